package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import common.ui.text.input.TextHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sign-up form shown for both plain and Facebook sign-up. The mode comes from the "ISFB" intent
 * extra. Most widgets are public fields that initViews() fills in, so none of them may be used
 * before initViews() has run.
 */
public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {
    /**
     * These two are static, so they are shared by every instance and are overwritten each time
     * initViews() runs.
     */
    public static double maxFavoriteStoreDistance;
    public static Long maxFavoriteStoreLocations;
    public TextView address1Label;
    public TextView address2Label;
    public TextView cityLabel;
    public TextView stateProvinceLabel;
    public TextView postalCodeLabel;
    public TextView countryLabel;
    public TextView usernameLabel;
    public TextView passwordHintQuestionLabel;
    public GoogleApiClient googleApiClient;
    public TextView passwordHintAnswerLabel;
    public String locationStoreGroupCode;
    public TextView customerNumberLabel;
    public String maxDistanceValue;
    public TextView favoriteStoreLabel;
    public String maxLocationsValue;
    public TextView printedCardNumberLabel;
    public TextView registrationCodeLabel;
    public TextView passwordHintQuestionView;
    public ListView perksList;
    public TextView pageTitleTextView;
    public SparseBooleanArray checkedStates;
    public TextView existingCardText;
    public EditText passwordHintAnswerField;
    public int widthUnit;
    public EditText customerNumberField;
    public int heightUnit;
    public String optionalFieldsFirstPage;
    public String optionalFieldsSecondPage;
    public String requiredFieldsFirstPage;
    public String requiredFieldsSecondPage;
    public int screenHeight;
    public boolean dateOfBirthFocused;
    public int screenWidth;
    public TextView privacyPolicyText;
    public EditText firstNameField;
    public BottomSheetDialog dateBottomSheet;
    public EditText lastNameField;
    public EditText companyNameField;
    public BottomSheetDialog stateBottomSheet;
    public EditText phoneField;
    public BottomSheetDialog countryBottomSheet;
    public EditText mobilePhoneField;
    public BottomSheetDialog salutationBottomSheet;
    public EditText faxField;
    public BottomSheetDialog hintQuestionBottomSheet;
    public EditText emailField;
    public BottomSheetDialog monthBottomSheet;
    public EditText address1Field;
    public List<String> stateFavoriteStores;
    public EditText address2Field;
    public EditText cityField;
    public RelativeLayout plasticCardLayout;
    public EditText postalCodeField;
    public TextView skipText;
    public boolean isBirthMonthEnabled;
    public TextView salutationView;
    public TextView dateOfBirthView;
    public TextView anniversaryDateView;
    public TextView stateProvinceView;
    public String requiredFields;
    public TextView countryView;
    public String optionalFields;
    public TextView favoriteStoreView;
    public Integer phoneDigitCount;
    public TextView signUpButton;
    public TextView salutationLabel;
    public CheckBox optInCheckBox;
    public TextView firstNameLabel;
    public EditText cardEditText;
    public TextView lastNameLabel;
    public EditText registrationCodeField;
    public TextView emailLabel;
    public LinearLayout titleParentLay;
    public LinearLayout topLayout;
    public EditText usernameField;
    public TextView phoneLabel;
    public TextView faxLabel;
    public AsyncTask<?, ?, ?> currentTask;
    public TextView mobilePhoneLabel;
    public CheckBoxHelper checkBoxHelper;
    public TextView dateOfBirthLabel;
    public TextView anniversaryDateLabel;
    public TextView companyNameLabel;
    public boolean isPlasticCardEnabled = false;
    public boolean isFacebookSignUp = false;
    public String registeredCardNumber = "";
    public MyFocusListener focusListener = new MyFocusListener();
    public MyTouchListener touchListener = new MyTouchListener();
    public String allFields = "";
    public boolean dateSheetShowing;

    /**
     * Binds every view, sizes it from the screen-based spacing units, prefills it from saved
     * preferences and wires up the bottom-sheet pickers. It then starts the enrollment-config task
     * and the location client. screenWidth and screenHeight must already be set when this is
     * called. If they are still 0, every derived margin, padding and height becomes 0.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        requiredFieldsFirstPage = getResources().getString(R.string.signup_required_fields_firstpage);
        requiredFieldsSecondPage = getResources().getString(R.string.signup_required_fields_secondpage);
        optionalFieldsFirstPage = getResources().getString(R.string.signup_optional_fields_firstpage);
        optionalFieldsSecondPage = getResources().getString(R.string.signup_optional_fields_secondpage);
        // Each list is the first-page and second-page resources joined with commas. An empty
        // resource therefore still leaves a stray comma, for example "a,b," + "" gives "a,b,,".
        requiredFields = requiredFieldsFirstPage + "," + requiredFieldsSecondPage;
        optionalFields = optionalFieldsFirstPage + "," + optionalFieldsSecondPage;
        // This is the combined field list, required first and then optional.
        allFields = requiredFields + "," + optionalFields;

        isPlasticCardEnabled = getResources().getBoolean(R.bool.is_plastic_card_enabled);
        // The return value is discarded, so this flag does not change anything here.
        getResources().getBoolean(R.bool.is_reverse_enroll_enabled);
        locationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
        isBirthMonthEnabled = getResources().getBoolean(R.bool.is_birthmonth_enabled);
        maxDistanceValue = getResources().getString(R.string.favoritestore_maxdistacne);
        maxLocationsValue = getResources().getString(R.string.favoritestore_maxlocations);
        // parseDouble and parseLong throw NumberFormatException if these resource strings are
        // empty or not numeric. That would abort the whole screen setup.
        maxFavoriteStoreDistance = Double.parseDouble(maxDistanceValue);
        maxFavoriteStoreLocations = Long.parseLong(maxLocationsValue);

        // The shared API client is created lazily, only once, and then reused from AppUtil by
        // other screens.
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }
        // When there are no extras the mode stays at plain sign-up. A missing "ISFB" key also
        // reads as false.
        if (getIntent().getExtras() != null) {
            isFacebookSignUp = getIntent().getBooleanExtra("ISFB", false);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); //hide keypad when screen loads
        // spacing units derived from the screen size
        widthUnit = (int) (screenWidth * 0.0153);
        // Example: a 1920 px high screen gives (int)(1920 * 0.0089) = (int)17.088 = 17 px per
        // unit. Fields are then 8 units high, which is 136 px here.
        heightUnit = (int) (screenHeight * 0.0089);
        ScrollView mScrollView = (ScrollView) findViewById(R.id.scroll);
        titleParentLay = (LinearLayout) findViewById(R.id.titleParentLay);
        plasticCardLayout = (RelativeLayout) findViewById(R.id.plastic_card_layout);
        skipText = (TextView) findViewById(R.id.skip);
        pageTitleTextView = (TextView) findViewById(R.id.pageTitleTextView);
        existingCardText = (TextView) findViewById(R.id.txtExistingCard);
        topLayout = (LinearLayout) findViewById(R.id.topLayout);
        // The plastic-card block and the skip link always start hidden. Later code has to make
        // them visible explicitly.
        plasticCardLayout.setVisibility(View.GONE);
        skipText.setVisibility(View.GONE);
        salutationLabel = (TextView) findViewById(R.id.tv_salutation);
        firstNameLabel = (TextView) findViewById(R.id.tv_firstName);
        lastNameLabel = (TextView) findViewById(R.id.tv_lastName);
        emailLabel = (TextView) findViewById(R.id.tv_email);
        phoneLabel = (TextView) findViewById(R.id.tv_phone);
        faxLabel = (TextView) findViewById(R.id.tv_fax);
        mobilePhoneLabel = (TextView) findViewById(R.id.tv_mobilePhone);
        dateOfBirthLabel = (TextView) findViewById(R.id.tv_dateOfBirth);
        anniversaryDateLabel = (TextView) findViewById(R.id.tv_anniversaryDate);
        companyNameLabel = (TextView) findViewById(R.id.tv_companyName);
        address1Label = (TextView) findViewById(R.id.tv_address1);
        address2Label = (TextView) findViewById(R.id.tv_address2);
        cityLabel = (TextView) findViewById(R.id.tv_city);
        stateProvinceLabel = (TextView) findViewById(R.id.tv_stateProvince);
        postalCodeLabel = (TextView) findViewById(R.id.tv_postalCode);
        countryLabel = (TextView) findViewById(R.id.tv_country);
        usernameLabel = (TextView) findViewById(R.id.tv_username);
        passwordHintQuestionLabel = (TextView) findViewById(R.id.tv_passwordHintQuestion);
        passwordHintAnswerLabel = (TextView) findViewById(R.id.tv_passwordHintAnswer);
        customerNumberLabel = (TextView) findViewById(R.id.tv_customerNumber);
        favoriteStoreLabel = (TextView) findViewById(R.id.tv_favoriteStore);
        printedCardNumberLabel = (TextView) findViewById(R.id.tv_printedCardNumber);
        registrationCodeLabel = (TextView) findViewById(R.id.tv_registrationCode);
        privacyPolicyText = (TextView) findViewById(R.id.tv_privacypolicy);
        // The top area and title row exist only for the plastic-card flow. GONE removes them from
        // the layout entirely, not just from view.
        if (isPlasticCardEnabled) {
            topLayout.setVisibility(View.VISIBLE);
            titleParentLay.setVisibility(View.VISIBLE);
        } else {
            topLayout.setVisibility(View.GONE);
            titleParentLay.setVisibility(View.GONE);
        }
        salutationView = (TextView) findViewById(R.id.salutation);
        // The casts assume the parent in the layout is a RelativeLayout. A different parent type
        // makes this throw ClassCastException.
        RelativeLayout.LayoutParams salutationLayET = (RelativeLayout.LayoutParams) salutationView.getLayoutParams();
        salutationLayET.setMargins(3 * widthUnit, 6 * heightUnit, 3 * widthUnit, 0);
        salutationLayET.height = 8 * heightUnit;
        salutationView.setPadding(2 * widthUnit, 2 * heightUnit, 2 * widthUnit, 2 * heightUnit);
        salutationView.setLayoutParams(salutationLayET);

        firstNameField = (EditText) findViewById(R.id.firstName);
        firstNameField.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams firstNameLayET = (RelativeLayout.LayoutParams) firstNameField.getLayoutParams();
        firstNameLayET.setMargins(3 * widthUnit, heightUnit, 3 * widthUnit, heightUnit * 2);
        firstNameLayET.height = 8 * heightUnit;
        firstNameField.setPadding(2 * widthUnit, heightUnit, widthUnit, heightUnit);
        firstNameField.setLayoutParams(firstNameLayET);

        lastNameField = (EditText) findViewById(R.id.lastName);
        lastNameField.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams lastNameLayET = (RelativeLayout.LayoutParams) lastNameField.getLayoutParams();
        lastNameLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        lastNameLayET.height = 8 * heightUnit;
        lastNameField.setPadding(2 * widthUnit, heightUnit, widthUnit, heightUnit);
        lastNameField.setLayoutParams(lastNameLayET);

        companyNameField = (EditText) findViewById(R.id.companyName);
        companyNameField.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams companyNameLayET = (RelativeLayout.LayoutParams) companyNameField.getLayoutParams();
        companyNameLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        companyNameLayET.height = 8 * heightUnit;
        companyNameField.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        companyNameField.setLayoutParams(companyNameLayET);

        phoneField = (EditText) findViewById(R.id.phone);
        phoneField.setOnTouchListener(touchListener);
        // This is the only text field made focusable explicitly here. The others rely on the
        // layout's setting.
        phoneField.setFocusable(true);
        RelativeLayout.LayoutParams phoneLayET = (RelativeLayout.LayoutParams) phoneField.getLayoutParams();
        phoneLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        phoneLayET.height = 8 * heightUnit;
        phoneField.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        phoneField.setLayoutParams(phoneLayET);

        mobilePhoneField = (EditText) findViewById(R.id.mobilePhone);
        mobilePhoneField.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams mobilePhoneLayET = (RelativeLayout.LayoutParams) mobilePhoneField.getLayoutParams();
        mobilePhoneLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        mobilePhoneLayET.height = 8 * heightUnit;
        mobilePhoneField.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        mobilePhoneField.setLayoutParams(mobilePhoneLayET);

        faxField = (EditText) findViewById(R.id.fax);
        faxField.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams faxLayET = (RelativeLayout.LayoutParams) faxField.getLayoutParams();
        faxLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        faxLayET.height = 8 * heightUnit;
        faxField.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        faxField.setLayoutParams(faxLayET);

        emailField = (EditText) findViewById(R.id.email);
        emailField.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams emailLayET = (RelativeLayout.LayoutParams) emailField.getLayoutParams();
        emailLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        emailLayET.height = 8 * heightUnit;
        emailField.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        emailField.setLayoutParams(emailLayET);

        usernameField = (EditText) findViewById(R.id.username);
        usernameField.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams userNameLayET = (RelativeLayout.LayoutParams) usernameField.getLayoutParams();
        userNameLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        userNameLayET.height = 8 * heightUnit;
        usernameField.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        usernameField.setLayoutParams(userNameLayET);

        dateOfBirthView = (TextView) findViewById(R.id.dateOfBirth);
        RelativeLayout.LayoutParams dobLayET = (RelativeLayout.LayoutParams) dateOfBirthView.getLayoutParams();
        dobLayET.setMargins(3 * widthUnit, 2 * heightUnit, 3 * widthUnit, 2 * heightUnit);
        dobLayET.height = 8 * heightUnit;
        dateOfBirthView.setPadding(2 * widthUnit, 2 * heightUnit, 2 * widthUnit, 2 * heightUnit);
        dateOfBirthView.setLayoutParams(dobLayET);

        anniversaryDateView = (TextView) findViewById(R.id.anniversaryDate);
        RelativeLayout.LayoutParams anniversaryDateLayET = (RelativeLayout.LayoutParams) anniversaryDateView.getLayoutParams();
        anniversaryDateLayET.setMargins(3 * widthUnit, 2 * heightUnit, 3 * widthUnit, 2 * heightUnit);
        anniversaryDateLayET.height = 8 * heightUnit;
        anniversaryDateView.setPadding(2 * widthUnit, 2 * heightUnit, 2 * widthUnit, heightUnit);
        anniversaryDateView.setLayoutParams(anniversaryDateLayET);

        address1Field = (EditText) findViewById(R.id.address1);
        address1Field.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams address1LayET = (RelativeLayout.LayoutParams) address1Field.getLayoutParams();
        address1LayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        address1LayET.height = 8 * heightUnit;
        address1Field.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        address1Field.setLayoutParams(address1LayET);

        address2Field = (EditText) findViewById(R.id.address2);
        address2Field.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams address2LayET = (RelativeLayout.LayoutParams) address2Field.getLayoutParams();
        address2LayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        address2LayET.height = 8 * heightUnit;
        address2Field.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        address2Field.setLayoutParams(address2LayET);

        cityField = (EditText) findViewById(R.id.city);
        cityField.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams cityLayET = (RelativeLayout.LayoutParams) cityField.getLayoutParams();
        cityLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        cityLayET.height = 8 * heightUnit;
        cityField.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        cityField.setLayoutParams(cityLayET);

        postalCodeField = (EditText) findViewById(R.id.postalCode);
        postalCodeField.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams postalCodeLayET = (RelativeLayout.LayoutParams) postalCodeField.getLayoutParams();
        postalCodeLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        postalCodeLayET.height = 8 * heightUnit;
        postalCodeField.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        postalCodeField.setLayoutParams(postalCodeLayET);

        stateProvinceView = (TextView) findViewById(R.id.stateProvince);
        stateProvinceView.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams stateLayET = (RelativeLayout.LayoutParams) stateProvinceView.getLayoutParams();
        stateLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        stateLayET.height = 8 * heightUnit;
        stateProvinceView.setPadding(2 * widthUnit, 2 * heightUnit, 2 * widthUnit, 2 * heightUnit);
        stateProvinceView.setLayoutParams(stateLayET);

        countryView = (TextView) findViewById(R.id.country);
        countryView.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams countryLayET = (RelativeLayout.LayoutParams) countryView.getLayoutParams();
        countryLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        countryLayET.height = 8 * heightUnit;
        countryView.setPadding(2 * widthUnit, 2 * heightUnit, 2 * widthUnit, heightUnit);
        countryView.setLayoutParams(countryLayET);

        passwordHintQuestionView = (TextView) findViewById(R.id.passwordHintQuestion);
        RelativeLayout.LayoutParams passwordHintQuestionLayET = (RelativeLayout.LayoutParams) passwordHintQuestionView.getLayoutParams();
        passwordHintQuestionLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        passwordHintQuestionLayET.height = 8 * heightUnit;
        passwordHintQuestionView.setPadding(2 * widthUnit, 2 * heightUnit, 2 * widthUnit, 2 * heightUnit);
        passwordHintQuestionView.setLayoutParams(passwordHintQuestionLayET);

        passwordHintAnswerField = (EditText) findViewById(R.id.passwordHintAnswer);
        // The password hint answer gets only the focus listener, not the touch listener.
        passwordHintAnswerField.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams passwordHintAnswerLayET = (RelativeLayout.LayoutParams) passwordHintAnswerField.getLayoutParams();
        passwordHintAnswerLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        passwordHintAnswerLayET.height = 8 * heightUnit;
        passwordHintAnswerField.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        passwordHintAnswerField.setLayoutParams(passwordHintAnswerLayET);

        customerNumberField = (EditText) findViewById(R.id.customerNumber);
        customerNumberField.setOnFocusChangeListener(focusListener);
        customerNumberField.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams customerNumberLayET = (RelativeLayout.LayoutParams) customerNumberField.getLayoutParams();
        customerNumberLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        customerNumberLayET.height = 8 * heightUnit;
        customerNumberField.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        customerNumberField.setLayoutParams(customerNumberLayET);

        favoriteStoreView = (TextView) findViewById(R.id.favoriteStore);
        RelativeLayout.LayoutParams favouriteStoreLayET = (RelativeLayout.LayoutParams) favoriteStoreView.getLayoutParams();
        favouriteStoreLayET.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 2);
        favouriteStoreLayET.height = 8 * heightUnit;
        favoriteStoreView.setPadding(2 * widthUnit, 2 * heightUnit, 2 * widthUnit, 2 * heightUnit);
        favoriteStoreView.setLayoutParams(favouriteStoreLayET);

        signUpButton = (TextView) findViewById(R.id.tv_signup);
        // The sign-up button, privacy text and title sit in a LinearLayout, so their params are
        // cast to LinearLayout.LayoutParams instead.
        LinearLayout.LayoutParams signUpButtonParams = (LinearLayout.LayoutParams) signUpButton.getLayoutParams();
        signUpButtonParams.setMargins(3 * widthUnit, heightUnit * 3, 3 * widthUnit, heightUnit);
        signUpButtonParams.height = 8 * heightUnit;
        signUpButton.setLayoutParams(signUpButtonParams);

        optInCheckBox = (CheckBox) findViewById(R.id.optIn);
        optInCheckBox.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams acceptCheckBoxRL = (RelativeLayout.LayoutParams) optInCheckBox.getLayoutParams();
        acceptCheckBoxRL.setMargins(3 * widthUnit, heightUnit * 3, 3 * widthUnit, heightUnit);
        optInCheckBox.setPadding(3 * widthUnit, 0, widthUnit, 0);
        acceptCheckBoxRL.height = 8 * heightUnit;
        optInCheckBox.setLayoutParams(acceptCheckBoxRL);

        cardEditText = (EditText) findViewById(R.id.printedCardNumber);
        cardEditText.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams cardEditTextET = (RelativeLayout.LayoutParams) cardEditText.getLayoutParams();
        // The card and registration-code fields get no horizontal margin. Their container supplies
        // it.
        cardEditTextET.setMargins(0, heightUnit * 4, 0, heightUnit);
        cardEditTextET.height = 8 * heightUnit;
        cardEditText.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        cardEditText.setLayoutParams(cardEditTextET);

        registrationCodeField = (EditText) findViewById(R.id.registrationCode);
        RelativeLayout.LayoutParams registrationCodeRL = (RelativeLayout.LayoutParams) registrationCodeField.getLayoutParams();
        registrationCodeRL.setMargins(0, heightUnit * 2, 0, heightUnit * 2);
        registrationCodeRL.height = 8 * heightUnit;
        registrationCodeField.setPadding(2 * widthUnit, 2 * heightUnit, 0, 2 * heightUnit);
        registrationCodeField.setLayoutParams(registrationCodeRL);

        LinearLayout.LayoutParams privacypolicyLL = (LinearLayout.LayoutParams) privacyPolicyText.getLayoutParams();
        privacypolicyLL.setMargins(3 * widthUnit, heightUnit * 2, 3 * widthUnit, heightUnit * 3);
        privacyPolicyText.setPadding(3 * widthUnit, 0, widthUnit, 0);
        privacypolicyLL.height = 8 * heightUnit;
        privacyPolicyText.setLayoutParams(privacypolicyLL);

        RelativeLayout.LayoutParams titleLayoutRL = (RelativeLayout.LayoutParams) titleParentLay.getLayoutParams();
        titleLayoutRL.setMargins(3 * widthUnit, 3 * heightUnit, 3 * widthUnit, 3 * heightUnit);
        titleParentLay.setLayoutParams(titleLayoutRL);

        LinearLayout.LayoutParams titleTextParams = (LinearLayout.LayoutParams) pageTitleTextView.getLayoutParams();
        titleTextParams.setMargins(0, 3 * heightUnit, 0, 2 * heightUnit);
        pageTitleTextView.setPadding(2 * widthUnit, 0, widthUnit, 0);
        // The title width is fixed at 50 width units. For example, 16 px units give 800 px.
        titleTextParams.width = 50 * widthUnit;
        pageTitleTextView.setLayoutParams(titleTextParams);

        View mLeftLine = findViewById(R.id.leftLine);
        View mRightLine = findViewById(R.id.rightLine);

        LinearLayout.LayoutParams lineLayoutLeft = (LinearLayout.LayoutParams) mLeftLine.getLayoutParams();
        lineLayoutLeft.setMargins(3 * widthUnit, 0, 0, 0);
        mLeftLine.setLayoutParams(lineLayoutLeft);

        LinearLayout.LayoutParams lineLayoutRight = (LinearLayout.LayoutParams) mRightLine.getLayoutParams();
        lineLayoutRight.setMargins(0, 0, 3 * widthUnit, 0);
        mRightLine.setLayoutParams(lineLayoutRight);

        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.setMargins((3 * widthUnit), 0, (3 * widthUnit), 0);
        topLayout.setLayoutParams(topLayoutParams);

        LinearLayout.LayoutParams existingCardParams = (LinearLayout.LayoutParams) existingCardText.getLayoutParams();
        existingCardParams.setMargins(3 * widthUnit, 2 * heightUnit, 3 * widthUnit, 0);
        existingCardText.setGravity(Gravity.CENTER_HORIZONTAL);
        existingCardText.setLayoutParams(existingCardParams);

        // The return value is discarded. The call only confirms that the resource exists.
        getResources().getString(R.string.external_identifier);

        // This helper must be built after optInCheckBox is bound, because both refer to
        // R.id.optIn.
        checkBoxHelper = new CheckBoxHelper(this, R.id.optIn);
        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {

            // This is a plain substring test on the joined field lists. Any field name that
            // contains "optIn" also matches. The box is pre-checked only when the default flag is
            // on and the field is listed.
            if ((optionalFields + "," + requiredFields).contains("optIn")) {

                optInCheckBox.setChecked(true);
            }
        }
        RelativeLayout rl_username = (RelativeLayout) findViewById(R.id.username_lay);
        // When the email doubles as the username, the whole username row is hidden rather than
        // just the input.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            rl_username.setVisibility(View.GONE);
        } else {
            rl_username.setVisibility(View.VISIBLE);
        }

        // Only characters 0 to 13 of the terms text become the link and are coloured. The resource
        // string must be at least 14 characters long, or setSpan throws IndexOutOfBoundsException.
        SpannableString content = new SpannableString(getResources().getString(R.string.signup_termsofuse));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                try {
                    // The link always opens the privacy-policy URL. Without a browser the user
                    // gets a toast instead of a crash.
                    Intent termsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                    startActivity(termsIntent);
                } catch (ActivityNotFoundException e) {
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Browser does not exist", false);
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The default link underline is switched off and fake bold is used to mark the
                // link instead.
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }

        };
        content.setSpan(clickableSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link colour depends on isOloEnabled. Color.parseColor throws if the colour resource
        // text is not a parsable colour string.
        if (isOloEnabled)
            content.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.label_text_color))), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        else
            content.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.low_contrast_color))), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicyText.setText(content);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());

        // An empty resource means "no limit configured" and gives null. Any other non-numeric
        // value throws NumberFormatException.
        phoneDigitCount = getResources().getString(R.string.NumberOfDigitsForPhone).equals("") ? null : Integer.valueOf(getResources().getString(R.string.NumberOfDigitsForPhone));
        // Formatting is applied only when there is no configured count or the count is exactly 14.
        // Any other count leaves the numbers unformatted.
        if (phoneDigitCount == null || phoneDigitCount == 14) {
            TextHelper.applyPhoneFormatting((EditText) findViewById(R.id.phone));
            TextHelper.applyPhoneFormatting((EditText) findViewById(R.id.mobilePhone));
        } else {
            ((EditText) findViewById(R.id.phone)).removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
            ((EditText) findViewById(R.id.mobilePhone)).removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }
        // The length cap falls back to 14 characters when no count is configured. setFilters
        // replaces any filters already on the fields.
        if (phoneDigitCount != null) {
            phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneDigitCount)});
            mobilePhoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneDigitCount)});
        } else {
            phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            mobilePhoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }
        // This runs after all the text and spans are set, so the font styling sees their final
        // content.
        checkFontStyle();

        // prefill fields from saved preferences
        firstNameField.setOnFocusChangeListener(focusListener);
        // Fields are overwritten only when a saved value exists and is non-empty. Otherwise any
        // existing layout text stays.
        String savedFirstName = AppUtil.getStringToPrefs(SignUpWithFacebookActivityDesign1.this, "user_FirstName");
        if (!TextUtils.isEmpty(savedFirstName)) {
            firstNameField.setText(savedFirstName);
        }
        lastNameField.setOnFocusChangeListener(focusListener);
        String savedLastName = AppUtil.getStringToPrefs(SignUpWithFacebookActivityDesign1.this, "user_Lastname");
        if (!TextUtils.isEmpty(savedLastName)) {
            lastNameField.setText(savedLastName);
        }
        emailField.setOnFocusChangeListener(focusListener);
        String savedEmail = AppUtil.getStringToPrefs(SignUpWithFacebookActivityDesign1.this, "user_Email");
        if (!TextUtils.isEmpty(savedEmail)) {
            emailField.setText(savedEmail);
        }

        dateOfBirthView.setOnFocusChangeListener(focusListener);
        String dobStr = AppUtil.getStringToPrefs(SignUpWithFacebookActivityDesign1.this, "user_Birthday");
        if (!TextUtils.isEmpty(dobStr)) {
            dateOfBirthView.setText(dobStr);
        }
        String savedUserName = AppUtil.getStringToPrefs(SignUpWithFacebookActivityDesign1.this, "user_Name");
        if (!TextUtils.isEmpty(savedUserName)) {
            usernameField.setText(savedUserName);
        }
        cityField.setOnFocusChangeListener(focusListener);
        // City and address are read through the application context, while the other prefills use
        // the activity. The result is the same preference lookup.
        String city = AppUtil.getStringToPrefs(getApplicationContext(), "user_Location");
        if (!TextUtils.isEmpty(city)) {
            cityField.setText(city);
        }
        address1Field.setOnFocusChangeListener(focusListener);
        String address = AppUtil.getStringToPrefs(getApplicationContext(), "user_Address");
        if (!TextUtils.isEmpty(address)) {
            address1Field.setText(address);
        }

        // In birth-month mode the same view holds a month name, so the placeholder text changes to
        // match.
        if (isBirthMonthEnabled) {
            dateOfBirthView.setHint(getResources().getString(R.string.birthmonthplaceholdertext));
        }

        // A view keeps only one focus listener, so this replaces the focusListener set on
        // dateOfBirthView above.
        dateOfBirthView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Any open date sheet is dismissed first, so a focus change never leaves two
                // sheets stacked. The sheet is shown again only when focus arrives.
                dateOfBirthFocused = true;
                if (dateSheetShowing) {
                    dateBottomSheet.dismiss();
                }
                dateSheetShowing = false;

                if (hasFocus) {
                    // The keyboard is forced hidden while the sheet is up, so it does not cover
                    // the picker.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    dateBottomSheet.show();
                }
            }
        });

        dateOfBirthView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // On the first lift the view stops being focusable, so later taps go straight to
                // the click listener. Returning false lets the click still be delivered.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    dateOfBirthView.setFocusable(false);
                    dateOfBirthView.setCursorVisible(false);
                    AppUtil.hideKeyboard(dateOfBirthView, SignUpWithFacebookActivityDesign1.this);
                }
                return false;
            }
        });
        anniversaryDateView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    anniversaryDateView.setFocusable(false);
                    anniversaryDateView.setCursorVisible(false);
                    AppUtil.hideKeyboard(anniversaryDateView, SignUpWithFacebookActivityDesign1.this);
                }
                return false;
            }
        });

        String[] countryArray = getResources().getStringArray(R.array.country_array);
        ArrayList<String> countyArrList = new ArrayList<String>(Arrays.asList(countryArray));
        // An empty first entry lets each picker return to "nothing selected". The state listener
        // treats that empty value as clearing the choice.
        countyArrList.add(0, "");

        String[] stateArray = getResources().getStringArray(R.array.stateProvince_array);
        ArrayList<String> stateArraList = new ArrayList<String>(Arrays.asList(stateArray));
        stateArraList.add(0, "");

        String[] salutationArray = getResources().getStringArray(R.array.salutation_array);
        ArrayList<String> salutationArrayList = new ArrayList<String>(Arrays.asList(salutationArray));
        salutationArrayList.add(0, "");

        String[] hintArray = getResources().getStringArray(R.array.passwordHintQuestion_array);
        ArrayList<String> hintArrayList = new ArrayList<String>(Arrays.asList(hintArray));
        hintArrayList.add(0, "");

        String[] monthArray = getResources().getStringArray(R.array.months_array);
        ArrayList<String> monthArrayList = new ArrayList<String>(Arrays.asList(monthArray));
        monthArrayList.add(0, "");

        ListBottomSheet listBottomSheetB = new ListBottomSheet();
        stateBottomSheet = listBottomSheetB.createListBottomSheet(this, stateArraList, "state");

        listBottomSheetB.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView view, int changedIndex, int wheelSelectedIndex,
                                             String selectedItem) {

                // Store lookup by state runs only when this flag is on. Otherwise picking a state
                // only updates its text.
                if (getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    if (selectedItem != null && !selectedItem.equals("")) {
                        // Each pick starts a new StoreLoadTask and replaces currentTask. A task
                        // still running is not cancelled here.
                        currentTask = new StoreLoadTask(selectedItem).execute();
                    } else {
                        // Clearing the state drops the state-based store list and falls back to
                        // the device's last known location.
                        stateFavoriteStores = null;
                        fetchLastLocation();
                    }

                }
                // The text is updated whatever the flag says, including to the empty string.
                stateProvinceView.setText(selectedItem);
            }
        });

        ListBottomSheet listBottomSheetC = new ListBottomSheet();
        countryBottomSheet = listBottomSheetC.createListBottomSheet(this, countyArrList, "country");

        listBottomSheetC.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView view, int changedIndex, int wheelSelectedIndex,
                                             String selectedItem) {
                // message and count are built but never read. Only the setText call has any
                // effect.
                String message = String.format("Selected state changed ! %02d.%02d.%s", changedIndex, wheelSelectedIndex, selectedItem);
                String count = "" + wheelSelectedIndex;
                countryView.setText(selectedItem);
            }
        });

        ListBottomSheet listBottomSheetD = new ListBottomSheet();
        salutationBottomSheet = listBottomSheetD.createListBottomSheet(this, salutationArrayList, "salutation");

        listBottomSheetD.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView view, int changedIndex, int wheelSelectedIndex,
                                             String selectedItem) {
                String message = String.format("Selected state changed ! %02d.%02d.%s", changedIndex, wheelSelectedIndex, selectedItem);
                salutationView.setText(selectedItem);
            }
        });

        ListBottomSheet listBottomSheetHint = new ListBottomSheet();
        hintQuestionBottomSheet = listBottomSheetHint.createListBottomSheet(this, hintArrayList, "hintQuestion");

        listBottomSheetHint.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView view, int changedIndex, int wheelSelectedIndex,
                                             String selectedItem) {
                String message = String.format("Selected state changed ! %02d.%02d.%s", changedIndex, wheelSelectedIndex, selectedItem);
                passwordHintQuestionView.setText(selectedItem);
            }
        });

        ListBottomSheet listBottomSheetF = new ListBottomSheet();
        monthBottomSheet = listBottomSheetF.createListBottomSheet(this, monthArrayList, "month");

        listBottomSheetF.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView view, int changedIndex, int wheelSelectedIndex,
                                             String selectedItem) {
                // In birth-month mode the chosen month name is written straight into the
                // date-of-birth view.
                dateOfBirthView.setText(selectedItem);
            }
        });

        passwordHintQuestionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintQuestionBottomSheet.show();
            }
        });

        salutationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                salutationBottomSheet.show();
            }
        });

        stateProvinceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stateBottomSheet.show();
            }
        });

        countryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countryBottomSheet.show();
            }
        });
        dateOfBirthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag picks between the month wheel and the full date sheet for the same
                // view.
                if (isBirthMonthEnabled) {
                    monthBottomSheet.show();
                } else
                    clickBottomSheetDate();
            }
        });

        anniversaryDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAnniversaryDateClick(SignUpWithFacebookActivityDesign1.this);
            }
        });
        perksList = (ListView) findViewById(R.id.perks);
        // Multiple-choice mode makes the ListView keep the checked positions itself. The click
        // handler only reads them back.
        perksList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        checkedStates = new SparseBooleanArray();
        perksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // this piece of code ensures checked view is of diff color than that of unchecked ones
                TextView perkLabel = ((TextView) view.findViewById(R.id.perkLabel));
                // The loop changes only the tapped row, so it is equivalent to colouring that
                // single row from its checked state.
                int count = perksList.getCount();

                // getCheckedItemPositions returns the list's own live array, so checkedStates
                // follows later taps too.
                checkedStates = perksList.getCheckedItemPositions();
                for (int i = 0; i < count; i++) {
                    if (i == position) {
                        perkLabel.setTextColor(checkedStates.get(i) ? getResources().getColor(R.color.perks_selected_item_text_color) : getResources().getColor(R.color.perks_default_item_text_color));
                    }
                }
            }
        });
        optInCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty card number sends the plain flow to full field validation. A non-empty
                // one sends it to guest authentication with the card.
                String cardName = TextHelper.getText(cardEditText);
                if (!isFacebookSignUp) {
                    if (TextUtils.isEmpty(cardName))
                        checkRequiredFields(SignUpWithFacebookActivityDesign1.this);
                    else
                        submitGuestAuthentication();
                } else {
                    // In Facebook mode nothing happens when the card field is empty, or when it
                    // matches the card already registered. The comparison ignores case.
                    if (!TextUtils.isEmpty(cardName)) {
                        if (!registeredCardNumber.equalsIgnoreCase(cardName)) {
                            // A different card had been registered earlier, so that identity is
                            // deleted and the registration code is hidden and cleared before the
                            // new card is submitted.
                            if (!TextUtils.isEmpty(registeredCardNumber)) {
                                AppUtil.sPxAPI.deleteIdentity(SignUpWithFacebookActivityDesign1.this);
                                registrationCodeField.setVisibility(View.GONE);
                                registrationCodeField.setText("");
                            }
                            submitGuestAuthentication();
                            // The tracking event is sent only on the Facebook path and only after
                            // a submit.
                            setEventTracking(getResources().getString(R.string.fbsign_up_event), signUpButton.getText().toString());
                        }
                    }
                }
            }
        });
        // The submit button and visible fields are set up before the config task starts. The
        // task's results may then change them.
        updateSubmitButton();
        displaySignUpFields();
        // This reuses currentTask, so any StoreLoadTask reference held in it is replaced.
        currentTask = new EnrollmentConfigTask(null).execute();
        setLocationSetting();
        // The location client is built only once. It is kept across later calls of initViews().
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnectionSuspended(int i) {
                    // A suspended connection simply reconnects, with no limit on retries.
                    googleApiClient.connect();
                }

                @Override
                public void onConnected(Bundle bundle) {
                    startLocationCheck(SignUpWithFacebookActivityDesign1.this);
                }
            }).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                    // A failed connection still calls startLocationCheck, so the location check
                    // runs whether or not the connection succeeded.
                    startLocationCheck(SignUpWithFacebookActivityDesign1.this);
                }
            }).addApi(LocationServices.API).build();
            googleApiClient.connect();

        }
    }
}

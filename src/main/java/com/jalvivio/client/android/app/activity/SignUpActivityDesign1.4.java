package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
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
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomPhoneNumberFormattingTextWatcher;
import com.jalvivio.client.android.app.util.CustomTextWatcher;
import com.jalvivio.client.android.app.util.WorkQueue;
import common.text.field.helper.TextHelper;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-up screen split into numbered pages, with a row of step indicators whose tags are "1" to
 * "4". Layout sizes come from screenWidth and screenHeight, so those must be set before
 * initializeScreen runs.
 */
public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {

    /* **********************
     	Dimension related
     ************************/
    public int screenWidth;
    public int screenHeight;
    public int leftMargin;
    public int currentStep;

    /* **********************
     	Fonts
     ************************/
    public Typeface secondaryTypeface;
    public InputStream secondaryFontStream;

    public AsyncTask<?, ?, ?> currentTask13;

    public WorkQueue<AsyncTask<?, ?, ?>> workQueue;

    public GoogleApiClient googleApiClient;

    public EditText cardNumberEditText;

    public ScrollView receivedCoupon;

    public TextView pageTitle, nextButton, plasticNextButton, registerButton;

    public TextView nextButton2;

    // password and confirm password
    public EditText pageInputField;
    public EditText confirmPasswordInput;

    public RelativeLayout pageButtonLayout, existingCardParentLayout;
    public LinearLayout fieldParentLayout;

    /**
     * -1 means no page is active yet. The step indicator loop sets it to 1, and indicator clicks
     * move it to the chosen page.
     */
    public int currentPageIndex = -1;

    // Enroll face lift labels
    public TextView salutationLabel, errorText, lastNameLabel, emailLabel, phoneLabel, faxLabel, mobilePhoneLabel, dateOfBirthLabel, anniversaryDateLabel, companyNameLabel, address1Label, address2Label, cityLabel, stateProvinceLabel, postalCodeLabel, countryLabel, usernameLabel, passwordHintQuestionLabel, passwordHintAnswerLabel, customerNumberLabel, favoriteStoreLabel, printedCardNumberLabel, registrationCodeLabel, passwordLabel, confirmPasswordLabel, privacyPolicyLabel, privacyPolicyNewLabel;
    public TextView privacyButtonCardNumber, privacyButtonPassword;

    public TextView salutationText;

    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText emailInput;
    public EditText phoneEditText;
    public EditText faxInput;
    public TextView dateOfBirthInput;
    public TextView anniversaryDateInput;
    public EditText companyNameInput;
    public EditText address1Input;
    public EditText address2Input;
    public EditText cityInput;
    public EditText cityInput2;
    public TextView stateProvinceInput;
    public TextView countryInput;
    public EditText confirmPasswordInput2;
    public TextView passwordHintQuestionText;
    public EditText passwordHintAnswerInput;
    public EditText customerNumberInput;
    public TextView favoriteStoreText;
    public EditText registrationCodeInput;
    public EditText mobileInputField;

    // bottom sheet dialogs for lists and dates
    public BottomSheetDialog bottomSheetDialog, countrySheet, salutationSheet, hintQuestionSheet, monthSheet, dateSheet;

    public CheckBox optInCheckBox;

    public String cardNumber = "";

    public SparseBooleanArray checkedPerks;
    public CheckBoxHelper optInCheckBoxHelper;
    public boolean isExistingCardMode = false;
    public boolean canRegister = false;
    // whether the date of birth field only asks for a month
    public boolean useMonthPicker;
    public boolean hasCustomerIdFlag = false;
    public boolean hasLoyaltyCard = false;
    public int formPage = 0;
    /**
     * Holds the step tags, "1" to "4", in the order their indicator circles are built. Its size is
     * the number of circles, and that size decides which indicator the skip button highlights.
     */
    public List<String> completedSteps = new ArrayList<>();
    /**
     * Null when R.string.NumberOfDigitsForPhone is empty. In that case the phone fields fall back
     * to a length of 14 and the formatting watcher.
     */
    public Integer phoneDigitCount;

    public String firstStepValue;
    public String secondStepValue = "";
    public String currentSelection;

    public boolean birthDateFocused;
    public boolean dateSheetShowing = false;

    /**
     * Any entry here blocks navigation through the step indicators until it is cleared.
     */
    public Map<String, String> fieldErrors = new HashMap<>();

    public ListView perksList;
    public TextView perksLabel;
    public TextView skipButton, existingCardText;
    public TextView errorLabel;

    public LinearLayout pageCountParent;

    public DatePickerHelper dateOfBirthPicker, anniversaryDatePicker;

    public MyFocusListener focusListener = new MyFocusListener();
    public MyTouchListener touchListener = new MyTouchListener();


    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n", "ResourceType"})
    public final void initializeScreen() {

        setLocationSetting();

        // The null check keeps repeated calls from building and connecting a second client.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnectionSuspended(int i) {
                            // A suspended connection is retried right away, with no limit on
                            // attempts.
                            googleApiClient.connect();
                        }

                        @Override
                        public void onConnected(Bundle bundle) {
                            SignUpActivityDesign1.requestCurrentLocation(SignUpActivityDesign1.this);
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            // Location is requested on failure as well as on success, so the
                            // location request runs either way.
                            SignUpActivityDesign1.requestCurrentLocation(SignUpActivityDesign1.this);
                        }
                    })
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();
        }

        // The drawer is kept closed for the whole sign-up flow.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if (AppUtil.isConnected(this)) {
            // The task is kept in currentTask13 so the privacy policy button can cancel it before
            // leaving.
            currentTask13 = new EnrollmentConfigLoadTask().execute();
        } else {
            // Toast
            AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
            // With no connection the config load is skipped and the first page is shown straight
            // away.
            showFirstPageFields();
        }

        // design page count layout parent
        pageCountParent = findViewById(R.id.pageCountParentLay);

        //New page title and pagination
        pageTitle = findViewById(R.id.pageTitleTextView);
        // title is truncated with an ellipsis after 40 chars
        AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);

        String mString = getResources().getString(R.string.regestration_title_color);
        // An empty colour string keeps the layout's colour. A non-empty value must be parseable by
        // Color.parseColor, or it throws.
        if (!TextUtils.isEmpty(mString)) {
            int color = Color.parseColor(mString);
            pageTitle.setTextColor(color);
        }
        // common ok button for second page
        nextButton = findViewById(R.id.nextTextView);

        cardNumberEditText = findViewById(R.id.printedCardNumber);

        // common ok button for first page
        plasticNextButton = findViewById(R.id.plasticNextTextView);

        // button for registration page
        registerButton = findViewById(R.id.registerTextView);

        perksLabel = findViewById(R.id.perks_label);

        // set separator
        View leftLine = findViewById(R.id.leftLine);
        View rightLine = findViewById(R.id.rightLine);

        pageButtonLayout = findViewById(R.id.passwordParentLay);
        existingCardParentLayout = findViewById(R.id.existingCardParentLay);
        fieldParentLayout = findViewById(R.id.fieldParentLay);
        receivedCoupon = findViewById(R.id.scroll);

        // Next button added new in Design1
        nextButton2 = findViewById(R.id.nextTextView_new);

        // Enroll Face lift labels
        salutationLabel = findViewById(R.id.tv_salutation);
        errorText = findViewById(R.id.tv_firstName);
        lastNameLabel = findViewById(R.id.tv_lastName);
        emailLabel = findViewById(R.id.tv_email);
        phoneLabel = findViewById(R.id.tv_phone);
        faxLabel = findViewById(R.id.tv_fax);
        mobilePhoneLabel = findViewById(R.id.tv_mobilePhone);
        dateOfBirthLabel = findViewById(R.id.tv_dateOfBirth);
        anniversaryDateLabel = findViewById(R.id.tv_anniversaryDate);
        companyNameLabel = findViewById(R.id.tv_companyName);
        address1Label = findViewById(R.id.tv_address1);
        address2Label = findViewById(R.id.tv_address2);
        cityLabel = findViewById(R.id.tv_city);
        stateProvinceLabel = findViewById(R.id.tv_stateProvince);
        postalCodeLabel = findViewById(R.id.tv_postalCode);
        countryLabel = findViewById(R.id.tv_country);
        usernameLabel = findViewById(R.id.tv_username);
        passwordHintQuestionLabel = findViewById(R.id.tv_passwordHintQuestion);
        passwordHintAnswerLabel = findViewById(R.id.tv_passwordHintAnswer);
        customerNumberLabel = findViewById(R.id.tv_customerNumber);
        favoriteStoreLabel = findViewById(R.id.tv_favoriteStore);
        printedCardNumberLabel = findViewById(R.id.tv_printedCardNumber);
        registrationCodeLabel = findViewById(R.id.tv_registrationCode);
        passwordLabel = findViewById(R.id.tv_password);
        confirmPasswordLabel = findViewById(R.id.tv_conformPassword);
        privacyPolicyLabel = findViewById(R.id.tv_privacypolicy);
        privacyPolicyNewLabel = findViewById(R.id.tv_privacypolicy_new);
        privacyButtonCardNumber = findViewById(R.id.privacy_button_card_number);
        privacyButtonPassword = findViewById(R.id.privacy_button_password_screen);

        /* margins and paddings relative to the screen size */
        leftMargin = (int) (screenWidth * 0.0153);
        // Vertical unit, about 0.89% of the height. For example, 1920 px gives (int) 17.1 = 17.
        // Field heights below are 8 units, so 136 px.
        currentStep = (int) (screenHeight * 0.0089);
        salutationText = findViewById(R.id.salutation);
        RelativeLayout.LayoutParams salutationTextParams = (RelativeLayout.LayoutParams) salutationText.getLayoutParams();
        // Every field uses the same grid: 3 horizontal units of side margin and 2 units of
        // padding, with the height fixed at 8 vertical units.
        salutationTextParams.setMargins(leftMargin * 3, currentStep * 4, leftMargin * 3, currentStep);
        salutationTextParams.height = currentStep * 8;
        salutationText.setPadding(leftMargin * 2, currentStep * 2, leftMargin * 2, currentStep * 2);
        salutationText.setLayoutParams(salutationTextParams);

        //setting data which will be set using datePicker
        dateOfBirthInput = findViewById(R.id.dateOfBirth);
        RelativeLayout.LayoutParams dateOfBirthInputParams = (RelativeLayout.LayoutParams) dateOfBirthInput.getLayoutParams();
        dateOfBirthInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        dateOfBirthInputParams.height = currentStep * 8;
        dateOfBirthInput.setPadding(leftMargin * 2, currentStep * 2, leftMargin * 2, currentStep * 2);
        dateOfBirthInput.setLayoutParams(dateOfBirthInputParams);

        //setting data which will be set using datePicker
        anniversaryDateInput = findViewById(R.id.anniversaryDate);
        RelativeLayout.LayoutParams anniversaryDateInputParams = (RelativeLayout.LayoutParams) anniversaryDateInput.getLayoutParams();
        anniversaryDateInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        anniversaryDateInputParams.height = currentStep * 8;
        anniversaryDateInput.setPadding(leftMargin * 2, currentStep * 2, leftMargin * 2, currentStep);
        anniversaryDateInput.setLayoutParams(anniversaryDateInputParams);

        stateProvinceInput = findViewById(R.id.stateProvince);
        stateProvinceInput.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams stateProvinceInputParams = (RelativeLayout.LayoutParams) stateProvinceInput.getLayoutParams();
        stateProvinceInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        stateProvinceInputParams.height = currentStep * 8;
        stateProvinceInput.setPadding(leftMargin * 2, currentStep * 2, leftMargin * 2, currentStep * 2);
        stateProvinceInput.setLayoutParams(stateProvinceInputParams);

        countryInput = findViewById(R.id.country);
        countryInput.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams countryInputParams = (RelativeLayout.LayoutParams) countryInput.getLayoutParams();
        countryInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        countryInputParams.height = currentStep * 8;
        countryInput.setPadding(leftMargin * 2, currentStep * 2, leftMargin * 2, currentStep);
        countryInput.setLayoutParams(countryInputParams);

        favoriteStoreText = findViewById(R.id.favoriteStore);
        favoriteStoreText.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams favoriteStoreTextParams = (RelativeLayout.LayoutParams) favoriteStoreText.getLayoutParams();
        favoriteStoreTextParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        favoriteStoreTextParams.height = currentStep * 8;
        favoriteStoreText.setPadding(leftMargin * 2, currentStep * 2, leftMargin * 2, currentStep * 2);
        favoriteStoreText.setLayoutParams(favoriteStoreTextParams);

        // margin part number
        RelativeLayout.LayoutParams cardNumberEditTextParams = (RelativeLayout.LayoutParams) cardNumberEditText.getLayoutParams();
        cardNumberEditTextParams.setMargins(leftMargin * 3, currentStep * 3, leftMargin * 3, currentStep * 2);
        cardNumberEditTextParams.height = currentStep * 8;
        cardNumberEditText.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        cardNumberEditText.setLayoutParams(cardNumberEditTextParams);

        // registrationCodeInput margin
        registrationCodeInput = findViewById(R.id.registrationCode);
        RelativeLayout.LayoutParams registrationCodeInputParams = (RelativeLayout.LayoutParams) registrationCodeInput.getLayoutParams();
        registrationCodeInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        registrationCodeInputParams.height = currentStep * 8;
        registrationCodeInput.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        registrationCodeInput.setLayoutParams(registrationCodeInputParams);

        // separate screen (step counter) from title
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) pageCountParent.getLayoutParams();

        linearParams.setMargins(0, currentStep * 4, 0, currentStep);
        pageCountParent.setLayoutParams(linearParams);

        // separate title from step counter
        LinearLayout.LayoutParams pageTitleParams = (LinearLayout.LayoutParams) pageTitle.getLayoutParams();
        pageTitleParams.setMargins(0, currentStep * 3, 0, currentStep * 3);
        pageTitle.setPadding(leftMargin * 2, 0, leftMargin * 2, 0);
        // The title is 50 horizontal units wide. For example, 16 * 50 = 800 px on a 1080 px wide
        // screen.
        pageTitleParams.width = leftMargin * 50;
        pageTitle.setLayoutParams(pageTitleParams);

        // separator margin
        LinearLayout.LayoutParams leftLineParams = (LinearLayout.LayoutParams) leftLine.getLayoutParams();
        leftLineParams.setMargins(leftMargin * 3, 0, 0, 0);
        leftLine.setLayoutParams(leftLineParams);

        LinearLayout.LayoutParams rightLineParams = (LinearLayout.LayoutParams) rightLine.getLayoutParams();
        rightLineParams.setMargins(0, 0, leftMargin * 3, 0);
        rightLine.setLayoutParams(rightLineParams);

        LinearLayout.LayoutParams next_params = (LinearLayout.LayoutParams) nextButton.getLayoutParams();
        next_params.setMargins(leftMargin * 3, currentStep * 3, leftMargin * 2, currentStep * 3);
        next_params.height = currentStep * 8;
        nextButton.setLayoutParams(next_params);

        RelativeLayout.LayoutParams privacyPasswordParams;

        RelativeLayout.LayoutParams plastic_nxt_btn_params = (RelativeLayout.LayoutParams) plasticNextButton.getLayoutParams();
        plastic_nxt_btn_params.setMargins(leftMargin * 3, 0, leftMargin * 2, currentStep * 3);
        plastic_nxt_btn_params.height = currentStep * 8;
        plasticNextButton.setLayoutParams(plastic_nxt_btn_params);

        privacyPasswordParams = (RelativeLayout.LayoutParams) privacyButtonCardNumber.getLayoutParams();
        privacyPasswordParams.setMargins(leftMargin * 2, 0, leftMargin * 2, currentStep * 3);
        privacyButtonCardNumber.setLayoutParams(privacyPasswordParams);
        privacyButtonCardNumber.setPadding(0, 0, 0, currentStep * 3);

        privacyPasswordParams = (RelativeLayout.LayoutParams) privacyButtonPassword.getLayoutParams();
        privacyPasswordParams.setMargins(leftMargin * 2, 0, leftMargin * 2, currentStep * 3);
        privacyButtonPassword.setLayoutParams(privacyPasswordParams);

        RelativeLayout.LayoutParams registerButtonParams = (RelativeLayout.LayoutParams) registerButton.getLayoutParams();
        registerButtonParams.setMargins(leftMargin * 3, 0, leftMargin * 2, currentStep * 3);
        registerButtonParams.height = currentStep * 8;
        registerButton.setLayoutParams(registerButtonParams);

        LinearLayout.LayoutParams next_button2_params = (LinearLayout.LayoutParams) nextButton2.getLayoutParams();
        next_button2_params.setMargins(leftMargin * 3, currentStep * 3, leftMargin * 2, currentStep * 3);
        next_button2_params.height = currentStep * 8;
        nextButton2.setLayoutParams(next_button2_params);

        LinearLayout.LayoutParams privacyPolicyParams = (LinearLayout.LayoutParams) privacyPolicyNewLabel.getLayoutParams();
        privacyPolicyParams.setMargins(leftMargin * 2, currentStep * 3, leftMargin * 2, currentStep * 3);
        privacyPolicyNewLabel.setLayoutParams(privacyPolicyParams);

        privacyPolicyParams = (LinearLayout.LayoutParams) privacyPolicyLabel.getLayoutParams();
        privacyPolicyParams.setMargins(leftMargin * 3, 0, leftMargin * 3, currentStep * 2);
        privacyPolicyLabel.setLayoutParams(privacyPolicyParams);

        /* ------------------------------------
            Bottom sheet dialog for lists
        --------------------------------------*/

        // List values
        passwordHintQuestionText = findViewById(R.id.passwordHintQuestion);

        // date of birth Picker implementation
        if (useMonthPicker) {
            dateOfBirthInput.setHint(getResources().getString(R.string.birthmonthplaceholdertext));
        }

        dateOfBirthInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                // Marks the date of birth field as touched. The flag is set on both gaining and
                // losing focus.
                birthDateFocused = true;
                // Closes any open date sheet before reacting to the new focus state, so two sheets
                // are never open at once.
                if (dateSheetShowing) {
                    dateSheet.dismiss();
                    AppUtil.hideKeyboard(dateOfBirthInput, SignUpActivityDesign1.this);
                }
                dateSheetShowing = false;

                if (hasFocus) {
                    // The soft keyboard stays hidden while the date sheet is showing, because the
                    // date comes from the sheet and not from typing.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    dateSheet.show();
                    AppUtil.hideKeyboard(dateOfBirthInput, SignUpActivityDesign1.this);
                }
            }
        });

        dateOfBirthInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Taking away focusability on the first tap means later taps reach the click
                    // listener without the field taking focus first.
                    dateOfBirthInput.setFocusable(false);
                    dateOfBirthInput.setCursorVisible(false);
                    AppUtil.hideKeyboard(dateOfBirthInput, SignUpActivityDesign1.this);
                    SignUpActivityDesign1.handleDateFieldTouch(SignUpActivityDesign1.this);
                }
                // Returning false lets the click listener below still receive the tap.
                return false;
            }
        });

        anniversaryDateInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    anniversaryDateInput.setFocusable(false);
                    anniversaryDateInput.setCursorVisible(false);
                    AppUtil.hideKeyboard(anniversaryDateInput, SignUpActivityDesign1.this);
                    SignUpActivityDesign1.handleDateFieldTouch(SignUpActivityDesign1.this);
                }
                return false;
            }
        });

        // Countries
        String[] countriesString = getResources().getStringArray(R.array.country_array);
        ArrayList<String> countryList = new ArrayList<>(Arrays.asList(countriesString));
        // A blank entry at index 0 lets the wheel start with no choice made. The same blank entry
        // is added to each list below.
        countryList.add(0, "");

        // States
        String[] statesString = getResources().getStringArray(R.array.stateProvince_array);
        ArrayList<String> statesList = new ArrayList<>(Arrays.asList(statesString));
        statesList.add(0, "");

        // salutations
        String[] salutationString = getResources().getStringArray(R.array.salutation_array);
        ArrayList<String> salutationList = new ArrayList<>(Arrays.asList(salutationString));
        salutationList.add(0, "");

        // Months list
        String[] monthsString = getResources().getStringArray(R.array.months_array);
        ArrayList<String> monthsList = new ArrayList<>(Arrays.asList(monthsString));
        monthsList.add(0, "");

        // Password hint questions
        String[] passwordHintQuestionsString = getResources().getStringArray(R.array.passwordHintQuestion_array);
        ArrayList<String> passwordHintQuestionsList = new ArrayList<>(Arrays.asList(passwordHintQuestionsString));
        passwordHintQuestionsList.add(0, "");

        ListBottomSheet stateBottomSheet = new ListBottomSheet();
        bottomSheetDialog = stateBottomSheet.createListBottomSheet(this, statesList, "state");

        stateBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView, int index, int position, String item) {
                // The result of String.format is discarded, so this line has no effect.
                String.format("Selected state changed ! %02d.%02d.%s", index, position, item);

                String tmpInt = position + "";

                stateProvinceInput.setText(item);

                // When this flag is set, picking a state reloads the store locations for that
                // state. The new task replaces currentTask13.
                if (getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    currentTask13 = new LocationsTask(item).execute();
                }
            }
        });

        ListBottomSheet countryBottomSheet = new ListBottomSheet();
        countrySheet = countryBottomSheet.createListBottomSheet(this, countryList, "country");

        countryBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView, int index, int position, String item) {
                String.format("Selected state changed ! %02d.%02d.%s", index, position, item);

                String tmpInt = position + "";

                countryInput.setText(item);

            }
        });

        ListBottomSheet salutationBottomSheet = new ListBottomSheet();
        salutationSheet = salutationBottomSheet.createListBottomSheet(this, salutationList, "salutation");

        salutationBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView, int index, int position, String item) {
                salutationText.setText(item);
            }
        });

        ListBottomSheet hintQuestionBottomSheet = new ListBottomSheet();
        hintQuestionSheet = hintQuestionBottomSheet.createListBottomSheet(this, passwordHintQuestionsList, "hintQuestion");

        hintQuestionBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView, int index, int position, String item) {
                passwordHintQuestionText.setText(item);
            }
        });

        ListBottomSheet monthBottomSheet = new ListBottomSheet();
        monthSheet = monthBottomSheet.createListBottomSheet(this, monthsList, "month");

        monthBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView, int index, int position, String item) {
                dateOfBirthInput.setText(item);
            }
        });

        // hint question on click listener

        passwordHintQuestionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintQuestionSheet.show();
            }
        });
        // salutation question on click listener

        salutationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                salutationSheet.show();
            }
        });

        // state province
        stateProvinceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.show();
            }
        });

        // country
        countryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countrySheet.show();
            }
        });
        // date of birth click event
        dateOfBirthInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the month-only wheel when the birth date asks only for a month, and the
                // full date sheet otherwise.
                if (useMonthPicker) {
                    monthSheet.show();
                } else {
                    clickBottomSheetDate();
                }
            }
        });
        anniversaryDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickBottomSheetAnniversaryDate();
            }
        });

        /* Setting Privacy policy text */
        String privacyPolicyInfo = getResources().getString(R.string.signup_termsofuse);
        // Terms text longer than 50 characters is cut to 50 and followed by "...". For example, a
        // 60-character text becomes 53 characters.
        privacyPolicyInfo = privacyPolicyInfo.length() > 50 ?
                privacyPolicyInfo.substring(0, 50) + "..." :
                privacyPolicyInfo;

        SpannableString ss = new SpannableString(privacyPolicyInfo);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AppUtil.showToast(SignUpActivityDesign1.this, "Browser does not exist", false);
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is shown bold without an underline.
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        };
        // The whole text is one link, so a tap anywhere on it opens the privacy URL.
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour resource is read as a string so it can go through Color.parseColor. The
        // colour depends on isOloEnabled.
        if (isOloEnabled) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.label_text_color))), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.low_contrast_color))), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        privacyPolicyLabel.setText(ss);

        privacyPolicyNewLabel.setText(ss);
        privacyButtonCardNumber.setText(ss);
        privacyButtonPassword.setText(ss);

        // LinkMovementMethod is needed for the ClickableSpan to receive taps. Each label that
        // shares the span gets it.
        privacyPolicyLabel.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyNewLabel.setMovementMethod(LinkMovementMethod.getInstance());
        privacyButtonCardNumber.setMovementMethod(LinkMovementMethod.getInstance());
        privacyButtonPassword.setMovementMethod(LinkMovementMethod.getInstance());

        // set common ok button click listener
        nextButton.setOnClickListener(this);
        // next for new design
        nextButton2.setOnClickListener(this);

        // registration from existing card number
        registrationCodeInput = findViewById(R.id.registrationCode);
        registrationCodeInput.setOnFocusChangeListener(focusListener);

        // set next button clicklistener on giving printed card number
        plasticNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                setGoogleAnalyticsEventTracking(getResources().getString(R.string.existing_card_event), getString(R.string.page_title_3));

                String tmpCardNumber = TextHelper.textOf(cardNumberEditText);

                // In existing-card mode, an empty card number submits the form directly. A
                // non-empty number falls through to guest authentication.
                if (isExistingCardMode) {

                    // without a printed card number the form is submitted directly
                    if (TextUtils.isEmpty(tmpCardNumber)) {
                        validateAndSubmit();
                        return;
                    }
                } else {

                    // Outside existing-card mode a card number is required. An empty one does
                    // nothing.
                    if (TextUtils.isEmpty(tmpCardNumber)) {
                        return;
                    }

                    // same card number as before: go on to page 4
                    if (cardNumber.equalsIgnoreCase(tmpCardNumber)) {

                        if (completedSteps.contains("2")) {
                            highlightStepIndicator("3");
                        } else {
                            highlightStepIndicator("2");
                        }

                        showPage(4);
                        return;
                    }

                    // Entering a different number after a previous one clears the earlier identity
                    // and registration code before authenticating again.
                    if (!TextUtils.isEmpty(cardNumber)) {
                        // delete the identity of the previous card
                        AppUtil.sPxAPI.deleteIdentity(SignUpActivityDesign1.this);

                        registrationCodeInput.setVisibility(View.GONE);
                        registrationCodeInput.setText("");
                    }
                }

                submitGuestAuthentication();
            } // end of onClick
        });

        // registration button to submit the registration form
        registerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                String password = TextHelper.textOf(pageInputField);
                String confirmPassword = TextHelper.textOf(confirmPasswordInput);

                // If password entered is blank
                if (password.equals(""))
                    return;

                    // If confirm password is blank
                else if (confirmPassword.equals(""))
                    return;

                else {
                    validateAndSubmit();
                }

            }

        }); // end of setOnClickListener

        // the perks list can be selected many
        perksList = findViewById(R.id.perks);
        perksList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        checkedPerks = new SparseBooleanArray();

        perksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView tv = view.findViewById(R.id.perkLabel);
                int size = perksList.getCount();
                // The list returns its own checked-positions array, which replaces the one created
                // above.
                checkedPerks = perksList.getCheckedItemPositions();

                // Only the tapped row's label is recoloured, following its new checked state.
                // Other rows are left as they are.
                for (int j = 0; j < size; j++) {
                    if (j == i) {
                        if (checkedPerks.get(j)) {
                            tv.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.perks_selected_item_text_color));
                        } else {
                            tv.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.perks_default_item_text_color));
                        }
                    }
                }
            }
        });

        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Cancels the running background task so it does not keep working after the
                // browser opens. The work queue is reset as well.
                if (currentTask13 != null) {
                    currentTask13.cancel(true);
                }

                workQueue = new WorkQueue<>();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                startActivity(intent);
            }
        });

        // getting birthday from shared prefs and setting it to the field
        String birthday = AppUtil.getStringToPrefs(SignUpActivityDesign1.this, "user_Birthday");

        if (!TextUtils.isEmpty(birthday)) {
            dateOfBirthInput.setText(birthday);
        }

        // show or hide fields by the order
        if (AppUtil.isConnected(this)) {
            // The order and visibility of the fields come from R.string.field_order. This only
            // happens when a connection exists.
            AppUtil.signUpOrderFields(SignUpActivityDesign1.this, R.string.field_order, R.id.fieldParentLay, getDateFieldKeys());
        } else {
            // Toast
            AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
        }

        dateOfBirthPicker = new DatePickerHelper(this, R.id.dateOfBirth);
        anniversaryDatePicker = new DatePickerHelper(this, R.id.anniversaryDate);
        optInCheckBoxHelper = new CheckBoxHelper(this, R.id.optIn);

        // first and last name is set
        firstNameInput = findViewById(R.id.firstName);
        RelativeLayout.LayoutParams firstNameParams = (RelativeLayout.LayoutParams) firstNameInput.getLayoutParams();
        firstNameParams.height = currentStep * 8;
        firstNameParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        firstNameInput.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        AppUtil.hideKeyboard(firstNameInput, this);

        lastNameInput = findViewById(R.id.lastName);
        lastNameInput.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams lastNameInputParams = (RelativeLayout.LayoutParams) lastNameInput.getLayoutParams();
        lastNameInputParams.height = currentStep * 8;
        lastNameInput.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        lastNameInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);

        emailInput = findViewById(R.id.email);
        emailInput.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams emailInputParams = (RelativeLayout.LayoutParams) emailInput.getLayoutParams();
        emailInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        emailInput.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        emailInputParams.height = currentStep * 8;

        // username
        RelativeLayout usernameLay = findViewById(R.id.username_lay);
        boolean isEmailAsUsernameEnabled = getResources().getBoolean(R.bool.is_email_as_username_enabled);

        // When the email is used as the username, the separate username row is hidden.
        if (isEmailAsUsernameEnabled) {
            usernameLay.setVisibility(View.GONE);
        } else {
            usernameLay.setVisibility(View.VISIBLE);
        }

        // Despite the field name, this is the username field (R.id.username).
        cityInput2 = findViewById(R.id.username);
        cityInput2.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams cityInput2Params = (RelativeLayout.LayoutParams) cityInput2.getLayoutParams();
        cityInput2Params.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        cityInput2Params.height = currentStep * 8;
        cityInput2.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);

        cityInput = findViewById(R.id.city);
        cityInput.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams cityInputParams = (RelativeLayout.LayoutParams) cityInput.getLayoutParams();
        cityInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        cityInputParams.height = currentStep * 8;
        cityInput.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);

        String savedLocation = AppUtil.getStringToPrefs(getApplicationContext(), "user_Location");
        if (!TextUtils.isEmpty(savedLocation)) {
            cityInput.setText(savedLocation);
        }

        address1Input = findViewById(R.id.address1);
        address1Input.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams address1InputParams = (RelativeLayout.LayoutParams) address1Input.getLayoutParams();
        address1InputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        address1InputParams.height = currentStep * 8;
        address1Input.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        address1Input.setLayoutParams(address1InputParams);

        String savedAddress = AppUtil.getStringToPrefs(getApplicationContext(), "user_Address");
        if (!TextUtils.isEmpty(savedAddress)) {
            address1Input.setText(savedAddress);
        }

        // Contact section title
        TextView enrollSectionTitle = findViewById(R.id.enroll_section_title);
        enrollSectionTitle.setText(getString(R.string.enroll_section_new_title));

        address2Input = findViewById(R.id.address2);
        address2Input.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams address2InputParams = (RelativeLayout.LayoutParams) address2Input.getLayoutParams();
        address2InputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        address2InputParams.height = currentStep * 8;
        address2Input.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        address2Input.setLayoutParams(address2InputParams);

        // Despite the field name, this is the postal code field (R.id.postalCode).
        confirmPasswordInput2 = findViewById(R.id.postalCode);
        confirmPasswordInput2.setOnFocusChangeListener(focusListener);
        confirmPasswordInput2.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams confirmPasswordInput2Params = (RelativeLayout.LayoutParams) confirmPasswordInput2.getLayoutParams();
        confirmPasswordInput2Params.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);

        confirmPasswordInput2.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        confirmPasswordInput2Params.height = currentStep * 8;
        confirmPasswordInput2.setLayoutParams(confirmPasswordInput2Params);

        TextHelper.setUp((EditText) findViewById(R.id.fax));

        mobileInputField = findViewById(R.id.mobilePhone);

        mobileInputField.setOnTouchListener(touchListener);
        mobileInputField.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams mobileInputFieldParams = (RelativeLayout.LayoutParams) mobileInputField.getLayoutParams();
        mobileInputFieldParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        mobileInputFieldParams.height = currentStep * 8;
        mobileInputField.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        mobileInputField.setLayoutParams(mobileInputFieldParams);

        faxInput = findViewById(R.id.fax);
        faxInput.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams faxInputParams = (RelativeLayout.LayoutParams) faxInput.getLayoutParams();
        faxInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        faxInputParams.height = currentStep * 8;
        faxInput.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        faxInput.setLayoutParams(faxInputParams);

        phoneEditText = findViewById(R.id.phone);
        phoneEditText.setOnFocusChangeListener(focusListener);
        phoneEditText.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams phoneEditTextParams = (RelativeLayout.LayoutParams) phoneEditText.getLayoutParams();
        phoneEditTextParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        phoneEditTextParams.height = currentStep * 8;
        phoneEditText.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        phoneEditText.setLayoutParams(phoneEditTextParams);

        companyNameInput = findViewById(R.id.companyName);
        companyNameInput.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams companyNameInputParams = (RelativeLayout.LayoutParams) companyNameInput.getLayoutParams();
        companyNameInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        companyNameInputParams.height = currentStep * 8;
        companyNameInput.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        companyNameInput.setLayoutParams(companyNameInputParams);

        CustomArrayAdapter perkSpinner = new CustomArrayAdapter(SignUpActivityDesign1.this, R.layout.simple_spinner_item_loader);
        perkSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        RelativeLayout.LayoutParams perksListParams = (RelativeLayout.LayoutParams) perksList.getLayoutParams();
        perksListParams.setMargins(leftMargin * 2, currentStep * 2, leftMargin * 2, currentStep * 2);

        // change password question
        passwordHintQuestionText = findViewById(R.id.passwordHintQuestion);
        passwordHintQuestionText.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams passwordHintQuestionTextParams = (RelativeLayout.LayoutParams) passwordHintQuestionText.getLayoutParams();
        passwordHintQuestionTextParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep);
        passwordHintQuestionTextParams.height = currentStep * 8;
        passwordHintQuestionText.setPadding(leftMargin * 2, currentStep * 2, leftMargin * 2, currentStep * 2);
        passwordHintQuestionText.setLayoutParams(passwordHintQuestionTextParams);

        // change password hintQuestion Answer
        passwordHintAnswerInput = findViewById(R.id.passwordHintAnswer);
        passwordHintAnswerInput.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams passwordHintAnswerInputParams = (RelativeLayout.LayoutParams) passwordHintAnswerInput.getLayoutParams();
        passwordHintAnswerInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        passwordHintAnswerInputParams.height = currentStep * 8;
        passwordHintAnswerInput.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        passwordHintAnswerInput.setLayoutParams(passwordHintAnswerInputParams);

        // customer number
        customerNumberInput = findViewById(R.id.customerNumber);
        customerNumberInput.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams customerNumberInputParams = (RelativeLayout.LayoutParams) customerNumberInput.getLayoutParams();
        customerNumberInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        customerNumberInputParams.height = currentStep * 8;
        customerNumberInput.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        customerNumberInput.setLayoutParams(customerNumberInputParams);

        // opt in check box
        optInCheckBox = findViewById(R.id.optIn);
        optInCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int requiredFieldsMessage;
                if (formPage == 1) {
                    requiredFieldsMessage = R.string.signup_required_fields_firstpage;
                } else if (formPage == 2) {
                    requiredFieldsMessage = R.string.signup_required_fields_secondpage;
                } else {
                    return;
                }
                SignUpActivityDesign1.checkRequiredFields(SignUpActivityDesign1.this, requiredFieldsMessage, false);
            }
        });
        RelativeLayout.LayoutParams optInCheckBoxParams = (RelativeLayout.LayoutParams) optInCheckBox.getLayoutParams();
        optInCheckBoxParams.setMargins(leftMargin * 3, currentStep * 3, leftMargin, currentStep);

        // number of digits allowed for phone numbers, none if not configured
        phoneDigitCount = !getResources().getString(R.string.NumberOfDigitsForPhone).equals("")
                ? Integer.valueOf(getResources().getString(R.string.NumberOfDigitsForPhone)) : null;

        EditText mobileField;
        TextWatcher mobileWatcher;
        // The phone formatting watcher is only used when the length is 14 or not configured. Any
        // other configured length gets the plain custom watcher.
        if (phoneDigitCount != null && phoneDigitCount.intValue() != 14) {
            ((EditText) findViewById(R.id.phone))
                    .removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone))
                    .removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById(R.id.mobilePhone)));
            ((EditText) findViewById(R.id.phone))
                    .addTextChangedListener(new CustomTextWatcher((EditText) findViewById(R.id.phone)));
            mobileField = findViewById(R.id.mobilePhone);
            mobileWatcher = new CustomTextWatcher((EditText) findViewById(R.id.mobilePhone));
        } else {
            ((EditText) findViewById(R.id.phone))
                    .removeTextChangedListener(new CustomTextWatcher((EditText) findViewById(R.id.phone)));
            ((EditText) findViewById(R.id.mobilePhone))
                    .removeTextChangedListener(new CustomTextWatcher((EditText) findViewById(R.id.mobilePhone)));
            ((EditText) findViewById(R.id.phone))
                    .addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById(R.id.phone)));
            mobileField = findViewById(R.id.mobilePhone);
            mobileWatcher = new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById(R.id.mobilePhone));
        }
        mobileField.addTextChangedListener(mobileWatcher);

        // Typing is limited to the configured length, or to 14 when none is set. These filters
        // replace any earlier filters on the fields.
        if (phoneDigitCount != null) {
            phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneDigitCount)});
            mobileInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneDigitCount)});
        } else {
            phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            mobileInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }

        existingCardText = findViewById(R.id.txtExistingCard);
        optInCheckBox.setOnFocusChangeListener(focusListener);
        LinearLayout.LayoutParams existingCardTextParams = (LinearLayout.LayoutParams) existingCardText.getLayoutParams();
        existingCardTextParams.setMargins(leftMargin * 2, currentStep * 2, leftMargin * 2, 0);
        existingCardText.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        existingCardText.setLayoutParams(existingCardTextParams);

        RelativeLayout.LayoutParams registrationCodeParams = (RelativeLayout.LayoutParams) registrationCodeInput.getLayoutParams();
        registrationCodeParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);
        registrationCodeParams.height = currentStep * 8;
        registrationCodeInput.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);

        // password
        pageInputField = findViewById(R.id.password);
        RelativeLayout.LayoutParams pageInputFieldParams = (RelativeLayout.LayoutParams) pageInputField.getLayoutParams();
        pageInputFieldParams.setMargins(leftMargin * 3, currentStep * 3, leftMargin * 3, currentStep * 2);
        pageInputFieldParams.height = currentStep * 8;
        pageInputField.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        pageInputField.setLayoutParams(pageInputFieldParams);
        pageInputField.setTransformationMethod(new PasswordTransformationMethod());

        // confirm password
        confirmPasswordInput = findViewById(R.id.conformPassword);
        RelativeLayout.LayoutParams confirmPasswordInputParams = (RelativeLayout.LayoutParams) confirmPasswordInput.getLayoutParams();
        confirmPasswordInputParams.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep);
        confirmPasswordInputParams.height = currentStep * 8;
        confirmPasswordInput.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        confirmPasswordInput.setLayoutParams(confirmPasswordInputParams);
        confirmPasswordInput.setTransformationMethod(new PasswordTransformationMethod());

        //Card number, password and confirm password focus and watcher
        cardNumberEditText.addTextChangedListener(inputTextWatcher);
        cardNumberEditText.setOnFocusChangeListener(focusListener);
        cardNumberEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching a field clears its error before the user edits it. Returning false lets
                // normal touch handling go on.
                SignUpActivityDesign1.clearFieldErrorFor(SignUpActivityDesign1.this, view);
                return false;
            }
        });

        pageInputField.addTextChangedListener(inputTextWatcher);
        pageInputField.setOnFocusChangeListener(focusListener);
        pageInputField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                SignUpActivityDesign1.clearFieldErrorFor(SignUpActivityDesign1.this, view);
                return false;
            }
        });

        confirmPasswordInput.addTextChangedListener(inputTextWatcher);
        confirmPasswordInput.setOnFocusChangeListener(focusListener);
        confirmPasswordInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                SignUpActivityDesign1.clearFieldErrorFor(SignUpActivityDesign1.this, view);
                return false;
            }
        });
        // Pans the window rather than resizing it, so the focused field stays visible above the
        // keyboard.
        if (cardNumberEditText.isFocusable() || cardNumberEditText.isClickable() || cardNumberEditText.isFocused()) {
            // pan the window instead of resizing it for the keyboard
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // Step "1" only gets an indicator when firstStepValue has content. Step "2" follows the
        // same rule with secondStepValue.
        if (!TextUtils.isEmpty(firstStepValue)) {
            completedSteps.add("1");
        }

        if (!TextUtils.isEmpty(secondStepValue)) {
            completedSteps.add("2");
        }

        // Step "3" appears for these cases: customer ID with a loyalty card; neither of the two;
        // or customer ID without reverse enrol. In every case registration must not be possible
        // yet.
        if ((hasCustomerIdFlag && hasLoyaltyCard && !canRegister) || (!hasCustomerIdFlag && !hasLoyaltyCard && !canRegister) || (hasCustomerIdFlag && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !canRegister)) {
            completedSteps.add("3");
        }

        if (!isExistingCardMode) {
            completedSteps.add("4");
        }

        skipButton = findViewById(R.id.skip);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // analytics event for skipping this step
                setGoogleAnalyticsEventTracking(getResources().getString(R.string.skip_event), pageTitle.getText().toString());

                if (!isExistingCardMode) {
                    // With three steps, page 4 is the second indicator. Otherwise it is the third.
                    // For example, steps 1, 3 and 4 put page 4 at indicator "2".
                    if (completedSteps.size() == 3) {
                        highlightStepIndicator("2");
                    } else {
                        highlightStepIndicator("3");
                    }

                    showPage(4);
                    pageTitle.setText(R.string.page_title_4);
                    AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                    registrationCodeInput.setVisibility(View.GONE);
                    registrationCodeInput.setText("");
                }
            }
        });

        // one numbered step indicator per step
        for (int i = 0, j = 0; i < completedSteps.size(); i++, j++) {
            errorLabel = new TextView(this);

            AssetManager assetManager = getResources().getAssets();
            String assetPath = getResources().getString(R.string.secondary_font);
            // The secondary font is loaded again for each circle. If it fails to load, the default
            // typeface is kept.
            if (!TextUtils.isEmpty(assetPath)) {
                try {
                    secondaryFontStream = assetManager.open(assetPath);
                    if (secondaryFontStream != null) {
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), assetPath);
                        errorLabel.setTypeface(secondaryTypeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            pageCountParent.addView(errorLabel);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // The first circle starts highlighted, and currentPageIndex starts at 1.
            if (i == 0) {
                currentPageIndex = 1;
                errorLabel.setBackgroundResource(R.drawable.circle_bg_primary_color_design1);
            } else {
                errorLabel.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
            }

            errorLabel.setGravity(Gravity.CENTER);
            params.setMargins(2 * leftMargin, 0, 0, 0);
            errorLabel.setTextSize(12);
            errorLabel.setTag(completedSteps.get(i));
            errorLabel.setTextColor(ContextCompat.getColor(this, R.color.white));

            errorLabel.setLayoutParams(params);

            errorLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // do nothing if field errors exist
                    if (fieldErrors.size() != 0) {
                        return;
                    }

                    String highlightTag = (String) view.getTag();

                    int tmpInt = Integer.parseInt(highlightTag);

                    // only steps before the current one can be opened
                    if (tmpInt < currentPageIndex) {

                        // flag to say if we need to change
                        boolean changeToParent = false;

                        // check for tag and switch to page
                        if (highlightTag.equalsIgnoreCase("1")) {
                            showPage(tmpInt);
                            currentPageIndex = 1;
                            nextButton.setText(getString(R.string.next_button));
                            pageTitle.setText(getString(R.string.page_title_1));
                            AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                            changeToParent = true;
                        } else if (highlightTag.equalsIgnoreCase("2")) {
                            showPage(tmpInt);
                            currentPageIndex = 2;
                            pageTitle.setText(getString(R.string.page_title_2));
                            AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                            changeToParent = true;
                        } else if (highlightTag.equalsIgnoreCase("3")) {
                            showPage(tmpInt);
                            currentPageIndex = 3;
                            pageTitle.setText(getString(R.string.page_title_3));
                            AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                            changeToParent = true;
                        } else if (highlightTag.equalsIgnoreCase("4")) {
                            showPage(tmpInt);
                            currentPageIndex = 4;
                            pageTitle.setText(getString(R.string.page_title_4));
                            AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                            changeToParent = true;
                        }

                        // only if the page to display gets changed
                        if (changeToParent) {
                            // highlight cards
                            LinearLayout topParent = (LinearLayout) view.getParent();

                            // get count
                            int childCount = topParent.getChildCount();

                            // loop through childs
                            for (int mi = 0; mi < childCount; mi++) {
                                TextView childView = (TextView) topParent.getChildAt(mi);

                                // setting background as active
                                childView.setBackgroundResource(highlightTag.equals((String) childView.getTag()) ? R.drawable.circle_bg_primary_color_design1 : R.drawable.circle_bg_with_low_contrast_color);
                            }
                        }
                    } // end of if tag comparison
                }
            });

            errorLabel.setText(String.valueOf(j + 1));
        }

        // hide or show the skip button
        if (!hasCustomerIdFlag && hasLoyaltyCard) {
            skipButton.setVisibility(View.VISIBLE);
        } else if (hasCustomerIdFlag && !hasLoyaltyCard) {
            skipButton.setVisibility(View.GONE);
        }

        checkFontStyle();

        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {
            // The opt-in is pre-checked only when either step value contains "optIn". A null
            // firstStepValue becomes the text "null" here.
            String checkString = firstStepValue + "," + secondStepValue;
            if (checkString.contains("optIn")) {
                optInCheckBox.setChecked(true);
            }
        }

    }  // end of initialize page function

}

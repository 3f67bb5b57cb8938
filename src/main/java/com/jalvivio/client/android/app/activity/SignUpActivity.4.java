package com.jalvivio.client.android.app.activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomPhoneNumberFormattingTextWatcher;
import com.jalvivio.client.android.app.util.CustomTextWatcher;
import com.jalvivio.client.android.app.util.WorkQueue;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shared.text.view.helper.TextHelper;

public class SignUpActivity extends DrawerActivity implements View.OnClickListener {

    /**
     * Next button of the card number page
     **/
    public TextView nextButton2;

    /**
     * First pages next button
     **/
    public TextView nextButton;
    public TextView bottomNextButton;
    public TextView helpLabel;
    /**
     * Password fields for existing card registration
     **/
    public EditText customerNumberField;
    public EditText confirmPasswordField;
    /**
     * First name
     **/
    public EditText firstNameField;
    /**
     * Last name
     **/
    public EditText lastNameField;
    /**
     * Email
     **/
    public EditText emailField;
    /**
     * Address1
     **/
    public EditText address1Input;
    /**
     * Address2
     **/
    public EditText address2Input;
    /**
     * City
     **/
    public EditText cityInput;
    /**
     * Country
     **/
    public Spinner countrySpinner;
    /**
     * Customer number
     **/
    public EditText customAnswerField;
    /**
     * Postal code
     **/
    public EditText confirmPasswordField2;
    /**
     * State spinner
     **/
    public Spinner stateSpinner;
    public ListView perksList;
    /**
     * User name
     **/
    public EditText customEditField;
    /**
     * Company name field
     **/
    public EditText address2Field;
    public EditText phoneField;
    public EditText mobilePhoneField;
    /**
     * Fax
     **/
    public EditText addressField;
    public EditText passwordHintAnswerInput;
    /**
     * Skip button
     **/
    public TextView cancelButton;
    public ImageView firstIconView;
    public ImageView countryIcon;
    public ImageView fourthIconView;
    public ImageView favoriteStoreIcon;
    public Spinner passwordHintSpinner;
    public Spinner birthMonthSpinner2;
    public Spinner salutationSpinner;
    /**
     * Favorite store spinner
     **/
    public Spinner birthMonthSpinner;
    public List<Store> stores = null;
    /**
     * Checkbox
     **/
    public CheckBox optInCheckBox;
    public int currentPage = 0;
    /**
     * Date picker
     **/
    public DatePickerHelper dateOfBirthPicker;
    public DatePickerHelper anniversaryPicker;
    /**
     * Opt in checkbox
     **/
    public CheckBoxHelper optInHelper;
    public LinearLayout headerLayout2;
    public LinearLayout titleParentLay;
    public TextView pageTitleView;
    public boolean hasMemberData = false;
    public boolean hasExtraData = false;
    public TextView emailLabel;
    public TextView birthdayErrorLabel;
    public TextView anniversaryLabel;
    public ImageView birthMonthIcon;
    public boolean isAnniversaryEnabled = false;
    public TextView anniversaryDateLabel;
    public TextView lastNameLabel;
    public TextView addressErrorLabel;
    public TextView cityLabel;
    public TextView addressLabel;
    public TextView mobileErrorLabel;
    public TextView companyNameLabel;
    public TextView address1Label;
    public TextView address2Label;
    public TextView cityLabel2;
    public TextView secondaryEmailField;
    public TextView footerLabel;
    public TextView countryLabel;
    public TextView emailErrorLabel;
    public TextView anniversaryErrorLabel;
    public TextView footnoteLabel;
    public TextView customerNumberLabel;
    public TextView favoriteStoreLabel;
    public TextView noticeLabel;
    public TextView cardErrorLabel;
    public TextView optInErrorLabel;
    public TextView confirmPasswordLabel;
    public TextView headingRowLabel;
    public TextView linkLabel;
    public TextView buttonLabel;
    public TextView footerLabel2;
    public TextView existingCardLabel;
    public ImageView secondIconView;

    public List<String> pageTags = new ArrayList<>();
    public Integer phoneDigitCount;
    public int activePage = -1;
    /**
     * ScrollView
     **/
    public ScrollView scrollView;
    public int screenWidth;
    public int screenHeight;
    public RelativeLayout customQuestionLayout;
    public LinearLayout buttonContainer;
    /**
     * Registration code field for existing card registration
     **/
    public EditText cardErrorLabelField;
    public RelativeLayout existingCardLayout;
    public boolean dialogShown = false;
    public boolean dateFocused;
    public TextView perksLabel;
    public boolean birthMonthEnabled;
    public SparseBooleanArray checkedCustomQuestions;
    public Typeface bodyTypeface;
    /**
     * Printed card number field
     **/
    public EditText nameField;
    public String emailAddress;
    public int paddingUnit;
    public String currentFilter = "";
    public TextView pageNumberView;
    public Map<String, String> fieldErrors = new HashMap<>();
    public MyFocusListener focusListener = new MyFocusListener();
    public AsyncTask<?, ?, ?> authTask;
    public WorkQueue<AsyncTask<?, ?, ?>> asyncTaskQueue;
    public MyTouchListener touchListener = new MyTouchListener();
    public InputStream assetStream;
    public String alternateAddress = "";
    public boolean hideCardSection = false;
    /**
     * Date of birth field
     **/
    public EditText cityField;
    /**
     * Anniversary date field
     **/
    public EditText address1Field;
    public String birthMonth;
    public GoogleApiClient googleApiClient;

    /**
     * Initialize resources
     */
    public final void initLayout() {
        // The location client is built and connected only once per activity instance. A suspended
        // connection reconnects, and both success and failure start the location lookup, so the
        // lookup runs even without Play services.
        setLocationSetting();
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            startLocationLookup(SignUpActivity.this);
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            googleApiClient.connect();
                        }
                    }).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            startLocationLookup(SignUpActivity.this);
                        }
                    })
                    .addApi(LocationServices.API).build();
            googleApiClient.connect();
        }

        // The drawer stays locked closed for the whole sign-up flow.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The enrollment config task starts before any views are bound, and it is kept in authTask
        // so that the privacy-policy button can cancel it.
        authTask = new EnrollmentConfigTask().execute();

        headerLayout2 = (LinearLayout) findViewById(R.id.pageCountParentLay);
        titleParentLay = (LinearLayout) findViewById(R.id.titleParentLay);

        pageTitleView = (TextView) findViewById(R.id.pageTitleTextView);
        String fontColor = getResources().getString(R.string.regestration_title_color);
        // An empty colour string keeps the layout's title colour. Any other value must be
        // something Color.parseColor accepts, or it throws.
        if (!TextUtils.isEmpty(fontColor)) {
            String color = "" + fontColor;
            int fontcolor = Color.parseColor(fontColor);
            pageTitleView.setTextColor(fontcolor);
        }
        ImageView backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
        nextButton = (TextView) findViewById(R.id.nextTextView);
        nameField = (EditText) findViewById(R.id.printedCardNumber);

        nextButton2 = (TextView) findViewById(R.id.plasticNextTextView);
        helpLabel = (TextView) findViewById(R.id.registerTextView);

        perksLabel = (TextView) findViewById(R.id.perks_label);
        LinearLayout parentLay = (LinearLayout) findViewById(R.id.parentLay);
        View leftLine = (View) findViewById(R.id.leftLine);

        View rightLine = (View) findViewById(R.id.rightLine);

        // First page views
        customQuestionLayout = (RelativeLayout) findViewById(R.id.passwordParentLay);
        existingCardLayout = (RelativeLayout) findViewById(R.id.existingCardParentLay);

        // fieldParentLayout
        buttonContainer = (LinearLayout) findViewById(R.id.fieldParentLay);

        scrollView = (ScrollView) findViewById(R.id.scroll);

        bottomNextButton = (TextView) findViewById(R.id.nextTextView_new);

        firstIconView = (ImageView) findViewById(R.id.img_salutation);
        birthMonthIcon = (ImageView) findViewById(R.id.img_birthmonth);
        secondIconView = (ImageView) findViewById(R.id.img_stateProvince);
        countryIcon = (ImageView) findViewById(R.id.img_country);
        fourthIconView = (ImageView) findViewById(R.id.img_passwordHintQuestion);
        favoriteStoreIcon = (ImageView) findViewById(R.id.img_favoriteStore);

        // The icon padding is based on paddingUnit, which has to be set before this method runs.
        // At 0, the icons get no padding.
        firstIconView.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);
        secondIconView.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);
        countryIcon.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);
        fourthIconView.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);
        favoriteStoreIcon.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);
        birthMonthIcon.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);


        birthdayErrorLabel = (TextView) findViewById(R.id.tv_salutation);
        emailLabel = (TextView) findViewById(R.id.tv_firstName);
        lastNameLabel = (TextView) findViewById(R.id.tv_lastName);
        addressErrorLabel = (TextView) findViewById(R.id.tv_email);
        cityLabel = (TextView) findViewById(R.id.tv_phone);
        addressLabel = (TextView) findViewById(R.id.tv_fax);
        mobileErrorLabel = (TextView) findViewById(R.id.tv_mobilePhone);
        anniversaryLabel = (TextView) findViewById(R.id.tv_dateOfBirth);
        anniversaryDateLabel = (TextView) findViewById(R.id.tv_anniversaryDate);
        companyNameLabel = (TextView) findViewById(R.id.tv_companyName);
        address1Label = (TextView) findViewById(R.id.tv_address1);
        address2Label = (TextView) findViewById(R.id.tv_address2);
        cityLabel2 = (TextView) findViewById(R.id.tv_city);
        secondaryEmailField = (TextView) findViewById(R.id.tv_stateProvince);
        footerLabel = (TextView) findViewById(R.id.tv_postalCode);
        countryLabel = (TextView) findViewById(R.id.tv_country);
        emailErrorLabel = (TextView) findViewById(R.id.tv_username);
        anniversaryErrorLabel = (TextView) findViewById(R.id.tv_passwordHintQuestion);
        footnoteLabel = (TextView) findViewById(R.id.tv_passwordHintAnswer);
        customerNumberLabel = (TextView) findViewById(R.id.tv_customerNumber);
        favoriteStoreLabel = (TextView) findViewById(R.id.tv_favoriteStore);
        noticeLabel = (TextView) findViewById(R.id.tv_printedCardNumber);
        cardErrorLabel = (TextView) findViewById(R.id.tv_registrationCode);
        optInErrorLabel = (TextView) findViewById(R.id.tv_password);
        confirmPasswordLabel = (TextView) findViewById(R.id.tv_conformPassword);
        headingRowLabel = (TextView) findViewById(R.id.tv_privacypolicy);
        linkLabel = (TextView) findViewById(R.id.tv_privacypolicy_new);
        buttonLabel = (TextView) findViewById(R.id.privacy_button_card_number);
        footerLabel2 = (TextView) findViewById(R.id.privacy_button_password_screen);


        // Margins scale with the screen size. With a width of 1080, padding is (int)(1080 ×
        // 0.0153) = 16; with a height of 1920, padding1 is (int)(1920 × 0.0089) = 17. A screen
        // size of 0 gives zero margins.
        int padding = (int) (screenWidth * 0.0153);
        int padding1 = (int) (screenHeight * 0.0089);

        // Check for group panels on second page
        birthMonthEnabled = getResources().getBoolean(R.bool.is_birthmonth_enabled);

        // page title
        RelativeLayout.LayoutParams pageParentCount = (RelativeLayout.LayoutParams) headerLayout2.getLayoutParams();
        pageParentCount.setMargins(0, padding1 * 4, 0, padding1);
        headerLayout2.setLayoutParams(pageParentCount);

        pageTitleView.setPadding(padding, 0, padding, 0);

        LinearLayout.LayoutParams leftLineParam = (LinearLayout.LayoutParams) leftLine.getLayoutParams();
        leftLineParam.setMargins(2 * padding, 0, 0, 0);
        leftLine.setLayoutParams(leftLineParam);

        LinearLayout.LayoutParams rightLineParm = (LinearLayout.LayoutParams) rightLine.getLayoutParams();
        rightLineParm.setMargins(0, 0, 2 * padding, 0);
        rightLine.setLayoutParams(rightLineParm);

        LinearLayout.LayoutParams nextParam = (LinearLayout.LayoutParams) nextButton.getLayoutParams();
        nextParam.setMargins(2 * padding, padding1 * 2, 2 * padding, padding1 * 3);
        nextButton.setLayoutParams(nextParam);

        RelativeLayout.LayoutParams plasticParam = (RelativeLayout.LayoutParams) nextButton2.getLayoutParams();
        plasticParam.setMargins(2 * padding, 0, 2 * padding, padding1 * 3);
        nextButton2.setLayoutParams(plasticParam);


        RelativeLayout.LayoutParams buttonParam = (RelativeLayout.LayoutParams) buttonLabel.getLayoutParams();
        buttonParam.setMargins(2 * padding, 0, 2 * padding, padding1 * 3);
        buttonLabel.setLayoutParams(buttonParam);
        buttonLabel.setPadding(0, 0, 0, padding1 * 3);


        RelativeLayout.LayoutParams buttonParam3 = (RelativeLayout.LayoutParams) footerLabel2.getLayoutParams();
        buttonParam3.setMargins(2 * padding, 0, 2 * padding, padding1 * 3);
        footerLabel2.setLayoutParams(buttonParam3);

        RelativeLayout.LayoutParams helpParam = (RelativeLayout.LayoutParams) helpLabel.getLayoutParams();
        helpParam.setMargins(2 * padding, 0, 2 * padding, padding1 * 3);
        helpLabel.setLayoutParams(helpParam);

        LinearLayout.LayoutParams nextParam2 = (LinearLayout.LayoutParams) bottomNextButton.getLayoutParams();
        nextParam2.setMargins(2 * padding, padding1 * 3, 2 * padding, padding1 * 3);
        bottomNextButton.setLayoutParams(nextParam2);

        LinearLayout.LayoutParams linkParam = (LinearLayout.LayoutParams) linkLabel.getLayoutParams();
        linkParam.setMargins(2 * padding, padding1 * 3, 2 * padding, padding1 * 3);
        linkLabel.setLayoutParams(linkParam);


        LinearLayout.LayoutParams headingRowparams = (LinearLayout.LayoutParams) headingRowLabel.getLayoutParams();
        headingRowparams.setMargins(3 * padding, 0, 3 * padding, padding1 * 2);
        headingRowLabel.setLayoutParams(headingRowparams);

        String watchVisibilityTxt = getResources().getString(R.string.signup_termsofuse);
        // Text longer than 50 characters is cut to its first 50 characters plus "...", so 60
        // characters become 53. The clickable and colour spans are then laid over the whole
        // shortened text.
        if (watchVisibilityTxt.length() > 50) {
            watchVisibilityTxt = watchVisibilityTxt.substring(0, 50) + "...";
        }
        SpannableString watchVisibiltiySpannable = new SpannableString(watchVisibilityTxt);
        ClickableSpan watchVisibility = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    AppUtil.showToast(SignUpActivity.this, "Browser does not exist", false);
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) { // override updateDrawState
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // set to false to remove underline
                ds.setFakeBoldText(true);
            }
        };
        watchVisibiltiySpannable.setSpan(watchVisibility, 0, watchVisibiltiySpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isOloEnabled) {
            // Resource colour strings are parsed as text, so these colour resources must resolve
            // to strings that Color.parseColor accepts.
            int link = Color.parseColor(getResources().getString(R.color.label_text_color));
            watchVisibiltiySpannable.setSpan(new ForegroundColorSpan(link), 0, watchVisibiltiySpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            int link = Color.parseColor(getResources().getString(R.color.low_contrast_color));
            watchVisibiltiySpannable.setSpan(new ForegroundColorSpan(link), 0, watchVisibiltiySpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // One spannable is shared by four labels, so all of them show the same link text and
        // colour. Each of them needs LinkMovementMethod, set below, so that the span receives
        // taps.
        headingRowLabel.setText(watchVisibiltiySpannable);
        linkLabel.setText(watchVisibiltiySpannable);
        buttonLabel.setText(watchVisibiltiySpannable);
        footerLabel2.setText(watchVisibiltiySpannable);

        headingRowLabel.setMovementMethod(LinkMovementMethod.getInstance());
        linkLabel.setMovementMethod(LinkMovementMethod.getInstance());
        buttonLabel.setMovementMethod(LinkMovementMethod.getInstance());
        footerLabel2.setMovementMethod(LinkMovementMethod.getInstance());


        // button click listener
        nextButton.setOnClickListener(this);

        bottomNextButton.setOnClickListener(this);

        // Edittext views for existing card registration
        cardErrorLabelField = (EditText) findViewById(R.id.registrationCode);
        cardErrorLabelField.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                clearFieldErrorView(SignUpActivity.this, view);
                return false;
            }
        });

        nextButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final String cardNumber = TextHelper.textOf(nameField);
                // With isAnniversaryEnabled set, an empty card number submits the sign-up
                // directly. A non-empty number falls through to guest authentication. Without the
                // flag, an empty number does nothing.
                if (isAnniversaryEnabled) {
                    if (TextUtils.isEmpty(cardNumber)) {
                        submitSignUp();
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(cardNumber)) {
                        return;
                    } else if (currentFilter.equalsIgnoreCase(cardNumber)) {
                        // Page 2 is the second page only when it exists. Otherwise step "2" is the
                        // step before page 4.
                        if (pageTags.contains("2")) {
                            highlightStep("3");
                        } else {
                            highlightStep("2");
                        }

                        showPage(4);
                        return;
                    } else if (!TextUtils.isEmpty(currentFilter)) {
                        AppUtil.sPxAPI.deleteIdentity(SignUpActivity.this);
                        cardErrorLabelField.setVisibility(View.GONE);
                        cardErrorLabelField.setText("");
                    }
                }

                startGuestAuthentication();


            }
        });

        helpLabel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final String username = TextHelper.textOf(customerNumberField);
                final String password = TextHelper.textOf(confirmPasswordField);
                // Submission happens only when both password fields are non-empty. Whether they
                // match is not checked here.
                if (!username.equals("") && !password.equals("")) {
                    submitSignUp();
                }
            }
        });

        // listener for perks multiple choice
        perksList = (ListView) findViewById(R.id.perks);
        perksList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        this.checkedCustomQuestions = new SparseBooleanArray();
        perksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView label = (TextView) view.findViewById(R.id.perkLabel);
                final int noItems = perksList.getCount();
                // The checked state is read after the list has already toggled the tapped row.
                // Only the tapped row's label is recoloured to match that state.
                checkedCustomQuestions = perksList.getCheckedItemPositions();

                // The loop recolours only the row where i equals position. Other rows keep their
                // current colour.
                for (int i = 0; i < noItems; i++) {
                    if (i == position) {
                        if (checkedCustomQuestions.get(i)) {

                            label.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.perks_selected_item_text_color));
                        } else {

                            label.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.perks_default_item_text_color));
                        }

                    }
                }
            }
        });


        cityField = (EditText) findViewById(R.id.dateOfBirth);
        // Both date pickers are created here and created again below after the spinners are
        // filled, so the later instances are the ones kept.
        dateOfBirthPicker = new DatePickerHelper(this, R.id.dateOfBirth);
        anniversaryPicker = new DatePickerHelper(this, R.id.anniversaryDate);
        RelativeLayout.LayoutParams params9 = (RelativeLayout.LayoutParams) cityField.getLayoutParams();
        params9.setMargins(2 * padding, padding, 2 * padding, padding);

        address1Field = (EditText) findViewById(R.id.anniversaryDate);
        RelativeLayout.LayoutParams params20 = (RelativeLayout.LayoutParams) address1Field.getLayoutParams();
        params20.setMargins(2 * padding, padding, 2 * padding, padding);

        cityField = (EditText) findViewById(R.id.dateOfBirth);
        address1Field = (EditText) findViewById(R.id.anniversaryDate);
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enrollment config task is cancelled and the queue replaced before the
                // browser opens. Any tasks in the old queue are no longer reachable from this
                // field.
                if (authTask != null) {
                    authTask.cancel(true);
                }

                asyncTaskQueue = new WorkQueue<AsyncTask<?, ?, ?>>();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                startActivity(browserIntent);
            }
        });

        cityField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Any focus change, gained or lost, marks the date as focused and closes an open
                // anniversary dialog. Only gaining focus opens the birth-date dialog, with the
                // soft keyboard kept hidden.
                dateFocused = true;
                if (dialogShown)
                    dismissDialog(R.id.anniversaryDate);

                dialogShown = false;

                if (hasFocus) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    showDialog(R.id.dateOfBirth);
                }
            }
        });

        cityField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On lift the field stops taking focus and cursor, so later taps only open the
                // date dialog and never start text entry. Returning false lets normal touch
                // handling continue.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    cityField.setFocusable(false);
                    cityField.setCursorVisible(false);
                    showDialog(R.id.dateOfBirth);
                    AppUtil.hideKeyboard(cityField, SignUpActivity.this);
                }
                return false;
            }
        });

        address1Field.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This does the same for the anniversary field: it opens the anniversary dialog
                // and hides the keyboard.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    address1Field.setFocusable(false);
                    address1Field.setCursorVisible(false);
                    showDialog(R.id.anniversaryDate);
                    AppUtil.hideKeyboard(address1Field, SignUpActivity.this);
                }
                return false;
            }
        });

        // Each spinner gets a placeholder first entry. The spinner readers below treat that entry
        // as an empty selection.
        AppUtil.signUpAddDummyFirstEntryToSpinner(this, R.id.salutation, R.string.salutation_label, R.array.salutation_array, "salutation");

        AppUtil.signUpAddDummyFirstEntryToSpinner(this, R.id.stateProvince, R.string.stateProvince_label, R.array.stateProvince_array, "stateProvince");


        AppUtil.signUpAddDummyFirstEntryToSpinner(this, R.id.passwordHintQuestion, R.string.passwordHintQuestion_label, R.array.passwordHintQuestion_array, "passwordHintQuestion");

        AppUtil.signUpAddDummyFirstEntryToSpinner(this, R.id.country, R.string.country_label, R.array.country_array, "country");

        AppUtil.signUpAddDummyFirstEntryToSpinner(this, R.id.birthmonth, R.string.birthmonthplaceholdertext, R.array.months_array, "birthmonth");
        dateOfBirthPicker = new DatePickerHelper(this, R.id.dateOfBirth);
        anniversaryPicker = new DatePickerHelper(this, R.id.anniversaryDate);
        optInHelper = new CheckBoxHelper(this, R.id.optIn);

        // Fields are reordered from the field_order string. Views looked up afterwards are found
        // by id, so their new positions do not matter to them.
        AppUtil.signUpOrderFields(this, R.string.field_order, R.id.fieldParentLay, getDateFieldNames());


        getResources().getString(R.string.external_identifier);

        // FirstName
        firstNameField = (EditText) findViewById(R.id.firstName);
        RelativeLayout.LayoutParams params18 = (RelativeLayout.LayoutParams) firstNameField.getLayoutParams();
        params18.setMargins(2 * padding, padding, 2 * padding, padding);
        firstNameField.setOnFocusChangeListener(focusListener);
        // Stored profile values prefill the fields. An empty or missing value leaves the field as
        // it is.
        String firstName = AppUtil.getStringToPrefs(SignUpActivity.this, "user_FirstName");
        if (!TextUtils.isEmpty(firstName)) {
            firstNameField.setText(firstName);
        }
        // Last Name
        lastNameField = (EditText) findViewById(R.id.lastName);
        RelativeLayout.LayoutParams params19 = (RelativeLayout.LayoutParams) lastNameField.getLayoutParams();
        params19.setMargins(2 * padding, padding, 2 * padding, padding);

        String lastName = AppUtil.getStringToPrefs(SignUpActivity.this, "user_Lastname");
        if (!TextUtils.isEmpty(lastName)) {
            lastNameField.setText(lastName);
        }
        lastNameField.setOnFocusChangeListener(focusListener);

        // Email
        emailField = (EditText) findViewById(R.id.email);
        emailField.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) emailField.getLayoutParams();
        params4.setMargins(2 * padding, padding, 2 * padding, padding);
        String emailId = AppUtil.getStringToPrefs(SignUpActivity.this, "user_Email");
        if (!TextUtils.isEmpty(emailId)) {
            emailField.setText(emailId);
        }

        // Date of birth
        cityField = (EditText) findViewById(R.id.dateOfBirth);
        cityField.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams params22 = (RelativeLayout.LayoutParams) cityField.getLayoutParams();
        params22.setMargins(2 * padding, padding, 2 * padding, padding);
        String dateOfBirthPrf = AppUtil.getStringToPrefs(SignUpActivity.this, "user_Birthday");
        if (!TextUtils.isEmpty(dateOfBirthPrf)) {
            cityField.setText(dateOfBirthPrf);
        }
        // User Name
        RelativeLayout userName_lay = (RelativeLayout) findViewById(R.id.username_lay);
        // When the email serves as the username, the username row is hidden but still bound and
        // prefilled.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            userName_lay.setVisibility(View.GONE);
        } else {
            userName_lay.setVisibility(View.VISIBLE);
        }
        customEditField = (EditText) findViewById(R.id.username);

        customEditField.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams params14 = (RelativeLayout.LayoutParams) customEditField.getLayoutParams();
        params14.setMargins(2 * padding, padding, 2 * padding, padding);
        String userNamePrefs = AppUtil.getStringToPrefs(SignUpActivity.this, "user_Name");
        if (!TextUtils.isEmpty(userNamePrefs)) {
            customEditField.setText(userNamePrefs);
        }
        // City
        cityInput = (EditText) findViewById(R.id.city);
        cityInput.setOnFocusChangeListener(focusListener);
        String cityPrf = AppUtil.getStringToPrefs(getApplicationContext(), "user_Location");
        if (!TextUtils.isEmpty(cityPrf)) {
            cityInput.setText(cityPrf);
        }
        // Address 1
        address1Input = (EditText) findViewById(R.id.address1);
        address1Input.setOnFocusChangeListener(focusListener);
        String addressPref = AppUtil.getStringToPrefs(getApplicationContext(), "user_Address");
        if (!TextUtils.isEmpty(addressPref)) {
            address1Input.setText(addressPref);
        }

        TextView sectionTitle = (TextView) findViewById(R.id.enroll_section_title);
        sectionTitle.setText(getString(R.string.enroll_section_new_title));
        TextHelper.prepareField((EditText) findViewById(R.id.fax));

        // MobilePhone
        mobilePhoneField = (EditText) findViewById(R.id.mobilePhone);
        mobilePhoneField.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mobilePhoneField.getLayoutParams();
        params2.setMargins(2 * padding, padding, 2 * padding, padding);


        // Fax address field
        addressField = (EditText) findViewById(R.id.fax);
        addressField.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams params11 = (RelativeLayout.LayoutParams) addressField.getLayoutParams();
        params11.setMargins(2 * padding, padding, 2 * padding, padding);


        // Phone
        phoneField = (EditText) findViewById(R.id.phone);
        phoneField.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) phoneField.getLayoutParams();
        params6.setMargins(2 * padding, padding, 2 * padding, padding);


        // Company Name
        address2Field = (EditText) findViewById(R.id.companyName);

        address2Field.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams params13 = (RelativeLayout.LayoutParams) address2Field.getLayoutParams();
        params13.setMargins(2 * padding, padding, 2 * padding, padding);

        RelativeLayout.LayoutParams params16 = (RelativeLayout.LayoutParams) address1Input.getLayoutParams();
        params16.setMargins(2 * padding, padding, 2 * padding, padding);

        // Address2
        address2Input = (EditText) findViewById(R.id.address2);
        address2Input.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams params8 = (RelativeLayout.LayoutParams) address2Input.getLayoutParams();
        params8.setMargins(2 * padding, padding, 2 * padding, padding);

        RelativeLayout.LayoutParams params17 = (RelativeLayout.LayoutParams) cityInput.getLayoutParams();
        params17.setMargins(2 * padding, padding, 2 * padding, padding);


        // Postal Code
        confirmPasswordField2 = (EditText) findViewById(R.id.postalCode);
        confirmPasswordField2.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams params12 = (RelativeLayout.LayoutParams) confirmPasswordField2.getLayoutParams();
        params12.setMargins(2 * padding, padding, 2 * padding, padding);

        // Salutation
        salutationSpinner = (Spinner) findViewById(R.id.salutation);
        birthMonthSpinner2 = (Spinner) findViewById(R.id.birthmonth);
        salutationSpinner.setOnTouchListener(touchListener);
        birthMonthSpinner2.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams params25 = (RelativeLayout.LayoutParams) salutationSpinner.getLayoutParams();
        params25.setMargins(2 * padding, padding, 2 * padding, padding);


        final CustomArrayAdapter adapter = new CustomArrayAdapter(SignUpActivity.this,
                R.layout.simple_spinner_item_loader);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // StateSpinner
        stateSpinner = (Spinner) findViewById(R.id.stateProvince);
        stateSpinner.setOnTouchListener(touchListener);
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (!TextUtils.isEmpty(AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.stateProvince))) {
                    String selectedState = AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.stateProvince);
                    // The favourite-store list is reloaded for the chosen state only when the
                    // state-based store flag is on. An empty selection, meaning the placeholder
                    // entry, triggers nothing.
                    if (getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                        stores.clear();
                        new StoreLoadTask(selectedState).execute();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

        birthMonthSpinner2.setOnTouchListener(touchListener);
        birthMonthSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Selecting the placeholder leaves birthMonth holding its previous value.
                if (!TextUtils.isEmpty(AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.birthmonth))) {
                    birthMonth = AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.birthmonth);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) stateSpinner.getLayoutParams();
        params3.setMargins(2 * padding, padding, 2 * padding, padding);


        countrySpinner = (Spinner) findViewById(R.id.country);
        countrySpinner.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) countrySpinner.getLayoutParams();
        params7.setMargins(2 * padding, padding, 2 * padding, padding);
        birthMonthSpinner = (Spinner) findViewById(R.id.favoriteStore);
        birthMonthSpinner.setOnTouchListener(touchListener);

        RelativeLayout.LayoutParams params21 = (RelativeLayout.LayoutParams) birthMonthSpinner.getLayoutParams();
        params21.setMargins(2 * padding, padding, 2 * padding, 0);


        RelativeLayout.LayoutParams params26 = (RelativeLayout.LayoutParams) perksList.getLayoutParams();
        params26.setMargins(2 * padding, padding, 2 * padding, padding);


        passwordHintSpinner = (Spinner) findViewById(R.id.passwordHintQuestion);
        passwordHintSpinner.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams params10 = (RelativeLayout.LayoutParams) passwordHintSpinner.getLayoutParams();
        params10.setMargins(2 * padding, padding, 2 * padding, padding);
        passwordHintAnswerInput = (EditText) findViewById(R.id.passwordHintAnswer);
        passwordHintAnswerInput.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams params23 = (RelativeLayout.LayoutParams) passwordHintAnswerInput.getLayoutParams();
        params23.setMargins(2 * padding, padding, 2 * padding, padding);

        // Customer number
        customAnswerField = (EditText) findViewById(R.id.customerNumber);
        customAnswerField.setOnFocusChangeListener(focusListener);
        RelativeLayout.LayoutParams params24 = (RelativeLayout.LayoutParams) customAnswerField.getLayoutParams();
        params24.setMargins(2 * padding, padding, 2 * padding, padding);


        // for birth month

        RelativeLayout.LayoutParams params27 = (RelativeLayout.LayoutParams) birthMonthSpinner2.getLayoutParams();
        params27.setMargins(2 * padding, padding, 2 * padding, padding);


        // for optIn checkbox
        optInCheckBox = (CheckBox) findViewById(R.id.optIn);
        optInCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggling opt-in rechecks the required fields for pages 1 and 2 only. On other
                // pages it changes nothing here.
                if (currentPage == 1) {

                    refreshNextButtonState(SignUpActivity.this, R.string.signup_required_fields_firstpage);

                } else if (currentPage == 2) {

                    refreshNextButtonState(SignUpActivity.this, R.string.signup_required_fields_secondpage);


                }
            }
        });
        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) optInCheckBox.getLayoutParams();
        params5.setMargins(2 * padding, padding, 2 * padding, padding);


        // An empty NumberOfDigitsForPhone string means no configured length. Any other value must
        // parse as an integer, or Integer.valueOf throws here and the whole layout setup stops.
        String str = getResources().getString(R.string.NumberOfDigitsForPhone).equals("") ? null : getResources().getString(R.string.NumberOfDigitsForPhone);
        phoneDigitCount = str != null ? Integer.valueOf(str) : null;

        // A configured phone length other than 14 switches both phone fields to CustomTextWatcher;
        // with no configured length, or exactly 14, they use
        // CustomPhoneNumberFormattingTextWatcher. The length filter below follows the same rule,
        // so both places must change together.
        if (phoneDigitCount != null && phoneDigitCount != 14) {
            ((EditText) findViewById(R.id.phone)).removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById((R.id.phone))));
            ((EditText) findViewById(R.id.mobilePhone)).removeTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById((R.id.mobilePhone))));
            ((EditText) findViewById(R.id.phone)).addTextChangedListener(new CustomTextWatcher((EditText) findViewById((R.id.phone))));
            ((EditText) findViewById(R.id.mobilePhone)).addTextChangedListener(new CustomTextWatcher((EditText) findViewById((R.id.mobilePhone))));
        } else {
            ((EditText) findViewById(R.id.phone)).removeTextChangedListener(new CustomTextWatcher((EditText) findViewById((R.id.phone))));
            ((EditText) findViewById(R.id.mobilePhone)).removeTextChangedListener(new CustomTextWatcher((EditText) findViewById((R.id.mobilePhone))));
            ((EditText) findViewById(R.id.phone)).addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById((R.id.phone))));
            ((EditText) findViewById(R.id.mobilePhone)).addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher((EditText) findViewById((R.id.mobilePhone))));
        }
        // This caps what both phone fields accept. A configured value such as "10" allows ten
        // characters. With no configured value the cap is 14, the same length that picks the
        // formatting watcher above.
        if (phoneDigitCount != null) {
            phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneDigitCount)});
            mobilePhoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneDigitCount)});

        } else {
            phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            mobilePhoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }

        existingCardLabel = (TextView) findViewById(R.id.txtExistingCard);

        // The theme's existing-card colour is used unless it is fully transparent. In that case
        // the high-contrast colour is used.
        if (ContextCompat.getColor(SignUpActivity.this, R.color.theme_one_existing_card_text_color) != ContextCompat.getColor(this, android.R.color.transparent)) {
            existingCardLabel.setTextColor(getResources().getColor(R.color.theme_one_existing_card_text_color));
        } else {
            existingCardLabel.setTextColor(getResources().getColor(R.color.high_contrast_color));
        }
        optInCheckBox.setOnFocusChangeListener(focusListener);
        RelativeLayout registrationLay = (RelativeLayout) findViewById(R.id.rlCardNumber);

        RelativeLayout registrationLay2 = (RelativeLayout) findViewById(R.id.registrationCode_lay);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) cardErrorLabelField.getLayoutParams();
        params1.setMargins(2 * padding, padding, 2 * padding, padding);


        getResources().getBoolean(R.bool.isFacebookSignInEnabled);

        customerNumberField = (EditText) findViewById(R.id.password);
        // Both password fields mask their input. They share the card-number watcher with the
        // printed card field.
        customerNumberField.setTransformationMethod(new PasswordTransformationMethod());
        confirmPasswordField = (EditText) findViewById(R.id.conformPassword);
        confirmPasswordField.setTransformationMethod(new PasswordTransformationMethod());


        nameField.addTextChangedListener(cardNumberWatcher);
        nameField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearFieldErrorView(SignUpActivity.this, v);
                return false;
            }
        });

        customerNumberField.addTextChangedListener(cardNumberWatcher);
        customerNumberField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clearFieldErrorView(SignUpActivity.this, v);
                return false;
            }
        });
        confirmPasswordField.addTextChangedListener(cardNumberWatcher);


        // Pan the window so the focused field stays visible
        if (nameField.isFocusable() || nameField.isClickable() || nameField.isFocused() || nameField.isFocusableInTouchMode()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // The pageTags entries decide which numbered circles are built below, in this order. Each
        // tag is the real page number, while a circle's label counts only the visible pages. For
        // example, tags ["1","3","4"] show the labels 1, 2 and 3.
        if (!TextUtils.isEmpty(emailAddress)) {
            pageTags.add("1");
        }

        if (!TextUtils.isEmpty(alternateAddress)) {
            pageTags.add("2");
        }

        // Page "3" is added in three cases: when both data sets are present, when neither is, or
        // when member data is present and reverse enroll is off. In every case hideCardSection
        // must be false. Only the case with extra data but no member data leaves the page out
        // unconditionally.
        if (hasMemberData && hasExtraData && !hideCardSection) {
            pageTags.add("3");
        } else if (!hasMemberData && !hasExtraData && !hideCardSection) {
            pageTags.add("3");
        } else if (hasMemberData && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !hideCardSection) {
            pageTags.add("3");
        }

        // Page "4" appears only when isAnniversaryEnabled is false. The skip button and the
        // card-number next button follow the same flag when they jump to page 4.
        if (!isAnniversaryEnabled) {
            pageTags.add("4");
        }

        cancelButton = (TextView) findViewById(R.id.skip);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip works only when page 4 exists. It clears and hides the registration code
                // before showing that page.
                if (!isAnniversaryEnabled) {
                    // With three tags, page 4 is the third circle, so the step before it is
                    // labelled "2". Any other count highlights "3". This assumes that when page 4
                    // exists there are either three or four tags.
                    if (pageTags.size() == 3) {
                        highlightStep("2");
                    } else {
                        highlightStep("3");
                    }


                    showPage(4);

                    pageTitleView.setText(R.string.page_title_4);

                    cardErrorLabelField.setVisibility(View.GONE);
                    cardErrorLabelField.setText("");
                }

            }
        });

        // Page indicator: one numbered circle per visible page
        for (int i = 0, pagesVisiblecount = 0; i < pageTags.size(); i++, pagesVisiblecount++) {
            pageNumberView = new TextView(this);

            final AssetManager mngr = getResources().getAssets();
            String font_name = getResources().getString(R.string.secondary_font);
            if (!TextUtils.isEmpty(font_name)) {
                try {

                    // The secondary font is loaded again for every circle. A missing asset is
                    // printed and the circle keeps the default typeface.
                    assetStream = mngr.open(font_name);
                    if (assetStream != null) {
                        bodyTypeface = Typeface.createFromAsset(getAssets(), font_name);
                        pageNumberView.setTypeface(bodyTypeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            headerLayout2.addView(pageNumberView);
            LinearLayout.LayoutParams pageCount = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first circle starts highlighted, and activePage starts at 1 whatever its tag is.
            // If pageTags is empty, no circle is created and activePage stays at -1.
            if (i == 0) {
                activePage = 1;
                pageNumberView.setBackgroundResource(R.drawable.circle_bg_with_secondary_color);

            } else {

                pageNumberView.setBackgroundResource(R.drawable.circle_bg_with_low_contrast_color);
            }
            pageNumberView.setGravity(Gravity.CENTER);
            pageCount.setMargins(4 * padding, 0, 0, 0);
            pageNumberView.setTextSize(12);
            pageNumberView.setTag(pageTags.get(i));
            pageNumberView.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.white));
            pageNumberView.setLayoutParams(pageCount);

            pageNumberView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (fieldErrors.size() == 0) {
                        String tag = (String) v.getTag();
                        boolean highlightCurrent = false;
                        // Every tag must parse as an integer. The tags are always "1" to "4", set
                        // above.
                        int targetIndex = Integer.parseInt(tag);

                        // Circles only navigate backwards. A tap on the current page or a later
                        // page does nothing, and a tap is ignored entirely while fieldErrors holds
                        // any entry.
                        if (targetIndex < activePage) {
                            if (tag.equalsIgnoreCase("1")) {
                                showPage(targetIndex);
                                highlightCurrent = true;
                                activePage = 1;
                                nextButton.setText(SignUpActivity.this.getString(R.string.next_button));
                                pageTitleView.setText(SignUpActivity.this.getString(R.string.page_title_1));
                            } else if (tag.equalsIgnoreCase("2")) {
                                showPage(targetIndex);
                                highlightCurrent = true;
                                activePage = 2;
                                pageTitleView.setText(SignUpActivity.this.getString(R.string.page_title_2));
                            } else if (tag.equalsIgnoreCase("3")) {
                                showPage(targetIndex);
                                highlightCurrent = true;
                                activePage = 3;
                                pageTitleView.setText(SignUpActivity.this.getString(R.string.page_title_3));
                            } else if (tag.equalsIgnoreCase("4")) {
                                showPage(targetIndex);
                                highlightCurrent = true;
                                activePage = 4;
                                pageTitleView.setText(SignUpActivity.this.getString(R.string.page_title_4));
                            }

                            // Highlight the tapped One

                            if (highlightCurrent) {
                                // This assumes every child of the circle's parent is a TextView.
                                // Only page circles may be added to headerLayout2, or this cast
                                // fails.
                                LinearLayout pageCount = (LinearLayout) v.getParent();
                                int count = pageCount.getChildCount();
                                for (int i = 0; i < count; i++) {
                                    TextView view = (TextView) pageCount.getChildAt(i);
                                    // Circles are matched by tag, not by position, so the real
                                    // page number decides which circle is highlighted even when
                                    // some pages are hidden.
                                    view.setBackgroundResource(tag.equals(view.getTag()) ? R.drawable.circle_bg_with_secondary_color : R.drawable.circle_bg_with_low_contrast_color);
                                }
                            }
                        }
                    }
                }
            });
            // This label counts the visible pages starting from 1. It is not the page tag.
            pageNumberView.setText((pagesVisiblecount + 1) + "");
        }

        // Skip button visibility depends on which data sets are present
        if (((!hasMemberData && !hasExtraData) || (hasMemberData && hasExtraData))) {
            // both or neither: leave the skip button as it is
        } else if (!hasMemberData && hasExtraData) {
            cancelButton.setVisibility(View.VISIBLE);
        } else if (hasMemberData && !hasExtraData) {
            cancelButton.setVisibility(View.GONE);
        }

        checkFontStyle();

        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {
            // The opt-in box is pre-checked only when the flag is set and the substring "optIn"
            // appears in either stored address. A null emailAddress becomes the text "null"
            // through string concatenation and does not throw.
            final String list = this.emailAddress + "," + this.alternateAddress;
            if (list.contains("optIn")) {
                optInCheckBox.setChecked(true);
            }
        }
    }
}

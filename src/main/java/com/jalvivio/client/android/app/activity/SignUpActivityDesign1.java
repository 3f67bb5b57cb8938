package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.WorkQueue;

import app.util.text.TextHelper;
import app.activity.listener.LastLocationSuccessListener;
import app.activity.listener.FavoriteStoreListChangeListener;
import app.activity.listener.FavoriteStateListChangeListener;
import app.activity.listener.FavoriteStoreClickListener;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {

    public class MyTouchListener implements View.OnTouchListener {

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Any touch on a field clears that field's error display. Returning false lets the
            // view still handle the touch normally, for example focus and cursor placement.
            clearFieldErrorFor(SignUpActivityDesign1.this, view);
            return false;
        }
    }

    /**
     * These are static, so all instances share them. Store searches read whichever value was set
     * last.
     */
    public static double searchRadius;
    public static Long searchLimit;
    public static final int[] CUSTOM_QUESTION_IDS = new int[]{
            R.id.Custom_Question_1,
            R.id.Custom_Question_2,
            R.id.Custom_Question_3,
            R.id.Custom_Question_4,
            R.id.Custom_Question_5,
            R.id.Custom_Question_6
    };
    public static final int[] CUSTOM_QUESTION_ALERT_IDS = {
            R.id.Custom_Question_Alert_1,
            R.id.Custom_Question_Alert_2,
            R.id.Custom_Question_Alert_3,
            R.id.Custom_Question_Alert_4,
            R.id.Custom_Question_Alert_5,
            R.id.Custom_Question_Alert_6};
    public static final int[] CUSTOM_SPIN_LAYOUT_IDS = {
            R.id.Custom_Spin_Lay_1,
            R.id.Custom_Spin_Lay_2,
            R.id.Custom_Spin_Lay_3,
            R.id.Custom_Spin_Lay_4,
            R.id.Custom_Spin_Lay_5,
            R.id.Custom_Spin_Lay_6
    };
    /**
     * This is static, so the value is shared across every instance of this activity for the life
     * of the process.
     */
    public static boolean isRegisterd = false;
    public TextView lastNameLabel;
    public List<Integer> dependentFieldIds;
    public TextView emailLabel;
    public List<String> requiredFieldNames;
    public RelativeLayout pageButtonLayout;
    public TextView phoneLabel;
    public List<String> conditionalFieldNames;
    public RelativeLayout existingCardParentLayout;
    public TextView faxLabel;
    public List<Integer> alternateFieldIds;
    public LinearLayout fieldParentLayout;
    public TextView mobilePhoneLabel;
    public List<String> errorFieldNames;
    public TextView nextButton;
    public TextView companyNameLabel;
    public List<Integer> errorViewIds;
    public TextView plasticNextButton;
    public TextView address1Label;
    public TextView registerButton;
    public TextView address2Label;
    public String selectedStoreName;
    public TextView cityLabel;
    public String storeGroupCode;
    public TextView stateProvinceLabel;
    public TextView postalCodeLabel;
    public boolean isDialogMode;
    public TextView nextButton2;
    public TextView usernameLabel;
    public Dialog dialog;
    public EditText cardNumberEditText;
    public TextView passwordLabel;
    public boolean isSubmitting;
    public EditText pageInputField;
    public TextView passwordHintQuestionLabel;
    public List<String> storeNames;
    public EditText confirmPasswordInput;
    public TextView passwordHintAnswerLabel;
    public boolean birthDateFocused;
    public TextView skipButton;
    public TextView favoriteStoreLabel;
    public String dateOfBirthValue;
    public TextView customerNumberLabel;
    public boolean useMonthPicker;
    public Bundle extras;
    public TextView dateOfBirthLabel;
    public WebView ssoWebView;
    public TextView anniversaryDateLabel;
    public TextView registrationCodeLabel;
    public TextView confirmPasswordLabel;
    public TextView countryLabel;
    public TextView nextPage;
    public TextView errorLabel;
    public LinearLayout pageCountParent;
    public TextView previousPage;
    public TextView pageTitle;
    public TextView favoriteStoreText;
    public CheckBox optInCheckBox;
    public int screenWidth;
    public AsyncTask<?, ?, ?> currentTask13;
    public int screenHeight;
    public ListView perksList;
    public ScrollView scrollView;
    public EditText firstNameInput;
    public String cardTemplateCode;
    public TextView privacyPolicyLabel;
    public EditText lastNameInput;
    public String authGrantUrl;
    public Integer phoneCheckStep;
    public EditText emailInput;
    public String currentSelection;
    public String secondStepValue;
    public EditText emailInput2;
    public String birthDate;
    public String selectedValue;
    public EditText phoneEditText;
    public TextView errorText;
    public GoogleApiClient googleApiClient;
    public EditText faxInput;
    public String firstStepValue;
    public String defaultErrorMessage;
    public EditText companyNameInput;
    public String zipCode;
    public EditText address1Input;
    public EditText faxInputField;
    public FusedLocationProviderClient locationClient;
    public EditText address2Input;
    public Typeface primaryTypeface;
    public EditText cityInput;
    public Typeface headerTypeface;
    public String storeId;
    public EditText cityInput2;
    public Typeface secondaryTypeface;
    public EditText passwordHintAnswerInput;
    public String primaryFontName;
    public TextView privacyPolicyNewLabel;
    public EditText customerNumberInput;
    public InputStream inputStream;
    public TextView privacyButtonCardNumber;
    public EditText registrationCodeInput;
    public InputStream headerFontStream;
    public TextView privacyButtonPassword;
    public DatePickerHelper dateOfBirthPicker;
    public InputStream secondaryFontStream;
    public TextView salutationInput;
    public DatePickerHelper anniversaryDatePicker;
    public EditText pageInitialInputField;
    public BottomSheetDialog dateSheet;
    public CheckBoxHelper optInCheckBox2;
    public TextView salutationText;
    public BottomSheetDialog monthSheet;
    public TextView stateProvinceInput;
    public BottomSheetDialog stateSheet;
    public int horizontalSpacing;
    public TextView countryInput;
    public BottomSheetDialog hintQuestionSheet;
    public int verticalSpacing;
    public TextView passwordHintQuestionText;
    public BottomSheetDialog salutationSheet;
    public ProgressDialog progressDialog;
    public TextView dateOfBirthInput;
    public BottomSheetDialog countrySheet;
    public TextView anniversaryDateInput;
    public boolean dateSheetShowing;
    public WorkQueue<AsyncTask<?, ?, ?>> workQueue;
    public TextView salutationLabel;
    public SparseBooleanArray checkedItems;
    public TextView firstNameLabel;
    public BottomSheetDialog bottomSheetDialog;
    public ArrayList<Store> nearbyStores = null;
    public EnrollmentConfig enrollmentConfig = null;
    public List<PerksItem> perksItems = new ArrayList<>();
    /**
     * This maps each custom question view id to its selectable values. buildUserFields uses it to
     * turn a shown label into the code that is sent.
     */
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> questionValuesById = new SparseArray<>();
    public int currentPage = 0;
    public boolean hasCustomerId = false;
    public boolean isExistingCardMode = false;
    public boolean isExistingCardModeFlag = false;
    public boolean hasLoyaltyCard = false;
    public List<String> completedSteps = new ArrayList<>();
    /**
     * This starts at -1, which differs from currentPage's 0, so the two page counters cannot be
     * assumed to agree.
     */
    public int currentPage2 = -1;
    public String pendingCardNumber = "";
    public Map<String, String> fieldErrorsMap = new HashMap<>();
    public boolean fieldErrorsShown = false;
    public boolean fieldErrorsHighlighted = false;
    public MyFocusListener focusListener = new MyFocusListener();
    public MyTouchListener touchListener = new MyTouchListener();
    /**
     * These are the location permissions checked before the favorite store picker is built.
     */
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public boolean isGPSEnabled = false;
    public String secondStepHint = "";
    public boolean dateSheetOpen = false;
    public boolean isRegistrationInProgress = false;
    public boolean skipCardView = false;

    public TextWatcher confirmationTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            String pwd = TextHelper.textOf(pageInputField);
            String confirmPwd = TextHelper.textOf(confirmPasswordInput);
            String cardNo = TextHelper.textOf(cardNumberEditText);

            // The password and its confirmation are compared ignoring case. For example, "Secret1"
            // and "secret1" enable the register button. Either field being empty keeps the button
            // disabled.
            if (pwd.equals("") || confirmPwd.equals("") || !pwd.equalsIgnoreCase(confirmPwd)) {
                registerButton.setEnabled(false);
                registerButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);

            } else {
                registerButton.setEnabled(true);
                registerButton.setBackgroundResource(R.drawable.button_primary_color_bg);

            }


            // The card-number state drives the plastic-card buttons on its own terms, independent
            // of the password check above. Every password or card edit re-evaluates both.
            if (!cardNo.equals("")) {
                plasticNextButton.setEnabled(true);
                plasticNextButton.setBackgroundResource(R.drawable.button_primary_color_bg);

                // In existing-card mode the skip button stays visible but disabled once a number
                // is typed. Outside that mode it is removed from the layout.
                if (isExistingCardMode) {
                    skipButton.setEnabled(false);
                    skipButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                } else {
                    skipButton.setVisibility(View.GONE);
                }

            } else if (cardNo.equals("")) {
                skipButton.setVisibility(View.VISIBLE);
                skipButton.setEnabled(false);

                if (isExistingCardMode) {
                    // With an empty card number in existing-card mode, isExistingCardModeFlag
                    // decides which button is active. When the flag is set, next stays enabled and
                    // skip is disabled. When it is clear, only skip is enabled.
                    if (isExistingCardModeFlag) {
                        skipButton.setVisibility(View.VISIBLE);
                        skipButton.setEnabled(false);
                        plasticNextButton.setEnabled(true);
                        plasticNextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                    } else {
                        skipButton.setVisibility(View.VISIBLE);
                        skipButton.setEnabled(true);
                        skipButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        plasticNextButton.setEnabled(false);
                        plasticNextButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                    }
                } else {
                    skipButton.setVisibility(View.GONE);
                    plasticNextButton.setEnabled(false);
                    plasticNextButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                }
            }

        }


    };

    // Uses the last known location when permitted, otherwise loads the stores directly
    public static void loadStoresNearby(SignUpActivityDesign1 design) {
        // Location is only requested when the Google API client is connected and both coarse and
        // fine permissions are granted. Every other path loads stores without a location.
        if (design.googleApiClient.isConnected()) {
            if (ContextCompat.checkSelfPermission(design, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(design, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                try {
                    design.locationClient = LocationServices.getFusedLocationProviderClient(design);
                    // The success listener is tied to this activity, so it is not delivered after
                    // the activity stops.
                    design.locationClient.getLastLocation().addOnSuccessListener(design,
                            new LastLocationSuccessListener(design));
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            } else {
                // The running store task is kept in currentTask13 so runNextQueuedTask will not
                // start queued work while it is set.
                design.currentTask13 = design.new StoresTask().execute();
            }

        } else {
            design.currentTask13 = design.new StoresTask().execute();
        }

    }

    public static void runNextQueuedTask(SignUpActivityDesign1 design) {
        // This starts queued work only when no task is recorded as running. Whatever finishes a
        // task must null currentTask13 before calling this, or the queue stalls.
        if (design.currentTask13 == null && !design.workQueue.isEmpty()) {
            design.currentTask13 = design.workQueue.poll();
            design.currentTask13.execute();
        }
    }

    // Shows the favorite store picker when the field is enabled, otherwise hides its layout
    public static void setupFavoriteStoreSheet(SignUpActivityDesign1 design) {
        design.favoriteStoreText = (TextView) design.findViewById(R.id.favoriteStore);
        RelativeLayout favoriteStoreLay = (RelativeLayout) design.findViewById(R.id.favoriteStore_lay);
        if (design.nearbyStores != null) {
            // The required list is built from cardTemplateCode and authGrantUrl as comma-separated
            // entries. A null field becomes the literal text "null", so it never matches
            // "favoriteStore".
            String storeRequiredString = design.cardTemplateCode + "," + design.authGrantUrl;
            List<String> storeRequiredList = new ArrayList<>();
            // Joining two strings with "," always leaves at least the comma, so this length check
            // and the split are always entered.
            if (storeRequiredString.trim().length() > 0) {
                String[] splitData = storeRequiredString.split(",");
                if (splitData.length != 0) {
                    for (String splitDatum : splitData) {
                        storeRequiredList.add(splitDatum);
                    }

                }
            }
            // Likewise, the conditional list comes from currentSelection and birthDate. A match in
            // either list makes the store field shown.
            String storeConditionalString = design.currentSelection + "," + design.birthDate;
            List<String> storeConditionalList = new ArrayList<>();
            if (storeConditionalString.trim().length() > 0) {
                String[] split2 = storeConditionalString.split(",");
                if (split2.length != 0) {
                    for (String split : split2) {
                        storeConditionalList.add(split);
                    }
                }
            }
            boolean storeRequired = storeRequiredList != null && storeRequiredList.contains("favoriteStore");
            if (storeConditionalList != null && storeConditionalList.contains("favoriteStore")) {
                storeRequired = true;
            }
            // The picker is set up only when stores are loaded and favoriteStore appears in one of
            // the lists. Otherwise the method falls through to hide the layout.
            if (storeRequired) {
                ArrayList<String> Storelist = new ArrayList<String>();
                for (int i = 0; i < design.nearbyStores.size(); i++) {
                    Storelist.add(design.nearbyStores.get(i).getName());
                }
                System.out.println(Storelist);
                // The asterisk reflects AppUtil's required flag, which is separate from the list
                // check that decides whether the field is shown at all.
                boolean isRequired = AppUtil.getRequired(design, "favoriteStore");
                String requiredText = "";
                if (isRequired) {
                    requiredText = " *";
                }
                design.favoriteStoreText.setHintTextColor(design.getResources().getColor(R.color.low_contrast_color));
                design.favoriteStoreText.setHint(design.getResources().getString(R.string.favorite_store_spinner_default) + requiredText);

                LocationManager service = (LocationManager) design.getSystemService(Context.LOCATION_SERVICE);
                design.isGPSEnabled = service
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);

                // The results of these permission checks are not used, so they do not affect what
                // is shown.
                for (String permission : design.locationPermissions) {
                    ContextCompat.checkSelfPermission(design.getApplicationContext(), permission);
                }
                ListBottomSheet listBottomSheet = new ListBottomSheet();
                design.stateSheet = listBottomSheet.createListBottomSheetFavor(design, design.nearbyStores, "favouritestore");

                listBottomSheet.setListChangeListener(new FavoriteStoreListChangeListener(design));


                // When state-based favorite stores are enabled and names exist, this replaces the
                // plain store sheet and its listener set just above. Only the last sheet assigned
                // to stateSheet is kept.
                if (design.storeNames != null && design.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    design.stateSheet = listBottomSheet.createListBottomSheetFavoritestore(design, (ArrayList<String>) design.storeNames, "favouritestore");
                    listBottomSheet.setListChangeListener(new FavoriteStateListChangeListener(design));

                }


                design.favoriteStoreText.setOnClickListener(new FavoriteStoreClickListener(design));
                // The early return keeps the layout visible. Every path that does not set up the
                // picker reaches the GONE call below.
                return;
            }
        }
        favoriteStoreLay.setVisibility(View.GONE);

    }

    /**
     * The unique-field list is built from the unique_fields string resource together with the
     * checkbox, phone and optional field keys of this form.
     */
    public static List getUniqueFields(SignUpActivityDesign1 design) {
        return AppUtil.oloUniqueFields(design, R.string.unique_fields, design.getCheckBoxFields(),
                design.getPhoneFieldKeys(), design.getOptionalFieldKeys(), false);
    }

    public static void hideKeyboard(SignUpActivityDesign1 design) {
        View view = design.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) design.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, so the manager is checked before use.
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // Collects the entered form values into the enrollment fields
    public final UserFields buildUserFields() {
        UserFields fields = new UserFields();
        // The opt-in value is read from the checkbox state at the moment of building, not from any
        // stored flag.
        fields.setOptIn(optInCheckBox.isChecked());

        // Dates are typed or picked as MM-dd-yyyy. For example, "07-04-1990" becomes 4 July 1990.
        // Text that fails to parse is logged and sent as no date rather than failing the whole
        // form.
        SimpleDateFormat birthDateFormat = new SimpleDateFormat("MM-dd-yyyy");
        String birthDateText = AppUtil.getTextValue(this, R.id.dateOfBirth);
        Date parsedBirthDate;
        if (!TextUtils.isEmpty(birthDateText)) {
            try {
                parsedBirthDate = birthDateFormat.parse(birthDateText);
            } catch (ParseException e) {
                e.printStackTrace();
                parsedBirthDate = null;
            }
        } else {
            parsedBirthDate = null;
        }
        // UserFields takes java.sql.Date, so the parsed millisecond value is wrapped. A null parse
        // result stays null.
        java.sql.Date sqlBirthDate = parsedBirthDate != null ? new java.sql.Date(parsedBirthDate.getTime()) : null;

        SimpleDateFormat anniversaryFormat = new SimpleDateFormat("MM-dd-yyyy");
        String anniversaryText = AppUtil.getTextValue(this, R.id.anniversaryDate);
        Date parsedAnniversary;
        if (!TextUtils.isEmpty(anniversaryText)) {
            try {
                parsedAnniversary = anniversaryFormat.parse(anniversaryText);
            } catch (ParseException e) {
                e.printStackTrace();
                parsedAnniversary = null;
            }
        } else {
            parsedAnniversary = null;
        }
        // The anniversary date follows the same rules as the birth date. It is sent regardless of
        // whether the month picker is used.
        java.sql.Date sqlAnniversary = parsedAnniversary != null ? new java.sql.Date(parsedAnniversary.getTime()) : null;

        fields.setSalutation(AppUtil.getTextValue(this, R.id.salutation));
        fields.setStateProvince(AppUtil.getTextValue(this, R.id.stateProvince));
        fields.setCountry(AppUtil.getTextValue(this, R.id.country));
        fields.setPasswordHintQuestion(AppUtil.getTextValue(this, R.id.passwordHintQuestion));
        fields.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        fields.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        fields.setEmail(AppUtil.getEditTextValue(this, R.id.email));
        fields.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        fields.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        fields.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));
        fields.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));
        fields.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        fields.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));
        fields.setCity(AppUtil.getEditTextValue(this, R.id.city));
        fields.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));
        // The username field is used only when email is not the username and it has been filled in
        fields.setUsername(AppUtil.getEditTextValue(this,
                !getResources().getBoolean(R.bool.is_email_as_username_enabled)
                        && !TextUtils.isEmpty(AppUtil.getEditTextValue(this, R.id.username)) ? R.id.username : R.id.email));
        fields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        fields.setPasswordHintAnswer(AppUtil.getEditTextValue(this, R.id.passwordHintAnswer));

        if (useMonthPicker) {
            String birthMonth = AppUtil.getTextValue(this, R.id.dateOfBirth);
            if (birthMonth != null) {
                // A month-only birthday is sent as a fixed date for that month
                switch (birthMonth) {
                    case "January":
                        dateOfBirthValue = "1923-12-31";
                        break;
                    case "February":
                        dateOfBirthValue = "1924-01-31";
                        break;
                    case "March":
                        dateOfBirthValue = "1924-02-29";
                        break;
                    case "April":
                        dateOfBirthValue = "1924-03-31";
                        break;
                    case "May":
                        dateOfBirthValue = "1924-04-30";
                        break;
                    case "June":
                        dateOfBirthValue = "1924-05-31";
                        break;
                    case "July":
                        dateOfBirthValue = "1924-06-30";
                        break;
                    case "August":
                        dateOfBirthValue = "1924-07-31";
                        break;
                    case "September":
                        dateOfBirthValue = "1924-08-31";
                        break;
                    case "October":
                        dateOfBirthValue = "1924-09-30";
                        break;
                    case "November":
                        dateOfBirthValue = "1924-10-31";
                        break;
                    case "December":
                        dateOfBirthValue = "1924-11-30";
                        break;
                    default:
                        break;
                }
                // The switch values are in yyyy-MM-dd form, so they need a different pattern from
                // the MM-dd-yyyy used for the typed birth date.
                SimpleDateFormat monthDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date monthDate;
                try {
                    monthDate = monthDateFormat.parse(dateOfBirthValue);
                } catch (ParseException e) {
                    e.printStackTrace();
                    monthDate = null;
                }
                // The month picker branch stores the fixed date from the switch above, while the
                // day picker branch uses sqlBirthDate. With the month picker on, the MM-dd-yyyy
                // parse of the same field is therefore discarded.
                fields.setDateOfBirth(new java.sql.Date(monthDate.getTime()));
            } else {
                fields.setDateOfBirth(null);
            }
        } else {
            fields.setDateOfBirth(sqlBirthDate);
        }
        fields.setAnniversaryDate(sqlAnniversary);

        if (enrollmentConfig != null) {
            // answer is declared outside the loop. Each branch that runs assigns it before it is
            // sent, so a view that is neither EditText nor TextView cannot reach the send.
            String answer = "";
            // The loop bound of 6 matches the length of CUSTOM_QUESTION_IDS. Adding a question id
            // without raising this bound leaves the new question unsent, and raising the bound
            // past the array length throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 6; i++) {
                View view = findViewById(CUSTOM_QUESTION_IDS[i]);
                // A question whose view is absent from the layout is skipped, so no
                // setCustomQuestion call is made for its 1-based slot.
                if (view != null) {
                    // The EditText check has to come first because EditText is a subclass of
                    // TextView. If the order were reversed, free-text answers would be handled as
                    // selections.
                    if (view instanceof EditText) {
                        TextHelper.concat("Iteration: ", i, " EditText");
                        answer = AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]);
                    } else if (view instanceof TextView) {
                        TextHelper.concat("Iteration: ", i, " Spinner");
                        answer = AppUtil.getTextEntryWithDummyFirstEntry(this, CUSTOM_QUESTION_IDS[i]);
                        String selectedLabel = ((TextView) view).getText().toString();
                        if (!TextUtils.isEmpty(selectedLabel)) {
                            // Selection questions send the code of the chosen label
                            EnrollmentConfigSelectionFieldValues[] questionValues = questionValuesById.get(CUSTOM_QUESTION_IDS[i]);
                            if (questionValues != null) {
                                for (EnrollmentConfigSelectionFieldValues value : questionValues) {
                                    // Labels are compared case-insensitively, and the first match
                                    // wins. If no label matches, the answer keeps the value from
                                    // getTextEntryWithDummyFirstEntry.
                                    if (selectedLabel.equalsIgnoreCase(value.getLabel())) {
                                        answer = value.getCode();
                                        break;
                                    }
                                }
                            } else {
                                // A selection question with no values registered in
                                // questionValuesById sends null, even when a label is shown.
                                answer = null;
                            }
                        } else {
                            answer = null;
                        }
                    }
                    // Custom questions are numbered from 1, so index 0 fills question 1.
                    fields.setCustomQuestion(answer, i + 1);
                }
            }
        }
        return fields;
    }
}

package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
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
import android.webkit.WebView;
import android.widget.ArrayAdapter;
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
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.WorkQueue;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-up form for enrolment. Static helpers take the activity as a parameter and work on its
 * public fields.
 */
public class SignUpActivity extends DrawerActivity implements View.OnClickListener {
    private static final int UNIQUE_FIELDS = R.string.unique_fields;
    /**
     * Index k of this array, customAlertViewIds and customSpinnerLayoutIds all belong to custom
     * question k+1. Keep the three arrays the same length and order.
     */
    public static final int[] CUSTOM_QUESTION_IDS = {
            R.id.Custom_Question_1, R.id.Custom_Question_2, R.id.Custom_Question_3, R.id.Custom_Question_4,
            R.id.Custom_Question_5, R.id.Custom_Question_6
    };

    public static final int[] customAlertViewIds = {
            R.id.Custom_Question_Alert_1, R.id.Custom_Question_Alert_2, R.id.Custom_Question_Alert_3,
            R.id.Custom_Question_Alert_4, R.id.Custom_Question_Alert_5, R.id.Custom_Question_Alert_6
    };

    public static final int[] customSpinnerLayoutIds = {
            R.id.Custom_Spin_Lay_1, R.id.Custom_Spin_Lay_2, R.id.Custom_Spin_Lay_3,
            R.id.Custom_Spin_Lay_4, R.id.Custom_Spin_Lay_5, R.id.Custom_Spin_Lay_6
    };
    public static boolean isRegisterd;
    public static double favoriteStoreMaxDistance;
    public static Long favoriteStoreMaxLocations;
    public WorkQueue<AsyncTask<?, ?, ?>> asyncTaskQueue;
    public Typeface bodyTypeface;
    public String lastLocationQuery;
    public SparseBooleanArray checkedPerkPositions;
    public Typeface headerTypeface;
    public Location lastLocation;
    public Typeface editTextTypeface;
    public PerksListViewAdapter perksAdapter;
    public String primaryFont;
    public LocationManager locationManager;
    public String secondaryFont;
    public String previousStoreName;
    public RelativeLayout existingCardLayout;
    public String headerFont;
    public RelativeLayout secondaryInfoLayout;
    public InputStream primaryFontStream;
    public LinearLayout buttonContainer;
    public InputStream secondaryFontStream;
    public String favoriteStoreMaxDistanceText;
    public TextView titleLabel;
    public InputStream headerFontStream;
    public String favoriteStoreMaxLocationsText;
    public TextView nextButton2;
    public EditText secondaryEmailField;
    public TextView helpLabel;
    public TextView salutationLabel;
    public TextView firstNameLabel;
    public boolean dialogShown;
    public TextView lastNameLabel;
    public Dialog alertDialog;
    public TextView emailLabel;
    public boolean dialogPending;
    public TextView headingLabel;
    public TextView phoneLabel;
    public List<String> storeNames;
    public EditText nameField;
    public TextView faxLabel;
    public ArrayList<String> favoriteStoreNames;
    public EditText customerNumberField;
    public TextView mobilePhoneLabel;
    public String selectedBirthDateText;
    public EditText confirmPasswordField;
    public TextView dateOfBirthLabel;
    public String birthMonth;
    public TextView cancelButton;
    public TextView anniversaryLabel;
    public boolean birthMonthEnabled;
    public TextView companyNameLabel;
    public Bundle savedState;
    public TextView address1Label;
    public WebView termsWebView;
    public TextView address2Label;
    public TextView cityLabel;
    public LinearLayout headerLayout;
    public boolean hasMemberData;
    public TextView stateProvinceLabel;
    public TextView optInLabel;
    public boolean pageLoaded;
    public TextView postalCodeLabel;
    public CheckBox optInCheckBox;
    public boolean pageReady;
    public TextView countryLabel;
    public AsyncTask<?, ?, ?> authTask;
    public TextView usernameLabel;
    public ListView perksList;
    public TextView passwordLabel;
    public EditText firstNameField;
    public boolean dateFocused;
    public TextView confirmPasswordLabel;
    public EditText lastNameField;
    public TextView passwordHintQuestionLabel;
    public EditText emailField;
    public Spinner salutationSpinner;
    public TextView passwordHintAnswerLabel;
    public EditText phoneField;
    public Spinner stateSpinner;
    public TextView favoriteStoreLabel;
    public EditText faxField;
    public Spinner countrySpinner;
    public TextView firstNameErrorLabel;
    public EditText mobilePhoneField;
    public Spinner passwordHintSpinner;
    public TextView lastNameErrorLabel;
    public EditText companyNameField;
    public Spinner birthMonthSpinner;
    public TextView emailErrorLabel;
    public EditText address1Field;
    public Spinner storeByGroupSpinner;
    public TextView phoneErrorLabel;
    public EditText address2Field;
    public int paddingUnit;
    public TextView mobilePhoneErrorLabel;
    public EditText cityField;
    public ImageView countryIcon;
    public TextView birthdayErrorLabel;
    public EditText postalCodeField;
    public ImageView birthMonthIcon;
    public TextView passwordErrorLabel;
    public EditText usernameField;
    public ImageView favoriteStoreIcon;
    public TextView postalCodeErrorLabel;
    public EditText passwordField;
    public ImageView stateIcon;
    public TextView favoriteStoreErrorLabel;
    public EditText passwordRepeatField;
    public ImageView salutationIcon;
    public EditText passwordHintAnswerField;
    public ImageView passwordHintIcon;
    public EditText customAnswerField;
    public ScrollView scrollView;
    public DatePickerHelper dateOfBirthPicker;
    public String currentUrl;
    public DatePickerHelper anniversaryPicker;
    public String optionalSecondPageFields;
    public LinearLayout titleParentLay;
    public CheckBoxHelper optInHelper;
    public String hiddenFieldNames;
    public TextView customAlertView;
    public String hiddenFieldNamesExtra;
    public Integer phoneDigitCount;
    public int screenWidth;
    public TextView termsLabel;
    public String emailAddress;
    public int screenHeight;
    public String currentStateValue;
    public String selectedStoreName;
    public ProgressDialog loadingDialog;
    public GoogleApiClient googleApiClient;
    public EditText customEditField;
    public LocationRequest locationRequest;
    public List<Store> stores = null;
    public EnrollmentConfig enrollmentConfig = null;
    public List<PerksItem> perksItems = new ArrayList<>();
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionSelections
            = new SparseArray<>();
    public int currentPage = 0;
    public boolean isSecondPageShown = false;
    public boolean hasExtraData = false;
    public boolean isAnniversaryEnabled = false;
    public boolean dialogMode = false;
    public List<String> pageTags = new ArrayList<>();
    public int pageIndex = -1;
    public boolean pageSwitchPending = false;
    public String currentFilter = "";
    public Map<String, String> fieldErrors = new HashMap<>();
    public boolean isFormReady = false;
    public boolean pageErrorVisible = false;
    public MyFocusListener focusListener = new MyFocusListener();
    public MyTouchListener touchListener = new MyTouchListener();
    public String[] requiredPermissions = {android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};
    public boolean isGPSEnabled = false;
    public String alternateAddress = "";
    public boolean fromApi = false;
    public boolean pageTransitionInProgress = false;
    public boolean isSigninRefreshEnabled = false;
    /**
     * Recomputes button states after each edit. helpLabel is enabled only when customerNumberField
     * and confirmPasswordField are both non-empty and match ignoring case, so "ABC" and "abc"
     * count as a match. nextButton2 and cancelButton follow nameField, hasExtraData and
     * isAnniversaryEnabled.
     */
    public TextWatcher cardNumberWatcher = new TextWatcher() {
        public void afterTextChanged(Editable paramAnonymousEditable) {
            String customerNumber = customerNumberField.getText().toString();
            String confirmPassword = confirmPasswordField.getText().toString();
            String customerNumber2 = nameField.getText().toString();
            if ((customerNumber.equals("")) || (confirmPassword.equals("")) || (!customerNumber.equalsIgnoreCase(confirmPassword))) {
                SignUpActivity.this.helpLabel.setEnabled(false);
                SignUpActivity.this.helpLabel.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
            } else {
                SignUpActivity.this.helpLabel.setEnabled(true);
                SignUpActivity.this.helpLabel.setBackgroundResource(R.drawable.button_primary_color_bg);
            }
            if (!customerNumber2.equals("")) {
                SignUpActivity.this.nextButton2.setEnabled(true);
                SignUpActivity.this.nextButton2.setBackgroundResource(R.drawable.button_primary_color_bg);
                if (!SignUpActivity.this.hasExtraData) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    SignUpActivity.this.cancelButton.setVisibility(8);
                } else {
                    SignUpActivity.this.cancelButton.setEnabled(false);
                    SignUpActivity.this.cancelButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                }
            } else if (customerNumber2.equals("")) {
                SignUpActivity.this.cancelButton.setVisibility(0);
                SignUpActivity.this.cancelButton.setEnabled(false);
                if (!SignUpActivity.this.hasExtraData) {
                    SignUpActivity.this.cancelButton.setVisibility(8);
                    SignUpActivity.this.nextButton2.setEnabled(false);
                    SignUpActivity.this.nextButton2.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                } else if (SignUpActivity.this.isAnniversaryEnabled) {
                    SignUpActivity.this.cancelButton.setVisibility(0);
                    SignUpActivity.this.cancelButton.setEnabled(false);
                    SignUpActivity.this.nextButton2.setEnabled(true);
                    SignUpActivity.this.nextButton2.setBackgroundResource(R.drawable.button_primary_color_bg);
                } else {
                    SignUpActivity.this.cancelButton.setVisibility(0);
                    SignUpActivity.this.cancelButton.setEnabled(true);
                    SignUpActivity.this.cancelButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                    SignUpActivity.this.nextButton2.setEnabled(false);
                    SignUpActivity.this.nextButton2.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                }
            }
        }

        public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {
        }

        public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {
        }
    };


    /**
     * Starts exactly one store query and stores it in authTask. A nearby-store query runs only
     * when the API client is connected, both location permissions are granted, and a last location
     * is known. Every other path falls back to StoresByGroupTask.
     */
    public static void startLocationLookup(SignUpActivity paramSignUpActivity) {
        if (paramSignUpActivity.googleApiClient.isConnected()) {
            // Both fine and coarse permission must be granted. If either is missing, no updates
            // are requested and the group query runs instead.
            if ((ContextCompat.checkSelfPermission(paramSignUpActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(paramSignUpActivity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
                LocationServices.FusedLocationApi.requestLocationUpdates(paramSignUpActivity.googleApiClient, paramSignUpActivity.locationRequest, new SignUpLocationListener(paramSignUpActivity));
            else {
                paramSignUpActivity.authTask = paramSignUpActivity.new StoresByGroupTask(null).execute(new Void[0]);
                return;
            }
            try {
                paramSignUpActivity.lastLocation = LocationServices.FusedLocationApi.getLastLocation(paramSignUpActivity.googleApiClient);
                // A location is used only when both latitude and longitude are above 0.1. For
                // example, (42.3, 71.0) passes, while (42.3, -71.0) or a missing fix falls through
                // to the group query.
                if ((paramSignUpActivity.lastLocation != null) && (paramSignUpActivity.lastLocation.getLatitude() > 0.1) && (paramSignUpActivity.lastLocation.getLongitude() > 0.1)) {
                    paramSignUpActivity.authTask = paramSignUpActivity.new NearbyStoresTask(paramSignUpActivity.lastLocation).execute(new Location[0]);
                    return;
                }
                paramSignUpActivity.authTask = paramSignUpActivity.new StoresByGroupTask(null).execute(new Void[0]);
                return;
            } catch (SecurityException e) {
                e.printStackTrace();
                return;
            }
        }
        // Reached only when the API client is not connected.
        paramSignUpActivity.authTask = paramSignUpActivity.new StoresByGroupTask(null).execute(new Void[0]);
    }

    /**
     * Runs queued tasks one at a time. A new task is taken only when authTask is null, so whoever
     * finishes a task must clear authTask before calling this again.
     */
    public static void runNextQueuedTask(SignUpActivity paramSignUpActivity) {
        if ((paramSignUpActivity.authTask == null) && (!paramSignUpActivity.asyncTaskQueue.isEmpty())) {
            paramSignUpActivity.authTask = paramSignUpActivity.asyncTaskQueue.poll();
            paramSignUpActivity.authTask.execute();
        }
    }

    /**
     * Hides the favorite store row when no stores are loaded or when "favoriteStore" is not named
     * in any of the field lists. Otherwise it fills the spinner with the store names.
     */
    public static void populateFavoriteStoreSpinner(SignUpActivity signUpActivity) {
        Spinner storeSpinner = signUpActivity.findViewById(R.id.favoriteStore);
        RelativeLayout storeLayout = signUpActivity.findViewById(R.id.favoriteStore_lay);
        if (null == signUpActivity.stores) {
            storeLayout.setVisibility(View.GONE);
            return;
        }
        // The two lists are joined with a comma and split again. For example, "a,b" and
        // "favoriteStore" give ["a", "b", "favoriteStore"]. Names must match exactly, because
        // entries are not trimmed.
        String customStoreFields = signUpActivity.currentUrl + "," + signUpActivity.optionalSecondPageFields;
        List<String> customStoreList = null;
        if ((customStoreFields != null) && (customStoreFields.trim().length() > 0)) {
            String[] customStoreArray = customStoreFields.split(",");
            if ((customStoreArray != null) && (customStoreArray.length != 0)) {
                customStoreList = new ArrayList<>();
                for (int i = 0; i < customStoreArray.length; i++) {
                    customStoreList.add(customStoreArray[i]);
                }
            }
        }

        List<String> hiddenStoreList = null;
        String hiddenStoreFields = signUpActivity.hiddenFieldNames + "," + signUpActivity.hiddenFieldNamesExtra;
        if ((hiddenStoreFields != null) && (hiddenStoreFields.trim().length() > 0)) {
            String[] hiddenStoreArray = hiddenStoreFields.split(",");
            if ((hiddenStoreArray != null) && (hiddenStoreArray.length != 0)) {
                hiddenStoreList = new ArrayList<>();
                for (int i = 0; i < hiddenStoreArray.length; i++) {
                    hiddenStoreList.add(hiddenStoreArray[i]);
                }
            }
        }

        boolean storeFieldIncluded = false;
        if ((customStoreList != null) && (customStoreList.contains("favoriteStore"))) {
            storeFieldIncluded = true;
        }

        boolean storeFieldHidden = false;
        if ((hiddenStoreList != null) && (hiddenStoreList.contains("favoriteStore"))) {
            storeFieldHidden = true;
        }

        // The row is shown when the field is listed as optional or as hidden. Being listed as
        // hidden does not hide it here.
        boolean shouldDisplayStoreSpinner = storeFieldIncluded || storeFieldHidden;

        if (!shouldDisplayStoreSpinner) {
            storeLayout.setVisibility(8);
            return;
        }

        List<String> storeNamesList = new ArrayList<>();
        for (int i = 0; i < signUpActivity.stores.size(); i++) {
            storeNamesList.add(signUpActivity.stores.get(i).getName());
        }

        // Required fields get "*" appended to the placeholder entry.
        boolean isRequired = AppUtil.getRequired(signUpActivity, "favoriteStore");
        String requiredIndicator = isRequired ? "*" : "";

        // Adapter for the spinner
        ArrayAdapter<String> spinnerAdapter =
                new CustomArrayAdapter(signUpActivity, R.layout.simple_spinner_item_loader, storeNamesList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The adapter is created before the placeholder and the sorting below change
        // storeNamesList.
        storeSpinner.setAdapter(spinnerAdapter);

        signUpActivity.locationManager = (LocationManager) signUpActivity.getSystemService(Context.LOCATION_SERVICE);
        signUpActivity.isGPSEnabled = signUpActivity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        boolean coarsePermitted = false;
        // Each pass overwrites coarsePermitted, so after the loop it holds the result for the last
        // entry of requiredPermissions only.
        for (String requiredPermission : signUpActivity.requiredPermissions) {
            coarsePermitted = ContextCompat.checkSelfPermission(
                    signUpActivity.getApplicationContext(),
                    requiredPermission
            ) == PackageManager.PERMISSION_GRANTED;
        }

        // Stores keep their fetched order when location is usable, otherwise they are sorted by name
        if (coarsePermitted && signUpActivity.isGPSEnabled) {
            // The placeholder always goes at index 0. The spinner's position 0 is therefore never
            // a real store.
            storeNamesList.add(
                    0,
                    signUpActivity.getString(R.string.favorite_store_spinner_default) + requiredIndicator
            );
        } else {
            Collections.sort(storeNamesList);
            storeNamesList.add(
                    0,
                    signUpActivity.getString(R.string.favorite_store_spinner_default) + requiredIndicator
            );
        }
    }

    /**
     * Collects the unique-field names from the R.string.unique_fields resource, together with this
     * form's date, checkbox, dropdown and phone field lists.
     */
    public static List getUniqueFields(SignUpActivity paramSignUpActivity) {
        return AppUtil.uniqueFields(paramSignUpActivity, UNIQUE_FIELDS, paramSignUpActivity.getDateFields(), paramSignUpActivity.getCheckBoxFields(), paramSignUpActivity.getDropdownFields(), paramSignUpActivity.getPhoneFields(), false);
    }

    /**
     * Reads every form field into a new UserFields. Custom questions are added only when
     * enrollmentConfig is non-null, so with no config the result carries none.
     */
    public final UserFields buildUserFields() {
        UserFields localUserFields = new UserFields();
        if (this.optInCheckBox.isChecked())
            localUserFields.setOptIn(Boolean.valueOf(true));
        else
            localUserFields.setOptIn(Boolean.valueOf(false));
        // Spinners read with getSpinnerEntryWithDummyFirstEntry treat position 0 as "nothing
        // chosen".
        localUserFields.setSalutation(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.salutation));
        localUserFields.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        localUserFields.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        localUserFields.setEmail(AppUtil.getEditTextValue(this, R.id.email));
        localUserFields.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        localUserFields.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        localUserFields.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));
        // When only a birth month is collected, a fixed date stands in for the birthday. Otherwise
        // the full date comes from the date picker.
        if (this.birthMonthEnabled) {
            if (null != this.birthMonth) {
                // A birth month alone is sent as the last day of the previous month
                if (this.birthMonth.equals("January")) {
                    this.selectedBirthDateText = "1923-12-31";
                } else if (this.birthMonth.equals("February")) {
                    this.selectedBirthDateText = "1924-01-31";
                } else if (this.birthMonth.equals("March")) {
                    // 1924 is a leap year, so February 29 is a valid date here.
                    this.selectedBirthDateText = "1924-02-29";
                } else if (this.birthMonth.equals("April")) {
                    this.selectedBirthDateText = "1924-03-31";
                } else if (this.birthMonth.equals("May")) {
                    this.selectedBirthDateText = "1924-04-30";
                } else if (this.birthMonth.equals("June")) {
                    this.selectedBirthDateText = "1924-05-31";
                } else if (this.birthMonth.equals("July")) {
                    this.selectedBirthDateText = "1924-06-30";
                } else if (this.birthMonth.equals("August")) {
                    this.selectedBirthDateText = "1924-07-31";
                } else if (this.birthMonth.equals("September")) {
                    this.selectedBirthDateText = "1924-08-31";
                } else if (this.birthMonth.equals("October")) {
                    this.selectedBirthDateText = "1924-09-30";
                } else if (this.birthMonth.equals("November")) {
                    this.selectedBirthDateText = "1924-10-31";
                } else if (this.birthMonth.equals("December")) {
                    this.selectedBirthDateText = "1924-11-30";
                }
                // birthMonth must be one of the twelve English month names above. Any other value
                // leaves selectedBirthDateText as it was before parsing.
                Date curDate;
                // The pattern matches the literals above. The date is parsed in the device's
                // default time zone.
                SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    curDate = localSimpleDateFormat.parse(this.selectedBirthDateText);
                } catch (ParseException localParseException2) {
                    localParseException2.printStackTrace();
                    curDate = null;
                }
                // java.sql.Date is built from the parsed milliseconds, so curDate must not be null
                // at this point.
                java.sql.Date curDate2 = new java.sql.Date(curDate.getTime());
                localUserFields.setDateOfBirth(curDate2);
            } else {
                localUserFields.setDateOfBirth(null);
            }

        } else
            localUserFields.setDateOfBirth(this.dateOfBirthPicker.asDate());
        localUserFields.setAnniversaryDate(this.anniversaryPicker.asDate());
        localUserFields.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));
        localUserFields.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        localUserFields.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));
        localUserFields.setCity(AppUtil.getEditTextValue(this, R.id.city));
        localUserFields.setStateProvince(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.stateProvince));
        localUserFields.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));
        localUserFields.setCountry(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.country));
        // The email field is the username by default. The separate username field is used only
        // when email-as-username is turned off and that field is non-empty.
        int i = R.id.email;

        if ((!this.getResources().getBoolean(R.bool.is_email_as_username_enabled))
                && (!TextUtils.isEmpty(AppUtil.getEditTextValue(SignUpActivity.this, R.id.username)))) {
            i = R.id.username;
        }

        localUserFields.setUsername(AppUtil.getEditTextValue(this, i));

        localUserFields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        localUserFields.setPasswordHintQuestion(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.passwordHintQuestion));
        localUserFields.setPasswordHintAnswer(AppUtil.getEditTextValue(this, R.id.passwordHintAnswer));
        if (this.enrollmentConfig == null) {
            return localUserFields;
        }
        String str = "";
        // 6 is the number of custom question slots and matches CUSTOM_QUESTION_IDS.length.
        // Questions whose views are missing from the layout are skipped.
        for (int j = 0; j < 6; j++) {
            View questionView2 = this.findViewById(CUSTOM_QUESTION_IDS[j]);
            if (questionView2 != null) {
                if ((questionView2 instanceof EditText)) {
                    str = AppUtil.getEditTextValue(SignUpActivity.this, CUSTOM_QUESTION_IDS[j]);
                } else if ((questionView2 instanceof Spinner)) {
                    String str2 = AppUtil.getSpinnerEntryWithDummyFirstEntry(this, CUSTOM_QUESTION_IDS[j]);
                    int j2 = ((Spinner) questionView2 ).getSelectedItemPosition();
                    // Position 0 is the placeholder and -1 means no selection. Both send null.
                    if ((j2 == -1) || (j2 == 0))
                        str = null;
                    else {
                        // customQuestionSelections is keyed by view id and holds the real choices
                        // without the placeholder. Spinner position p maps to valuesArr[p - 1], so
                        // position 3 sends the code of valuesArr[2].
                        EnrollmentConfigSelectionFieldValues[] valuesArr = customQuestionSelections.get(CUSTOM_QUESTION_IDS[j]);
                        if (valuesArr != null) {
                            str = valuesArr[j2 - 1].getCode();
                        } else {
                            str = null;
                        }
                    }
                }
                // Custom question numbers are 1-based, so slot j is sent as question j + 1. str
                // carries over from the previous slot if the view is neither an EditText nor a
                // Spinner.
                localUserFields.setCustomQuestion(str, j + 1);
            }
        }
        return localUserFields;
    }


    /**
     * When a field gains focus, its error display is cleared. For text fields, the soft keyboard
     * is also requested.
     */
    public class MyFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if ((v instanceof EditText))
                    getWindow().setSoftInputMode(5);
                clearFieldErrorView(SignUpActivity.this, v);
            }
        }
    }

    /**
     * Clears the error display on any touch of the view.
     */
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            clearFieldErrorView(SignUpActivity.this, v);
            // Returning false leaves the event unconsumed, so the view still gets its normal click
            // and focus handling.
            return false;
        }
    }
}

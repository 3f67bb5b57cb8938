package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.util.AppUtil;

import app.ui.signup.store.sheet.listeners.FavoriteStoreClickListener;
import app.ui.signup.store.sheet.listeners.StateStoreListChangeListener;
import app.ui.signup.store.sheet.listeners.StoreListChangeListener;
import common.helpers.text.util.TextHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {

    // region MyTouchListener
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            clearFieldErrorFor(SignUpWithFacebookActivityDesign1.this, v);
            return false;

        }
    }
    // endregion

    // region MyFocusListener
    public class MyFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if ((v instanceof EditText)) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                clearFieldErrorFor(SignUpWithFacebookActivityDesign1.this, v);
            }
        }
    }
    // endregion

    public static double searchRadius;
    public static Long lastUpdateTime;
    public static final int[] CUSTOM_QUESTION_IDS = {
            R.id.Custom_Question_1,
            R.id.Custom_Question_2,
            R.id.Custom_Question_3,
            R.id.Custom_Question_4,
            R.id.Custom_Question_5,
            R.id.Custom_Question_6
    };
    public static final int[] customAlertIds = {
            R.id.Custom_Question_Alert_1,
            R.id.Custom_Question_Alert_2,
            R.id.Custom_Question_Alert_3,
            R.id.Custom_Question_Alert_4,
            R.id.Custom_Question_Alert_5,
            R.id.Custom_Question_Alert_6};

    public static final int[] customSpinnerLayoutIds = {
            R.id.Custom_Spin_Lay_1,
            R.id.Custom_Spin_Lay_2,
            R.id.Custom_Spin_Lay_3,
            R.id.Custom_Spin_Lay_4,
            R.id.Custom_Spin_Lay_5,
            R.id.Custom_Spin_Lay_6
    };
    public TextView privacyPolicyText;
    public ProgressDialog progressDialog;
    public TextView hintLabel;
    public Bundle extras;
    public TextView errorLabel;
    public TextView addressLabel;
    public TextView cityLabel;
    public TextView headerText;
    public TextView birthdayLabelText;
    public TextView footerLabel;
    public GoogleApiClient googleApiClient;
    public TextView cityErrorText;
    public String pendingName;
    public TextView emailErrorText;
    public String pendingEmail;
    public TextView birthdayErrorText;
    public String pendingPhone;
    public TextView genderErrorText;
    public TextView countryLabel;
    public TextView birthdayLabel;
    public ListView perksList;
    public TextView headerTextView;
    public SparseBooleanArray checkedStates;
    public TextView genderLabel;
    public EditText firstNameField;
    public int retryCount;
    public EditText lastNameField;
    public int pageIndex;
    public String errorMessage;
    public Typeface primaryTypeface;
    public String fieldOrderHead;
    public Typeface secondaryTypeface;
    public String fieldOrderTail;
    public String lastSelectedValue;
    public String alertOrderHead;
    public TextView emailLabel;
    public String alertOrderTail;
    public int horizontalSpacing;
    public TextView confirmLabel;
    public boolean pendingSubmit;
    public int verticalSpacing;
    public TextView promoLabel;
    public EditText emailField;
    public BottomSheetDialog listBottomSheetDialog;
    public BottomSheetDialog calendarSheet;
    public EditText passwordField;
    public BottomSheetDialog favoriteStoreSheet;
    public String primaryFontName;
    public EditText confirmPasswordField;
    public BottomSheetDialog addressSheet;
    public EditText phoneField;
    public BottomSheetDialog stateSheet;
    public String dateOfBirthValue;
    public EditText mobilePhoneField;
    public BottomSheetDialog genderSheet;
    public boolean customDialogEnabled;
    public EditText address1Field;
    public BottomSheetDialog birthdaySheet;
    public Dialog customDialog;
    public EditText address2Field;
    public BottomSheetDialog anniversarySheet;
    public boolean hasPendingError;
    public EditText cityField;
    public EditText zipField;
    public List<String> stateFavoriteStores;
    public EditText birthdayField;
    public boolean isEditing;
    public EditText referralField;
    public RelativeLayout containerLayout;
    public String anniversaryValue;
    public EditText cardField;
    public TextView extensionLabel;
    public boolean fromApi;
    public TextView dateOfBirthView;
    public LocationRequest locationRequest;
    public TextView dateOfBirthDisplay;
    public TextView anniversaryDateDisplay;
    public TextView anniversaryErrorView;
    public String requiredFieldsList;
    public TextView salutationView;
    public String selectedState;
    public TextView favoriteStoreView;
    public Integer formType;
    public TextView signUpButton;
    public TextView customQuestionView;
    public CheckBox termsCheckBox;
    public TextView customAlertView;
    public EditText anniversaryField;
    public TextView dayLabel;
    public EditText usernameField;
    public TextView monthLabel;
    public LinearLayout titleParentLay;
    public LinearLayout topLayout;
    public EditText promoCodeField;
    public TextView yearLabel;
    public TextView ageLabel;
    public AsyncTask<?, ?, ?> currentTask;
    public TextView termsLabel;
    public CheckBoxHelper checkBoxHelper;
    public TextView termsAcceptedLabel;
    public TextView dobLabel;
    public WebView webView;
    public TextView stateLabel;
    public Map<String, String> fieldErrors = new HashMap<String, String>();
    public boolean isPasswordVisible = false;
    public boolean isSignedUp = false;
    public EnrollmentConfig enrollmentConfig = null;
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> selectionValues = new SparseArray<EnrollmentConfigSelectionFieldValues[]>();
    public ArrayList<Store> stores = null;
    public boolean isStoreLoaded = false;
    public String currentStoreId = "";
    public MyFocusListener focusListener = new MyFocusListener();
    /* Listener to clear the error when user clicks in the field. */
    public MyTouchListener touchListener = new MyTouchListener();
    public List<PerksItem> perksItems = new ArrayList<PerksItem>();
    public ArrayList<HelperClass> customFieldHelpers = new ArrayList<HelperClass>();
    public String visibleFields = "";
    public boolean hasServerErrors = false;
    public boolean isGPSEnabled = false;
    public boolean locationRequested;
    public boolean isTermsAccepted;
    public TextWatcher textWatcher;

    public static void checkRequiredFields(SignUpWithFacebookActivityDesign1 activity) {

        boolean bol1 = false;

        // Phone digit validation only runs for form type 8, and only when the
        // NumberOfDigitsForPhone resource is non-empty and not "14". Otherwise the phone check
        // counts as passed.
        if (activity.formType != null && activity.formType == 8) {

            if (!activity.getResources().getString(R.string.NumberOfDigitsForPhone).equals("14") && !TextUtils.isEmpty(activity.getResources().getString(R.string.NumberOfDigitsForPhone))) {
                if (activity.visibleFields.contains("phone") && activity.visibleFields.contains("mobilePhone")) {
                    // When both phone fields are visible, both validators must pass. The OR part
                    // adds nothing beyond the AND, but each validator may be called twice, so any
                    // side effect (such as showing an error) can happen twice.
                    bol1 = (activity.validateMobilePhone() || activity.validatePhoneNumber())
                            && activity.validateMobilePhone() && activity.validatePhoneNumber();
                } else {
                    // When only one phone field is visible, or its view is null, it starts as
                    // passed. The mobile check runs only if the phone check already passed, so at
                    // most one phone error is raised per attempt.
                    bol1 = true;
                    if (activity.visibleFields.contains("phone") && activity.phoneField != null) {
                        bol1 = activity.validatePhoneNumber();
                    }
                    if (bol1 && activity.visibleFields.contains("mobilePhone") && activity.mobilePhoneField != null) {
                        bol1 = activity.validateMobilePhone();
                    }
                }
            } else {
                bol1 = true;
            }
        } else {
            bol1 = true;

        }
        // Nothing below runs, including the register task, unless the phone checks passed.
        if (bol1) {

            // Any custom field holding text has its alert line cleared and hidden. Empty ones keep
            // whatever alert they already show.
            for (HelperClass obj : activity.customFieldHelpers) {
                if (!(obj.getCustomtext().getText().toString().isEmpty())) {
                    TextHelper.createBuilder("").append(obj.getCustomValue()).toString();
                    obj.getAlerttext().setText("");
                    obj.getAlerttext().setVisibility(View.GONE);
                }
            }
            // The "fromapi" preference is reset to false before every submit attempt that gets
            // past the phone checks.
            AppUtil.saveBoolToPrefs(activity, "fromapi", false);
            String requiredFieldsCsv = activity.requiredFieldsList;
            Map<String, CheckBoxHelper> checkBoxHelperMap = activity.getCheckBoxHelpers();
            List<String> phoneFieldNames = activity.getPhoneFieldNames();
            List<String> stringList2 = new ArrayList<String>();
            stringList2.add("perks");
            // "perks" is passed in its own list, apart from the checkbox, phone and date names, so
            // the shared helper can treat it as a separate kind of field.
            List<String> requiredFieldNames = AppUtil.oloSignUpRequiredFields(activity, requiredFieldsCsv, checkBoxHelperMap, phoneFieldNames, stringList2, activity.getDateFieldNames());
                /* The isEmailAsUserName check is added to check if
                the email field is the user name*/

            if (activity.getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
                // When email is the username, Username is dropped from the missing list so a
                // hidden or unused username field cannot block sign-up.
                if (requiredFieldNames.contains("Username")) {
                    requiredFieldNames.remove("Username");
                }
            }
            String requiredFields = activity.requiredFieldsList;

            // requiredFieldsList is dereferenced without a null check here and again below, so it
            // must be non-null by the time this runs. An empty or blank list skips the
            // custom-question and favourite-store checks entirely.
            if (requiredFields.trim().length() > 0) {
                String[] valueString = requiredFields.split(",");
                List<String> allValleyFieldNames = new ArrayList<>();

                // The loop body is empty because addToken both collects the token and returns the
                // next index. It must return an index greater than the one passed in, or the loop
                // never ends.
                for (int index = 0; index < valueString.length; index = TextHelper.addToken(valueString[index], allValleyFieldNames, index, 1)) {
                }

                // Questions 1..6 map to "custom1".."custom6". A question is reported missing only
                // if its view exists, its name is in the required list, and it is blank. Blank
                // means whitespace-only for an EditText, and empty text for a spinner-style
                // TextView.
                for (int index = 0; index < CUSTOM_QUESTION_IDS.length; index++) {
                    boolean questionFilled = false;
                    View customQuestionView = activity.findViewById(CUSTOM_QUESTION_IDS[index]);
                    if (customQuestionView != null) {
                        String customFieldName = TextHelper.createBuilder("custom").append(index + 1).toString();
                        // EditText is tested first because it is itself a TextView. Swapping the
                        // branches would send every EditText through the spinner path.
                        if (customQuestionView instanceof EditText) {
                            TextHelper.logIteration("Iteration: ", index, " EditText");
                            String inputValue = AppUtil.getEditTextValue(activity, CUSTOM_QUESTION_IDS[index]);
                            questionFilled = inputValue != null && !inputValue.trim().equals("");
                        } else if (customQuestionView instanceof TextView) {
                            TextHelper.logIteration("Iteration: ", index, " Spinner");
                            questionFilled = !TextHelper.isEmptyText((TextView) customQuestionView);
                        }
                        if (allValleyFieldNames.contains(customFieldName) && !questionFilled) {
                            TextHelper.addFieldName("Custom", index + 1, requiredFieldNames);
                        }
                    }
                }
            }
            String requiredFields2 = activity.requiredFieldsList;

            if (requiredFields2.trim().length() > 0) {
                String[] valueString = requiredFields2.split(",");
                List<String> allValleyFieldNames = new ArrayList<>();
                for (int index = 0; index < valueString.length; index = TextHelper.addToken(valueString[index], allValleyFieldNames, index, 1)) {
                }

                boolean storeFilled = false;
                View storeSpinner = activity.findViewById(R.id.favoriteStore);
                // The favourite store is only checked when its view is visible. A hidden store
                // picker never blocks sign-up, even if it is listed as required.
                if (storeSpinner != null && storeSpinner.getVisibility() == View.VISIBLE && storeSpinner instanceof TextView) {
                    storeFilled = !TextHelper.isEmptyText((TextView) storeSpinner);
                    if (!storeFilled && allValleyFieldNames.contains("favoriteStore")) {
                        requiredFieldNames.add(activity.getString(R.string.favorite_store));
                    }
                }
            }

            boolean exists = false;
            // The message built here is never shown or stored. Only the exists flag matters, and
            // it is true exactly when requiredFieldNames is non-empty.
            if (requiredFieldNames.size() > 0) {
                StringBuilder required_fields_text = new StringBuilder(activity.getString(R.string.required_fields_text));
                for (String requiredFieldName : requiredFieldNames) {
                    required_fields_text.append("\n").append(requiredFieldName);
                    exists = true;
                }
            }

            // Before registering, earlier server errors are cleared from the screen. Each key
            // names a field id, and "tv_" plus the key names its error label. Both are looked up
            // by resource name, so a key with no matching ids is skipped but is still removed by
            // clear().
            if (!exists) {
                if (activity.fieldErrors != null) {
                    for (Map.Entry<String, String> mapElement : activity.fieldErrors.entrySet()) {
                        String key = mapElement.getKey();
                        int textViewId = activity.getResources().getIdentifier(TextHelper.withPrefix("tv_", key), "id", activity.getPackageName());
                        View fieldView = activity.findViewById(activity.getResources().getIdentifier(key, "id", activity.getPackageName()));
                        TextView fieldErrorView = activity.findViewById(textViewId);

                        if (fieldView != null && fieldErrorView != null) {
                            fieldView.setBackgroundResource(R.drawable.input_field_bg_design1);
                            fieldErrorView.setVisibility(View.GONE);
                        }
                    }
                    activity.fieldErrors.clear();
                    activity.hasServerErrors = false;
                }

                // The task handle is kept in currentTask so it can be referenced later.
                activity.currentTask = activity.new RegisterTask().execute();
            }
        }

    }

    /**
     * Reads the last known location directly only when the client is connected and both fine and
     * coarse permissions are granted. In every other case LocationTask runs instead.
     * googleApiClient must be non-null.
     */
    public static void startLocationCheck(SignUpWithFacebookActivityDesign1 activity) {
        if (activity.googleApiClient.isConnected()) {
            int fineLocationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            int coarseLocationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (fineLocationPermission == PackageManager.PERMISSION_GRANTED && coarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
                activity.fetchLastLocation();
            } else {
                activity.currentTask = activity.new LocationTask().execute();
            }
        } else {
            activity.currentTask = activity.new LocationTask().execute();
        }
    }

    /**
     * The sign-up button is enabled only when every name in requiredFieldsList counts as filled.
     * With no required list, it is always enabled.
     */
    public static void updateSignUpButton(SignUpWithFacebookActivityDesign1 activity) {
        activity.signUpButton = activity.findViewById(R.id.tv_signup);

        String[] valueString;

        if (!TextUtils.isEmpty(activity.requiredFieldsList) && activity.requiredFieldsList.trim().length() > 0) {
            valueString = activity.requiredFieldsList.split(",");
            int fieldsFilledSuccessfully = 0;

            for (String rawFieldName : valueString) {
                String fieldName = rawFieldName.trim();
                boolean isFieldValueSet = false;
                // Each required name is first resolved as a view id with the same name. Names with
                // no such id fall through to the custom-question branch. Any other unknown name
                // never counts as filled, which keeps the button disabled.
                int fieldResId = activity.getResources().getIdentifier(fieldName, "id", activity.getPackageName());
                if (fieldResId != 0) {
                    View fieldView = activity.findViewById(fieldResId);
                    if (fieldView != null) {
                        // EditText is tested first because it is itself a TextView.
                        // RewardsListView is checked before TextView, but its value is read from
                        // perksList rather than from the view that was found.
                        if (fieldView instanceof EditText) {
                            EditText editText = (EditText) fieldView;
                            String value = editText.getText().toString().trim();
                            isFieldValueSet = !TextUtils.isEmpty(value);
                        } else if (fieldView instanceof CheckBox) {
                            isFieldValueSet = ((CheckBox) fieldView).isChecked();
                        } else if (fieldView instanceof RewardsListView) {
                            isFieldValueSet = activity.perksList.getCheckedItemPositions().size() > 0;
                        } else if (fieldView instanceof TextView) {
                            TextView textView = (TextView) fieldView;
                            String value = textView.getText().toString().trim();
                            isFieldValueSet = TextUtils.isEmpty(value) == false;
                        }
                    }
                } else if (fieldName.contains("custom")) {
                    // Only the last character is used as the question number, for example
                    // "custom3" gives index 2. This assumes at most 9 questions. A non-digit
                    // ending throws NumberFormatException, and a digit above 6 runs past
                    // CUSTOM_QUESTION_IDS.
                    String lastChar = String.valueOf(fieldName.charAt(fieldName.length() - 1));  // getting number after "custom"
                    int index = Integer.parseInt(lastChar) - 1;
                    if (index >= 0) {
                        View editText = activity.findViewById(activity.CUSTOM_QUESTION_IDS[index]);
                        if (editText != null) {
                            if (editText instanceof EditText) {
                                EditText edittext = (EditText) editText;
                                isFieldValueSet = !TextHelper.isEmptyEditText(edittext);
                            } else if (editText instanceof TextView) {
                                TextView textView = (TextView) editText;
                                isFieldValueSet = !TextHelper.isEmptyText(textView);
                            }
                        }
                    }
                }

                if (isFieldValueSet) {
                    fieldsFilledSuccessfully += 1;
                }
            }

            // Counts are compared with the raw split length, so blank entries such as those from
            // "a,,b" can never count as filled and keep the button disabled.
            if (fieldsFilledSuccessfully != valueString.length) {
                activity.signUpButton.setBackgroundResource((R.drawable.button_low_contrast_color_bg));
                activity.signUpButton.setClickable(false);
                activity.signUpButton.setEnabled(false);
            } else {
                activity.signUpButton.setBackgroundResource((R.drawable.button_primary_color_bg));
                activity.signUpButton.setClickable(true);
                activity.signUpButton.setEnabled(true);
            }
        } else {
            activity.signUpButton.setBackgroundResource((R.drawable.button_primary_color_bg));
            activity.signUpButton.setClickable(true);
            activity.signUpButton.setEnabled(true);
        }
    }

    public static List getUniqueFields(SignUpWithFacebookActivityDesign1 signup) {
        return AppUtil.oloUniqueFields(signup, R.string.unique_fields, signup.getCheckBoxHelpers(), signup.getPhoneFieldNames(), signup.getDateFieldNames(), false);
    }

    public static void setupFavoriteStore(SignUpWithFacebookActivityDesign1 signUpActivity) {
        signUpActivity.favoriteStoreView = signUpActivity.findViewById(R.id.favoriteStore);
        RelativeLayout favoriteStoreLayout = signUpActivity.findViewById(R.id.favoriteStore_lay);

        if (signUpActivity.stores != null) {
            // The head and tail are always joined with a comma, so the trimmed string is never
            // empty. A null part becomes the text "null", and empty parts leave blank tokens that
            // addTokenIfPresent is relied on to skip.
            String headFieldOrder = signUpActivity.fieldOrderHead + "," + signUpActivity.fieldOrderTail;
            // Collect the field names listed in the field order
            ArrayList<String> orderRequiredValuesList = null;
            if (headFieldOrder.trim().length() > 0) {
                String[] headFieldOrderItems = headFieldOrder.split(",");
                if (headFieldOrderItems.length != 0) {
                    orderRequiredValuesList = new ArrayList<>();
                    for (int index = 0; index < headFieldOrderItems.length; index = TextHelper.addTokenIfPresent(headFieldOrderItems[index], orderRequiredValuesList, index, 1)) {
                    }
                }
            }

            String alertFieldOrder = signUpActivity.alertOrderHead + "," + signUpActivity.alertOrderTail;
            ArrayList<String> alertRequiredValuesList = null;
            if (alertFieldOrder.trim().length() > 0) {
                String[] alertOrderItems = alertFieldOrder.split(",");
                if (alertOrderItems.length != 0) {
                    alertRequiredValuesList = new ArrayList<>();
                    for (int index = 0; index < alertOrderItems.length; index = TextHelper.addTokenIfPresent(alertOrderItems[index], alertRequiredValuesList, index, 1)) {
                    }
                }
            }
            boolean value = false;
            // The favourite-store picker is only set up if "favoriteStore" appears in either the
            // field order or the alert order. Otherwise the view gets no hint and no click
            // listener.
            if (orderRequiredValuesList != null && orderRequiredValuesList.contains("favoriteStore")) {
                value = true;
            }
            if (alertRequiredValuesList != null && alertRequiredValuesList.contains("favoriteStore")) {
                value = true;
            }

            if (value) {
                ArrayList<String> stringlist = new ArrayList<String>();
                for (int storeIndex = 0; storeIndex < signUpActivity.stores.size(); storeIndex++) {
                    stringlist.add(signUpActivity.stores.get(storeIndex).getName());
                }
                System.out.println(stringlist);
                String isFavrioriteStoreRequiredValue = "";
                boolean bol = AppUtil.getRequired(signUpActivity, "favoriteStore");
                if (bol) {
                    isFavrioriteStoreRequiredValue = "*";
                } else {
                    isFavrioriteStoreRequiredValue = "";
                }
                signUpActivity.favoriteStoreView.setHintTextColor(signUpActivity.getResources().getColor(R.color.low_contrast_color));
                // A "*" is added to the hint only when favoriteStore is required.
                signUpActivity.favoriteStoreView.setHint(signUpActivity.getResources().getString(R.string.favorite_store_spinner_default) + isFavrioriteStoreRequiredValue);

                LocationManager locationManager = (LocationManager) signUpActivity.getSystemService(Context.LOCATION_SERVICE);
                // The LocATION_SERVICE result is used without a null check. The GPS state is
                // cached here for later use by the store listeners.
                signUpActivity.isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                ListBottomSheet listBottomSheet = new ListBottomSheet();
                if (signUpActivity.stores != null) {
                    // The all-stores sheet is built first. When state-based favourite stores are
                    // enabled and present, it is replaced along with its listener, so the last
                    // assignment decides which list the click listener opens.
                    signUpActivity.favoriteStoreSheet = listBottomSheet.createListBottomSheetFavor(signUpActivity, signUpActivity.stores, "favouritestore");
                    listBottomSheet.setListChangeListener(new StoreListChangeListener(signUpActivity));
                    if (signUpActivity.stateFavoriteStores != null && signUpActivity.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                        signUpActivity.favoriteStoreSheet = listBottomSheet.createListBottomSheetFavoritestore(signUpActivity, (ArrayList<String>) signUpActivity.stateFavoriteStores, "favouritestore");
                        listBottomSheet.setListChangeListener(new StateStoreListChangeListener(signUpActivity));
                    }
                    signUpActivity.favoriteStoreView.setOnClickListener(new FavoriteStoreClickListener(signUpActivity));
                }
            }
        }

    }

    /**
     * Fonts apply only when named in resources and present in assets. Opening the asset is just an
     * existence probe, and a missing file throws, which is caught. signUpButton, titleTextView and
     * headerTextView must already be bound, or the resulting NullPointerException is swallowed by
     * the same catch.
     */
    public final void checkFontStyle() {
        primaryFontName = getResources().getString(R.string.primary_font);
        String secondaryFontName = getResources().getString(R.string.secondary_font);
        AssetManager assetMgr = getResources().getAssets();
        // Setting look and feel - Starts
        if (!TextUtils.isEmpty(primaryFontName)) {
            // Check if the font asset is present
            try {
                if ((assetMgr.open(primaryFontName)) != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                    signUpButton.setTypeface(primaryTypeface);
                    titleTextView.setTypeface(primaryTypeface);
                    headerTextView.setTypeface(primaryTypeface);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFontName)) {
            // Check if the font asset is present
            try {
                // The secondary font is handled on its own, so a failure loading the primary font
                // does not stop it.
                if ((assetMgr.open(secondaryFontName)) != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
                    applyTypeface();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Setting look and feel - Ends
    }

}

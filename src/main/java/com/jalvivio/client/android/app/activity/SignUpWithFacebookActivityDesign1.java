/*
 * Runs a sign-up form that either registers a new account from the typed fields or, when a printed
 * card number is entered, signs in with that card. onCreate inflates the layout and calls
 * initViews, which binds and sizes the widgets, prefills them from saved preferences, wires the
 * picker sheets and the sign-up button, and starts EnrollmentConfigTask and a location client
 * whose results add custom questions and a favorite-store picker. Text changes on the watched
 * views re-run updateSignUpButton, which enables the button once every configured required field
 * has a value. A tap on the button leads to checkRequiredFields and RegisterTask, or to
 * submitGuestAuthentication and SignInTask, whose results chain into grant, SSO and token tasks
 * and then open the next screen. The tasks share the activity fields currentTask14, progressDialog
 * and customDialog: they show a progress dialog before their work and either dismiss it in
 * onPostExecute or onCancelled or leave it to the task they chain to.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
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
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import app.ui.signup.store.sheet.listeners.FavoriteStoreClickListener;
import app.ui.signup.store.sheet.listeners.StateStoreListChangeListener;
import app.ui.signup.store.sheet.listeners.StoreListChangeListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.PxDatabase;
import common.helpers.text.util.TextHelper;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-up form shown for both plain and Facebook sign-up. The mode comes from the "ISFB" intent
 * extra. Most widgets are public fields that initViews() fills in, so none of them may be used
 * before initViews() has run.
 *
 * Sign-up screen with background tasks for Olo SSO tokens, auth grants and registration.
 */
public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {

    // region MyTouchListener
    public class MyTouchListener implements View.OnTouchListener {
        /**
         * Returns false so the touch is not consumed. The view still takes focus, moves the cursor
         * and fires its click listeners after its error styling has been cleared.
         */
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
            // Only gaining focus is handled. Losing focus leaves any error styling in place until
            // the field is touched or focused again.
            if (hasFocus) {
                if ((v instanceof EditText)) {
                    // Only EditTexts ask for the keyboard. The CheckBox and picker TextViews that
                    // share this listener just get their error cleared below.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                clearFieldErrorFor(SignUpWithFacebookActivityDesign1.this, v);
            }
        }
    }
    // endregion

    public static double searchRadius;
    /**
     * Both static values are passed unchanged as arguments to nearbyLocations in
     * NearbyLocationsTask. Being static, they are shared by every instance of this activity.
     */
    public static Long lastUpdateTime;
    /**
     * Index n-1 holds the id of the alert TextView under custom question n. EnrollmentConfigTask
     * uses it alongside CUSTOM_QUESTION_IDS and customSpinnerLayoutIds, and the six entries limit
     * the questions to custom1 through custom6.
     */
    public static final int[] customAlertIds = {
            R.id.Custom_Question_Alert_1,
            R.id.Custom_Question_Alert_2,
            R.id.Custom_Question_Alert_3,
            R.id.Custom_Question_Alert_4,
            R.id.Custom_Question_Alert_5,
            R.id.Custom_Question_Alert_6};

    /**
     * Index n-1 holds the id given to the RelativeLayout that wraps selection question n, so every
     * built selection wrapper has a stable id.
     */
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
    /**
     * Replaced by a new Bundle in the success paths of RegisterTask and SignInTask before
     * initWebView runs. The delayed page-finished callback saves the WebView state into it and
     * hands it to MultiThirdPartApiDataHandler.
     */
    public Bundle extras;
    public TextView errorLabel;
    public TextView addressLabel;
    public TextView cityLabel;
    public TextView headerText;
    public TextView birthdayLabelText;
    public TextView footerLabel;
    /**
     * Built once in initViews with LocationServices. Its connected and connection-failed callbacks
     * both call startLocationCheck, which reads isConnected on it.
     */
    public GoogleApiClient googleApiClient;
    public TextView cityErrorText;
    public String pendingName;
    public TextView emailErrorText;
    public String pendingEmail;
    public TextView birthdayErrorText;
    /**
     * Passed as the last argument of nearbyLocations when NearbyLocationsTask loads stores around
     * the device.
     */
    public String pendingPhone;
    public TextView genderErrorText;
    public TextView countryLabel;
    public TextView birthdayLabel;
    public ListView perksList;
    public TextView headerTextView;
    /**
     * Replaced on each perk row click by the checked positions the list reports, and read only
     * inside that click handler.
     */
    public SparseBooleanArray checkedStates;
    public TextView genderLabel;
    public EditText firstNameField;
    public int retryCount;
    public EditText lastNameField;
    public int pageIndex;
    public String errorMessage;
    public Typeface primaryTypeface;
    /**
     * fieldOrderHead and fieldOrderTail are joined with a comma in setupFavoriteStore and
     * EnrollmentConfigTask to form the list of fields that may be shown. If both are null the
     * joined text is "null,null", so lookups for real field names find nothing.
     */
    public String fieldOrderHead;
    public Typeface secondaryTypeface;
    public String fieldOrderTail;
    public String lastSelectedValue;
    /**
     * alertOrderHead and alertOrderTail are joined the same way. A field named in either order
     * list is enough to build the favorite-store picker or a custom question.
     */
    public String alertOrderHead;
    public TextView emailLabel;
    public String alertOrderTail;
    /**
     * Horizontal spacing unit for the custom question views built in EnrollmentConfigTask,
     * multiplied there by 1, 2 or 3 for margins and padding.
     */
    public int horizontalSpacing;
    public TextView confirmLabel;
    public boolean pendingSubmit;
    public int verticalSpacing;
    public TextView promoLabel;
    public EditText emailField;
    /**
     * Holds the sheet of the custom selection question opened most recently. Each question's click
     * listener points it back at that question's own sheet before showing it, and the change
     * listener dismisses whatever it holds.
     */
    public BottomSheetDialog listBottomSheetDialog;
    public BottomSheetDialog calendarSheet;
    public EditText passwordField;
    public BottomSheetDialog favoriteStoreSheet;
    public String primaryFontName;
    public EditText confirmPasswordField;
    public BottomSheetDialog addressSheet;
    public EditText phoneField;
    public BottomSheetDialog stateSheet;
    /**
     * Receives the yyyy-MM-dd text chosen for a birth month in buildUserFields. A month outside
     * the list keeps the value left by an earlier call.
     */
    public String dateOfBirthValue;
    public EditText mobilePhoneField;
    public BottomSheetDialog genderSheet;
    /**
     * Set in onCreate from AppUtil.isGifAvaialble. The tasks show customDialog instead of creating
     * progressDialog only when both this and design1Enabled are true.
     */
    public boolean customDialogEnabled;
    public EditText address1Field;
    public BottomSheetDialog birthdaySheet;
    /**
     * Created once in onCreate and reused by the tasks for progress. onDestroy dismisses it when
     * no progressDialog exists.
     */
    public Dialog customDialog;
    public EditText address2Field;
    public BottomSheetDialog anniversarySheet;
    /**
     * Set from R.bool.issort when StoreLoadTask starts.
     */
    public boolean hasPendingError;
    public EditText cityField;
    public EditText zipField;
    /**
     * Sorted, de-duplicated store names for the chosen state, with a blank first entry. Null means
     * no state filter, and setupFavoriteStore then builds the sheet from the full stores list.
     */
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
    /**
     * Comma-joined required field names of both pages, set in initViews. updateSubmitButton,
     * updateSignUpButton and checkRequiredFields read or split it, so none of them may run before
     * initViews.
     */
    public String requiredFieldsList;
    public TextView salutationView;
    public String selectedState;
    public TextView favoriteStoreView;
    /**
     * Expected digit count for phone numbers. checkRequiredFields runs the phone validators only
     * when it is 8, and the validators compare the stripped digit count with it.
     */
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
    public TextView termsLabel;
    public CheckBoxHelper checkBoxHelper;
    public TextView termsAcceptedLabel;
    public TextView dobLabel;
    public WebView webView;
    public TextView stateLabel;
    /**
     * Keys are view id names. Before registering, checkRequiredFields restores the normal
     * background of each key's view, hides its tv_ label and then empties the map.
     */
    public Map<String, String> fieldErrors = new HashMap<String, String>();
    public boolean isPasswordVisible = false;
    /**
     * Set on the first finished page of the WebView built by initWebView, so the delayed callback
     * runs once per initWebView call. initWebView resets it.
     */
    public boolean isSignedUp = false;
    public EnrollmentConfig enrollmentConfig = null;
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> selectionValues = new SparseArray<EnrollmentConfigSelectionFieldValues[]>();
    /**
     * Store list behind the favorite-store picker. The location tasks insert an empty Store at
     * index 0, and buildAccountFields matches the chosen name against this list to find the store
     * code.
     */
    public ArrayList<Store> stores = null;
    public String currentStoreId = "";
    public MyFocusListener focusListener = new MyFocusListener();
    /* Listener to clear the error when user clicks in the field. */
    public MyTouchListener touchListener = new MyTouchListener();
    /**
     * Filled by EnrollmentConfigTask in the order the perks adapter shows its rows, so row i of
     * perksList corresponds to perksItems.get(i) in buildAccountFields.
     */
    public List<PerksItem> perksItems = new ArrayList<PerksItem>();
    /**
     * Walked in checkRequiredFields to hide the alert text of any helper whose input is filled.
     */
    public ArrayList<HelperClass> customFieldHelpers = new ArrayList<HelperClass>();
    /**
     * Searched with contains in checkRequiredFields to decide which phone validators run.
     */
    public String visibleFields = "";
    /**
     * When true, displaySignUpFields re-shows the errors held in fieldValues2 after laying out the
     * fields. checkRequiredFields sets it back to false.
     */
    public boolean hasServerErrors = false;
    public boolean isGPSEnabled = false;
    public boolean locationRequested;
    public boolean isTermsAccepted;
    public TextWatcher textWatcher;

    /**
     * Validates before registering, in two stages. Phone lengths are checked first; only if they
     * pass does it look for missing required fields, including custom questions and the favorite
     * store. When nothing is missing it clears old field errors and starts RegisterTask. It is
     * static and takes the activity, and SignInTask also calls it when the signed-in card is not
     * yet registered.
     */
    public static void checkRequiredFields(SignUpWithFacebookActivityDesign1 activity) {

        boolean bol1 = false;

        // The phone checks apply only when formType is 8. Every other value, including null,
        // passes this stage.
        if (activity.formType != null && activity.formType == 8) {

            // A configured digit count other than 14 enables the checks. Example: "10" runs them,
            // while "14" or an empty resource skips them and passes the stage.
            if (!activity.getResources().getString(R.string.NumberOfDigitsForPhone).equals("14") && !TextUtils.isEmpty(activity.getResources().getString(R.string.NumberOfDigitsForPhone))) {
                if (activity.visibleFields.contains("phone") && activity.visibleFields.contains("mobilePhone")) {
                    // The result is the same as requiring both validators to pass. Because of
                    // short-circuiting, validateMobilePhone can run twice, which only sets its
                    // error view again.
                    bol1 = (activity.validateMobilePhone() || activity.validatePhoneNumber())
                            && activity.validateMobilePhone() && activity.validatePhoneNumber();
                } else {
                    // With at most one phone field listed, only the listed field is checked. The
                    // mobile check is skipped once the phone check fails, so only the first error
                    // is shown.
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
        // A failed phone check ends the method here. The validator has already styled the field
        // and nothing is submitted.
        if (bol1) {

            // Any helper whose text field has input loses its alert message, so a question
            // answered since the last attempt no longer shows as missing.
            for (HelperClass obj : activity.customFieldHelpers) {
                if (!(obj.getCustomtext().getText().toString().isEmpty())) {
                    TextHelper.createBuilder("").append(obj.getCustomValue()).toString();
                    obj.getAlerttext().setText("");
                    obj.getAlerttext().setVisibility(View.GONE);
                }
            }
            // Resetting fromapi makes showValidationErrors prefix later messages with the field
            // name; showValidationErrors reads the flag back from preferences.
            AppUtil.saveBoolToPrefs(activity, "fromapi", false);
            String requiredFieldsCsv = activity.requiredFieldsList;
            Map<String, CheckBoxHelper> checkBoxHelperMap = activity.getCheckBoxHelpers();
            List<String> phoneFieldNames = activity.getPhoneFieldNames();
            List<String> stringList2 = new ArrayList<String>();
            stringList2.add("perks");
            // AppUtil.oloSignUpRequiredFields receives the required CSV together with the checkbox
            // helpers, the phone names, "perks" and the picker field names. Its result is treated
            // as the names of required fields that are still empty, and the code below adds to it.
            List<String> requiredFieldNames = AppUtil.oloSignUpRequiredFields(activity, requiredFieldsCsv, checkBoxHelperMap, phoneFieldNames, stringList2, activity.getDateFieldNames());
                /* The isEmailAsUserName check is added to check if
                the email field is the user name*/

            if (activity.getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
                // When the email doubles as the username, a missing username is not reported,
                // because buildUserFields sends the email in its place.
                if (requiredFieldNames.contains("Username")) {
                    requiredFieldNames.remove("Username");
                }
            }
            String requiredFields = activity.requiredFieldsList;

            // A custom question is reported only when its view exists, its name customN is in the
            // required CSV, and it has no text.
            if (requiredFields.trim().length() > 0) {
                String[] valueString = requiredFields.split(",");
                List<String> allValleyFieldNames = new ArrayList<>();

                // The loop body is empty. TextHelper.addToken receives the token and the list and
                // returns the next index, so it both collects the tokens and moves the loop
                // forward.
                for (int index = 0; index < valueString.length; index = TextHelper.addToken(valueString[index], allValleyFieldNames, index, 1)) {
                }

                for (int index = 0; index < CUSTOM_QUESTION_IDS.length; index++) {
                    boolean questionFilled = false;
                    // Questions that EnrollmentConfigTask did not build have no view with that id
                    // and are skipped.
                    View customQuestionView = activity.findViewById(CUSTOM_QUESTION_IDS[index]);
                    if (customQuestionView != null) {
                        // Example: index 0 builds the name custom1, the same form used by the
                        // config field names and the required CSV.
                        String customFieldName = TextHelper.createBuilder("custom").append(index + 1).toString();
                        // Entry questions are EditTexts and selection questions are TextViews.
                        // EditText is tested first because it is itself a TextView.
                        if (customQuestionView instanceof EditText) {
                            TextHelper.logIteration("Iteration: ", index, " EditText");
                            String inputValue = AppUtil.getEditTextValue(activity, CUSTOM_QUESTION_IDS[index]);
                            questionFilled = inputValue != null && !inputValue.trim().equals("");
                        } else if (customQuestionView instanceof TextView) {
                            TextHelper.logIteration("Iteration: ", index, " Spinner");
                            questionFilled = !TextHelper.isEmptyText((TextView) customQuestionView);
                        }
                        // TextHelper.addFieldName adds a "Custom" entry with the question number
                        // to the missing list.
                        if (allValleyFieldNames.contains(customFieldName) && !questionFilled) {
                            TextHelper.addFieldName("Custom", index + 1, requiredFieldNames);
                        }
                    }
                }
            }
            String requiredFields2 = activity.requiredFieldsList;

            // The favorite store is reported only when its view is visible. A hidden store row is
            // not counted as missing.
            if (requiredFields2.trim().length() > 0) {
                String[] valueString = requiredFields2.split(",");
                List<String> allValleyFieldNames = new ArrayList<>();
                for (int index = 0; index < valueString.length; index = TextHelper.addToken(valueString[index], allValleyFieldNames, index, 1)) {
                }

                boolean storeFilled = false;
                View storeSpinner = activity.findViewById(R.id.favoriteStore);
                if (storeSpinner != null && storeSpinner.getVisibility() == View.VISIBLE && storeSpinner instanceof TextView) {
                    storeFilled = !TextHelper.isEmptyText((TextView) storeSpinner);
                    if (!storeFilled && allValleyFieldNames.contains("favoriteStore")) {
                        // The localized favorite_store label is added rather than the raw field
                        // name, matching the display names already in the list.
                        requiredFieldNames.add(activity.getString(R.string.favorite_store));
                    }
                }
            }

            // exists turns true for any entry in the list, and any entry stops the registration
            // below.
            boolean exists = false;
            if (requiredFieldNames.size() > 0) {
                StringBuilder required_fields_text = new StringBuilder(activity.getString(R.string.required_fields_text));
                for (String requiredFieldName : requiredFieldNames) {
                    required_fields_text.append("\n").append(requiredFieldName);
                    exists = true;
                }
            }

            // Before submitting, every field still marked in fieldErrors gets its normal
            // background back and its tv_ error label hidden, both found by resource name.
            if (!exists) {
                if (activity.fieldErrors != null) {
                    for (Map.Entry<String, String> mapElement : activity.fieldErrors.entrySet()) {
                        String key = mapElement.getKey();
                        // Example: key email resolves to the views R.id.email and R.id.tv_email.
                        // Entries whose views are not found are skipped by the null check below.
                        int textViewId = activity.getResources().getIdentifier(TextHelper.withPrefix("tv_", key), "id", activity.getPackageName());
                        View fieldView = activity.findViewById(activity.getResources().getIdentifier(key, "id", activity.getPackageName()));
                        TextView fieldErrorView = activity.findViewById(textViewId);

                        if (fieldView != null && fieldErrorView != null) {
                            fieldView.setBackgroundResource(R.drawable.input_field_bg_design1);
                            fieldErrorView.setVisibility(View.GONE);
                        }
                    }
                    // Clearing the map and hasServerErrors lets the next server response start
                    // from no errors.
                    activity.fieldErrors.clear();
                    activity.hasServerErrors = false;
                }

                // The task handle is kept in currentTask14 so it can be referenced later.
                activity.currentTask14 = activity.new RegisterTask().execute();
            }
        }

    }

    /**
     * Picks how the favorite stores are loaded. With the client connected and both location
     * permissions granted it reads the last known location; otherwise it loads the whole store
     * group with LocationTask.
     */
    public static void startLocationCheck(SignUpWithFacebookActivityDesign1 activity) {
        if (activity.googleApiClient.isConnected()) {
            int fineLocationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
            int coarseLocationPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            // Both permissions must be granted. If either is missing the group list is loaded
            // instead, and no permission request is made here.
            if (fineLocationPermission == PackageManager.PERMISSION_GRANTED && coarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
                activity.fetchLastLocation();
            } else {
                activity.currentTask14 = activity.new LocationTask().execute();
            }
        } else {
            activity.currentTask14 = activity.new LocationTask().execute();
        }
    }

    /**
     * Counts the required fields that have a value and enables the button only when that count
     * equals the number of CSV tokens. fieldTextWatcher calls it after each watched text change.
     * Example: with "firstName,email" and only the first name typed, the count is 1 of 2 and the
     * button stays disabled.
     */
    public static void updateSignUpButton(SignUpWithFacebookActivityDesign1 activity) {
        activity.signUpButton = activity.findViewById(R.id.tv_signup);

        String[] valueString;

        // Example: with both page lists empty the text is ",". split returns no tokens, and 0 == 0
        // enables the button.
        if (!TextUtils.isEmpty(activity.requiredFieldsList) && activity.requiredFieldsList.trim().length() > 0) {
            valueString = activity.requiredFieldsList.split(",");
            int fieldsFilledSuccessfully = 0;

            for (String rawFieldName : valueString) {
                String fieldName = rawFieldName.trim();
                boolean isFieldValueSet = false;
                // Tokens are looked up as view ids of the same name. A token with no such id falls
                // to the custom branch, and a token matching neither is not counted, which keeps
                // the button disabled.
                int fieldResId = activity.getResources().getIdentifier(fieldName, "id", activity.getPackageName());
                if (fieldResId != 0) {
                    View fieldView = activity.findViewById(fieldResId);
                    if (fieldView != null) {
                        // EditText and CheckBox are TextView subclasses, so they must be tested
                        // before the plain TextView branch.
                        if (fieldView instanceof EditText) {
                            EditText editText = (EditText) fieldView;
                            String value = editText.getText().toString().trim();
                            isFieldValueSet = !TextUtils.isEmpty(value);
                        } else if (fieldView instanceof CheckBox) {
                            isFieldValueSet = ((CheckBox) fieldView).isChecked();
                        } else if (fieldView instanceof RewardsListView) {
                            // For the perks list the count comes from perksList's checked
                            // positions, not from the view found by id.
                            isFieldValueSet = activity.perksList.getCheckedItemPositions().size() > 0;
                        } else if (fieldView instanceof TextView) {
                            TextView textView = (TextView) fieldView;
                            String value = textView.getText().toString().trim();
                            isFieldValueSet = TextUtils.isEmpty(value) == false;
                        }
                    }
                } else if (fieldName.contains("custom")) {
                    // Only the last character is read, so the number must be a single digit.
                    // Example: custom3 gives index 2, the third id in CUSTOM_QUESTION_IDS.
                    String lastChar = String.valueOf(fieldName.charAt(fieldName.length() - 1));  // getting number after "custom"
                    int index = Integer.parseInt(lastChar) - 1;
                    // Rejects custom0, whose index would be -1.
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

            // Any required field without a value switches the button to the low-contrast style and
            // makes it unclickable.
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
            // With no required field list at all, the button is enabled.
            activity.signUpButton.setBackgroundResource((R.drawable.button_primary_color_bg));
            activity.signUpButton.setClickable(true);
            activity.signUpButton.setEnabled(true);
        }
    }

    /**
     * Hands the unique_fields resource and this activity's field-name lists to
     * AppUtil.oloUniqueFields. RegisterTask calls it from doInBackground, so it runs off the main
     * thread.
     */
    public static List getUniqueFields(SignUpWithFacebookActivityDesign1 signup) {
        return AppUtil.oloUniqueFields(signup, R.string.unique_fields, signup.getCheckBoxHelpers(), signup.getPhoneFieldNames(), signup.getDateFieldNames(), false);
    }

    /**
     * Rebuilds the favorite-store picker after a store list arrives. Nothing happens when stores
     * is null or when favoriteStore appears in neither the field order nor the alert order.
     * Otherwise the hint is set, with * when the field is required, and a bottom sheet is
     * attached. The sheet is built from stores, or from stateFavoriteStores when the state-based
     * option is on and a state list is present. The three store tasks call it when they finish.
     */
    public static void setupFavoriteStore(SignUpWithFacebookActivityDesign1 signUpActivity) {
        signUpActivity.favoriteStoreView = signUpActivity.findViewById(R.id.favoriteStore);
        RelativeLayout favoriteStoreLayout = signUpActivity.findViewById(R.id.favoriteStore_lay);

        if (signUpActivity.stores != null) {
            // Example: head "firstName,favoriteStore" and tail "email" join to
            // "firstName,favoriteStore,email", which gives three tokens.
            String headFieldOrder = signUpActivity.fieldOrderHead + "," + signUpActivity.fieldOrderTail;
            // Collect the field names listed in the field order
            ArrayList<String> orderRequiredValuesList = null;
            if (headFieldOrder.trim().length() > 0) {
                String[] headFieldOrderItems = headFieldOrder.split(",");
                if (headFieldOrderItems.length != 0) {
                    orderRequiredValuesList = new ArrayList<>();
                    // The loop body is empty; TextHelper.addTokenIfPresent returns the next index.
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
                // The star marks the field as required in its hint, which then reads as the
                // favorite_store_spinner_default text followed by *.
                boolean bol = AppUtil.getRequired(signUpActivity, "favoriteStore");
                if (bol) {
                    isFavrioriteStoreRequiredValue = "*";
                } else {
                    isFavrioriteStoreRequiredValue = "";
                }
                signUpActivity.favoriteStoreView.setHintTextColor(signUpActivity.getResources().getColor(R.color.low_contrast_color));
                signUpActivity.favoriteStoreView.setHint(signUpActivity.getResources().getString(R.string.favorite_store_spinner_default) + isFavrioriteStoreRequiredValue);

                // isGPSEnabled records whether the GPS provider is on at the moment the sheet is
                // rebuilt.
                LocationManager locationManager = (LocationManager) signUpActivity.getSystemService(Context.LOCATION_SERVICE);
                signUpActivity.isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                ListBottomSheet listBottomSheet = new ListBottomSheet();
                if (signUpActivity.stores != null) {
                    // The sheet is first built from the Store objects and is opened by
                    // FavoriteStoreClickListener on a tap.
                    signUpActivity.favoriteStoreSheet = listBottomSheet.createListBottomSheetFavor(signUpActivity, signUpActivity.stores, "favouritestore");
                    listBottomSheet.setListChangeListener(new StoreListChangeListener(signUpActivity));
                    // With the state-based option on and a state list present, the sheet is
                    // rebuilt from the sorted names and given the state listener, replacing the
                    // one just built from stores.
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
     * Loads the primary and secondary fonts named in resources from assets. The primary font goes
     * to the sign-up button, title and header; the secondary font reaches the form through
     * applyTypeface. It must run after initViews has bound those views.
     */
    public final void checkFontStyle() {
        primaryFontName = getResources().getString(R.string.primary_font);
        String secondaryFontName = getResources().getString(R.string.secondary_font);
        AssetManager assetMgr = getResources().getAssets();
        // Setting look and feel - Starts
        if (!TextUtils.isEmpty(primaryFontName)) {
            // Check if the font asset is present
            try {
                // open serves as an existence test: it throws IOException for an absent asset. The
                // catch below prints the exception and the typeface stays unset.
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
                if ((assetMgr.open(secondaryFontName)) != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
                    // Any exception thrown while applying the font, not only a missing asset,
                    // lands in the same handler and ends the remaining assignments.
                    applyTypeface();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Setting look and feel - Ends
    }


    /**
     * Index n-1 is the view id of custom question n. EnrollmentConfigTask assigns these ids, and
     * the validation and submit code find the questions by them.
     */
    public static final int[] CUSTOM_QUESTION_IDS = {R.id.Custom_Question_1, R.id.Custom_Question_2, R.id.Custom_Question_3, R.id.Custom_Question_4, R.id.Custom_Question_5, R.id.Custom_Question_6};
    /**
     * Pending field errors, mapping a view id name to an error code or message. applyServerErrors
     * fills it, showValidationErrors renders it and clearFieldError removes a field's entry.
     */
    public Map<String, String> fieldValues2 = new HashMap<>();
    /**
     * Reused by showValidationErrors to hold the error text it is currently showing.
     */
    public String secondaryFontName;
    public TextView countryView;
    /**
     * These aliases are assigned in initViews to views bound there under other names.
     */
    public EditText addressField, addressLine2EditText;
    public EditText lastNameField2, emailField2;
    public EditText addressLineField;
    public EditText cardEditText;
    public String pendingValue = "";

    /**
     * Reads the form into a UserFields for RegisterTask. It reads views, so RegisterTask calls it
     * in onPreExecute on the main thread. Empty or unparsable dates become null.
     */
    public final UserFields buildUserFields() {
        UserFields userFields = new UserFields();
        // termsCheckBox is the optIn CheckBox, aliased in initViews.
        boolean isChecked = SignUpWithFacebookActivityDesign1.this.termsCheckBox.isChecked();
        userFields.setOptIn(isChecked ? Boolean.valueOf(true) : Boolean.valueOf(false));
        java.sql.Date dateOfBirth, anniversaryDate = null;
        // MM-dd-yyyy is the format the date sheets write, so a picked date parses back. Example:
        // "03-07-1990" becomes 7 March 1990.
        String pattern = "MM-dd-yyyy";
        Date dob = null, anniversary = null;
        String dateString = AppUtil.getTextValue(SignUpWithFacebookActivityDesign1.this, R.id.dateOfBirth);

        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        if (!TextUtils.isEmpty(dateString)) {

            try {
                dob = dateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // java.sql.Date is the type the date setters below receive; the millisecond value is kept.
        if (dob != null) {
            dateOfBirth = new java.sql.Date(dob.getTime());
        } else {
            dateOfBirth = null;
        }

        dateString = AppUtil.getTextValue(SignUpWithFacebookActivityDesign1.this, R.id.anniversaryDate);

        dateFormat = new SimpleDateFormat(pattern);
        if (!TextUtils.isEmpty(dateString)) {

            try {
                anniversary = dateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        if (anniversary != null) {
            anniversaryDate = new java.sql.Date(anniversary.getTime());
        } else {
            anniversaryDate = null;
        }

        // Values are read by view id through AppUtil. Phone, fax and mobile phone go through
        // getPhoneValue instead of getEditTextValue.
        userFields.setSalutation(AppUtil.getTextValue(SignUpWithFacebookActivityDesign1.this, R.id.salutation));
        userFields.setFirstName(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.firstName));
        userFields.setLastName(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.lastName));
        userFields.setEmail(AppUtil.getEditTextValue(this, R.id.email));
        userFields.setPhone(AppUtil.getPhoneValue(SignUpWithFacebookActivityDesign1.this, R.id.phone));
        userFields.setFax(AppUtil.getPhoneValue(SignUpWithFacebookActivityDesign1.this, R.id.fax));
        userFields.setMobilePhone(AppUtil.getPhoneValue(SignUpWithFacebookActivityDesign1.this, R.id.mobilePhone));
        userFields.setAnniversaryDate(anniversaryDate);
        userFields.setCompanyName(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.companyName));
        userFields.setAddress1(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.address1));
        userFields.setAddress2(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.address2));
        userFields.setCity(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.city));
        userFields.setStateProvince(AppUtil.getTextValue(SignUpWithFacebookActivityDesign1.this, R.id.stateProvince));
        userFields.setPostalCode(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.postalCode));
        userFields.setCountry(AppUtil.getTextValue(SignUpWithFacebookActivityDesign1.this, R.id.country));
        boolean isEmailAsUserName = SignUpWithFacebookActivityDesign1.this.getResources().getBoolean(R.bool.is_email_as_username_enabled);
        String emailText;
        // The email is sent as the username when the option is on or the username box is blank.
        // Example: with the option off and the username blank, the typed email is sent.
        if (isEmailAsUserName || TextUtils.isEmpty(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.username))) {
            emailText = AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.email);
        } else {
            emailText = AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.username);
        }
        userFields.setUsername(emailText);
        userFields.setPassword(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.password));
        userFields.setPasswordHintQuestion(AppUtil.getTextValue(SignUpWithFacebookActivityDesign1.this, R.id.passwordHintQuestion));
        userFields.setPasswordHintAnswer(AppUtil.getTextValue(SignUpWithFacebookActivityDesign1.this, R.id.passwordHintAnswer));

        // In birth-month mode the field holds a month name from the month sheet, not a full date.
        if (isBirthMonthEnabled) {
            // The field holds a month name, mapped to a fixed date in that month
            String month = AppUtil.getTextValue(this, R.id.dateOfBirth);
            // Each month maps to the last day of the month before it. Example: March gives
            // 1924-02-29 and January gives 1923-12-31.
            if (!TextUtils.isEmpty(month)) {
                if (month.equals("January")) {
                    dateOfBirthValue = "1923-12-31";
                } else if (month.equals("February")) {
                    dateOfBirthValue = "1924-01-31";
                } else if (month.equals("March")) {
                    dateOfBirthValue = "1924-02-29";
                } else if (month.equals("April")) {
                    dateOfBirthValue = "1924-03-31";
                } else if (month.equals("May")) {
                    dateOfBirthValue = "1924-04-30";
                } else if (month.equals("June")) {
                    dateOfBirthValue = "1924-05-31";
                } else if (month.equals("July")) {
                    dateOfBirthValue = "1924-06-30";
                } else if (month.equals("August")) {
                    dateOfBirthValue = "1924-07-31";
                } else if (month.equals("September")) {
                    dateOfBirthValue = "1924-08-31";
                } else if (month.equals("October")) {
                    dateOfBirthValue = "1924-09-30";
                } else if (month.equals("November")) {
                    dateOfBirthValue = "1924-10-31";
                } else if (month.equals("December")) {
                    dateOfBirthValue = "1924-11-30";
                }


                // A month outside the list leaves dateOfBirthValue as it was, from an earlier call
                // or null.
                String dateString1 = dateOfBirthValue;
                String pattern1 = "yyyy-MM-dd";
                SimpleDateFormat dateFormat1 = new SimpleDateFormat(pattern1);
                Date dob1 = null;
                try {
                    dob1 = dateFormat1.parse(dateString1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                java.sql.Date dateOfBirth1 = new java.sql.Date(dob1.getTime());
                userFields.setDateOfBirth(dateOfBirth1);
            } else {
                userFields.setDateOfBirth(null);
            }
        } else {
            // Outside birth-month mode, the parsed full date from the field is sent instead, or
            // null.
            userFields.setDateOfBirth(dateOfBirth);
        }


        // Custom answers are sent only after EnrollmentConfigTask has stored a config. For each
        // question view found, one value is set for slot i+1.
        if (mEnrollmentConfig != null) {
            String questionValue = "";
            for (int i = 0; i < 6; i++) {
                View tempCustomQuestionView = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (tempCustomQuestionView != null) {
                    // Entry questions send the typed text.
                    if (tempCustomQuestionView instanceof EditText) {
                        questionValue = (AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, CUSTOM_QUESTION_IDS[i]));
                    } else if (tempCustomQuestionView instanceof Spinner) {
                        int selectedItemPosition = ((Spinner) tempCustomQuestionView).getSelectedItemPosition();
                        if (selectedItemPosition != -1 && selectedItemPosition != 0) {


                            EnrollmentConfigSelectionFieldValues[] values = mSelectionValues.get(CUSTOM_QUESTION_IDS[i]);
                            if (values != null) {
                                questionValue = (values[selectedItemPosition - 1].getCode());
                            } else {
                                questionValue = null;
                            }
                        } else {
                            questionValue = null;
                        }
                    } else if (tempCustomQuestionView instanceof TextView) {
                        questionValue = null;
                        String selectedLabel = ((TextView) tempCustomQuestionView).getText().toString();
                        EnrollmentConfigSelectionFieldValues[] values = mSelectionValues.get(CUSTOM_QUESTION_IDS[i]);
                        if (values != null) {
                            for (EnrollmentConfigSelectionFieldValues value : values) {
                                if (selectedLabel.equals(value.getLabel())) {
                                    questionValue = value.getCode();
                                    break;
                                }
                            }
                        }
                    }
                    // A question whose view exists gets a value set, possibly null; questions
                    // without a view are left unset.
                    userFields.setCustomQuestion(questionValue, i + 1);
                }
            }
        }

        return userFields;
    }

    /**
     * Sets up the dialogs and screen metrics, inflates the layout and calls initViews. The order
     * matters: initViews derives its spacing units from screenWidth and screenHeight, and the text
     * watchers can be attached only after initViews binds the fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // customDialogEnabled and design1Enabled must be set here, before any task started by
        // initViews decides which progress dialog to show.
        customDialogEnabled = AppUtil.isGifAvaialble(this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // customDialog is created before initViews so that EnrollmentConfigTask can show it.
        customDialog = AppUtil.showValidSelectionDialog(this);
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        retryCount = metrics.widthPixels;
        pageIndex = metrics.heightPixels;
        // screenWidth and screenHeight feed widthUnit and heightUnit in initViews.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        calendarSheet = new BottomSheetDialog(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // The layout is inflated without a parent and inserted at index 0 of frameLayout, which
        // the drawer base class provides.
        View view = inflater.inflate(R.layout.signup_with_facebook_activity_design1, null, false);
        frameLayout.addView(view, 0);
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));

        // The drawer button is hidden here, and at the end of onCreate the drawer is locked
        // closed.
        DrawerActivity.btn_drawerIcon.setVisibility(View.GONE);
        titleTextView.setText(getResources().getString(R.string.signup_with_facebook_title_design1));

        initViews();
        // Saved values prefilled in initViews arrive before these watchers exist, so they do not
        // trigger updateSignUpButton. The button keeps the state set by updateSubmitButton until
        // the next watched change.
        dateOfBirthView.addTextChangedListener(fieldTextWatcher);
        firstNameField.addTextChangedListener(fieldTextWatcher);
        lastNameField.addTextChangedListener(fieldTextWatcher);
        addressField.addTextChangedListener(fieldTextWatcher);
        emailField.addTextChangedListener(fieldTextWatcher);
        address1Field.addTextChangedListener(fieldTextWatcher);
        address2Field.addTextChangedListener(fieldTextWatcher);
        addressLine2EditText.addTextChangedListener(fieldTextWatcher);

        passwordField.addTextChangedListener(fieldTextWatcher);
        birthdayField.addTextChangedListener(fieldTextWatcher);
        lastNameField2.addTextChangedListener(fieldTextWatcher);
        emailField2.addTextChangedListener(fieldTextWatcher);

        dateOfBirthDisplay.addTextChangedListener(fieldTextWatcher);
        anniversaryDateDisplay.addTextChangedListener(fieldTextWatcher);

        salutationView.addTextChangedListener(fieldTextWatcher);

        birthdayLabelText.addTextChangedListener(fieldTextWatcher);

        countryView.addTextChangedListener(fieldTextWatcher);
        addressLineField.addTextChangedListener(fieldTextWatcher);

        signUpButton.addTextChangedListener(fieldTextWatcher);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Builds credentials for signing in with a printed card. The username and password are
     * included only when the username box has text, plus the card number and registration code.
     * SignInTask starts when the card field is not blank; otherwise a toast asks for valid input.
     */
    public final void submitGuestAuthentication() {

        GuestAuthenticationFields response = new GuestAuthenticationFields();
        // addressLineField is the username box, aliased in initViews.
        if (addressLineField.getText().toString().trim().length() > 0) {
            response.setUsername(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.username));
            response.setPassword(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.password));
        }
        response.setPrintedCardNumber(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.printedCardNumber));
        response.setRegistrationCode(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.registrationCode));
        // cardEditText is the printedCardNumber field, the same one AppUtil reads just above.
        if (cardEditText.getText().toString().trim().length() > 0) {
            // SignInTask's constructor drops the username again whenever a card number is present.
            currentTask14 = new SignInTask(response).execute();
        } else {
            AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getString(R.string.valid_edit_text_required), false);
        }
    }

    public SignUpWithFacebookActivityDesign1() {
        String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public static void showAnniversaryDatePicker(SignUpWithFacebookActivityDesign1 design) {
        design.clickBottomSheetAnniversaryDate();
    }

    public static void clearFieldErrorFor(SignUpWithFacebookActivityDesign1 design, View view) {
        design.clearFieldError(view);
    }

    /**
     * Cuts text to its first length characters and appends "..." when it has at least length
     * characters; null passes through unchanged. Example: length 5 turns "Favorites" into
     * "Favor...", and a five-character text also gets "..." appended.
     */
    public String truncateWithEllipsis(String text, int length) {
        if (text != null && text.length() >= length) {
            return text.substring(0, length) + "...";
        }
        return text;
    }

    /**
     * This method clears the field errors
     */
    public final void clearFieldError(final View v) {
        // Relies on the naming rule that field X shows its error in a label with id tv_X. Only
        // views whose tv_ label id resolves are restyled.
        int id = v.getId();
        String name = getResources().getResourceEntryName(id);
        if (!TextUtils.isEmpty(name)) {
            int errorId = getResources().getIdentifier("tv_" + name, "id", getPackageName());
            if (errorId > 0) {
                TextView errorMessageView = (TextView) findViewById(errorId);
                errorMessageView.setVisibility(View.GONE);
                // Removing the entry keeps showValidationErrors from showing this error again on
                // its next pass.
                fieldValues2.remove(name);

                // An EditText matches both branches because it is a TextView, and both set the
                // same color and font.
                if (v instanceof EditText) {
                    EditText editText = (EditText) v;
                    editText.setTextColor(getResources().getColor(R.color.secondary_color));
                    editText.setTypeface(secondaryTypeface);

                }
                if (v instanceof TextView) {
                    TextView textView = (TextView) v;
                    textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    textView.setTypeface(secondaryTypeface);
                }
                // This is the same normal background the custom questions use.
                v.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            }
        }
    }

    /**
     * Turns server field errors into entries of fieldValues2 and shows them. Each key is split on
     * "/" and its second part is used as the field name; for example, "user/email" gives email.
     * Username and password errors are replaced by fixed codes. For other fields the last message
     * in the list wins, because put overwrites.
     */
    public final void applyServerErrors(Map<String, List<String>> body) {
        for (Map.Entry<String, List<String>> entry : body.entrySet()) {

            String fieldName = entry.getKey().split("/")[1];
            List<String> errors = entry.getValue();
            for (String tempVal : errors) {
                if (fieldName.equalsIgnoreCase("username"))
                    fieldValues2.put(fieldName, "user_name_too_short");
                else if (fieldName.equalsIgnoreCase("password"))
                    fieldValues2.put(fieldName, "password_too_short");
                else
                    fieldValues2.put(fieldName, tempVal);
            }
            // The display runs once per key, each time rendering every entry collected so far.
            showValidationErrors();
        }
    }

    /**
     * Opens a date sheet whose apply callback writes the chosen anniversary date as MM-dd-yyyy to
     * anniversaryDateDisplay. When hasDateSelected is false it writes today's date instead.
     */
    public final void clickBottomSheetAnniversaryDate() {
        DateBottomSheet dateBottomSheet = new DateBottomSheet();
        dateBottomSheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void OnApplyListener(WheelDatePicker startAction, int fromDay, int fromMonth,
                                        int fromYear, int toDay, int toMonth, int toYear,
                                        boolean hasDateSelected) {


                String
                datez =
                String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", fromDay, fromMonth,
                        fromYear, toDay, toMonth,
                        toYear);
                String fm = "MM-dd-yyyy";
                if (hasDateSelected) {
                    Calendar cal = Calendar.getInstance();
                    // Calendar months start at 0, so toMonth is reduced by 1. Example: toMonth 3,
                    // day 7 and year 2015 format as "03-07-2015".
                    cal.set(toYear, toMonth - 1, toDay);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(fm);
                    String dateStr = dateFormat.format(cal.getTime());
                    anniversaryDateDisplay.setText("" + dateStr);
                } else {
                    // Without a selection the calendar is set to its own current date, so the text
                    // becomes today's date.
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH) + 0;
                    int dateOfMonth = cal.get(Calendar.DATE);
                    cal.set(year, month, dateOfMonth);
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat(fm);
                    String dateStr2 = dateFormat2.format(cal.getTime());
                    anniversaryDateDisplay.setText("" + dateStr2);
                }
            }
        });
        // The sheet is shown before its title and the minimum-years settings are applied.
        dateBottomSheet.show(this);
        dateBottomSheet.updateTitle("SELECT ANNIVERSARY DATE");
        // anniversary_date_minimum_years goes to AppUtil.configureDateBottomSheet together with
        // the alert title and message.
        int age = getResources().getInteger(R.integer.anniversary_date_minimum_years);
        AppUtil.configureDateBottomSheet(dateBottomSheet, age, getResources().getString(R.string.anniversary_date_alert_title), getResources().getString(R.string.anniversary_date_alert_message));
    }

    /**
     * Follows the same flow as the anniversary picker, but the result goes to dateOfBirthDisplay.
     * That is the dateOfBirth view, which buildUserFields parses with the same pattern.
     */
    public final void clickBottomSheetDate() {
        DateBottomSheet dateBottomSheet = new DateBottomSheet();
        dateBottomSheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void OnApplyListener(WheelDatePicker startAction, int fromDay, int fromMonth,
                                        int fromYear, int toDay, int toMonth, int toYear,
                                        boolean hasDateSelected) {


                String
                datez =
                String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", fromDay, fromMonth,
                        fromYear, toDay, toMonth,
                        toYear);

                String fm = "MM-dd-yyyy";
                if (hasDateSelected) {
                    Calendar cal = Calendar.getInstance();
                    cal.set(toYear, toMonth - 1, toDay);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(fm);
                    String dateStr = dateFormat.format(cal.getTime());
                    dateOfBirthDisplay.setText("" + dateStr);
                } else {
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH) + 0;
                    int dateOfMonth = cal.get(Calendar.DATE);
                    cal.set(year, month, dateOfMonth);
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat(fm);
                    String dateStr2 = dateFormat2.format(cal.getTime());
                    dateOfBirthDisplay.setText("" + dateStr2);
                }
            }
        });
        dateBottomSheet.show(this);
        dateBottomSheet.updateTitle("CHOOSE D.O.B");
        // dob_minimum_years is the limit passed to AppUtil.configureDateBottomSheet with the
        // date-of-birth alert texts.
        int age = getResources().getInteger(R.integer.dob_minimum_years);
        AppUtil.configureDateBottomSheet(dateBottomSheet, age, getResources().getString(R.string.date_of_birth_alert_title), getResources().getString(R.string.date_of_birth_alert_message));
    }

    /**
     * Sets the starting button state: enabled only when requiredFieldsList is exactly empty.
     * initViews always joins the two page lists with a comma, so the text holds at least "," and
     * the button starts disabled until updateSignUpButton runs.
     */
    public final void updateSubmitButton() {

        boolean buttonState;
        if (requiredFieldsList.equals("")) {
            buttonState = true;
            signUpButton.setVisibility(View.VISIBLE);
            signUpButton.setBackgroundResource(R.drawable.button_primary_color_bg);
        } else {
            buttonState = false;
            signUpButton.setVisibility(View.VISIBLE);
            signUpButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);

        }
        signUpButton.setClickable(buttonState);
        signUpButton.setEnabled(buttonState);

    }

    /**
     * Show validation errors for the field values
     */
    public final void showValidationErrors() {
        // Renders each entry of fieldValues2. The key names the field view and its tv_ label, and
        // the value names a string resource.
        if (fieldValues2.size() > 0) {

            for (Map.Entry<String, String> entry : fieldValues2.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                int errorId = getResources().getIdentifier("tv_" + key, "id", getPackageName());
                int viewId = getResources().getIdentifier(key, "id", getPackageName());


                View errorMessageView = findViewById(errorId);
                View v = findViewById(viewId);

                if (v instanceof RewardsListView) {
                    int messageId = getResources().getIdentifier(key + "_" + value, "string", getPackageName());

                } else if (errorMessageView instanceof TextView) {
                    // Example: the value password_too_short looks up R.string.password_too_short.
                    // A value that matches no string falls back to uniqueness_other.
                    int messageId = getResources().getIdentifier(value, "string", getPackageName());
                    if (messageId == 0) {
                        // No match... use generic.
                        messageId = R.string.uniqueness_other;
                    }

                    v = findViewById(viewId);
                    TextView errorTextView = (TextView) findViewById(errorId);


                    String secondaryFont = getResources().getString(R.string.secondary_font);
                    AssetManager amanager = getResources().getAssets();
                    if (!TextUtils.isEmpty(secondaryFont)) {
                        try {
                            InputStream is = amanager.open(secondaryFont);
                            if (is != null) {
                                primaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);

                                errorTextView.setTypeface(secondaryTypeface);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Fields whose view or label is missing get neither the error background nor
                    // the text.
                    if (v != null && errorTextView != null) {
                        v.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                        errorTextView.setVisibility(View.VISIBLE);

                        // Example: key email becomes "Email", and firstName becomes "Firstname"
                        // because the rest is lower-cased.
                        String fieldName = key.substring(0, 1).toUpperCase() + key.substring(1).toLowerCase();
                        // With fromapi true, the message is shown without the field name in front.
                        fromApi = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");
                        if (fromApi) {
                            errorMessage = getString(messageId);
                        } else {
                            errorMessage = new StringBuilder().append(fieldName).append(" ").append(getString(messageId)).toString();
                        }
                        String errorMsgName = getString(messageId).toLowerCase();
                        String voiceErrors = fieldName.toLowerCase();

                        // A message that already names the field is shown as is, so the name is
                        // not repeated. Otherwise the key anniversaryDate gets
                        // invalid_anniversary, and all other keys get the prefixed text.
                        if (errorMsgName.contains(voiceErrors)) {
                            secondaryFontName = getString(messageId);
                        } else if (voiceErrors.equalsIgnoreCase("Anniversarydate")) {
                            secondaryFontName = getResources().getString(R.string.invalid_anniversary);
                        } else {
                            secondaryFontName = errorMessage;
                        }
                        errorTextView.setText(secondaryFontName);
                    }
                    // Errors switch the text to the high-contrast color; clearFieldError switches
                    // it back.
                    if (v instanceof EditText) {
                        EditText editText = (EditText) v;
                        editText.setTextColor(getResources().getColor(R.color.high_contrast_color));
                        editText.setTypeface(secondaryTypeface);

                    }
                    if (v instanceof TextView) {
                        TextView textView = (TextView) v;
                        textView.setTextColor(getResources().getColor(R.color.high_contrast_color));
                        textView.setTypeface(secondaryTypeface);
                    }
                }
            }
        }
    }

    /**
     * Shows the configured fields of both pages through AppUtil.signUpDisplayFields, with the
     * boolean marking the required lists. It then re-applies pending errors when hasServerErrors
     * is set.
     */
    public final void displaySignUpFields() {
        //First page required fields
        AppUtil.signUpDisplayFields(SignUpWithFacebookActivityDesign1.this, R.string.signup_required_fields_firstpage, true);
        //First page optional fields
        AppUtil.signUpDisplayFields(SignUpWithFacebookActivityDesign1.this, R.string.signup_optional_fields_firstpage, false);
        //Second page required fields
        AppUtil.signUpDisplayFields(SignUpWithFacebookActivityDesign1.this, R.string.signup_required_fields_secondpage, true);
        //Second page optional fields
        AppUtil.signUpDisplayFields(SignUpWithFacebookActivityDesign1.this, R.string.signup_optional_fields_secondpage, false);

        if (hasServerErrors) {
            showValidationErrors();
        }
    }

    /**
     * Passed as the phone-field list to AppUtil.oloSignUpRequiredFields and
     * AppUtil.oloUniqueFields.
     */
    public final List<String> getPhoneFieldNames() {
        List<String> phoneComponentFields = new ArrayList<String>();
        phoneComponentFields.add("phone");
        phoneComponentFields.add("fax");
        phoneComponentFields.add("mobilePhone");

        return phoneComponentFields;
    }

    /**
     * Maps optIn to the helper built in initViews; before initViews runs, the value is null.
     */
    public final Map<String, CheckBoxHelper> getCheckBoxHelpers() {
        Map<String, CheckBoxHelper> checkBoxHelpers = new HashMap<String, CheckBoxHelper>();
        checkBoxHelpers.put("optIn", checkBoxHelper);
        return checkBoxHelpers;
    }

    /**
     * Lists the fields filled through pickers rather than typing: the list sheets, the date sheets
     * and the store sheet. The list fills the date-field slot of the AppUtil checks.
     */
    public final List<String> getDateFieldNames() {
        List<String> dateComponentFields = new ArrayList<String>();
        dateComponentFields.add("salutation");
        dateComponentFields.add("stateProvince");
        dateComponentFields.add("passwordHintQuestion");
        dateComponentFields.add("country");
        dateComponentFields.add("dateOfBirth");
        dateComponentFields.add("anniversaryDate");
        dateComponentFields.add("favoriteStore");
        return dateComponentFields;
    }

    /**
     * Shared watcher attached in onCreate and to every custom question view. Only afterTextChanged
     * acts: it re-counts the required fields so the button follows the form.
     */
    public TextWatcher fieldTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSignUpButton(SignUpWithFacebookActivityDesign1.this);
        }
    };

    /**
     * Parsed from the favoritestore_maxdistacne and favoritestore_maxlocations strings in
     * initViews; a non-numeric resource throws there.
     */
    public static double maxFavoriteStoreDistance;
    public static Long maxFavoriteStoreLocations;
    public TextView address1Label;
    public TextView address2Label;
    public TextView stateProvinceLabel;
    public TextView postalCodeLabel;
    public TextView usernameLabel;
    public TextView passwordHintQuestionLabel;
    public TextView passwordHintAnswerLabel;
    public String locationStoreGroupCode;
    public TextView customerNumberLabel;
    public String maxDistanceValue;
    public TextView favoriteStoreLabel;
    public String maxLocationsValue;
    public TextView printedCardNumberLabel;
    public TextView registrationCodeLabel;
    public TextView passwordHintQuestionView;
    public TextView pageTitleTextView;
    public TextView existingCardText;
    public EditText passwordHintAnswerField;
    /**
     * widthUnit is 1.53% of the screen width and heightUnit is 0.89% of its height, both
     * truncated. initViews sizes the fields in multiples of them.
     */
    public int widthUnit;
    public EditText customerNumberField;
    public int heightUnit;
    public String optionalFieldsFirstPage;
    public String optionalFieldsSecondPage;
    public String requiredFieldsFirstPage;
    public String requiredFieldsSecondPage;
    /**
     * Set in onCreate from the display metrics before initViews uses them.
     */
    public int screenHeight;
    public boolean dateOfBirthFocused;
    public int screenWidth;
    /**
     * The date-of-birth focus listener shows it only when it is not null.
     */
    public BottomSheetDialog dateBottomSheet;
    public EditText companyNameField;
    public BottomSheetDialog stateBottomSheet;
    public BottomSheetDialog countryBottomSheet;
    public BottomSheetDialog salutationBottomSheet;
    public EditText faxField;
    public BottomSheetDialog hintQuestionBottomSheet;
    public BottomSheetDialog monthBottomSheet;
    public RelativeLayout plasticCardLayout;
    public EditText postalCodeField;
    public TextView skipText;
    /**
     * Read in initViews from is_birthmonth_enabled. When true, the date-of-birth view opens the
     * month sheet and buildUserFields maps the month name to a date.
     */
    public boolean isBirthMonthEnabled;
    public TextView anniversaryDateView;
    public TextView stateProvinceView;
    public String requiredFields;
    public String optionalFields;
    /**
     * Null when NumberOfDigitsForPhone is empty; otherwise it is the length limit of both phone
     * fields.
     */
    public Integer phoneDigitCount;
    public TextView salutationLabel;
    public CheckBox optInCheckBox;
    public TextView firstNameLabel;
    public TextView lastNameLabel;
    public EditText registrationCodeField;
    public TextView phoneLabel;
    public TextView faxLabel;
    public TextView mobilePhoneLabel;
    public TextView dateOfBirthLabel;
    public TextView anniversaryDateLabel;
    public TextView companyNameLabel;
    /**
     * When true, the card sign-in row and its title line are visible.
     */
    public boolean isPlasticCardEnabled = false;
    /**
     * Read from the ISFB extra; it changes what the sign-up button does.
     */
    public boolean isFacebookSignUp = false;
    /**
     * Card number compared with the entered card in ISFB mode. When this is not empty and a
     * different card is entered, the stored identity is deleted first.
     */
    public String registeredCardNumber = "";
    public String allFields = "";
    /**
     * Checked by the date-of-birth focus listener to dismiss a date sheet that is showing.
     */
    public boolean dateSheetShowing;

    /**
     * Binds and sizes the form, prefills it, wires the picker sheets and the sign-up button, then
     * starts EnrollmentConfigTask and the location client. It must run after onCreate sets the
     * screen size and before any other use of the widget fields. It also sets requiredFieldsList,
     * which the button and submit checks split.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        requiredFieldsFirstPage = getResources().getString(R.string.signup_required_fields_firstpage);
        requiredFieldsSecondPage = getResources().getString(R.string.signup_required_fields_secondpage);
        optionalFieldsFirstPage = getResources().getString(R.string.signup_optional_fields_firstpage);
        optionalFieldsSecondPage = getResources().getString(R.string.signup_optional_fields_secondpage);
        // Example: a first page of "firstName,email" and an empty second page give
        // "firstName,email,", and split drops the trailing empty token.
        requiredFields = requiredFieldsFirstPage + "," + requiredFieldsSecondPage;
        // The submit checks read the same combined list under the name requiredFieldsList.
        requiredFieldsList = requiredFields;
        // optionalFields is built the same way, and allFields joins both.
        optionalFields = optionalFieldsFirstPage + "," + optionalFieldsSecondPage;
        allFields = requiredFields + "," + optionalFields;

        isPlasticCardEnabled = getResources().getBoolean(R.bool.is_plastic_card_enabled);
        getResources().getBoolean(R.bool.is_reverse_enroll_enabled);
        locationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
        isBirthMonthEnabled = getResources().getBoolean(R.bool.is_birthmonth_enabled);
        maxDistanceValue = getResources().getString(R.string.favoritestore_maxdistacne);
        maxLocationsValue = getResources().getString(R.string.favoritestore_maxlocations);
        // Double.parseDouble and Long.parseLong throw NumberFormatException on a non-numeric
        // resource, which would stop initViews.
        maxFavoriteStoreDistance = Double.parseDouble(maxDistanceValue);
        maxFavoriteStoreLocations = Long.parseLong(maxLocationsValue);

        // The shared API client is created once and kept in AppUtil.sPxAPI, where all the tasks
        // here read it.
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }
        // The ISFB flag is read only when the intent carries extras; otherwise it stays false.
        if (getIntent().getExtras() != null) {
            isFacebookSignUp = getIntent().getBooleanExtra("ISFB", false);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); //hide keypad when screen loads
        // spacing units derived from the screen size
        widthUnit = (int) (screenWidth * 0.0153);
        // Example: a 1080x1920 display gives widthUnit 16 and heightUnit 17. Most fields below
        // then get a height of 8 * 17 = 136 px and side margins of 3 * 16 = 48 px.
        heightUnit = (int) (screenHeight * 0.0089);
        ScrollView mScrollView = (ScrollView) findViewById(R.id.scroll);
        titleParentLay = (LinearLayout) findViewById(R.id.titleParentLay);
        plasticCardLayout = (RelativeLayout) findViewById(R.id.plastic_card_layout);
        skipText = (TextView) findViewById(R.id.skip);
        pageTitleTextView = (TextView) findViewById(R.id.pageTitleTextView);
        existingCardText = (TextView) findViewById(R.id.txtExistingCard);
        topLayout = (LinearLayout) findViewById(R.id.topLayout);
        // The plastic card layout and the skip text start hidden; isPlasticCardEnabled decides
        // only the top layout and the title row.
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
        if (isPlasticCardEnabled) {
            topLayout.setVisibility(View.VISIBLE);
            titleParentLay.setVisibility(View.VISIBLE);
        } else {
            topLayout.setVisibility(View.GONE);
            titleParentLay.setVisibility(View.GONE);
        }
        salutationView = (TextView) findViewById(R.id.salutation);
        // Each field below follows one pattern: take its RelativeLayout params, set margins and an
        // 8-unit height, pad it, and set the params back. The cast requires the view's parent in
        // the layout to be a RelativeLayout, and the layout must contain every id looked up here.
        RelativeLayout.LayoutParams salutationLayET = (RelativeLayout.LayoutParams) salutationView.getLayoutParams();
        salutationLayET.setMargins(3 * widthUnit, 6 * heightUnit, 3 * widthUnit, 0);
        salutationLayET.height = 8 * heightUnit;
        salutationView.setPadding(2 * widthUnit, 2 * heightUnit, 2 * widthUnit, 2 * heightUnit);
        salutationView.setLayoutParams(salutationLayET);

        firstNameField = (EditText) findViewById(R.id.firstName);
        // touchListener clears the field's error on touch. Fields that also get focusListener
        // clear it when they gain focus.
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

        // The date views get their own touch, focus and click listeners later in this method
        // instead of touchListener.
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

        // The hint answer clears its error only on focus, not on touch.
        passwordHintAnswerField = (EditText) findViewById(R.id.passwordHintAnswer);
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

        // The button's parent is a LinearLayout, so its params are cast to that type.
        signUpButton = (TextView) findViewById(R.id.tv_signup);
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

        // Unlike the form fields above, the card field has no side margins.
        cardEditText = (EditText) findViewById(R.id.printedCardNumber);
        cardEditText.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams cardEditTextET = (RelativeLayout.LayoutParams) cardEditText.getLayoutParams();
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
        // The views above carry the names of their layout ids; onCreate, checkFontStyle and the
        // validation, date and submit methods use other names for some of the same views.
        dateOfBirthDisplay = dateOfBirthView;
        anniversaryDateDisplay = anniversaryDateView;
        // Example: validatePhoneNumber reads lastNameField2, which is the phone field, and shows
        // its message in cityErrorText, which is the tv_phone label.
        lastNameField2 = phoneField;
        cityErrorText = phoneLabel;
        // emailField2 is the mobile phone field and ageLabel is its tv_mobilePhone label;
        // validateMobilePhone uses both.
        emailField2 = mobilePhoneField;
        ageLabel = mobilePhoneLabel;
        // addressLineField is the username box that submitGuestAuthentication checks.
        addressLineField = usernameField;
        // The password field is bound only here, under its own name.
        passwordField = (EditText) findViewById(R.id.password);
        termsCheckBox = optInCheckBox;
        headerTextView = pageTitleTextView;
        // addressField is the company name field and addressLine2EditText is the city field.
        // birthdayField is the postal code and birthdayLabelText is the state view; onCreate adds
        // a watcher to each.
        addressField = companyNameField;
        addressLine2EditText = cityField;
        birthdayField = postalCodeField;
        birthdayLabelText = stateProvinceView;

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

        getResources().getString(R.string.external_identifier);

        // CheckBoxHelper wraps the optIn box for the required-field check.
        checkBoxHelper = new CheckBoxHelper(this, R.id.optIn);
        // The opt-in starts checked only when the default option is on and optIn appears in a
        // configured field list.
        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {

            if ((optionalFields + "," + requiredFields).contains("optIn")) {

                optInCheckBox.setChecked(true);
            }
        }
        // The username row is hidden when the email doubles as the username.
        RelativeLayout rl_username = (RelativeLayout) findViewById(R.id.username_lay);
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            rl_username.setVisibility(View.GONE);
        } else {
            rl_username.setVisibility(View.VISIBLE);
        }

        // The first 14 characters of signup_termsofuse become a link to privacy_policy_url. The
        // string must be at least 14 characters long, because setSpan throws
        // IndexOutOfBoundsException otherwise.
        SpannableString content = new SpannableString(getResources().getString(R.string.signup_termsofuse));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                try {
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
                // The link is drawn bold and without an underline.
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }

        };
        content.setSpan(clickableSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color resource is read as text and parsed with Color.parseColor; the inherited
        // isOloEnabled flag picks which color is used.
        if (isOloEnabled)
            content.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.label_text_color))), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        else
            content.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.low_contrast_color))), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicyText.setText(content);
        privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());

        // An empty NumberOfDigitsForPhone gives null; any other non-numeric value makes
        // Integer.valueOf throw.
        phoneDigitCount = getResources().getString(R.string.NumberOfDigitsForPhone).equals("") ? null : Integer.valueOf(getResources().getString(R.string.NumberOfDigitsForPhone));
        // Phone formatting is applied only for null or 14. Example: a count of 10 skips it.
        if (phoneDigitCount == null || phoneDigitCount == 14) {
            common.ui.text.input.TextHelper.applyPhoneFormatting((EditText) findViewById(R.id.phone));
            common.ui.text.input.TextHelper.applyPhoneFormatting((EditText) findViewById(R.id.mobilePhone));
        } else {
            ((EditText) findViewById(R.id.phone)).removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
            ((EditText) findViewById(R.id.mobilePhone)).removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }
        // The length filter counts every character, formatting included. Example: a count of 10
        // limits each phone field to 10 characters; with no configured count the limit is 14.
        if (phoneDigitCount != null) {
            phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneDigitCount)});
            mobilePhoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneDigitCount)});
        } else {
            phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            mobilePhoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }
        // Fonts are applied only after the views above are bound.
        checkFontStyle();

        // prefill fields from saved preferences
        firstNameField.setOnFocusChangeListener(focusListener);
        // Saved profile values from preferences fill the fields; empty values leave them
        // untouched.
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

        // This focusListener on the date of birth is replaced below by the second
        // setOnFocusChangeListener call, because a view holds one focus listener.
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
        String city = AppUtil.getStringToPrefs(getApplicationContext(), "user_Location");
        if (!TextUtils.isEmpty(city)) {
            cityField.setText(city);
        }
        address1Field.setOnFocusChangeListener(focusListener);
        String address = AppUtil.getStringToPrefs(getApplicationContext(), "user_Address");
        if (!TextUtils.isEmpty(address)) {
            address1Field.setText(address);
        }

        // In birth-month mode the hint asks for a month instead of a date.
        if (isBirthMonthEnabled) {
            dateOfBirthView.setHint(getResources().getString(R.string.birthmonthplaceholdertext));
        }

        dateOfBirthView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Any focus change dismisses a date sheet that is flagged as showing.
                dateOfBirthFocused = true;
                if (dateSheetShowing) {
                    dateBottomSheet.dismiss();
                }
                dateSheetShowing = false;

                // Gaining focus keeps the keyboard hidden and shows dateBottomSheet when it
                // exists.
                if (hasFocus) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (dateBottomSheet != null) {
                        dateBottomSheet.show();
                    }
                }
            }
        });

        dateOfBirthView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // On finger-up the view stops being focusable and the keyboard is hidden.
                // Returning false lets the click listener still open the picker. Once the view is
                // unfocusable, the focus listener above no longer fires for later taps.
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

        // Each picker list gets an empty first entry so the sheet can start with no choice;
        // choosing that entry writes an empty string.
        String[] countryArray = getResources().getStringArray(R.array.country_array);
        ArrayList<String> countyArrList = new ArrayList<String>(Arrays.asList(countryArray));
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

                // With state-based stores on, choosing a state loads that state's stores. Choosing
                // the blank entry drops the state filter and reloads stores by location.
                if (getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    if (selectedItem != null && !selectedItem.equals("")) {
                        // Each pick starts a new StoreLoadTask and replaces currentTask14. A task
                        // still running is not cancelled here.
                        currentTask14 = new StoreLoadTask(selectedItem).execute();
                    } else {
                        stateFavoriteStores = null;
                        fetchLastLocation();
                    }

                }
                // The text is set in every case. Because stateProvinceView is watched as
                // birthdayLabelText, the button state is recomputed.
                stateProvinceView.setText(selectedItem);
            }
        });

        ListBottomSheet listBottomSheetC = new ListBottomSheet();
        countryBottomSheet = listBottomSheetC.createListBottomSheet(this, countyArrList, "country");

        listBottomSheetC.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView view, int changedIndex, int wheelSelectedIndex,
                                             String selectedItem) {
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
        // The month sheet supplies the month names that buildUserFields maps to a date.
        monthBottomSheet = listBottomSheetF.createListBottomSheet(this, monthArrayList, "month");

        listBottomSheetF.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView view, int changedIndex, int wheelSelectedIndex,
                                             String selectedItem) {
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
        // In birth-month mode the date-of-birth view opens the month sheet; otherwise it opens the
        // full date picker.
        dateOfBirthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isBirthMonthEnabled) {
                    monthBottomSheet.show();
                } else
                    clickBottomSheetDate();
            }
        });

        anniversaryDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAnniversaryDatePicker(SignUpWithFacebookActivityDesign1.this);
            }
        });
        // perksList allows several checked rows, and buildAccountFields reads them by position.
        perksList = (ListView) findViewById(R.id.perks);
        perksList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        checkedStates = new SparseBooleanArray();
        perksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // this piece of code ensures checked view is of diff color than that of unchecked ones
                TextView perkLabel = ((TextView) view.findViewById(R.id.perkLabel));
                // Only the clicked row's label is recolored, using the checked state the list now
                // reports for that position; the loop only locates i == position.
                int count = perksList.getCount();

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
        // Outside ISFB mode, an empty card field leads to normal registration through
        // checkRequiredFields, and a filled one leads to card sign-in. In ISFB mode only a
        // non-empty card that differs from registeredCardNumber does anything. If an earlier card
        // was registered, its identity is deleted and the registration code field is cleared and
        // hidden first.
        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String cardName = common.ui.text.input.TextHelper.getText(cardEditText);
                if (!isFacebookSignUp) {
                    if (TextUtils.isEmpty(cardName))
                        checkRequiredFields(SignUpWithFacebookActivityDesign1.this);
                    else
                        submitGuestAuthentication();
                } else {
                    if (!TextUtils.isEmpty(cardName)) {
                        if (!registeredCardNumber.equalsIgnoreCase(cardName)) {
                            if (!TextUtils.isEmpty(registeredCardNumber)) {
                                AppUtil.sPxAPI.deleteIdentity(SignUpWithFacebookActivityDesign1.this);
                                registrationCodeField.setVisibility(View.GONE);
                                registrationCodeField.setText("");
                            }
                            submitGuestAuthentication();
                            // The click is recorded for analytics with fbsign_up_event and the
                            // button text.
                            setEventTracking(getResources().getString(R.string.fbsign_up_event), signUpButton.getText().toString());
                        }
                    }
                }
            }
        });
        // updateSubmitButton sets the starting state, then displaySignUpFields shows the
        // configured rows and any pending errors.
        updateSubmitButton();
        displaySignUpFields();
        // This reuses currentTask14, so any StoreLoadTask reference held in it is replaced.
        currentTask14 = new EnrollmentConfigTask().execute();
        // The request settings are built before the client connects.
        setLocationSetting();
        // The client is built once. Both a successful connection and a failed one end in
        // startLocationCheck, which loads the whole store group when not connected.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnectionSuspended(int i) {
                    // A suspended connection reconnects immediately.
                    googleApiClient.connect();
                }

                @Override
                public void onConnected(Bundle bundle) {
                    startLocationCheck(SignUpWithFacebookActivityDesign1.this);
                }
            }).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                    startLocationCheck(SignUpWithFacebookActivityDesign1.this);
                }
            }).addApi(LocationServices.API).build();
            googleApiClient.connect();

        }
    }

    public TextView emailLabel2, addressLabel2, cityLabel2, footerLabel2;

    public EditText monthEditText, addressEditText;

    public BottomSheetDialog bottomSheetDialogA,bottomSheetDialogB;
    public BottomSheetDialog bottomSheetDialogC,bottomSheetDialogD;

    /**
     * Creates a fresh WebView with JavaScript and DOM storage on, and a client that reacts to its
     * first finished page. After 2500 ms that callback closes the progress UI, saves the WebView
     * state into extras, marks the third-party key found for the URL as SUCCESS and hides the
     * keyboard. No page is loaded here; later tasks such as OloSsoTokenTask load pages into the
     * webView field.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {

        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Reset so that the first finished page of this new view is handled.
        isSignedUp = false;

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                // Once the flag is set, later page finishes such as redirects are ignored.
                if(!isSignedUp) {
                    isSignedUp = true;
                    // The Handler binds to the looper of the thread calling onPageFinished, so the
                    // delayed work runs on that thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Makes the same dialog choice as the tasks: customDialog in design1
                            // with the GIF option, otherwise progressDialog when one exists.
                            if (design1Enabled && customDialogEnabled) {
                                customDialog.dismiss();
                            } else {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    progressDialog = null;
                                }
                            }
                            // extras is the Bundle the calling task created just before
                            // initWebView.
                            webView.saveState(extras);

                            MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            if (multiThirdPartyKey != null) {
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartyKey, MultiThirdPartApiStatus.SUCCESS, extras);
                            }

                            //close keyboard
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                        }
                    }, 2500);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * Collects account data for RegisterTask: the customer number, the checked perks and the
     * favorite store code. When a user_ID preference is present, it also adds one external account
     * with the saved access token.
     */
    public final AccountFields buildAccountFields() {
        AccountFields accountFields = new AccountFields();
        ExternalAccount arrayExternalAccount;
        List<ExternalAccount> arrayExternalAccounts = new ArrayList<ExternalAccount>();

        arrayExternalAccount = new ExternalAccount();
        accountFields.setCustomerNumber(AppUtil.getEditTextValue(this, R.id.customerNumber));

        // Row i of perksList maps to perksItems.get(i). Codes must be numeric, since
        // Long.parseLong throws otherwise; surrounding spaces are trimmed first, so " 12 " gives
        // 12.
        SparseBooleanArray checkedItems = perksList.getCheckedItemPositions();
        int perksCount = perksList.getCount();
        List<Perk> perk = new ArrayList<Perk>();
        for (int i = 0; i < perksCount; i++) {
            if (checkedItems.get(i)) {
                Perk per = new Perk();
                per.setCode(Long.parseLong(perksItems.get(i).getCode().trim()));
                per.setLabel(perksItems.get(i).getLabel().trim());
                perk.add(per);
            }
        }
        accountFields.setPerks(perk);
        String favoriteStoreName = AppUtil.getTextValue(this, R.id.favoriteStore);
        String favoriteStoreCode = null;

        // The store code is found by a case-insensitive name match, skipping stores whose name is
        // null. With no match, the code stays null.
        if (!TextUtils.isEmpty(favoriteStoreName)) {
            for (Store store : stores) {
                String storeName = store.getName();
                if (storeName != null && storeName.equalsIgnoreCase(favoriteStoreName)) {
                    favoriteStoreCode = store.getCode();
                    break;
                }
            }
        }

        accountFields.setFavoriteStore(favoriteStoreCode);

        // The external account is added whenever reading the user_ID preference gives a non-null
        // value. Its integration name is the external_identifier resource.
        if(AppUtil.getStringToPrefs(getApplicationContext(),"user_ID")!=null){
            arrayExternalAccount.setAccessToken(AppUtil.getStringToPrefs(getApplicationContext(),"user_AccessToken"));
            arrayExternalAccount.setAccountCode(AppUtil.getStringToPrefs(getApplicationContext(),"user_ID"));
            arrayExternalAccount.setIntegration(getResources().getString(R.string.external_identifier));// external identifier
            arrayExternalAccounts.add(arrayExternalAccount);
        }
        accountFields.setExternalAccounts(arrayExternalAccounts);

        return accountFields;
    }

    /**
     * Strips everything but digits from the mobile number and compares the count with formType; an
     * empty field passes. Example: "(555) 123-4567" leaves 10 digits, so it passes with formType
     * 10. With formType 8 it fails and shows mobilephone_too_short on the tv_mobilePhone label.
     */
    public final boolean validateMobilePhone(){
        String phone=emailField2.getText().toString();
        if(!TextUtils.isEmpty(phone)) {
            String phone1 = phone.replaceAll("[^0-9]", "");
            if (phone1.length() != formType ) {
                ageLabel.setText(getResources().getString(R.string.mobilephone_too_short));
                ageLabel.setVisibility(View.VISIBLE);
                emailField2.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                emailField2.setTextColor(getResources().getColor(R.color.high_contrast_color));
                emailField2.setTypeface(secondaryTypeface);
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the same check on the phone field. On failure it also makes the field focusable with a
     * visible cursor and shows phonenumber_too_short on the tv_phone label.
     */
    public final boolean validatePhoneNumber() {
        String phone = lastNameField2.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            String phone1 = phone.replaceAll("[^0-9]", "");
            if (phone1.length() != formType) {
                cityErrorText.setText(getResources().getString(R.string.phonenumber_too_short));
                cityErrorText.setVisibility(View.VISIBLE);
                lastNameField2.setFocusable(true);
                lastNameField2.setCursorVisible(true);
                lastNameField2.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                lastNameField2.setTextColor(getResources().getColor(R.color.high_contrast_color));
                lastNameField2.setTypeface(secondaryTypeface);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, a stored user_ID is overwritten with an empty string;
        // buildAccountFields reads this key.
        if (!TextUtils.isEmpty(AppUtil.getStringToPrefs(this, "user_ID"))) {
            AppUtil.saveStringToPrefs(this, "user_ID", "");
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses progressDialog when one exists, and customDialog otherwise.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }else {
            customDialog.dismiss();
        }
    }

    /**
     * Gives the form views the secondary font. checkFontStyle calls it inside its try block, so an
     * exception here stops the remaining assignments and is printed there.
     */
    public final void applyTypeface() {
        dateOfBirthView.setTypeface(secondaryTypeface);
        firstNameField.setTypeface(secondaryTypeface);
        lastNameField.setTypeface(secondaryTypeface);
        addressLineField.setTypeface(secondaryTypeface);
        footerLabel.setTypeface(secondaryTypeface);
        cardEditText.setTypeface(secondaryTypeface);
        termsCheckBox.setTypeface(secondaryTypeface);
        monthEditText.setTypeface(secondaryTypeface);
        addressField.setTypeface(secondaryTypeface);
        emailField.setTypeface(secondaryTypeface);
        address1Field.setTypeface(secondaryTypeface);
        address2Field.setTypeface(secondaryTypeface);
        addressLine2EditText.setTypeface(secondaryTypeface);
        passwordField.setTypeface(secondaryTypeface);
        addressEditText.setTypeface(secondaryTypeface);
        birthdayField.setTypeface(secondaryTypeface);
        lastNameField2.setTypeface(secondaryTypeface);
        emailField2.setTypeface(secondaryTypeface);
        referralField.setTypeface(secondaryTypeface);
        dateOfBirthDisplay.setTypeface(secondaryTypeface);
        anniversaryDateDisplay.setTypeface(secondaryTypeface);
        salutationView.setTypeface(secondaryTypeface);
        birthdayLabelText.setTypeface(secondaryTypeface);
        countryView.setTypeface(secondaryTypeface);
        dobLabel.setTypeface(secondaryTypeface);
        confirmLabel.setTypeface(secondaryTypeface);
        emailErrorText.setTypeface(secondaryTypeface);
        dayLabel.setTypeface(secondaryTypeface);
        yearLabel.setTypeface(secondaryTypeface);
        cityErrorText.setTypeface(secondaryTypeface);
        genderErrorText.setTypeface(secondaryTypeface);
        ageLabel.setTypeface(secondaryTypeface);
        birthdayErrorText.setTypeface(secondaryTypeface);
        extensionLabel.setTypeface(secondaryTypeface);
        anniversaryErrorView.setTypeface(secondaryTypeface);
        headerText.setTypeface(secondaryTypeface);
        hintLabel.setTypeface(secondaryTypeface);
        errorLabel.setTypeface(secondaryTypeface);
        emailLabel.setTypeface(secondaryTypeface);
        emailLabel2.setTypeface(secondaryTypeface);
        addressLabel.setTypeface(secondaryTypeface);
        cityLabel.setTypeface(secondaryTypeface);
        birthdayLabel.setTypeface(secondaryTypeface);
        genderLabel.setTypeface(secondaryTypeface);
        addressLabel2.setTypeface(secondaryTypeface);
        cityLabel2.setTypeface(secondaryTypeface);
        promoLabel.setTypeface(secondaryTypeface);
        countryLabel.setTypeface(secondaryTypeface);
        footerLabel2.setTypeface(secondaryTypeface);
    }

    /**
     * Asks the fused location provider for the last known location. A usable one loads nearby
     * stores; anything else loads the whole store group. A SecurityException from a missing
     * permission is printed and no load starts.
     */
    public final void fetchLastLocation() {
        try {
            LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // Only a location with both latitude and longitude more than 0.1 away from
                    // zero counts as usable. A null location, or one near 0,0, falls back to
                    // LocationTask with no location.
                    if (location != null && Math.abs(location.getLatitude()) > 0.1 && Math.abs(location.getLongitude()) > 0.1) {
                        // Example: latitude 40.7 and longitude -74.0 pass because absolute values
                        // are compared, while latitude 0.05 fails and falls back.
                        currentTask14 = new NearbyLocationsTask(location).execute();
                    } else {
                        currentTask14 = new LocationTask().execute();
                    }
                }
            });
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null category or label is replaced by "clicked" or "label" before the event goes to
     * AppUtil.
     */
    public void setEventTracking(String category, String label) {
        AppUtil.setGoogleAnalyticsEventTracking(this,
                0,
                category == null ? "clicked" : category,
                label == null ? "label" : label);
    }

    public final void setLocationSetting() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Asks for updates every 10000 ms at high accuracy and no faster than every 2000 ms; the
        // request is kept in locationRequest.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2000);
    }

    /**
     * Keeps navigation inside the WebView. Each requested URL is loaded into the same view, and
     * returning true stops the system from handling it elsewhere.
     */
    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Requests an authorization grant for one third-party client. With third-party SSO on, it then
     * loads the client's URL, with the grant filled in, into a new WebView and registers that view
     * with MultiThirdPartApiDataHandler. RegisterTask and SignInTask start one task per
     * deduplicated SSO model. A run that reaches the load replaces the activity's webView field
     * with its own view.
     */
    public class AuthGrantTask2 extends AsyncTask<Void, Void, Object> {
        public JSONObject jsonObject = null;

        public String url;
        public String clientId;
        public String clientSecret;

        /**
         * getUrl is the client's URL, which may hold the XXX placeholder that the grant replaces.
         */
        public AuthGrantTask2(String getClientId, String getClientSecret, String getUrl) {
            this.clientId = getClientId;
            this.clientSecret = getClientSecret;
            this.url = getUrl;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Without a connection the task is cancelled before any dialog is shown.
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                if (design1Enabled && customDialogEnabled) {
                    customDialog.show();
                } else {
                    // progressDialog is shared, so a dialog already open from another task is
                    // reused rather than created again.
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
            }
        }

        @Override
        public Object doInBackground(Void... params) {

            // Other exceptions are printed and return the current jsonObject, which stays null
            // after a failed request. Only a PxException is returned for onPostExecute to show.
            try {
                jsonObject = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask14 = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            currentTask14 = null;

            // The dialog is closed on failure here. On success it is closed below when OLO is
            // off.
            if (result instanceof PxException) {
                if (design1Enabled && customDialogEnabled) {
                    customDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                PxException exc = (PxException) result;
                String message = exc.getMessage();
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, message, false);
            }

                // Any non-null result enters this block, including a PxException.
                if(result != null && getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                    PxDatabase pxDatabase = new PxDatabase(getApplicationContext());
                    pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

                    MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(this.url);
                    // the URL before the grant is filled in, or null when there was no URL or no grant
                    String requestUrl = url;
                    if (requestUrl != null) {
                        if (jsonObject != null) {
                            try {
                                // Example: a URL ending in code=XXX with grant abc becomes
                                // code=abc. Every case-insensitive XXX is replaced, and a
                                // JSONException leaves url unchanged.
                                url = requestUrl.replaceAll("(?i)XXX", jsonObject.getString("authorizationGrant"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            requestUrl = null;
                        }
                    } else {
                        requestUrl = null;
                    }

                    // The stored key is updated with the filled URL.
                    if (multiThirdPartyKey != null) {
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, url);
                    }
                /*Launch Web view with the URL using third party API*/
                    webView = new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    // WebViewController keeps redirects inside this WebView.
                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(url);
                    // The view is registered under the client id and requestUrl.
                    MultiThirdPartApiDataHandler.GetInstance() .putMultiThirdPartyApi(clientId, requestUrl, webView);
                    if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (design1Enabled && customDialogEnabled) {
                            customDialog.dismiss();
                        } else if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }


                }


        }
    }

    /**
     * Loads up to favorite_store_max_locations stores for the chosen state and rebuilds the
     * favorite-store picker from their sorted, de-duplicated names. The state sheet in initViews
     * starts it on each non-blank state choice.
     */
    public class StoreLoadTask extends AsyncTask<Void, Void, Object> {

        public List<Store> data;
        public String stateProvinceRead;

        /**
         * A cancel, such as one caused by a lost connection, closes customDialog when design1 and
         * the GIF option are on, and clears currentTask14.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && customDialogEnabled) {
                customDialog.dismiss();
            }
            currentTask14 = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, result.toString(), true);
                currentTask14 = null;
                return;
            } else {
                customDialog.dismiss();
                // loadStores gives a non-list result when the request failed on a first run. In
                // that case the current stores list is emptied instead of replaced.
                if (result != null && result instanceof List) {
                    // The cast requires locationsForStateProvince to return an ArrayList.
                    stores = (ArrayList<Store>)((List) result);
                } else if (stores != null) {
                    stores.clear();
                }

                ArrayList<String> storeNamesList = new ArrayList<String>();
                // The chosen store is cleared because the list behind it changed.
                favoriteStoreView.setText("");
                if (stores != null && stores.size() > 0) {
                    for (int i = 0; i < stores.size(); i++) {
                        storeNamesList.add(stores.get(i).getName());
                    }
                    // A HashSet drops duplicate names and sorting restores a stable order.
                    // Example: B, A, B becomes A, B, and the blank entry below makes it "", A, B.
                    Set<String> storeNameSet = new HashSet<String>();
                    storeNameSet.addAll(storeNamesList);
                    stateFavoriteStores = new ArrayList<String>(storeNameSet);
                    Collections.sort(stateFavoriteStores);
                } else {
                    stateFavoriteStores = new ArrayList<String>();
                    stateFavoriteStores.clear();

                }

                // stateFavoriteStores is non-null after this, so setupFavoriteStore switches to
                // the name-based sheet when the state-based option is on.
                stateFavoriteStores.add(0, "");
                setupFavoriteStore(SignUpWithFacebookActivityDesign1.this);
                currentTask14 = null;
            }
        }

        public StoreLoadTask(String stateProvince) {
            this.stateProvinceRead = stateProvince;
        }

        public Object loadStores() {
            // Errors are printed and leave data unchanged, which is null on the first run.
            int maxCount = getResources().getInteger(R.integer.favorite_store_max_locations);
            try {
                data = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(), (long) maxCount, stateProvinceRead, null);
            } catch (IOException io) {
                io.printStackTrace();
            } catch (PxException px) {
                px.printStackTrace();
            }
            return data;
        }

        @Override
        public Object doInBackground(Void... params) {
            return loadStores();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The dialog is shown before the connectivity check; a cancel below closes it through
            // onCancelled.
            if (design1Enabled && customDialogEnabled) {
                customDialog.show();
            }
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
            String selectedServer = preferences.getString("server_key", getString(R.string.server_selection_default));

            String[] groupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] serverKeys = getResources().getStringArray(R.array.server_url);
            // A single group code equal to "999" cancels the load.
            if (groupCodes.length == 1) {

                if (groupCodes[0].equals("999")) {
                    cancel(true);
                }
            } else {
                String selectedCode = null;
                if (selectedServer.equals(serverKeys[0])) {
                    selectedCode = groupCodes[0];
                } else if (selectedServer.equals(serverKeys[1])) {
                    selectedCode = groupCodes[1];
                } else if (selectedServer.equals(serverKeys[2])) {
                    selectedCode = groupCodes[2];
                }
            }

            // hasPendingError takes the issort flag each time the task starts.
            hasPendingError = getResources().getBoolean(R.bool.issort);
        }
    }

    public BottomSheetDialog pickerSheet;

    /**
     * Loads stores near a known location and rebuilds the favorite-store picker with a blank first
     * entry. fetchLastLocation starts it when it has a usable location.
     */
    @SuppressLint("StaticFieldLeak")
    public class NearbyLocationsTask extends AsyncTask<Location, Void, Object> {
        public List<Store> nearbyStores = null;
        public final Location location;

        /**
         * The location comes through the constructor. execute passes no arguments, so
         * doInBackground ignores its parameter.
         */
        public NearbyLocationsTask(Location location) {
            this.location = location;
        }

        @Override
        public Object doInBackground(Location... locations) {
            return fetchNearbyStores();
        }

        /**
         * Any exception is returned instead of thrown. onPostExecute then leaves stores and the
         * picker as they were and shows no message.
         */
        public Object fetchNearbyStores() {
            Object result;
            try {
                nearbyStores = AppUtil.sPxAPI.nearbyLocations(SignUpWithFacebookActivityDesign1.this, location.getLatitude(), location.getLongitude(), searchRadius,
                                                        lastUpdateTime, pendingPhone);
                result = nearbyStores;
            }
            catch (Exception e) {
                return e;
            }
            return result;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
            else {
                String keyJavaRadio = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key",
                                                                                                                                     getString(R.string.server_selection_default));
                String[] valuesGroupCodespinner = SignUpWithFacebookActivityDesign1.this.getResources().getStringArray(R.array.favorite_store_group_code);
                String[] valuesBaseUrlspinner = SignUpWithFacebookActivityDesign1.this.getResources().getStringArray(R.array.server_url);

                // A single group code equal to "999" cancels the load.
                if (valuesGroupCodespinner.length == 1) {
                    if (valuesGroupCodespinner[0].equals("999")) {
                        cancel(true);
                    }
                }
                else if (keyJavaRadio.equals(valuesBaseUrlspinner[0])) {
                    String currentgroup_code = valuesGroupCodespinner[0];

                }
                else if (keyJavaRadio.equals(valuesBaseUrlspinner[1])) {
                    String currentgroup_code = valuesGroupCodespinner[1];

                }
                else if (keyJavaRadio.equals(valuesBaseUrlspinner[2])) {
                    String currentgroup_code = valuesGroupCodespinner[2];

                }
            }
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                return;
            }
            // A list result becomes the new stores. The insert below requires nearbyLocations to
            // return a modifiable ArrayList.
            if (result != null && (result instanceof List<?>)) {
                stores = (ArrayList<Store>) result;
                Store store1 = new Store();
                // Empty entry at the top for the "choose store" option
                stores.add(0, store1);
            }
            else {
                // With no list, setupFavoriteStore returns without changing the picker.
                stores = null;
            }
            setupFavoriteStore(SignUpWithFacebookActivityDesign1.this);
        }

    }

    /**
     * Loads every store of the store group chosen by the server setting, sorts them by name, adds
     * a blank first entry and rebuilds the picker. startLocationCheck and fetchLastLocation use it
     * as the fallback when no location is available.
     */
    @SuppressLint("StaticFieldLeak")
    public class LocationTask extends AsyncTask<Void, Void, Object> {
        public String groupCode;

        public LocationTask() {
        }

        @Override
        public Object doInBackground(Void... params) {

            Object result;
            try {
                // groupCode stays null when there is a single code other than "999", or when the
                // server key matches none of the first three entries; that null is passed on.
                List<Store> stores = AppUtil.sPxAPI.getStoresByStoreGroup(SignUpWithFacebookActivityDesign1.this, groupCode);
                result = stores;
            }
            catch (Exception e) {
                return e;
            }
            return result;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
            else {
                String keyJavaRadio = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key",
                                                                                                                                     getString(R.string.server_selection_default));
                String[] valuesGroupCodespinner = SignUpWithFacebookActivityDesign1.this.getResources().getStringArray(R.array.favorite_store_group_code);
                String[] valuesBaseUrlspinner = SignUpWithFacebookActivityDesign1.this.getResources().getStringArray(R.array.server_url);

                if (valuesGroupCodespinner.length == 1) {
                    if (valuesGroupCodespinner[0].equals("999")) {
                        cancel(true);
                    }
                }
                else {
                    if (keyJavaRadio.equals(valuesBaseUrlspinner[0])) {
                        String currentgroup_code = valuesGroupCodespinner[0];
                        groupCode = currentgroup_code;
                    }
                    else if (keyJavaRadio.equals(valuesBaseUrlspinner[1])) {
                        String currentgroup_code = valuesGroupCodespinner[1];
                        groupCode = currentgroup_code;
                    }
                    else if (keyJavaRadio.equals(valuesBaseUrlspinner[2])) {
                        String currentgroup_code = valuesGroupCodespinner[2];
                        groupCode = currentgroup_code;
                    }
                    else {
                        return;
                    }
                }
            }
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, result.toString(), true);
                currentTask14 = null;
                return;
            }
            if (result != null && (result instanceof List<?>)) {
                stores = (ArrayList<Store>) result;
                // Names are compared ignoring case, so "apple" sorts before "Banana". Every store
                // must have a non-null name.
                Collections.sort(stores, new Comparator<Store>() {
                    @Override
                    public int compare(Store store1, Store store2)

                    {
                        return store1.getName().compareToIgnoreCase(store2.getName());
                    }
                });
                // The blank entry is added after sorting so that it stays first.
                Store store1 = new Store();
                // Empty entry at the top for the "choose store" option
                stores.add(0, store1);
            }
            else {
                stores = null;
            }
            setupFavoriteStore(SignUpWithFacebookActivityDesign1.this);
            currentTask14 = null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask14 = null;
        }

    }

    public String selectedValue;
    /**
     * Set by EnrollmentConfigTask; buildUserFields sends custom answers only when it is not null.
     */
    public EnrollmentConfig mEnrollmentConfig = null;
    /**
     * Maps a custom question's view id to its selection values, in the row order of that
     * question's sheet.
     */
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> mSelectionValues = new SparseArray<>();
    /**
     * Cleared by EnrollmentConfigTask and SsoConfigTask when they end; it is separate from
     * currentTask14.
     */
    public AsyncTask<?, ?, ?> mCurrentTask;
    private List<String> spinnerTitlesList = new ArrayList<>();
    public String fieldValues;
    /**
     * Vertical spacing unit for the custom question views, used in the same way as
     * horizontalSpacing.
     */
    public int min_text_height;
    public EditText editTextField;
    public EditText confirmEditText;
    public TextView infoTextView;
    public TextView messageTextView;
    public TextView statusTextView;
    public BottomSheetDialog bottomSheetDialog;

    /**
     * Fetches the enrollment config for the server's card template and builds the perks list and
     * the custom questions custom1 to custom6 into custom_questions_enroll_layout. initViews
     * starts it once. buildUserFields, checkRequiredFields and updateSignUpButton later read the
     * views and mSelectionValues it creates.
     */
    @SuppressLint("StaticFieldLeak")
    public class EnrollmentConfigTask extends AsyncTask<Void, Void, Object> {
        public String templateCode;

        public EnrollmentConfigTask() {
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);

                cancel(true);
                return;
            }


            if (design1Enabled && customDialogEnabled)
                customDialog.show();
            else {
                if (progressDialog == null) {
                    progressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }

            // The template code is chosen by matching the saved server_key against the first three
            // server_url entries. With no match, templateCode stays null and is still sent.
            String serverUrl = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key",
                    getString(R.string.server_selection_default));
            String[] templateCodes = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrls = getResources().getStringArray(R.array.server_url);

            if (serverUrl.equals(serverUrls[0])) {
                this.templateCode = templateCodes[0];
            } else if (serverUrl.equals(serverUrls[1])) {
                this.templateCode = templateCodes[1];
            } else if (serverUrl.equals(serverUrls[2])) {
                this.templateCode = templateCodes[2];
            } else {
                return;
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();

            if (design1Enabled && customDialogEnabled) {
                customDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            mCurrentTask = null;
        }

        @Override
        public Object doInBackground(Void... voids) {
            try {
                // Exceptions are returned so that onPostExecute can show them on the main thread.
                return AppUtil.sPxAPI.getEnrollmentConfig(SignUpWithFacebookActivityDesign1.this, this.templateCode);
            } catch (Exception e) {
                return e;
            }
        }


        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // isDestroyed keeps a late result from touching the dialogs of a closed activity, and
            // an IllegalArgumentException from dismissing is caught.
            if (design1Enabled && customDialogEnabled && !isDestroyed()) {
                customDialog.dismiss();
            } else {
                try {
                    if (progressDialog != null && !isDestroyed()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            // On failure the error is shown and no questions are built.
            if (result instanceof Exception) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, result.toString(), true);
                mCurrentTask = null;
                return;
            }

            if (result != null && (result instanceof EnrollmentConfig))
                mEnrollmentConfig = (EnrollmentConfig) result;

            else mEnrollmentConfig = null;

            LinearLayout customQuestionsLayout = findViewById(R.id.custom_questions_enroll_layout);
            if (mEnrollmentConfig != null) {
                List<EnrollmentConfigField> fields = mEnrollmentConfig.getConfig();


                String order = SignUpWithFacebookActivityDesign1.this.fieldOrderHead + "," + SignUpWithFacebookActivityDesign1.this.fieldOrderTail;
                String alertorder = SignUpWithFacebookActivityDesign1.this.alertOrderHead + "," + SignUpWithFacebookActivityDesign1.this.alertOrderTail;

                String[] orderList;
                final String[] orderList1;
                List<String> valueList = null;
                List<String> valueList1 = null;
                if (order != null && order.trim().length() > 0) {
                    orderList = order.split(",");
                    if (orderList != null && orderList.length != 0) {
                        valueList = new ArrayList<>();
                        for (final String string : orderList) {
                            valueList.add(string);
                        }
                    }
                }


                if (alertorder != null && alertorder.trim().length() > 0) {
                    orderList1 = alertorder.split(",");
                    if (orderList1 != null && orderList1.length != 0) {
                        valueList1 = new ArrayList<>();
                        for (final String string : orderList1) {
                            valueList1.add(string);
                        }
                    }
                }


                // Fields are handled in config order, which is also the order in which their views
                // are added.
                for (EnrollmentConfigField field : fields) {

                    // ----- PERKS -----

                    if (field.getField().equalsIgnoreCase("perks")) {
                        // Perks are built only for a multi-selection field. The list becomes
                        // visible only when field_order holds "perks" as an exact token; for
                        // example, "firstName, perks" yields " perks" with a leading space, which
                        // does not match.
                        if (field instanceof EnrollmentConfigSelectionField
                                && field.getType().equalsIgnoreCase("multi-selection")) {

                            EnrollmentConfigMultiSelectionField perksField = (EnrollmentConfigMultiSelectionField) field;
                            TextView perksTextLabel = findViewById(R.id.perks_label);

                            if (perksField.getValues() != null) {
                                String taggedValues = getApplicationContext().getString(R.string.field_order);

                                if (taggedValues != null && taggedValues.trim().length() > 0) {
                                    String[] valArr = taggedValues.split(",");
                                    for (String value : valArr) {
                                        if (value.equals("perks")) {
                                            perksList.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                // The label is hidden when the list stayed hidden.
                                perksTextLabel.setText(perksField.getLabel());

                                if (perksList.getVisibility() == View.GONE)
                                    perksTextLabel.setVisibility(View.GONE);

                                // Items are appended in config order, which is the row order
                                // buildAccountFields relies on.
                                for (EnrollmentConfigSelectionFieldValues values : perksField.getValues()) {
                                    PerksItem item = new PerksItem(values.getCode(), values.getLabel());
                                    new StringBuilder("").append(values.getLabel()).append(values.getCode()).toString();
                                    SignUpWithFacebookActivityDesign1.this.perksItems.add(item);
                                }


                                if (perksItems.size() > 0) {
                                    // The adapter receives the "edit" mode string.
                                    PerksListViewAdapter adapter = new PerksListViewAdapter(SignUpWithFacebookActivityDesign1.this,
                                            R.layout.perks_item, perksItems, "edit");
                                    perksList.setAdapter(adapter);
                                }

                            } else {
                                // A perks field without values keeps the list hidden.
                                perksList.setVisibility(View.GONE);
                            }

                        }
                    }


                    // ----- CUSTOM -----

                    if (field.getField().equalsIgnoreCase("custom1") || field.getField().equalsIgnoreCase("custom2")
                            || field.getField().equalsIgnoreCase("custom3") || field.getField().equalsIgnoreCase("custom4")
                            || field.getField().equalsIgnoreCase("custom5") || field.getField().equalsIgnoreCase("custom6")) {

                        int customNum = 0;

                        try {
                            // substring(6) drops the six letters of "custom". Example: custom4
                            // gives 4 and uses slot 3 of the id arrays.
                            customNum = Integer.parseInt(field.getField().substring(6));
                        } catch (Exception e) {
                            continue;
                        }

                        // the question is only built when it appears in the field order or the alert order
                        boolean sheriff = false;

                        if (valueList != null
                                && valueList.contains("custom" + customNum)) {
                            sheriff = true;
                        }

                        if (valueList1 != null
                                && valueList1.contains("custom" + customNum)) {
                            sheriff = true;
                        }

                        float scale = getResources().getDisplayMetrics().density;

                        // Questions named in neither order list get no views, although the
                        // container below is still shown.
                        if (sheriff) {

                            // Selection

                            if (field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("selection")) {

                                EnrollmentConfigSelectionField selection = (EnrollmentConfigSelectionField) field;

                                RelativeLayout relativeLayout;
                                LinearLayout.LayoutParams layoutParams;
                                ImageView imageView;
                                RelativeLayout.LayoutParams relativeLayoutProperties;
                                RelativeLayout.LayoutParams textView;


                                // The hint is the trimmed prefix joined directly to the label,
                                // truncated at 150 characters. It ends with "*" when the field is
                                // required and with the suffix otherwise.
                                final String spinnerPrefix = getString(R.string.spinner_first_item_prefix);
                                final String spinnerSuffix = getString(R.string.spinner_first_item_suffix);

                                String requiredLabel;
                                if (AppUtil.getRequired(SignUpWithFacebookActivityDesign1.this, selection.getField()))
                                    requiredLabel = "*";
                                else
                                    requiredLabel = spinnerSuffix;

                                ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(SignUpWithFacebookActivityDesign1.this, R.layout.simple_spinner_item_loader);
                                spinnerAdapter.add(spinnerPrefix.trim() + selection.getLabel());
                                for (EnrollmentConfigSelectionFieldValues values : selection.getValues()) {
                                    spinnerAdapter.add(values.getLabel());
                                }

                                relativeLayout = new RelativeLayout(SignUpWithFacebookActivityDesign1.this);
                                layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(horizontalSpacing * 3, min_text_height * 2, horizontalSpacing * 3, min_text_height);
                                relativeLayout.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                                // The wrapper gets the layout id for this question number.
                                relativeLayout.setId(customSpinnerLayoutIds[customNum - 1]);
                                relativeLayout.setLayoutParams(layoutParams);

                                // customQuestionView and customAlertView are fields, so each new
                                // custom question replaces the ones held before it; listeners that
                                // use customQuestionView act on the question whose sheet was opened last.
                                customQuestionView = new TextView(SignUpWithFacebookActivityDesign1.this);
                                customQuestionView.setId(CUSTOM_QUESTION_IDS[customNum - 1]);
                                customQuestionView.setHint(selection.getLabel());
                                // The tag holds the zero-based question index.
                                customQuestionView.setTag(customNum - 1);
                                customQuestionView.setTextSize(16);
                                customQuestionView.setPadding(horizontalSpacing * 2, min_text_height * 2, 0, min_text_height * 2);
                                customQuestionView.addTextChangedListener(fieldTextWatcher);
                                // This call is not in a try block, so the secondary_font asset
                                // must exist or createFromAsset throws here.
                                Typeface secondaryFont = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.secondary_font));
                                customQuestionView.setTypeface(secondaryFont);
                                customQuestionView.setHintTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.low_contrast_color));
                                customQuestionView.setTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.secondary_color));
                                truncateWithEllipsis(selection.getLabel(), 150);

                                fieldValues = truncateWithEllipsis(selection.getLabel(), 150);

                                ArrayList<String> labelsList = new ArrayList<>();

                                customQuestionView.setHint(spinnerPrefix.trim()+fieldValues+requiredLabel);

                                for (EnrollmentConfigSelectionFieldValues values : selection.getValues()) {
                                    labelsList.add(values.getLabel());
                                }

                                relativeLayout.addView(customQuestionView);

                                imageView = new ImageView(SignUpWithFacebookActivityDesign1.this);
                                relativeLayout.addView(imageView);
                                relativeLayoutProperties = new RelativeLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);

                                relativeLayoutProperties.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                relativeLayoutProperties.addRule(RelativeLayout.CENTER_VERTICAL);
                                relativeLayoutProperties.addRule(RelativeLayout.CENTER_IN_PARENT);
                                imageView.setBackgroundResource(R.drawable.ic_dropdown);

                                relativeLayoutProperties.setMargins(horizontalSpacing * 2, min_text_height * 2, min_text_height, min_text_height);

                                int padding = min_text_height;
                                imageView.setPadding(0, padding, 0, 0);

                                imageView.setLayoutParams(relativeLayoutProperties);

                                customAlertView = new TextView(SignUpWithFacebookActivityDesign1.this);

                                relativeLayout.addView(customAlertView);

                                textView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                                customAlertView.setId(customAlertIds[customNum - 1]);

                                textView.addRule(RelativeLayout.ALIGN_BOTTOM, customQuestionView.getId());
                                textView.setMargins(horizontalSpacing * 2, 0, 0, 0);

                                customAlertView.setTextSize(14);
                                customAlertView.setTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.primary_color));
                                customAlertView.setLayoutParams(textView);
                                customAlertView.setVisibility(View.GONE);
                                customAlertView.setEllipsize(TextUtils.TruncateAt.END);

                                // Stored under the question's view id so that buildUserFields can
                                // turn the shown label back into its code.
                                mSelectionValues.put(CUSTOM_QUESTION_IDS[customNum - 1], selection.getValues());

                                customQuestionsLayout.addView(relativeLayout);

                                ListBottomSheet bss = new ListBottomSheet();
                                // listBottomSheetDialog is also a field; each click listener
                                // points it back at its own sheet before showing it.
                                listBottomSheetDialog = bss.createListBottomSheet(SignUpWithFacebookActivityDesign1.this, labelsList, (selection.getLabel()));
                                // These final copies tie the click listeners below to this
                                // question's view and sheet.
                                final BottomSheetDialog questionSheet = listBottomSheetDialog;
                                final TextView questionView = customQuestionView;

                                bss.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                                    @Override
                                    public void onListChangeListener(WheelView wheel, int oldValue, int tag, String s) {
                                        // Writes the chosen label to whichever question
                                        // customQuestionView holds; the click listeners set it
                                        // before opening the sheet.
                                        customQuestionView.setText(s);
                                        lastSelectedValue = s;
                                        // The sheet is dismissed after every change, so one wheel
                                        // move both selects and closes it.
                                        listBottomSheetDialog.dismiss();
                                        selectedValue= s;
                                        customQuestionView.setHint(selectedValue);
                                        // A choice whose text is "Select" gets a maroon hint and
                                        // an error mark; any other choice clears the error.
                                        if (customQuestionView.getText().toString().equalsIgnoreCase("Select")) {
                                            customQuestionView.setHintTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.jalvivio_maroon_color));
                                            customQuestionView.setError("");
                                        } else {
                                            customQuestionView.setError(null);
                                        }

                                    }

                                    // The codes 9876 and 3456 are compared as given. Any other c
                                    // inserts a prompt title at position c, which must not exceed
                                    // the size of spinnerTitlesList.
                                    public void itemSelectedListener(int tag, int c) {
                                        listBottomSheetDialog.dismiss();

                                        if (c == 9876) {
                                            listBottomSheetDialog.show();
                                        } else {
                                            if (c == 3456) {
                                                listBottomSheetDialog.dismiss();
                                            } else {
                                                spinnerTitlesList.remove(spinnerPrefix.trim());
                                                spinnerTitlesList.add(c, spinnerPrefix + " " + selection.getLabel());
                                            }
                                        }
                                    }
                                });

                                // Both the text and its wrapper open the sheet, so taps on the
                                // padding or the arrow icon work too.
                                customQuestionView.setOnClickListener (new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AppUtil.SoftKeyboardDown(SignUpWithFacebookActivityDesign1.this);
                                        customQuestionView = questionView;
                                        listBottomSheetDialog = questionSheet;
                                        listBottomSheetDialog.show();
                                    }
                                });
                                relativeLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AppUtil.SoftKeyboardDown(SignUpWithFacebookActivityDesign1.this);
                                        customQuestionView = questionView;
                                        listBottomSheetDialog = questionSheet;
                                        listBottomSheetDialog.show();

                                    }
                                });
                            }

                            // Entry

                            else if (field instanceof EnrollmentConfigEntryField && field.getType().equalsIgnoreCase("entry")) {

                                // Entry questions become EditTexts, with the label as the hint.
                                EnrollmentConfigEntryField entryField = (EnrollmentConfigEntryField) field;

                                RelativeLayout relativeLayout;
                                LinearLayout.LayoutParams layoutParams;
                                RelativeLayout.LayoutParams confirmEditTextLayoutProperties;

                                RelativeLayout.LayoutParams textView;
                                relativeLayout = new RelativeLayout(SignUpWithFacebookActivityDesign1.this);
                                layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(horizontalSpacing * 2, min_text_height, horizontalSpacing * 2, 0);
                                relativeLayout.setLayoutParams(layoutParams);

                                confirmEditText = new EditText(SignUpWithFacebookActivityDesign1.this);
                                confirmEditTextLayoutProperties = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                                confirmEditText.setId(CUSTOM_QUESTION_IDS[customNum - 1]);
                                String id = CUSTOM_QUESTION_IDS[customNum - 1]+"";
                                confirmEditText.setTag(customNum - 1);
                                confirmEditText.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                                confirmEditText.setTextSize(16);
                                confirmEditText.setTypeface(secondaryTypeface);
                                confirmEditTextLayoutProperties.setMargins(horizontalSpacing, horizontalSpacing, horizontalSpacing, horizontalSpacing);
                                confirmEditText.setMinHeight(min_text_height * 8);
                                confirmEditText.setLayoutParams(confirmEditTextLayoutProperties);
                                confirmEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                confirmEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                confirmEditText.addTextChangedListener(fieldTextWatcher);
                                confirmEditText.setPadding(horizontalSpacing * 2, min_text_height, horizontalSpacing, min_text_height);
                                relativeLayout.addView(confirmEditText);

                                customAlertView = new TextView(SignUpWithFacebookActivityDesign1.this);
                                relativeLayout.addView(customAlertView);
                                String customAlertHeadedText = entryField.getLabel();
                                // A required entry question gets "*" after its label.
                                if (AppUtil.getRequired(SignUpWithFacebookActivityDesign1.this, entryField.getField()))
                                    customAlertHeadedText = customAlertHeadedText + "*";

                                confirmEditText.setHint(customAlertHeadedText);
                                confirmEditText.setHintTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.low_contrast_color));
                                confirmEditText.setTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.secondary_color));

                                textView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                                customAlertView.setId(customAlertIds[customNum - 1]);
                                // The alert's tag holds the question number as text, for example
                                // "2" for custom2.
                                customAlertView.setTag(entryField.getField().substring(6));
                                List<String> stringList = new ArrayList<>();
                                stringList.add(entryField.getField());

                                String valueOfCustom = (customNum - 1) + "";

                                textView.setMargins(horizontalSpacing * 2, 0, 0, 0);
                                // The alert sits below the input, placed by the input's id.
                                textView.addRule(RelativeLayout.BELOW, confirmEditText.getId());
                                customAlertView.setTextSize(14);
                                customAlertView.setTypeface(secondaryTypeface);
                                customAlertView.setTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.primary_color));
                                customAlertView.setLayoutParams(textView);
                                customAlertView.setVisibility(View.GONE);


                                // A positive maximum length installs a length filter; zero or a
                                // negative value leaves input unlimited. The value is unboxed for
                                // the comparison, so it must not be null.
                                if (entryField.getMaxLength() > 0) {
                                    InputFilter[] filterArray = new InputFilter[1];
                                    filterArray[0] = new InputFilter.LengthFilter(entryField.getMaxLength().intValue());
                                    confirmEditText.setFilters(filterArray);
                                }

                                customQuestionsLayout.addView(relativeLayout);

                            }

                        }
                        // The container is made visible for any custom1 to custom6 field in the
                        // config, whether or not views were built for it.
                        customQuestionsLayout.setVisibility(View.VISIBLE);
                    }
                }


            }
            mCurrentTask = null;
        }
    }

    /**
     * Signs in through SSO with the server's template code, the guest credentials, the configured
     * client id and secret, and the scope "account_read user_read". Any exception is swallowed, so
     * nothing is shown to the user. RegisterTask and SignInTask start it when is_sso_configured is
     * on.
     */
    @SuppressLint("StaticFieldLeak")
    public class SsoConfigTask extends AsyncTask<Void, Void, Void> {
        public String templateCode;
        public final GuestAuthenticationFields authFields;

        /**
         * Only the credentials are kept; the call uses the shared AppUtil.sPxAPI.
         */
        public SsoConfigTask(JalvivioAPI api, GuestAuthenticationFields authFields) {
            this.authFields = authFields;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            String serverUrl = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key",
                    getString(R.string.server_selection_default));
            String[] templateCodes = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrls = getResources().getStringArray(R.array.server_url);

            if (serverUrl.equals(serverUrls[0])) {
                this.templateCode = templateCodes[0];
            } else if (serverUrl.equals(serverUrls[1])) {
                this.templateCode = templateCodes[1];
            } else if (serverUrl.equals(serverUrls[2])) {
                this.templateCode = templateCodes[2];
            } else {
                return;
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            return signInSso();
        }

        public Void signInSso(){
            try {
                AppUtil.sPxAPI.signInSSO(SignUpWithFacebookActivityDesign1.this,this.templateCode, this.authFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                toString();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mCurrentTask = null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            mCurrentTask = null;
        }
    }

    /**
     * Read from is_design1_enabled in onCreate; together with customDialogEnabled it selects
     * customDialog for progress.
     */
    public boolean design1Enabled;
    public BottomSheetDialog bottomSheetDialogF;
    /**
     * Handle of the task most recently stored here. Tasks set it to null when they finish or are
     * cancelled, and RegisterTask checks it before chaining the grant and SSO tasks.
     */
    public AsyncTask<?, ?, ?> currentTask14;

    /**
     * When true, RegisterTask signs the new user in with the card number instead of the password.
     */
    public boolean isStoreLoaded = false;


    /**
     * Requests an access token with the given client credentials and the redirect uri, then stores
     * it. It loads the logged-in page with the token in the X-Olo-ExternalToken header and opens
     * the next screen. AuthGrantTask starts it when third-party SSO is off.
     */
    @SuppressLint("StaticFieldLeak")
    public class OloSsoTokenTask extends AsyncTask<Void, Void, Object> {

        public String clientId;
        public String accessToken;
        public String clientSecret;
        public String redirectUri;
        public String templateCode;
        public boolean isNewAccount;

        public OloSsoTokenTask(String clientId, String clientSecret, boolean isNewAccount) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.redirectUri = getResources().getString(R.string.olo_redirect_uri);
            this.isNewAccount = isNewAccount;
        }

        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
                cancel(true);
                return;
            }

            // Uses the same server-to-template mapping as the other tasks; no match leaves
            // templateCode null.
            String serverkey = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] templateCodeArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
            if (serverkey.equals(serverUrlArray[0])) {//Server 1
                templateCode = templateCodeArray[0];
            } else if (serverkey.equals(serverUrlArray[1])) {//Server 2
                templateCode = templateCodeArray[1];
            } else if (serverkey.equals(serverUrlArray[2])) {//Server 3
                templateCode = templateCodeArray[2];
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            return requestAccessToken();
        }

        /**
         * A PxException is returned to be shown. Other exceptions leave accessToken null, which
         * skips the page load but still opens the next screen.
         */
        public Object requestAccessToken() {
            try {
                accessToken = AppUtil.sPxAPI.oloSSOAccessToken(SignUpWithFacebookActivityDesign1.this, clientId, clientSecret, redirectUri, templateCode);
            } catch (PxException ex) {
                return ex;
            } catch (Exception ex) {
                toString();
            }
            return accessToken;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && customDialogEnabled) {
                customDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask14 = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (design1Enabled && customDialogEnabled) {
                customDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask14 = null;
            if (result instanceof PxException) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, ((PxException) result).getMessage(), false);
            } else {
                Map<String, String> params = new HashMap<String, String>();
                if (accessToken != null) {
                    AppUtil.updateOloAccessToken(SignUpWithFacebookActivityDesign1.this, accessToken);
                    // The token travels as a request header on the logged-in page load.
                    params.put("X-Olo-ExternalToken", accessToken);
                    webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), params);
                }

                // isSignedIn is the value RegisterTask captured before registering. A new user who
                // was not signed in goes to Welcome and this screen closes. Otherwise Home (when
                // is_home_screen_enabled) or Balance opens, and this screen stays below it.
                if (isNewAccount) {
                    if (!isSignedIn) {
                        startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Welcome.class));
                        finish();
                    } else {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            // Home is opened through an action named after the package plus
                            // ".HomeActivity", with both boolean extras set to true.
                            @SuppressLint("SuspiciousIndentation") Intent intent = new Intent(getPackageName() + ".HomeActivity");
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
                        }
                    }
                } else {
                    if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        @SuppressLint("SuspiciousIndentation") Intent intent = new Intent(getPackageName() + ".HomeActivity");
                        intent.putExtra("IsNeedToClearAdapterObject", true);
                        intent.putExtra("clearStoreInfoCountDown", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
                    }
                }
            }
        }
    }


    /**
     * Requests an authorization grant. On success it either loads the third-party SSO logged-in
     * URL, with the stored refresh token in place of XXX, or chains OloSsoTokenTask and passes
     * isNewAccount on. RegisterTask starts it with true and SignInTask with false.
     */
    @SuppressLint("StaticFieldLeak")
    public class AuthGrantTask extends AsyncTask<Void, Void, Object> {
        public String clientId;
        public String clientSecret;
        public JSONObject jsonObject = null;
        public boolean isNewAccount;

        public AuthGrantTask(String clientId, String clientSecret, boolean isNewAccount) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.isNewAccount = isNewAccount;
        }

        @Override
        public Object doInBackground(Void... params) {
            // Handles errors as AuthGrantTask2 does: only a PxException is returned, and other
            // errors leave jsonObject null.
            try {
                jsonObject = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(),clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return jsonObject;
        }

        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
                cancel(true);
                return;
            }

            if (design1Enabled && customDialogEnabled) {
                customDialog.show();
            } else {
                if (progressDialog == null) {
                    progressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && customDialogEnabled) {
                customDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask14 = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            currentTask14 = null;
            if (result instanceof PxException) {
                if (design1Enabled && customDialogEnabled) {
                    customDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, ((PxException) result).getMessage(), false);
            }
            // The success path keeps the dialog open; in the token branch, OloSsoTokenTask
            // dismisses it when it ends.
            if (jsonObject != null) {
                 {
                    if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                        PxDatabase pxDatabase=new PxDatabase(getApplicationContext());
                        // The refresh token replaces every case-insensitive XXX. As a regex
                        // replacement it must not be null, and any $ or \ in it is treated
                        // specially.
                        String refreshToken= pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                        String ssoHomeUrl = getResources().getString(R.string.third_party_sso_loggedin_url);
                        ssoHomeUrl = ssoHomeUrl.replaceAll("(?i)XXX", refreshToken);
                        webView.loadUrl(ssoHomeUrl);
                    } else {
                        currentTask14 = new OloSsoTokenTask(getResources().getString(R.string.olo_sso_client_id),
                                getResources().getString(R.string.olo_sso_client_secret), isNewAccount).execute();
                    }
                }
            } else {
                // Without a grant the dialog is closed and nothing is chained.
                if (design1Enabled && customDialogEnabled) {
                    customDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }
        }
    }

    /**
     * Registers the form. onPreExecute copies the form into UserFields and AccountFields on the
     * main thread. doInBackground calls createAndRegister when not signed in, or register when
     * signed in. onPostExecute chains grant, SSO and navigation on success, or shows errors on
     * failure.
     */
    @SuppressLint("StaticFieldLeak")
    public class RegisterTask extends AsyncTask<Void, Void, Object> {
        public UserFields userFields;
        public AccountFields accountFields;
        public String templateCode;

        /**
         * All inputs are gathered from the form in onPreExecute.
         */
        public RegisterTask() {}

        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.notConnectedToast(SignUpWithFacebookActivityDesign1.this);
                cancel(true);
                return;
            }

            // isSignedIn is captured once here and read both by doInBackground and, later, by
            // OloSsoTokenTask.
            isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

            if (design1Enabled && customDialogEnabled) {
                customDialog.show();
            } else {
                if (progressDialog == null) {
                    progressDialog = AppUtil.showProgressDialog(SignUpWithFacebookActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }

            // Both builders read views, which is why they run here and not in doInBackground.
            userFields = buildUserFields();
            accountFields = buildAccountFields();

            String serverkey = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] templateCodeArray = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrlArray = getResources().getStringArray(R.array.server_url);
            if (serverkey.equals(serverUrlArray[0])) {//Server 1
                templateCode = templateCodeArray[0];
            } else if (serverkey.equals(serverUrlArray[1])) {//Server 2
                templateCode = templateCodeArray[1];
            } else if (serverkey.equals(serverUrlArray[2])) {//Server 3
                templateCode = templateCodeArray[2];
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                // A cancelled task returns null without calling the API.
                if (!isCancelled()) {
                    if (!isSignedIn)
                        AppUtil.sPxAPI.createAndRegister(SignUpWithFacebookActivityDesign1.this, userFields, accountFields, getUniqueFields(SignUpWithFacebookActivityDesign1.this), templateCode);
                    else
                        AppUtil.sPxAPI.register(SignUpWithFacebookActivityDesign1.this, userFields, accountFields, getUniqueFields(SignUpWithFacebookActivityDesign1.this));
                }
            } catch (Exception ex) {
                // Every exception, including the specific Px types, is returned for onPostExecute
                // to sort.
                return ex;
            }
            return null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if (design1Enabled && customDialogEnabled) {
                customDialog.dismiss();
            } else {

                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask14 = null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (design1Enabled && customDialogEnabled) {
                customDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            // A null result means success. The default identity is updated and guest credentials
            // are built for SsoConfigTask: the username plus either the card number (when
            // isStoreLoaded is set) or the password.
            if (result == null) {
                AppUtil.sPxAPI.updateDefaultIdentity(SignUpWithFacebookActivityDesign1.this);
                GuestAuthenticationFields guestAuthenticationFields = new GuestAuthenticationFields();
                guestAuthenticationFields.setUsername(userFields.getUsername());
                if (isStoreLoaded) {
                    guestAuthenticationFields.setPrintedCardNumber(AppUtil.sPxAPI.getCardNumber());
                } else {
                    guestAuthenticationFields.setPassword(userFields.getPassword());
                }

                Resources resources = getResources();
                extras = new Bundle();


              // Runs only when both third-party SSO and its preload flag are on. Every SSO model
              // is first marked PROGRESS, then a grant task starts for each.
              if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled))
                {
                    if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {

                        for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {

                            String ssoUrl = !TextUtils.isEmpty(model.getLoggedUrl())
                                    ? model.getLoggedUrl()
                                    : model.getNonLoggedUrl();
                            MultiThirdPartApiDataHandler.GetInstance()
                                    .putMultiThirdPartyApi(model.getClientId(),
                                            model.getClientSecret(), ssoUrl,
                                            MultiThirdPartApiStatus.PROGRESS);
                        }
                        // This loop walks the same de-duplicated, null-free list, with the same
                        // URL.
                        for (MultiThirdPartySSOModel model : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                            new AuthGrantTask2(model.getClientId(), model.getClientSecret(), !TextUtils.isEmpty(model.getLoggedUrl()) ? model.getLoggedUrl() : model.getNonLoggedUrl()).execute();
                        }
                    }
                }

                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this,
                            false,
                            getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url),
                            getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri),
                            getResources().getString(R.string.olo_sso_client_id))) {
                        // The grant starts only when currentTask14 is not null.
                        // checkRequiredFields set it to this task, unless another task's
                        // completion cleared it in the meantime.
                        if (currentTask14 != null) {
                            currentTask14 = new AuthGrantTask(getResources().getString(R.string.olo_sso_client_id),
                                    getResources().getString(R.string.olo_sso_client_secret), true).execute();
                        }
                    }
                }

                if (resources.getBoolean(R.bool.is_sso_configured)) {
                    // By now currentTask14 may hold the AuthGrantTask started above, which also
                    // passes this check.
                    if (currentTask14 != null) {
                        currentTask14 = new SsoConfigTask(AppUtil.sPxAPI, guestAuthenticationFields).execute();
                    }
                }

                // Third-party SSO builds a new WebView; the is_olo_configuration_enabled check
                // below may build another one that replaces it.
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    initWebView();
                }

                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this,
                            true,
                            getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url),
                            getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri),
                            getResources().getString(R.string.olo_sso_client_id))) {
                        initWebView();
                    }
                }

                // Without is_olo_configuration_enabled the next screen opens at once. With it,
                // OloSsoTokenTask opens the next screen after the token arrives.
                if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (!isSignedIn) {
                        startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Welcome.class));
                        finish();
                    } else {
                        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            @SuppressLint("SuspiciousIndentation") Intent intent = new Intent(getPackageName() + ".HomeActivity");
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(SignUpWithFacebookActivityDesign1.this, Balance.class));
                        }
                    }
                }

            }

            // A uniqueness error shows a toast formatted for its field, invalid inputs become
            // field errors, and other exceptions show a mapped message.
            if (result instanceof PxUniquenessException) {
                PxUniquenessException ex = ((PxUniquenessException) result);
                if (!TextUtils.isEmpty(ex.getField())) {
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, AppUtil.registerFormatUniquenessError(SignUpWithFacebookActivityDesign1.this, ex.getField()), false);
                }
            } else if (result instanceof PxInvalidInputsException) {
                PxInvalidInputsException ex = ((PxInvalidInputsException) result);
                applyServerErrors(ex.getErrorsByField());
            } else if (result instanceof Exception) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, AppUtil.mapError(SignUpWithFacebookActivityDesign1.this, ((Exception) result).getMessage()), false);
                currentTask14 = null;
            }
            currentTask14 = null;
        }
    }

    /**
     * Signs in with printed-card credentials. The result branches into insufficient-auth,
     * field-error, generic-error and account-status checks. On success it starts the SSO tasks,
     * then either runs the normal registration checks when the card is not registered, or clears
     * saved card preferences and opens the next screen.
     */
    @SuppressLint("StaticFieldLeak")
    public class SignInTask extends AsyncTask<Void, Void, Object> {

        /**
         * This field shadows the activity's progressDialog, so the task creates its own dialog and
         * dismisses only that one.
         */
        public ProgressDialog progressDialog;
        public String templateCode;
        public final GuestAuthenticationFields authFields;

        /**
         * The shared API is created here if it does not exist yet.
         */
        public SignInTask(GuestAuthenticationFields authFields) {
            this.authFields = authFields;

            // A printed card number takes the place of the username
            if(!TextUtils.isEmpty(authFields.getPrintedCardNumber())) {
                authFields.setUsername(null);
            }

            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpWithFacebookActivityDesign1.this);
            }
        }

        /**
         * Replaces the shared AppUtil.sPxAPI for every later user of it.
         */
        public SignInTask(JalvivioAPI sPxAPI, GuestAuthenticationFields authFields) {
            this.authFields = authFields;

            AppUtil.sPxAPI = sPxAPI;
        }


        public Object signIn() {
            try {
                if (!isCancelled()) {
                    return AppUtil.sPxAPI.signIn(SignUpWithFacebookActivityDesign1.this, templateCode, authFields, false);
                }
            } catch (Exception e) {
                return e;
            }

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                // The template code follows the saved server, as in the other tasks.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                        SignUpWithFacebookActivityDesign1.this);
                String serverKey = prefs.getString(
                        "server_key",
                        getString(R.string.server_selection_default));
                String[] templateCodes = getResources().getStringArray(R.array.card_template_code);
                String[] serverUrls = getResources().getStringArray(R.array.server_url);

                // Pick the card template matching the selected server
                if (serverKey.equals(serverUrls[0])) {
                    templateCode = templateCodes[0];
                } else if (serverKey.equals(serverUrls[1])) {
                    templateCode = templateCodes[1];
                } else if (serverKey.equals(serverUrls[2])) {
                    templateCode = templateCodes[2];
                }

                if (design1Enabled && customDialogEnabled){
                    customDialog.show();
                }else {
                    progressDialog = AppUtil.showProgressDialog(
                            SignUpWithFacebookActivityDesign1.this,
                            R.string.loading_title_label,
                            R.string.loading_title_label, this);

                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                }
            }
        }

        @Override
        public Object doInBackground(Void... arg0) {
            return signIn();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();

            if (design1Enabled && customDialogEnabled){
                customDialog.dismiss();
            }else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            currentTask14 = null;
        }

        @Override
        public void onPostExecute(Object result) {

            super.onPostExecute(result);
            currentTask14 = null;


            if (design1Enabled && customDialogEnabled){
                customDialog.dismiss();
            }else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // isEnableFingerPrint is reset to false. isFingerPrintEnable becomes true only when
            // getFingerprintAutheticate returns a value.
            FingerPrintAuthetication fingerPrintAuthetication = AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext());

            AppUtil.saveBoolToPrefs(SignUpWithFacebookActivityDesign1.this, "isEnableFingerPrint", false);

            AppUtil.saveBoolToPrefs(SignUpWithFacebookActivityDesign1.this, "isFingerPrintEnable", false);
            if (fingerPrintAuthetication != null) {
                AppUtil.saveBoolToPrefs(SignUpWithFacebookActivityDesign1.this, "isFingerPrintEnable", true);
            }

            String accountStatus = "";

            // The status text is read as comma-separated key:value pairs with the quotes removed.
            // The first value is a code; the status comes from the second pair for INVALID_STATUS
            // or from the third for SUCCESS. Example:
            // "code":"SUCCESS","msg":"ok","status":"SUSPENDED" gives SUSPENDED.
            String result1 = AppUtil.sPxAPI.returnAccountStatus();

            if(result1 != null && !result1.equals("")){

                String[] tokens = result1.split(",");

                String text,code = "";
                text = tokens[0];
                code = text.split(":")[1].replace("\"", "");

                if(code.toUpperCase().equals("INVALID_STATUS")){
                    text = tokens[1];
                    accountStatus = text.split(":")[1].replace("\"", "");
                }else if(code.toUpperCase().equals("SUCCESS")) {
                    text = tokens[2];
                    accountStatus = text.split(":")[1].replace("\"", "");
                }
            }

            // If any method needs a username, the card counts as already registered. For other
            // methods, their required fields are shown through AppUtil.signUpdisplayFields.
            if (result instanceof PxInsufficientAuthInfoException) {
                PxInsufficientAuthInfoException paie = (PxInsufficientAuthInfoException) result;
                List<AuthenticationMethod> authMethods = paie.getAuthenticationMethods();
                boolean isValidCard = false;
                if (authMethods != null) {
                    for (AuthenticationMethod method : authMethods) {
                        toString();
                        final String reqFields = "Required Fields: " + method.getRequiredFields();
                        if (method.getRequiredFields().contains("username")) {
                            isValidCard = true;
                        } else {
                            AppUtil.signUpdisplayFields(SignUpWithFacebookActivityDesign1.this, method.getRequiredFields());
                        }
                    }
                }

                if (!isValidCard) {
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getString(R.string.more_auth_fields_required), false);
                } else {
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getString(R.string.already_registered_card), false);
                }
                currentTask14 = null;

                return;
            } else if (result instanceof PxInvalidInputsException) {
                PxInvalidInputsException pie = (PxInvalidInputsException) result;
                applyServerErrors(pie.getErrorsByField());
                currentTask14 = null;

                return;
            } else if (result instanceof PxException) {

                    // Any other PxException shows invalid_user_input.
                    AppUtil.showToast(SignUpWithFacebookActivityDesign1.this,
                            getResources().getString(R.string.invalid_user_input), false);

                return;
            } else if (result instanceof Exception) {

                // For other exceptions, a terminated or suspended account status gets its own
                // message; anything else shows the exception message.
                if (accountStatus != null) {

                    switch (accountStatus.toUpperCase()) {
                        case "TERMINATED":
                            AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been suspended", false);
                            break;
                        default:
                            AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, ((Exception) result).getMessage(), false);
                            break;
                    }
                }

                currentTask14 = null;

                return;
            }
            
            // Even without an exception, a terminated or suspended status stops here after a
            // toast.
            if(!accountStatus.equals("")) {
                switch (accountStatus.toUpperCase()) {
                    case "TERMINATED":
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been terminated", false);
                        return;
                    case "SUSPENDED":
                        AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "Your account has been suspended", false);
                        return;
                }
            }

            // The result is cast to AccountInformation, so signIn must return one on success.
            AccountInformation reg = (AccountInformation) result;
            // A fresh WebView and extras are created for the tasks started below.
            webView = new WebView(getApplicationContext());
            extras = new Bundle();

            Resources res = getResources();

            if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                // The first loop marks every deduplicated SSO client as PROGRESS before any grant
                // task starts. The second loop walks the same list and passes the same URL.
                if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                    for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        String url = "";
                        if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
                            url = multiThirdPartySSOModel.getLoggedUrl();
                        } else {
                            url = multiThirdPartySSOModel.getNonLoggedUrl();
                        }
                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(),
                                multiThirdPartySSOModel.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
                    }

                    for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        AuthGrantTask2 task = new AuthGrantTask2(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(), !TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()) ? multiThirdPartySSOModel.getLoggedUrl() : multiThirdPartySSOModel.getNonLoggedUrl());
                        task.execute();
                    }
                }
            }

            if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                if (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url),
                        getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                    // The grant starts without the currentTask14 check used in RegisterTask, and
                    // with isNewAccount false.
                    currentTask14 = new AuthGrantTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret), false).execute();

                }
            }

            if (res.getBoolean(R.bool.is_sso_configured)) {
                currentTask14 = new SsoConfigTask(AppUtil.sPxAPI, authFields).execute();
            }

            // An unregistered card goes through checkRequiredFields, which starts RegisterTask
            // with the form data. A registered card clears the saved card and check-in preferences
            // and moves on.
            if (!reg.isRegistered()) {
                checkRequiredFields(SignUpWithFacebookActivityDesign1.this);
            } else {

                AppUtil.saveStringToPrefs(SignUpWithFacebookActivityDesign1.this, "loc_printed_card_number", null);
                AppUtil.saveStringToPrefs(SignUpWithFacebookActivityDesign1.this, "printed_card_number", null);
                AppUtil.saveStringToPrefs(SignUpWithFacebookActivityDesign1.this, "corporate_checkin", null);

                if (res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    initWebView();
                }

                if (res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(SignUpWithFacebookActivityDesign1.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
                            getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {

                        initWebView();
                    }
                }

                // With is_olo_configuration_enabled on, opening the next screen is left to
                // OloSsoTokenTask.
                if (getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                } else {

                    if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        Intent intent = new Intent(getPackageName() + ".HomeActivity");
                        intent.putExtra("IsNeedToClearAdapterObject", true);
                        intent.putExtra("clearStoreInfoCountDown", true);
                        startActivity(intent);
                    } else {
                        Intent go2Balance = new Intent(
                                SignUpWithFacebookActivityDesign1.this, Balance.class);
                        startActivity(go2Balance);
                    }
                }
            }


            currentTask14 = null;
        }

    }
}

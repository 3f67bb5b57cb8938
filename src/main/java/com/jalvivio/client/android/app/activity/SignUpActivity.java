/*
 * Runs a sign-up form of up to four pages whose fields, order and required markers come from
 * resources: pages 1 and 2 hold profile fields, page 3 takes an existing printed card, and page 4
 * is the create-password step. onCreate loads the field lists and flags. initLayout binds the
 * views, builds pageTags with one numbered circle per page and starts EnrollmentConfigTask, which
 * adds custom questions and perks and then picks the first page. onClick, the circles and
 * onBackPressed move between pages through showPage, and submitSignUp checks required fields
 * before starting RegisterTask. The background tasks share authTask, asyncTaskQueue and one
 * loading dialog, and server field errors are kept in fieldErrors.
 */
package com.jalvivio.client.android.app.activity;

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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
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
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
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
import android.widget.Toolbar;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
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
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomPhoneNumberFormattingTextWatcher;
import com.jalvivio.client.android.app.util.CustomTextWatcher;
import com.jalvivio.client.android.app.util.WorkQueue;
import com.jalvivio.client.android.database.PxDatabase;
import common.text.outline.helpers.TextHelper;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import signup.ui.root.layout.keyboard.listener.SignUpGlobalLayoutListener;

@SuppressWarnings("deprecation")
public class SignUpActivity extends DrawerActivity implements View.OnClickListener {
    /**
     * Resource id handed to AppUtil.uniqueFields by getUniqueFields, whose result RegisterTask
     * passes to both register calls.
     */
    private static final int UNIQUE_FIELDS = R.string.unique_fields;
    /**
     * View ids given to the custom-question views that EnrollmentConfigTask builds at runtime.
     * Entry i belongs to config field "custom" + (i + 1), so custom3 gets Custom_Question_3 at
     * index 2. buildUserFields, submitSignUp and refreshNextButtonState find questions through
     * these ids, and buildUserFields loops over exactly six entries.
     */
    public static final int[] CUSTOM_QUESTION_IDS = {
            R.id.Custom_Question_1, R.id.Custom_Question_2, R.id.Custom_Question_3, R.id.Custom_Question_4,
            R.id.Custom_Question_5, R.id.Custom_Question_6
    };

    /**
     * Ids for the small error TextViews created under each custom question, index-matched with
     * CUSTOM_QUESTION_IDS.
     */
    public static final int[] customAlertViewIds = {
            R.id.Custom_Question_Alert_1, R.id.Custom_Question_Alert_2, R.id.Custom_Question_Alert_3,
            R.id.Custom_Question_Alert_4, R.id.Custom_Question_Alert_5, R.id.Custom_Question_Alert_6
    };

    /**
     * Ids for the RelativeLayout that wraps each selection-type custom question. Entry-type
     * questions get a wrapper with no id.
     */
    public static final int[] customSpinnerLayoutIds = {
            R.id.Custom_Spin_Lay_1, R.id.Custom_Spin_Lay_2, R.id.Custom_Spin_Lay_3,
            R.id.Custom_Spin_Lay_4, R.id.Custom_Spin_Lay_5, R.id.Custom_Spin_Lay_6
    };
    public static boolean isRegisterd;
    /**
     * Static, so it is shared by every instance. onCreate parses it from the
     * favoritestore_maxdistacne string with Double.parseDouble, which throws NumberFormatException
     * on a non-numeric value. NearbyStoresTask passes it to nearbyLocations.
     */
    public static double favoriteStoreMaxDistance;
    /**
     * Parsed in onCreate from favoritestore_maxlocations with Long.parseLong and passed to
     * nearbyLocations next to favoriteStoreMaxDistance. A non-numeric resource stops onCreate with
     * NumberFormatException.
     */
    public static Long favoriteStoreMaxLocations;
    /**
     * Tasks waiting for authTask to become free. runNextQueuedTask polls and executes the next one
     * only while authTask is null. The privacy policy button swaps in a new empty queue, which
     * drops anything still waiting.
     */
    public WorkQueue<AsyncTask<?, ?, ?>> asyncTaskQueue;
    public Typeface bodyTypeface;
    /**
     * Store-group code from AppUtil.getLocationStoreGroupCode, set in onCreate and passed as the
     * last argument of nearbyLocations.
     */
    public String lastLocationQuery;
    public SparseBooleanArray checkedPerkPositions;
    public Typeface headerTypeface;
    /**
     * Last fused-location fix read by startLocationLookup. NearbyStoresTask is started with it
     * only when both coordinates are far enough from zero.
     */
    public Location lastLocation;
    public Typeface editTextTypeface;
    /**
     * Adapter over perksItems for perksList. EnrollmentConfigTask creates it only when the config
     * yields at least one perk.
     */
    public PerksListViewAdapter perksAdapter;
    public String primaryFont;
    public LocationManager locationManager;
    public String secondaryFont;
    public String previousStoreName;
    public RelativeLayout existingCardLayout;
    public String headerFont;
    public RelativeLayout secondaryInfoLayout;
    /**
     * checkFontStyle keeps the streams it opens in these fields. The typefaces themselves are
     * created again from the asset name, not from these streams.
     */
    public InputStream primaryFontStream;
    public LinearLayout buttonContainer;
    public InputStream secondaryFontStream;
    public String favoriteStoreMaxDistanceText;
    public TextView titleLabel;
    public InputStream headerFontStream;
    public String favoriteStoreMaxLocationsText;
    public TextView helpLabel;
    public TextView salutationLabel;
    public TextView firstNameLabel;
    public boolean dialogShown;
    public TextView lastNameLabel;
    public Dialog alertDialog;
    public TextView emailLabel;
    public TextView headingLabel;
    public TextView phoneLabel;
    /**
     * Store names for StoreLoadTask: deduplicated, sorted and headed by the placeholder at index
     * 0. It is rebuilt after each state change.
     */
    public List<String> storeNames;
    public TextView faxLabel;
    /**
     * Copy of storeNames that backs the favorite store adapter built in StoreLoadTask.
     */
    public ArrayList<String> favoriteStoreNames;
    public TextView mobilePhoneLabel;
    /**
     * Date string in yyyy-MM-dd form that buildUserFields picks from birthMonth. It keeps its
     * previous value when birthMonth matches none of the twelve English month names.
     */
    public String selectedBirthDateText;
    public EditText confirmPasswordField;
    public TextView dateOfBirthLabel;
    /**
     * English month name from the birthmonth spinner, set only when the spinner reports a
     * non-empty entry. Picking the placeholder after a month leaves the earlier month in place,
     * and the value stays null until the first real choice.
     */
    public String birthMonth;
    public TextView anniversaryLabel;
    /**
     * From is_birthmonth_enabled. When true, buildUserFields derives the birth date from
     * birthMonth instead of the date picker, and refreshNextButtonState checks birthmonth in place
     * of dateOfBirth.
     */
    public boolean birthMonthEnabled;
    public TextView companyNameLabel;
    /**
     * Bundle that initWebView fills with the WebView state after the first page load and hands to
     * MultiThirdPartApiDataHandler. GuestSignInTask and RegisterTask create a fresh one before
     * initWebView can run.
     */
    public Bundle savedState;
    public TextView address1Label;
    public TextView address2Label;
    /**
     * Bound to tv_phone in initLayout. isPhoneValid writes the phone length error into it.
     */
    public TextView cityLabel;
    public LinearLayout headerLayout;
    /**
     * From is_plastic_card_enabled. Together with hasExtraData and hideCardSection it decides
     * whether page 3, the existing-card page, is part of the flow.
     */
    public boolean hasMemberData;
    public TextView stateProvinceLabel;
    public TextView optInLabel;
    /**
     * Guards the initWebView page-finished callback so the delayed dismiss and state save run once
     * per WebView, even when a redirect chain finishes several pages.
     */
    public boolean pageLoaded;
    public TextView postalCodeLabel;
    public boolean pageReady;
    public TextView countryLabel;
    public TextView usernameLabel;
    public ListView perksList;
    public TextView passwordLabel;
    public boolean dateFocused;
    public TextView confirmPasswordLabel;
    public TextView passwordHintQuestionLabel;
    public Spinner salutationSpinner;
    public TextView passwordHintAnswerLabel;
    public EditText phoneField;
    public TextView favoriteStoreLabel;
    public EditText faxField;
    public TextView firstNameErrorLabel;
    public EditText mobilePhoneField;
    public Spinner passwordHintSpinner;
    public TextView lastNameErrorLabel;
    public EditText companyNameField;
    public TextView emailErrorLabel;
    public Spinner storeByGroupSpinner;
    public TextView phoneErrorLabel;
    /**
     * Multiplier used for icon and custom-question padding. A value of 4 gives each icon 8 px left
     * and right and 4 px top and bottom.
     */
    public int paddingUnit;
    public TextView mobilePhoneErrorLabel;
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
    /**
     * Optional first-page field names from signup_optional_fields_firstpage, comma separated.
     * Together with the other three lists it decides which fields and custom questions are
     * displayed.
     */
    public String currentUrl;
    public DatePickerHelper anniversaryPicker;
    /**
     * Optional second-page field names from signup_optional_fields_secondpage, comma separated.
     */
    public String optionalSecondPageFields;
    public LinearLayout titleParentLay;
    /**
     * Required first-page field names from signup_required_fields_firstpage. checkScrollable
     * treats an empty value as a page with nothing required, and gives the bottom Next button its
     * enabled background at once.
     */
    public String hiddenFieldNames;
    public TextView customAlertView;
    /**
     * Required second-page field names from signup_required_fields_secondpage. checkScrollable
     * reads it the same way for page 2.
     */
    public String hiddenFieldNamesExtra;
    /**
     * Exact digit count for phone and mobile phone, parsed in initLayout from
     * NumberOfDigitsForPhone. It is null when that string is empty. It also sets the input length
     * limit, and onClick validates phone lengths before moving on only when it is 8.
     */
    public Integer phoneDigitCount;
    public int screenWidth;
    public TextView termsLabel;
    /**
     * First-page field list: the required and optional names joined with no separator, so "a,b"
     * and "c,d" give "a,bc,d". Every use is a contains() substring test or an emptiness test, and
     * an empty value means there is no page 1.
     */
    public String emailAddress;
    public int screenHeight;
    public String currentStateValue;
    public String selectedStoreName;
    public ProgressDialog loadingDialog;
    public GoogleApiClient googleApiClient;
    public LocationRequest locationRequest;
    private SignUpLocationListener locationListener;
    /**
     * Stores for the favorite store spinner. populateFavoriteStoreSpinner hides the spinner row
     * when this is null. It is set to an empty list at the end of onCreate and then replaced by
     * the store tasks.
     */
    public List<Store> stores = null;
    /**
     * Perk entries in the same order as the perksList rows, so buildAccountFields can use a
     * checked row position directly as an index here.
     */
    public List<PerksItem> perksItems = new ArrayList<>();
    /**
     * Config values for each selection-type custom question, keyed by its view id. Spinner
     * position 0 is the prompt, so position p maps to values[p - 1].
     */
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionSelections
            = new SparseArray<>();
    /**
     * Page on screen, 1 to 4, set by showPage. It is 0 until EnrollmentConfigTask shows the first
     * page, and showPage leaves it unchanged for any other number.
     */
    public int currentPage = 0;
    public boolean isSecondPageShown = false;
    /**
     * From is_reverse_enroll_enabled. It is used with hasMemberData and hideCardSection for page
     * 3, and by cardNumberWatcher to choose how the skip button behaves.
     */
    public boolean hasExtraData = false;
    /**
     * From the ISFB boolean extra. When true, page 4 is left out of pageTags and the flow submits
     * the registration from earlier pages or from the card checks instead of showing page 4.
     */
    public boolean isAnniversaryEnabled = false;
    public boolean dialogMode = false;
    /**
     * Page numbers present in the flow, as the strings "1" to "4" in ascending order, filled in
     * initLayout. One step circle is drawn per entry. Its size tells the skip and card handlers
     * which circle index belongs to page 4: index 2 with three pages, index 3 with four.
     */
    public List<String> pageTags = new ArrayList<>();
    public int pageIndex = -1;
    public boolean pageSwitchPending = false;
    /**
     * Printed card number that last passed GuestSignInTask while still unregistered. nextButton2
     * compares the card field with it, ignoring case, so the same card is not signed in a second
     * time.
     */
    public String currentFilter = "";
    /**
     * Maps a field name to an error string-resource name, for example "password" to
     * "password_too_short". showServerErrors fills it, showFieldErrors draws it, clearFieldError
     * prunes it per field, and submitSignUp empties it before RegisterTask starts. The step
     * circles navigate only while it is empty.
     */
    public Map<String, String> fieldErrors = new HashMap<>();
    /**
     * Set by showServerErrors when an error belongs to a second-page field, so the next
     * showPage(2) redraws the errors. submitSignUp clears it together with fieldErrors.
     */
    public boolean isFormReady = false;
    public boolean pageErrorVisible = false;
    public MyFocusListener focusListener = new MyFocusListener();
    public MyTouchListener touchListener = new MyTouchListener();
    /**
     * Both location permissions. populateFavoriteStoreSpinner checks each one in array order.
     */
    public String[] requiredPermissions = {android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};
    public boolean isGPSEnabled = false;
    /**
     * Second-page field list: required then optional names joined with no separator. An empty
     * value means there is no page 2.
     */
    public String alternateAddress = "";
    public boolean fromApi = false;
    public boolean pageTransitionInProgress = false;
    /**
     * From is_Signin_refresh_enabled. When it or isOloEnabled is set, the title text uses
     * high_contrast_color.
     */
    public boolean isSigninRefreshEnabled = false;
    /**
     * Recomputes button states after each edit. helpLabel is enabled only when customerNumberField
     * and confirmPasswordField are both non-empty and match exactly, including letter case.
     * nextButton2 and cancelButton follow nameField, hasExtraData and
     * isAnniversaryEnabled.
     */
    public TextWatcher cardNumberWatcher = new TextWatcher() {
        public void afterTextChanged(Editable paramAnonymousEditable) {
            // initLayout binds customerNumberField to R.id.password, confirmPasswordField to
            // R.id.conformPassword and nameField to R.id.printedCardNumber, and attaches this
            // watcher to all three. Typing in any of them therefore reruns both button checks.
            String customerNumber = customerNumberField.getText().toString();
            String confirmPassword = confirmPasswordField.getText().toString();
            String customerNumber2 = nameField.getText().toString();
            if ((customerNumber.equals("")) || (confirmPassword.equals("")) || (!customerNumber.equals(confirmPassword))) {
                SignUpActivity.this.helpLabel.setEnabled(false);
                SignUpActivity.this.helpLabel.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
            } else {
                SignUpActivity.this.helpLabel.setEnabled(true);
                SignUpActivity.this.helpLabel.setBackgroundResource(R.drawable.button_primary_color_bg);
            }
            // With a card number typed, nextButton2 is enabled, and the skip button is hidden
            // without reverse-enroll data or disabled with it. With an empty card number there are
            // three cases. No extra data hides skip and disables next. Extra data with
            // isAnniversaryEnabled enables next so the form can be submitted without a card. Extra
            // data alone enables skip and disables next.
            if (!customerNumber2.equals("")) {
                SignUpActivity.this.nextButton2.setEnabled(true);
                SignUpActivity.this.nextButton2.setBackgroundResource(R.drawable.button_primary_color_bg);
                if (!SignUpActivity.this.hasExtraData) {
                    SignUpActivity.this.cancelButton.setVisibility(View.GONE);
                } else {
                    SignUpActivity.this.cancelButton.setEnabled(false);
                    SignUpActivity.this.cancelButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                }
            } else if (customerNumber2.equals("")) {
                SignUpActivity.this.cancelButton.setVisibility(View.VISIBLE);
                SignUpActivity.this.cancelButton.setEnabled(false);
                if (!SignUpActivity.this.hasExtraData) {
                    SignUpActivity.this.cancelButton.setVisibility(View.GONE);
                    SignUpActivity.this.nextButton2.setEnabled(false);
                    SignUpActivity.this.nextButton2.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                } else if (SignUpActivity.this.isAnniversaryEnabled) {
                    SignUpActivity.this.cancelButton.setVisibility(View.VISIBLE);
                    SignUpActivity.this.cancelButton.setEnabled(false);
                    SignUpActivity.this.nextButton2.setEnabled(true);
                    SignUpActivity.this.nextButton2.setBackgroundResource(R.drawable.button_primary_color_bg);
                } else {
                    SignUpActivity.this.cancelButton.setVisibility(View.VISIBLE);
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
     * Chooses how favorite stores are loaded once the location client reports connected or failed.
     * If the client is connected and both permissions are granted, it starts continuous updates
     * through SignUpLocationListener and then uses the last known fix for NearbyStoresTask when
     * that fix is usable, otherwise StoresByGroupTask. If the client is not connected or either
     * permission is missing, it runs StoresByGroupTask. The chosen task is assigned to authTask
     * directly rather than queued, so it runs beside any task already running.
     */
    public static void startLocationLookup(SignUpActivity paramSignUpActivity) {
        if (paramSignUpActivity.googleApiClient.isConnected()) {
            if ((ContextCompat.checkSelfPermission(paramSignUpActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(paramSignUpActivity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                paramSignUpActivity.locationListener = new SignUpLocationListener(paramSignUpActivity);
                LocationServices.FusedLocationApi.requestLocationUpdates(paramSignUpActivity.googleApiClient, paramSignUpActivity.locationRequest, paramSignUpActivity.locationListener);
            } else {
                paramSignUpActivity.authTask = paramSignUpActivity.new StoresByGroupTask().execute(new Void[0]);
                return;
            }
            try {
                // getLastLocation throws SecurityException if a permission is withdrawn between
                // the check and this call. That case is only logged, and no store task starts.
                paramSignUpActivity.lastLocation = LocationServices.FusedLocationApi.getLastLocation(paramSignUpActivity.googleApiClient);
                // A location is used only when both latitude and longitude are more than 0.1 away
                // from zero. For example, (42.3, -71.0) passes, while (0.05, 30.0) or a missing fix
                // falls through to the group query.
                if ((paramSignUpActivity.lastLocation != null) && (Math.abs(paramSignUpActivity.lastLocation.getLatitude()) > 0.1) && (Math.abs(paramSignUpActivity.lastLocation.getLongitude()) > 0.1)) {
                    paramSignUpActivity.authTask = paramSignUpActivity.new NearbyStoresTask(paramSignUpActivity.lastLocation).execute(new Location[0]);
                    return;
                }
                paramSignUpActivity.authTask = paramSignUpActivity.new StoresByGroupTask().execute(new Void[0]);
                return;
            } catch (SecurityException e) {
                e.printStackTrace();
                return;
            }
        }
        paramSignUpActivity.authTask = paramSignUpActivity.new StoresByGroupTask().execute(new Void[0]);
    }

    public static void runNextQueuedTask(SignUpActivity paramSignUpActivity) {
        // Called after a task's completion or cancellation has cleared authTask, so queued tasks
        // start one at a time. When authTask is still set or the queue is empty, nothing happens.
        if ((paramSignUpActivity.authTask == null) && (!paramSignUpActivity.asyncTaskQueue.isEmpty())) {
            paramSignUpActivity.authTask = paramSignUpActivity.asyncTaskQueue.poll();
            paramSignUpActivity.authTask.execute();
        }
    }

    /**
     * Shows the favorite store spinner only when "favoriteStore" is an exact entry of either the
     * two optional-field lists (customStoreFields) or the two required-field lists
     * (hiddenStoreFields). A null store list hides the row at once. Otherwise the spinner gets the
     * store names, with a placeholder prompt at position 0.
     */
    public static void populateFavoriteStoreSpinner(SignUpActivity signUpActivity) {
        Spinner storeSpinner = signUpActivity.findViewById(R.id.favoriteStore);
        RelativeLayout storeLayout = signUpActivity.findViewById(R.id.favoriteStore_lay);
        if (null == signUpActivity.stores) {
            storeLayout.setVisibility(View.GONE);
            return;
        }
        String customStoreFields = signUpActivity.currentUrl + "," + signUpActivity.optionalSecondPageFields;
        List<String> customStoreList = null;
        // Entries are not trimmed, so "email,favoriteStore" matches while "email, favoriteStore"
        // does not.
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

        // Either list is enough to show the spinner. Whether it is marked as required is decided
        // separately below by AppUtil.getRequired, which adds the asterisk.
        boolean shouldDisplayStoreSpinner = storeFieldIncluded || storeFieldHidden;

        if (!shouldDisplayStoreSpinner) {
            storeLayout.setVisibility(View.GONE);
            return;
        }

        List<String> storeNamesList = new ArrayList<>();
        for (int i = 0; i < signUpActivity.stores.size(); i++) {
            storeNamesList.add(signUpActivity.stores.get(i).getName());
        }

        boolean isRequired = AppUtil.getRequired(signUpActivity, "favoriteStore");
        String requiredIndicator = isRequired ? "*" : "";

        // Adapter for the spinner
        ArrayAdapter<String> spinnerAdapter =
                new CustomArrayAdapter(signUpActivity, R.layout.simple_spinner_item_loader, storeNamesList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The adapter is created before the placeholder and the sorting below change
        // storeNamesList, so it is told of the change at the end.
        storeSpinner.setAdapter(spinnerAdapter);

        // isGPSEnabled checks only the GPS provider; network-based location being on does not
        // count.
        signUpActivity.locationManager = (LocationManager) signUpActivity.getSystemService(Context.LOCATION_SERVICE);
        signUpActivity.isGPSEnabled = signUpActivity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // coarsePermitted is overwritten on each pass, so after the loop it holds the result for
        // the last entry of requiredPermissions, ACCESS_FINE_LOCATION.
        boolean coarsePermitted = false;
        for (String requiredPermission : signUpActivity.requiredPermissions) {
            coarsePermitted = ContextCompat.checkSelfPermission(
                    signUpActivity.getApplicationContext(),
                    requiredPermission
            ) == PackageManager.PERMISSION_GRANTED;
        }

        // Stores keep their fetched order when location is usable, otherwise they are sorted by name
        if (coarsePermitted && signUpActivity.isGPSEnabled) {
            // The placeholder at position 0 means that no store is chosen, and submitSignUp treats
            // position 0 as empty. Example: stores [Oak, Elm] with location usable give [prompt*,
            // Oak, Elm]. Otherwise the names are sorted first, giving [prompt*, Elm, Oak].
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
        spinnerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the unique-field list from the same date, checkbox, dropdown and phone field sets
     * that submitSignUp checks. RegisterTask calls it from doInBackground.
     */
    public static List getUniqueFields(SignUpActivity paramSignUpActivity) {
        return AppUtil.uniqueFields(paramSignUpActivity, UNIQUE_FIELDS, paramSignUpActivity.getDateFields(), paramSignUpActivity.getCheckBoxFields(), paramSignUpActivity.getDropdownFields(), paramSignUpActivity.getPhoneFields(), false);
    }

    /**
     * Reads every form field into a new UserFields. Custom questions are added only when
     * enrollmentConfig2 is non-null, so with no config the result carries none.
     */
    public final UserFields buildUserFields() {
        UserFields localUserFields = new UserFields();
        if (this.optInCheckBox.isChecked())
            localUserFields.setOptIn(Boolean.valueOf(true));
        else
            localUserFields.setOptIn(Boolean.valueOf(false));
        // Spinner values go through getSpinnerEntryWithDummyFirstEntry because initLayout gives
        // each of these spinners a prompt entry at position 0.
        localUserFields.setSalutation(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.salutation));
        localUserFields.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        localUserFields.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        localUserFields.setEmail(AppUtil.getEditTextValue(this, R.id.email));
        localUserFields.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        localUserFields.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        localUserFields.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));
        // Example: birthMonth "March" gives "1924-02-29", a real date because 1924 is a leap year.
        // The string is parsed in the default time zone and wrapped as a java.sql.Date at that
        // local midnight.
        if (this.birthMonthEnabled) {
            if (null != this.birthMonth) {
                // A birth month alone is sent as the last day of the previous month
                if (this.birthMonth.equals("January")) {
                    this.selectedBirthDateText = "1923-12-31";
                } else if (this.birthMonth.equals("February")) {
                    this.selectedBirthDateText = "1924-01-31";
                } else if (this.birthMonth.equals("March")) {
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
                Date curDate;
                SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    curDate = localSimpleDateFormat.parse(this.selectedBirthDateText);
                } catch (ParseException localParseException2) {
                    localParseException2.printStackTrace();
                    curDate = null;
                }
                java.sql.Date curDate2 = new java.sql.Date(curDate.getTime());
                localUserFields.setDateOfBirth(curDate2);
            } else {
                // In birth month mode with no month picked, no birth date is sent at all; the date
                // picker is not consulted.
                localUserFields.setDateOfBirth(null);
            }

        } else
            localUserFields.setDateOfBirth(this.dateOfBirthPicker.asDate());
        // The anniversary always comes from its picker, whichever birth-date mode is active.
        localUserFields.setAnniversaryDate(this.anniversaryPicker.asDate());
        localUserFields.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));
        localUserFields.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        localUserFields.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));
        localUserFields.setCity(AppUtil.getEditTextValue(this, R.id.city));
        localUserFields.setStateProvince(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.stateProvince));
        localUserFields.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));
        localUserFields.setCountry(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.country));
        // The username is taken from the email field by default. R.id.username is used only when
        // is_email_as_username_enabled is false and the username field is non-empty. For example,
        // with email-as-username off and an empty username, the email is still sent.
        int i = R.id.email;

        if ((!this.getResources().getBoolean(R.bool.is_email_as_username_enabled))
                && (!TextUtils.isEmpty(AppUtil.getEditTextValue(SignUpActivity.this, R.id.username)))) {
            i = R.id.username;
        }

        localUserFields.setUsername(AppUtil.getEditTextValue(this, i));

        localUserFields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        localUserFields.setPasswordHintQuestion(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.passwordHintQuestion));
        localUserFields.setPasswordHintAnswer(AppUtil.getEditTextValue(this, R.id.passwordHintAnswer));
        // Without a loaded enrollment config no custom questions are read, even if matching views
        // exist.
        if (this.enrollmentConfig2 == null) {
            return localUserFields;
        }
        // str is declared outside the loop, and the EditText and Spinner branches each set it
        // before setCustomQuestion. setCustomQuestion receives the 1-based question number.
        String str = "";
        for (int j = 0; j < 6; j++) {
            View questionView2 = this.findViewById(CUSTOM_QUESTION_IDS[j]);
            if (questionView2 != null) {
                if ((questionView2 instanceof EditText)) {
                    str = AppUtil.getEditTextValue(SignUpActivity.this, CUSTOM_QUESTION_IDS[j]);
                } else if ((questionView2 instanceof Spinner)) {
                    String str2 = AppUtil.getSpinnerEntryWithDummyFirstEntry(this, CUSTOM_QUESTION_IDS[j]);
                    int j2 = ((Spinner) questionView2 ).getSelectedItemPosition();
                    // Position 0 is the prompt and -1 means no selection; both are sent as null.
                    // Example: position 2 reads valuesArr[1], the second configured value, and
                    // sends its code rather than its label.
                    if ((j2 == -1) || (j2 == 0))
                        str = null;
                    else {
                        EnrollmentConfigSelectionFieldValues[] valuesArr = customQuestionSelections.get(CUSTOM_QUESTION_IDS[j]);
                        if (valuesArr != null) {
                            str = valuesArr[j2 - 1].getCode();
                        } else {
                            str = null;
                        }
                    }
                }
                localUserFields.setCustomQuestion(str, j + 1);
            }
        }
        return localUserFields;
    }


    /**
     * When a view gains focus, EditTexts force the soft keyboard open and any view clears its
     * error marking. Losing focus does nothing.
     */
    public class MyFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if ((v instanceof EditText))
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                clearFieldErrorView(SignUpActivity.this, v);
            }
        }
    }

    /**
     * Clears the touched view's error marking and returns false so the touch still reaches the
     * view, which lets spinners open and text fields take the cursor.
     */
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            clearFieldErrorView(SignUpActivity.this, v);
            return false;
        }
    }

    public RelativeLayout customQuestionLayout;
    public TextView headingRowLabel, pageTitleView, linkLabel, buttonLabel, bottomNextButton;
    public ImageView fourthIconView, firstIconView;
    /**
     * True only while page 1 is shown; showPage resets it on every call.
     */
    public boolean currentPage2;
    public TextView cardErrorLabel = null;
    /**
     * Page whose circle counts as current. The step circles navigate only to pages with a lower
     * number than this.
     */
    public int activePage = -1;
    public EditText emailField2;
    /**
     * firstPageDirty is set by showServerErrors when an error key appears in the first-page list;
     * it makes showPage(1) redraw the errors and sends error routing to page 1. enrollmentConfig
     * copies is_design1_enabled, the same flag as dialogMode, and selects the HomeActivity intent
     * after sign-in or registration.
     */
    public boolean firstPageDirty = false, enrollmentConfig;
	/**
	 * From the "Add card" boolean extra. When true, page 3 is left out of pageTags and every
	 * card-page test fails.
	 */
	public boolean hideCardSection = false;

    /**
     * Handles both the top and the bottom Next button. It may first validate phone lengths, then
     * advances: from page 1 to page 2 if one exists, otherwise to page 3 when the card page
     * applies, otherwise to page 4 or straight to submitSignUp. Each move also lights a step
     * circle and logs an analytics event.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.nextTextView:
        case R.id.nextTextView_new:
            // With 8-digit phone numbers the phone fields of the current page are validated first
            if (null != phoneDigitCount && phoneDigitCount == 8) {
                if (!getResources().getString(R.string.NumberOfDigitsForPhone).equals("14")) {
                    if (!TextUtils.isEmpty(getResources().getString(R.string.NumberOfDigitsForPhone))) {
                        boolean isPhoneValidated = true;
                        if (currentPage == 1) {
                            // When both phone fields are listed, moving on needs both to pass, and
                            // each check marks its own field when it fails. An empty field counts
                            // as valid. Example: phone "1234-5678" has 8 digits and passes, but
                            // mobile "123" fails, so nothing happens.
                            if (emailAddress.contains("phone") && emailAddress.contains("mobilePhone")) {
                                if (!isMobilePhoneValid() && !isPhoneValid()
                                || !(isMobilePhoneValid() && isPhoneValid())) { // both fields phone and mobilephone enabled
                                    isPhoneValidated = false;
                                }
                            } else {
                                // When only one phone field is listed, that field alone decides. A
                                // failed check returns at once, with its error already shown.
                                if (emailAddress.contains("phone") && null != phoneField) {
                                    isPhoneValidated = isPhoneValid();
                                    if (!isPhoneValidated) {
                                        return;
                                    }
                                }
                                if (emailAddress.contains("mobilePhone") && null != mobilePhoneField) {
                                    isPhoneValidated = isMobilePhoneValid();
                                    if (!isPhoneValidated) {
                                        return;
                                    }
                                }
                            }
                        }
                        if (currentPage == 2) {
                            // On page 2 with both fields listed, the first test returns when both
                            // fail and the second returns when either fails, so again both must
                            // pass.
                            if (alternateAddress.contains("phone") && alternateAddress.contains("mobilePhone")) {
                                isPhoneValidated = false;
                                if (isMobilePhoneValid() || isPhoneValid()) {
                                    isPhoneValidated = true;
                                }else {
                                    return;
                                }
                                if (!isMobilePhoneValid() || !isPhoneValid()) {
                                    return;
                                }
                            } else {
                                if (alternateAddress.contains("phone") && null != phoneField) {
                                    isPhoneValidated = isPhoneValid();
                                    if (!isPhoneValidated) {
                                        return;
                                    }
                                }

                                // The mobile result is only stored here. The shared check after
                                // the page blocks returns if it failed.
                                if (alternateAddress.contains("mobilePhone") && null != mobilePhoneField) {
                                    isPhoneValidated = isMobilePhoneValid();
                                }
                            }
                        }
                        if (!isPhoneValidated) {
                            return;
                        }
                    }
                }
            }
            // highlightStep takes a zero-based circle index, so "1" lights the second circle.
            if (currentPage == 1) {
                highlightStep("1");
                // Pages are tried in order. The three-part card test reduces to !hideCardSection
                // && (hasMemberData || !hasExtraData), because its third part reads
                // is_reverse_enroll_enabled, the same resource hasExtraData came from. Page 3 is
                // therefore skipped only when the card section is hidden, or when there is
                // reverse-enroll data without card data.
                if (!TextUtils.isEmpty(alternateAddress)) {
                    showPage(2);
                    pageTitleView.setText(R.string.page_title_2);
                    String eventName = getResources().getString(R.string.account_details_event);
                    setGoogleAnalyticsEventTracking(eventName,
                            getString(R.string.page_title_2));
                } else if ((hasMemberData && hasExtraData && !hideCardSection)
                		|| (!hasMemberData && !hasExtraData && !hideCardSection)
                		|| (hasMemberData && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !hideCardSection)) {
                    // 1. hasMemberData True and hasExtraData True
                    // 2. hasMemberData False and hasExtraData False
                    // 3. hasMemberData True and hasExtraData False
                    showPage(3);
                    pageTitleView.setText(R.string.page_title_3);
                    String eventName = getResources().getString(R.string.existing_card_event);
                    setGoogleAnalyticsEventTracking(eventName,
                            getString(R.string.page_title_3));
                } else {
                    // ---- Facebook Reg. Flow ---------
                    if (isAnniversaryEnabled == false) {
                        // In this branch, with isAnniversaryEnabled, registration is submitted
                        // from page 1 instead of showing page 4.
                        showPage(4);
                        pageTitleView.setText(R.string.page_title_4);
                    } else {
                        submitSignUp();
                    }
                    // ------------------------------------------------------------
                    String eventName = getResources().getString(R.string.create_password_event);
                    setGoogleAnalyticsEventTracking(eventName,
                            getString(R.string.page_title_4));
                }
            } else {
                switch (currentPage) {
                case 2: //  When in Page:- 2
                    // The circle for the next page is index 2 when page 1 exists and index 1 when
                    // page 2 is the first page.
                    if (!TextUtils.isEmpty(emailAddress)) {
                        highlightStep("2");
                    } else {
                        highlightStep("1");
                    }
                    // Same card-page test as for page 1. With the card section left out and
                    // isAnniversaryEnabled set, no page change happens, and only the submission
                    // below can follow.
                    if ((hasMemberData && hasExtraData && !hideCardSection)
                    		|| (!hasMemberData && !hasExtraData && !hideCardSection)
                    		|| (hasMemberData && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !hideCardSection)) {
                        // 1. hasMemberData True and hasExtraData True
                        // 2. hasMemberData False and hasExtraData False
                        // 3. hasMemberData True and hasExtraData False
                        showPage(3);
                        pageTitleView.setText(R.string.page_title_3);
                        setGoogleAnalyticsEventTracking(getResources().getString(R.string.existing_card_event),
                                getString(R.string.page_title_3));
                    } else {
                        if (isAnniversaryEnabled == false) {
                            showPage(4);
                            pageTitleView.setText(R.string.page_title_4);
                        }
                    }
                    // Only submit when the button already shows "Register"
                    if (!nextButton.getText().toString().equalsIgnoreCase("Register") == true) {
                        return;
                    }
                    submitSignUp();
                    break;
                // From page 3 the next page is 4, lit as circle index 3.
                case 3:
                    highlightStep("3");
                    showPage(4);
                    pageTitleView.setText(R.string.page_title_4);
                    break;
                case 4:
                    pageTitleView.setText(R.string.page_title_4);
                    break;
                default:
                    return;
                }
                // Password Creation Screen
                String eventName = getResources().getString(R.string.create_password_event);
                // Reached from case 2 (when it has not returned before submitting), from case 3
                // and from case 4; all of them log the create-password event.
                setGoogleAnalyticsEventTracking(eventName,
                        getString(R.string.page_title_4));
            }
            break;
        default:
            break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	// dialogPending and dialogMode together decide whether tasks show authDialog or the shared
    	// ProgressDialog loadingDialog6.
    	dialogPending = AppUtil.isGifAvaialble(SignUpActivity.this);
        dialogMode = getResources().getBoolean(R.bool.is_design1_enabled);
        authDialog = AppUtil.showValidSelectionDialog(SignUpActivity.this);
        lastLocationQuery = AppUtil.getLocationStoreGroupCode(this);
        favoriteStoreMaxDistanceText = getResources().getString(R.string.favoritestore_maxdistacne);
        favoriteStoreMaxLocationsText = getResources().getString(R.string.favoritestore_maxlocations);
        favoriteStoreMaxDistance = Double.parseDouble(favoriteStoreMaxDistanceText);
        favoriteStoreMaxLocations = Long.parseLong(favoriteStoreMaxLocationsText);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.signup_activity, null, false);
        frameLayout.addView(contentView, 0);
        DrawerActivity.btn_drawerIcon.setVisibility(View.GONE);
        isSigninRefreshEnabled  = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
        // Required fields
        hiddenFieldNames = getResources().getString(R.string.signup_required_fields_firstpage);
        currentUrl = getResources().getString(R.string.signup_optional_fields_firstpage);
        // Joined without a comma; the result is used only for substring and emptiness checks.
        emailAddress = hiddenFieldNames + currentUrl;
        hiddenFieldNamesExtra = getResources().getString(R.string.signup_required_fields_secondpage);
        optionalSecondPageFields = getResources().getString(R.string.signup_optional_fields_secondpage);
        alternateAddress = hiddenFieldNamesExtra + optionalSecondPageFields;
        titleTextView.setText(getString(R.string.new_register_title));
        if(isOloEnabled || isSigninRefreshEnabled ){
            titleTextView.setTextColor(getResources().getColor(R.color.high_contrast_color));
        }
        hasMemberData = getResources().getBoolean(R.bool.is_plastic_card_enabled);
        hasExtraData = getResources().getBoolean(R.bool.is_reverse_enroll_enabled);
        // Get Facebook Bundle Values
        if (getIntent().getExtras() != null) {
            // Both extras default to false, so starting without extras gives the standard flow:
            // page 4 is included, and page 3 is included where the flags allow.
            isAnniversaryEnabled = getIntent().getBooleanExtra("ISFB", false);
            hideCardSection = getIntent().getBooleanExtra("Add card", false);
        }
        privacyPolicyButton.setVisibility(View.GONE);
        privacyPolicyButton.setTransformationMethod(null);
        Toolbar parent = (Toolbar)actionBarView.getParent();
        parent.setContentInsetsAbsolute(0,0);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.new_register_primary_color)));
        customTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.new_register_primary_color));
        asyncTaskQueue = new WorkQueue<AsyncTask<?, ?, ?>>();
        // The API object is restored from the saved state when present, otherwise created on
        // demand. AppUtil.sPxAPI is static and shared with every task in this class.
        if ((savedInstanceState != null)
            && (savedInstanceState
                .containsKey(IntentExtraKeys.PXCONTEXT_EXTRA))) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState
            .getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil
            .makeJalvivioAPI(this);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        enrollmentConfig = getResources().getBoolean(R.bool.is_design1_enabled);
        initializeActivityDefaults();
        initLayout();
        final View activityRootView = findViewById(R.id.signupRootLay);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new SignUpGlobalLayoutListener(this,activityRootView));
        // Runs after initLayout has started its tasks. Their results arrive later on the main
        // thread and replace this empty list.
        stores = new ArrayList<Store>();
    }

    /**
     * Username and password are added only when the field bound to R.id.username is non-empty; the
     * printed card number and registration code are always read. The task starts only when the
     * card field has text, and its constructor then clears the username whenever the card number
     * it received is non-empty.
     */
    public final void startGuestAuthentication() {
        GuestAuthenticationFields authenticationFields;
        authenticationFields = new GuestAuthenticationFields();

        if (TextHelper.length(customEditField) > 0) {
            authenticationFields.setUsername(AppUtil
                .getEditTextValue(this, R.id.username));
            authenticationFields.setPassword(AppUtil
                .getEditTextValue(this, R.id.password));
        }
        authenticationFields.setPrintedCardNumber(AppUtil.getEditTextValue(
            this, R.id.printedCardNumber));
        authenticationFields.setRegistrationCode(AppUtil.getEditTextValue(
            this, R.id.registrationCode));

        if (TextHelper.length(nameField) > 0) {
            authTask = new GuestSignInTask(authenticationFields).execute();
        } else {
            AppUtil.showToast(this,
                getString(R.string.valid_edit_text_required), false);
        }
    }

    /**
     * First clears the fromapi preference so that showFieldErrors prefixes messages with the field
     * name. AppUtil.signUpRequiredFields then checks the required fields of both pages, and custom
     * questions and the favorite store are checked by hand. Any gap shows a toast and returns to
     * the page holding it. With nothing missing, old error marks are cleared and RegisterTask
     * starts.
     */
    public final void submitSignUp() {

        AppUtil.saveBoolToPrefs(this,"fromapi",false);
        String requiredFields = hiddenFieldNames + "," + hiddenFieldNamesExtra;

        List<String> missingFields = null;
        Map<String, DatePickerHelper> dateFieldIds = getDateFields();
        Map<String, CheckBoxHelper> checkBoxFieldIds = getCheckBoxFields();
        List<String> spinnerFieldIds = getDropdownFields();
        List<String> contactFields = getPhoneFields();
        List<String> rewardsListFieldIds = new ArrayList<String>();

        rewardsListFieldIds.add("perks");
        missingFields = AppUtil.signUpRequiredFields(this,
            requiredFields, dateFieldIds, checkBoxFieldIds,
            spinnerFieldIds, contactFields, rewardsListFieldIds);

        // With email as username, a missing "Username" entry is dropped because buildUserFields
        // sends the email in its place.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)
            && missingFields.contains("Username")) {
            missingFields.remove("Username");
        }
        /*Custom Question Logic Starts*/
        String fieldsCusCollection = hiddenFieldNames + ","
        + hiddenFieldNamesExtra;

        if (fieldsCusCollection != null && fieldsCusCollection.trim().length() > 0) {
            String[] fieldArray = fieldsCusCollection.split(",");
            ArrayList<String> reqFields = new ArrayList<String>();
            // TextHelper.addToList returns the next index, and the loop ends only if that index
            // keeps growing.
            for (int index = 0; index < fieldArray.length; ) {
                index = TextHelper.addToList(fieldArray[index], reqFields, index, 1);
            }
            for (int i = 0; i < CUSTOM_QUESTION_IDS.length; i++) {
                View customQuestionEditLayout = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (customQuestionEditLayout != null) {
                    // Example: i = 2 gives "custom3", the name the required lists use for the
                    // third question.
                    String filledCustomNumber = TextHelper.builder("custom").append(i + 1).toString();
                    boolean customQFieldFilled = false;
                    if (customQuestionEditLayout instanceof EditText) {
                        TextHelper.join("Iteration: ", i, " EditText");
                        if (AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]) == null ||
                        AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]).
                        trim().equals("")) {
                            customQFieldFilled = false;
                        } else {
                            customQFieldFilled = true;
                        }
                    } else if (customQuestionEditLayout instanceof Spinner) {
                        TextHelper.join("Iteration: ", i, " Spinner");
                        int selectedIndex = ((Spinner) customQuestionEditLayout).getSelectedItemPosition();
                        // Position 0 is the prompt entry, so a spinner left on it counts as
                        // unanswered.
                        if (selectedIndex == -1 || selectedIndex == 0) {
                            customQFieldFilled = false;
                        } else {
                            customQFieldFilled = true;
                        }
                    }
                    if (reqFields.contains(filledCustomNumber)) {  // When Required filled not Selected
                        if (customQFieldFilled == false) {
                            TextHelper.addNumbered("Custom", (i + 1), missingFields);
                        }
                    }
                }
            }
        }
        /*Custom Question Logic Ends*/
        String fieldsFavStoreCollection = hiddenFieldNames + ","
        + hiddenFieldNamesExtra;
        if (fieldsFavStoreCollection != null && fieldsFavStoreCollection.trim().length() > 0) {
            String[] fieldArray = fieldsFavStoreCollection.split(",");
            ArrayList<String> reqFields = new ArrayList<String>();
            for (int index = 0; index < fieldArray.length; ) {
                index = TextHelper.addToList(fieldArray[index], reqFields, index, 1);
            }
            // Checks the spinner's own visibility flag. Position 0 is the placeholder that the
            // store loaders add.
            View favouriteStoreLayout = findViewById(R.id.favoriteStore);

            if (favouriteStoreLayout != null && favouriteStoreLayout.getVisibility() == View.VISIBLE) {
                if (favouriteStoreLayout instanceof Spinner) {
                    int selIndex = ((Spinner) favouriteStoreLayout).getSelectedItemPosition();
                    if (selIndex == -1 || selIndex == 0) {
                        // favoriteStore field is not filled.
                        if (reqFields.contains("favoriteStore")) {
                            // Adds the localized favorite_store label rather than the field key,
                            // so the toast lists it under that label.
                            missingFields.add(getString(R.string.favorite_store));
                        }
                    }
                }
            }
        }

        if (missingFields.size() > 0) {
            StringBuilder builder = new StringBuilder(
                getString(R.string.required_fields_text));
            boolean pageOneSelected = false;
            // Any missing name found inside the first-page list sends the user to page 1;
            // otherwise they go to page 2. Example: a missing "email" with a first-page list
            // containing "email" opens page 1.
            for (String fieldName : missingFields) {
                builder.append("\n").append(fieldName);
                if (emailAddress.contains(fieldName)) {
                    pageOneSelected = true;
                }
            }
            showPage(pageOneSelected ? "1" : "2");
            AppUtil.showToast(this, builder.toString(), true);
        } else {
            //removing background images from text fields that has incorrect values filled.
            if (fieldErrors != null) {
                // Each error key names both the field view and its label: key "email" resets view
                // email and hides tv_email. The two flags are reset so old server errors do not
                // reappear on the next page change.
                for (Map.Entry<String, String> entry : fieldErrors.entrySet()) {
                    String errFieldName = entry.getKey();
                    int errLabelId = getResources().getIdentifier(TextHelper.concat("tv_", errFieldName), "id", getPackageName());
                    int errorViewId = getResources().getIdentifier(errFieldName, "id", getPackageName());
                    View errorView = findViewById(errorViewId);
                    TextView errLabelView = (TextView) findViewById(errLabelId);
                    if (errorView != null && errLabelView != null) {
                        errorView.setBackgroundResource(R.drawable.input_field_bg);
                        errLabelView.setVisibility(View.GONE);
                    }
                }
                fieldErrors.clear();
                firstPageDirty = false;
                isFormReady = false;
            }
            // Stored in authTask so the completion callbacks can clear it and start any queued
            // task.
            authTask = new RegisterTask()
            .execute();
        }
    }
    /**
     * Enables both Next buttons only when every entry of the given comma-separated field list
     * counts as filled. Filled means a non-blank EditText, a spinner past position 0, a checked
     * CheckBox, a perks list with a checked row, or an answered custom question. Entries with no
     * view, or with a non-custom name that resolves to no id, are never counted. Example:
     * "firstName,email,optIn" with email empty counts 2 of 3 and leaves both buttons disabled. An
     * empty list enables them.
     */
    public static void refreshNextButtonState(SignUpActivity context, int fieldCollectionId) {
        String fieldCollection = context.getString(fieldCollectionId);
        if (!(TextUtils.isEmpty(fieldCollection) || fieldCollection.trim().length() <= 0)) {
            String[] fieldArray = fieldCollection.split(",");
            for (int i = 0; i < fieldArray.length; i++) {
                // In birth month mode the dateOfBirth entry is checked as the birthmonth spinner
                // instead. The comparison happens before trimming, so " dateOfBirth" is not
                // renamed.
                if (fieldArray[i].equals("dateOfBirth")) {
                    if (context.getResources().getBoolean(
                        R.bool.is_birthmonth_enabled)) {
                        fieldArray[i] = fieldArray[i].replaceAll("dateOfBirth", "birthmonth");
                    }
                }
            }
            int count = 0;
            for (String field : fieldArray) {
                int fieldId = -1;
                field = field.trim();
                int forId = context.getResources().getIdentifier(field, "id", context.getPackageName());
                boolean isValid;
                if (forId != 0) {
                    fieldId = forId;
                    View fieldView = context.findViewById(fieldId);
                    if (fieldView != null) {
                        if (fieldView instanceof EditText) {
                            // For an EditText, isValid holds whether the text is empty, so the
                            // field counts when it is false.
                            isValid = TextUtils.isEmpty(((EditText) fieldView).getText().toString().trim());
                            if (isValid == false) {  //if Field Filled
                                count++;
                            }
                        } else if (fieldView instanceof Spinner) {// for spinner
                            isValid = (((Spinner) fieldView).getSelectedItemPosition() > 0) ? true : false;
                            if (isValid == true) {  //if Field Filled
                                count++;
                            }
                        } else if (fieldView instanceof CheckBox) {
                            isValid = ((CheckBox) fieldView).isChecked();
                            if (isValid == true) {  //if Field Filled
                                count++;
                            }
                        } else if (fieldView instanceof RewardsListView) {
                            final int checked = context.perksList.getCheckedItemPositions().size();
                            if (checked > 0) {  //if Field Filled
                                count++;
                            }
                        }
                    } else {
                        continue;
                    }
                } else {
                    if (field.contains("custom")) {
                        // The question number is the last character: "custom3" gives index 2, and
                        // "custom0" is skipped.
                        int index = Integer.parseInt(String.valueOf(field.charAt(field.length() - 1)));
                        int CUSTOM_IDS_INDEX = index - 1;
                        if (CUSTOM_IDS_INDEX < 0) {
                            continue;
                        }
                        View fieldView = context.findViewById(CUSTOM_QUESTION_IDS[CUSTOM_IDS_INDEX]);
                        if (fieldView instanceof EditText) {
                            isValid = !TextHelper.isBlank(((EditText) fieldView));
                            if (isValid) {  //if Field Filled
                                count++;
                            }
                        } else if (fieldView instanceof Spinner) {// for spinner
                            isValid = (((Spinner) fieldView).getSelectedItemPosition() > 0) ? true : false;
                            if (isValid) {  //if Field Filled
                                count++;
                            }
                        }
                    }
                }
            }
            // The disabled buttons also lose clickability, so taps do nothing until the count
            // matches.
            if (count != fieldArray.length) {// All the required field are not filled so Set disableBtn Button state
                context.nextButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                context.bottomNextButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                context.nextButton.setClickable(false);
                context.bottomNextButton.setClickable(false);
                return;
            }
        }
        context.nextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
        context.bottomNextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
        context.nextButton.setClickable(true);
        context.bottomNextButton.setClickable(true);
    }
    /**
     * Sets which sections and fields are visible for pages 1 to 4. Each case only records
     * visibilities in locals, and they are applied together at the end. Pages 1 and 2 show their
     * own field lists through AppUtil and hide the other page's; page 3 shows the existing-card
     * section; page 4 shows customQuestionLayout. It does not touch the step circles;
     * showPage(String) handles both.
     */
    public final void showPage(int page) {
        currentPage2 = false;
        isSecondPageShown = false;
        int existingCardLayoutVisiblity = View.GONE;
        int customQuestionVisibility = View.GONE;
        int nextButtonVisiblity = View.GONE;
        // These defaults also apply to any page number outside 1 to 4, which shows every section
        // without changing currentPage.
        int buttonContainerVisibility = View.VISIBLE;
        switch (page) {
            case 1:
                currentPage = 1;
                AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_firstpage, true);
                AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_firstpage, false);
                // Errors from a rejected submit are redrawn only on the page they were routed to.
                if (firstPageDirty) {
                    showFieldErrors();
                }
                AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_secondpage, false);
                AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_secondpage, false);
                nextButtonVisiblity = View.VISIBLE;
                nextButton.setText(getString(R.string.next_button));
                currentPage2 = true;
                activePage = 1;
                // In this mode page 2 ends the form, so page 1 keeps Next and hides the terms link
                // that page 2 shows.
                if (isAnniversaryEnabled && hasMemberData == false && hasExtraData && hideCardSection) {
                    nextButton.setText(getString(R.string.next_button));
                    bottomNextButton.setText(getString(R.string.next_button));
                    boolean isScrollEnabled = AppUtil.getBoolToPrefs(getApplicationContext(), "scroll");
                    if (isScrollEnabled) {
                        linkLabel.setVisibility(View.GONE);
                    } else {
                        headingRowLabel.setVisibility(View.GONE);
                    }
                }
                // With a single page, page 1 is the last page, so the buttons read Register. The
                // "scroll" preference written by checkScrollable picks which link is shown:
                // linkLabel when it is true, headingRowLabel when it is false.
                if (pageTags.size() == 1) {
                    nextButton.setText(getString(R.string.register_button));
                    bottomNextButton.setText(getString(R.string.register_button));             // bottom Next btn
                    boolean isScrollEnabled = AppUtil.getBoolToPrefs(getApplicationContext(), "scroll");
                    if (isScrollEnabled) {
                        linkLabel.setVisibility(View.VISIBLE);
                    } else {
                        headingRowLabel.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                currentPage = 2;
                nextButtonVisiblity = View.VISIBLE;
                nextButton.setText(getString(R.string.next_button));
                bottomNextButton.setText(getString(R.string.next_button));
                AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_secondpage, true);
                AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_secondpage, false);
                if (isFormReady) {
                    showFieldErrors();
                }
                AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_firstpage, false);
                AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_firstpage, false);
                isSecondPageShown = true;
                activePage = 2;
                // With isAnniversaryEnabled, no card data, reverse-enroll data and the card
                // section hidden, page 2 is the last page before submission and is labelled
                // Register.
                if (isAnniversaryEnabled && hasMemberData == false && hasExtraData && hideCardSection) {
                    nextButton.setText(getString(R.string.register_button));
                    bottomNextButton.setText(getString(R.string.register_button));             // bottom Next btn
                    boolean isScrollEnabled = AppUtil.getBoolToPrefs(getApplicationContext(), "scroll");
                    if (isScrollEnabled) {
                        linkLabel.setVisibility(View.VISIBLE);
                    } else {
                        headingRowLabel.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 3:
                currentPage = 3;
                existingCardLayoutVisiblity = View.VISIBLE;
                buttonContainerVisibility = View.GONE;
                nextButton.setVisibility(View.GONE);
                bottomNextButton.setVisibility(View.GONE);
                headingRowLabel.setVisibility(View.GONE);
                linkLabel.setVisibility(View.GONE);
                activePage = 3;
                // In this mode page 3 shows Register instead of Next and keeps skip disabled.
                // Without reverse-enroll data, next is disabled as well until cardNumberWatcher
                // sees a card number.
                if (isAnniversaryEnabled) {
                    cancelButton.setEnabled(false);
                    cancelButton.setClickable(false);
                    cancelButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);

                    nextButton2.setBackgroundResource(R.drawable.button_primary_color_bg);
                    nextButton2.setText(getString(R.string.register_button));
                    buttonLabel.setVisibility(View.VISIBLE);

                    // if extra data is not present
                    if (hasExtraData == false) {
                        nextButton2.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                        nextButton2.setEnabled(false);
                    }
                }
                break;
            case 4: // Setting title for page change
                currentPage = 4;
                bottomNextButton.setVisibility(View.GONE);
                customQuestionVisibility = View.VISIBLE;
                buttonContainerVisibility = View.GONE;
                pageTitleView.setText(getString(R.string.page_title_4));
                activePage = 4;
                break;
            default:
                existingCardLayoutVisiblity = View.VISIBLE;
                customQuestionVisibility = View.VISIBLE;
                nextButtonVisiblity = View.VISIBLE;
                break;
        }
        // Applied last, so the nextButton hiding done inside case 3 agrees with
        // nextButtonVisiblity.
        buttonContainer.setVisibility(buttonContainerVisibility);
        existingCardLayout.setVisibility(existingCardLayoutVisiblity);
        customQuestionLayout.setVisibility(customQuestionVisibility);
        nextButton.setVisibility(nextButtonVisiblity);
    }
    public static void clearFieldErrorView(SignUpActivity self, View editText) {
        self.clearFieldError(editText);
    }

    /*To truncate text if it has at least charnumber characters.*/
    public String truncateText(String text, int charnumber) {
        // Example: a 150-character label with charnumber 150 becomes its first 150 characters plus
        // "...", 153 in all. A 149-character label passes through unchanged, and so does null.
        if (text != null && text.length() >= charnumber) {
            text = text
                .substring(0, charnumber)
                + "...";
        }
        return text;
    }

    /**
     * Undoes the error marking for one view. It hides the label named "tv_" + the view's entry
     * name, removes the field from fieldErrors, and restores text color, font, background and
     * padding. Padding is 10 dp, or 3 dp for spinners, rounded: density 2.0 gives 20 px and 6 px,
     * and density 1.5 gives 15 px and 4 px. Views with no tv_ label are left as they are.
     */
    public final void clearFieldError(View view) {
        int viewId = view.getId();
        // getResourceEntryName throws Resources.NotFoundException for a view whose id is not a
        // resource id.
        String fieldName = getResources().getResourceEntryName(viewId);
        if (!TextUtils.isEmpty(fieldName)) {
            int errorId = getResources().getIdentifier(TextHelper.concat("tv_", fieldName) ,"id", getPackageName());
            if(errorId > 0) {
                TextView errTextView = (TextView) findViewById(errorId);
                errTextView.setVisibility(View.GONE);
                fieldErrors.remove(fieldName);
                int dimension = 10;
                if (view instanceof Spinner) {
                    dimension = 3;
                }
                if (view instanceof EditText) {
                    EditText editText = (EditText) view;
                    editText.setTextColor(getResources().getColor(R.color.text_select_color));
                    editText.setTypeface(editTextTypeface);
                }
                view.setBackgroundResource(R.drawable.input_field_bg);
                float density = getResources().getDisplayMetrics().density;
                dimension = (int) (dimension * density + 0.5f);
                view.setPadding(dimension, dimension, dimension, dimension);
            }
        }
    }

    public LinearLayout headerLayout2;
    public InputStream assetStream;
    public String errorMessage, fieldErrorMessage;

    /**
     * Lights one step circle and dims the rest. The argument is a zero-based position among the
     * circles, not a page number. Example: with pageTags [1, 2, 4], highlightStep("2") lights the
     * third circle, which is page 4. A position past the last circle dims them all, and a
     * non-numeric argument throws NumberFormatException.
     */
    public final void highlightStep(String stepToHighlight) {
        int stepNumber = Integer.parseInt(stepToHighlight);

        int height = headerLayout2.getChildCount();
        for (int i = 0; i < height; i++) {
            View view = headerLayout2.getChildAt(i);
            int style = stepNumber == i ? R.drawable.circle_bg_with_secondary_color
                    : R.drawable.circle_bg_with_low_contrast_color;
            ((TextView) view).setBackgroundResource(style);
        }
    }

    /**
     * Turns server validation errors into fieldErrors entries and routes the user to a page. Keys
     * must contain a "/", and the part after it is the field name, so "user/email" gives "email".
     * Username errors become username_exists or user_name_too_short, and any password error
     * becomes password_too_short; all of these are string-resource names. When a field has several
     * errors, the last one wins.
     */
    public final void showServerErrors(Map<String, List<String>> serverErrors) {
        boolean showPageTwo = false;
        for (Map.Entry<String, List<String>> serverErr : serverErrors.entrySet()) {
            // error keys come as "<prefix>/<fieldName>"
            String key = serverErr.getKey().split("/")[1];
            for (String error : serverErr.getValue()) {
                if (key.equalsIgnoreCase("username")) {
                    if (error.equalsIgnoreCase("username_exists"))
                        fieldErrors.put(key, "username_exists");
                    else
                        fieldErrors.put(key, "user_name_too_short");
                } else if (key.equalsIgnoreCase("password")) {
                    fieldErrors.put(key, "password_too_short");
                } else {
                    fieldErrors.put(key, error);
                }
            }

            // Set but not cleared here. submitSignUp clears it, so errors routed to page 1 earlier
            // keep page 1 preferred until then. Failing that, an error on a second-page field
            // other than password opens page 2; otherwise the errors are drawn in place.
            if (emailAddress.contains(key)) {
                firstPageDirty = true;
            }

            if (alternateAddress.contains(key) && !key.equalsIgnoreCase("password")) {
                showPageTwo = true;
                isFormReady = true;
            }
        }
        if (firstPageDirty) {
            showPage("1");
        } else if (showPageTwo) {
            showPage("2");
        } else {
            showFieldErrors();
        }
    }

    /**
     * Shows a page, lights its circle at position page minus one (for example "3" lights circle
     * index 2) and sets the page title. Only "1" to "4" are handled. Any other value leaves the
     * index empty, and highlightStep then throws NumberFormatException.
     */
    public final void showPage(String pageNum) {
        String imageToHighlight = "";
        if (pageNum.equalsIgnoreCase("1")) {
            imageToHighlight = "0";
            nextButton.setText(getString(R.string.next_button));
            pageTitleView.setText(getString(R.string.page_title_1));
        } else if (pageNum.equalsIgnoreCase("2")) {
            imageToHighlight = "1";
            pageTitleView.setText(getString(R.string.page_title_2));
        } else if (pageNum.equalsIgnoreCase("3")) {
            imageToHighlight = "2";
            pageTitleView.setText(getString(R.string.page_title_3));
        } else if (pageNum.equalsIgnoreCase("4")) {
            imageToHighlight = "3";
            pageTitleView.setText(getString(R.string.page_title_4));
        }
        showPage(Integer.parseInt(pageNum));
        highlightStep(imageToHighlight);
    }

    /**
     * Loads up to three fonts from assets, each only when its resource name is non-empty. The
     * primary font, whose name is kept in previousStoreName, goes into editTextTypeface; the
     * secondary font into bodyTypeface; and, when isOloEnabled, the header font into
     * headerTypeface. A missing asset makes open throw, which is logged and leaves that group of
     * views on its default font. The apply calls run in this order, so the header font wins on the
     * views that applyRegularFonts also sets.
     */
    public final void checkFontStyle() {
        headerFont = getResources().getString(R.string.header_font);
        previousStoreName = getResources().getString(R.string.primary_font);
        secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager assetManager = getResources().getAssets();

        if (!TextUtils.isEmpty(previousStoreName)) {
            try {
                primaryFontStream = assetManager.open(previousStoreName);
                if (primaryFontStream != null) {
                    editTextTypeface = Typeface.createFromAsset(getAssets(), previousStoreName);
                    applyRegularFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                assetStream = assetManager.open(secondaryFont);
                if (assetStream != null) {
                    bodyTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                    applyBoldFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (isOloEnabled && !TextUtils.isEmpty(headerFont)) {
            try {
                headerFontStream = assetManager.open(headerFont);
                if (headerFontStream != null) {
                    headerTypeface = Typeface.createFromAsset(getAssets(), headerFont);
                    applyHeadingFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers a layout listener that stays attached and reruns on every layout pass.
     * isScrollable is true when the ScrollView is taller than its content. In the other branch,
     * where content is as tall or taller, it stores "scroll" as true and swaps the top Next button
     * for the bottom one. Example: a 1000 px viewport with 1200 px of content gives -200, so the
     * bottom button is shown. When content fits, pages 3 and 4 hide both buttons.
     */
    public void checkScrollable(){
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener (new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View view = scrollView;
                int actualViewHeight = view.getMeasuredHeight();
                int computeVerticalScrollRange = ((ScrollView) view).getChildAt(0).getHeight();
                boolean isScrollable = (actualViewHeight - computeVerticalScrollRange) > 0;
                if (!isScrollable) {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", true);
                    switch (currentPage) {
                        case 1:
                            // An empty required list means nothing blocks moving on, so the bottom
                            // button gets the enabled background at once.
                            if (hiddenFieldNames.equals("")) {
                                bottomNextButton.setVisibility(View.VISIBLE);
                                bottomNextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                                nextButton.setVisibility(View.GONE);
                            } else {
                                bottomNextButton.setVisibility(View.VISIBLE);
                                nextButton.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            if (hiddenFieldNamesExtra.equals("")) {
                                bottomNextButton.setVisibility(View.VISIBLE);
                                bottomNextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                                nextButton.setVisibility(View.GONE);
                            } else {
                                bottomNextButton.setVisibility(View.VISIBLE);
                                nextButton.setVisibility(View.GONE);
                            }
                            break;
                    }
                } else {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", false);
                    switch (currentPage) {
                        case 1:
                            if (hiddenFieldNames.equals("")) {
                                bottomNextButton.setVisibility(View.GONE);
                                nextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                                nextButton.setVisibility(View.VISIBLE);
                            } else {
                                bottomNextButton.setVisibility(View.GONE);
                                nextButton.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 2:
                            if (hiddenFieldNamesExtra.equals("")) {
                                bottomNextButton.setVisibility(View.GONE);
                                nextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                                nextButton.setVisibility(View.VISIBLE);
                            } else {
                                bottomNextButton.setVisibility(View.GONE);
                                nextButton.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 3:
                        case 4:
                            nextButton.setVisibility(View.GONE);
                            bottomNextButton.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Draws every stored error. For the perks list, a toast shows the string named field + "_" +
     * error. For other fields, the tv_ label shows the string named by the error. Both fall back
     * to uniqueness_other when no such string exists. The label text is the error text alone when
     * the fromapi preference is set or the text already contains the field name, and
     * invalid_anniversary for anniversaryDate. Otherwise it is the field name with only its first
     * letter capitalized, followed by the text: "postalCode" becomes "Postalcode ...".
     */
    public final void showFieldErrors() {
        int errorTextId;
        if (fieldErrors.size() > 0) {
            for (Map.Entry<String, String> fieldError : fieldErrors.entrySet()) {
                String fieldNameToShowError = fieldError.getKey();
                String errorId = fieldError.getValue();
                // Example: field "email" resolves label tv_email and view email, the same naming
                // clearFieldError uses.
                int errTextVwId = getResources().getIdentifier("tv_" + fieldNameToShowError, "id", getPackageName());
                int fieldToShowError = getResources().getIdentifier(fieldNameToShowError, "id", getPackageName());
                View inputFieldView = findViewById(errTextVwId);
                View inputTextVwId = findViewById(fieldToShowError);

                if (inputTextVwId instanceof RewardsListView) {
                    errorTextId = getResources().getIdentifier(fieldNameToShowError + "_" + errorId, "string", getPackageName());
                    if (errorTextId == 0)
                        errorTextId = R.string.uniqueness_other;
                    AppUtil.showToast(this, getString(errorTextId), false);
                } else if (inputFieldView instanceof TextView) {

                    errorTextId = getResources().getIdentifier(errorId, "string", getPackageName());
                    if (errorTextId == 0)
                        errorTextId = R.string.uniqueness_other;
                    View inputEditTextVwId = findViewById(fieldToShowError);
                    if (inputEditTextVwId != null && inputFieldView != null) {
                        inputEditTextVwId.setBackgroundResource(R.drawable.input_field_error_bg);
                        inputFieldView.setVisibility(View.VISIBLE);
                        String firstLetter = fieldNameToShowError.substring(0, 1).toUpperCase();
                        String otherLetters = fieldNameToShowError.substring(1).toLowerCase();
                        String capFieldName = firstLetter + otherLetters;

                        fromApi = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");
                        fieldErrorMessage = fromApi ? getString(errorTextId) : capFieldName + " " + getString(errorTextId);
                        errorMessage = getString(errorTextId).toLowerCase().contains(capFieldName.toLowerCase()) ? getString(errorTextId) : capFieldName.toLowerCase().equalsIgnoreCase("Anniversarydate") ? getResources().getString(R.string.invalid_anniversary) : fieldErrorMessage;
                        ((TextView) inputFieldView).setText(errorMessage);
                    }

                    // Marked EditTexts switch to high_contrast_color and bodyTypeface;
                    // clearFieldError restores text_select_color and editTextTypeface.
                    if (inputEditTextVwId instanceof EditText) {
                        ((EditText) inputEditTextVwId).setTextColor(getResources().getColor(R.color.high_contrast_color));
                        ((EditText) inputEditTextVwId).setTypeface(bodyTypeface);
                    }
                }
            }
        }
    }

    /**
     * Each of these helpers returns a new collection on every call, keyed by the names used in the
     * required-field checks.
     */
    public final Map<String, CheckBoxHelper> getCheckBoxFields() {
        Map<String, CheckBoxHelper> checkBoxFieldNames = new HashMap<>();
        checkBoxFieldNames.put("optIn", optInHelper);
        return checkBoxFieldNames;
    }

    public final List<String> getPhoneFields() {
        List<String> phoneFieldNames = new ArrayList<>();
        phoneFieldNames.add("phone");
        phoneFieldNames.add("fax");
        phoneFieldNames.add("mobilePhone");
        return phoneFieldNames;
    }

    /**
     * The pickers are read at call time, so a call made before initLayout puts null values in the
     * map.
     */
    public final Map<String, DatePickerHelper> getDateFields() {
        Map<String, DatePickerHelper> dateFieldNames = new HashMap<>();
        dateFieldNames.put("dateOfBirth", dateOfBirthPicker);
        dateFieldNames.put("anniversaryDate_edittext", anniversaryPicker);
        return dateFieldNames;
    }

    public final List<String> getDropdownFields() {
        List<String> dropdownFields = new ArrayList<>();
        dropdownFields.add("salutation");
        dropdownFields.add("stateProvince");
        dropdownFields.add("passwordHintQuestion");
        dropdownFields.add("country");
        return dropdownFields;
    }

    /**
     * Names passed to AppUtil.signUpOrderFields when initLayout orders the form.
     */
    public final List<String> getDateFieldNames() {
        List<String> dateFields = new ArrayList<>();
        dateFields.add("dateOfBirth");
        dateFields.add("anniversaryDate");
        return dateFields;
    }

    /**
     * Must run before initLayout, which derives its margins from the screen size stored here.
     */
    public void initializeActivityDefaults() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Next button of the card number page
     **/
    public TextView nextButton2;

    /**
     * First pages next button
     **/
    public TextView nextButton;
    /**
     * Password fields for existing card registration
     **/
    public EditText customerNumberField;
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
    /**
     * User name
     **/
    public EditText customEditField;
    /**
     * Company name field
     **/
    public EditText address2Field;
    /**
     * Fax
     **/
    public EditText addressField;
    public EditText passwordHintAnswerInput;
    /**
     * Skip button
     **/
    public TextView cancelButton;
    /**
     * Bound to R.id.birthmonth. Its selection listener copies the chosen month into birthMonth.
     */
    public Spinner birthMonthSpinner2;
    /**
     * Favorite store spinner
     **/
    public Spinner birthMonthSpinner;
    /**
     * Checkbox
     **/
    public CheckBox optInCheckBox;
    /**
     * Date picker
     **/
    public DatePickerHelper dateOfBirthPicker;
    /**
     * Opt in checkbox
     **/
    public CheckBoxHelper optInHelper;
    public TextView anniversaryDateLabel;
    public TextView addressErrorLabel;
    public TextView addressLabel;
    /**
     * Bound to tv_mobilePhone. isMobilePhoneValid writes its length error here.
     */
    public TextView mobileErrorLabel;
    public TextView cityLabel2;
    public TextView secondaryEmailField;
    public TextView footerLabel;
    public TextView anniversaryErrorLabel;
    public TextView footnoteLabel;
    public TextView customerNumberLabel;
    public TextView noticeLabel;
    public TextView optInErrorLabel;
    public TextView footerLabel2;
    public TextView existingCardLabel;
    public ImageView secondIconView;

    /**
     * ScrollView
     **/
    public ScrollView scrollView;
    /**
     * Registration code field for existing card registration
     **/
    public EditText cardErrorLabelField;
    public TextView perksLabel;
    /**
     * Replaced on each perks row tap with the list's own checked positions.
     */
    public SparseBooleanArray checkedCustomQuestions;
    /**
     * Printed card number field
     **/
    public EditText nameField;
    /**
     * Holds the last step circle created in initLayout.
     */
    public TextView pageNumberView;
    /**
     * Date of birth field
     **/
    public EditText cityField;
    /**
     * Anniversary date field
     **/
    public EditText address1Field;

    /**
     * Initialize resources
     */
    public final void initLayout() {
        // locationRequest is built before the client connects, because startLocationLookup, run
        // from the connection callbacks, passes it to requestLocationUpdates.
        setLocationSetting();
        // The client is built once. A connection and a connection failure both lead to
        // startLocationLookup, and a suspension reconnects.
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

        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Started before the views below are bound, but its onPostExecute is posted to the main
        // thread and runs after initLayout returns, so every view it touches is bound by then.
        authTask = new EnrollmentConfigTask().execute();

        headerLayout2 = (LinearLayout) findViewById(R.id.pageCountParentLay);
        titleParentLay = (LinearLayout) findViewById(R.id.titleParentLay);

        pageTitleView = (TextView) findViewById(R.id.pageTitleTextView);
        String fontColor = getResources().getString(R.string.regestration_title_color);
        // Color.parseColor throws IllegalArgumentException on a malformed value, so a non-empty
        // regestration_title_color must be a valid color string.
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
        View leftLine = findViewById(R.id.leftLine);

        View rightLine = findViewById(R.id.rightLine);

        // First page views
        customQuestionLayout = (RelativeLayout) findViewById(R.id.passwordParentLay);
        // customQuestionLayout, bound just above, is the passwordParentLay section that showPage
        // reveals on page 4. existingCardLayout is the section shown on page 3.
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

        firstIconView.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);
        secondIconView.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);
        countryIcon.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);
        fourthIconView.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);
        favoriteStoreIcon.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);
        birthMonthIcon.setPadding(paddingUnit * 2, paddingUnit, paddingUnit * 2, paddingUnit);


        // Each label field below is bound to the tv_ view named in its findViewById call, for
        // example birthdayErrorLabel to tv_salutation. In this class these fields are used for
        // fonts and by the phone checks.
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


        // Spacing scales with the screen: padding is 1.53% of the width and padding1 is 0.89% of
        // the height. Example: 1080 x 1920 gives padding 16 px and padding1 17 px, so side margins
        // of 2 * padding come to 32 px.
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

        // Terms text longer than 50 characters is cut to 50 plus "...", so 60 characters become
        // 53. The whole text is one clickable span that opens privacy_policy_url, drawn bold and
        // not underlined, and the same SpannableString is shared by four labels.
        String watchVisibilityTxt = getResources().getString(R.string.signup_termsofuse);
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
            int link = Color.parseColor(getResources().getString(R.color.label_text_color));
            watchVisibiltiySpannable.setSpan(new ForegroundColorSpan(link), 0, watchVisibiltiySpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            int link = Color.parseColor(getResources().getString(R.color.low_contrast_color));
            watchVisibiltiySpannable.setSpan(new ForegroundColorSpan(link), 0, watchVisibiltiySpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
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

        // Handles the page 3 card step. In isAnniversaryEnabled mode an empty card submits the
        // form directly. Otherwise an empty card does nothing, and the card already accepted
        // (currentFilter, compared ignoring case) moves to page 4 without signing in again. A
        // different card after an earlier one first drops the stored identity and clears the
        // registration code. In every case that does not return, startGuestAuthentication signs in
        // with the card.
        nextButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final String cardNumber = shared.text.view.helper.TextHelper.textOf(nameField);
                if (isAnniversaryEnabled) {
                    if (TextUtils.isEmpty(cardNumber)) {
                        submitSignUp();
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(cardNumber)) {
                        return;
                    } else if (currentFilter.equalsIgnoreCase(cardNumber)) {
                        // Page 4 sits at circle index 3 when page 2 exists and at index 2
                        // otherwise.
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

        // Submits only when both password fields are filled. Matching is enforced by
        // cardNumberWatcher, which disables this view when the two differ, and a disabled view
        // receives no clicks.
        helpLabel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final String username = shared.text.view.helper.TextHelper.textOf(customerNumberField);
                final String password = shared.text.view.helper.TextHelper.textOf(confirmPasswordField);
                if (!username.equals("") && !password.equals("")) {
                    submitSignUp();
                }
            }
        });

        // listener for perks multiple choice
        perksList = (ListView) findViewById(R.id.perks);
        // A multiple-choice list. A tap recolors only the tapped row's label, according to whether
        // that position is now checked.
        perksList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        this.checkedCustomQuestions = new SparseBooleanArray();
        perksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView label = (TextView) view.findViewById(R.id.perkLabel);
                final int noItems = perksList.getCount();
                checkedCustomQuestions = perksList.getCheckedItemPositions();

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
        dateOfBirthPicker = new DatePickerHelper(this, R.id.dateOfBirth);
        anniversaryPicker = new DatePickerHelper(this, R.id.anniversaryDate);
        RelativeLayout.LayoutParams params9 = (RelativeLayout.LayoutParams) cityField.getLayoutParams();
        params9.setMargins(2 * padding, padding, 2 * padding, padding);

        address1Field = (EditText) findViewById(R.id.anniversaryDate);
        RelativeLayout.LayoutParams params20 = (RelativeLayout.LayoutParams) address1Field.getLayoutParams();
        params20.setMargins(2 * padding, padding, 2 * padding, padding);

        cityField = (EditText) findViewById(R.id.dateOfBirth);
        address1Field = (EditText) findViewById(R.id.anniversaryDate);
        // Cancels the running task and discards the queued ones before leaving for the browser.
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // On finger up, the field stops taking focus so the keyboard does not open, and the
        // managed date dialog is shown instead. Returning false lets normal touch handling
        // continue. showDialog builds a dialog through onCreateDialog the first time an id is used
        // and reuses it afterwards.
        cityField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    cityField.setFocusable(false);
                    cityField.setCursorVisible(false);
                    showDialog(R.id.dateOfBirth);
                    AppUtil.hideKeyboard(cityField, SignUpActivity.this);
                }
                return false;
            }
        });

        // Same handling for the anniversary field, which opens the anniversary picker.
        address1Field.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    address1Field.setFocusable(false);
                    address1Field.setCursorVisible(false);
                    showDialog(R.id.anniversaryDate);
                    AppUtil.hideKeyboard(address1Field, SignUpActivity.this);
                }
                return false;
            }
        });

        // Each spinner gets a prompt entry at position 0 from its label string. The
        // getSpinnerEntryWithDummyFirstEntry readers and the position > 0 checks rely on it.
        AppUtil.signUpAddDummyFirstEntryToSpinner(this, R.id.salutation, R.string.salutation_label, R.array.salutation_array, "salutation");

        AppUtil.signUpAddDummyFirstEntryToSpinner(this, R.id.stateProvince, R.string.stateProvince_label, R.array.stateProvince_array, "stateProvince");


        AppUtil.signUpAddDummyFirstEntryToSpinner(this, R.id.passwordHintQuestion, R.string.passwordHintQuestion_label, R.array.passwordHintQuestion_array, "passwordHintQuestion");

        AppUtil.signUpAddDummyFirstEntryToSpinner(this, R.id.country, R.string.country_label, R.array.country_array, "country");

        AppUtil.signUpAddDummyFirstEntryToSpinner(this, R.id.birthmonth, R.string.birthmonthplaceholdertext, R.array.months_array, "birthmonth");
        // The pickers are created again here, after the spinners are filled; these later instances
        // are the ones getDateFields, buildUserFields and onCreateDialog use.
        dateOfBirthPicker = new DatePickerHelper(this, R.id.dateOfBirth);
        anniversaryPicker = new DatePickerHelper(this, R.id.anniversaryDate);
        optInHelper = new CheckBoxHelper(this, R.id.optIn);

        // Reorders the field rows inside fieldParentLay in the order field_order lists them.
        AppUtil.signUpOrderFields(this, R.string.field_order, R.id.fieldParentLay, getDateFieldNames());


        getResources().getString(R.string.external_identifier);

        // FirstName
        firstNameField = (EditText) findViewById(R.id.firstName);
        RelativeLayout.LayoutParams params18 = (RelativeLayout.LayoutParams) firstNameField.getLayoutParams();
        params18.setMargins(2 * padding, padding, 2 * padding, padding);
        firstNameField.setOnFocusChangeListener(focusListener);
        // When present, fields are prefilled from values saved in preferences under
        // user_FirstName, user_Lastname, user_Email, user_Birthday, user_Name, user_Location and
        // user_Address.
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
        // With email as username, the username row is hidden and buildUserFields sends the email
        // as the username.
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
        shared.text.view.helper.TextHelper.prepareField((EditText) findViewById(R.id.fax));

        // MobilePhone
        mobilePhoneField = (EditText) findViewById(R.id.mobilePhone);
        // The phone fields get the touch listener rather than the focus listener, so focusing them
        // does not force the keyboard state.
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
        // When stores depend on the state, each new state clears the store list and loads that
        // state's stores with StoreLoadTask, which is not tracked in authTask. An empty entry
        // value skips the load.
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (!TextUtils.isEmpty(AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.stateProvince))) {
                    String selectedState = AppUtil.getSpinnerEntryWithDummyFirstEntry(SignUpActivity.this, R.id.stateProvince);
                    if (getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                        if (stores != null) {
                            stores.clear();
                        }
                        new StoreLoadTask(selectedState).execute();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

        birthMonthSpinner2.setOnTouchListener(touchListener);
        // birthMonth keeps the last non-empty entry, so moving back to the prompt does not clear
        // it.
        birthMonthSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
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
        // Ticking opt-in rechecks the Next buttons against the current page's required list, since
        // opt-in can be one of the required fields.
        optInCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentPage == 1) {

                    refreshNextButtonState(SignUpActivity.this, R.string.signup_required_fields_firstpage);

                } else if (currentPage == 2) {

                    refreshNextButtonState(SignUpActivity.this, R.string.signup_required_fields_secondpage);


                }
            }
        });
        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) optInCheckBox.getLayoutParams();
        params5.setMargins(2 * padding, padding, 2 * padding, padding);


        // An empty NumberOfDigitsForPhone gives null, and a non-numeric one makes Integer.valueOf
        // throw. Any count other than 14 uses CustomTextWatcher, while null or 14 uses the
        // formatting watcher; the length limit is the count, or 14 when there is none. Example:
        // "8" gives an 8-character limit. The limit counts every character, while the phone checks
        // count digits only.
        String str = getResources().getString(R.string.NumberOfDigitsForPhone).equals("") ? null : getResources().getString(R.string.NumberOfDigitsForPhone);
        phoneDigitCount = str != null ? Integer.valueOf(str) : null;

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
        if (phoneDigitCount != null) {
            phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneDigitCount)});
            mobilePhoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneDigitCount)});

        } else {
            phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            mobilePhoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }

        existingCardLabel = (TextView) findViewById(R.id.txtExistingCard);

        // theme_one_existing_card_text_color is used unless its value equals the platform
        // transparent color, in which case high_contrast_color is used.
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

        // Both password fields are masked. cardNumberWatcher watches them and enables the register
        // button only when they match.
        customerNumberField = (EditText) findViewById(R.id.password);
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

        // pageTags lists the pages in order: "1" when any first-page field exists, "2" for
        // second-page fields, "3" under the same card test onClick uses, and "4" unless
        // isAnniversaryEnabled. Example: both field lists set, card data on, card section shown
        // and isAnniversaryEnabled off give [1, 2, 3, 4].
        if (!TextUtils.isEmpty(emailAddress)) {
            pageTags.add("1");
        }

        if (!TextUtils.isEmpty(alternateAddress)) {
            pageTags.add("2");
        }

        if (hasMemberData && hasExtraData && !hideCardSection) {
            pageTags.add("3");
        } else if (!hasMemberData && !hasExtraData && !hideCardSection) {
            pageTags.add("3");
        } else if (hasMemberData && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !hideCardSection) {
            pageTags.add("3");
        }

        if (!isAnniversaryEnabled) {
            pageTags.add("4");
        }

        cancelButton = (TextView) findViewById(R.id.skip);

        // Skips the card page and goes to page 4, lighting circle index 2 when there are three
        // pages and index 3 otherwise. It also hides and empties the registration code. With
        // isAnniversaryEnabled the tap does nothing.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAnniversaryEnabled) {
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
            // Circles are numbered by position, not by page, so with pages [1, 2, 4] page 4 shows
            // "3". The page number is kept in the tag and used for navigation.
            pageNumberView = new TextView(this);

            final AssetManager mngr = getResources().getAssets();
            // The secondary font asset is opened again for every circle; a missing asset leaves
            // that circle on the default font.
            String font_name = getResources().getString(R.string.secondary_font);
            if (!TextUtils.isEmpty(font_name)) {
                try {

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
            if (i == 0) {
                // The first circle starts lit and activePage starts at 1 before
                // EnrollmentConfigTask shows any page.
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
                    // Circle taps only go back: they act when no field errors are pending and the
                    // tapped page is lower than activePage. The tapped circle is then found by tag
                    // and lit, and the rest are dimmed.
                    if (fieldErrors.size() == 0) {
                        String tag = (String) v.getTag();
                        boolean highlightCurrent = false;
                        int targetIndex = Integer.parseInt(tag);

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
                                LinearLayout pageCount = (LinearLayout) v.getParent();
                                int count = pageCount.getChildCount();
                                for (int i = 0; i < count; i++) {
                                    TextView view = (TextView) pageCount.getChildAt(i);
                                    view.setBackgroundResource(tag.equals(view.getTag()) ? R.drawable.circle_bg_with_secondary_color : R.drawable.circle_bg_with_low_contrast_color);
                                }
                            }
                        }
                    }
                }
            });
            pageNumberView.setText((pagesVisiblecount + 1) + "");
        }

        // Skip button visibility depends on which data sets are present
        if (((!hasMemberData && !hasExtraData) || (hasMemberData && hasExtraData))) {
            // both or neither: leave the skip button as it is
        } else if (!hasMemberData && hasExtraData) {
            // When only one of the two flags is set, skip is shown with reverse-enroll data alone
            // and hidden with card data alone.
            cancelButton.setVisibility(View.VISIBLE);
        } else if (hasMemberData && !hasExtraData) {
            cancelButton.setVisibility(View.GONE);
        }

        // Fonts are applied last, once every view they touch is bound.
        checkFontStyle();

        // Opt-in starts checked only when is_default_email_optin_checked is set and "optIn"
        // appears, as a substring, in either field list.
        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {
            final String list = this.emailAddress + "," + this.alternateAddress;
            if (list.contains("optIn")) {
                optInCheckBox.setChecked(true);
            }
        }
    }

	public TextView captionLabel;
	public Spinner favoriteSpinner;

	public boolean dialogShown2 = false;
	public int selectedIndex = -1;

	/**
	 * Creates a fresh WebView, not added to any layout here, with JavaScript and DOM storage on.
	 * After its first page finishes, it waits 2500 ms, closes the loading dialog and saves the
	 * WebView state into savedState. If the URL belongs to a known third-party key, it records
	 * SUCCESS with that state. OloSsoTokenTask loads into whichever WebView termsWebView holds
	 * when that task finishes, and ThirdPartySsoTask replaces the field with its own.
	 */
	public final void initWebView() {
		termsWebView = new WebView(getApplicationContext());
		termsWebView.getSettings().setJavaScriptEnabled(true);
		termsWebView.getSettings().setDomStorageEnabled(true);
		pageLoaded = false;
		termsWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(final WebView view, final String url) {
				super.onPageFinished(view, url);
				if (!pageLoaded) {
					pageLoaded = true;
					// The Handler is created inside a main-thread callback, so the delayed work
					// also runs on the main thread.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (dialogMode && dialogPending) {
								authDialog.dismiss();
							} else if (loadingDialog6 != null) {
								loadingDialog6.dismiss();
								loadingDialog6 = null;
							}
							termsWebView.saveState(savedState);
							MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance()
									.findMultiThirdPartyKeyByWebUrl(url);
							if (key != null)
								MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(key,
										MultiThirdPartApiStatus.SUCCESS, savedState);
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
	 * Collects the customer number, the checked perks, the favorite store and any saved external
	 * account. A perk row counts when its position is checked, and its code must parse as a long
	 * or NumberFormatException is thrown. The favorite store is the first store whose name equals
	 * the spinner text, ignoring case, so the placeholder leaves it null and duplicate names
	 * resolve to the first store. An external account is added only when a user_ID preference
	 * exists, and it carries that id, the saved access token and external_identifier.
	 */
	public final AccountFields buildAccountFields() {

		AccountFields accountFields = new AccountFields();
		List<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
		ExternalAccount externalAccount = new ExternalAccount();
		accountFields.setCustomerNumber(AppUtil.getEditTextValue(SignUpActivity.this,
				R.id.customerNumber));

		int nSize = perksList.getCount();
		SparseBooleanArray sparse = perksList.getCheckedItemPositions();

		List<Perk> perks = new ArrayList<Perk>();
		for (int i = 0; i < nSize; i++) {
			if (sparse.get(i)) {
				StringBuilder tempPref = new StringBuilder();
				tempPref.append(perksItems.get(i).getCode()).append(" ")
						.append(perksItems.get(i).getLabel());
				Perk perk = new Perk();
				perk.setCode(Long.parseLong(perksItems.get(i).getCode().trim().toString()));
				perk.setLabel(perksItems.get(i).getLabel().trim().toString());
				perks.add(perk);
			}
		}
		accountFields.setPerks(perks);

		accountFields.setFavoriteStore(null);
		Spinner favStore = (Spinner) findViewById(R.id.favoriteStore);
		if (null != favStore) {
			TextView selectedView = (TextView) favStore.getSelectedView();
			if (null != selectedView) {
				String txt = selectedView.getText().toString();
				if (!TextUtils.isEmpty(txt)){
					for (Store st : stores) {
						if (st.getName() != null && st.getName().equalsIgnoreCase(txt)) {
							accountFields.setFavoriteStore(st.getCode());
							break;
						}
					}
				}
			}
		}

		if ((AppUtil.getStringToPrefs(getApplicationContext(), "user_ID")) != null) {

			externalAccount.setAccessToken(AppUtil.getStringToPrefs(getApplicationContext(),
					"user_AccessToken"));
			externalAccount.setAccountCode(AppUtil
					.getStringToPrefs(getApplicationContext(), "user_ID"));
			externalAccount.setIntegration(getResources().getString(R.string.external_identifier));
			externalAccounts.add(externalAccount);
		}
		accountFields.setExternalAccounts(externalAccounts);

		return accountFields;
	}

	/**
	 * Valid when empty, or when the digits alone number exactly phoneDigitCount. Example: "(555)
	 * 123-4567" has 10 digits, so with a count of 8 it fails, shows mobilephone_too_short and
	 * marks the field. phoneDigitCount must be non-null whenever the text is non-empty, and
	 * success does not clear an earlier error mark.
	 */
	public final boolean isMobilePhoneValid() {
		String mobilePhoneText = mobilePhoneField.getText().toString();
		if (!TextUtils.isEmpty(mobilePhoneText)
				&& mobilePhoneText.replaceAll("[^0-9]", "").length() != phoneDigitCount) {
			mobileErrorLabel.setText(getResources().getString(R.string.mobilephone_too_short));
			mobileErrorLabel.setVisibility(View.VISIBLE);
			mobilePhoneField.setBackgroundResource(R.drawable.input_field_error_bg);
			mobilePhoneField.setTextColor(getResources().getColor(R.color.high_contrast_color));
			mobilePhoneField.setTypeface(bodyTypeface);
			return false;
		}
		return true;
	}

	/**
	 * Same rule for the phone field, reporting phonenumber_too_short through tv_phone.
	 */
	public final boolean isPhoneValid() {
		String phoneText = phoneField.getText().toString();
		if (!TextUtils.isEmpty(phoneText)
				&& phoneText.replaceAll("[^0-9]", "").length() != phoneDigitCount) {
			cityLabel.setText(getResources().getString(R.string.phonenumber_too_short));
			cityLabel.setVisibility(View.VISIBLE);
			phoneField.setBackgroundResource(R.drawable.input_field_error_bg);
			phoneField.setTextColor(getResources().getColor(R.color.high_contrast_color));
			phoneField.setTypeface(bodyTypeface);
			return false;
		}
		return true;
	}

	/**
	 * Steps back one page, following the forward order in reverse. From page 4 it goes to page 3
	 * when the card page applies, lit at circle 2 when pages 1 and 2 both exist and at circle 1
	 * otherwise; failing that, to page 2 at circle 1, or else to page 1. From page 3 it goes to
	 * page 2 at circle 1, or at circle 0 when there is no page 1; failing that, to page 1. From
	 * page 2 with a page 1 it goes to page 1. Anything else leaves the screen.
	 */
	@Override
	public void onBackPressed() {

		if (currentPage == 4) {
			// This test reduces to !hideCardSection && (hasMemberData || !hasExtraData), the same
			// set of cases as the forward card test.
			if ((hasMemberData && hasExtraData && !hideCardSection)
					|| (!hasMemberData && !hasExtraData && !hideCardSection)
					|| (hasMemberData && !hideCardSection)) {
				showPage(3);
				pageTitleView.setText(getResources().getString(R.string.page_title_3));

				if (pageTags.contains("2") && pageTags.contains("1")) {
					highlightStep("2");
				} else {
					highlightStep("1");
				}
			} else if (!TextUtils.isEmpty(alternateAddress)) {
				showPage(2);
				pageTitleView.setText(getResources().getString(R.string.page_title_2));
				highlightStep("1");
			} else {
				showPage(1);
				pageTitleView.setText(getResources().getString(R.string.page_title_1));
				highlightStep("0");
			}
		} else if (currentPage == 3) {

			if (!TextUtils.isEmpty(alternateAddress) && !TextUtils.isEmpty(emailAddress)) {
				showPage(2);
				pageTitleView.setText(getResources().getString(R.string.page_title_2));
				highlightStep("1");
			} else if (!TextUtils.isEmpty(alternateAddress) && TextUtils.isEmpty(emailAddress)) {
				showPage(2);
				pageTitleView.setText(getResources().getString(R.string.page_title_2));
				highlightStep("0");
			} else {
				showPage(1);
				pageTitleView.setText(getResources().getString(R.string.page_title_1));

				highlightStep("0");
			}

		} else {
			if (currentPage == 2 && !TextUtils.isEmpty(emailAddress)) {
				showPage(1);
				pageTitleView.setText(getResources().getString(R.string.page_title_1));
				highlightStep("0");
			} else {
				super.onBackPressed();
			}
		}

	}

	/**
	 * Managed dialogs: only the birthday and anniversary ids get a date picker built by their
	 * helper, and any other id returns null.
	 */
	@Override
	public Dialog onCreateDialog(int id) {
		Boolean uxType = true;
		DatePickerHelper p = null;
		// SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard down for
		// the birthday picker. That picker is also the only one built with uxType false.
		if (id == R.id.dateOfBirth) { // date of birth
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			uxType = false;
			p = dateOfBirthPicker;
		}
		if (id == R.id.anniversaryDate) { // anniversary date
			p = anniversaryPicker;
		}
		if (p != null) {
			return p.makeDatePickerDialog(SignUpActivity.this, uxType);
		}
		return null;
	}

	/**
	 * Location updates are removed only while the client is connected and a listener was
	 * registered; then the client disconnects. A signed-in API refreshes its token info.
	 * loadingDialog6 is dismissed if it exists, otherwise authDialog.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (googleApiClient != null) {
			if (googleApiClient.isConnected() && locationListener != null) {
				LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListener);
			}
			locationListener = null;
			googleApiClient.disconnect();
		}
		if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
			AppUtil.sPxAPI.updateTokenInfo();
		}
		if (loadingDialog6 != null) {
			loadingDialog6.dismiss();

		} else if (authDialog != null) {
			authDialog.dismiss();
		}

	}

	/**
	 * Focus goes to the field bound to R.id.password on every resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
		customerNumberField.requestFocus();

	}

	/**
	 * Requests an auth grant for one third-party client and loads the grant URL with the grant
	 * filled in. doInBackground returns the grant JSON, a PxException, or null after any other
	 * failure. onPostExecute stores one WebView per client in MultiThirdPartApiDataHandler,
	 * together with the template URL.
	 */
	public class ThirdPartySsoTask extends AsyncTask<Void, Void, Object> {
		public String clientId;
		public String clientSecret;
		public String requestAuthGrantUrl;
		public JSONObject authResponse = null;

		public ThirdPartySsoTask(String aClientID, String clientSecretID, String requestAuthGrantUrl) {
			this.clientId = aClientID;
			this.clientSecret = clientSecretID;
			this.requestAuthGrantUrl = requestAuthGrantUrl;
		}

		/**
		 * Several of these tasks run at once from one loop, each sharing authTask and
		 * loadingDialog6 with the rest.
		 */
		@Override
		public void onCancelled() {
			super.onCancelled();
			authTask = null;
		}

		@Override
		public void onPostExecute(Object result) {

			super.onPostExecute(result);
			authTask = null;

			// On an error, close the progress dialog and show the message
			if (result instanceof PxException) {

				if (dialogMode && dialogPending) {
					authDialog.dismiss();
				} else if (loadingDialog6 != null) {
					loadingDialog6.dismiss();
					loadingDialog6 = null;
				}
				AppUtil.showToast(SignUpActivity.this, ((PxException) result).getMessage(), false);
			}

			if (null != result) {

				if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

					new PxDatabase(getApplicationContext())
							.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

					MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance()
							.findMultiThirdPartyKeyByRequestAuthGrantUrl(requestAuthGrantUrl);

					// The URL before the grant is filled in, or null when nothing could be filled in
					String templateUrl = requestAuthGrantUrl;
					if (null != templateUrl && null != authResponse) {
						try {
							// Every "XXX", in any letter case, is replaced with
							// authorizationGrant. Example: "a=XXX&b=1" with grant g7 gives
							// "a=g7&b=1". A missing key throws JSONException, which leaves the URL
							// as the template.
							requestAuthGrantUrl = templateUrl.replaceAll("(?i)XXX",
									authResponse.getString("authorizationGrant"));
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
					} else {
						templateUrl = null;
					}

					// The stored URL is updated only when the handler knows a key for the original
					// template URL.
					if (key != null)
						MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(key,
								requestAuthGrantUrl);

					termsWebView = new WebView(getApplicationContext());
					termsWebView.getSettings().setJavaScriptEnabled(true);
					termsWebView.getSettings().setDomStorageEnabled(true);
					termsWebView.setWebViewClient(new WebViewController());

					termsWebView.loadUrl(requestAuthGrantUrl);
					MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, templateUrl,
							termsWebView);
					// With is_olo_configuration_enabled the dialog is left open here, and other
					// tasks close it.
					if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
						if (dialogMode && dialogPending) {
							authDialog.dismiss();
						} else if (loadingDialog6 != null) {
							loadingDialog6.dismiss();
							loadingDialog6 = null;
						}
					}
				}

			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Calling cancel(true) here makes AsyncTask call onCancelled instead of onPostExecute,
			// and onCancelled clears authTask.
			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(
						SignUpActivity.this,
						SignUpActivity.this.getResources().getString(R.string.not_connected),
						true);
				cancel(true);
				return;
			}

			if (dialogMode && dialogPending) {
				authDialog.show();
			} else {
				// loadingDialog6 is shared by all tasks and created only when none exists, so
				// concurrent tasks reuse one dialog and the first one to finish closes it.
				if (loadingDialog6 == null) {
					loadingDialog6 = AppUtil.showProgressDialog(SignUpActivity.this,
							R.string.loading_title_label, R.string.loading_title_label, this);
					loadingDialog6.setCanceledOnTouchOutside(false);
					loadingDialog6.setCancelable(false);
					loadingDialog6.show();
				}
			}
		}

		@Override
		public Object doInBackground(final Void... arg0) {
			try {
				authResponse = AppUtil
						.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (PxException e) {
				return e;
			} catch (Exception e) {
				e.printStackTrace();
			}

			return authResponse;

		}
	}

	/**
	 * Keeps navigation inside the WebView: each link is loaded in the same view, and returning
	 * true tells WebView not to hand the link elsewhere.
	 */
	public class WebViewController extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Load every link inside the same WebView
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, final String url) {

			super.onPageFinished(view, url);

		}

		@Override
		public void onPageStarted(WebView view, final String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

		}
	}

	/**
	 * Runs after applyRegularFonts, so these five views end up with the header font. It also turns
	 * the existing-card label to label_text_color, replacing the color chosen in initLayout.
	 */
	public final void applyHeadingFonts() {
		// heading
		titleTextView.setTypeface(headerTypeface);
		nextButton.setTypeface(headerTypeface);
		nextButton2.setTypeface(headerTypeface);
		helpLabel.setTypeface(headerTypeface);
		cancelButton.setTypeface(headerTypeface);

		existingCardLabel.setTextColor(ContextCompat.getColor(this, R.color.label_text_color));
	}

	/**
	 * Applies the primary font to every input, button and terms label. checkFontStyle runs this
	 * first, so the header font can override the shared views.
	 */
	public final void applyRegularFonts() {
		// BODY
		firstNameField.setTypeface(editTextTypeface);
		lastNameField.setTypeface(editTextTypeface);
		emailField.setTypeface(editTextTypeface);
		phoneField.setTypeface(editTextTypeface);
		addressField.setTypeface(editTextTypeface);
		mobilePhoneField.setTypeface(editTextTypeface);
		cityField.setTypeface(editTextTypeface);
		address1Field.setTypeface(editTextTypeface);
		address2Field.setTypeface(editTextTypeface);
		address1Input.setTypeface(editTextTypeface);
		address2Input.setTypeface(editTextTypeface);
		cityInput.setTypeface(editTextTypeface);
		confirmPasswordField2.setTypeface(editTextTypeface);
		passwordHintAnswerInput.setTypeface(editTextTypeface);
		customAnswerField.setTypeface(editTextTypeface);
		customEditField.setTypeface(editTextTypeface);
		optInCheckBox.setTypeface(editTextTypeface);
		nameField.setTypeface(editTextTypeface);
		cardErrorLabelField.setTypeface(editTextTypeface);
		customerNumberField.setTypeface(editTextTypeface);
		confirmPasswordField.setTypeface(editTextTypeface);
		// HEADING
		titleTextView.setTypeface(editTextTypeface);
		nextButton.setTypeface(editTextTypeface);
		nextButton2.setTypeface(editTextTypeface);
		helpLabel.setTypeface(editTextTypeface);
		cancelButton.setTypeface(editTextTypeface);
		// LABEL, OTHER LINE
		linkLabel.setTypeface(editTextTypeface);
		headingRowLabel.setTypeface(editTextTypeface);
		buttonLabel.setTypeface(editTextTypeface);

		existingCardLabel.setTypeface(editTextTypeface);

		footerLabel2.setTypeface(editTextTypeface);

	}

	/**
	 * Applies the secondary font to the page title, the bottom Next button and every tv_ field
	 * label. The phone checks and showFieldErrors also use bodyTypeface for marked inputs.
	 */
	public final void applyBoldFonts() {
		bottomNextButton.setTypeface(bodyTypeface);
		pageTitleView.setTypeface(bodyTypeface);
		perksLabel.setTypeface(bodyTypeface);
		birthdayErrorLabel.setTypeface(bodyTypeface);
		emailLabel.setTypeface(bodyTypeface);
		lastNameLabel.setTypeface(bodyTypeface);
		addressErrorLabel.setTypeface(bodyTypeface);
		cityLabel.setTypeface(bodyTypeface);
		addressLabel.setTypeface(bodyTypeface);
		mobileErrorLabel.setTypeface(bodyTypeface);
		anniversaryLabel.setTypeface(bodyTypeface);
		anniversaryDateLabel.setTypeface(bodyTypeface);
		companyNameLabel.setTypeface(bodyTypeface);
		address1Label.setTypeface(bodyTypeface);
		address2Label.setTypeface(bodyTypeface);
		cityLabel2.setTypeface(bodyTypeface);
		secondaryEmailField.setTypeface(bodyTypeface);
		footerLabel.setTypeface(bodyTypeface);
		countryLabel.setTypeface(bodyTypeface);
		emailErrorLabel.setTypeface(bodyTypeface);
		anniversaryErrorLabel.setTypeface(bodyTypeface);
		footnoteLabel.setTypeface(bodyTypeface);
		customerNumberLabel.setTypeface(bodyTypeface);
		favoriteStoreLabel.setTypeface(bodyTypeface);
		noticeLabel.setTypeface(bodyTypeface);
		cardErrorLabel.setTypeface(bodyTypeface);
		optInErrorLabel.setTypeface(bodyTypeface);
		confirmPasswordLabel.setTypeface(bodyTypeface);
	}

	/**
	 * A null category falls back to "clicked" and a null label to "label" before AppUtil sends the
	 * event, with 0 as its second argument.
	 */
	public void setGoogleAnalyticsEventTracking(String strCategory, String strLabel) {
		if (strCategory == null) {
			strCategory = "clicked";
		}

		if (strLabel == null) {
			strLabel = "label";
		}
		AppUtil.setGoogleAnalyticsEventTracking(this, 0, strCategory,
				strLabel);
	}

	/**
	 * Must run before the location client connects, because startLocationLookup passes this
	 * request to requestLocationUpdates.
	 */
	public final void setLocationSetting() {
		// Create the location request

		this.locationRequest = LocationRequest.create();
		// Use high accuracy
		this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		// Set the update interval to 10 seconds
		this.locationRequest.setInterval(10000);
		// Set the fastest update interval to 2 seconds
		this.locationRequest.setFastestInterval(2000);

	}

  /**
   * @class GuestSignInTask
   * <p/>
   * Async task to perform sign in to the app.
   */
  public class GuestSignInTask extends AsyncTask<Void, Void, Object> {
    public final GuestAuthenticationFields guestFields;
    /**
     * Chosen in onPreExecute from the selected server. It stays null when the server matches none
     * of the first three server_url entries.
     */
    public String cardTemplateCode;
    public ProgressDialog progressDialog;

    /**
     * Initializes the task using an existing PxAPI instance and collection of authentication
     * fields.
     *
     * @param api               instance of the PxAPI to use for the task.
     * @param authenticationFields fields to authenticate user with.
     */
    public GuestSignInTask(JalvivioAPI api, GuestAuthenticationFields authenticationFields) {
      this.guestFields = authenticationFields;
      // Replaces the shared API instance for every later task.
      AppUtil.sPxAPI = api;
    }

    /**
     * Initializes the task using a collection of fields.  The shared AppUtil.sPxAPI instance
     * is used and created if missing; a printed card number takes precedence over the username.
     *
     * @param authenticationFields fields to authenticate user with.
     */
    public GuestSignInTask(GuestAuthenticationFields authenticationFields) {
      this.guestFields = authenticationFields;
      if (!TextUtils.isEmpty(this.guestFields.getPrintedCardNumber())) {
        this.guestFields.setUsername(null);
      }

      if (AppUtil.sPxAPI == null) {
        AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpActivity.this);
      }
    }

    @Override
    public Object doInBackground(Void... params) {
      return signIn();
    }

    /**
     * Every exception becomes the result, so onPostExecute can branch on its type. A cancelled
     * task returns null.
     */
    public Object signIn() {
      Object resultToReturn = null;
      if (!isCancelled()) {
        try {
          resultToReturn = AppUtil.sPxAPI.signIn(SignUpActivity.this, cardTemplateCode, guestFields, false);
        } catch (Exception e) {
          resultToReturn = e;
        }
      }
      return resultToReturn;
    }

    @Override
    public void onCancelled() {
      super.onCancelled();
      if (dialogMode && dialogPending) {
        authDialog.dismiss();
      } else {
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      }
      authTask = null;
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      if (!AppUtil.isConnected(SignUpActivity.this)) {
        AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);
        cancel(true);
        return;
      }
      // server_url and card_template_code are index-matched: the selected server's position among
      // the first three URLs picks the template code. Both arrays need three entries whenever the
      // earlier comparisons miss.
      SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(SignUpActivity.this);
      // Get the selected Server
      String selectedServer = sharedPrefs.getString("server_key", getString(R.string.server_selection_default));
      String[] cardTemplateCodesArray = getResources().getStringArray(R.array.card_template_code);
      // Get the server URLs, index-matched to the card template codes
      String[] serverURLArray = getResources().getStringArray(R.array.server_url);
      if (selectedServer.equals(serverURLArray[0])) {
        cardTemplateCode = cardTemplateCodesArray[0];
      } else if (selectedServer.equals(serverURLArray[1])) {
        cardTemplateCode = cardTemplateCodesArray[1];
      } else if (selectedServer.equals(serverURLArray[2])) {
        cardTemplateCode = cardTemplateCodesArray[2];
      }

      if (dialogMode && dialogPending) {
        authDialog.show();
      } else {
        // This task uses its own progressDialog, not the shared loadingDialog6.
        progressDialog =
            AppUtil.showProgressDialog(SignUpActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
      }
    }

    @Override
    public void onPostExecute(Object result) {
      super.onPostExecute(result);
      authTask = null;
      if (dialogMode && dialogPending) {
        authDialog.dismiss();
      } else {
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      }

      // Status is read from the account status string by position. Example:
      // "r":"INVALID_STATUS","s":"SUSPENDED" is split on commas; the text after the first colon is
      // taken and quotes are dropped, giving INVALID_STATUS and then Status SUSPENDED. For SUCCESS
      // the third part is read instead. Too few parts or colons throw
      // ArrayIndexOutOfBoundsException.
      String Status = "";

      String accountStatus = AppUtil.sPxAPI.returnAccountStatus();

      if (accountStatus != null && accountStatus != "") {
        String resultString = accountStatus.split(",")[0].split(":")[1].toString().replace("\"", "");


        if (resultString.toUpperCase().equals("INVALID_STATUS"))
          Status = accountStatus.split(",")[1].split(":")[1].toString().replace("\"", "");
        else if (resultString.toUpperCase().equals("SUCCESS"))
          Status = accountStatus.split(",")[2].split(":")[1].toString().replace("\"", "");
      }

      // Check if more fields are required for authentication.
      if (result instanceof PxInsufficientAuthInfoException) {
        // When more credentials are needed, every requested field list is revealed except lists
        // containing username. If any list contained username, the message says the card is
        // already registered.
        PxInsufficientAuthInfoException e = (PxInsufficientAuthInfoException) result;

        List<AuthenticationMethod> moreCreds = e.getAuthenticationMethods();

        boolean hasUsername = false;
        if (moreCreds != null) {
          for (AuthenticationMethod authenticationMethod : moreCreds) {

            toString();
            String requiredFieldsLog = "Required Fields: " + authenticationMethod.getRequiredFields();
            if (authenticationMethod.getRequiredFields().contains("username")) {
              hasUsername = true;
              continue;
            }
            AppUtil.signUpdisplayFields(SignUpActivity.this, authenticationMethod.getRequiredFields());
          }
        }

        String msg = (hasUsername) ? getString(R.string.already_registered_card) : getString(R.string.more_auth_fields_required);

        AppUtil.showToast(SignUpActivity.this, msg, false/* longToast */);
        authTask = null;
        return;
      } else if (result instanceof PxInvalidInputsException) {
        PxInvalidInputsException ex = (PxInvalidInputsException) result;
        showServerErrors(ex.getErrorsByField());
        authTask = null;
        return;

      } else if (result instanceof PxException) { // PxException a Base class
        AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.invalid_user_input), false);
        return;

      } else if (result instanceof Exception) {
        if (Status != "") {
          if (Status.toUpperCase().equals("TERMINATED")) {
            AppUtil.showToast(SignUpActivity.this, "Your account has been terminated", false);
          } else if (Status.toUpperCase().equals("SUSPENDED")) {
            AppUtil.showToast(SignUpActivity.this, "Your account has been suspended", false);
          } else {
            AppUtil.showToast(SignUpActivity.this, ((Exception) result).getMessage(), false);
          }
        } else {
          // This test holds whenever the field bound to R.id.username or the one bound to
          // R.id.password has text. Only when both are empty does the no-match message appear.
          if ((common.outline.text.util.TextHelper.textLength(customEditField) > 0 && common.outline.text.util.TextHelper.textLength(customerNumberField) == 0)
              || (common.outline.text.util.TextHelper.textLength(customEditField) == 0 && common.outline.text.util.TextHelper.textLength(customerNumberField) > 0)
              || (common.outline.text.util.TextHelper.textLength(customEditField) > 0 && common.outline.text.util.TextHelper.textLength(customEditField) > 0)) {
            AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.invalid_user_input), false);
          } else {
            AppUtil.showToast(SignUpActivity.this, "No matching guest found", false);
          }
        }
        authTask = null;
        return;
      } else if (Status != "") {
        if (Status.toUpperCase().equals("TERMINATED"))
          AppUtil.showToast(SignUpActivity.this, "Your account has been terminated", false);
        else if (Status.toUpperCase().equals("SUSPENDED"))
          AppUtil.showToast(SignUpActivity.this, "Your account has been suspended", false);
      }
      // Past the error branches, the result is the AccountInformation returned by signIn.
      AccountInformation acctInfo = (AccountInformation) result;

      termsWebView = new WebView(getApplicationContext());
      savedState = new Bundle();

      Resources appResources = getResources();

      boolean isThirdPartySSOEnabled = appResources.getBoolean(R.bool.is_third_party_sso_enabled);
      boolean isThirdPArtySSOPreLoadEnabled =
          getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled);
      // Preloads single sign-on for each deduplicated third-party entry. Each entry is marked
      // PROGRESS with its logged-in URL, or with the non-logged URL when that is empty, and a
      // ThirdPartySsoTask starts when the client id is non-empty.
      if (isThirdPartySSOEnabled && isThirdPArtySSOPreLoadEnabled) {
        if (!MultiThirdPartApiDataHandler.GetInstance()
            .getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
          for (MultiThirdPartySSOModel multiThirdPartySSOModel : MultiThirdPartApiDataHandler
              .GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
            String url;
            if (!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl())) {
              url = multiThirdPartySSOModel.getLoggedUrl();
            } else {
              url = multiThirdPartySSOModel.getNonLoggedUrl();
            }
            MultiThirdPartApiDataHandler.GetInstance()
                .putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(),
                  url, MultiThirdPartApiStatus.PROGRESS);

            if (!multiThirdPartySSOModel.getClientId().isEmpty()) {
              ThirdPartySsoTask preloadThirdPartySsoTask =
                  new ThirdPartySsoTask(multiThirdPartySSOModel.getClientId(), multiThirdPartySSOModel.getClientSecret(), url);
              preloadThirdPartySsoTask.execute();
            }
          }
        }
      }

      // The auth-grant and SSO tasks below each overwrite authTask, so it ends up holding the last
      // one started while all of them keep running.
      if (appResources.getBoolean(R.bool.is_olo_configuration_enabled)) {

        if (AppUtil.validateOloUrl(SignUpActivity.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources()
            .getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
          AuthGrantTask authGrantTask =
              new AuthGrantTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret), false);
          authTask = authGrantTask.execute();
        }
      }
      // Initiate SSO if configured in appResources
      if (appResources.getBoolean(R.bool.is_sso_configured)) {
        SignInSsoTask signInSsoTask = new SignInSsoTask(AppUtil.sPxAPI, guestFields);
        authTask = signInSsoTask.execute();
      }

      // An unregistered card continues enrollment. With isAnniversaryEnabled the form is submitted
      // at once. Otherwise page 4 opens, lit at circle index 2 with three pages and index 3
      // otherwise, and the card is kept in currentFilter so the same card skips this sign-in next
      // time.
      if (!acctInfo.isRegistered()) {
        if (isAnniversaryEnabled) {
          submitSignUp();
        } else {
          if (pageTags.size() == 3) {
            highlightStep("2");
            showPage(4);
          } else {
            highlightStep("3");
            showPage(4);
          }
          currentFilter = common.outline.text.util.TextHelper.textOf(nameField);
        }
      } else {
        // A registered card clears the saved card preferences before the next screen opens.
        AppUtil.saveStringToPrefs(SignUpActivity.this, "loc_printed_card_number", null);
        AppUtil.saveStringToPrefs(SignUpActivity.this, "printed_card_number", null);
        AppUtil.saveStringToPrefs(SignUpActivity.this, "corporate_checkin", null);
        if (appResources.getBoolean(R.bool.is_third_party_sso_enabled)) {
          initWebView();
        }
        if (appResources.getBoolean(R.bool.is_olo_configuration_enabled)) {
          if (AppUtil.validateOloUrl(SignUpActivity.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources()
              .getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
            initWebView();
          }
        }
        // Without braces, this if governs the whole home-screen if/else below, so the screen
        // change happens here only when is_olo_configuration_enabled is false. Otherwise
        // navigation is left to OloSsoTokenTask.
        if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled))
        // Go to the app's landing page
        if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
          // HomeActivity is opened through an action string built from the package name, with the
          // IsNeedToClearAdapterObject and clearStoreInfoCountDown extras set to true.
          if (isOloEnabled || enrollmentConfig) {
            Intent activityInfobyFactory = new Intent(SignUpActivity.this.getPackageName() + ".HomeActivity");
            activityInfobyFactory.putExtra("IsNeedToClearAdapterObject", true);
            activityInfobyFactory.putExtra("clearStoreInfoCountDown", true);
            SignUpActivity.this.startActivity(activityInfobyFactory);
          } else
            SignUpActivity.this.startActivity(new Intent(SignUpActivity.this, Balance.class));

        } else {
          SignUpActivity.this.startActivity(new Intent(SignUpActivity.this, Balance.class));
        }
      }
      authTask = null;
    }
  }


  /**
   * Loads the stores for one state or province and refills the favorite store spinner with their
   * names, deduplicated and sorted.
   */
  public class StoreLoadTask extends AsyncTask<Void, Void, Object> {

    public String stateProvince;
    /**
     * Separate from the activity's stores field; onPostExecute copies the result across through
     * SignUpActivity.this.stores.
     */
    public List<Store> stores;

    public StoreLoadTask(String stateProvince) {
      this.stateProvince = stateProvince;
    }

    @Override
    public Object doInBackground(Void... params) {
      Object resultToReturn = loadStores();
      return resultToReturn;
    }

    /**
     * IO and API failures are logged and give a null list. The maximum count comes from the
     * favorite_store_max_locations integer resource.
     */
    public Object loadStores() {
      try {
        final Resources appResources = getResources();
        int maxResultValue = appResources.getInteger(R.integer.favorite_store_max_locations);
        stores = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(), (long) maxResultValue, stateProvince, null);
      } catch (IOException e) {
        common.outline.text.util.TextHelper.newBuilder("ee").append(e.toString()).toString();
        e.printStackTrace();
      } catch (PxException e) {
        e.printStackTrace();
        String errorMessage = "e" + e.toString();
      }
      return stores;
    }

    @Override
    public void onCancelled() {
      super.onCancelled();
      authTask = null;
      runNextQueuedTask(SignUpActivity.this);
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      if (!AppUtil.isConnected(SignUpActivity.this)) {
        AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);
        cancel(true);
        return;
      }
      if (dialogMode && dialogPending) {
        authDialog.show();
      } else if (loadingDialog6 == null) {
        loadingDialog6 =
            AppUtil.showProgressDialog(SignUpActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
        loadingDialog6.setCanceledOnTouchOutside(false);
        loadingDialog6.setCancelable(false);
        loadingDialog6.show();
      }
      SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(SignUpActivity.this);
      // Get the selected Server
      String selectedServer = sharedPrefs.getString("server_key", getString(R.string.server_selection_default));
      String[] favGroupCodeArray = getResources().getStringArray(R.array.favorite_store_group_code);
      // Get the server URLs, index-matched to the group codes
      String[] serverURLArray = getResources().getStringArray(R.array.server_url);
      String favoriteGroupCode = "";
      // A single group code of "999" cancels the load; otherwise a group code is picked by server
      // position.
      if (favGroupCodeArray.length == 1) {
        if (favGroupCodeArray[0].equals("999"))
          cancel(true);
      } else {
        if (selectedServer.equals(serverURLArray[0])) {
          favoriteGroupCode = favGroupCodeArray[0];
        } else if (selectedServer.equals(serverURLArray[1])) {
          favoriteGroupCode = favGroupCodeArray[1];
        } else if (selectedServer.equals(serverURLArray[2])) {
          favoriteGroupCode = favGroupCodeArray[2];
        }
      }

    }

    @Override
    public void onPostExecute(Object result) {
      super.onPostExecute(result);
      if (result instanceof Exception) {
        AppUtil.showToast(SignUpActivity.this, result.toString(), true);
        authTask = null;
        runNextQueuedTask(SignUpActivity.this);
        return;
      } else if (dialogMode && dialogPending) {
        authDialog.dismiss();
      } else if (loadingDialog6 != null) {
        // Hide the loading dialog.
        loadingDialog6.dismiss();
        loadingDialog6 = null;
      }
      // A list result replaces the activity's stores; otherwise the existing list is emptied
      // instead.
      if (result != null && result instanceof List) {
        SignUpActivity.this.stores = (ArrayList<Store>) result;
      } else if (SignUpActivity.this.stores != null) {
        SignUpActivity.this.stores.clear();
      }

      List<String> favoriteStoreList = new ArrayList<String>();


      String optionalStr = "";
      if (AppUtil.getRequired(SignUpActivity.this, "favoriteStore"))
        optionalStr = "*";

      distanceSpinner.setAdapter(null);
      if (SignUpActivity.this.stores != null && SignUpActivity.this.stores.size() > 0) {
        for (int i = 0; i < SignUpActivity.this.stores.size(); i++) {
          favoriteStoreList.add(SignUpActivity.this.stores.get(i).getName());
        }
        // Names are deduplicated with a HashSet, sorted and headed by the placeholder. Example:
        // [Oak, Elm, Oak] gives [placeholder, Elm, Oak], with "*" added to the placeholder when
        // the field is required.
        Set<String> uniquestoreList = new HashSet<String>();
        uniquestoreList.addAll(favoriteStoreList);
        storeNames = new ArrayList<String>(uniquestoreList);
        Collections.sort(storeNames);
        storeNames.add(0, getString(R.string.favorite_store_spinner_default) + optionalStr);
      } else {
        storeNames = new ArrayList<String>();
        storeNames.add(0, getString(R.string.favorite_store_spinner_default) + optionalStr);
      }
      favoriteStoreNames = new ArrayList<String>(storeNames.size());
      favoriteStoreNames.addAll(storeNames);
      Spinner favoriteSpineer = (Spinner) findViewById(R.id.favoriteStore);
      ArrayAdapter<String> favStoreAdapter = new CustomArrayAdapter(SignUpActivity.this, R.layout.simple_spinner_item_loader, favoriteStoreNames);
      favStoreAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      // The adapter is set every time, since storeNames holds at least the placeholder.
      if (storeNames != null && storeNames.size() > 0) {
        favoriteSpineer.setAdapter(favStoreAdapter);
      }

      authTask = null;
      runNextQueuedTask(SignUpActivity.this);
    }

  }

	/**
	 * WebView that loads the signed-in Olo page.
	 */
	public WebView termsWebView;

	/**
	 * the currently running background task
	 */
	public AsyncTask<?, ?, ?> authTask;
	/**
	 * Alert Dialog, shows dialog while calling server api.
	 */
	public Dialog authDialog;
	/**
	 * Progress Dialog, shows dialog while calling server api.
	 */
	public ProgressDialog loadingDialog6;
	/**
	 * The alert dialog is used in place of the progress dialog only when
	 * both dialogMode and dialogPending are set.
	 */
	public boolean dialogPending;

	/**
	 * Requests an auth grant. When a grant arrives, it starts OloSsoTokenTask with the client id
	 * and secret from resources and passes autoLogin on as its home-flow flag. Without a grant the
	 * loading dialog is closed.
	 */
	public class AuthGrantTask extends AsyncTask<Void, Void, Object> {

		/**
		 * The application key
		 */
		public String clientId;
		/**
		 * The secret key
		 */
		public String clientSecret;
		/**
		 * JSONObject to save auth grant
		 */
		public JSONObject authGrant = null;

		/**
		 * true when started from RegisterTask and false when started from GuestSignInTask.
		 * OloSsoTokenTask uses it to decide whether the welcome screen can be shown.
		 */
		public boolean autoLogin;

		public AuthGrantTask(String clientId, String clientSecret,
				boolean autoLog) {
			this.clientId = clientId;
			this.clientSecret = clientSecret;
			this.autoLogin = autoLog;
		}

		@Override
		public Object doInBackground(Void... args) {

			try {
				// A PxException becomes the result; other failures are logged and leave authGrant
				// null.
				authGrant = AppUtil.sPxAPI.requestAuthGrant(
						getApplicationContext(), clientId, clientSecret);
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (PxException e) {
				return e;
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return authGrant;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();

			if (dialogMode && dialogPending) {
				authDialog.dismiss();
			} else {
				if (loadingDialog6 != null) {
					loadingDialog6.dismiss();
					loadingDialog6 = null;
				}
			}
			authTask = null;

		}

		@Override
		public void onPostExecute(Object obj) {
			super.onPostExecute(obj);

			authTask = null;

			if (obj instanceof PxException) {

				if (dialogMode && dialogPending) {
					authDialog.dismiss();
				} else {
					if (loadingDialog6 != null) {
						loadingDialog6.dismiss();
						loadingDialog6 = null;
					}
				}

				final PxException pxExp = (PxException) obj;
				AppUtil.showToast(SignUpActivity.this, pxExp.getMessage(), false);
			}
			// The decision reads the authGrant field, not the result, so the PxException path also
			// reaches the no-grant branch.
			if (authGrant != null) {
				authTask = new OloSsoTokenTask(getResources().getString(
						R.string.olo_sso_client_id), getResources().getString(
								R.string.olo_sso_client_secret), autoLogin).execute();
			} else {

				if (dialogMode && dialogPending) {
					authDialog.dismiss();
				} else {
					if (loadingDialog6 != null) {
						loadingDialog6.dismiss();
						loadingDialog6 = null;
					}
				}
			}

		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();

			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);
				this.cancel(true);
			} else {
				if (dialogMode && dialogPending) {
					authDialog.show();
				} else {

					if (loadingDialog6 == null) {
						loadingDialog6 = AppUtil.showProgressDialog(SignUpActivity.this,R.string.loading_title_label,R.string.loading_title_label, this);
						loadingDialog6.setCanceledOnTouchOutside(false);
						loadingDialog6.setCancelable(false);
						loadingDialog6.show();
					}

				}

			}
		}

	}

	/**
	 * Fetches an access token and saves it through AppUtil, then loads olo_loggedin_url into
	 * termsWebView with the token as an extra request header and opens the next screen.
	 * termsWebView must already exist; GuestSignInTask creates it, or initWebView does under the
	 * same check that starts AuthGrantTask after registration.
	 */
	public class OloSsoTokenTask extends AsyncTask<Void, Void, Object> {

		/**
		 * The application key
		 */
		public String clientId;
		/**
		 * The secret key
		 */
		public String clientSecret;
		/**
		 * The redirectUri
		 */
		public String redirectUri;
		/**
		 * holding parameter for access token
		 */
		public String accessToken;

		public String cardTemplateCode;

		public boolean isHomeFlow;

		public OloSsoTokenTask(String clientId, String clientSecret, boolean isHomeFlow) {
			this.clientId = clientId;
			this.clientSecret = clientSecret;
			// redirectUri is read once, when the task is built.
			this.redirectUri = getResources().getString(
					R.string.olo_redirect_uri);
			this.isHomeFlow = isHomeFlow;
		}

		@Override
		public Object doInBackground(Void... params) {

			return requestOloToken();

		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			if (dialogMode && dialogPending) {
				authDialog.dismiss();
			} else {
				if (loadingDialog6 != null) {
					loadingDialog6.dismiss();
					loadingDialog6 = null;
				}
			}
			authTask = null;

		}

		@Override
		public void onPostExecute(Object obj) {
			super.onPostExecute(obj);

			if (dialogMode && dialogPending) {
				authDialog.dismiss();
			} else {
				if (loadingDialog6 != null) {
					loadingDialog6.dismiss();
					loadingDialog6 = null;
				}
			}

			authTask = null;
			if (obj instanceof PxException) {

				final PxException pxExp = (PxException) obj;
				AppUtil.showToast(SignUpActivity.this, pxExp.getMessage(), false);
			} else {
				if (accessToken != null) {
					AppUtil.updateOloAccessToken(SignUpActivity.this, accessToken);

					Map<String, String> extraHeaders = new HashMap<String, String>();
					extraHeaders.put("X-Olo-ExternalToken", accessToken);
					termsWebView.loadUrl(getResources().
							getString(R.string.olo_loggedin_url), extraHeaders);
				}
				// With isHomeFlow true (after registration), a user who was not signed in before
				// registering sees Welcome and this screen closes. A signed-in user goes to
				// Balance, or to HomeActivity when the home screen is on and isOloEnabled or
				// enrollmentConfig is set. With isHomeFlow false, the Welcome case is skipped.
				if(isHomeFlow){
					if(!isSignedIn){
						//show welcome page
						startActivity(new Intent(SignUpActivity.this, Welcome.class));
						finish();
					}else{
						if(!getResources().getBoolean(R.bool.is_home_screen_enabled)){
							startActivity(new Intent(SignUpActivity.this, Balance.class));
						}else{
							if(isOloEnabled || enrollmentConfig){
								Intent i = new Intent(getPackageName()+".HomeActivity");
								i.putExtra("IsNeedToClearAdapterObject", true);
								i.putExtra("clearStoreInfoCountDown",true);
								startActivity(i);
								return;
							}
							startActivity(new Intent(SignUpActivity.this, Balance.class));
						}
					}
				}else{
					if(!getResources().getBoolean(R.bool.is_home_screen_enabled)){
						startActivity(new Intent(SignUpActivity.this, Balance.class));
					}else{
						if(isOloEnabled || enrollmentConfig){
							Intent i = new Intent(getPackageName()+".HomeActivity");
							i.putExtra("IsNeedToClearAdapterObject", true);
							i.putExtra("clearStoreInfoCountDown",true);
							startActivity(i);
							return;
						}
						startActivity(new Intent(SignUpActivity.this, Balance.class));
					}
				}
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Without a network connection the task cancels; otherwise cardTemplateCode is chosen
			// by server position, as in the other tasks.
			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);

				cancel(true);
			} else {
				final SharedPreferences sharedPrefer = PreferenceManager
						.getDefaultSharedPreferences(SignUpActivity.this);
				String selectedServer = sharedPrefer.getString("server_key",getString(R.string.server_selection_default));

				final String[] userName = getResources().getStringArray(R.array.card_template_code);
				final String[] serverValues = getResources().getStringArray(R.array.server_url);

				if (selectedServer.equals(serverValues[0])) {
					cardTemplateCode = userName[0];
				} else if (selectedServer.equals(serverValues[1])) {
					cardTemplateCode = userName[1];
				} else if (selectedServer.equals(serverValues[2])) {
					cardTemplateCode = userName[2];
				}
			}
		}

		/**
		 * Requests the Olo SSO access token.
		 */
		public Object requestOloToken() {

			// Failures other than PxException leave accessToken null. onPostExecute then skips the
			// page load but still opens the next screen.
			try {
				accessToken = AppUtil.sPxAPI
						.oloSSOAccessToken(SignUpActivity.this, clientId,
								clientSecret, redirectUri, cardTemplateCode);
			} catch (final PxException pxexp) {
				return pxexp;
			} catch (final Exception exp) {
				toString();
			}

			return accessToken;
		}
	}

	/**
	 * Runs SSO sign-in on the API in the background, using the sso_client_id and sso_client_secret
	 * resources and the "account_read user_read" scope string. Every failure is swallowed, and
	 * completion only frees authTask and advances the queue.
	 */
	public class SignInSsoTask extends AsyncTask<Void, Void, Void> {
		/**
		 * User credentials
		 */
		public final GuestAuthenticationFields guestFields;
		/**
		 * Card template code of the selected server
		 */
		public String cardTemplateCode;

		public SignInSsoTask(final JalvivioAPI sPxAPI,
				final GuestAuthenticationFields guestFields) {
			this.guestFields = guestFields;
		}

		public Void requestSsoSignIn() {
			try {
				AppUtil.sPxAPI
						.signInSSO(
								SignUpActivity.this,
								cardTemplateCode,
								guestFields,
								getString(R.string.sso_client_id),
								getString(R.string.sso_client_secret),
								"account_read user_read");
			} catch (final Exception exp) {
				toString();
			}
			return null;
		}

		@Override
		public Void doInBackground(Void... params) {
			return requestSsoSignIn();
		}

		@Override
		public void onPostExecute(Void obj) {
			super.onPostExecute(obj);
			authTask = null;
			runNextQueuedTask(SignUpActivity.this);
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			authTask = null;
			runNextQueuedTask(SignUpActivity.this);
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			final SharedPreferences sharedPrefer = PreferenceManager
					.getDefaultSharedPreferences(SignUpActivity.this);
			String selectedServer = sharedPrefer.getString(
					"server_key",
					getString(R.string.server_selection_default));

			final String[] userName = getResources().getStringArray(
					R.array.card_template_code);
			final String[] serverValues = getResources().getStringArray(
					R.array.server_url);

			// cardTemplateCode stays null when the selected server is none of the first three
			// URLs.
			if (selectedServer.equals(serverValues[0])) {
				cardTemplateCode = userName[0];
			} else if (selectedServer.equals(serverValues[1])) {
				cardTemplateCode = userName[1];
			} else if (selectedServer.equals(serverValues[2])) {
				cardTemplateCode = userName[2];
			}

		}

	}

	/**
	 * Creates and registers a new account, or registers the signed-in one. On success it starts
	 * the SSO follow-ups and leaves for the next screen; on failure it shows the errors on the
	 * matching page.
	 */
	public class RegisterTask extends AsyncTask<Void, Void, Object> {

		public String cardTemplateCode;

		/**
		 * Snapshots of the form taken in onPreExecute on the main thread, so doInBackground works
		 * from these copies.
		 */
		public UserFields userFields;
		public AccountFields accountFields;

		@Override
		public Object doInBackground(final Void... args) {

			try {
				if (!isCancelled()) {
					// isSignedIn was captured in onPreExecute. When signed out, createAndRegister
					// runs with the card template code; when signed in, register runs on the
					// existing identity.
					if (!isSignedIn) {
						AppUtil.sPxAPI.createAndRegister(SignUpActivity.this,userFields,accountFields, getUniqueFields(SignUpActivity.this),cardTemplateCode);
					} else {
						AppUtil.sPxAPI.register(SignUpActivity.this, userFields,accountFields, getUniqueFields(SignUpActivity.this));
					}
				}
			} catch (final Exception exp) {
				return exp;
			}
			return null;
		}

		@Override
		public void onCancelled() {
			super.onCancelled();

			if (dialogMode && dialogPending) {
				authDialog.dismiss();
			} else {
				if (loadingDialog6 != null) {
					loadingDialog6.dismiss();
					loadingDialog6 = null;
				}
			}
			authTask = null;
			runNextQueuedTask(SignUpActivity.this);

		}

		@Override
		public void onPostExecute(Object obj) {
			super.onPostExecute(obj);

			if (dialogMode && dialogPending) {
				authDialog.dismiss();
			} else {
				if (loadingDialog6 != null) {
					loadingDialog6.dismiss();
					loadingDialog6 = null;
				}
			}

			// On success the new identity becomes the default. Guest credentials for the SSO
			// sign-in below are built from the username plus either the API's card number (with
			// isAnniversaryEnabled) or the password.
			if (obj == null) {

				AppUtil.sPxAPI.updateDefaultIdentity(SignUpActivity.this);
				GuestAuthenticationFields guestAuthFields = new GuestAuthenticationFields();
				guestAuthFields.setUsername(userFields
						.getUsername());
				if(isAnniversaryEnabled){
					guestAuthFields.setPrintedCardNumber(AppUtil.sPxAPI.getCardNumber());
				}else
					guestAuthFields.setPassword(userFields.getPassword());
				Resources resources = getResources();

				savedState = new Bundle();

				// Every deduplicated third-party entry is first marked PROGRESS, with the
				// logged-in URL preferred and the non-logged URL as fallback. Tasks are then
				// started from the same list, with the same URL.
				if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
					for(MultiThirdPartySSOModel multiThirdPartySSOModel :MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull() ){
						String url;
						if(!TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()))
							url = multiThirdPartySSOModel.getLoggedUrl();
						else
							url = multiThirdPartySSOModel.getNonLoggedUrl();

						MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(multiThirdPartySSOModel.getClientId(), 
								multiThirdPartySSOModel.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
					}

					for(MultiThirdPartySSOModel multiThirdPartySSOModel :MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull() ){
						ThirdPartySsoTask task = new ThirdPartySsoTask(multiThirdPartySSOModel.getClientId(),multiThirdPartySSOModel.getClientSecret(), !TextUtils.isEmpty(multiThirdPartySSOModel.getLoggedUrl()) ? multiThirdPartySSOModel.getLoggedUrl() : multiThirdPartySSOModel.getNonLoggedUrl());
						task.execute();
					}

				}

				if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
					if (AppUtil.validateOloUrl(
							SignUpActivity.this,
							false,
							getResources().getBoolean(
									R.bool.is_olo_configuration_enabled),
									getResources().getString(
											R.string.olo_loggedin_url),
											getResources().getString(
													R.string.olo_non_loggedin_url),
													getResources().getString(
															R.string.olo_redirect_uri),
															getResources().getString(
																	R.string.olo_sso_client_id))) {
						// On this path authTask has not been cleared, so it normally still points
						// at this task and the grant request starts. If it were null, only the
						// queue would advance.
						if (authTask != null) {
							String clientId = getResources().getString(
									R.string.olo_sso_client_id);
							String clientSecret = getResources().getString(
									R.string.olo_sso_client_secret);

							authTask = new AuthGrantTask(clientId,
									clientSecret, true).execute();
						} else {
							runNextQueuedTask(SignUpActivity.this);
						}
					}
				}

				// The SSO sign-in is gated the same way; by this point authTask may hold the grant
				// task.
				if (resources.getBoolean(R.bool.is_sso_configured)) {
					if (authTask != null) {
						authTask = new SignInSsoTask(AppUtil.sPxAPI,
								guestAuthFields).execute();
					} else {
						runNextQueuedTask(SignUpActivity.this);
					}
				}

				if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
					initWebView();
				}
				if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
					if (AppUtil.validateOloUrl(
							SignUpActivity.this,
							true,
							getResources().getBoolean(
									R.bool.is_olo_configuration_enabled),
									getResources().getString(
											R.string.olo_loggedin_url),
											getResources().getString(
													R.string.olo_non_loggedin_url),
													getResources().getString(
															R.string.olo_redirect_uri),
															getResources().getString(
																	R.string.olo_sso_client_id))) {
						initWebView();
					}
				}

				// The screen change here is skipped when is_olo_configuration_enabled is set; in
				// that case OloSsoTokenTask, started with isHomeFlow true, makes it.
				if(!getResources().getBoolean(R.bool.is_olo_configuration_enabled)){
					if(!isSignedIn){
						//show welcome page
						startActivity(new Intent(SignUpActivity.this, Welcome.class));
						finish();
					}else{
						if(getResources().getBoolean(R.bool.is_home_screen_enabled)){
							if(isOloEnabled || enrollmentConfig){
								Intent i = new Intent(getPackageName()+".HomeActivity");
								i.putExtra("IsNeedToClearAdapterObject", true);
								i.putExtra("clearStoreInfoCountDown",true);
								startActivity(i);
								return;
							}
							startActivity(new Intent(SignUpActivity.this, Balance.class));
						}else{
							startActivity(new Intent(SignUpActivity.this, Balance.class));
						}
					}
				}
			} else {

				// A uniqueness error opens page 1 when its field name appears in the first-page
				// list, otherwise page 2, and formats the message through AppUtil. An empty field
				// name shows nothing.
				if (obj instanceof PxUniquenessException) {
					PxUniquenessException pxUniqexp = ((PxUniquenessException) obj);
					String fieldName = pxUniqexp.getField();
					if (!TextUtils.isEmpty(fieldName)) {
						if (emailAddress.contains(fieldName)) {
							showPage("1");
						} else {
							showPage("2");
						}
						fieldName = pxUniqexp.getField();
						AppUtil.showToast(SignUpActivity.this, AppUtil
								.registerFormatUniquenessError(
										SignUpActivity.this, fieldName), false);
					}
				} else if (obj instanceof PxInvalidInputsException) {
					PxInvalidInputsException invalidInputsException = ((PxInvalidInputsException) obj);
					Map<String, List<String>> message = invalidInputsException
							.getErrorsByField();
					showServerErrors(message);
				} else if (obj instanceof Exception) {
					AppUtil.showToast(
							SignUpActivity.this,
							AppUtil.mapError(SignUpActivity.this,
									((Exception) obj).getMessage()),
									false);
					authTask = null;
					runNextQueuedTask(SignUpActivity.this);
				}
				// Every failure frees authTask and advances the queue.
				authTask = null;
				runNextQueuedTask(SignUpActivity.this);
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// With no network the method returns before the snapshots are taken, and onCancelled
			// runs instead of doInBackground.
			if (!AppUtil.isConnected(SignUpActivity.this)) {
				AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);

				this.cancel(true);
				return;
			} else {

				// Captured before any work, so doInBackground and the navigation afterwards both
				// use the sign-in state from before registration.
				isSignedIn = AppUtil.sPxAPI == null ? false : AppUtil.sPxAPI
						.isSignedIn();
				if (dialogMode && dialogPending) {
					authDialog.show();
				} else {

					if (loadingDialog6 == null) {
						loadingDialog6 = AppUtil.showProgressDialog(SignUpActivity.this,R.string.loading_title_label,R.string.loading_title_label, this);
						loadingDialog6.setCanceledOnTouchOutside(false);
						loadingDialog6.setCancelable(false);
						loadingDialog6.show();
					}

				}

			}
			userFields = buildUserFields();
			accountFields = buildAccountFields();
			
			final SharedPreferences sharedPrefer = PreferenceManager.getDefaultSharedPreferences(SignUpActivity.this);
			String selectedServer = sharedPrefer.getString("server_key",getString(R.string.server_selection_default));

			final String[] userName = getResources().getStringArray(R.array.card_template_code);
			final String[] serverValues = getResources().getStringArray(R.array.server_url);

			if (selectedServer.equals(serverValues[0])) {
				cardTemplateCode = userName[0];
			} else if (selectedServer.equals(serverValues[1])) {
				cardTemplateCode = userName[1];
			} else if (selectedServer.equals(serverValues[2])) {
				cardTemplateCode = userName[2];
			}
		}

	}

	public int mPageNum = -1;

    /**
     * Null until EnrollmentConfigTask gets a config. While it is null, buildUserFields sends no
     * custom answers.
     */
    public EnrollmentConfig enrollmentConfig2 = null;

    /**
     * Holds the last entry-type custom question EditText that EnrollmentConfigTask built.
     */
    public EditText confirmEmailField;

    public TextView infoLabel;

    /**
     * Holds the last truncated selection-question label.
     */
    public String spinnerLabel;

    /**
     * Fetches the enrollment config for the selected server's card template, builds the
     * custom-question views and the perks list from it, and shows the first page of the flow.
     * Every outcome frees authTask and advances the queue.
     */
    public class EnrollmentConfigTask extends AsyncTask<Void, Void, Object> {

        public String templateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivity.this)) {
                AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);

                cancel(true);

                return;
            }
            if (dialogMode && dialogPending) {
                authDialog.show();
            }
            else {

                if (loadingDialog6 == null) {
                    loadingDialog6 = AppUtil.showProgressDialog(SignUpActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);

                    loadingDialog6.setCanceledOnTouchOutside(false);
                    loadingDialog6.setCancelable(false);
                    loadingDialog6.show();

                }
            }

            // Preference code start
            SharedPreferences optionsSharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivity.this);
            String serverUrlKey = optionsSharedPreferences.getString("server_key", getString(R.string.server_selection_default));
            String[] cardTemplateCode = getResources().getStringArray(R.array.card_template_code);
            String[] serverArray = getResources().getStringArray(R.array.server_url);

            String templateCodeValue;
            // When no server matches, the method returns early and leaves templateCode null for
            // the request.
            if (serverUrlKey.equals(serverArray[0])) {
                templateCodeValue = cardTemplateCode[0];

            }
            else if (serverUrlKey.equals(serverArray[1])) {
                templateCodeValue = cardTemplateCode[1];

            }
            else if (serverUrlKey.equals(serverArray[2])) {
                templateCodeValue = cardTemplateCode[2];
            }
            else {
                return;
            }

            this.templateCode = templateCodeValue;
            // Preference code end
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object ret = null;
            try {
                ret = AppUtil.sPxAPI.getEnrollmentConfig(SignUpActivity.this, templateCode);
            }
            catch (Exception e) {
                ret = e;
            }
            return ret;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (dialogMode && dialogPending) {
                authDialog.dismiss();
            }
            else {

                try {
                    // Dismissing is skipped once the activity is destroyed. An
                    // IllegalArgumentException from a detached window is logged.
                    if (loadingDialog6 != null && !isDestroyed()) {
                        loadingDialog6.dismiss();
                        loadingDialog6 = null;
                    }
                }
                catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // On failure no page is chosen and checkScrollable is not registered.
            if (result instanceof Exception) {
                Exception ex = (Exception) result;
                AppUtil.showToast(SignUpActivity.this, ex.toString(), true);
                authTask = null;
                runNextQueuedTask(SignUpActivity.this);

                return;
            }

            if (result != null && result instanceof EnrollmentConfig) {
                enrollmentConfig2 = (EnrollmentConfig) result;
            }
            else {
                enrollmentConfig2 = null;
            }

            // This local layout is custom_questions_enroll_layout, which is not the
            // customQuestionLayout field bound to passwordParentLay. It is hidden first, then
            // shown as soon as the config contains any custom1 to custom6 field.
            LinearLayout customQuestionLayout = (LinearLayout) findViewById(R.id.custom_questions_enroll_layout);

            customQuestionLayout.setVisibility(View.GONE);

            if (enrollmentConfig2 != null) {

                // splitting the configured field lists on ","

                ArrayList<String> sDispFrmConfigFields = null;
                ArrayList<String> sDispExtraFrmConfigFields = null;

                // The display lists are the optional names of both pages and the required names of
                // both pages, trimmed so that spaces after commas still match.
                String dispFrmConfigFields = currentUrl + "," + optionalSecondPageFields;
                if (dispFrmConfigFields != null && dispFrmConfigFields.trim().length() > 0) {
                    String[] dispFrmConfigFieldsArray = dispFrmConfigFields.split(",");
                    if (dispFrmConfigFieldsArray != null && dispFrmConfigFieldsArray.length != 0) {
                        sDispFrmConfigFields = new ArrayList<String>();
                        for (int i = 0; i < dispFrmConfigFieldsArray.length; i++) {
                            sDispFrmConfigFields.add(dispFrmConfigFieldsArray[i].trim());
                        }
                    }
                }

                String dispExtraFrmConfigFields = hiddenFieldNames + "," + hiddenFieldNamesExtra;
                if (dispExtraFrmConfigFields != null && dispExtraFrmConfigFields.trim().length() > 0) {
                    String[] dispExtraFrmConfigFieldsArray = dispExtraFrmConfigFields.split(",");
                    if (dispExtraFrmConfigFieldsArray != null && dispExtraFrmConfigFieldsArray.length != 0) {
                        sDispExtraFrmConfigFields = new ArrayList<String>();
                        for (int i = 0; i < dispExtraFrmConfigFieldsArray.length; i++) {
                            sDispExtraFrmConfigFields.add(dispExtraFrmConfigFieldsArray[i].trim());
                        }
                    }
                }


                for (EnrollmentConfigField field : enrollmentConfig2.getConfig()) {
                    if (field.getField().equalsIgnoreCase("perks")) {
                        if (field instanceof EnrollmentConfigSelectionField) {
                            // Only a multi-selection perks field fills the list, and rows are
                            // appended to perksItems in config order.
                            if (field.getType().equalsIgnoreCase("multi-selection")) {
                                EnrollmentConfigMultiSelectionField tempField = (EnrollmentConfigMultiSelectionField) field;
                                if (tempField.getValues() != null) {

                                    perksLabel.setText(tempField.getLabel());
                                    if (perksList.getVisibility() == View.VISIBLE) {
                                        perksLabel.setVisibility(View.VISIBLE);
                                    }
                                    for (EnrollmentConfigSelectionFieldValues value : tempField.getValues()) {
                                        PerksItem perksItem = new PerksItem(value.getCode(), value.getLabel());
                                        perksItems.add(perksItem);
                                    }

                                    if (perksItems.size() > 0) {

                                        perksAdapter = new PerksListViewAdapter(SignUpActivity.this, R.layout.perks_item, perksItems, "new");
                                        perksList.setAdapter(perksAdapter);
                                    }
                                }
                            }
                        }
                    }

                    if (field.getField().equalsIgnoreCase("custom1") || field.getField().equalsIgnoreCase("custom2")
                            || field.getField().equalsIgnoreCase("custom3") || field.getField().equalsIgnoreCase("custom4")
                            || field.getField().equalsIgnoreCase("custom5") || field.getField().equalsIgnoreCase("custom6")) {

                        String sFieldType = field.getField();
                        int customQuestionNumber = 0;
                        try {
                            // The number follows the six-letter "custom" prefix: "custom4" gives
                            // 4, which is stored as index 3.
                            customQuestionNumber = Integer.parseInt(sFieldType.substring(6));
                        }
                        catch (Exception ex) {
                            continue;
                        }

                        customQuestionNumber--;

                        boolean isDisplay = false;

                        // A question is built only when it appears in an optional or a required
                        // list of either page.
                        if (!isDisplay && sDispFrmConfigFields != null && sDispFrmConfigFields.contains("custom" + (customQuestionNumber + 1))) {
                            isDisplay = true;
                        }
                        if (!isDisplay && sDispExtraFrmConfigFields != null && sDispExtraFrmConfigFields.contains("custom" + (customQuestionNumber + 1))) {
                            isDisplay = true;
                        }


                        // 10 dp converted to pixels and rounded: density 3.0 gives 30 px.
                        int paddingInDp = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);

                        if (isDisplay) {

                            if (field instanceof EnrollmentConfigSelectionField) {
                                if (field.getType().equalsIgnoreCase("selection")) {

                                    EnrollmentConfigSelectionField tempField = (EnrollmentConfigSelectionField) field;

                                    String sPrefix = getResources().getString(R.string.spinner_first_item_prefix);
                                    String sMandatory = AppUtil.getRequired(SignUpActivity.this, tempField.getField()) ? "*" : "";

                                       /*
                                       Configuring spinner params
                                       */
                                    RelativeLayout spinnerLay = new RelativeLayout(SignUpActivity.this);
                                    // Builds a selection question: a wrapper with its
                                    // customSpinnerLayoutIds id holds the spinner, a dropdown icon
                                    // and an error label. The spinner's first entry is the trimmed
                                    // spinner_first_item_prefix, the label cut to 150 characters
                                    // plus "...", and "*" when required. The configured values
                                    // follow in order, which is why buildUserFields maps position
                                    // p to values[p - 1].
                                    LinearLayout.LayoutParams relSpinnerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    relSpinnerParams.setMargins(0, paddingInDp, 0, 0);
                                    spinnerLay.setId(customSpinnerLayoutIds[customQuestionNumber]);
                                    spinnerLay.setLayoutParams(relSpinnerParams);

                                    Spinner spinner = new Spinner(SignUpActivity.this);
                                    RelativeLayout.LayoutParams relSpinnerChild = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    spinner.setBackgroundResource(R.drawable.input_field_bg);
                                    spinner.setId(CUSTOM_QUESTION_IDS[customQuestionNumber]);
                                    spinner.setBackgroundResource(R.drawable.input_field_bg);
                                    String sLabel = tempField.getLabel();
                                    truncateText(sLabel, 150);
                                    sLabel = truncateText(sLabel, 150);
                                    spinnerLabel = sLabel;
                                    CustomArrayAdapter arrayAdapter = new CustomArrayAdapter(SignUpActivity.this, R.layout.simple_spinner_item_loader);
                                    arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item_loader);
                                    arrayAdapter.add((sPrefix.trim()) + sLabel + sMandatory);

                                    EnrollmentConfigSelectionFieldValues[] spinnerItems = tempField.getValues();

                                    for (EnrollmentConfigSelectionFieldValues item : spinnerItems) {
                                        arrayAdapter.add(item.getLabel());
                                    }


                                    spinner.setAdapter(arrayAdapter);
                                    relSpinnerChild.setMargins(paddingUnit, 0, paddingUnit, (paddingUnit));
                                    relSpinnerChild.addRule(RelativeLayout.CENTER_IN_PARENT);
                                    spinner.setLayoutParams(relSpinnerChild);
                                    spinner.setPadding(paddingUnit * 2, paddingInDp, paddingInDp * 2, (paddingInDp));

                                    spinnerLay.addView(spinner);


                                       /*
                                        Setting image
                                       */
                                    ImageView imgLay = new ImageView(SignUpActivity.this);
                                    spinnerLay.addView(imgLay);
                                    RelativeLayout.LayoutParams relImageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    relImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    relImageParams.addRule(RelativeLayout.CENTER_VERTICAL);
                                    relImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                    imgLay.setBackgroundResource(R.drawable.ic_dropdown);
                                    relImageParams.setMargins(paddingUnit * 2, paddingUnit * 2, 0, paddingUnit);
                                    imgLay.setPadding(0, paddingInDp, 0, 0);
                                    imgLay.setLayoutParams(relImageParams);

                                    customAlertView = new TextView(SignUpActivity.this);
                                    spinnerLay.addView(customAlertView);
                                    RelativeLayout.LayoutParams errorParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    customAlertView.setId(customAlertViewIds[customQuestionNumber]);
                                    errorParams.addRule(RelativeLayout.ALIGN_BOTTOM, spinner.getId());
                                    errorParams.setMargins(paddingInDp, 0, 0, 0);
                                    customAlertView.setTextSize(10);
                                    customAlertView.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.new_register_primary_color));
                                    customAlertView.setLayoutParams(errorParams);
                                    customAlertView.setVisibility(View.GONE);
                                    customAlertView.setEllipsize(TextUtils.TruncateAt.END);
                                    // The values are kept by spinner id for buildUserFields, and
                                    // the wrapper starts hidden.
                                    customQuestionSelections.put(CUSTOM_QUESTION_IDS[customQuestionNumber], tempField.getValues());

                                    spinnerLay.setVisibility(View.GONE);
                                    customQuestionLayout.addView(spinnerLay);
                                }
                            }
                            else if (field instanceof EnrollmentConfigEntryField) {

                                if (field.getType().equalsIgnoreCase("entry")) {

                                    // Builds an entry question: an EditText whose hint is the
                                    // label, plus "*" when required, limited to the configured
                                    // maximum length when that is above zero, together with an
                                    // error label. The EditText starts hidden.
                                    EnrollmentConfigEntryField tempField = (EnrollmentConfigEntryField) field;

                                       /*
                                       Configuring edit text params
                                       */
                                    RelativeLayout editTextLay = new RelativeLayout(SignUpActivity.this);
                                    LinearLayout.LayoutParams relEditTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    relEditTextParams.setMargins(0, paddingInDp, 0, 0);
                                    editTextLay.setLayoutParams(relEditTextParams);

                                    confirmEmailField = new EditText(SignUpActivity.this);

                                    RelativeLayout.LayoutParams relSpinnerChild = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    confirmEmailField.setId(CUSTOM_QUESTION_IDS[customQuestionNumber]);
                                    confirmEmailField.setTypeface(editTextTypeface);

                                    String sLabel = tempField.getLabel();
                                    String sMandatory = AppUtil.getRequired(SignUpActivity.this, tempField.getField()) ? "*" : "";
                                    sLabel = sLabel + sMandatory;

                                    confirmEmailField.setHint(sLabel);
                                    if (tempField.getMaxLength() > 0) {
                                        InputFilter[] inputFilter = {new InputFilter.LengthFilter(tempField.getMaxLength().intValue())};
                                        confirmEmailField.setFilters(inputFilter);
                                    }
                                    confirmEmailField.setBackgroundResource(R.drawable.input_field_bg);
                                    confirmEmailField.setPadding(paddingInDp, paddingInDp, paddingInDp, paddingInDp);
                                    relSpinnerChild.setMargins(paddingUnit, paddingUnit, paddingUnit, (paddingUnit));
                                    confirmEmailField.setLayoutParams(relSpinnerChild);
                                    confirmEmailField.setVisibility(View.GONE);
                                    editTextLay.addView(confirmEmailField);

                                    customAlertView = new TextView(SignUpActivity.this);
                                    editTextLay.addView(customAlertView);
                                    RelativeLayout.LayoutParams errorParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    customAlertView.setId(customAlertViewIds[customQuestionNumber]);

                                    errorParams.setMargins(paddingInDp, 0, 0, 0);

                                    errorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, confirmEmailField.getId());

                                    customAlertView.setTextSize(10);
                                    customAlertView.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.new_register_primary_color));
                                    customAlertView.setLayoutParams(errorParams);
                                    customAlertView.setVisibility(View.GONE);
                                    customQuestionLayout.addView(editTextLay);
                                }
                            }
                        }

                        customQuestionLayout.setVisibility(View.VISIBLE);
                    }
                }

                // Chooses the first page: page 1 when first-page fields exist, otherwise page 2
                // when second-page fields exist, otherwise page 3 under the card test, otherwise
                // page 4 unless isAnniversaryEnabled. These choices run only when a config came
                // back.
                boolean checkFirstField = TextUtils.isEmpty(emailAddress) ? false : true;
                boolean checkFirstPageField = TextUtils.isEmpty(alternateAddress) ? false : true;


                if (checkFirstField) {
                    showPage(1);
                    pageTitleView.setText(getResources().getString(R.string.page_title_1));
                }
                else if (!checkFirstPageField) {

                    boolean condition1 = (hasMemberData && hasExtraData) && !hideCardSection;
                    boolean condition2 = (!hasMemberData && !hasExtraData) && !hideCardSection;

                    boolean condition3 = (hasMemberData && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) && !hideCardSection;
                    if (condition1 || condition2 || condition3) {
                        showPage(3);

                    }
                    else {
                        if (!isAnniversaryEnabled) {
                            showPage(4);
                        }
                    }
                }
                else {
                    showPage(2);
                    pageTitleView.setText(getResources().getString(R.string.page_title_2));
                }
            }
            // Registered after the first page is chosen, so its first layout pass sees that page's
            // content.
            checkScrollable();
            authTask = null;
            runNextQueuedTask(SignUpActivity.this);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (dialogMode && dialogPending) {
                authDialog.dismiss();
            }
            else {

                if (loadingDialog6 != null) {
                    loadingDialog6.dismiss();
                    loadingDialog6 = null;
                }
            }
            authTask = null;
            runNextQueuedTask(SignUpActivity.this);
        }

    }

    /**
     * Loads the stores of the configured store group for the favorite store spinner;
     * startLocationLookup uses it when no usable location fix exists.
     */
    public class StoresByGroupTask extends AsyncTask<Void, Void, Object> {

        public String storeGroupCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivity.this)) {
                AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            // Preference code start
            SharedPreferences optionsSharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivity.this);
            String serverUrlKey = optionsSharedPreferences.getString("server_key", getString(R.string.server_selection_default));
            String[] favoriteStoreGroupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] serverArray = getResources().getStringArray(R.array.server_url);

            // A single group code of "999" cancels the task. Otherwise the code is picked by
            // server position, and an unknown server leaves storeGroupCode null for the request.
            if (favoriteStoreGroupCodes.length == 1) {
                if (favoriteStoreGroupCodes[0].equals("999")) {
                    cancel(true);
                }
            }
            else {
                if (serverUrlKey.equals(serverArray[0])) {
                    storeGroupCode = favoriteStoreGroupCodes[0];

                }
                else if (serverUrlKey.equals(serverArray[1])) {
                    storeGroupCode = favoriteStoreGroupCodes[1];

                }
                else if (serverUrlKey.equals(serverArray[2])) {
                    storeGroupCode = favoriteStoreGroupCodes[2];
                }
                else {
                    return;
                }
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object ret = null;
            try {
                ret = AppUtil.sPxAPI.getStoresByStoreGroup(SignUpActivity.this, storeGroupCode);
            }
            catch (Exception e) {
                ret = e;
            }
            return ret;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Failures keep the current spinner contents and only show the exception text.
            if (result instanceof Exception) {
                Exception ex = (Exception) result;
                AppUtil.showToast(SignUpActivity.this, ex.toString(), true);
                authTask = null;
                runNextQueuedTask(SignUpActivity.this);

                return;
            }

            // A non-list result sets stores to null, which hides the favorite store row.
            if (result != null && result instanceof List) {
                stores = (List<Store>) result;
            }
            else
                stores = null;
            populateFavoriteStoreSpinner(SignUpActivity.this);

            authTask = null;
            runNextQueuedTask(SignUpActivity.this);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            authTask = null;
            runNextQueuedTask(SignUpActivity.this);
        }

    }

    /**
     * Loads stores near a location fix for the favorite store spinner, using
     * favoriteStoreMaxDistance, favoriteStoreMaxLocations and lastLocationQuery.
     */
    public class NearbyStoresTask extends AsyncTask<Location, Void, Object> {

        /**
         * Separate from the activity's stores field; onPostExecute copies the result across.
         */
        public List<Store> stores = null;
        public final Location location;

        public NearbyStoresTask(Location l) {
            super();
            location = l;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivity.this)) {
                AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            // Preference code start
            SharedPreferences optionsSharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivity.this);
            String serverUrlKey = optionsSharedPreferences.getString("server_key", getString(R.string.server_selection_default));
            String[] favoriteStoreGroupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] serverArray = getResources().getStringArray(R.array.server_url);

            String storeGroupCode;

            // The same "999" cancel rule as in StoresByGroupTask applies.
            if (favoriteStoreGroupCodes.length == 1) {
                if (favoriteStoreGroupCodes[0].equals("999")) {
                    cancel(true);
                }
            }
            else {
                if (serverUrlKey.equals(serverArray[0])) {
                    storeGroupCode = favoriteStoreGroupCodes[0];

                }
                else if (serverUrlKey.equals(serverArray[1])) {
                    storeGroupCode = favoriteStoreGroupCodes[1];

                }
                else if (serverUrlKey.equals(serverArray[2])) {
                    storeGroupCode = favoriteStoreGroupCodes[2];
                }
            }
        }

        @Override
        protected Object doInBackground(Location... params) {
            return loadNearbyStores();
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Failures return with no toast, and the spinner keeps its contents.
            if (result instanceof Exception) {

                return;
            }

            if (result != null && result instanceof List) {
                SignUpActivity.this.stores = (List<Store>) result;
            }
            else {
                SignUpActivity.this.stores = null;
            }

            populateFavoriteStoreSpinner(SignUpActivity.this);
        }

        public Object loadNearbyStores() {
            try {
                stores = AppUtil.sPxAPI.nearbyLocations(SignUpActivity.this, location.getLatitude(), location.getLongitude(), favoriteStoreMaxDistance, favoriteStoreMaxLocations, lastLocationQuery);

            }
            catch (Exception e) {
                return e;
            }
            return stores;
        }
    }
}

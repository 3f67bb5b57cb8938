/*
 * Runs a paged sign-up form. onCreate reads comma-separated field lists for two field pages from
 * resources, initializeScreen binds and sizes the views, and EnrollmentConfigLoadTask adds custom
 * questions and opens the first page that applies. Page 3 takes an existing printed card and page
 * 4 the password, with showPage, onClick, onBackPressed and the step dots moving between pages.
 * validateAndSubmit checks required fields locally, then RegisterTask sends buildUserFields and
 * buildAccountFields to AppUtil.sPxAPI, and server errors land in fieldErrors for showFieldErrors
 * to replay. Background tasks share the currentTask13 slot and hand on to workQueue through
 * runNextQueuedTask.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.provider.Settings;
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import app.activity.listener.FavoriteStateListChangeListener;
import app.activity.listener.FavoriteStoreClickListener;
import app.activity.listener.FavoriteStoreListChangeListener;
import app.activity.listener.LastLocationSuccessListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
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
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomPhoneNumberFormattingTextWatcher;
import com.jalvivio.client.android.app.util.CustomTextWatcher;
import com.jalvivio.client.android.app.util.WorkQueue;
import com.jalvivio.client.android.database.PxDatabase;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import outlined.support.text.helpers.TextHelper;

/**
 * Design 1 variant of the signup activity.
 * User registration activity where users can register to get to the home screen
 *
 * Sign-up screen split into numbered pages, with a row of step indicators whose tags are "1" to
 * "4". Layout sizes come from screenWidth and screenHeight, so those must be set before
 * initializeScreen runs.
 *
 * This class implements the sign up view for the user to register into the application
 */
public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {

    /**
     * Clears the touched field's error styling before the view handles the touch; initializeScreen
     * attaches it to the picker-style fields, the phone fields and the postal code field.
     */
    public class MyTouchListener implements View.OnTouchListener {

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent motionEvent) {
            clearFieldErrorFor(SignUpActivityDesign1.this, view);
            // Returning false leaves the event unconsumed, so the view's own focus and click
            // handling, including the listeners that open the bottom sheets, still runs.
            return false;
        }
    }

    /**
     * The search radius and the search limit for nearby stores. These are static, so all
     * instances share them. Store searches read whichever value was set last.
     */
    public static double searchRadius;
    public static Long searchLimit;
    public static boolean isRegisterd = false;
    public List<Integer> dependentFieldIds;
    public List<String> requiredFieldNames;
    public RelativeLayout pageButtonLayout;
    public List<String> conditionalFieldNames;
    public RelativeLayout existingCardParentLayout;
    public List<Integer> alternateFieldIds;
    public LinearLayout fieldParentLayout;
    /**
     * Recased names of the fields showFieldErrors marked in its last run; they are compared
     * ignoring case when the styling of error-free required and conditional fields is restored.
     */
    public List<String> errorFieldNames;
    /**
     * Next button of the layout whose content fits on screen; checkScrollable swaps it for
     * nextButton2 when the content is as tall as the ScrollView or taller. Both buttons call
     * onClick(View).
     */
    public TextView nextButton;
    /**
     * View ids of the fields showFieldErrors marked. MyFocusListener removes an id when its field
     * changes focus and re-enables the next buttons once none of that page's ids remain;
     * updateNextButtonState treats an empty list as no errors.
     */
    public List<Integer> errorViewIds;
    /**
     * Continue button of the card page (page 3); its enabled state follows the card number text
     * through inputTextWatcher.
     */
    public TextView plasticNextButton;
    /**
     * Submit button of the password page; inputTextWatcher enables it only while the password and
     * its confirmation are both non-empty and equal.
     */
    public TextView registerButton;
    public String selectedStoreName;
    public TextView nextButton2;
    /**
     * Loading dialog used when activityVisible and isDialogMode are both true; otherwise the tasks
     * use progressDialog or pd. Created in onCreate by AppUtil.showValidSelectionDialog.
     */
    public Dialog dialog;
    public boolean isSubmitting;
    /**
     * Store names for the state-based picker, filled by LocationsTask with duplicates removed,
     * sorted, and an empty first entry. It stays null until a state has been picked and its stores
     * loaded.
     */
    public List<String> storeNames;
    public EditText confirmPasswordInput;
    public boolean birthDateFocused;
    public TextView skipButton;
    /**
     * Fixed date string chosen from the month name when the month picker is on; buildUserFields
     * parses it as yyyy-MM-dd. It is null when the field text is not one of the twelve month
     * names.
     */
    public String dateOfBirthValue;
    /**
     * Bundle that the SSO WebView state is saved into; SignInTask and RegisterTask create a new
     * one before setupWebView can use it.
     */
    public Bundle extras;
    public WebView ssoWebView;
    public TextView nextPage;
    public TextView errorLabel;
    public LinearLayout pageCountParent;
    public TextView previousPage;
    public TextView favoriteStoreText;
    public CheckBox optInCheckBox;
    public int screenHeight;
    public ScrollView scrollView;
    public EditText firstNameInput;
    public EditText lastNameInput;
    /**
     * Holds the comma-separated optional field list of the second page, read in onCreate; it is
     * joined with the other lists to decide which custom questions and whether the favorite store
     * appear.
     */
    public String authGrantUrl;
    /**
     * Digit count the phone validators require; onClick runs the phone checks only when it equals
     * 8.
     */
    public Integer phoneCheckStep;
    public EditText emailInput;
    public EditText emailInput2;
    /**
     * Same text as secondStepValue, the second page's required list, read by the store picker, the
     * custom question check and the scroll check.
     */
    public String birthDate;
    /**
     * Last custom selection label after truncation to 150 characters, written while the config
     * loads and used for that question's label text.
     */
    public String selectedValue;
    public EditText phoneEditText;
    /**
     * Play services client used here only to learn when location services connect or fail; either
     * outcome calls loadStoresNearby.
     */
    public GoogleApiClient googleApiClient;
    public EditText faxInput;
    /**
     * Error text built by showFieldErrors before it decides whether a shorter message applies.
     */
    public String defaultErrorMessage;
    public EditText companyNameInput;
    /**
     * Holds the favoritestore_maxdistacne resource text; onCreate parses it into searchRadius.
     */
    public String zipCode;
    public EditText address1Input;
    public EditText faxInputField;
    public FusedLocationProviderClient locationClient;
    public EditText address2Input;
    public Typeface primaryTypeface;
    public EditText cityInput;
    public Typeface headerTypeface;
    public String storeId;
    /**
     * Bound to the username field (R.id.username); registerExistingCard and SignInTask test its
     * text length.
     */
    public EditText cityInput2;
    public EditText passwordHintAnswerInput;
    public String primaryFontName;
    public EditText customerNumberInput;
    /**
     * Font asset streams opened by checkFontStyle and by the step-dot loop to confirm an asset
     * exists before the typeface is created from its path.
     */
    public InputStream inputStream;
    public TextView privacyButtonCardNumber;
    public EditText registrationCodeInput;
    public InputStream headerFontStream;
    public TextView privacyButtonPassword;
    /**
     * Picker helpers created for the date fields near the end of initializeScreen; getDateFields
     * and onCreateDialog read them.
     */
    public DatePickerHelper dateOfBirthPicker;
    public InputStream secondaryFontStream;
    public TextView salutationInput;
    public DatePickerHelper anniversaryDatePicker;
    public EditText pageInitialInputField;
    public CheckBoxHelper optInCheckBox2;
    public TextView salutationText;
    public TextView stateProvinceInput;
    /**
     * Favorite-store bottom sheet built by setupFavoriteStoreSheet; it is rebuilt each time a
     * store list loads.
     */
    public BottomSheetDialog stateSheet;
    public int horizontalSpacing;
    public TextView countryInput;
    public int verticalSpacing;
    public TextView passwordHintQuestionText;
    public TextView dateOfBirthInput;
    public TextView anniversaryDateInput;
    /**
     * Checked by the date-of-birth focus listener to close dateSheet before reacting; that
     * listener resets it to false on every focus change.
     */
    public boolean dateSheetShowing;
    /**
     * Tasks waiting for the currentTask13 slot. runNextQueuedTask polls one when the slot is free,
     * and the privacy-policy button replaces the queue with an empty one, dropping anything
     * waiting.
     */
    public WorkQueue<AsyncTask<?, ?, ?>> workQueue;
    public SparseBooleanArray checkedItems;
    public TextView firstNameLabel;
    /**
     * Maps a custom selection question's view id to its selectable values, so buildUserFields can
     * turn the displayed label back into the value's code.
     */
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> questionValuesById = new SparseArray<>();
    /**
     * Page on screen, 1 to 4, set only by showPage's numbered cases; it is 0 until the first page
     * is shown, and onBackPressed then leaves the activity.
     */
    public int currentPage = 0;
    /**
     * Read from the "ISFB" intent extra. In this mode an empty card number submits the form
     * directly and the card page's skip button stays visible.
     */
    public boolean isExistingCardMode = false;
    public boolean isExistingCardModeFlag = false;
    /**
     * Read from is_reverse_enroll_enabled in onCreate; together with hasCustomerId and canRegister
     * it decides whether the card page is part of the flow.
     */
    public boolean hasLoyaltyCard = false;
    /**
     * Mirrors currentPage inside showPage's numbered cases.
     */
    public int currentPage2 = -1;
    public String pendingCardNumber = "";
    public Map<String, String> fieldErrorsMap = new HashMap<>();
    /**
     * Set when a server error belongs to a first-page field; while it is set, showing page 1
     * replays showFieldErrors. validateAndSubmit resets it before sending.
     */
    public boolean fieldErrorsShown = false;
    /**
     * Same as fieldErrorsShown for second-page fields, replayed when page 2 is shown.
     */
    public boolean fieldErrorsHighlighted = false;
    public MyFocusListener focusListener = new MyFocusListener();
    public MyTouchListener touchListener = new MyTouchListener();
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Whether the GPS provider was on when the favorite-store picker was last built.
     */
    public boolean isGPSEnabled = false;
    public String secondStepHint = "";
    public boolean dateSheetOpen = false;
    public boolean isRegistrationInProgress = false;
    public boolean skipCardView = false;

    /**
     * Shared by the card number, password and confirm-password fields; after any edit it
     * recomputes both the register button and the card page buttons.
     */
    public TextWatcher inputTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // All three fields are read on every change, so typing in one of them can also change
            // buttons that belong to another page.
            String pwd = app.util.text.TextHelper.textOf(pageInputField);
            String confirmPwd = app.util.text.TextHelper.textOf(confirmPasswordInput);
            String cardNo = app.util.text.TextHelper.textOf(cardNumberEditText);

            // The password and its confirmation must match exactly, including letter case. Either
            // field being empty keeps the button disabled.
            if (pwd.equals("") || confirmPwd.equals("") || !pwd.equals(confirmPwd)) {
                registerButton.setEnabled(false);
                registerButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);

            } else {
                registerButton.setEnabled(true);
                registerButton.setBackgroundResource(R.drawable.button_primary_color_bg);

            }


            // A typed card number always enables continue; the skip button is then disabled in
            // existing-card mode or removed otherwise.
            if (!cardNo.equals("")) {
                plasticNextButton.setEnabled(true);
                plasticNextButton.setBackgroundResource(R.drawable.button_primary_color_bg);

                if (isExistingCardMode) {
                    skipButton.setEnabled(false);
                    skipButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                } else {
                    skipButton.setVisibility(View.GONE);
                }

            } else if (cardNo.equals("")) {
                // With the card number empty outside existing-card mode, skip is removed and
                // continue disabled. In existing-card mode isExistingCardModeFlag chooses between
                // continue enabled (flag set) and skip enabled with continue disabled (flag
                // clear).
                skipButton.setVisibility(View.VISIBLE);
                skipButton.setEnabled(false);

                if (isExistingCardMode) {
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
        // Called from both the connected and the connection-failed callbacks set up in
        // initializeScreen, so without a connection stores are loaded by store group instead of by
        // position.
        if (design.googleApiClient.isConnected()) {
            // Both fine and coarse location must be granted; with either one missing, StoresTask
            // loads the whole store group rather than stores near the device.
            if (ContextCompat.checkSelfPermission(design, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(design, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                try {
                    design.locationClient = LocationServices.getFusedLocationProviderClient(design);
                    // The last known location goes to LastLocationSuccessListener, registered
                    // against this activity so the callback is tied to its lifecycle.
                    design.locationClient.getLastLocation().addOnSuccessListener(design,
                            new LastLocationSuccessListener(design));
                } catch (SecurityException e) {
                    // A SecurityException is only logged; no store load starts, and the
                    // favorite-store row keeps its initial state.
                    e.printStackTrace();
                }
            } else {
                // StoresTask starts at once instead of being queued, overwriting whatever
                // currentTask13 held.
                design.currentTask13 = design.new StoresTask().execute();
            }

        } else {
            design.currentTask13 = design.new StoresTask().execute();
        }

    }

    public static void runNextQueuedTask(SignUpActivityDesign1 design) {
        // Starts a queued task only when currentTask13 is empty. Every task that clears the slot
        // when it ends also calls this, so queued tasks run one after another in the order poll
        // returns them; tasks started directly into currentTask13 bypass the queue.
        if (design.currentTask13 == null && !design.workQueue.isEmpty()) {
            design.currentTask13 = design.workQueue.poll();
            design.currentTask13.execute();
        }
    }

    // Shows the favorite store picker when the field is enabled, otherwise hides its layout
    public static void setupFavoriteStoreSheet(SignUpActivityDesign1 design) {
        // Called after each store load (NearbyStoresLoadTask, LocationsTask, StoresTask). The
        // picker needs nearbyStores non-null and favoriteStore named in one of the four field
        // lists; otherwise the whole favorite-store row is hidden.
        design.favoriteStoreText = (TextView) design.findViewById(R.id.favoriteStore);
        RelativeLayout favoriteStoreLay = (RelativeLayout) design.findViewById(R.id.favoriteStore_lay);
        if (design.nearbyStores != null) {
            // Joins the first-page and second-page optional lists. An empty side still leaves an
            // empty token, e.g. "" and "city,favoriteStore" split into "", "city" and
            // "favoriteStore".
            String storeRequiredString = design.cardTemplateCode + "," + design.authGrantUrl;
            List<String> storeRequiredList = new ArrayList<>();
            if (storeRequiredString.trim().length() > 0) {
                String[] splitData = storeRequiredString.split(",");
                if (splitData.length != 0) {
                    for (String splitDatum : splitData) {
                        storeRequiredList.add(splitDatum);
                    }

                }
            }
            // Same join for the two required lists; the picker is built when either the optional
            // or the required lists name favoriteStore.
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
            if (storeRequired) {
                ArrayList<String> Storelist = new ArrayList<String>();
                for (int i = 0; i < design.nearbyStores.size(); i++) {
                    Storelist.add(design.nearbyStores.get(i).getName());
                }
                System.out.println(Storelist);
                // The hint gets " *" when AppUtil.getRequired reports favoriteStore as required.
                boolean isRequired = AppUtil.getRequired(design, "favoriteStore");
                String requiredText = "";
                if (isRequired) {
                    requiredText = " *";
                }
                design.favoriteStoreText.setHintTextColor(design.getResources().getColor(R.color.low_contrast_color));
                design.favoriteStoreText.setHint(design.getResources().getString(R.string.favorite_store_spinner_default) + requiredText);

                // isGPSEnabled records the GPS provider state at the moment the picker is built.
                LocationManager service = (LocationManager) design.getSystemService(Context.LOCATION_SERVICE);
                design.isGPSEnabled = service
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);

                for (String permission : design.locationPermissions) {
                    ContextCompat.checkSelfPermission(design.getApplicationContext(), permission);
                }
                ListBottomSheet listBottomSheet = new ListBottomSheet();
                // Builds the picker from the Store objects in nearbyStores;
                // FavoriteStoreListChangeListener handles the choice.
                design.stateSheet = listBottomSheet.createListBottomSheetFavor(design, design.nearbyStores, "favouritestore");

                listBottomSheet.setListChangeListener(new FavoriteStoreListChangeListener(design));


                // With state-based favorite stores enabled and storeNames filled by LocationsTask,
                // a picker over the plain name list replaces the first one, and
                // FavoriteStateListChangeListener handles the choice.
                if (design.storeNames != null && design.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                    design.stateSheet = listBottomSheet.createListBottomSheetFavoritestore(design, (ArrayList<String>) design.storeNames, "favouritestore");
                    listBottomSheet.setListChangeListener(new FavoriteStateListChangeListener(design));

                }


                // Tapping the store field opens the current picker through
                // FavoriteStoreClickListener.
                design.favoriteStoreText.setOnClickListener(new FavoriteStoreClickListener(design));
                return;
            }
        }
        // Reached when there is no store list or no list names favoriteStore.
        favoriteStoreLay.setVisibility(View.GONE);

    }

    public static List getUniqueFields(SignUpActivityDesign1 design) {
        // Unique-field names from R.string.unique_fields, computed by AppUtil with the checkbox,
        // phone and optional key lists; RegisterTask passes the result to both createAndRegister
        // and register.
        return AppUtil.oloUniqueFields(design, R.string.unique_fields, design.getCheckBoxFields(),
                design.getPhoneFieldKeys(), design.getOptionalFieldKeys(), false);
    }

    public static void hideKeyboard(SignUpActivityDesign1 design) {
        // Uses the focused view only for its window token; with nothing focused the method does
        // nothing.
        View view = design.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) design.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // Collects the entered form values into the enrollment fields
    public final UserFields buildUserFields() {
        // Reads every value straight from the views, so it must run on the UI thread after
        // initializeScreen; RegisterTask calls it from onPreExecute for that reason.
        UserFields fields = new UserFields();
        fields.setOptIn(optInCheckBox.isChecked());

        // Dates are parsed as MM-dd-yyyy, the format the date sheets write; empty or unparsable
        // text gives a null date rather than failing the request.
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
        // The parsed instant is wrapped as java.sql.Date because the UserFields date setters take
        // that type.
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
        java.sql.Date sqlAnniversary = parsedAnniversary != null ? new java.sql.Date(parsedAnniversary.getTime()) : null;

        // Picker fields (salutation, state, country, hint question) are plain TextViews read with
        // getTextValue; typed fields use getEditTextValue and phone fields getPhoneValue.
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

        // With the month picker on, the date-of-birth field holds a month name from months_array
        // instead of a date, so sqlBirthDate is ignored and each month maps to a fixed date
        // string.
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
                    // Any other text, including the empty first entry of the month list, gives no
                    // date of birth.
                    default:
                        dateOfBirthValue = null;
                        break;
                }
                // The fixed strings use yyyy-MM-dd, unlike the typed MM-dd-yyyy format above.
                SimpleDateFormat monthDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date monthDate;
                try {
                    monthDate = dateOfBirthValue != null ? monthDateFormat.parse(dateOfBirthValue) : null;
                } catch (ParseException e) {
                    e.printStackTrace();
                    monthDate = null;
                }
                fields.setDateOfBirth(monthDate != null ? new java.sql.Date(monthDate.getTime()) : null);
            } else {
                fields.setDateOfBirth(null);
            }
        } else {
            fields.setDateOfBirth(sqlBirthDate);
        }
        fields.setAnniversaryDate(sqlAnniversary);

        // Custom answers are read only after the config has loaded, because
        // EnrollmentConfigLoadTask creates the question views; slots without a view are skipped
        // and get no answer.
        if (enrollmentConfig != null) {
            String answer = "";
            for (int i = 0; i < 6; i++) {
                View view = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (view != null) {
                    if (view instanceof EditText) {
                        app.util.text.TextHelper.concat("Iteration: ", i, " EditText");
                        answer = AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]);
                    } else if (view instanceof TextView) {
                        app.util.text.TextHelper.concat("Iteration: ", i, " Spinner");
                        answer = AppUtil.getTextEntryWithDummyFirstEntry(this, CUSTOM_QUESTION_IDS[i]);
                        String selectedLabel = ((TextView) view).getText().toString();
                        if (!TextUtils.isEmpty(selectedLabel)) {
                            // Selection questions send the code of the chosen label
                            EnrollmentConfigSelectionFieldValues[] questionValues = questionValuesById.get(CUSTOM_QUESTION_IDS[i]);
                            if (questionValues != null) {
                                for (EnrollmentConfigSelectionFieldValues value : questionValues) {
                                    if (selectedLabel.equalsIgnoreCase(value.getLabel())) {
                                        answer = value.getCode();
                                        break;
                                    }
                                }
                            } else {
                                // Without stored values a displayed label can't be mapped, so the
                                // question is sent empty.
                                answer = null;
                            }
                        } else {
                            answer = null;
                        }
                    }
                    // Slot i fills question i + 1, e.g. the view at CUSTOM_QUESTION_IDS[0] answers
                    // custom question 1.
                    fields.setCustomQuestion(answer, i + 1);
                }
            }
        }
        return fields;
    }

    public String fromInputPage;

    public String cardNumberInput2 = "";

    /**
     * The second page's required list from resources; empty means there is no second page, which
     * the navigation code checks with TextUtils.isEmpty.
     */
    public String secondStepValue="";

    public String errorMessage;
    /**
     * Copied from the "fromapi" preference in showFieldErrors; when true, the resource text is
     * shown without the field-name prefix.
     */
    public boolean useApiErrorMessage = false;

    /**
     * Steps back through the signup pages; leaves the screen from the first page.
     */
    @Override
    public void onBackPressed() {
        // Back from the password page (4) goes to the card page when the card step applies, else
        // to page 2 if it has fields; from the card page (3) it goes to page 2; otherwise it ends
        // on page 1. Example: on page 4 with canRegister false and hasCustomerId true, the card
        // page returns.
        final Resources resources = getResources();
        if(currentPage == 4) {
            if(hasCustomerId && hasLoyaltyCard && !canRegister || !hasCustomerId && !hasLoyaltyCard && !canRegister || hasCustomerId && !canRegister) {
                showPage(3);
                pageTitle.setText(resources.getString(R.string.page_title_3));
                AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                // Dot indices count only the steps that exist: with both field pages present the
                // card step is the third dot (index 2), otherwise the second (index 1).
                if (!(completedSteps.contains("2") && completedSteps.contains("1"))) {
                    highlightStepIndicator("1");
                } else {
                    highlightStepIndicator("2");
                }
                return;
            } else if(!TextUtils.isEmpty(secondStepValue)) { 
                showPage(2);
                pageTitle.setText(resources.getString(R.string.page_title_2));
                AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                highlightStepIndicator("1");
                return;
            }
        }else if(currentPage == 3) {
            // From the card page, page 2's dot is index 1 when page 1 exists and index 0 when it
            // doesn't.
            if(!TextUtils.isEmpty(secondStepValue) && !TextUtils.isEmpty(firstStepValue)) {
                showPage(2);
                pageTitle.setText(resources.getString(R.string.page_title_2));
                AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                highlightStepIndicator("1");
                return;
            } else if(!TextUtils.isEmpty(secondStepValue) && TextUtils.isEmpty(firstStepValue)) {
                showPage(2);
                pageTitle.setText(resources.getString(R.string.page_title_2));
                AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                highlightStepIndicator("0");
                return;
            }
        } else if(currentPage != 2 || TextUtils.isEmpty(firstStepValue)) {
            super.onBackPressed();
            return;
        }
        // Reached from page 2 with a first page, or from page 3 or 4 when page 2 has no fields;
        // page 1's dot is index 0.
        showPage(1);
        pageTitle.setText(resources.getString(R.string.page_title_1));
        AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
        highlightStepIndicator("0");
    }

    @Override
    public void onClick(View view) {
        // Analytics category and title recorded after the switch; the card page and unknown pages
        // return before recording.
        String event = "" ;
        int titleResource = R.string.page_title_1;
        switch(view.getId()) {

        case R.id.nextTextView:
        case R.id.nextTextView_new:
            // Phone checks run only when phoneCheckStep is 8 and are skipped when
            // NumberOfDigitsForPhone is 14 or empty.
            if (phoneCheckStep != null && phoneCheckStep == 8) {
                if (getResources().getString(R.string.NumberOfDigitsForPhone).equals("14")
                        || TextUtils.isEmpty(getResources().getString(R.string.NumberOfDigitsForPhone))) {
                    // no phone number check for this digit setting
                } else if (currentPage == 1) {
                    // On page 1 only phone fields named in the first page's lists are checked, and
                    // with both named both must pass. A failing validator has already shown its
                    // error, and the page stays put.
                    if(firstStepValue.contains("phone") && firstStepValue.contains("mobilePhone")) {
                        if ((!isMobilePhoneValid() && !isPhoneValid()) || (!isMobilePhoneValid() || !isPhoneValid())) {
                            return;
                        }
                    }else if(firstStepValue.contains("phone") && phoneEditText !=null && (!isPhoneValid())) {
                        return;
                    } else if(firstStepValue.contains("mobilePhone") && mobileInputField !=null && (!isMobilePhoneValid())) {
                        return;
                    }
                } else if (currentPage == 2) {
                    // Same checks for phone fields named in the second page's required list.
                    if(secondStepValue.contains("phone") && secondStepValue.contains("mobilePhone")) {
                        if ((!isMobilePhoneValid() && !isPhoneValid()) || (!isMobilePhoneValid() || !isPhoneValid())) {
                            return;
                        }
                    }else if(secondStepValue.contains("phone") && phoneEditText !=null && (!isPhoneValid())) {
                        return;
                    } else if(secondStepValue.contains("mobilePhone") && mobileInputField !=null && (!isMobilePhoneValid())) {
                        return;
                    }
                }
            }
            // Forward from page 1: to page 2 if it has required fields, else to the card page when
            // it applies, else submit in existing-card mode, else to the password page.
            if(currentPage == 1) {
                highlightStepIndicator("1");
                if (!TextUtils.isEmpty(secondStepValue)) {
                    showPage(2);
                    pageTitle.setText(R.string.page_title_2);
                    AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                }else if(hasCustomerId && hasLoyaltyCard && !canRegister || !hasCustomerId && !hasLoyaltyCard && !canRegister
                        || hasCustomerId  && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !canRegister) {
                    // Because hasLoyaltyCard also comes from is_reverse_enroll_enabled, the three
                    // clauses reduce to !canRegister && (hasCustomerId || !hasLoyaltyCard); e.g.
                    // hasCustomerId false with hasLoyaltyCard true never routes to the card page.
                    showPage(3);
                    pageTitle.setText(R.string.page_title_3);
                    AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                }else if(isExistingCardMode) {
                    validateAndSubmit();
                }else {
                    showPage(4);
                    pageTitle.setText(R.string.page_title_4);
                    AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                }

                // The analytics event names the page just left.
                event = getResources().getString(R.string.personal_information_event);
                titleResource = R.string.page_title_1;
            } else if(currentPage == 2) {
                // The next dot is index 2 when page 1 exists, else index 1.
                if (!TextUtils.isEmpty(firstStepValue)) {
                    highlightStepIndicator("2");
                } else {
                    highlightStepIndicator("1");
                }
                if (hasCustomerId && hasLoyaltyCard && !canRegister || !hasCustomerId && !hasLoyaltyCard && !canRegister
                        || hasCustomerId && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !canRegister) {
                    showPage(3);
                    pageTitle.setText(R.string.page_title_3);
                    AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                } else if(!isExistingCardMode){
                    showPage(4);
                    pageTitle.setText(R.string.page_title_4);
                    AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                }

                // Submission here is keyed on the button's visible text, so it depends on
                // R.string.register_button reading "Register" in any letter case.
                if(nextButton.getText().toString().equalsIgnoreCase("Register")) {
                    validateAndSubmit();
                }
                event = getResources().getString(R.string.account_details_event);
                titleResource = R.string.page_title_2;
            } else if(currentPage == 3) {
                // From the card page straight to the password page; it returns before analytics
                // because plasticNextButton records its own event.
                highlightStepIndicator("3");
                showPage(4);
                pageTitle.setText(R.string.page_title_4);
                AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                return;
            } else if(currentPage == 4) {
                // The password page only re-sets its title and records the event; submission goes
                // through registerButton.
                pageTitle.setText(R.string.page_title_4);
                AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                event = getResources().getString(R.string.create_password_event);
                titleResource = R.string.page_title_4;
            } else {
                // Page 0 or any other value does nothing.
                return;
            }
            // The category is the page's event string and the label is that page's title.
            setGoogleAnalyticsEventTracking(event, getString(titleResource));
            break;
        }
    }

    /**
     * Invokes the login task to enroll an existing loyalty card
     */
    public final void registerExistingCard() {
        // Builds guest credentials from the card page. Username and password are sent only when
        // the username field has text, and SignInTask's constructor clears the username again
        // whenever a printed card number is set.
        GuestAuthenticationFields authFields = new GuestAuthenticationFields();
        if(TextHelper.getTextLength(cityInput2) > 0) {
            authFields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
            authFields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        }
        authFields.setPrintedCardNumber(AppUtil.getEditTextValue(this, R.id.printedCardNumber));
        authFields.setRegistrationCode(AppUtil.getEditTextValue(this, R.id.registrationCode));

        // The sign-in starts only with a card number; otherwise a toast asks for one.
        if (TextHelper.getTextLength(cardNumberEditText) > 0) {
            currentTask13 = new SignInTask(authFields).execute();
        }else{
            AppUtil.showToast(this, getString(R.string.valid_edit_text_required), false);
        }
    }

    @SuppressWarnings("unchecked")
    public final void validateAndSubmit() {
        // Resets "fromapi" so that showFieldErrors, until the flag is set again, prefixes messages
        // with the field name.
        AppUtil.saveBoolToPrefs(this, "fromapi", false);
        // Joins the required lists of both pages; AppUtil returns the names of the required fields
        // still empty.
        String combinedInput = currentSelection + "," + birthDate;
        Map<String, CheckBoxHelper> checkBoxFields = getCheckBoxFields();

        List<String> requiredFields = AppUtil.oloSignUpRequiredFields(this, combinedInput, checkBoxFields, getPhoneFieldKeys(), 
                new ArrayList<String>() {{ add("perks"); }}, getOptionalFieldKeys());

        // If username is required field and email is chosen as username, then remove "Username" field from required
        // fields list.
        if(getResources().getBoolean(R.bool.is_email_as_username_enabled) && requiredFields.contains("Username")) {
            requiredFields.remove("Username");
        }
        // The required names are split again to add a "Custom" entry for each required custom
        // question that is still blank.
        combinedInput = currentSelection + "," + birthDate;
        if(combinedInput.trim().length() > 0) {
            String[] inputTokens = combinedInput.split(",");
            List<String> selectedFields = new ArrayList<String>();
            // The loop body is empty: TextHelper.addTokenAndAdvance receives each token with
            // selectedFields, and its return value becomes the next index.
            for(int i=0; i<inputTokens.length; i = TextHelper.addTokenAndAdvance(inputTokens[i], selectedFields, i, 1)) {}
            for (int i=0; i<CUSTOM_QUESTION_IDS.length; i++) {
                View customView = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (customView != null) {
                    // Slot i is named "custom" + (i + 1), e.g. slot 0 is "custom1", matching the
                    // names used in the field lists.
                    String customFieldName = TextHelper.newStringBuilder("custom").append(i + 1).toString();
                    boolean fieldHasValue = false;
                    if (customView instanceof EditText) {
                        TextHelper.logDebug("Iteration: ",  i, " EditText");
                        String editTextValue = AppUtil.getEditTextValue(this, CUSTOM_QUESTION_IDS[i]);
                        if (editTextValue != null && !editTextValue.trim().equals("")) {
                            fieldHasValue = true;
                        }
                    } else if (customView instanceof TextView){
                        TextHelper.logDebug("Iteration: ",  i, " Spinner");
                        if (!TextHelper.isTextEmpty((TextView) customView)) {
                            fieldHasValue = true;
                        }
                    }
                    if (selectedFields.contains(customFieldName) && !fieldHasValue) {
                        TextHelper.addMissingCustomField("Custom", i + 1, requiredFields);
                    }
                }
            }
        }


        combinedInput = currentSelection + "," + birthDate;
        if(combinedInput.trim().length() > 0) {
            String[] inputTokens = combinedInput.split(",");
            List<String> selectedFields = new ArrayList<String>();
            for(int i=0; i<inputTokens.length; i = TextHelper.addTokenAndAdvance(inputTokens[i], selectedFields, i, 1)) {}
            // The favorite store counts as missing only when its view is visible, empty and named
            // in a required list.
            View storeView = findViewById(R.id.favoriteStore);
            if (storeView != null && storeView.getVisibility() == View.VISIBLE) {
                if (storeView instanceof TextView && TextHelper.isTextEmpty((TextView) storeView) && selectedFields.contains("favoriteStore")) {
                    requiredFields.add(getString(R.string.favorite_store));
                }
            }
        }

        // Any missing field stops submission: the toast lists each name on its own line, and the
        // form shows page 1 if any missing name appears in firstStepValue, otherwise page 2.
        boolean hasErrors = false;
        if (requiredFields.size() > 0) {
            StringBuilder msg = new StringBuilder(getString(R.string.required_fields_text));
            boolean foundInStep1 = false;
            for (String field : requiredFields) {
                msg.append("\n").append(field);
                if (firstStepValue.contains(field)) {
                    foundInStep1 = true;
                }
            }
            showPageForStep((foundInStep1)? "1" : "2");
            AppUtil.showToast(this, msg.toString(), true);
            hasErrors = true;
        }

        if(hasErrors) return;

        // Before sending, earlier server errors are cleared from view: each field gets its normal
        // background and its "tv_" label is hidden, then both replay flags are reset.
        if (fieldErrors != null) {
            for (Map.Entry<String, String> entry : fieldErrors.entrySet()) {
                String fieldName = entry.getKey();

                // Label and field ids are looked up by name, e.g. field "email" pairs with label
                // tv_email; an unknown name gives id 0, findViewById returns null, and the pair is
                // skipped.
                int lableResourceId = getResources().getIdentifier(TextHelper.concat("tv_", fieldName), "id", getPackageName());
                int editTextResourceId = getResources().getIdentifier(fieldName, "id", getPackageName());

                View editTextView = findViewById(editTextResourceId);
                TextView labelTextView = (TextView) findViewById(lableResourceId);

                if (editTextView != null && labelTextView != null) {
                    editTextView.setBackgroundResource(R.drawable.input_field_bg_design1);
                    labelTextView.setVisibility(View.GONE);
                }
            }

            fieldErrors.clear();
            fieldErrorsShown = false;
            fieldErrorsHighlighted = false;
        }

        // RegisterTask starts directly, replacing whatever currentTask13 held.
        currentTask13 = new RegisterTask().execute();
    }

    /**
     * Show error message below the edit texts
     */
    public final void showFieldErrors() {
        // Rebuilds errorViewIds and errorFieldNames from fieldErrors on every call, so they list
        // only the fields marked this time.
        errorViewIds.clear();
        errorFieldNames.clear();
        boolean errorShown = false;
        if (fieldErrors.size() > 0) {
            for (Map.Entry<String, String> entry : fieldErrors.entrySet()) {
                String fieldName = entry.getKey();
                String errorInfo = entry.getValue();

                int lableResourceId = getResources().getIdentifier(TextHelper.concat("tv_", fieldName), "id", getPackageName());
                int editTextResourceId = getResources().getIdentifier(fieldName, "id", getPackageName());

                View errorLabelTextView = findViewById(lableResourceId);
                View editText = findViewById(editTextResourceId);

                // A list field (RewardsListView) has no inline label, so its error is shown as a
                // toast. The message resource is "<field>_<error>", e.g. field perks with error
                // required looks up perks_required, falling back to uniqueness_other.
                if (editText instanceof RewardsListView) {
                    
                    int stringResourceId = getResources().getIdentifier(TextHelper.concatThree(fieldName, "_", errorInfo), "string", getPackageName());
                    
                    if(stringResourceId == 0) {
                        stringResourceId = R.string.uniqueness_other;
                    }
                    AppUtil.showToast(this , getString(stringResourceId), false);
                    continue;
                } else if (errorLabelTextView instanceof TextView) {
                    
                    // For labelled fields the error key itself is the string resource name, with
                    // uniqueness_other when no such string exists.
                    int stringResourceId = getResources().getIdentifier(errorInfo, "string", getPackageName());
                    
                    if(stringResourceId == 0) {
                        stringResourceId = R.string.uniqueness_other;
                    } 
                    View editTextView = findViewById(editTextResourceId);
                    TextView labelTextView = (TextView) findViewById(lableResourceId);

                    if (editTextView != null && labelTextView != null) {

                        editTextView.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                        labelTextView.setVisibility(View.VISIBLE);

                        // The name is recased for display, e.g. "dateOfBirth" becomes
                        // "Dateofbirth"; this form is what goes into errorFieldNames, hence the
                        // case-insensitive comparisons below.
                        fieldName = fieldName.substring(0,1).toUpperCase() + fieldName.substring(1).toLowerCase();
                        
                        useApiErrorMessage = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");
                        // With "fromapi" set, the resource text stands alone; otherwise it is
                        // prefixed with the field name and a space, e.g. "Email" followed by the
                        // text.
                        defaultErrorMessage = (useApiErrorMessage) ? getString(stringResourceId) : TextHelper.appendText(fieldName," ").append(getString(stringResourceId)).toString(); 
                        // A text that already mentions the field name is used as is, date fields
                        // get invalid_anniversary, and anything else gets the default built above.
                        errorMessage = getString(stringResourceId).toLowerCase().contains(fieldName.toLowerCase()) ? getString(stringResourceId) : fieldName.equalsIgnoreCase("Anniversarydate") || fieldName.equalsIgnoreCase("dateOfBirth") ? getResources().getString(R.string.invalid_anniversary) : defaultErrorMessage;
                        
                        labelTextView.setText(errorMessage);
                        errorShown = true;

                    }
                } else {
                    // Fields with neither a label nor a list view are skipped and not recorded.
                    continue;
                }

                // EditText is tested first because it is also a TextView; both branches record the
                // id and name and apply the high-contrast colour.
                if (editText instanceof EditText) {
                    errorViewIds.add(editTextResourceId);
                    errorFieldNames.add(fieldName);
                    ((EditText)editText).setTextColor(getResources().getColor(R.color.high_contrast_color));
                    ((EditText)editText).setTypeface(secondaryTypeface);
                } else if (editText instanceof TextView) {
                    errorViewIds.add(editTextResourceId);
                    errorFieldNames.add(fieldName);
                    ((TextView)editText).setTextColor(getResources().getColor(R.color.high_contrast_color));
                    ((TextView)editText).setTypeface(secondaryTypeface);
                }
            }
            // Any inline error disables both next buttons; MyFocusListener enables them again once
            // no error id of the page remains.
            if(errorShown) {
                nextButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_low_contrast_color_bg));
                nextButton.setEnabled(false);          

                nextButton2 .setBackground(ContextCompat.getDrawable(this, R.drawable.button_low_contrast_color_bg));
                nextButton2 .setEnabled(false);
            }


            // Required and conditional fields without an error get their normal colour, font and
            // background back; names compare ignoring case against the recased error names.
            List<String> highlightNames = new ArrayList<String>();
            for(String field: requiredFieldNames){
                boolean isFound = true;
                for(String errorField: errorFieldNames){
                    if(errorField.equalsIgnoreCase(field)){
                        isFound = false;
                        break;
                    }
                }
                if(isFound) {
                    highlightNames.add(field);
                }
            }
            for(String field: conditionalFieldNames){
                boolean isFound = true;
                for(String errorField: errorFieldNames){
                    if(errorField.equalsIgnoreCase(field)){
                        isFound = false;
                        break;
                    }
                }
                if(isFound) {
                    highlightNames.add(field);
                }
            }
            for(String highlightName: highlightNames) {                
                // Only names that resolve to a view id are restyled, and only the EditTexts among
                // them.
                int resourceId = getResources().getIdentifier(highlightName, "id", getPackageName());
                if(resourceId > 0) {
                    TextView view  = (TextView) findViewById(resourceId);
                    if (view != null) {
                        if(view instanceof EditText) {
                            ((EditText)view).setTextColor(getResources().getColor(R.color.secondary_color));
                            ((EditText)view).setTypeface(secondaryTypeface);
                            view.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts the fields of a comma-separated resource list that are filled and makes the chosen
     * next button active only when the count equals the number of names. Each name counts toward
     * that total, so one skipped for lacking a view leaves the button dimmed. Example:
     * "firstName,email,optIn" with both texts filled and the box unchecked gives 2 of 3.
     */
    public static void updateNextButtonState(SignUpActivityDesign1 enrollLoyalty, final int fieldListResId, boolean isSecondStep) {
        String requiredFieldList = enrollLoyalty.getString(fieldListResId);
        if (!TextUtils.isEmpty(requiredFieldList) && requiredFieldList.trim().length() > 0) {
            String[] fieldTokens = requiredFieldList.split(",");
            int count = 0;
            for (String fieldId : fieldTokens) {
                // Names are trimmed, so spaces after the commas are allowed.
                fieldId = fieldId.trim();
                int viewId = enrollLoyalty.getResources().getIdentifier(fieldId, "id", enrollLoyalty.getPackageName());
                View view;
                boolean isFilled = true;
                // A name with a view is filled when it has trimmed text, a checked box, or at
                // least one checked position in the perks list.
                if (viewId != 0) {
                    view = enrollLoyalty.findViewById(viewId);
                    if(view == null) {
                        continue;
                    }
                    if (view instanceof EditText) {
                        String text = ((EditText)view).getText().toString().trim();
                        if(TextUtils.isEmpty(text)) {
                            isFilled = false;
                        }
                    } else if (view instanceof CheckBox) {
                        if(!((CheckBox)view).isChecked()) {
                            isFilled = false;
                        }
                    } else if (view instanceof RewardsListView) {
                        int selectedItemCount = enrollLoyalty.perksList.getCheckedItemPositions().size();
                        if(selectedItemCount <= 0) {
                            isFilled = false;
                        }
                    } else if(view instanceof TextView) {
                        String text = ((TextView)view).getText().toString().trim();
                        if(TextUtils.isEmpty(text)) {
                            isFilled = false;
                        }
                    } else {
                        isFilled = false;
                    }
                //check whether the field is a custom field or not
                } else if (fieldId.contains("custom")) {
                   // the last digit of the field name is the custom question's number
                   int order = Integer.parseInt(String.valueOf(fieldId.charAt(fieldId.length()-1)));
                   // Custom names take their slot from the last character, e.g. "custom3" uses
                   // CUSTOM_QUESTION_IDS[2]; a final 0 is skipped, and the name must end in a
                   // digit, 1 to 6 selecting a question.
                   if (order-1 < 0) {
                       continue;
                   } 
                   // check if it is empty
                   view = enrollLoyalty.findViewById(CUSTOM_QUESTION_IDS[order-1]);
                   if (view instanceof EditText) {
                       isFilled = !TextHelper.isEditTextEmpty((EditText) view);
                   } else if (view instanceof TextView) {
                       isFilled = !TextHelper.isTextEmpty((TextView) view);
                   } else {
                       isFilled = false;
                   }
                } else {
                    // Names that are neither views nor custom questions are skipped but still
                    // count in the total.
                    continue;
                }
                if (isFilled) {
                    count++;
                }
            }
            // The flag picks the button rather than the page: checkScrollable passes true for both
            // pages when the content scrolls, so nextButton2 is updated, and the opt-in checkbox
            // passes false for nextButton.
            if (isSecondStep) {
                enrollLoyalty.nextButton.setVisibility(View.GONE);
                enrollLoyalty.nextButton2.setVisibility(View.VISIBLE);
                if(enrollLoyalty.birthDate.equals("")) {
                    enrollLoyalty.nextButton2.setVisibility(View.VISIBLE);
                    enrollLoyalty.nextButton2.setBackgroundResource(R.drawable.button_primary_color_bg);
                } else {
                    enrollLoyalty.nextButton2.setVisibility(View.VISIBLE);
                }
                enrollLoyalty.nextButton.setVisibility(View.GONE);
                if (count == fieldTokens.length) {
                    enrollLoyalty.nextButton2.setBackgroundResource(R.drawable.button_primary_color_bg);
                    enrollLoyalty.nextButton2.setClickable(true);
                    enrollLoyalty.nextButton2.setVisibility(View.VISIBLE);
                    enrollLoyalty.nextButton.setVisibility(View.GONE);
                } else {
                    enrollLoyalty.nextButton2.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                    enrollLoyalty.nextButton2.setClickable(false);
                }
            } else {
                enrollLoyalty.nextButton2.setVisibility(View.GONE);
                enrollLoyalty.nextButton.setVisibility(View.VISIBLE);
                if (count != fieldTokens.length) {
                    enrollLoyalty.nextButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
                    enrollLoyalty.nextButton.setClickable(false);
                } else {
                    enrollLoyalty.nextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                    enrollLoyalty.nextButton.setClickable(true);
                }
            }
        } else if ((enrollLoyalty.errorViewIds == null) || (enrollLoyalty.errorViewIds != null && enrollLoyalty.errorViewIds.isEmpty())) {
            // An empty list needs nothing filled, so both buttons become active unless
            // showFieldErrors has left error ids.
            enrollLoyalty.nextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
            enrollLoyalty.nextButton.setClickable(true);
            enrollLoyalty.nextButton2.setBackgroundResource(R.drawable.button_primary_color_bg);
            enrollLoyalty.nextButton2.setClickable(true);
        }
    }

    public TextView modalHeaderText, modalBodyText;

    public String cardNumberInput;
    /**
     * Card number of the last sign-in that found an unregistered card; the card page skips a new
     * sign-in when the same number is entered again, ignoring case.
     */
    public String cardNumber = "";

    /**
     * Switches the visible layout and buttons for a page; it doesn't touch the step dots, which
     * callers set with highlightStepIndicator.
     */
    public final void showPage(int page) {
        switch (page) {
            case 1:
                currentPage = 1;
                fieldParentLayout.setVisibility(View.VISIBLE);
                existingCardParentLayout.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
                pageButtonLayout.setVisibility(View.GONE);
                showFirstPageFields();
                nextButton.setText(getString(R.string.next_button));
                currentPage2 = 1;

                // In the existing-card add-card flow page 1 is not the last page, so the buttons
                // say Next and the privacy text is hidden. The "scroll" preference saved by
                // checkScrollable picks which of the two privacy labels is affected.
                if (isExistingCardMode && !hasCustomerId && hasLoyaltyCard && canRegister) {
                    nextButton.setText(getString(R.string.next_button));
                    nextButton2.setText(getString(R.string.next_button));
                    if (AppUtil.getBoolToPrefs(getApplicationContext(), "scroll"))
                        privacyPolicyNewLabel.setVisibility(View.GONE);
                    else {
                        privacyPolicyLabel.setVisibility(View.GONE);
                    }
                }
                // When completedSteps holds a single entry page 1 is the final page, so both
                // buttons say Register and the privacy text shows.
                if (completedSteps.size() == 1) {
                    nextButton.setText(getString(R.string.register_button));
                    nextButton2.setText(getString(R.string.register_button));
                    if (AppUtil.getBoolToPrefs(getApplicationContext(), "scroll"))
                        privacyPolicyNewLabel.setVisibility(View.VISIBLE);
                    else {
                        privacyPolicyLabel.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case 2:
                currentPage = 2;
                fieldParentLayout.setVisibility(View.VISIBLE);
                existingCardParentLayout.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setText(getString(R.string.next_button));
                nextButton2.setText(getString(R.string.next_button));
                pageButtonLayout.setVisibility(View.GONE);
                // Shows page 2's field lists, replays its errors when fieldErrorsHighlighted is
                // set, then hides page 1's fields.
                AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_secondpage, true);
                AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_secondpage, false);
                if (fieldErrorsHighlighted) {
                    showFieldErrors();
                }
                AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_firstpage, true);
                AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_firstpage, true);
                currentPage2 = 2;

                // In the existing-card add-card flow page 2 ends the form, so its buttons read
                // Register, which onClick checks to submit.
                if (isExistingCardMode && !hasCustomerId && hasLoyaltyCard && canRegister) {
                    nextButton.setText(getString(R.string.register_button));
                    nextButton2.setText(getString(R.string.register_button));
                    if (AppUtil.getBoolToPrefs(getApplicationContext(), "scroll"))
                        privacyPolicyNewLabel.setVisibility(View.VISIBLE);
                    else {
                        privacyPolicyLabel.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case 3:
                currentPage = 3;
                // The card page hides both next buttons and both privacy labels; its own
                // plasticNextButton and skipButton drive it.
                fieldParentLayout.setVisibility(View.GONE);
                existingCardParentLayout.setVisibility(View.VISIBLE);
                pageButtonLayout.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                nextButton2.setVisibility(View.GONE);
                privacyPolicyLabel.setVisibility(View.GONE);
                privacyPolicyNewLabel.setVisibility(View.GONE);
                currentPage2 = 3;
                break;

            case 4:
                currentPage = 4;
                // The password page focuses the password field and asks for the keyboard.
                showSoftKeyboard(pageInputField);
                fieldParentLayout.setVisibility(View.GONE);
                existingCardParentLayout.setVisibility(View.GONE);
                pageButtonLayout.setVisibility(View.VISIBLE);
                nextButton2.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                pageTitle.setText(getString(R.string.page_title_4));
                AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                currentPage2 = 4;
                break;

            default:
                // Any other number shows all three layouts and leaves currentPage unchanged.
                fieldParentLayout.setVisibility(View.VISIBLE);
                existingCardParentLayout.setVisibility(View.VISIBLE);
                pageButtonLayout.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    public static void clearFieldErrorFor(SignUpActivityDesign1 design, View view) {
        // Static bridge used by the listener classes and the anonymous touch listeners.
        design.clearFieldError(view);
    }

    public String truncateWithEllipsis(String input, int maxLength) {
        // Strings of maxLength characters or more are cut to maxLength and get "...", so the
        // result can reach maxLength + 3; e.g. "abcde" with 5 becomes "abcde...". Null and shorter
        // strings come back unchanged.
        if (input != null && input.length() >= maxLength) {
            return input.substring(0, maxLength) + "...";
        }
        return input;
    }

    /**
     * Hides the error label that belongs to the given field ("tv_" + its id name), drops the
     * recorded field errors and restores the field's normal look.
     */
    public final void clearFieldError(View view) {
        // The view needs an id defined in resources; getResourceEntryName throws
        // Resources.NotFoundException otherwise.
        int viewId = view.getId();
        String resourceEntryName = getResources().getResourceEntryName(viewId);
        if (!TextUtils.isEmpty(resourceEntryName)) {
            int identifier = getResources()
                    .getIdentifier(shared.text.util.helper.TextHelper.concat("tv_", resourceEntryName), "id", getPackageName());
            // Only fields with a matching "tv_" label are reset; others keep their styling.
            if (identifier > 0) {
                ((TextView) findViewById(identifier)).setVisibility(View.GONE);
                fieldErrors.remove(resourceEntryName);
                // The whole map is emptied, not just this field's entry, so touching any labelled
                // field lifts the block the step dots apply while fieldErrors is non-empty.
                fieldErrors.clear();
                if (view instanceof EditText) {
                    EditText editText = (EditText) view;
                    editText.setTextColor(getResources().getColor(R.color.secondary_color));
                    editText.setTypeface(secondaryTypeface);
                }
                // An EditText passes both checks; the second pass applies the same colour and font
                // again.
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    textView.setTypeface(secondaryTypeface);
                }
                view.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            }
        }
    }

    public final void highlightStepIndicator(String step) {
        // The argument is the zero-based child index in pageCountParent, not the step tag; e.g.
        // "2" lights the third dot. It must be numeric, an index past the last dot leaves every
        // dot dim, and every child must be a TextView.
        int stepIndex = Integer.parseInt(step);

        for (int i = 0; i < pageCountParent.getChildCount(); i++) {
            TextView dot = (TextView) pageCountParent.getChildAt(i);
            dot.setBackgroundResource(
                    stepIndex == i ? R.drawable.circle_bg_primary_color_design1 : R.drawable.circle_bg_with_low_contrast_color
            );
        }
    }

    public final void applyValidationErrors(Map<String, List<String>> errors) {
        boolean keyProcessed = false;
        for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
            // The field name is the second '/'-separated part of the key, e.g. "user/email" gives
            // "email"; a key without '/' throws ArrayIndexOutOfBoundsException.
            String field = entry.getKey().split("/")[1];
            for (String msg : entry.getValue()) {
                // Username and password errors are replaced by fixed keys; others keep the server
                // message, which showFieldErrors uses as a string resource name. With several
                // messages for one field the last one is stored.
                if (field.equalsIgnoreCase("username")) {
                    if (msg.equalsIgnoreCase("username_exists"))
                        fieldErrors.put(field, "username_exists");
                    else
                        fieldErrors.put(field, "user_name_too_short");
                } else if (field.equalsIgnoreCase("password"))
                    fieldErrors.put(field, "password_too_short");
                else
                    fieldErrors.put(field, msg);
            }
            // Substring checks against the page lists decide the page; password errors never mark
            // page 2.
            if (firstStepValue.contains(field)) {
                fieldErrorsShown = true;
            }
            if (secondStepValue.contains(field) && !field.equalsIgnoreCase("password")) {
                keyProcessed = true;
                fieldErrorsHighlighted = true;
            }
        }

        // Page 1 errors win, then page 2; errors on neither page, such as a password error, are
        // shown on the current page.
        if (fieldErrorsShown) showPageForStep("1");
        else if (keyProcessed) showPageForStep("2");
        else showFieldErrors();
    }

    /**
     * Maps a page key to the dot index by a fixed offset, "1"→0, "2"→1, "3"→2, "4"→3, then shows
     * that page. The key must be numeric, and "1" also resets the next button to Next.
     */
    public final void showPageForStep(String eachKey) {
        String step2 = "1";
        if (eachKey.equalsIgnoreCase("1")) {
            step2 = "0";
            nextButton.setText(getString(R.string.next_button));
            pageTitle.setText(getString(R.string.page_title_1));
            AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
        } else if (eachKey.equalsIgnoreCase("2")) {
            pageTitle.setText(getString(R.string.page_title_2));
            AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
        } else if (eachKey.equalsIgnoreCase("3")) {
            step2 = "2";
            pageTitle.setText(getString(R.string.page_title_3));
            AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
        } else if (eachKey.equalsIgnoreCase("4")) {
            step2 = "3";
            pageTitle.setText(getString(R.string.page_title_4));
            AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
        } else {
            step2 = "";
        }
        showPage(Integer.parseInt(eachKey));
        highlightStepIndicator(step2);
    }

    /**
     * Each font loads only when its resource name is non-empty and the asset opens;
     * AssetManager.open throws IOException for a missing asset, which is logged and leaves that
     * typeface unchanged. The header font is tried only when isOloEnabled is set, and being
     * applied last it overrides the primary font on the title and buttons.
     */
    public final void checkFontStyle() {
        String headerFontName = getResources().getString(R.string.header_font);
        primaryFontName = getResources().getString(R.string.primary_font);
        String secondaryFontName = getResources().getString(R.string.secondary_font);
        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFontName)) {
            try {
                // The stream only tests that the asset exists; the typeface itself is created from
                // the asset path.
                inputStream = am.open(primaryFontName);

                if (inputStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                    applyTitleTypeface();
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFontName)) {
            try {
                secondaryFontStream = am.open(secondaryFontName);

                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
                    applyFieldTypefaces();
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        if (isOloEnabled && !TextUtils.isEmpty(headerFontName)) {
            try {
                headerFontStream = am.open(headerFontName);

                if (headerFontStream != null) {
                    headerTypeface = Typeface.createFromAsset(getAssets(), headerFontName);
                    applyHeaderTypefaces();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void checkScrollable() {
        // The global-layout listener stays registered, so the choice below is made again after
        // every layout pass.
        final ViewTreeObserver observer = scrollView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int scrollViewHeight = scrollView.getMeasuredHeight();
                final int scrollViewContentHeight = scrollView.getChildAt(0).getHeight();
                final LinearLayout linAnimView =
                        (LinearLayout) findViewById(R.id.fieldParentLay);
                final int linAnimViewHeight = linAnimView.getHeight();
                int hei = scrollView.getHeight();
                int mg = scrollView.getPaddingTop();
                int pg = scrollView.getPaddingBottom();
                // Content shorter than the ScrollView stores "scroll" false and keeps nextButton;
                // equal or taller content stores true and shows nextButton2. Example: a 1200 px
                // view with 1600 px of content gives -400, so nextButton2 is used.
                if ((scrollViewHeight - scrollViewContentHeight) > 0) {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", false);
                    if (currentPage == 1) {
                        if (!currentSelection.equals("")) {
                            nextButton2.setVisibility(View.GONE);
                        } else {
                            nextButton2.setVisibility(View.GONE);
                            nextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        }
                        nextButton.setVisibility(View.VISIBLE);
                    } else if (currentPage == 2) {
                        if (!birthDate.equals("")) {
                            nextButton2.setVisibility(View.GONE);
                        } else {
                            nextButton2.setVisibility(View.GONE);
                            nextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                        }
                        nextButton.setVisibility(View.VISIBLE);
                    } else if (currentPage == 3 || currentPage == 4) {
                        // The card and password pages have their own buttons, so both next buttons
                        // stay hidden.
                        nextButton.setVisibility(View.GONE);
                        nextButton2.setVisibility(View.GONE);
                    }
                } else {
                    // When the content scrolls, updateNextButtonState decides whether nextButton2
                    // is active for the current page's required list.
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", true);
                    if (currentPage == 1) {
                        updateNextButtonState(SignUpActivityDesign1.this, R.string.signup_required_fields_firstpage, true);
                        if (!currentSelection.equals("")) {
                            nextButton.setVisibility(View.GONE);
                            nextButton2.setVisibility(View.VISIBLE);

                        } else {
                            nextButton.setVisibility(View.GONE);
                            nextButton2.setVisibility(View.VISIBLE);
                            nextButton2.setBackgroundResource(R.drawable.button_primary_color_bg);
                        }
                    } else if (currentPage == 2) {
                        updateNextButtonState(SignUpActivityDesign1.this, R.string.signup_required_fields_secondpage, true);
                        if (!birthDate.equals("")) {
                            nextButton.setVisibility(View.GONE);

                            nextButton2.setVisibility(View.VISIBLE);
                        } else {
                            nextButton.setVisibility(View.GONE);
                            nextButton2.setVisibility(View.VISIBLE);
                            nextButton2.setBackgroundResource(R.drawable.button_primary_color_bg);
                        }
                    }
                }
            }
        });
    }


    /**
     * Opens a date wheel for the anniversary field. The picked month is 1-based, hence month - 1
     * for Calendar; when hundMillisDelay is false today's date is written instead. Both write
     * MM-dd-yyyy, the format buildUserFields parses.
     */
    public void clickBottomSheetAnniversaryDate() {
        DateBottomSheet dateBottomSheet = new DateBottomSheet();
        dateBottomSheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void OnApplyListener(WheelDatePicker materialCalendar, int originalDay, int originalMonth, int originalYear, int day, int month, int year, boolean hundMillisDelay) {
                String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", new Object[]{Integer.valueOf(originalDay), Integer.valueOf(originalMonth), Integer.valueOf(originalYear), Integer.valueOf(day), Integer.valueOf(month), Integer.valueOf(year)});
                if (hundMillisDelay) {
                    Calendar aCalendar = Calendar.getInstance();
                    // Example: day 5 and month 3 become Calendar month 2, and the field shows
                    // "03-05-" followed by the year.
                    aCalendar.set(year, month - 1, day);
                    SimpleDateFormat sd3 = new SimpleDateFormat("MM-dd-yyyy");
                    anniversaryDateInput.setText("" + sd3.format(aCalendar.getTime()));
                } else {
                    Calendar aCalendar = Calendar.getInstance();
                    int month1 = aCalendar.get(Calendar.MONTH);
                    int day1 = aCalendar.get(Calendar.DATE);
                    int year1 = aCalendar.get(Calendar.YEAR);
                    aCalendar.set(year1, (month1), day1);
                    SimpleDateFormat sd3 = new SimpleDateFormat("MM-dd-yyyy");
                    anniversaryDateInput.setText("" + sd3.format(aCalendar.getTime()));
                }
            }
        });
        dateBottomSheet.show(this);
        dateBottomSheet.updateTitle("Select Anniversary date");
        // The minimum years and alert texts come from resources and are handed to
        // AppUtil.configureDateBottomSheet.
        AppUtil.configureDateBottomSheet(dateBottomSheet, getResources().getInteger(R.integer.anniversary_date_minimum_years), getResources().getString(R.string.anniversary_date_alert_title), getResources().getString(R.string.anniversary_date_alert_message));
    }

    /**
     * Same as the anniversary sheet but writes the date-of-birth field with its own minimum years
     * and alert texts; used when the month picker is off.
     */
    public void clickBottomSheetDate() {
        DateBottomSheet dateBottomSheet = new DateBottomSheet();
        dateBottomSheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void OnApplyListener(WheelDatePicker materialCalendar, int originalDay, int originalMonth, int originalYear, int day, int month, int year, boolean hundMillisDelay) {
                String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", new Object[]{Integer.valueOf(originalDay), Integer.valueOf(originalMonth), Integer.valueOf(originalYear), Integer.valueOf(day), Integer.valueOf(month), Integer.valueOf(year)});
                if (hundMillisDelay) {
                    Calendar aCalendar = Calendar.getInstance();
                    aCalendar.set(year, month - 1, day);
                    SimpleDateFormat sd3 = new SimpleDateFormat("MM-dd-yyyy");
                    dateOfBirthInput.setText("" + sd3.format(aCalendar.getTime()));
                } else {
                    Calendar aCalendar = Calendar.getInstance();
                    int month1 = aCalendar.get(Calendar.MONTH);
                    int day1 = aCalendar.get(Calendar.DATE);
                    int year1 = aCalendar.get(Calendar.YEAR);
                    aCalendar.set(year1, (month1), day1);
                    SimpleDateFormat sd3 = new SimpleDateFormat("MM-dd-yyyy");
                    dateOfBirthInput.setText("" + sd3.format(aCalendar.getTime()));
                }

            }
        });
        dateBottomSheet.show(this);
        dateBottomSheet.updateTitle("CHOOSE D.O.B");
        AppUtil.configureDateBottomSheet(dateBottomSheet, getResources().getInteger(R.integer.dob_minimum_years), getResources().getString(R.string.date_of_birth_alert_title), getResources().getString(R.string.date_of_birth_alert_message));
    }


    /**
     * Shows the first page's fields, re-applies their errors when needed and hides the second page's fields.
     */
    public final void showFirstPageFields() {
        AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_firstpage, true);
        AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_firstpage, false);
        // Page 1 errors are replayed only while fieldErrorsShown is set.
        if (fieldErrorsShown) {
            showFieldErrors();
        }
        AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_secondpage, true);
        AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_secondpage, true);
    }

    public final void enableNavigationButtons() {
        // Called by MyFocusListener once the focused field's page has no error ids left.
        nextButton.setEnabled(true);
        nextButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_primary_color_bg));
        nextButton2.setEnabled(true);
        nextButton2.setBackground(ContextCompat.getDrawable(this, R.drawable.button_primary_color_bg));
    }

    public Map<String, DatePickerHelper> getDateFields() {
        Map<String, DatePickerHelper> dateFields = new HashMap<>();
        dateFields.put("dateOfBirth", dateOfBirthPicker);
        dateFields.put("anniversaryDate_edittext", anniversaryDatePicker);
        return dateFields;
    }

    /**
     * Retrieves the form's checkboxes.
     *
     * @return a Map containing checkbox names mapped to their CheckBoxHelper instances
     */
    public final Map<String, CheckBoxHelper> getCheckBoxFields() {
        Map<String, CheckBoxHelper> checkBoxFields = new HashMap<>();
        // The opt-in box is the only checkbox reported to the required and unique field helpers.
        checkBoxFields.put("optIn", optInCheckBox2);
        return checkBoxFields;
    }

    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public final List<String> getPhoneFieldKeys() {
        // Names AppUtil's required and unique field helpers handle as phone fields.
        List<String> phoneFields = new ArrayList<>();
        phoneFields.add("phone");
        phoneFields.add("fax");
        phoneFields.add("mobilePhone");
        return phoneFields;
    }

    public void initializeActivityDefaults() {
        // Must run before initializeScreen, whose margins and heights are fractions of these pixel
        // sizes.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    public final List<String> getOptionalFieldKeys() {
        // Picker and date fields passed to AppUtil's required and unique field helpers alongside
        // the required lists.
        List<String> optionalFields = new ArrayList<>();
        optionalFields.add("salutation");
        optionalFields.add("stateProvince");
        optionalFields.add("passwordHintQuestion");
        optionalFields.add("country");
        optionalFields.add("dateOfBirth");
        optionalFields.add("anniversaryDate");
        optionalFields.add("favoriteStore");
        return optionalFields;
    }

    public final List<String> getDateFieldKeys() {
        // Date fields passed to AppUtil.signUpOrderFields when the fields are ordered.
        List<String> dateFields = new ArrayList<>();
        dateFields.add("dateOfBirth");
        dateFields.add("anniversaryDate");
        return dateFields;
    }

    /* **********************
     	Dimension related
     ************************/
    public int screenWidth;
    /**
     * 1.53% of the screen width in pixels, set in initializeScreen; e.g. 1080 px gives (int)
     * 16.524 = 16.
     */
    public int leftMargin;

    /* **********************
     	Fonts
     ************************/
    /** Typeface for setting the secondary Font **/
    public Typeface secondaryTypeface;

    public ScrollView receivedCoupon;

    // password and confirm password
    public EditText pageInputField;

    /**
     * Dot taps act only on steps whose tag is smaller than this value; it is set to 1 when the
     * first dot is built and changed only by dot taps.
     */
    public int currentPageIndex = -1;

    // Enroll face lift labels
    public TextView salutationLabel, errorText, lastNameLabel, emailLabel, phoneLabel, faxLabel, mobilePhoneLabel, dateOfBirthLabel, anniversaryDateLabel, companyNameLabel, address1Label, address2Label, cityLabel, stateProvinceLabel, postalCodeLabel, countryLabel, usernameLabel, passwordHintQuestionLabel, passwordHintAnswerLabel, customerNumberLabel, favoriteStoreLabel, printedCardNumberLabel, registrationCodeLabel, passwordLabel, confirmPasswordLabel, privacyPolicyLabel, privacyPolicyNewLabel;

    /**
     * Bound to the postal code field (R.id.postalCode).
     */
    public EditText confirmPasswordInput2;
    public EditText mobileInputField;

    // bottom sheet dialogs for lists and dates
    public BottomSheetDialog bottomSheetDialog, countrySheet, salutationSheet, hintQuestionSheet, monthSheet, dateSheet;

    public SparseBooleanArray checkedPerks;
    public CheckBoxHelper optInCheckBoxHelper;
    // whether the date of birth field only asks for a month
    public boolean useMonthPicker;
    public boolean hasCustomerIdFlag = false;
    public int formPage = 0;
    /**
     * Tags "1" to "4" of the steps this configuration uses, added in order in initializeScreen;
     * one dot is built per entry, and its size tells the skip and card buttons which dot index the
     * password step has.
     */
    public List<String> completedSteps = new ArrayList<>();
    public Integer phoneDigitCount;

    /**
     * Field name to error key, filled by applyValidationErrors and read by showFieldErrors. While
     * it is non-empty the step dots ignore taps; clearFieldError and validateAndSubmit empty it.
     */
    public Map<String, String> fieldErrors = new HashMap<>();

    public TextView existingCardText;


    /**
     * Binds, sizes and wires every view and builds the bottom sheets and the step dots. It relies
     * on onCreate having set the field lists, card flags, screen sizes and AppUtil.sPxAPI; the
     * config task started here finishes later on the UI thread and then chooses the first page.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n", "ResourceType"})
    public final void initializeScreen() {

        setLocationSetting();

        // Built once; both the connected and the failed callbacks call loadStoresNearby, so a
        // store list is attempted either way, and a suspended connection reconnects.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnectionSuspended(int i) {
                            googleApiClient.connect();
                        }

                        @Override
                        public void onConnected(Bundle bundle) {
                            SignUpActivityDesign1.loadStoresNearby(SignUpActivityDesign1.this);
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            SignUpActivityDesign1.loadStoresNearby(SignUpActivityDesign1.this);
                        }
                    })
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();
        }

        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Offline, no config is fetched: page 1's fields are shown directly and no custom
        // questions are added.
        if (AppUtil.isConnected(this)) {
            currentTask13 = new EnrollmentConfigLoadTask().execute();
        } else {
            // Toast
            AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
            showFirstPageFields();
        }

        // design page count layout parent
        pageCountParent = findViewById(R.id.pageCountParentLay);

        //New page title and pagination
        pageTitle = findViewById(R.id.pageTitleTextView);
        // title is truncated with an ellipsis after 40 chars
        AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);

        // An empty colour keeps the layout's colour; text Color.parseColor can't read throws
        // IllegalArgumentException.
        String mString = getResources().getString(R.string.regestration_title_color);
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
        scrollView = findViewById(R.id.scroll);

        // Next button added new in Design1
        nextButton2 = findViewById(R.id.nextTextView_new);

        // Enroll Face lift labels
        salutationLabel = findViewById(R.id.tv_salutation);
        // errorText and firstNameLabel are the same view.
        errorText = firstNameLabel = findViewById(R.id.tv_firstName);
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
        // 0.89% of the screen height; field heights are 8 steps, e.g. 1920 px gives (int) 17.088 =
        // 17 and fields 136 px tall.
        currentStep = (int) (screenHeight * 0.0089);
        salutationText = findViewById(R.id.salutation);
        RelativeLayout.LayoutParams salutationTextParams = (RelativeLayout.LayoutParams) salutationText.getLayoutParams();
        // Fields follow one pattern: 3 × leftMargin side margins, 8 × currentStep height and 2 ×
        // leftMargin inner padding.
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
        // Tapping a picker field clears its error before its bottom sheet opens.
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

        // Any focus change first closes dateSheet if it is marked as showing; gaining focus shows
        // dateSheet with the soft keyboard kept hidden.
        dateOfBirthInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                birthDateFocused = true;
                if (dateSheetShowing) {
                    dateSheet.dismiss();
                    AppUtil.hideKeyboard(dateOfBirthInput, SignUpActivityDesign1.this);
                }
                dateSheetShowing = false;

                if (hasFocus) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    dateSheet.show();
                    AppUtil.hideKeyboard(dateOfBirthInput, SignUpActivityDesign1.this);
                }
            }
        });

        dateOfBirthInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On finger-up the field stops being focusable, so later taps arrive as clicks
                // that open the picker instead of focus changes that raise the keyboard. Returning
                // false lets the click listener run.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    dateOfBirthInput.setFocusable(false);
                    dateOfBirthInput.setCursorVisible(false);
                    AppUtil.hideKeyboard(dateOfBirthInput, SignUpActivityDesign1.this);
                    SignUpActivityDesign1.hideKeyboard(SignUpActivityDesign1.this);
                }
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
                    SignUpActivityDesign1.hideKeyboard(SignUpActivityDesign1.this);
                }
                return false;
            }
        });

        // Countries
        String[] countriesString = getResources().getStringArray(R.array.country_array);
        ArrayList<String> countryList = new ArrayList<>(Arrays.asList(countriesString));
        // Each list gets an empty first entry so the wheel can start with no choice; picking it
        // writes an empty string back to the field.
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
                String.format("Selected state changed ! %02d.%02d.%s", index, position, item);

                String tmpInt = position + "";

                // Picking a state writes it to the field and, with state-based favorite stores
                // enabled, starts LocationsTask for that state in currentTask13 without queuing.
                stateProvinceInput.setText(item);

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
                // The month name goes into the date-of-birth field; buildUserFields maps it to a
                // date.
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
                // The month wheel or the full date wheel opens depending on is_birthmonth_enabled.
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
        // The terms text is capped at 50 characters plus "...", e.g. an 80-character text shows
        // 53.
        privacyPolicyInfo = privacyPolicyInfo.length() > 50 ?
                privacyPolicyInfo.substring(0, 50) + "..." :
                privacyPolicyInfo;

        SpannableString ss = new SpannableString(privacyPolicyInfo);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                try {
                    // The whole text is one link to privacy_policy_url; when no app can open it a
                    // toast is shown.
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
                // The underline is removed and bold is faked, so the link reads as bold text.
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        };
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (isOloEnabled) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.label_text_color))), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(getResources().getString(R.color.low_contrast_color))), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The same spannable text goes into four labels; LinkMovementMethod makes the span
        // clickable in each.
        privacyPolicyLabel.setText(ss);

        privacyPolicyNewLabel.setText(ss);
        privacyButtonCardNumber.setText(ss);
        privacyButtonPassword.setText(ss);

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

                // Continue on the card page. In existing-card mode an empty number submits the
                // form and a number starts a sign-in; otherwise an empty number does nothing, the
                // last confirmed number goes straight to the password page, and a different number
                // after an earlier one drops the old identity first.
                setGoogleAnalyticsEventTracking(getResources().getString(R.string.existing_card_event), getString(R.string.page_title_3));

                String tmpCardNumber = common.text.field.helper.TextHelper.textOf(cardNumberEditText);

                if (isExistingCardMode) {

                    // without a printed card number the form is submitted directly
                    if (TextUtils.isEmpty(tmpCardNumber)) {
                        validateAndSubmit();
                        return;
                    }
                } else {

                    if (TextUtils.isEmpty(tmpCardNumber)) {
                        return;
                    }

                    // same card number as before: go on to page 4
                    if (cardNumber.equalsIgnoreCase(tmpCardNumber)) {

                        // The password dot is index 3 when page 2 exists and index 2 otherwise.
                        if (completedSteps.contains("2")) {
                            highlightStepIndicator("3");
                        } else {
                            highlightStepIndicator("2");
                        }

                        showPage(4);
                        return;
                    }

                    if (!TextUtils.isEmpty(cardNumber)) {
                        // delete the identity of the previous card
                        AppUtil.sPxAPI.deleteIdentity(SignUpActivityDesign1.this);

                        // The registration code field is hidden and emptied so the new card starts
                        // without the old code.
                        registrationCodeInput.setVisibility(View.GONE);
                        registrationCodeInput.setText("");
                    }
                }

                // The sign-in result decides the next page; see SignInTask.onPostExecute.
                registerExistingCard();
            } // end of onClick
        });

        // registration button to submit the registration form
        registerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // A blank password or confirmation does nothing; equality isn't rechecked because
                // inputTextWatcher keeps the button disabled until both match.
                String password = common.text.field.helper.TextHelper.textOf(pageInputField);
                String confirmPassword = common.text.field.helper.TextHelper.textOf(confirmPasswordInput);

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
        // Several perks can be checked; buildAccountFields reads the checked positions.
        perksList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        checkedPerks = new SparseBooleanArray();

        perksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the tapped row's label is recoloured: the loop acts on j == i alone, using
                // the checked state read from the list.
                TextView tv = view.findViewById(R.id.perkLabel);
                int size = perksList.getCount();
                checkedPerks = perksList.getCheckedItemPositions();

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
                // Cancelling leads to the task's onCancelled; those that run the queue then see
                // the new, empty one, so nothing that was waiting starts.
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

        // A birthday saved under "user_Birthday" prefills the date field.
        if (!TextUtils.isEmpty(birthday)) {
            dateOfBirthInput.setText(birthday);
        }

        // show or hide fields by the order
        if (AppUtil.isConnected(this)) {
            // Fields are reordered by R.string.field_order only when online.
            AppUtil.signUpOrderFields(SignUpActivityDesign1.this, R.string.field_order, R.id.fieldParentLay, getDateFieldKeys());
        } else {
            // Toast
            AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
        }

        // Helpers bound to the date and opt-in views; getDateFields and onCreateDialog use the
        // date ones.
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

        // With email as username the username row is hidden, and buildUserFields then sends the
        // email as username.
        if (isEmailAsUsernameEnabled) {
            usernameLay.setVisibility(View.GONE);
        } else {
            usernameLay.setVisibility(View.VISIBLE);
        }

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

        // City and first address line are prefilled from "user_Location" and "user_Address" when
        // those are saved.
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

        confirmPasswordInput2 = findViewById(R.id.postalCode);
        confirmPasswordInput2.setOnFocusChangeListener(focusListener);
        confirmPasswordInput2.setOnTouchListener(touchListener);
        RelativeLayout.LayoutParams confirmPasswordInput2Params = (RelativeLayout.LayoutParams) confirmPasswordInput2.getLayoutParams();
        confirmPasswordInput2Params.setMargins(leftMargin * 3, currentStep * 2, leftMargin * 3, currentStep * 2);

        confirmPasswordInput2.setPadding(leftMargin * 2, currentStep * 2, 0, currentStep * 2);
        confirmPasswordInput2Params.height = currentStep * 8;
        confirmPasswordInput2.setLayoutParams(confirmPasswordInput2Params);

        common.text.field.helper.TextHelper.setUp((EditText) findViewById(R.id.fax));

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
                // An opt-in tap refreshes nextButton for page 1 or 2 according to formPage; any
                // other formPage does nothing.
                if (formPage == 1) {
                    requiredFieldsMessage = R.string.signup_required_fields_firstpage;
                } else if (formPage == 2) {
                    requiredFieldsMessage = R.string.signup_required_fields_secondpage;
                } else {
                    return;
                }
                SignUpActivityDesign1.updateNextButtonState(SignUpActivityDesign1.this, requiredFieldsMessage, false);
            }
        });
        RelativeLayout.LayoutParams optInCheckBoxParams = (RelativeLayout.LayoutParams) optInCheckBox.getLayoutParams();
        optInCheckBoxParams.setMargins(leftMargin * 3, currentStep * 3, leftMargin, currentStep);

        // number of digits allowed for phone numbers, none if not configured
        phoneDigitCount = !getResources().getString(R.string.NumberOfDigitsForPhone).equals("")
                ? Integer.valueOf(getResources().getString(R.string.NumberOfDigitsForPhone)) : null;

        EditText mobileField;
        TextWatcher mobileWatcher;
        // A configured digit count other than 14 uses CustomTextWatcher; 14 or no setting uses
        // CustomPhoneNumberFormattingTextWatcher on both phone fields.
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

        // The length cap is the configured count, or 14 without one; LengthFilter counts every
        // character, including any the watcher inserts.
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
        // Both password fields are masked.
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
        // The card and password fields share inputTextWatcher and the focus listener, and a touch
        // clears their error first.
        cardNumberEditText.setOnFocusChangeListener(focusListener);
        cardNumberEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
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
        if (cardNumberEditText.isFocusable() || cardNumberEditText.isClickable() || cardNumberEditText.isFocused()) {
            // pan the window instead of resizing it for the keyboard
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // Steps are added in order: "1" when page 1 lists fields, "2" when page 2 has required
        // fields, "3" when the card page applies, "4" unless in existing-card mode. Example: both
        // pages, no card page and not existing-card mode give "1", "2", "4".
        if (!TextUtils.isEmpty(firstStepValue)) {
            completedSteps.add("1");
        }

        if (!TextUtils.isEmpty(secondStepValue)) {
            completedSteps.add("2");
        }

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

                // Outside existing-card mode skip goes to the password page, highlighting dot
                // index 2 with three steps and 3 otherwise, and clears the registration code.
                if (!isExistingCardMode) {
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
            if (!TextUtils.isEmpty(assetPath)) {
                try {
                    // The secondary font is reopened for every dot and replaces secondaryTypeface
                    // each time.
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

            if (i == 0) {
                currentPageIndex = 1;
                // The first dot starts highlighted and currentPageIndex starts at 1.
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
                        // Taps are ignored while any field error is recorded.
                        return;
                    }

                    String highlightTag = (String) view.getTag();

                    // The tag is a step name; only steps numbered below currentPageIndex are
                    // opened.
                    int tmpInt = Integer.parseInt(highlightTag);

                    // only steps before the current one can be opened
                    if (tmpInt < currentPageIndex) {

                        // flag to say if we need to change
                        boolean changeToParent = false;

                        // check for tag and switch to page
                        if (highlightTag.equalsIgnoreCase("1")) {
                            // The step name doubles as the page number passed to showPage.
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
                                // Highlighting here is by tag rather than by index, so the tapped
                                // dot lights even when earlier steps are missing.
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
            // The skip button shows when hasCustomerIdFlag is false and hasLoyaltyCard true, and
            // hides in the opposite case; other combinations keep its layout state.
            skipButton.setVisibility(View.VISIBLE);
        } else if (hasCustomerIdFlag && !hasLoyaltyCard) {
            skipButton.setVisibility(View.GONE);
        }

        // Must follow the dot loop: applyFieldTypefaces sets the font on errorLabel, which the
        // loop leaves pointing at the last dot.
        checkFontStyle();

        if (getResources().getBoolean(R.bool.is_default_email_optin_checked)) {
            // The default opt-in applies only when a page list names optIn.
            String checkString = firstStepValue + "," + secondStepValue;
            if (checkString.contains("optIn")) {
                optInCheckBox.setChecked(true);
            }
        }

    }  // end of initialize page function

	public List<String> firstPageFieldNames;
	/**
	 * Ids resolved from firstPageFieldNames, 0 for unknown names; MyFocusListener uses them to
	 * tell first-page fields from others.
	 */
	public List<Integer> firstPageFieldIds;

	public String secondStepDisplay = "";
	public List<String> secondPageFieldNames;
	/**
	 * Ids for the second page's names, resolved the same way.
	 */
	public List<Integer> secondPageFieldIds;

	public String maxLocationsText;

	/**
	 * Guards setupWebView's finished-page handling so only the first finished load runs it.
	 */
	public boolean pageLoaded = false;
	/**
	 * Read from is_design1_enabled; together with isDialogMode it selects dialog over the progress
	 * dialogs.
	 */
	public boolean activityVisible;

	public String cardNumberDisplay = "";
	public TextView subtitleText;
	public String signUpTitle;

	/**
	 * Creates a fresh SSO WebView with JavaScript and DOM storage but loads nothing; OloTokenTask
	 * later loads into ssoWebView. AuthGrantTask and SignInTask also assign new WebViews to the
	 * same field, so the last assignment is the one loaded. extras must be non-null, which
	 * SignInTask and RegisterTask ensure before calling this.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public final void setupWebView() {
		ssoWebView = new WebView(getApplicationContext());
		WebSettings settings = ssoWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);

		pageLoaded = false;
		ssoWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, final String url) {
				super.onPageFinished(view, url);

				// Later finished loads, such as redirects, don't repeat the save.
				if (!pageLoaded) {
					pageLoaded = true;
					// Wait before saving the page state and continuing
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (activityVisible && isDialogMode) {
								dialog.dismiss();
							} else {
								if (progressDialog != null) {
									progressDialog.dismiss();
								}
							}
							ssoWebView.saveState(extras);

							MultiThirdPartyKey key = MultiThirdPartApiDataHandler
									.GetInstance()
									.findMultiThirdPartyKeyByWebUrl(url);

							if (key != null) {
								MultiThirdPartApiDataHandler.GetInstance()
										.putMultiThirdPartyApi(
												key,
												MultiThirdPartApiStatus.SUCCESS,
												extras);
							}

							hideKeyboard(SignUpActivityDesign1.this);
						}
					}, 2500);
				}
			}
		});
	}

	/**
	 * Builds the AccountFields object from the data entered in the sign-up
	 * screen.
	 * 
	 * @return the filled account fields
	 */
	public final AccountFields buildAccountFields() {
		// Collects the account part of the registration: customer number, checked perks, favorite
		// store code and an external account when one is saved.
		AccountFields accountFields = new AccountFields();
		ArrayList<ExternalAccount> accounts = new ArrayList<ExternalAccount>();
		ExternalAccount acc = new ExternalAccount();
		String favStoreText;
		accountFields.setCustomerNumber(AppUtil.getEditTextValue(this,
				R.id.customerNumber));
		favStoreText = AppUtil.getTextValue(this, R.id.favoriteStore);
		int count = perksList.getCount();

		SparseBooleanArray sparseBooleanArray = perksList
				.getCheckedItemPositions();
		List<Perk> cperkCodes = new ArrayList<Perk>();
		// Checked positions map to perksItems at the same index, the order the adapter was built
		// from; each code is parsed as a long, so a non-numeric code throws NumberFormatException.
		for (int i = 0; i < count; i++) {
			if (sparseBooleanArray.get(i)) {
				Perk perks = new Perk();
				perks.setCode(Long.parseLong(perksItems.get(i).getCode().trim()));
				perks.setLabel(perksItems.get(i).getLabel().trim());
				cperkCodes.add(perks);
			}
		}
		accountFields.setPerks(cperkCodes);

		String favoriteStoreCode = null;
		// The displayed store name is matched ignoring case against nearbyStores; entries without
		// a name are skipped, and no match sends a null store.
		if (!TextUtils.isEmpty(favStoreText) && nearbyStores != null) {
			for (Store loopStore : nearbyStores) {
				String storeName = loopStore.getName();
				if (storeName != null && storeName.equalsIgnoreCase(favStoreText)) {
					favoriteStoreCode = loopStore.getCode();
					break;
				}
			}
		}

		accountFields.setFavoriteStore(favoriteStoreCode);

		// The external account is added only when "user_ID" is saved; it carries the saved access
		// token and the external_identifier integration.
		if (AppUtil.getStringToPrefs(this, "user_ID") != null
				&& !TextUtils.isEmpty(AppUtil
						.getStringToPrefs(this, "user_ID"))) {
			acc.setAccessToken(AppUtil.getStringToPrefs(
					getApplicationContext(), "user_AccessToken"));
			acc.setAccountCode(AppUtil.getStringToPrefs(getApplicationContext(),
					"user_ID"));
			acc.setIntegration(getResources().getString(R.string.external_identifier));
			accounts.add(acc);

		}
		accountFields.setExternalAccounts(accounts);

		return accountFields;
	}

	@SuppressWarnings("deprecation")
	@Override
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public void onCreate(Bundle savedInstanceState) {
		// Order matters: resources, field lists, flags and AppUtil.sPxAPI are set before
		// initializeActivityDefaults and initializeScreen, which read them.
		super.onCreate(savedInstanceState);

		// dateSheet must exist before initializeScreen attaches the focus listener that shows it.
		dateSheet = new BottomSheetDialog(this);
		storeGroupCode = AppUtil.getLocationStoreGroupCode(this);
		zipCode = getResources().getString(R.string.favoritestore_maxdistacne);
		maxLocationsText = getResources().getString(
				R.string.favoritestore_maxlocations);
		// The distance and location-count resources must be numeric; they go into the static
		// fields shared by every instance.
		searchRadius = Double.parseDouble(zipCode);
		searchLimit = Long.parseLong(maxLocationsText);

		errorFieldNames = new ArrayList<String>();
		errorViewIds = new ArrayList<Integer>();

		firstPageFieldIds = new ArrayList<Integer>();

		secondPageFieldIds = new ArrayList<Integer>();
		firstPageFieldNames = new ArrayList<String>();
		secondPageFieldNames = new ArrayList<String>();

		nearbyStores = new ArrayList<Store>();

		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View child = li.inflate(R.layout.signup_activity_design1, null, false);
		// frameLayout and btn_drawerIcon come from the parent activity.
		frameLayout.addView(child, 0);
		btn_drawerIcon.setVisibility(View.GONE);

		currentSelection = getResources().getString(
				R.string.signup_required_fields_firstpage);
		cardTemplateCode = getResources().getString(
				R.string.signup_optional_fields_firstpage);
		useMonthPicker = getResources()
				.getBoolean(R.bool.is_birthmonth_enabled);
		// firstStepValue concatenates the two first-page lists; substring checks on it decide
		// which page owns a field.
		firstStepValue = currentSelection + cardTemplateCode;
		firstPageFieldNames.addAll(Arrays.asList(firstStepValue.split(",")));

		// Unknown names resolve to id 0.
		for (String eachField : firstPageFieldNames) {
			int eachFieldId = getResources().getIdentifier(eachField, "id",
					getPackageName());
			firstPageFieldIds.add(eachFieldId);
		}
		secondStepValue = getResources().getString(
				R.string.signup_required_fields_secondpage);
		// The page checks read the second page's required list under the name birthDate.
		birthDate = secondStepValue;
		authGrantUrl = getResources().getString(
				R.string.signup_optional_fields_secondpage);
		// secondStepDisplay joins the second page's lists for id resolution, while secondStepValue
		// keeps the required list alone.
		secondStepDisplay = secondStepValue + authGrantUrl;
		secondPageFieldNames.addAll(Arrays.asList(secondStepDisplay.split(",")));

		for (String eachField : secondPageFieldNames) {
			int eachFieldId1 = getResources().getIdentifier(eachField, "id",
					getPackageName());
			secondPageFieldIds.add(eachFieldId1);
		}

		titleTextView.setText(getString(R.string.new_register_title));
		titleTextView.setVisibility(View.VISIBLE);

		// Used in setupWebView to decide which dialog to dismiss
		isDialogMode = AppUtil.isGifAvaialble(this);
		activityVisible = getResources().getBoolean(R.bool.is_design1_enabled);

		dialog = AppUtil.showValidSelectionDialog(this);

		// Both card flags come from resources; with canRegister they decide whether the card page
		// is in the flow.
		hasCustomerId = getResources().getBoolean(R.bool.is_plastic_card_enabled);
		hasLoyaltyCard = getResources().getBoolean(R.bool.is_reverse_enroll_enabled);

		if (getIntent().getExtras() != null) {
			// Missing extras leave both at false.
			isExistingCardMode = getIntent().getBooleanExtra(
					"ISFB", false);
			canRegister = getIntent().getBooleanExtra(
					"Add card", false);
		}

		// Hide the optional privacy policy button
		privacyPolicyButton.setVisibility(View.GONE);
		privacyPolicyButton.setTransformationMethod(null);
		((Toolbar) actionBarView.getParent()).setContentInsetsAbsolute(0, 0);
		if (getActionBar() != null) {
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.transparent_color)));
		}
		// The title depends on how the screen was opened, as saved under "from".
		if (AppUtil.getStringToPrefs(this, "from").equals(
				"fromLogin")) {
			signUpTitle = getResources().getString(
					R.string.signup_with_email_title_design1);
			titleTextView.setText(signUpTitle);
		} else if (AppUtil.getStringToPrefs(this, "from").equals(
				"fromFinger")) {
			signUpTitle = getResources().getString(
					R.string.signup_with_finger_title_design1);
			titleTextView.setText(signUpTitle);
		}

		titleTextView.setTextSize(30);

		// Create an empty queue
		workQueue = new WorkQueue<AsyncTask<?, ?, ?>>();

		// A saved API object is restored first; a new one is made only when none exists, so an
		// existing shared one is reused.
		if ((savedInstanceState != null)
				&& (savedInstanceState
						.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA))) {
			AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState
					.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
		}
		if (AppUtil.sPxAPI == null) {
			AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
		}
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		initializeActivityDefaults();
		initializeScreen();

	}

	@Override
	public Dialog onCreateDialog(int id) {
		// Picker dialogs for the two date ids: the date-of-birth id passes isDate false and hides
		// the keyboard, the anniversary id passes true, and other ids get null.
		DatePickerHelper dateSelected = null;
		boolean isDate = true;
		if (id == R.id.dateOfBirth) {
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			isDate = false;
			dateSelected = dateOfBirthPicker;
		}

		if (id == R.id.anniversaryDate) {
			dateSelected = anniversaryDatePicker;
		}

		Dialog dialog = null;
		if (dateSelected != null) {
			dialog = dateSelected.makeDatePickerDialog(this, isDate);

		}
		return dialog;

	}

	@Override
	public void onDestroy() {

		// Dismisses progressDialog if set, otherwise dialog, and refreshes token info when signed
		// in.
		super.onDestroy();

		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
		} else {
			if (this.dialog != null) {
				this.dialog.dismiss();
			}
		}

		if (AppUtil.sPxAPI != null) {
			if (AppUtil.sPxAPI.isSignedIn()) {
				AppUtil.sPxAPI.updateTokenInfo();
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Strips every non-digit and requires exactly phoneCheckStep digits, e.g. "(123) 456-78"
	 * becomes "12345678", 8 digits. Empty text passes; a failure shows the too-short label and
	 * error styling before returning false.
	 */
	public final boolean isMobilePhoneValid() {

		boolean isValid = true;
		String phone = phoneEditText.getText().toString();

		if (!TextUtils.isEmpty(phone)) {
			phone = phone.replaceAll("[^0-9]", "");

			if (phone.length() != phoneCheckStep) {

				mobilePhoneLabel.setText(getResources().getString(
						R.string.mobilephone_too_short));
				mobilePhoneLabel.setVisibility(View.VISIBLE);
				phoneEditText.setBackgroundResource(R.drawable.input_field_error_bg_design1);
				phoneEditText.setTextColor(getResources().getColor(
						R.color.high_contrast_color));
				phoneEditText.setTypeface(secondaryTypeface);
				isValid = false;
			}

		}
		return isValid;
	}

	/**
	 * Same digit rule as isMobilePhoneValid, with the phone label and message.
	 */
	public final boolean isPhoneValid() {

		boolean isValid = true;
		String phone = faxInput.getText().toString();

		if (!TextUtils.isEmpty(phone)) {
			phone = phone.replaceAll("[^0-9]", "");

			if (phone.length() != phoneCheckStep) {
				phoneLabel.setText(getResources().getString(R.string.phonenumber_too_short));
				phoneLabel.setVisibility(View.VISIBLE);
				faxInput.setBackgroundResource(R.drawable.input_field_error_bg_design1);
				faxInput.setTextColor(getResources().getColor(R.color.high_contrast_color));
				faxInput.setTypeface(secondaryTypeface);
				isValid = false;
			}

		}
		return isValid;
	}

	/**
	 * Header font for the title and the four buttons, applied after the primary font in
	 * checkFontStyle so it wins.
	 */
	public final void applyHeaderTypefaces() {
		titleTextView.setTypeface(headerTypeface);
		nextButton.setTypeface(headerTypeface);
		plasticNextButton.setTypeface(headerTypeface);
		registerButton.setTypeface(headerTypeface);
		skipButton.setTypeface(headerTypeface);
		existingCardText.setTextColor(ContextCompat.getColor(this,
				R.color.label_text_color));
	}

	public void setGoogleAnalyticsEventTracking(String category, String action) {
		// A null category or action becomes "clicked" or "label" before the event is sent.
		if (category == null) {
			category = "clicked";
		}
		if (action == null) {
			action = "label";
		}

		AppUtil.setGoogleAnalyticsEventTracking(this,
				0, category, action);
	}

	public final void setLocationSetting() {
		LocationRequest mLocationRequest = LocationRequest.create();
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		mLocationRequest.setInterval(10000);
		mLocationRequest.setFastestInterval(2000);
	}

	public void showSoftKeyboard(View view) {
		// The keyboard is requested only if the view actually took focus.
		if (view.requestFocus()) {
			final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	/**
	 * Primary font for the title and buttons.
	 */
	public final void applyTitleTypeface() {
		titleTextView.setTypeface(isOloEnabled ? headerTypeface
				: primaryTypeface);
		titleTextView.setTypeface(primaryTypeface);
		nextButton.setTypeface(primaryTypeface);
		plasticNextButton.setTypeface(primaryTypeface);
		registerButton.setTypeface(primaryTypeface);
		skipButton.setTypeface(primaryTypeface);
	}

	/**
	 * Every view here must already be bound; errorLabel is the last step dot built in
	 * initializeScreen.
	 */
	public final void applyFieldTypefaces() {
		privacyButtonPassword.setTypeface(secondaryTypeface);
		privacyButtonCardNumber.setTypeface(secondaryTypeface);
		privacyPolicyNewLabel.setTypeface(secondaryTypeface);
		existingCardText.setTypeface(secondaryTypeface);
		privacyPolicyLabel.setTypeface(secondaryTypeface);
		firstNameInput.setTypeface(secondaryTypeface);
		lastNameInput.setTypeface(secondaryTypeface);
		emailInput.setTypeface(secondaryTypeface);
		faxInput.setTypeface(secondaryTypeface);
		mobileInputField.setTypeface(secondaryTypeface);
		phoneEditText.setTypeface(secondaryTypeface);
		salutationText.setTypeface(secondaryTypeface);
		dateOfBirthInput.setTypeface(secondaryTypeface);
		anniversaryDateInput.setTypeface(secondaryTypeface);
		customerNumberInput.setTypeface(secondaryTypeface);
		countryInput.setTypeface(secondaryTypeface);
		stateProvinceInput.setTypeface(secondaryTypeface);
		address1Input.setTypeface(secondaryTypeface);
		address2Input.setTypeface(secondaryTypeface);
		cityInput.setTypeface(secondaryTypeface);
		confirmPasswordInput2.setTypeface(secondaryTypeface);
		passwordHintQuestionText.setTypeface(secondaryTypeface);
		favoriteStoreText.setTypeface(secondaryTypeface);
		passwordHintAnswerInput.setTypeface(secondaryTypeface);
		cityInput2.setTypeface(secondaryTypeface);
		cardNumberEditText.setTypeface(secondaryTypeface);
		optInCheckBox.setTypeface(secondaryTypeface);
		registrationCodeInput.setTypeface(secondaryTypeface);
		pageInputField.setTypeface(secondaryTypeface);
		confirmPasswordInput.setTypeface(secondaryTypeface);
		favoriteStoreLabel.setTypeface(secondaryTypeface);
		pageTitle.setTypeface(secondaryTypeface);
		perksLabel.setTypeface(secondaryTypeface);
		errorLabel.setTypeface(secondaryTypeface);
		errorText.setTypeface(secondaryTypeface);
		emailLabel.setTypeface(secondaryTypeface);
		lastNameLabel.setTypeface(secondaryTypeface);
		firstNameLabel.setTypeface(secondaryTypeface);
		phoneLabel.setTypeface(secondaryTypeface);
		faxLabel.setTypeface(secondaryTypeface);
		mobilePhoneLabel.setTypeface(secondaryTypeface);
		dateOfBirthLabel.setTypeface(secondaryTypeface);
		anniversaryDateLabel.setTypeface(secondaryTypeface);
		companyNameLabel.setTypeface(secondaryTypeface);
		address1Label.setTypeface(secondaryTypeface);
		address2Label.setTypeface(secondaryTypeface);
		cityLabel.setTypeface(secondaryTypeface);
		stateProvinceLabel.setTypeface(secondaryTypeface);
		postalCodeLabel.setTypeface(secondaryTypeface);
		countryLabel.setTypeface(secondaryTypeface);
		usernameLabel.setTypeface(secondaryTypeface);
		passwordHintQuestionLabel.setTypeface(secondaryTypeface);
		passwordHintAnswerLabel.setTypeface(secondaryTypeface);
		customerNumberLabel.setTypeface(secondaryTypeface);
		printedCardNumberLabel.setTypeface(secondaryTypeface);
		registrationCodeLabel.setTypeface(secondaryTypeface);
		passwordLabel.setTypeface(secondaryTypeface);
		confirmPasswordLabel.setTypeface(secondaryTypeface);
		salutationLabel.setTypeface(secondaryTypeface);
	}

	/**
	 * Keeps navigation inside the WebView: each URL is loaded into the same view, and returning
	 * true stops the system from opening it elsewhere.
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

  public String storedValue;

  /**
   * Gets an authorization grant for one SSO client, then loads its URL in a new WebView with the
   * grant in place of "XXX" and registers that WebView with MultiThirdPartApiDataHandler.
   */
  public class AuthGrantTask extends AsyncTask<Void, Void, Object> {
    public JSONObject authGrant = null;
    public String     clientId;
    public String     clientSecret;
    public String     url;

    public AuthGrantTask(String clientId, String clientSecret, String url) {
      this.clientId = clientId;
      this.clientSecret = clientSecret;
      this.url = url;
    }

    @Override
    public Object doInBackground(Void... params) {
      // PxException is returned as the result; other failures are logged and the grant, still
      // null, is returned.
      try {
        authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
      } catch (Resources.NotFoundException e) {
        e.printStackTrace();
      } catch (PxException e) {
        return e;
      } catch (Exception e) {
        e.printStackTrace();
      }
      return authGrant;
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
        AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
        cancel(true);
        return;
      }
      // A progress dialog is created only when none exists, so tasks running together share it.
      if((activityVisible) && isDialogMode){
        dialog.show();
      } else if (progressDialog == null) {
        progressDialog = AppUtil.showProgressDialog(SignUpActivityDesign1.this, R.string.loading_title_label,
          R.string.loading_title_label, this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
      }
    }

    @Override
    public void onPostExecute(Object result) {
      super.onPostExecute(result);
      currentTask13 = null;
      // The error path closes the dialog or progress dialog; on success it is closed below when
      // OLO is off.
      if (result instanceof PxException) {
        if((activityVisible) && isDialogMode){
          dialog.dismiss();
        }else{
            if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
          }
        }
        AppUtil.showToast(SignUpActivityDesign1.this, ((PxException)result).getMessage(), false);
      }
      // A PxException is non-null too, so this block also runs after a failure; authGrant is then
      // null, the URL stays as given and rconnectingUrl becomes null.
      if (result != null) {
        /*
         * single sign on webview
         */
        if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
          PxDatabase dbHelper = new PxDatabase(getApplicationContext());
          dbHelper.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
          MultiThirdPartyKey itemKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
          String rconnectingUrl = url;
          if (rconnectingUrl != null && authGrant != null) {
            try {
              // Every "XXX" in any letter case becomes the authorizationGrant value; a missing key
              // throws JSONException, which is logged, leaving the URL unchanged.
              url = rconnectingUrl.replaceAll("(?i)XXX", authGrant.getString("authorizationGrant"));
            } catch (JSONException e) {
              e.printStackTrace();
            }
          } else {
            rconnectingUrl = null;
          }
          if (itemKey != null) {
            // The known entry is updated to the final URL.
            MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(itemKey, url);
          }
          ssoWebView = new WebView(getApplicationContext());
          ssoWebView.getSettings().setJavaScriptEnabled(true);
          ssoWebView.getSettings().setDomStorageEnabled(true);
          ssoWebView.setWebViewClient(new WebViewController());
          ssoWebView.loadUrl(url);
          // Stored under the client id with the original URL and the loading view.
          MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, rconnectingUrl, ssoWebView);
          // Only with the OLO configuration off does this task close the loading dialog; otherwise
          // OloTokenTask does.
          if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
            if((activityVisible) && isDialogMode){
              dialog.dismiss();
            } else if (progressDialog != null) {
              progressDialog.dismiss();
              progressDialog = null;
            }
          }
        }
      }
    }

    @Override
    public void onCancelled() {
      super.onCancelled();
      currentTask13 = null;
    }
  }

  /**
   * Runs on both focus gain and loss: clears the field's error, then, once the current event is
   * done, removes its id from errorViewIds and re-enables the next buttons if no field of the same
   * page still has an error id.
   */
  public class MyFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      if (v instanceof EditText) {
        // An EditText gaining or losing focus sets the keyboard to always visible for this window.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
      }
      SignUpActivityDesign1.clearFieldErrorFor(SignUpActivityDesign1.this, v);
      v.post(new Runnable() {
        @Override
        public void run() {
          int id = v.getId();
          for (Iterator<Integer> iterator = errorViewIds.iterator(); iterator.hasNext();) {
            Integer i = iterator.next();
            // Only the first matching id is removed.
            if (i == id) {
              // remove the error field from the error ids.
              iterator.remove();
              break;
            }
          }
          boolean isPrimaryField = false;
          // A field of the first page is checked against that page's fields; any other field
          // against the second page's. Navigation is re-enabled only when the relevant
          // group has no errors left.
          for (Integer dependentId : firstPageFieldIds) {
            if (id == dependentId) {
              isPrimaryField = true;
              break;
            }
          }

          boolean otherFieldsWithErrors = false;
          if (isPrimaryField) {
            for (Integer fieldId : firstPageFieldIds)
              for (Integer errorId : errorViewIds)
                if (fieldId.intValue() == errorId.intValue())
                  otherFieldsWithErrors = true;
            if (otherFieldsWithErrors) {
              return;
            }
          } else {
            for (Integer fieldId : secondPageFieldIds)
              for (Integer errorId : errorViewIds)
                if (fieldId.intValue() == errorId.intValue())
                  otherFieldsWithErrors = true;
            if (otherFieldsWithErrors) {
              return;
            }
          }
          enableNavigationButtons();
        }
      });
    }
  }

  /**
   * Signs in with the card page credentials. An unregistered card leads to the password page, or
   * to submission in existing-card mode; a registered one to SSO setup and leaving the screen;
   * errors to toasts or field errors.
   */
  public class SignInTask extends AsyncTask<Void, Void, Object> {
    public final GuestAuthenticationFields guestAuth;
    /**
     * Card template code for the selected server, chosen in onPreExecute; it hides the activity
     * field of the same name inside this class.
     */
    public String cardTemplateCode;
    public ProgressDialog progressDialog;

    public SignInTask(GuestAuthenticationFields guestAuth) {
      this.guestAuth = guestAuth;

      // Don't allow sign in by username and printed card number
      if (!TextUtils.isEmpty(this.guestAuth.getPrintedCardNumber())) {
        this.guestAuth.setUsername(null);
      }

      if (AppUtil.sPxAPI == null) {
        AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignUpActivityDesign1.this);
      }
    }

    public Object signIn() {
      try {
        // A cancelled task returns null; any exception is returned as the result for onPostExecute
        // to sort.
        return !isCancelled() ? AppUtil.sPxAPI.signIn(SignUpActivityDesign1.this, this.cardTemplateCode, guestAuth, false) : null;
      } catch (Exception e) {
        return e;
      }
    }

    @Override
    public Object doInBackground(Void... aVoid) {
      return signIn();
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
        AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
        cancel(true);
        return;
      }
      String serverType = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this).getString(
          "server_key", getString(R.string.server_selection_default));
      String[] outboundServerCodes = SignUpActivityDesign1.this.getResources().getStringArray(R.array.card_template_code);
      String[] server_UrlArray = SignUpActivityDesign1.this.getResources().getStringArray(R.array.server_url);
      // The "server_key" preference is matched against server_url and the card_template_code at
      // the same index is used, e.g. the second URL selects the second code; no match leaves the
      // code null.
      if (serverType.equals(server_UrlArray[0])) {
        cardTemplateCode = outboundServerCodes[0];
      } else if (serverType.equals(server_UrlArray[1])) {
        cardTemplateCode = outboundServerCodes[1];
      } else if (serverType.equals(server_UrlArray[2])) {
        cardTemplateCode = outboundServerCodes[2];
      }
      if((activityVisible) && isDialogMode){
        dialog.show();
      } else {
        progressDialog = AppUtil.showProgressDialog(SignUpActivityDesign1.this, R.string.loading_title_label,
            R.string.loading_title_label, this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
      }
    }

    @Override
    public void onPostExecute(Object result) {
      super.onPostExecute(result);
      currentTask13 = null;
      AsyncTask<?, ?, ?> task13 = null;

      if ((activityVisible) && isDialogMode) {
        dialog.dismiss();
      } else {
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      }
      String accountStatus = AppUtil.sPxAPI.returnAccountStatus();
      String statusValue=null;
      if (accountStatus != null && !accountStatus.equals("")) {
        // The status text is split on commas and colons with quotes stripped: the first pair's
        // value is the type, INVALID_STATUS reads the second pair's value and SUCCESS the third.
        // Example: "type":"SUCCESS","code":"1","status":"ACTIVE" gives ACTIVE.
        String statusType = accountStatus.split(",")[0].split(":")[1].replace("\"", "");
        if (statusType.toUpperCase().equals("INVALID_STATUS")) {
          statusValue = accountStatus.split(",")[1].split(":")[1].replace("\"", "");
        }
        else if (statusType.toUpperCase().equals("SUCCESS")) {
          statusValue = accountStatus.split(",")[2].split(":")[1].replace("\"", "");
        }
      }

      // More authentication is needed: a method requiring username means the card is already
      // registered, and other methods have their required fields shown.
      if (result instanceof PxInsufficientAuthInfoException) {
        List<AuthenticationMethod> authMethods = ((PxInsufficientAuthInfoException)result).getAuthenticationMethods();
        boolean isCardNumberRequiredAuth = false;
        if (authMethods != null) {
          for (final AuthenticationMethod authMethod : authMethods) {
            String authMethodType = toString();
            String authMethodText = "Required Fields: " + authMethod.getRequiredFields();
            if (authMethod.getRequiredFields().contains("username")) {
              isCardNumberRequiredAuth = true;
            } else {
              AppUtil.signUpdisplayFields(SignUpActivityDesign1.this, authMethod.getRequiredFields());
            }
          }
        }
        AppUtil.showToast(SignUpActivityDesign1.this, isCardNumberRequiredAuth
            ? getString(R.string.already_registered_card)
            : getString(R.string.more_auth_fields_required), false);

        task13 = null;
        currentTask13 = task13;
      } else if (result instanceof PxInvalidInputsException) {
        // Invalid inputs become field errors on the page that owns them.
        applyValidationErrors(((PxInvalidInputsException)result).getErrorsByField());
        task13 = null;
        currentTask13 = task13;

      } else if (result instanceof PxException) {
        AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.invalid_user_input), false);
      } else if ((result instanceof Exception)) {
        if (statusValue != null && !statusValue.equals("")) {
          switch (statusValue.toUpperCase()) {
            case "TERMINATED":
              AppUtil.showToast(SignUpActivityDesign1.this, "Your account has been terminated", false);
              break;
            case "SUSPENDED":
              AppUtil.showToast(SignUpActivityDesign1.this, "Your account has been suspended", false);
              break;
            default:
              AppUtil.showToast(SignUpActivityDesign1.this, ((Exception)result).getMessage(), false);
          }
        } else {
          if(((app.support.text.util.TextHelper.getLength(cityInput2) > 0) && (app.support.text.util.TextHelper.getLength(pageInputField) == 0))
              || ((app.support.text.util.TextHelper.getLength(cityInput2) == 0) && (app.support.text.util.TextHelper.getLength(pageInputField) > 0))
              || ((app.support.text.util.TextHelper.getLength(cityInput2) > 0) && (app.support.text.util.TextHelper.getLength(cityInput2) > 0))){
            AppUtil.showToast(SignUpActivityDesign1.this,getResources().getString(R.string.invalid_user_input),false);
          }
          else {
            AppUtil.showToast(SignUpActivityDesign1.this, "No matching guest found", false);
          }
        }
        task13 = null;
        currentTask13 = task13;
      } else {

        if (statusValue != null && !statusValue.equals("")) {
          if (statusValue.toUpperCase().equals("TERMINATED")) {
            AppUtil.showToast(SignUpActivityDesign1.this, "Your account has been terminated", false);
          } else if (statusValue.toUpperCase().equals("SUSPENDED")) {
            AppUtil.showToast(SignUpActivityDesign1.this, "Your account has been suspended", false);
          }
        }
        // Success: terminated and suspended accounts get a toast, but the flow continues.
        AccountInformation accountInformation = (AccountInformation)result;
        ssoWebView = new WebView(getApplicationContext());
        extras = new Bundle();

        // Every deduplicated SSO entry is first marked PROGRESS. Then a grant task starts for each
        // model in the same list, with the URL it was marked under.
        if (getResources().getBoolean(R.bool.is_third_party_sso_enabled) && !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
          /*
           *  creating entry into the multithird ApiDataHandle
           */

          for (MultiThirdPartySSOModel points : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
            String urlssoweb = TextUtils.isEmpty(points.getLoggedUrl())?points.getNonLoggedUrl():points.getLoggedUrl();
            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(points.getClientId(), points.getClientSecret(),
                urlssoweb, MultiThirdPartApiStatus.PROGRESS);
          }
          /*
           * attempting to load the url into it
           */
          for (MultiThirdPartySSOModel points: MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
            new AuthGrantTask(points.getClientId(), points.getClientSecret(), TextUtils.isEmpty(points.getLoggedUrl())?points.getNonLoggedUrl():points.getLoggedUrl()).execute();
          }
        }
        // The OLO grant chain is preferred; otherwise a plain SSO sign-in runs. Both are stored in
        // currentTask13.
        if (getResources().getBoolean(R.bool.is_olo_configuration_enabled) && (AppUtil.validateOloUrl(SignUpActivityDesign1.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
            getResources().getString(R.string.olo_loggedin_url),
            getResources().getString(R.string.olo_non_loggedin_url),
            getResources().getString(R.string.olo_redirect_uri),
            getResources().getString(R.string.olo_sso_client_id)))) {
          task13 = new OloAuthGrantTask(getResources().getString(R.string.olo_sso_client_id),
              getResources().getString(R.string.olo_sso_client_secret), false).execute();
          currentTask13 = task13;
        } else if (getResources().getBoolean(R.bool.is_sso_configured)) {
          task13 = new GuestSsoSignInTask(guestAuth).execute();
          currentTask13 = task13;
        }
        // Registered card: saved card details are cleared and the web views set up; with OLO off
        // the screen goes to the home activity or Balance, and with OLO on navigation is left to
        // OloTokenTask.
        if (accountInformation.isRegistered()) {
          AppUtil.saveStringToPrefs(SignUpActivityDesign1.this, "loc_printed_card_number", null);
          AppUtil.saveStringToPrefs(SignUpActivityDesign1.this, "printed_card_number", null);
          AppUtil.saveStringToPrefs(SignUpActivityDesign1.this, "corporate_checkin", null);
          if(getResources().getBoolean(R.bool.is_third_party_sso_enabled)){
            setupWebView();
          }
          if (getResources().getBoolean(R.bool.is_olo_configuration_enabled) && (AppUtil.validateOloUrl(SignUpActivityDesign1.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled),
              getResources().getString(R.string.olo_loggedin_url),
              getResources().getString(R.string.olo_non_loggedin_url),
              getResources().getString(R.string.olo_redirect_uri),
              getResources().getString(R.string.olo_sso_client_id)))) {
            setupWebView();
          }
          if(!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
            if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
              Intent intent = new Intent(getPackageName() + ".HomeActivity");
              intent.putExtra("IsNeedToClearAdapterObject",true);
              intent.putExtra("clearStoreInfoCountDown",true);
              startActivity(intent);
            } else {
              startActivity(new Intent(SignUpActivityDesign1.this, Balance.class));
            }
          }
        } else {
          // Ask user to register
          if (isExistingCardMode) {
            // An unregistered card in existing-card mode submits the form.
            validateAndSubmit();
          } else {
            int stepToHighlight;
            // Otherwise the password page follows, its dot index 2 with three steps and 3
            // otherwise, and the card number is remembered so entering it again skips the sign-in.
            if (completedSteps.size() == 3) {
              stepToHighlight = 2;
            } else {
              stepToHighlight = 3;
            }
            highlightStepIndicator(String.valueOf(stepToHighlight));
            showPage(4);
            cardNumber = app.support.text.util.TextHelper.getText(cardNumberEditText);
          }

        }

        task13 = null;
        currentTask13 = task13;
      }
    }

    @Override
    public void onCancelled() {
      super.onCancelled();
      // A cancelled sign-in closes its dialog and frees the slot without running the queue.
      if((activityVisible) && isDialogMode){
        dialog.dismiss();
      }else{
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      }
      currentTask13 = null;
    }

  }

    public TextView txtErrorLabel, txtErrorText;
	public InputStream ins;
	public ProgressDialog pd;
	public ScrollView scrlView;
    public EditText firstNamePlainEt, lastNamePlainEt;
    public EditText emailET, passwordET, confirmPasswordET;
    public String stateCode;
    public WebView loggedWebView;

    /**
     * Sends the registration: createAndRegister when not signed in, register otherwise. A null
     * result means success, after which SSO, OLO and navigation follow; exceptions lead to page
     * jumps, field errors or toasts.
     */
    public class RegisterTask extends AsyncTask<Void, Void, Object> {
        public UserFields userFields;
        public AccountFields accountFields;
        public String serverCode;

        @Override
        public void onPreExecute() {
            // The analytics event is recorded before the connection check, so it is sent even when
            // offline.
            setGoogleAnalyticsEventTracking(getResources().getString(R.string.create_password_event), getString(R.string.page_title_4));
            super.onPreExecute();
            if(!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {
                // The signed-in state is captured on the UI thread; it picks both the API call and
                // the screen shown afterwards.
                SignUpActivityDesign1.this.isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
                if(activityVisible && isDialogMode) {
                    dialog.show();
                } else {
                    if (pd == null) {
                        pd = AppUtil.showProgressDialog(SignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        pd.setCanceledOnTouchOutside(false);
                        pd.setCancelable(false);
                        pd.show();
                    }
                }
                // Form values are read here on the UI thread because doInBackground may not touch
                // views.
                userFields = buildUserFields();
                accountFields = buildAccountFields();
                // Pick the card template code that belongs to the selected server
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this);
                String serverKey = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] listArrayTemplateCode = getResources().getStringArray(R.array.card_template_code);
                String[] listArrayServerURLS = getResources().getStringArray(R.array.server_url);
                // Server selection as in SignInTask; no match only ends onPreExecute early, and
                // the request then runs with serverCode null.
                if(serverKey.equals(listArrayServerURLS[0])) {
                    serverCode = listArrayTemplateCode[0];
                } else if(serverKey.equals(listArrayServerURLS[1])) {
                    serverCode = listArrayTemplateCode[1];
                } else if(serverKey.equals(listArrayServerURLS[2])) {
                    serverCode = listArrayTemplateCode[2];
                } else {
                    return;
                }

            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                // An offline cancel skips the request and returns null.
                if (!isCancelled()) {
                    if (!isSignedIn) {
						AppUtil.sPxAPI.createAndRegister(
								SignUpActivityDesign1.this, userFields,
								accountFields, getUniqueFields(SignUpActivityDesign1.this), serverCode);
                    } else {
						AppUtil.sPxAPI.register(SignUpActivityDesign1.this,
								userFields, accountFields, getUniqueFields(SignUpActivityDesign1.this));
                    }
                }
            } catch (Exception e) {
                return e;
            }
            return null;
        }

        @Override
        public void onPostExecute(Object object) {
            super.onPostExecute(object);
            if(activityVisible && isDialogMode) {
                dialog.dismiss();
            } else {
                if (pd != null) {
                    pd.dismiss();
                    pd = null;
                }
            }

            if (object == null) {
                // On success the default identity is updated and guest credentials are built from
                // the new username and password for the SSO sign-in.
                AppUtil.sPxAPI.updateDefaultIdentity(SignUpActivityDesign1.this);
                GuestAuthenticationFields guestFields = new GuestAuthenticationFields();
                guestFields.setUsername(userFields.getUsername());
                guestFields.setPassword(userFields.getPassword());

                Resources res = getResources();

                extras = new Bundle();
                // With SSO preload on, each deduplicated entry is marked PROGRESS and a grant task
                // starts for entries with a client id.
                if(res.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                    if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                        for (MultiThirdPartySSOModel thirdPartySSOModel : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                            String url = TextUtils.isEmpty(thirdPartySSOModel.getLoggedUrl()) ? thirdPartySSOModel.getNonLoggedUrl() : thirdPartySSOModel.getLoggedUrl();
                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(thirdPartySSOModel.getClientId(), thirdPartySSOModel.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);

                            if (!thirdPartySSOModel.getClientId().isEmpty()) {
                                new AuthGrantTask(thirdPartySSOModel.getClientId(), thirdPartySSOModel.getClientSecret(), url).execute();
                            }
                        }
                    }
                }

                if(res.getBoolean(R.bool.is_olo_configuration_enabled) && AppUtil.validateOloUrl(SignUpActivityDesign1.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                    // The OLO grant task, with showWelcome true, replaces currentTask13 only when
                    // the slot is set; with it empty the next queued task runs instead.
                    if (currentTask13 != null) {
                        currentTask13 = new OloAuthGrantTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret), true
                        ).execute();
                    } else {
                        SignUpActivityDesign1.this.runNextQueuedTask(SignUpActivityDesign1.this);
                    }
                }

                if(res.getBoolean(R.bool.is_sso_configured)) {
                    if (currentTask13 != null) {
                        currentTask13 = new GuestSsoSignInTask(guestFields).execute();
                    } else {
                        SignUpActivityDesign1.this.runNextQueuedTask(SignUpActivityDesign1.this);
                    }
                }

                if(res.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    setupWebView();

                }

                if(res.getBoolean(R.bool.is_olo_configuration_enabled) && AppUtil.validateOloUrl(SignUpActivityDesign1.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                    setupWebView();


                }
                // After a login-initiated sign-up the fingerprint flags are reset, then re-enabled
                // when a stored fingerprint authentication exists; with switch account on, the
                // refresh token is saved against the device's ANDROID_ID.
                String fromValue = AppUtil.getStringToPrefs(SignUpActivityDesign1.this, "from");
                if(fromValue.equals("fromLogin")){
                    AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "isEnableFingerPrint", false);
                    AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "isFingerPrintEnable", false);
                    if(AppUtil.sPxAPI.getFingerprintAutheticate(getApplicationContext())!=null) {
                        AppUtil.saveBoolToPrefs(SignUpActivityDesign1.this, "isFingerPrintEnable", true);
                        boolean isSwitchAccount = AppUtil.getBoolToPrefs(SignUpActivityDesign1.this, "switchaccountenable");

                        String androidId = Settings.Secure.getString(SignUpActivityDesign1.this.getContentResolver(), Settings.Secure.ANDROID_ID);


                        if (isSwitchAccount) {
                            AppUtil.sPxAPI.updateFingerPrintAutheticate(getApplicationContext(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken(), androidId);
                        }
                    }
                }
                // With OLO off, a new account goes to Welcome and this activity finishes, while a
                // signed-in user goes to the home activity or Balance.
                if(!res.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (!isSignedIn) {
                        startActivity(new Intent(SignUpActivityDesign1.this, Welcome.class));
                        finish();
                    } else {
                        if(getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            Intent intent_branch = new Intent(SignUpActivityDesign1.this.getPackageName()+".HomeActivity");
                            intent_branch.putExtra("IsNeedToClearAdapterObject", true);
                            intent_branch.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent_branch);
                        } else {
                            startActivity(new Intent(SignUpActivityDesign1.this, Balance.class));
                        }
                    }
                }
            }
            if (object instanceof PxUniquenessException) {
                PxUniquenessException e = (PxUniquenessException) object;
                String field = e.getField();
                if (!TextUtils.isEmpty(field)) {
                    // The page is chosen by whether the first page's lists contain the field, e.g.
                    // a field named on page 1 shows step 1.
                    int step = firstStepValue.contains(field) ? 1 : 2;
                    showPageForStep(step + "");
                    AppUtil.showToast(SignUpActivityDesign1.this,
                            AppUtil.registerFormatUniquenessError(SignUpActivityDesign1.this, e.getField()), false);
                }
            } else if (object instanceof PxInvalidInputsException) {
                applyValidationErrors(((PxInvalidInputsException) object).getErrorsByField());
            } else if (object instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, AppUtil.mapError(SignUpActivityDesign1.this, ((Exception) object).getMessage()), false);
                currentTask13 = null;
                SignUpActivityDesign1.this.runNextQueuedTask(SignUpActivityDesign1.this);
            }

            // The slot is freed and the queue run on every outcome.
            currentTask13 = null;
            SignUpActivityDesign1.this.runNextQueuedTask(SignUpActivityDesign1.this);

        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if(activityVisible && isDialogMode) {
                dialog.dismiss();
            } else {
                if (pd != null) {
                    pd.dismiss();
                    pd = null;
                }
            }
            currentTask13 = null;
            SignUpActivityDesign1.this.runNextQueuedTask(SignUpActivityDesign1.this);
        }
    }

    /**
     * Gets an OLO grant and, on success, chains OloTokenTask in currentTask13, passing showWelcome
     * on.
     */
    public class OloAuthGrantTask extends AsyncTask<Void, Void, Object> {
        public String clientId, clientSecret;
        public JSONObject authGrant = null;
        public boolean showWelcome;
        public OloAuthGrantTask(String oloClientId, String oloClientSecret, boolean showPage) {
            clientId = oloClientId;
            clientSecret = oloClientSecret;
            showWelcome = showPage;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if(!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            }
        }


        @Override
        public Object doInBackground(Void... voids) {
            try {
                // Same error handling as AuthGrantTask: PxException is returned, others are logged
                // and leave authGrant null.
                authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException ex) {
                return ex;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return authGrant;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            currentTask13 = null;
            if (result instanceof PxException) {
                AppUtil.showToast(SignUpActivityDesign1.this, ((PxException) result).getMessage(), false);
            }
            // No token task starts when the grant is null.
            if(authGrant != null) {
                currentTask13 = new OloTokenTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret), this.showWelcome).execute();
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask13 = null;
        }
    }

    /**
     * Exchanges the grant for an OLO access token, saves it, loads olo_loggedin_url in ssoWebView
     * with the token header, and leaves the screen.
     */
    public class OloTokenTask extends AsyncTask<Void, Void, Object> {
        public String clientId, clientSecret;
        public String accessToken;
        public String serverCode;
        public String redirectUri;
        public boolean showWelcome;

        public OloTokenTask(String oloClientId, String oloClientSecret, boolean showPage) {
            clientId = oloClientId;
            clientSecret = oloClientSecret;
            redirectUri = getResources().getString(R.string.olo_redirect_uri);
            showWelcome = showPage;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if(!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this);
                String serverKey = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
                String[] listArrayTemplateCode = getResources().getStringArray(R.array.card_template_code);
                String[] listArrayServerURLS = getResources().getStringArray(R.array.server_url);
                if(serverKey.equals(listArrayServerURLS[0])) {
                    serverCode = listArrayTemplateCode[0];
                } else if(serverKey.equals(listArrayServerURLS[1])) {
                    serverCode = listArrayTemplateCode[1];
                } else if(serverKey.equals(listArrayServerURLS[2])) {
                    serverCode = listArrayTemplateCode[2];
                } else {
                    return;
                }
            }
        }

        @Override
        public Object doInBackground(Void... voids) {
            try {
                // Only PxException is reported; any other failure leaves accessToken null, so
                // nothing is loaded but navigation still happens.
                accessToken = AppUtil.sPxAPI.oloSSOAccessToken(SignUpActivityDesign1.this, clientId, clientSecret, redirectUri, serverCode);
            } catch (PxException ex) {
                return ex;
            } catch (Exception e) {
                e.toString();
            }
            return accessToken;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if(activityVisible && isDialogMode) {
                dialog.dismiss();
            } else {
                if (pd != null) {
                    pd.dismiss();
                    pd = null;
                }
            }
            currentTask13 = null;
            if (result instanceof PxException) {
                AppUtil.showToast(SignUpActivityDesign1.this, ((PxException) result).getMessage(), false);
            } else {
                if(accessToken != null) {
                    AppUtil.updateOloAccessToken(SignUpActivityDesign1.this, accessToken);
                    Map<String, String> oloCustomHeaders = new HashMap<String, String>();
                    oloCustomHeaders.put("X-Olo-ExternalToken", accessToken);
                    // ssoWebView must already exist; SignInTask, RegisterTask and setupWebView
                    // create it.
                    ssoWebView.loadUrl(getResources().getString(R.string.olo_loggedin_url), oloCustomHeaders);
                }

                // With showWelcome, new accounts see Welcome and this activity finishes;
                // otherwise, or when signed in, the home activity or Balance opens.
                if (this.showWelcome) {
                    if (!isSignedIn) {
                        startActivity(new Intent(SignUpActivityDesign1.this, Welcome.class));
                        finish();
                    } else {
                        if(getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                            Intent intent_branch = new Intent(SignUpActivityDesign1.this.getPackageName()+".HomeActivity");
                            intent_branch.putExtra("IsNeedToClearAdapterObject", true);
                            intent_branch.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent_branch);
                        } else {
                            startActivity(new Intent(SignUpActivityDesign1.this, Balance.class));
                        }
                    }
                }else{
                    if(getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        Intent intent_branch = new Intent(SignUpActivityDesign1.this.getPackageName()+".HomeActivity");
                        intent_branch.putExtra("IsNeedToClearAdapterObject", true);
                        intent_branch.putExtra("clearStoreInfoCountDown", true);
                        startActivity(intent_branch);
                    } else {
                        startActivity(new Intent(SignUpActivityDesign1.this, Balance.class));
                    }
                }
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            if(activityVisible && isDialogMode) {
                dialog.dismiss();
            } else {
                if (pd != null) {
                    pd.dismiss();
                    pd = null;
                }
            }
            currentTask13 = null;
        }
    }

    /**
     * Signs in through SSO with the fixed scope "account_read user_read"; failures are discarded,
     * and finishing frees the slot and runs the queue.
     */
    public class GuestSsoSignInTask extends AsyncTask<Void, Void, Void> {
        public final GuestAuthenticationFields guestAuth;
        public String serverCode;

        public GuestSsoSignInTask(GuestAuthenticationFields guestAuth) {
            this.guestAuth = guestAuth;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this);
            String serverKey = sharedPreferences.getString("server_key", getString(R.string.server_selection_default));
            String[] listArrayTemplateCode = getResources().getStringArray(R.array.card_template_code);
            String[] listArrayServerURLS = getResources().getStringArray(R.array.server_url);
            if(serverKey.equals(listArrayServerURLS[0])) {
                serverCode = listArrayTemplateCode[0];
            } else if(serverKey.equals(listArrayServerURLS[1])) {
                serverCode = listArrayTemplateCode[1];
            } else if(serverKey.equals(listArrayServerURLS[2])) {
                serverCode = listArrayTemplateCode[2];
            } else {
                return;
            }
        }

        @Override
        public Void doInBackground(Void... voids) {

            try {
                AppUtil.sPxAPI.signInSSO(SignUpActivityDesign1.this, serverCode, guestAuth, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                e.toString();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            currentTask13 = null;
            SignUpActivityDesign1.this.runNextQueuedTask(SignUpActivityDesign1.this);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask13 = null;
            SignUpActivityDesign1.this.runNextQueuedTask(SignUpActivityDesign1.this);
        }
    }

    /**
     * The currently running async task. LocationsTask and StoresTask set it to null when they
     * finish or are cancelled.
     */
    public AsyncTask<?, ?, ?> currentTask13;

    /** The class for nearby stores async task for background process */
    public class NearbyStoresLoadTask extends AsyncTask<Location, Void, Object> {

        /** The location object holds the location of the user's device */
        public final Location location;

        /** The instance of list of store */
        public List<Store> storeResults = null;

        /**
         * Constructor with parameter for this class
         * 
         * @param location
         *            Location of user's device
         */
        public NearbyStoresLoadTask(final Location location) {
            super();
            this.location = location;
        }

        /**
         * A method to find the stores near the given location
         * 
         * @return Object Either collection of stores or Exception
         */
        public Object loadNearbyStores() {
            try {
                // Uses the static search radius and limit and the store group code read in
                // onCreate.
                storeResults = AppUtil.sPxAPI.nearbyLocations(
                                SignUpActivityDesign1.this, location.getLatitude(),
                                location.getLongitude(), searchRadius,
                                searchLimit, storeGroupCode);
            } catch (Exception ex) {
                return ex;
            }
            return storeResults;
        }

        /**
         * Checks the connection and cancels the task when the store group code is the placeholder value
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this,
                                getResources().getString(R.string.not_connected),
                                true);
                cancel(true);
            } else {
                final SharedPreferences sharedPreferences = PreferenceManager
                                .getDefaultSharedPreferences(SignUpActivityDesign1.this);
                final String selectedServer = sharedPreferences.getString(
                                "server_key",
                                getString(R.string.server_selection_default));
                final String[] storeGroupCodes = getResources().getStringArray(
                                R.array.favorite_store_group_code);
                String defaultStoreGroupCode;
                final String[] serverUrl = getResources().getStringArray(
                                R.array.server_url);
                if (storeGroupCodes.length == 1) {
                    defaultStoreGroupCode = storeGroupCodes[0];
                    // A single configured store group code equal to "999" cancels the load.
                    if (defaultStoreGroupCode.equals("999")) {
                        cancel(true);
                    }
                } else {

                    if (selectedServer.equals(serverUrl[0])) {
                        defaultStoreGroupCode = storeGroupCodes[0];
                    } else if (selectedServer.equals(serverUrl[1])) {
                        defaultStoreGroupCode = storeGroupCodes[1];
                    } else if (selectedServer.equals(serverUrl[2])) {
                        defaultStoreGroupCode = storeGroupCodes[2];
                    }
                }
            }
        }

        /**
         * Call asynchronous web service of nearby stores
         * 
         * @param params
         *            Array of Location
         */
        @Override
        public Object doInBackground(final Location... params) {

            return loadNearbyStores();
        }

        /**
         * Stores the fetched nearby stores and displays them
         * 
         * @param result
         *            Either the list of nearby stores or an Exception
         */
        @Override
        public void onPostExecute(final Object result) {
            super.onPostExecute(result);
            // Failures are ignored and the picker is left as it was.
            if (result instanceof Exception) {

            } else {

                if (result != null && result instanceof List<?>) {
                    nearbyStores = (ArrayList<Store>) result;
                    final Store store1 = new Store();
                    // A blank Store is put first, so the list starts with an empty choice.
                    nearbyStores.add(0, store1);

                } else {
                    // No list sets nearbyStores to null, so setupFavoriteStoreSheet hides the row.
                    nearbyStores = null;

                }
                setupFavoriteStoreSheet(SignUpActivityDesign1.this);

            }
        }
    }

    /** The custom question ids */
    public static final int[] CUSTOM_QUESTION_IDS = {R.id.Custom_Question_1, R.id.Custom_Question_2,
            R.id.Custom_Question_3, R.id.Custom_Question_4, R.id.Custom_Question_5, R.id.Custom_Question_6};

    /** The custom question error label ids */
    public static final int[] CUSTOM_QUESTION_ALERT_IDS = {R.id.Custom_Question_Alert_1, R.id.Custom_Question_Alert_2,
            R.id.Custom_Question_Alert_3, R.id.Custom_Question_Alert_4, R.id.Custom_Question_Alert_5,
            R.id.Custom_Question_Alert_6};

    /** The custom spinner layout ids */
    public static final int[] CUSTOM_SPIN_LAYOUT_IDS = {R.id.Custom_Spin_Lay_1, R.id.Custom_Spin_Lay_2,
            R.id.Custom_Spin_Lay_3, R.id.Custom_Spin_Lay_4, R.id.Custom_Spin_Lay_5, R.id.Custom_Spin_Lay_6};

    /** Loading dialog state and instance */
    public boolean isDialogMode;

    /** The page title */
    public TextView pageTitle;

    /** The enrollment config obtained from the service */
    public EnrollmentConfig enrollmentConfig = null;

    /** These fields are to inflate the views in code */
    public int currentStep;

    /** A list for holding the perkItem object */
    public List<PerksItem> perksItems = new ArrayList<PerksItem>();

    /** List view to display PerksItem objects */
    public ListView perksList;

    /** Text view to display the perks list header */
    public TextView perksLabel;

    

    /** Comma separated lists of the custom questions to show */
    public String cardTemplateCode;

    /** The boolean values */
    public boolean hasCustomerId = false;

    /** The Stored input string values for all the fields */
    public String firstStepValue;

    /** The Default store group code */
    public String storeGroupCode;

    /** The string values obtained from the enrollment config */
    public String currentSelection;

    /** The Edit text's */
    public EditText cardNumberEditText;
    public EditText pinEditText;
    public EditText customEditText;

    /** The Label texts */
    public TextView headerTextView;
    public TextView footerTextView;

    /** The error text of a custom question */
    public TextView fieldErrorView;

    /** The bottom sheet dialogs */
    public BottomSheetDialog listBottomSheetDialog;
    public BottomSheetDialog pickerBottomSheetDialog;

    /** The dialog for show progress */
    public ProgressDialog progressDialog;

    /** The nearby stores */
    public ArrayList<Store> nearbyStores = null;

    /** The boolean value to decide between scanninng and registering the card */
    public boolean canRegister = false;

    /**
     * A background task to load the enrollment configuration
     */
    public class EnrollmentConfigLoadTask extends AsyncTask<Void, Void, Object> {

        /** The card template code of the selected server */
        public String serverCode = null;

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Cancellation closes the dialog and frees the slot; no page is chosen.
            if (activityVisible && isDialogMode) {
                dialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            currentTask13 = null;
            runNextQueuedTask(SignUpActivityDesign1.this);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this,
                                getResources().getString(R.string.not_connected),
                                true);
                cancel(true);
            } else {

                if (activityVisible && isDialogMode) {
                    dialog.show();
                } else {
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(
                                        SignUpActivityDesign1.this,
                                        R.string.loading_title_label,
                                        R.string.loading_title_label, this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
                final SharedPreferences sharedPreferences = PreferenceManager
                                .getDefaultSharedPreferences(SignUpActivityDesign1.this);
                final String selectedServer = sharedPreferences.getString(
                                "server_key",
                                getString(R.string.server_selection_default));
                final String[] cardTemplateCode = getResources()
                                .getStringArray(R.array.card_template_code);
                final String[] serverUrl = getResources().getStringArray(
                                R.array.server_url);
                // Server selection as in SignInTask; no match leaves serverCode null.
                if (selectedServer.equals(serverUrl[0])) {
                    serverCode = cardTemplateCode[0];
                } else if (selectedServer.equals(serverUrl[1])) {
                    serverCode = cardTemplateCode[1];
                } else if (selectedServer.equals(serverUrl[2])) {
                    serverCode = cardTemplateCode[2];
                }
            }
        }

        @Override
        public Object doInBackground(final Void... params) {
            Object config;
            try {
                config = AppUtil.sPxAPI.getEnrollmentConfig(SignUpActivityDesign1.this, serverCode);
            } catch (final Exception ex) {
                config = ex;
            }
            return config;
        }

        @Override
        public void onPostExecute(final Object result) {
            super.onPostExecute(result);

            if (activityVisible && isDialogMode) {
                dialog.dismiss();
            } else {
                try {
                    // Dismissing a dialog after the activity's window is gone throws
                    // IllegalArgumentException, hence the isDestroyed check and the catch.
                    if (progressDialog != null && !isDestroyed()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // A failure returns before any page is shown and before checkScrollable is registered.
            if (result instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, result.toString(),
                                true);
                currentTask13 = null;
                runNextQueuedTask(SignUpActivityDesign1.this);
                return;
            } else if (result != null
                            && result instanceof EnrollmentConfig) {
                enrollmentConfig = (EnrollmentConfig) result;
            } else {
                enrollmentConfig = null;
            }



            // The custom question container starts hidden.
            final LinearLayout customQuestionEnrollLayout = findViewById(R.id.custom_questions_enroll_layout);
            customQuestionEnrollLayout.setVisibility(View.GONE);

            // A null config skips both the custom questions and the first-page choice below.
            if (enrollmentConfig != null) {

                // cardTypes holds the optional lists of both pages and currentCountries the
                // required lists; a custom question shows when either names it.
                final String cardTypeList = cardTemplateCode + ","
                                + authGrantUrl;
                final String[] cardTypesString;
                final List<String> cardTypes;
                if (cardTypeList.trim().length() > 0) {
                    cardTypesString = cardTypeList.split(",");
                    if (cardTypesString.length != 0) {
                        cardTypes = new ArrayList<String>();
                        for (int count = 0; count < cardTypesString.length; count++) {
                            String quesId = cardTypesString[count];
                            cardTypes.add(quesId);
                        }
                    }else{
                    	cardTypes = null;
                    }
                }else{
                	cardTypes = null;
                }

                String currentCountry = currentSelection + ","
                                + birthDate;
                final String[] currentCountryString;
                final List<String> currentCountries;
                if (currentCountry.trim().length() > 0) {
                    currentCountryString = currentCountry.split(",");

                    if (currentCountryString.length != 0) {
                        currentCountries = new ArrayList<String>();
                        for (int count = 0; count < currentCountryString.length; count++) {
                            String quesId = currentCountryString[count];
                            currentCountries.add(quesId);
                        }
                    }else{
                    	currentCountries = null;
                    }
                }else{
                	currentCountries =  null;
                }

                for (final EnrollmentConfigField config : enrollmentConfig
                                .getConfig()) {

                    // A multi-selection perks field fills perksItems and the list adapter; its
                    // label shows only if the list is visible.
                    if (config.getField().equalsIgnoreCase("perks")) {
                        if (config instanceof EnrollmentConfigSelectionField
                                        && config
                                                        .getType().equalsIgnoreCase(
                                                                        "multi-selection")) {
                            final EnrollmentConfigMultiSelectionField selectionConfig = (EnrollmentConfigMultiSelectionField) config;

                            if (selectionConfig.getValues() != null) {
                                perksLabel.setText(selectionConfig.getLabel());
                                if (perksList.getVisibility() == View.VISIBLE) {
                                    perksLabel.setVisibility(View.VISIBLE);
                                }
                                for (EnrollmentConfigSelectionFieldValues values : selectionConfig.getValues()) {
                                    PerksItem item = new PerksItem(
                                                    values.getCode(),
                                                    values.getLabel());
                                    perksItems.add(item);
                                }
                                if (perksItems.size() > 0) {

                                    final PerksListViewAdapter adapter = new PerksListViewAdapter(
                                                    SignUpActivityDesign1.this,
                                                    R.layout.perks_item,
                                                    perksItems, "new");
                                    perksList.setAdapter(adapter);

                                }

                            }

                        }

                    }

                    // here we checking "custom1" or "custom2" or "custom3" or "custom4" or "custom5" or "custom6" is
                    // available or not
                    if (config.getField().equalsIgnoreCase("custom1")
                                    || config.getField().equalsIgnoreCase("custom2")
                                    || config.getField().equalsIgnoreCase("custom3")
                                    || config.getField().equalsIgnoreCase("custom4")
                                    || config.getField().equalsIgnoreCase("custom5")
                                    || config.getField().equalsIgnoreCase("custom6")) {
                        // Every customN field in the config makes the container visible at the end
                        // of this branch, whether or not its question is added.
                        final CharSequence inputStr = config.getField();
                        int posCustom = 0;
                        try {
                            // The number after "custom" is parsed, e.g. "custom4" gives 4 and
                            // index 3; an unparsable number skips the field.
                            posCustom = Integer.parseInt(inputStr.subSequence(6, inputStr.length()).toString());
                        } catch (Exception ex) {
                            continue;
                        }
                        int pos = posCustom - 1;
                        boolean isDisplayQuestion = false;
                        // the question is shown when either list names it
                        if (cardTypes != null && cardTypes.contains("custom" + (pos + 1))) {
                            isDisplayQuestion = true;
                        }

                        if (currentCountries != null && currentCountries.contains("custom" + (pos + 1))) {
                            isDisplayQuestion = true;
                        }

                        if (isDisplayQuestion) {

                            //  get data from selection list
                            if (config instanceof EnrollmentConfigSelectionField && config
                                            .getType()
                                            .equalsIgnoreCase("selection")) {

                                final EnrollmentConfigSelectionField selectionConfig = (EnrollmentConfigSelectionField) config;
                                // The label reads the prefix, the label cut to 150 characters with
                                // "...", and "*" when required.
                                final String hintStar = getResources().getString(R.string.spinner_first_item_prefix);
                                String star = "";
                                if (AppUtil.getRequired(SignUpActivityDesign1.this, selectionConfig.getField())) {
                                    star = "*";
                                }

                                final RelativeLayout customRelLayout = new RelativeLayout(
                                                SignUpActivityDesign1.this);
                                LinearLayout.LayoutParams customRelLayoutParams = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);
                                customRelLayoutParams.setMargins(horizontalSpacing, currentStep * 2,
                                                horizontalSpacing, currentStep);
                                customRelLayout.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                                // The row gets the layout id and the label gets the question id,
                                // so buildUserFields and validateAndSubmit find the answer text by
                                // CUSTOM_QUESTION_IDS.
                                customRelLayout.setId(CUSTOM_SPIN_LAYOUT_IDS[pos]);
                                customRelLayout.setLayoutParams(customRelLayoutParams);

                                final TextView questionLabelTextView = new TextView(SignUpActivityDesign1.this);
                                questionLabelTextView.setId(CUSTOM_QUESTION_IDS[pos]);
                                questionLabelTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                questionLabelTextView.setTextSize(16);
                                questionLabelTextView.setPadding(horizontalSpacing * 2, currentStep * 2, 0, currentStep * 2);
                                questionLabelTextView.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.low_contrast_color));
                                questionLabelTextView.setTypeface(secondaryTypeface);

                                truncateWithEllipsis(selectionConfig
                                                .getLabel(),150);


                                 selectedValue = truncateWithEllipsis(selectionConfig
                                                .getLabel(),150);

                                final ArrayList<String> responseOptions = new ArrayList<>();
                                questionLabelTextView.setText(hintStar.trim() + selectedValue + star);
                                String custText = hintStar.trim() + selectedValue + star;
                                // An empty first option lets the wheel start with no choice.
                                responseOptions.add(0, "");
                                for (final EnrollmentConfigSelectionFieldValues item : selectionConfig.getValues()) {
                                    responseOptions.add(item.getLabel());
                                }

                                // add to view

                                customRelLayout.addView(questionLabelTextView);

                                final ImageView imageView = new ImageView(SignUpActivityDesign1.this);
                                customRelLayout.addView(imageView);

                                RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                                imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                imageViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
                                imageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                imageView.setBackgroundResource(R.drawable.ic_dropdown);
                                imageViewParams.setMargins(horizontalSpacing * 2, currentStep * 2, horizontalSpacing, currentStep);
                                imageView.setPadding(horizontalSpacing * 2, currentStep * 2, horizontalSpacing, currentStep * 2);
                                imageView.setLayoutParams(imageViewParams);

                               
                                fieldErrorView = new TextView(SignUpActivityDesign1.this);
                                customRelLayout.addView(fieldErrorView);
                                RelativeLayout.LayoutParams customErrorMsgParams = new RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                                fieldErrorView.setId(CUSTOM_QUESTION_ALERT_IDS[pos]);
                                // The error label is placed against the bottom edge of
                                // questionLabelTextView.
                                customErrorMsgParams.addRule(RelativeLayout.ALIGN_BOTTOM, questionLabelTextView.getId());
                                customErrorMsgParams.setMargins(horizontalSpacing * 2,
                                                0, 0, 0);
                                fieldErrorView.setTextSize(10);
                                fieldErrorView.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.primary_color));
                                fieldErrorView.setLayoutParams(customErrorMsgParams);
                                fieldErrorView.setVisibility(View.GONE);
                                fieldErrorView.setEllipsize(TextUtils.TruncateAt.END);

                                // custom stored values
                                questionValuesById.put(CUSTOM_QUESTION_IDS[pos], selectionConfig.getValues());

                             
                                // The row is added hidden.
                                customRelLayout.setVisibility(View.GONE);
                                customQuestionEnrollLayout.addView(customRelLayout);   
                			
                                final ListBottomSheet listBottomSheet = new ListBottomSheet();
								final BottomSheetDialog bottomSheetDialog = listBottomSheet
										.createQuestionListBottomSheet(SignUpActivityDesign1.this, responseOptions,
												selectionConfig.getLabel());

								listBottomSheet.setListChangeListener(new QuestionSelectionListener(SignUpActivityDesign1.this, questionLabelTextView, custText));

								customRelLayout.setOnClickListener(new QuestionOpenClickListener(SignUpActivityDesign1.this, bottomSheetDialog));

                            } else if (config instanceof EnrollmentConfigEntryField && config
                                            .getType()
                                            .equalsIgnoreCase("entry")) {
                                final EnrollmentConfigEntryField entryConfig = (EnrollmentConfigEntryField) config;
                                final float scale = getResources().getDisplayMetrics().density;
                                // 10 dp as pixels, rounded: density 2.625 gives (int) (26.25 +
                                // 0.5) = 26.
                                final int marginTop = (int) (10 * scale + 0.5f);
                                final RelativeLayout customInputEditLayout = new RelativeLayout(
                                                SignUpActivityDesign1.this);
                                LinearLayout.LayoutParams customInputEditLayoutParams = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);
                                customInputEditLayoutParams.setMargins(0,
                                                marginTop, 0, 0);
                                customInputEditLayout
                                                .setLayoutParams(customInputEditLayoutParams);

                                customEditText = new EditText(SignUpActivityDesign1.this);
                                RelativeLayout.LayoutParams customEditParam = new RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                                customEditText.setId(CUSTOM_QUESTION_IDS[pos]);
                                customEditText
                                                .setTypeface(secondaryTypeface);
                                String hintText = entryConfig.getLabel();
                                if (AppUtil.getRequired(SignUpActivityDesign1.this, entryConfig.getField())) {
                                    hintText = hintText + "*";
                                }
                                customEditText.setHint(hintText);

                                customEditText.setHintTextColor(ContextCompat.getColor
                                                (SignUpActivityDesign1.this,R.color.low_contrast_color));
                                customEditText.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this,R.color.secondary_color));

                                // A positive maximum length from the config limits the text.
                                if (entryConfig.getMaxLength() > 0) {
                                    InputFilter[] filterArray = new InputFilter[1];
                                    filterArray[0] = new InputFilter.LengthFilter(
                                                    entryConfig.getMaxLength()
                                                                    .intValue());
                                    customEditText
                                                    .setFilters(filterArray);
                                }
                                customEditText
                                                .setBackgroundResource(R.drawable.register_input_field_bg_design1);
                                customEditParam.setMargins(horizontalSpacing,
                                                horizontalSpacing, horizontalSpacing, horizontalSpacing);
                                customEditText.setPadding(horizontalSpacing * 2,
                                                currentStep, horizontalSpacing, currentStep);
                                customEditText.setTextSize(16);
                                customEditText.setMinHeight(currentStep * 8);
                                customEditText.setLayoutParams(customEditParam);
                                customEditText
                                .setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                customEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                // The entry field is added hidden, like the selection rows.
                                customEditText.setVisibility(View.GONE);
                                customInputEditLayout.addView(customEditText);

                                fieldErrorView = new TextView(SignUpActivityDesign1.this);
                                customInputEditLayout.addView(fieldErrorView);
                                RelativeLayout.LayoutParams customErrorMsgParams = new RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                                fieldErrorView.setId(CUSTOM_QUESTION_ALERT_IDS[pos]);
                                customErrorMsgParams.setMargins(horizontalSpacing * 2, 0, 0, 0);
                                customErrorMsgParams.addRule(
                                                RelativeLayout.ALIGN_PARENT_BOTTOM,
                                                customEditText.getId());
                                fieldErrorView
                                                .setTextSize(10);
                                fieldErrorView.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.primary_color));
                                fieldErrorView.setLayoutParams(customErrorMsgParams);
                                fieldErrorView.setVisibility(View.GONE);
                                customQuestionEnrollLayout
                                                .addView(customInputEditLayout);  // custom edit layout
                            }
                        }
                        // showing the question
                        customQuestionEnrollLayout.setVisibility(View.VISIBLE);
                    }

                }
                // show the page matching the current registration state
                if (!TextUtils.isEmpty(firstStepValue)) {
                    // Page 1 if it lists fields, else page 2 if it has required fields, else the
                    // card page when it applies, else the password page unless in existing-card
                    // mode.
                    showPage(1);
                    pageTitle
                                    .setText(getResources()
                                                    .getString(R.string.page_title_1));
                    AppUtil.ellipsizeTextWatcher(pageTitle,null,null,40);
                } else if (!TextUtils.isEmpty(secondStepValue)) {
                    showPage(2);
                    pageTitle
                                    .setText(getResources()
                                                    .getString(R.string.page_title_2));
                    AppUtil.ellipsizeTextWatcher(
                                    pageTitle,
                                    null,null,40);
                } else if ((hasCustomerId && hasLoyaltyCard && !canRegister)
                                || (!hasCustomerId && !hasLoyaltyCard && !canRegister)
                                || (hasCustomerId
                                                && !getResources()
                                                                .getBoolean(
                                                                                R.bool.is_reverse_enroll_enabled) && !canRegister)) {
                    showPage(3);

                } else if (!isExistingCardMode) {
                    showPage(4);

                }

            }
            // checkScrollable is registered after the first page is chosen, so its button choice
            // reflects that page.
            checkScrollable();
            currentTask13 = null;

            // Frees the slot and starts any queued task.
            runNextQueuedTask(SignUpActivityDesign1.this);

        }
    }

    /**
     * Loads the stores of one state or province for the state-based favorite-store picker.
     */
    public class LocationsTask extends AsyncTask<Void, Void, Object> {
        public List<Store> locations;
        public String stateProvince;

        public LocationsTask(String stateProvince) {
            this.stateProvince = stateProvince;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask13 = null;
            runNextQueuedTask(SignUpActivityDesign1.this);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                Activity activity = SignUpActivityDesign1.this;
                AppUtil.showToast(activity, activity.getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {
                if (activityVisible) {
                    if (isDialogMode) {
                        dialog.show();
                    }
                }


                String server = PreferenceManager.getDefaultSharedPreferences(
                        SignUpActivityDesign1.this).getString("server_key",
                        getString(R.string.server_selection_default)
                );
                String[] favoriteStoreGroupCode = getResources().getStringArray(R.array.favorite_store_group_code);
                String[] server_url = getResources().getStringArray(R.array.server_url);

                if (favoriteStoreGroupCode.length == 1) {
                    // As in NearbyStoresLoadTask, a single group code of "999" cancels the load.
                    if (favoriteStoreGroupCode[0].equals("999")) {
                        this.cancel(true);
                    }
                } else {
                    if (server.equals(server_url[0])) {
                        String storeGroupCode = favoriteStoreGroupCode[0];
                    } else if (server.equals(server_url[1])) {
                        String storeGroupCode = favoriteStoreGroupCode[1];
                    } else if (server.equals(server_url[2])) {
                        String storeGroupCode = favoriteStoreGroupCode[2];
                    }
                }

                // sortStoreNames comes from R.bool.issort.
                sortStoreNames = getResources().getBoolean(R.bool.issort);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            return loadLocations();
        }

        public Object loadLocations() {
            int maxLocations = getResources().getInteger(
                    R.integer.favorite_store_max_locations);

            try {
                // Loads up to favorite_store_max_locations stores. IOException and PxException are
                // logged and locations, null unless set earlier, is returned, so onPostExecute
                // then empties the list.
                locations = AppUtil.sPxAPI.locationsForStateProvince(
                        getApplicationContext(), (long) maxLocations, stateProvince, null);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (PxException e) {
                e.printStackTrace();
            }

            return locations;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, result.toString(), true);
                currentTask13 = null;

                runNextQueuedTask(SignUpActivityDesign1.this);
            } else {
                // dialog was shown in onPreExecute only in dialog mode; it is dismissed either
                // way.
                dialog.dismiss();

                // A list result replaces nearbyStores; otherwise the existing list is emptied.
                if (null != result && result instanceof List<?>) {
                    nearbyStores = (ArrayList<Store>) result;
                } else if (nearbyStores != null) {
                    nearbyStores.clear();
                }

                List<String> newlist = new ArrayList<String>();


                // The chosen store is cleared because the list changed.
                favoriteStoreText.setText("");

                if (SignUpActivityDesign1.this.nearbyStores != null && nearbyStores.size() > 0) {
                    for (int index = 0; index < SignUpActivityDesign1.this.nearbyStores.size(); index++) {
                        newlist.add(nearbyStores.get(index)
                                .getName());
                    }
                    // Drop duplicate store names before sorting
                    Set<String> hashSet = new HashSet<String>();
                    // Example: names B, A, B become A, B, then "" is put first for the empty
                    // choice.
                    hashSet.addAll(newlist);
                    storeNames = new ArrayList<String>(hashSet);
                    Collections.sort(storeNames);
                } else {
                    storeNames = new ArrayList<String>();
                }

                storeNames.add(0, "");

                setupFavoriteStoreSheet(SignUpActivityDesign1.this);

                // currentTask13 is cleared before runNextQueuedTask, so the callback sees no running task.
                currentTask13 = null;

                runNextQueuedTask(SignUpActivityDesign1.this);
            }
        }

    }

    /**
     * Loads every store of the configured group, sorts them by name ignoring case and puts a blank
     * Store first for the empty choice.
     */
    public class StoresTask extends AsyncTask<Void, Void, Object> {
        public String storeGroupCode;

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask13 = null;
            runNextQueuedTask(SignUpActivityDesign1.this);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                Activity activity = SignUpActivityDesign1.this;
                AppUtil.showToast(activity, activity.getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {

                String server = PreferenceManager.getDefaultSharedPreferences(
                        SignUpActivityDesign1.this).getString("server_key",
                        getString(R.string.server_selection_default)
                );
                String[] favoriteStoreGroupCode = getResources().getStringArray(R.array.favorite_store_group_code);
                String[] server_url = getResources().getStringArray(R.array.server_url);

                if (favoriteStoreGroupCode.length == 1) {
                    if (favoriteStoreGroupCode[0].equals("999")) {
                        // A single group code of "999" cancels the load, as in the other store
                        // tasks.
                        this.cancel(true);
                    }
                } else {
                    if (server.equals(server_url[0])) {
                        // With several group codes, the one at the selected server's index is
                        // used.
                        storeGroupCode = favoriteStoreGroupCode[0];
                    } else if (server.equals(server_url[1])) {
                        storeGroupCode = favoriteStoreGroupCode[1];
                    } else if (server.equals(server_url[2])) {
                        storeGroupCode = favoriteStoreGroupCode[2];
                    }
                }
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.getStoresByStoreGroup(SignUpActivityDesign1.this, storeGroupCode);
            } catch (Exception E) {
                return E;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, result.toString(), true);
                currentTask13 = null;

                runNextQueuedTask(SignUpActivityDesign1.this);
            } else {

                if (null != result && result instanceof List<?>) {
                    nearbyStores = (ArrayList<Store>) result;
                    // Sorting calls getName on each store, so every store needs a name.
                    Collections.sort(nearbyStores, new Comparator<Store>() {
                        @Override
                        public int compare(Store lhs, Store rhs) {
                            return lhs.getName().compareToIgnoreCase(rhs.getName());
                        }
                    });
                    Store defaultStore = new Store();
                    nearbyStores.add(0, defaultStore);
                } else {
                    // Unlike LocationsTask, a missing result sets the list to null rather than
                    // clearing it, so setupFavoriteStoreSheet must handle null.
                    nearbyStores = null;
                }

                setupFavoriteStoreSheet(SignUpActivityDesign1.this);

                currentTask13 = null;

                runNextQueuedTask(SignUpActivityDesign1.this);
            }
        }
    }

    /**
     * Read from R.bool.issort when LocationsTask starts.
     */
    public boolean sortStoreNames;
}

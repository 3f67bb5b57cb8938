/*
 * Runs the enrollment screen: it builds a sign-up form, fills parts of it from saved preferences,
 * loads server-driven perks and custom questions, offers a favorite-store list found by location,
 * state or store group, and submits the account. Background work runs as AsyncTask subclasses that
 * share currentTask6 as the one running task and taskQueue as the tasks waiting their turn; most
 * tasks clear currentTask6 and call runNextTask when they end so the next one can start. A
 * successful registration can chain SSO, olo and third-party sign-in tasks before moving on to the
 * next screen.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.api.AccountFields;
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
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.WorkQueue;
import com.jalvivio.client.android.database.PxDatabase;
import com.pelnemex.sdk.core.PelnemexSDK;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * Uses inherited members such as isEnroll, titleTextView, frameLayout, customTitleBar,
 * privacyPolicyButton, distanceSpinner and currentPosition, which it sets or reads but does not
 * declare itself.
 */
public class Enroll extends DrawerActivity {
    /**
     * View ids for custom questions 1 to 6: entry i holds question i+1, so the config field
     * custom3 becomes a view with the id Custom_Question_3 at index 2. Required-field validation,
     * buildUserFields and EnrollmentConfigTask all find questions through this array, so its order
     * must keep matching the question numbers.
     */
    public static final int[] customQuestionIds = {R.id.Custom_Question_1, R.id.Custom_Question_2, R.id.Custom_Question_3, R.id.Custom_Question_4, R.id.Custom_Question_5, R.id.Custom_Question_6};


    public ListView perksList;

    public PerksListViewAdapter perksAdapter;
    /**
     * Replaced by the ListView's own checked-position array on each perk tap; buildAccountFields
     * reads the checked positions straight from perksList, so the list view, not this field,
     * decides which perks are submitted.
     */
    public SparseBooleanArray checkedPerks;

    public CheckBox optInCheckBox;

    /**
     * Shared by the SSO tasks: setupThirdPartyWebView and ThirdPartyAuthTask each replace it with
     * a new WebView, while OloAuthGrantTask and OloTokenTask load URLs into whichever instance is
     * current at that moment.
     */
    public WebView webView;
    /**
     * Created fresh by RegisterTask after a successful registration; setupThirdPartyWebView saves
     * the loaded page's state into it and hands it to MultiThirdPartApiDataHandler, so it must
     * exist before that first page finishes.
     */
    public Bundle webViewState;



    /**
     * Store list behind the favorite-store spinner. Spinner position p, for p of 1 or more, is
     * read as stores[p-1] in buildAccountFields. The store tasks replace it, may set it to null,
     * and StoresByStateTask reduces it to one store per name.
     */
    public List<Store> stores = null;

    /**
     * Result of EnrollmentConfigTask, or null when no config arrived; buildUserFields only
     * collects custom-question answers while this is non-null.
     */
    public EnrollmentConfig enrollmentConfig = null;

    public boolean isPageLoaded = false;

    /**
     * Maps a custom-question spinner's view id to the value array its items were built from, in
     * the same order; because the prompt sits at position 0, spinner position p corresponds to
     * value p-1.
     */
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> selectionValuesByQuestion = new SparseArray<EnrollmentConfigSelectionFieldValues[]>();
    public boolean isSelectionSet = false;

    public boolean isPerksLoaded = false;

    /**
     * Stops the bottom bar from being added again on every layout pass while the keyboard stays
     * hidden; it is set back to false whenever the keyboard appears.
     */
    public boolean isBottomBarShown = false;

    /**
     * Perks in list order; the perks ListView adapter is built from this list, so a checked list
     * position indexes it directly.
     */
    public List<PerksItem> perksItems = new ArrayList<PerksItem>();



    public GoogleApiClient apiClient;
    private LocationListener locationListener;
    /**
     * Read once in onCreate and passed unchanged to every nearby-stores lookup.
     */
    public String locationStoreGroupCode;
    /**
     * Built in setupUI and used by fetchStores when it subscribes to location updates.
     */
    public LocationRequest locationRequest;
    public Location lastLocation;
	/**
	 * Parsed in onCreate from string resources; as static fields they are shared by every instance
	 * of this activity and are passed to the nearby-stores lookup as its distance and count
	 * limits.
	 */
	public static double maxDistance;
	public static Long maxLocations;



    public String maxDistanceText;

    public String maxLocationsText;

    /**
     * Both location permissions; populateFavoriteStores checks them in this order before deciding
     * whether to sort stores by name.
     */
    public String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

	public boolean isGPSEnabled = false;
	public LocationManager locationManager;
    public Dialog validSelectionDialog8;

    /**
     * isDesign1Enabled together with isGifAvailable6 picks validSelectionDialog8 as the loading
     * indicator instead of progressDialog; isSignedIn3 decides between register and
     * createAndRegister and where the user goes afterwards.
     */
    public boolean isDesign1Enabled, isSignedIn3, isGifAvailable6;
    public boolean fromAddCard = false;
    public boolean fromSignIn = false;
    public boolean fromFacebook = false;
    /**
     * The task counted as running, or null when none is. runNextTask only starts a queued task
     * while this is null, so any finished task that should let the queue move on must set it back
     * to null before calling runNextTask.
     */
    public AsyncTask<?, ?, ?> currentTask6;
    /**
     * Providing work queue for asynchronous tasks.
     * Note: use the utility methods to determine if there is a current task and to run the next task.
     */
    public WorkQueue<AsyncTask<?, ?, ?>> taskQueue;

    public Spinner stateSpinner;
    public List<String> stateOptions;
    /**
     * The single non-gif loading dialog shared by the tasks: each creates it only when it is null
     * and sets it back to null after dismissing, so overlapping tasks reuse one dialog instead of
     * stacking several.
     */
    public ProgressDialog progressDialog;

   public EditText firstNameEdit, lastNameEdit, emailEdit, phoneEdit,
    faxEdit, mobilePhoneEdit, dateOfBirthEdit, anniversaryEdit,
    companyNameEdit, address1Edit, address2Edit, cityEdit, postalCodeEdit, passwordHintAnswerEdit,
    customerNumberEdit, usernameEdit, passwordEdit;

    public CheckBoxHelper optInHelper;
    public DatePickerHelper birthDateHelper;
    public DatePickerHelper anniversaryHelper;


    /**
     * Static wrapper so anonymous listeners can get a month name through the enclosing activity.
     */
    public static String monthNameOf(Enroll enroll, int month) {
        return enroll.getMonthName(month);
    }


    /*Number of digits allowed to Phone number*/
    public Integer phoneDigits;
    /**
     * Month-only picker built by showBirthDatePicker and kept so it stays reachable after being
     * shown.
     */
    public DatePickerDialog datePickerDialog;
    public boolean isBirthMonthEnabled;

    /**
     * Kept between calls to buildUserFields; it is only overwritten when a month name matches, so
     * a selection that matches no month reuses the value from the previous call.
     */
    public String birthDateString;
    /**
     * Initial year, month and day handed to the month-only date dialog in showBirthDatePicker.
     */
    public int pickerYear;

    public int pickerMonth;
    public int pickerDay;

    /**
     * Looks up the default locale's month names. DateFormatSymbols.getMonths returns thirteen
     * entries, the last one empty, so only 0 to 11 are accepted. Example: 2 returns the third
     * month's name, while 12 or -1 returns the literal "invalid".
     */
    public final String getMonthName(int month) {
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();

        if ((month >= 0) && (month <= 11)) {
            return months[month];
        } else {
            return "invalid";
        }
    }

    /**
     * Opens a date dialog used to choose only a month: the day and year columns are hidden, and
     * the chosen month's name, not a date, is written into dateOfBirthEdit.
     */
    public final void showBirthDatePicker() {

        datePickerDialog = new DatePickerDialog(Enroll.this,
                AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int day) {

                // Only the month is kept; whatever year and day the dialog holds are dropped.
                // Example: month 0 writes the first month's name into the field.
                monthNameOf(Enroll.this, month);
                dateOfBirthEdit.setText(monthNameOf(Enroll.this, month));

            }
        }, pickerYear, pickerMonth, pickerDay) {

            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

            }

        };

        datePickerDialog.setTitle("");

        // The platform ids of the day and year columns are looked up by name. getIdentifier
        // returns 0 when no such id exists, which skips the hiding entirely; each column is also
        // checked for null because the picker's layout may not contain it.
        if (getResources().getIdentifier("day", "id", "android") != 0x0) {
            if (datePickerDialog.getDatePicker().findViewById(
                    getResources().getIdentifier("day", "id", "android")) != null) {
                datePickerDialog
                        .getDatePicker()
                        .findViewById(
                                getResources().getIdentifier("day", "id",
                                        "android")).setVisibility(View.GONE);
            }

            if (datePickerDialog.getDatePicker().findViewById(
                    getResources().getIdentifier("year", "id", "android")) != null) {
                datePickerDialog
                        .getDatePicker()
                        .findViewById(
                                getResources().getIdentifier("year", "id",
                                        "android")).setVisibility(View.GONE);
            }
        }
        datePickerDialog.show();
    }


    /**
     * Cancelling the running task makes its onCancelled run later on the main thread; by then the
     * queue has already been replaced with an empty one, so that onCancelled's runNextTask starts
     * nothing while the screen closes.
     */
    @Override
    public void onBackPressed() {
        if (currentTask6 != null) {
            currentTask6.cancel(true);
        }
        taskQueue = new WorkQueue<>();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The request is repeated on every configuration change the activity receives itself, so
        // the form stays in portrait.
        super.onConfigurationChanged(newConfig);
        // Keeps the screen in portrait orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class's onCreate already sees this activity as the
        // enroll screen.
        isEnroll=true;
        super.onCreate(savedInstanceState);
        // Location group code and distance limits are read once here and reused by every store
        // lookup made while the screen lives.
        locationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);

        maxDistanceText = getResources().getString(R.string.favoritestore_maxdistacne);
        maxLocationsText = getResources().getString(R.string.favoritestore_maxlocations);
        // A resource that is not a number makes these parses throw and onCreate fails before the
        // layout is built.
        maxDistance = Double.parseDouble(maxDistanceText);
        maxLocations = Long.parseLong(maxLocationsText);

        taskQueue = new WorkQueue<>();

        // A saved API object from a previous instance takes priority; a new one is built only when
        // neither the saved state nor the static holder has one.
        if (savedInstanceState!=null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }

        // These extras record where the user came from; after a successful registration they
        // decide whether PelnemexSDK is logged out.
        fromAddCard = getIntent().getBooleanExtra("from_add_card", false);
        fromSignIn = getIntent().getBooleanExtra("from_signin",false);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The enroll layout is inflated without a parent and inserted at index 0 of the inherited
        // frameLayout, so it sits below any views the base class already added there.
        View childLayout = inflater.inflate(R.layout.enroll, null, false);
        titleTextView.setText(getResources().getString(R.string.enroll_new_title));
        privacyPolicyButton.setVisibility(View.VISIBLE);
        frameLayout.addView(childLayout, 0);
        customTitleBar.setVisibility(View.VISIBLE);

        // When this flag is on, the date of birth is collected as a month only, through
        // showBirthDatePicker and the birthmonth spinner.
        isBirthMonthEnabled = getResources().getBoolean(R.bool.is_birthmonth_enabled);

        // The ISFB extra later makes RegisterTask sign in with the card number instead of the
        // password.
        if (getIntent().getExtras() != null) {
            fromFacebook = getIntent().getBooleanExtra("ISFB", false);
        }

        // setupUI reads the inflated views, so it must run after the enroll layout has been added
        // above.
        setupUI();
    }

    /**
     * Wires every view and listener on the form and starts the first background work; it looks
     * views up by id, so it depends on the enroll layout already being attached.
     */
    public void setupUI() {
        // Create an instance of GoogleAPIClient.
        //Location
        locationRequest = LocationRequest.create();
        // Asks for a high-accuracy fix about every 10 seconds, accepting updates as often as every
        // 2 seconds.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2000);


        // Both a successful connection and a failed one lead to fetchStores. After a failure
        // apiClient is not connected, so fetchStores falls back to the store-group list, and a
        // store list is loaded either way.
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle connectionHint) {
                            fetchStores(Enroll.this);
                        }

                        @Override
                        public void onConnectionSuspended(int cause) {
                            // A suspended connection is simply reconnected; onConnected will then
                            // run fetchStores again.
                            apiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult result) {
                            fetchStores(Enroll.this);
                        }
                    })
                    .addApi(LocationServices.API)
                    .build();
            apiClient.connect();
        }

        isGifAvailable6 =  AppUtil.isGifAvaialble(Enroll.this);
        /*Design 1 related*/
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // This gif-style dialog is shown and dismissed by the tasks in place of progressDialog
        // when isDesign1Enabled and isGifAvailable6 are both true.
        validSelectionDialog8 = AppUtil.showValidSelectionDialog(Enroll.this);
        /*Sign-in status*/
        isSignedIn3 = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        // An IS_SIGNEDIN extra overrides the API's own sign-in state, with that state as the
        // fallback when the extra is absent.
        if(getIntent().getExtras() != null) {
            isSignedIn3 = getIntent().getExtras().getBoolean(DrawerActivity.IS_SIGNEDIN, isSignedIn3);
        }

        /*Maps layout info to instance variables*/
        LinearLayout fieldLayout = (LinearLayout) this.findViewById(R.id.field_layout);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        perksList = (ListView) findViewById(R.id.perks);
        // Multiple choice lets several perks be checked at once; buildAccountFields reads the
        // checked positions back from this list.
        perksList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        stateSpinner = findViewById(R.id.stateProvince);
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The placeholder first entry reads as empty, so choosing it starts no store
                // lookup.
                if (!TextUtils.isEmpty(AppUtil.getSpinnerEntryWithDummyFirstEntry(
                        Enroll.this, R.id.stateProvince))) {
                    String str = AppUtil.getSpinnerEntryWithDummyFirstEntry(
                            Enroll.this, R.id.stateProvince);

                    // Store lookup by state only happens when the favorite-store list is
                    // configured to follow the chosen state.
                    if (getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {

                        // stores is reset to null by the store tasks when a lookup returns no
                        // list, so it is cleared only when present.
                        if (stores != null) {
                            stores.clear();
                        }
                        // Started directly, not through currentTask6 or taskQueue, so it can run
                        // alongside whatever task the queue is running.
                        new StoresByStateTask(str).execute();
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

         checkedPerks = new SparseBooleanArray();
        perksList.setOnItemClickListener(new OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView perksLabel = (TextView) view.findViewById(R.id.perkLabel);
                int itemCount = perksList.getCount();

                // The checked positions already include this tap when the listener runs, so the
                // label color below follows the row's new checked state.
                checkedPerks = perksList.getCheckedItemPositions();
                // The loop visits every row but acts only on the tapped one, whose label turns to
                // the selected color when checked and back to the default when unchecked.
                for (int pos = 0; pos < itemCount; pos++) {
                    if (pos == position) {
                        if (checkedPerks.get(pos)) {
                            perksLabel.setTextColor(getResources().getColor(R.color.perks_selected_item_text_color));
                        } else {
                            perksLabel.setTextColor(getResources().getColor(R.color.perks_default_item_text_color));
                        }
                    }
                }
            }
        });
        dateOfBirthEdit = (EditText) findViewById(R.id.dateOfBirth);
        Spinner birthMonthSpinner = (Spinner) findViewById(R.id.birthmonth);

        if (isBirthMonthEnabled) {
            // With the month-only mode on, the date of birth field shows the birth-month
            // placeholder as its hint.
            dateOfBirthEdit.setHint(getResources().getString(R.string.birthmonthplaceholdertext));

        }

        anniversaryEdit = (EditText) findViewById(R.id.anniversaryDate);

        dateOfBirthEdit.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger-up the field is made non-focusable so no keyboard opens, then either
                // the full date dialog (through onCreateDialog with the field's id) or the
                // month-only picker is shown. Returning false lets the EditText process the touch
                // as well.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dateOfBirthEdit.setFocusable(false);
                    if (!isBirthMonthEnabled) {
                        showDialog(R.id.dateOfBirth);
                    } else {
                        showBirthDatePicker();
                    }
                    AppUtil.hideKeyboard(dateOfBirthEdit, Enroll.this);

                }
                return false;
            }
        });

        anniversaryEdit.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same touch handling as the date of birth field, but the anniversary date always
                // uses the full date dialog.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    anniversaryEdit.setFocusable(false);
                    showDialog(R.id.anniversaryDate);
                    AppUtil.hideKeyboard(anniversaryEdit, Enroll.this);

                }
                return false;
            }
        });


        final LinearLayout enrollLayout = (LinearLayout) findViewById(R.id.enroll);
        final ViewTreeObserver vto = enrollLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                // Treats the keyboard as open when the layout is shorter than its root by more
                // than a third of the root height. Example: a root of 1920 and a layout of 1200
                // differ by 720, which is above 640, so the keyboard counts as shown.
                int heightDiff = enrollLayout.getRootView().getHeight() - enrollLayout.getHeight();
                if (heightDiff > enrollLayout.getRootView().getHeight() / 3) {
                    // keyboard shown
                    if (!isSignedIn3) {
                        isBottomBarShown = false;
                        LinearLayout enrollLyt = (LinearLayout) findViewById(R.id.enroll);
                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        // With attachToRoot true, inflate returns the bottombar container itself,
                        // and that container is then removed from the enroll layout while the
                        // keyboard is open.
                        View v = inflater.inflate(R.layout.bottombar,
                                (ViewGroup) findViewById(R.id.bottombar), true);

                        enrollLyt.removeView(v);
                    }
                } else {
                    //keyboard  hidden

                    if (!isSignedIn3 && !isBottomBarShown) {
                        // Marked shown before the bar is drawn, so later layout passes with the
                        // keyboard hidden skip this block until the keyboard appears again.
                        isBottomBarShown = true;
                        if (getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
                            AppUtil.tab_UI(Enroll.this, "3", R.id.enroll);
                        }
                    }
                }
            }
        });


        /* Salutation */
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.salutation,
                R.string.salutation_label, R.array.salutation_array);
        /* States */
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.stateProvince,
                R.string.stateProvince_label, R.array.stateProvince_array);
        /* Password Hint Question */
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.passwordHintQuestion,
                R.string.passwordHintQuestion_label,
                R.array.passwordHintQuestion_array);
        /* Countries */
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.country,
                R.string.country_label, R.array.country_array);
        /* Months */
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.birthmonth,
                R.string.birthmonthplaceholdertext, R.array.months_array);


        // The date and checkbox helpers wrap form fields by id; getDateFields and
        // getCheckBoxFields pass them to the required and unique field checks, so they must exist
        // before the Next button can be pressed.
        this.birthDateHelper = new DatePickerHelper(this, R.id.dateOfBirth);

        this.anniversaryHelper = new DatePickerHelper(this,
                R.id.anniversaryDate);

        this.optInHelper = new CheckBoxHelper(this, R.id.optIn);

        /* Displaying Fields */
        AppUtil.displayFields(this, R.string.enroll_required_fields, true);
        // AppUtil.displayFields is given the required list with true and the optional list with
        // false; the same comma-separated resources also drive the custom-question and
        // favorite-store checks further down.
        AppUtil.displayFields(this, R.string.enroll_optional_fields, false);

        /* External Identifier */
        String externalIdentifier = getResources().getString(R.string.external_identifier);


        firstNameEdit = (EditText) findViewById(R.id.firstName);

        // Fields are prefilled from saved preference values when present. onPause blanks the whole
        // form, so onResume repeats this for the name, email, birthday and username fields.
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_FirstName") != null) {
            firstNameEdit.setText(AppUtil.getStringToPrefs(getApplicationContext(), "user_FirstName").toString());
        }
        lastNameEdit = (EditText) findViewById(R.id.lastName);
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_Lastname") != null) {
            lastNameEdit.setText(AppUtil.getStringToPrefs(getApplicationContext(), "user_Lastname").toString());
        }

        emailEdit = (EditText) findViewById(R.id.email);
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_Email") != null) {
            emailEdit.setText(AppUtil.getStringToPrefs(getApplicationContext(), "user_Email").toString());
        }

        dateOfBirthEdit = (EditText) findViewById(R.id.dateOfBirth);
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_Birthday") != null) {
            dateOfBirthEdit.setText(AppUtil.getStringToPrefs(getApplicationContext(), "user_Birthday").toString());
        }
        usernameEdit = (EditText) findViewById(R.id.username);
        // When the email doubles as the username, the username field is hidden and buildUserFields
        // sends the email as the username.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            usernameEdit.setVisibility(View.GONE);
        }else usernameEdit.setVisibility(View.VISIBLE);

        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_Name") != null) {
            usernameEdit.setText(AppUtil.getStringToPrefs(getApplicationContext(), "user_Name").toString());
        }
        cityEdit = (EditText) findViewById(R.id.city);
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_Location") != null) {
            cityEdit.setText(AppUtil.getStringToPrefs(getApplicationContext(), "user_Location").toString());
        }
        address1Edit = (EditText) findViewById(R.id.address1);
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_Address") != null) {
            address1Edit.setText(AppUtil.getStringToPrefs(getApplicationContext(), "user_Address").toString());
        }

        TextView  title=(TextView) findViewById(R.id.enroll_section_title);
        title.setText(getString(R.string.enroll_section_new_title));

        ((EditText) findViewById(R.id.fax)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        /* Arrange field order */

        List<String> orderedFields = new ArrayList<String>();
        // Passed to AppUtil.orderFields along with the field order resource; the same two names
        // are passed again when phoneDigits is null.
        orderedFields.add("dateOfBirth");
        orderedFields.add("anniversaryDate");
        AppUtil.orderFields(this, R.string.field_order, R.id.field_layout, orderedFields);

        final EditText password = (EditText) findViewById(R.id.password);

        password.setTypeface(Typeface.DEFAULT);

        // To show Password as Bullets without replacing every
        // character with an asterisk
        password.setTransformationMethod(new PasswordTransformationMethod());

        // Opt-in starts checked only when the default-checked flag is on and the checkbox is
        // visible on this form.
        optInCheckBox = (CheckBox) findViewById(R.id.optIn);

        /* Making OptIn Checked by Default for Enroll Screen */
        if (getResources().getBoolean(R.bool.is_default_email_optin_checked))
            if (optInCheckBox.getVisibility() == View.VISIBLE) {
                optInCheckBox.setChecked(true);
            }

        // The enrollment config load is the first task run through currentTask6; its completion
        // clears currentTask6 and lets queued tasks start.
        currentTask6 = new EnrollmentConfigTask().execute();



        // The server selection button is made visible only in debug builds.
        Button signinServerButton = (Button) findViewById(R.id.signin_server_list);
        signinServerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Enroll.this, ServerSelectionActivity.class));
            }
        });
        if (BaseAndroidApp.isDebugBuild)
            signinServerButton.setVisibility(View.VISIBLE);

      privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the privacy policy also drops the running task and every queued one, as
                // leaving the screen does.
                if (currentTask6 != null) {
                    currentTask6.cancel(true);
                }
                taskQueue = new WorkQueue<>();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                // resolveActivity returns null when no app can open the link, and a toast is shown
                // instead of starting an activity.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    AppUtil.showToast(Enroll.this, "Browser not found", false);
                }
            }
        });

        Resources resources = getResources();
        // Stays true unless the generic button drawable cannot be found, in which case the Next
        // button keeps its own background.
        boolean hasBackground = true;

        Drawable drawable = null;

        final Button nextButton = (Button) findViewById(R.id.enroll_do_next);
        nextButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                final Enroll enrollFragment = Enroll.this;
                boolean ph_ok = true;
                boolean mb_ok = true;

                // The digit-count check runs only when phoneDigits is exactly 8; a null value or
                // any other number skips this block entirely.
                if (!(phoneDigits == null || phoneDigits != 8)) {
                    String immutable_fields = enrollFragment.getResources().getString(R.string.immutable_fields);
                    String str_ph_number_short = enrollFragment.getResources().getString(R.string.phonenumber_too_short);
                    String str_mb_number_short = enrollFragment.getResources().getString(R.string.mobilephone_too_short);
                    String str_ph_number_long = enrollFragment.getResources().getString(R.string.phonenumber_too_long);
                    String str_mb_number_long = enrollFragment.getResources().getString(R.string.mobilephone_too_long);
                    ph_ok = true;
                    mb_ok = true;
                    String str_error = "";


                    if (enrollFragment.phoneEdit != null && !TextUtils.isEmpty(enrollFragment.phoneEdit.getText().toString())) {

                        String ph_number = enrollFragment.phoneEdit.getText().toString();
                        // Formatting characters are stripped before counting. Example:
                        // "12-34-56-78" becomes "12345678", whose 8 digits pass, while "1234-567"
                        // keeps 7 digits and fails. Any length other than phoneDigits, longer or
                        // shorter, uses the too-short message.
                        ph_number = ph_number.replaceAll("[^0-9]", "");
                        if (ph_number.length() != phoneDigits) {
                            str_error += str_ph_number_short + "\n";
                            ph_ok = false;
                        }
                    }
                    if (enrollFragment.mobilePhoneEdit != null) {
                        String mb_number = enrollFragment.mobilePhoneEdit.getText().toString();
                        if (!TextUtils.isEmpty(mb_number)) {
                            mb_number = mb_number.replaceAll("[^0-9]", "");
                            if (mb_number.length() != phoneDigits) {
                                // The mobile message is appended without a trailing newline, so it
                                // is always last in the combined toast.
                                str_error += "" + str_mb_number_short;
                                mb_ok = false;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(str_error)) {
                        AppUtil.showToast(enrollFragment, str_error, false);
                    }
                    // Either bad number stops the submission here, before the required-field
                    // checks run.
                    if (!ph_ok || !mb_ok) {
                        return;
                    }

                }
                /* Validate Required Fields */
                List<String> perksFields = new ArrayList<String>();
                perksFields.add("perks");
                // AppUtil.requiredFields gets the field maps and lists built by this class plus
                // the perks field name, and its result collects the labels of every missing field;
                // the checks below add more entries to it.
                List<String> fieldsRequired = AppUtil.requiredFields(enrollFragment, R.string.enroll_required_fields,
                        enrollFragment.getDateFields(), enrollFragment.getCheckBoxFields(), enrollFragment.getSelectFields(),
                         enrollFragment.getPhoneFields(), perksFields);

                if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
                    if (fieldsRequired.contains("Username")) {
                        // A required username is dropped from the missing list when the email
                        // serves as the username, since the username field is hidden in that mode.
                        fieldsRequired.remove("Username");
                    }
                }

                /*Extra code to validate custom Questions*/
                String requiredfields = getString(R.string.enroll_required_fields);
                if (!(requiredfields == null ||
                        requiredfields.trim().length() <= 0)) {
                    // Entries of the split list are compared as written, so a list such as
                    // "firstName,custom2" marks question 2 as required, while an entry with a
                    // space before custom2 would not match.
                    String[] fieldsRequiredCQ = requiredfields.split(",");
                    if (!(fieldsRequiredCQ == null ||
                            fieldsRequiredCQ.length == 0)) {
                        List<String> fieldsRequiredCQCollection = new ArrayList<String>();
                        for (String f7 : fieldsRequiredCQ) {
                                fieldsRequiredCQCollection.add(f7);
                        }
                        // Validating custom questions.


                        for (int i = 0; i < customQuestionIds.length; i++) {
                        /*   validate EditText   */
                            View View = findViewById(customQuestionIds[i]);
                            // Questions that were never rendered have no view and are skipped, so
                            // a required question missing from the config is never reported.
                            if (View != null) {
                                String key = "custom" + (i + 1);
                                boolean value = false;
                                if (View instanceof EditText) {
                                    Log.i("Iteration: ", i + " EditText");
                                    if (AppUtil.getEditTextValue(enrollFragment,customQuestionIds[i]) != null && !AppUtil.getEditTextValue(enrollFragment, customQuestionIds[i]).trim().equals("") ) {
                                        value = true;
                                    } else value = false;

                                } else if (View instanceof Spinner) {
                                    Log.i("Iteration: ", i + " Spinner");
                                    // Position 0 is the prompt entry and -1 means nothing is
                                    // selected; both count as unanswered. Example: if custom2 is
                                    // required and its spinner still shows the prompt, "Custom2"
                                    // is added to the missing list.
                                    int val = ((Spinner) View).getSelectedItemPosition();
                                    if (val == -1)
                                        value = false;
                                    else if (val == 0)
                                        value = false;
                                    else
                                        value = true;
                                }
                            if (fieldsRequiredCQCollection.contains(key) && !value) {
                                    fieldsRequired.add("Custom" + (i + 1));
                                }
                            }
                        }

                    }
                }

                /*End code to validate Custom Questions*/

                /* Favorite Store */
                String enrollrequiredfields = getString(R.string.enroll_required_fields);
                if (!(enrollrequiredfields == null ||
                        enrollrequiredfields.trim().length() <= 0)) {
                    String[] fields7 = enrollrequiredfields.split(",");
                    if (!(fields7 == null ||
                            fields7.length == 0)) {
                        List<String> fields8 = new ArrayList<String>();
                        for (String f7 : fields7) {
                            fields8.add(f7);
                        }
                        // Validating favorite store.
                        {
                            String key = "favoriteStore";
                            View favoriteStoreView = findViewById(R.id.favorite_store);
                            // Only a visible Spinner is checked; a hidden or absent favorite-store
                            // view never blocks submission.
                            if (!(favoriteStoreView == null || (favoriteStoreView.getVisibility() != View.VISIBLE ||
                                    !(favoriteStoreView instanceof Spinner)))) {
                                Spinner spinner = (Spinner) favoriteStoreView;
                                int val = spinner.getSelectedItemPosition();
                                // No selection at all always counts as missing, while the
                                // placeholder at position 0 counts only when favoriteStore appears
                                // in the required list.
                                if (val == -1 ||
                                        (val == 0 && fields8.contains(key))) {
                                    String favoriteStoreLbl = getString(R.string.favorite_store);
                                    fieldsRequired.add(favoriteStoreLbl);
                                }
                            }
                        }
                    }
                }

                // showing toast message for required fields.
                boolean isShowToast = false;

                // Any missing field blocks the submission and lists every missing label, one per
                // line, under the required-fields heading.
                if (fieldsRequired.size() > 0) {
                    isShowToast = true;
                }

                if (isShowToast) {
                    StringBuilder message = new StringBuilder(
                            getString(R.string.required_fields_text));
                    for (String field : fieldsRequired) {

                        // In month-only mode the date of birth label is swapped for the
                        // birth-month placeholder text so the message matches what the form shows.
                        if (field.contains("Date Of Birth")
                                && getResources().getBoolean(
                                R.bool.is_birthmonth_enabled)) {
                            field = getResources().getString(R.string.birthmonthplaceholdertext);

                        }

                        message.append("\n").append(field);
                    }

                    AppUtil.showToast(enrollFragment, message.toString(), true);
                    return;
                }

                // running asynch task for registration
                if (currentTask6 == null) {
                    // When idle, a queued task gets the first turn; RegisterTask starts at once
                    // only if the queue was empty, otherwise it waits behind whatever runNextTask
                    // just started.
                    runNextTask(enrollFragment);
                    if (currentTask6 == null) {
                        currentTask6 = new RegisterTask().execute();
                    } else {
                        taskQueue.add(new RegisterTask());
                    }
                } else {
                    // While another task runs, the registration waits in the queue until that
                    // task's completion calls runNextTask. Each further tap queues another
                    // RegisterTask.
                    taskQueue.add(new RegisterTask());
                }
            }

            ;
        });

        try {
            // getIdentifier returns 0 when no drawable of that name exists, and getDrawable then
            // throws NotFoundException, which turns hasBackground off.
            drawable = resources.getDrawable(resources.getIdentifier(
                    "generic_button_image", "drawable", getPackageName()));
        } catch (Resources.NotFoundException e) {
            hasBackground = false;
        }

        if (hasBackground)
            nextButton.setBackgroundDrawable(drawable);

        // Every text field hides the keyboard when it loses focus; the same listener pattern
        // repeats for each field below.
        firstNameEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(firstNameEdit, Enroll.this);
                }
            }
        });
        lastNameEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(lastNameEdit, Enroll.this);
                }
            }
        });
        emailEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(emailEdit, Enroll.this);
                }
            }
        });

        phoneEdit = (EditText) findViewById(R.id.phone);
        phoneEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(phoneEdit, Enroll.this);
                }
            }
        });
        faxEdit = (EditText) findViewById(R.id.fax);
        faxEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(faxEdit, Enroll.this);
                }
            }
        });
        mobilePhoneEdit = (EditText) findViewById(R.id.mobilePhone);
        // An empty resource means no fixed phone length and gives null; any other value must parse
        // as an integer or setupUI throws here.
        phoneDigits = (getResources().getString(R.string.NumberOfDigitsForPhone).equals("") ? null : Integer.valueOf(getResources().getString(R.string.NumberOfDigitsForPhone)));
        // Live phone formatting is attached when there is no fixed length or when the length is
        // 14.
        if (phoneDigits == null || phoneDigits == 14) {
            ((EditText) this.findViewById(R.id.phone)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            ((EditText) this.findViewById(R.id.mobilePhone)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        } else {
            ((EditText)this.findViewById(R.id.phone)).removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
            ((EditText)this.findViewById(R.id.mobilePhone)).removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }

        // A fixed phoneDigits caps both phone fields at that many characters. Without one, the cap
        // is 14 characters, which counts the separators the formatting watcher inserts as well as
        // the digits.
        if (phoneDigits != null) {
            InputFilter[] filterArray2 = new InputFilter[1];
            filterArray2[0] = new InputFilter.LengthFilter(phoneDigits);
            phoneEdit.setFilters(filterArray2);

            InputFilter[] filterArray4 = new InputFilter[1];
            filterArray4[0] = new InputFilter.LengthFilter(phoneDigits);
            mobilePhoneEdit.setFilters(filterArray4);
        } else {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(14);
            phoneEdit.setFilters(filterArray);

            InputFilter[] filterArray3 = new InputFilter[1];
            filterArray3[0] = new InputFilter.LengthFilter(14);
            mobilePhoneEdit.setFilters(filterArray3);

            ((EditText) this.findViewById(R.id.fax)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            ((EditText) this.findViewById(R.id.mobilePhone)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());

            // With no fixed phone length, the field order is applied a second time with the same
            // two names.
            List<String> orderedFields1 = new ArrayList<String>();
            orderedFields1.add("dateOfBirth");
            orderedFields1.add("anniversaryDate");
            AppUtil.orderFields(this, R.string.field_order, R.id.field_layout, orderedFields1);
        }
        mobilePhoneEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(mobilePhoneEdit, Enroll.this);
                }
            }
        });

        dateOfBirthEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(dateOfBirthEdit, Enroll.this);
                }
            }
        });
        // Looked up again by id before its focus listener is attached; it is the same view found
        // earlier in setupUI.
        anniversaryEdit = (EditText) findViewById(R.id.anniversaryDate);
        anniversaryEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(anniversaryEdit, Enroll.this);
                }
            }
        });
        companyNameEdit = (EditText) findViewById(R.id.companyName);
        companyNameEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(companyNameEdit, Enroll.this);
                }
            }
        });

        address1Edit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(address1Edit, Enroll.this);
                }
            }
        });
        address2Edit = (EditText) findViewById(R.id.address2);
        address2Edit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(address2Edit, Enroll.this);
                }
            }
        });
        cityEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(cityEdit, Enroll.this);
                }
            }
        });


        postalCodeEdit = (EditText) findViewById(R.id.postalCode);
        postalCodeEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(postalCodeEdit, Enroll.this);
                }
            }
        });

        passwordHintAnswerEdit = (EditText) findViewById(R.id.passwordHintAnswer);
        passwordHintAnswerEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(passwordHintAnswerEdit, Enroll.this);
                }
            }
        });
        customerNumberEdit = (EditText) findViewById(R.id.customerNumber);
        customerNumberEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(customerNumberEdit, Enroll.this);
                }
            }
        });

        usernameEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(usernameEdit, Enroll.this);
                }
            }
        });
        passwordEdit = (EditText) findViewById(R.id.password);
        passwordEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    AppUtil.hideKeyboard(passwordEdit, Enroll.this);
                }
            }
        });
    }


    /**
     * Reached through showDialog with a field's view id; the matching helper builds the dialog,
     * and any other id returns null so no dialog is created.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        Dialog result = null;

        DatePickerHelper dpHelper = null;
        boolean isTheBirthDateControl = true;
        // For the date of birth the keyboard is kept hidden and false is passed to
        // makeDatePickerDialog; the anniversary date keeps the default of true.
        if (id == R.id.dateOfBirth) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            isTheBirthDateControl = false;
            dpHelper = birthDateHelper;
        }
        if (id == R.id.anniversaryDate) {
            dpHelper = anniversaryHelper;
        }

        if (dpHelper != null) {
            result = dpHelper.makeDatePickerDialog(Enroll.this,
                    isTheBirthDateControl);
        }

        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (apiClient != null) {
            // Location updates are removed only when fetchStores registered a listener and the
            // client is still connected; the client is disconnected in every case.
            if (apiClient.isConnected() && locationListener != null) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, locationListener);
            }
            apiClient.disconnect();
        }
        if (AppUtil.sPxAPI != null) {
            // Token information is updated on the shared API object whenever the screen is
            // destroyed.
            AppUtil.sPxAPI.updateTokenInfo();
        }
    }


    /**
     * Keys are field names handed to AppUtil together with the required and unique field
     * resources; here only the opt-in checkbox is listed.
     */
    public final Map<String, CheckBoxHelper> getCheckBoxFields() {
        final Enroll enrollFragment = Enroll.this;
        Map<String, CheckBoxHelper> result = new HashMap<String, CheckBoxHelper>();

        result.put("optIn", enrollFragment.optInHelper);

        return result;
    }


    /**
     * Field names treated as phone numbers by AppUtil's required and unique field checks.
     */
    public final List<String> getPhoneFields() {
        final Enroll enrollFragment = Enroll.this;
        List<String> result = new ArrayList<String>();

        result.add("phone");
        result.add("fax");
        result.add("mobilePhone");

        return result;
    }

    /**
     * Field names of the spinners that start with a placeholder entry; AppUtil's checks receive
     * them as selection fields.
     */
    public final List<String> getSelectFields() {
        final Enroll enrollFragment = Enroll.this;
        List<String> result = new ArrayList<String>();

        result.add("salutation");
        result.add("stateProvince");
        result.add("passwordHintQuestion");
        result.add("country");

        return result;
    }

    /**
     * Prepares a JavaScript-enabled WebView and, for the first page it finishes, records a
     * successful third-party entry with the saved page state; RegisterTask calls it after creating
     * webViewState.
     */
    public final void setupThirdPartyWebView() {

        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Reset for each new WebView so only its first finished page is handled; later redirects
        // on the same view are ignored.
        isPageLoaded = false;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);

                if (!isPageLoaded) {
                    isPageLoaded = true;


                    // Runs 2.5 seconds after the first page finishes, on the main thread, since
                    // onPageFinished already runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            /*It will be dismissed here.*/
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }

                            webView.saveState(webViewState);
                            // The finished URL is matched back to its third-party entry; a URL
                            // that matches none leaves the data handler unchanged.
                            MultiThirdPartyKey mtApiResponse = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);

                            if (mtApiResponse != null) {
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(mtApiResponse, MultiThirdPartApiStatus.SUCCESS, webViewState);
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
     * Field names mapped to the date helpers read by AppUtil's required and unique field checks.
     */
    public final Map<String, DatePickerHelper> getDateFields() {
        final Enroll enrollFragment = Enroll.this;
        Map<String, DatePickerHelper> result = new HashMap<String, DatePickerHelper>();

        result.put("dateOfBirth", enrollFragment.birthDateHelper);
        result.put("anniversaryDate_edittext", enrollFragment.anniversaryHelper);

        return result;
    }


    /**
     * Reads every form view into a UserFields; RegisterTask calls it from onPreExecute, on the
     * main thread, before the request runs in the background.
     */
    public final UserFields buildUserFields() {
        final Enroll enrollFragment = Enroll.this;
        UserFields result = new UserFields();
        boolean c = (optInCheckBox.isChecked());
        result.setOptIn(c ? true : false);
        result.setSalutation(AppUtil
                .getSpinnerEntryWithDummyFirstEntry(enrollFragment,
                        R.id.salutation));
        result.setFirstName(AppUtil.getEditTextValue(enrollFragment,
                R.id.firstName));
        result.setLastName(AppUtil.getEditTextValue(enrollFragment,
                R.id.lastName));

        result.setEmail(AppUtil.getEditTextValue(enrollFragment, R.id.email));

        // Phone, fax and mobile numbers go through getPhoneValue rather than getEditTextValue.
        result.setPhone(AppUtil.getPhoneValue(enrollFragment, R.id.phone));

        result.setFax(AppUtil.getPhoneValue(enrollFragment, R.id.fax));
        result.setMobilePhone(AppUtil.getPhoneValue(enrollFragment,
                R.id.mobilePhone));

        // Anniversary Date
        result.setAnniversaryDate(anniversaryHelper.asDate());
        result.setCompanyName(AppUtil.getEditTextValue(enrollFragment,
                R.id.companyName));

        result.setAddress1(AppUtil.getEditTextValue(enrollFragment,
                R.id.address1));

        result.setAddress2(AppUtil.getEditTextValue(enrollFragment,
                R.id.address2));

        result.setCity(AppUtil.getEditTextValue(enrollFragment,
                R.id.city));

        // Spinners with a placeholder first entry are read through
        // getSpinnerEntryWithDummyFirstEntry, the same helper the state listener uses to detect
        // the placeholder.
        result.setStateProvince(AppUtil
                .getSpinnerEntryWithDummyFirstEntry(enrollFragment,
                        R.id.stateProvince));

        result.setPostalCode(AppUtil.getEditTextValue(enrollFragment,
                R.id.postalCode));
        result.setCountry(AppUtil.getSpinnerEntryWithDummyFirstEntry(
                enrollFragment, R.id.country));
        // Security Settings

        boolean is_email_as_username_enabled = getResources().getBoolean(R.bool.is_email_as_username_enabled);

        // The email becomes the username when that mode is on or when the username field is empty.
        // Example: email set and username left blank gives the email as username; a typed username
        // is used only with the mode off.
        if (is_email_as_username_enabled || TextUtils.isEmpty(AppUtil.getEditTextValue(enrollFragment, R.id.username))) {
            result.setUsername(AppUtil.getEditTextValue(enrollFragment, R.id.email));
        } else {
            result.setUsername(AppUtil.getEditTextValue(enrollFragment, R.id.username));
        }
        result.setPassword(AppUtil
                .getEditTextValue(enrollFragment, R.id.password));
        result.setPasswordHintQuestion(AppUtil
                .getSpinnerEntryWithDummyFirstEntry(enrollFragment,
                        R.id.passwordHintQuestion));
        result.setPasswordHintAnswer(AppUtil
                .getEditTextValue(enrollFragment,
                        R.id.passwordHintAnswer));

        // In month-only mode the birth month spinner, not the date helper, sets the date of birth.
        if (isBirthMonthEnabled) {
            String month = AppUtil
                    .getSpinnerEntryWithDummyFirstEntry(Enroll.this, R.id.birthmonth);
            Log.v("", String.valueOf(month));

            if (month != null) {
                Date grnDtObj = null;

                // Each month maps by substring to the last day of the month before it, in 1923 or
                // 1924. Example: a selection containing "Mar" gives "1924-02-29", and one
                // containing "Jan" gives "1923-12-31".
                if (month.contains("Jan")) {
                    birthDateString = "1923-12-31";
                } else if (month.contains("Feb")) {
                    birthDateString = "1924-01-31";
                } else if (month.contains("Mar")) {
                    birthDateString = "1924-02-29";
                } else if (month.contains("Apr")) {
                    birthDateString = "1924-03-31";
                } else if (month.contains("May")) {
                    birthDateString = "1924-04-30";
                } else if (month.contains("Jun")) {
                    birthDateString = "1924-05-31";
                } else if (month.contains("Jul")) {
                    birthDateString = "1924-06-30";
                } else if (month.contains("Aug")) {
                    birthDateString = "1924-07-31";
                } else if (month.contains("Sep")) {
                    birthDateString = "1924-08-31";
                } else if (month.contains("Oct")) {
                    birthDateString = "1924-09-30";
                } else if (month.contains("Nov")) {
                    birthDateString = "1924-10-31";
                } else if (month.contains("Dec")) {
                    birthDateString = "1924-11-30";
                }

                // The chosen string is parsed with the yyyy-MM-dd pattern and converted to a
                // java.sql.Date below.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                try {
                    if (birthDateString != null) {
                        grnDtObj = sdf.parse(birthDateString);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // grnDtObj stays null when no month name was ever matched or parsing failed, and
                // the date of birth is then left null.
                result.setDateOfBirth(grnDtObj != null ? new java.sql.Date(grnDtObj.getTime()) : null);

            } else {
                result.setDateOfBirth(null);
            }

        } else {
            // Outside month-only mode, the date of birth comes straight from the date helper.
            result.setDateOfBirth(birthDateHelper.asDate());
        }


         /*Custom Questions*/
        String customQuestion = "";
        // Custom answers are collected only when the config loaded, since only then were the
        // question views created.
        if (enrollmentConfig != null) {
            for (int i = 0; i < customQuestionIds.length; i++) {
                final int customFieldId = customQuestionIds[i];
                final View customViews = findViewById(customFieldId);
                if (customViews != null) {
                    if (customViews instanceof EditText) {
                        Log.i("Iteration: ", i + " EditText");
                        // A text question sends whatever getEditTextValue returns for its field.
                        customQuestion = AppUtil.getEditTextValue(Enroll.this, customFieldId);
                    } else if (customViews instanceof Spinner) {
                        Log.i("Iteration: ", i + " Spinner");
                        AppUtil.getSpinnerEntryWithDummyFirstEntry(Enroll.this, customFieldId);
                        int val = ((Spinner) customViews).getSelectedItemPosition();
                        // A spinner answer sends the code of the chosen value, not its label.
                        // Example: position 3 gives the code of values[2]; the prompt at position
                        // 0 or no selection sends null.
                        if (!(val == -1 || val == 0)) {
                            EnrollmentConfigSelectionFieldValues[] mySelectionViewHolder = selectionValuesByQuestion.get(customFieldId);

                            if (mySelectionViewHolder != null) {
                                customQuestion = mySelectionViewHolder[val - 1].getCode();
                            } else customQuestion = null;

                        } else customQuestion = null;
                    }

                    // Question numbers start at 1, so the view at index i answers question i+1.
                    result.setCustomQuestion(customQuestion, (i + 1));
                }
            }
        }

        return result;
    }

    /**
     * Collects account data from the form: customer number, checked perks, favorite store and any
     * saved external account; RegisterTask calls it right after buildUserFields.
     */
    public final AccountFields buildAccountFields() {
        final Enroll enrollFragment = Enroll.this;
        AccountFields result = new AccountFields();
        ArrayList<ExternalAccount> externalAccounts = new ArrayList<ExternalAccount>();
        ExternalAccount objExternalAccount = new ExternalAccount();

        result.setCustomerNumber(AppUtil.getEditTextValue(enrollFragment,
                R.id.customerNumber));

        int itemCount = perksList.getCount();
        SparseBooleanArray perks = perksList.getCheckedItemPositions();

        List<Perk> perks1 = new ArrayList<>();

        for (int i = 0; i < itemCount; i++) {
            // Checked positions index perksItems directly. Example: rows 0 and 2 checked give
            // perks built from perksItems[0] and perksItems[2].
            if (perks.get(i)) {
                String perkValue = perksItems.get(i).getCode() + " " + perksItems.get(i).getLabel();

                Perk perk = new Perk();
                // Each checked perk's code must parse as a long after trimming; a non-numeric code
                // throws here and stops the submission.
                perk.setCode(Long.parseLong(perksItems.get(i).getCode().trim().toString()));
                perk.setLabel(perksItems.get(i).getLabel().trim().toString());

                perks1.add(perk);
            }
        }
        result.setPerks(perks1);
        // Defaults to no favorite store, so an unset or placeholder selection sends null.
        result.setFavoriteStore(null);
        // Also stored in the inherited distanceSpinner, which StoresByStateTask clears before
        // refilling the favorite-store list.
        distanceSpinner = (Spinner) findViewById(R.id.favorite_store);


        if (distanceSpinner != null) {
            int selectedStore = distanceSpinner.getSelectedItemPosition();
            // Position 0 is the placeholder, so position p maps to stores[p-1]. Example: position
            // 1 sends the first store's code.
            if (!(selectedStore == -1 ||
                    selectedStore <= 0))
                result.setFavoriteStore(stores.get(selectedStore - 1).getCode());
        }

        // A saved user_ID adds one external account built from the saved access token, that id and
        // the external identifier resource; without it the list stays empty.
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_ID") != null) {
            objExternalAccount.setAccessToken(AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken"));
            objExternalAccount.setAccountCode(AppUtil.getStringToPrefs(getApplicationContext(), "user_ID"));
            objExternalAccount.setIntegration(getResources().getString(R.string.external_identifier));
            externalAccounts.add(objExternalAccount);
        }

        result.setExternalAccounts(externalAccounts);

        return result;
    }

    @Override
    public void onPause() {
        // The progress dialog is dismissed before pausing so it is not left attached to a paused
        // window.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onPause();

        // Every text field is blanked and every spinner reset to its first entry, both directly in
        // field_layout and one level down inside its LinearLayout rows; onResume then restores
        // only the values kept in preferences.
        ViewGroup vg = (ViewGroup) findViewById(R.id.field_layout);
        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = vg.getChildAt(i);
            if (childAt instanceof LinearLayout) {
                LinearLayout childLayout = (LinearLayout) childAt;
                int childCount2 = childLayout.getChildCount();
                for (int j = 0; j < childCount2; j++) {
                    View childRaw = childLayout.getChildAt(j);
                    if (childRaw instanceof EditText) {
                        ((EditText) childRaw).setText("");
                    }
                    if (childRaw instanceof Spinner) {
                        ((Spinner) childRaw).setSelection(0);
                    }
                }
            }
            if (childAt instanceof EditText) {
                ((EditText) childAt).setText("");
            } else if (childAt instanceof Spinner) {
                ((Spinner) childAt).setSelection(0);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets the inherited currentPosition to -1 each time the screen returns to the front.
        currentPosition = -1;
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_FirstName") != null) {
            firstNameEdit.setText(AppUtil.getStringToPrefs(getApplicationContext(), "user_FirstName").toString());
        }
        // After onPause blanked the form, these fields are refilled from the saved preference
        // values.
        lastNameEdit = (EditText) findViewById(R.id.lastName);
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_Lastname") != null) {
            lastNameEdit.setText(AppUtil.getStringToPrefs(getApplicationContext(), "user_Lastname").toString());
        }

        emailEdit = (EditText) findViewById(R.id.email);
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_Email") != null) {
            emailEdit.setText(AppUtil.getStringToPrefs(getApplicationContext(), "user_Email").toString());
        }

        dateOfBirthEdit = (EditText) findViewById(R.id.dateOfBirth);
        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_Birthday") != null) {
            dateOfBirthEdit.setText(AppUtil.getStringToPrefs(getApplicationContext(), "user_Birthday").toString());
        }
        usernameEdit = (EditText) findViewById(R.id.username);
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            usernameEdit.setVisibility(View.GONE);

        }else
            usernameEdit.setVisibility(View.VISIBLE);

        if (AppUtil.getStringToPrefs(getApplicationContext(), "user_Name") != null) {
            usernameEdit.setText(AppUtil.getStringToPrefs(getApplicationContext(), "user_Name").toString());
        }
    }


    /**
     * Chooses the store source: nearby stores when connected, permitted and holding a usable fix,
     * otherwise stores of the configured group. The chosen task is assigned to currentTask6
     * directly, replacing any task already held there.
     */
    public static void fetchStores(final Enroll enrollFragment) {
        if (enrollFragment.apiClient.isConnected()) {
            // Both location permissions must be granted; missing either one skips location
            // entirely.
            if (ContextCompat.checkSelfPermission(enrollFragment, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(enrollFragment, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                // The listener only records each new fix in lastLocation; the lookup below uses
                // the last known location read right after subscribing.
                enrollFragment.locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        enrollFragment.lastLocation = location;
                    }
                };
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        enrollFragment.apiClient, enrollFragment.locationRequest, enrollFragment.locationListener);
                try {
                    // getLastLocation may return null when the device has no fix yet, which sends
                    // the lookup to the store-group list.
                    enrollFragment.lastLocation = LocationServices.FusedLocationApi.getLastLocation(enrollFragment.apiClient);
                    // A latitude or longitude within 0.1 of zero is treated as no fix, so the
                    // lookup falls back to the store group list instead of a nearby search.
                    if (enrollFragment.lastLocation == null ||
                            Math.abs(enrollFragment.lastLocation.getLatitude()) <= 0.1 ||
                            Math.abs(enrollFragment.lastLocation.getLongitude()) <= 0.1) {
                        // Example: a fix at latitude 0.05 counts as none and uses the group list,
                        // while latitude 40.7 and longitude -74.0 start a nearby search.
                        enrollFragment.currentTask6 = enrollFragment.new StoresByGroupTask().execute();

                    } else {
                        enrollFragment.currentTask6 = enrollFragment.new NearbyStoresTask(enrollFragment.lastLocation).execute();
                    }
                } catch (SecurityException e) {
                    // A revoked permission makes the location calls throw SecurityException; it is
                    // printed and no store task starts.
                    e.printStackTrace();
                }
            } else {
                enrollFragment.currentTask6 = enrollFragment.new StoresByGroupTask().execute();
            }
        } else {
            enrollFragment.currentTask6 = enrollFragment.new StoresByGroupTask().execute();

        }
    }

    /**
     * Shows the favorite-store spinner with store names when favoriteStore appears in the optional
     * or required field lists and a store list exists; in every other case the spinner is hidden.
     */
    public static void populateFavoriteStores(Enroll enrollFragment) {
        if (enrollFragment.stores != null) {

            List<String> fields = null;
            String optionalFields = enrollFragment.getString(R.string.enroll_optional_fields);
            if (!(optionalFields == null || optionalFields.trim().length() <= 0)) {
                String[] arrayOfFields = optionalFields.split(",");
                if (!(arrayOfFields == null || arrayOfFields.length == 0)) {
                    fields = new ArrayList<String>();
                    for (String s : arrayOfFields) {
                        fields.add(s);
                    }
                }
            }

            List<String> fields1 = null;
            String requiredFields = enrollFragment.getString(R.string.enroll_required_fields);
            if (!(requiredFields == null ||
                    requiredFields.trim().length() <= 0)) {
                String[] arrayOfFields1 = requiredFields.split(",");
                if (!(arrayOfFields1 == null ||
                        arrayOfFields1.length == 0)) {
                    fields1 = new ArrayList<String>();
                    for (String s1 : arrayOfFields1) {
                        fields1.add(s1);
                    }
                }
            }

            // Checks whether the favorite store field is configured.
            boolean contains = false;
            String key = "favoriteStore";
            // Either list naming favoriteStore is enough to show the spinner.
            if (!(fields == null || !fields.contains(key))) contains = true;
            if (!(fields1 == null || !fields1.contains(key))) contains = true;

            if (contains) {
                List<String> storeNames = new ArrayList<String>();
                for (int c = 0; c < enrollFragment.stores.size(); ++c) {
                    storeNames.add(enrollFragment.stores.get(c).getName());
                }

                Spinner favoriteStoreView = (Spinner) enrollFragment.findViewById(R.id.favorite_store);
                ArrayAdapter<String> favoriteStoreAdapter = new ArrayAdapter<String>(enrollFragment,
                        android.R.layout.simple_spinner_item, storeNames);

                favoriteStoreAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // The adapter is set before any sorting below, and the spinner is made visible
                // here.
                favoriteStoreView.setAdapter(favoriteStoreAdapter);
                favoriteStoreView.setVisibility(View.VISIBLE);

                // Sort the list.
                enrollFragment.locationManager = (LocationManager) enrollFragment.getSystemService(Context.LOCATION_SERVICE);
                enrollFragment.isGPSEnabled = enrollFragment.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean havePermission = false;
                // Each pass overwrites havePermission, so after the loop it holds the result for
                // the last entry of locationPermissions.
                for (String permission : enrollFragment.locationPermissions) {
                    havePermission = ContextCompat.checkSelfPermission(enrollFragment.getApplicationContext(), permission) ==
                            PackageManager.PERMISSION_GRANTED;
                }
                // Without that permission or with GPS off, stores is replaced by a name-sorted
                // copy and the name list is rebuilt from it and sorted.
                if (!havePermission || !enrollFragment.isGPSEnabled) {
                    enrollFragment.stores = sortStoresByName(enrollFragment.stores);
                    storeNames.clear();
                    for (Store store : enrollFragment.stores) {
                        storeNames.add(store.getName());
                    }
                    Collections.sort(storeNames);
                }
                // The default entry goes in at index 0, which is why a selected position p is read
                // as stores[p-1].
                storeNames.add(0, enrollFragment.getString(R.string.favorite_store_spinner_default));

                // Returning here keeps the spinner visible; only the fall-through below hides it.
                return;
            }
        }

        // Reached when stores is null or the favorite store field is not configured.
        View favoriteStoreView = enrollFragment.findViewById(R.id.favorite_store);
        {
            favoriteStoreView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the next queued task only while nothing is running. Example: with currentTask6 null
     * and a queued RegisterTask, that task becomes currentTask6 and executes; with a task already
     * running, nothing happens until that task clears currentTask6.
     */
    public static void runNextTask(Enroll enrollFragment) {
        if (enrollFragment.currentTask6 == null) {
            if (!enrollFragment.taskQueue.isEmpty()) {
                enrollFragment.currentTask6 = enrollFragment.taskQueue.poll();
                enrollFragment.currentTask6.execute();
            }
        }
    }

    /**
     * Returns a new list sorted by store name and leaves the input list as it was.
     */
    private static List<Store> sortStoresByName(List<Store> stores) {
        List<Store> sorted = new ArrayList<Store>(stores);
        Collections.sort(sorted, new Comparator<Store>() {
            @Override
            public int compare(Store a, Store b) {
                return a.getName().compareTo(b.getName());
            }
        });
        return sorted;
    }

    /**
     * Asks AppUtil for the unique fields named in the unique_fields resource, using the same field
     * maps and lists as the required-field check.
     */
    public static List getUniqueFields(Enroll enrollFragment) {
        return AppUtil.uniqueFields(enrollFragment, R.string.unique_fields, enrollFragment.getDateFields(),
                enrollFragment.getCheckBoxFields(), enrollFragment.getSelectFields(), enrollFragment.getPhoneFields(),
                false);
    }

    /**
     * Loads the stores of one state or province and refills the favorite-store spinner with their
     * names; the state spinner's listener starts it.
     */
    public class StoresByStateTask extends AsyncTask<Void, Void, Object> {

        public String stateProvince;

        /**
         * This field shadows the activity's stores, which is why the activity's list is written as
         * Enroll.this.stores in this class.
         */
        public List<Store> stores;

        public StoresByStateTask(String stateProvince) {
            this.stateProvince = stateProvince;

        }

        @Override
        public void onCancelled() {
            // A cancelled run hides whichever loader is in use, clears currentTask6 and lets the
            // queue move on.
            super.onCancelled();
            if (isDesign1Enabled && isGifAvailable6)
                validSelectionDialog8.dismiss();
            else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            currentTask6 = null;
            runNextTask(Enroll.this);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();


            if (isDesign1Enabled && isGifAvailable6)
                validSelectionDialog8.show();
            else {

                if (progressDialog == null) {
                    progressDialog = AppUtil.showProgressDialog(Enroll.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            }

            // Without a connection a toast is shown and the task cancels itself, so onCancelled
            // runs instead of the lookup.
            if (!AppUtil.isConnected(Enroll.this)) {
                AppUtil.showToast(Enroll.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {

                String thisLocationStoreGroupCode = null;

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Enroll.this);
                String defValue = getString(R.string.server_selection_default);

                String serverKey = sharedPreferences.getString("server_key", defValue);

                String[] array = getResources().getStringArray(R.array.favorite_store_group_code);
                String[] serversArray = getResources().getStringArray(R.array.server_url);

                // A single group code equal to "999" cancels the lookup; with several codes, the
                // position of the chosen server in server_url picks the code at the same position.
                if (array.length == 1) {
                    if (array[0].equals("999")) {

                        cancel(true);
                    }
                } else {
                    if (serverKey.equals(serversArray[0])) {

                        thisLocationStoreGroupCode = array[0];
                    } else if (serverKey.equals(serversArray[1])) {

                        thisLocationStoreGroupCode = array[1];
                    } else if (serverKey.equals(serversArray[2])) {

                        thisLocationStoreGroupCode = array[2];
                    }
                }

            }
        }

        public Object queryStores() {
            Resources resources = getResources();
            // The result count is capped by the favorite_store_max_locations integer resource.
            int max_locations = resources.getInteger(R.integer.favorite_store_max_locations);


            try {
                // On an IOException or PxException the task's stores field keeps its previous
                // value, null on a first run, and that value is returned.
                stores = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(), (long) max_locations, stateProvince, null);
            } catch (IOException e) {
                String message = "ee" + e.toString();
                e.printStackTrace();
            } catch (PxException e) {
                e.printStackTrace();
                String message = "e" + e.toString();
            }
            return stores;
        }

        @Override
        public Object doInBackground(Void... voids) {
            return queryStores();
        }

        @Override
        public void onPostExecute(Object result) {
            // Reads the store list, removes duplicate names, and rebuilds the favorite-store
            // spinner on the main thread.
            super.onPostExecute(result);

            if (result instanceof Exception) {
                AppUtil.showToast(Enroll.this, result.toString(), true);
                currentTask6 = null;
                runNextTask(Enroll.this);
            } else {

                if (isDesign1Enabled && isGifAvailable6)
                    validSelectionDialog8.dismiss();
                else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }


                // An empty result clears the previous list rather than keeping stale stores from
                // another state.
                if (result == null || !(result instanceof List)) {
                    // stores may be null here after an earlier lookup returned no list.
                    if (Enroll.this.stores != null) {
                        Enroll.this.stores.clear();
                    }
                } else {
                    Enroll.this.stores = (ArrayList<Store>) result;
                }

                List<String> storeNames = new ArrayList<String>();

                // The inherited distanceSpinner is emptied first; buildAccountFields assigns it
                // the same favorite_store spinner.
                distanceSpinner.setAdapter(null);

                if (Enroll.this.stores != null && Enroll.this.stores.size() > 0) {

                    for (int c = 0; c < Enroll.this.stores.size(); ++c) {
                        storeNames.add(Enroll.this.stores.get(c).getName());
                    }

                    // Stores are sorted by name and only the first store of each name is kept, so
                    // the names line up with stores.
                    Set<String> mySet = new HashSet<String>();
                    List<Store> uniqueStores = new ArrayList<Store>();
                    // Example: stores named B, A, A sort to A, A, B and keep A and B, so the
                    // spinner shows A then B.
                    for (Store store : sortStoresByName(Enroll.this.stores)) {
                        if (mySet.add(store.getName())) {
                            uniqueStores.add(store);
                        }
                    }
                    Enroll.this.stores = uniqueStores;

                    // The names are added in the same name order as uniqueStores, and sorting them
                    // keeps that order, so spinner position p still maps to stores[p-1].
                    stateOptions = new ArrayList<String>();
                    for (Store store : uniqueStores) {
                        stateOptions.add(store.getName());
                    }
                    Collections.sort(stateOptions);

                } else {
                    stateOptions = new ArrayList<String>();
                    stateOptions.clear();
                }
                // The placeholder goes in at index 0 whether or not stores were found, so the list
                // is never empty.
                stateOptions.add(0, "Select state/province");

                Spinner favoriteStoreView = (Spinner) findViewById(R.id.favorite_store);

                ArrayAdapter<String> favoriteStoreAdapter = new ArrayAdapter<String>(Enroll.this,
                        android.R.layout.simple_spinner_item, stateOptions);

                favoriteStoreAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                if (stateOptions != null && stateOptions.size() > 0) {
                    favoriteStoreView.setAdapter(favoriteStoreAdapter);
                } else {
                    favoriteStoreView.setAdapter(null);
                }
                favoriteStoreView.setVisibility(View.VISIBLE);

                // The queue moves on even though this task was not started through runNextTask.
                currentTask6 = null;
                runNextTask(Enroll.this);
            }
        }

    }

    /**
     * Searches for stores near the given location within maxDistance, returning at most
     * maxLocations, and passes them to populateFavoriteStores; fetchStores starts it when a usable
     * fix exists.
     */
    public class NearbyStoresTask extends AsyncTask<Location, Void, Object> {

        public final Location location;
        public List<Store> nearbyStores = null;

        public NearbyStoresTask(Location location) {
            this.location = location;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The same connection and group-code checks as the state lookup, minus the loader; a
            // single "999" code cancels the search.
            if (!AppUtil.isConnected(Enroll.this)) {
                AppUtil.showToast(Enroll.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {

                String thisLocationStoreGroupCode = null;

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Enroll.this);
                String defValue = getString(R.string.server_selection_default);

                String serverKey = sharedPreferences.getString("server_key", defValue);

                String[] array = getResources().getStringArray(R.array.favorite_store_group_code);
                String[] serversArray = getResources().getStringArray(R.array.server_url);


                if (array.length == 1) {
                    if (array[0].equals("999")) {

                        cancel(true);
                    }
                } else {
                    if (serverKey.equals(serversArray[0])) {

                        thisLocationStoreGroupCode = array[0];
                    } else if (serverKey.equals(serversArray[1])) {

                        thisLocationStoreGroupCode = array[1];
                    } else if (serverKey.equals(serversArray[2])) {

                        thisLocationStoreGroupCode = array[2];
                    }
                }

            }

        }


        public Object queryNearbyStores() {
            try {
                // Any failure is returned as the result instead of being thrown, so onPostExecute
                // can show it on the main thread.
                nearbyStores = AppUtil.sPxAPI.nearbyLocations(Enroll.this, location.getLatitude(), location.getLongitude(), maxDistance, maxLocations, locationStoreGroupCode);
            } catch (Exception e) {
                return e;
            }
            return nearbyStores;
        }


        @Override
        public Object doInBackground(Location... locations) {
            return queryNearbyStores();
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                // Errors are shown and the queue advances after this task.
                AppUtil.showToast(Enroll.this, ((Exception) result).toString(), true);
                currentTask6 = null;
                runNextTask(Enroll.this);
                return;
            }

            // A result that is not a List clears stores, which makes populateFavoriteStores hide
            // the spinner.
            if (result == null || !(result instanceof List)) {
                stores = null;
            } else {
                stores = (List<Store>) result;
            }

            // The queue advances on success as well.
            populateFavoriteStores(Enroll.this);

            currentTask6 = null;
            runNextTask(Enroll.this);
        }

    }

    /**
     * Loads the stores of the group chosen for the current server and passes them to
     * populateFavoriteStores; used whenever location cannot be used.
     */
    public class StoresByGroupTask extends AsyncTask<Void, Void, Object> {
        public String storeGroupCode;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(Enroll.this)) {
                AppUtil.showToast(Enroll.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Enroll.this);
                String defValue = getString(R.string.server_selection_default);

                String serverKey = sharedPreferences.getString("server_key", defValue);

                String[] array = getResources().getStringArray(R.array.favorite_store_group_code);
                String[] serversArray = getResources().getStringArray(R.array.server_url);

                // With one code equal to "999" the task cancels itself; with one other code, or a
                // server key matching none of the first three URLs, storeGroupCode stays null.
                if (array.length == 1) {
                    if (array[0].equals("999")) {

                        cancel(true);
                    }

                } else {
                    if (serverKey.equals(serversArray[0])) {
                        storeGroupCode = array[0];
                    } else if (serverKey.equals(serversArray[1])) {
                        storeGroupCode = array[1];
                    } else if (serverKey.equals(serversArray[2])) {
                        storeGroupCode = array[2];
                    }
                }
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            Object result;
            try {
                // Failures are returned as the result so onPostExecute can report them on the main
                // thread.
                result = AppUtil.sPxAPI.getStoresByStoreGroup(Enroll.this, storeGroupCode);
            } catch (Exception e) {
                result = e;
            }
            return result;
        }

        @Override
        public void onCancelled() {
            // A cancelled run frees currentTask6 and advances the queue; this task shows no
            // loader, so there is nothing to dismiss.
            super.onCancelled();
            currentTask6 = null;
            runNextTask(Enroll.this);
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result instanceof Exception) {
                AppUtil.showToast(Enroll.this, ((Exception) result).toString(), true);

                currentTask6 = null;
                runNextTask(Enroll.this);
                return;
            }

            // A result that is not a List clears stores, and populateFavoriteStores then hides the
            // favorite-store spinner.
            if (result == null || !(result instanceof List)) {
                stores = null;
            } else {
                stores = (List<Store>) result;
            }

            populateFavoriteStores(Enroll.this);

            currentTask6 = null;
            runNextTask(Enroll.this);
        }

    }

    /**
     * Fetches the enrollment config for the current server's card template and builds the perks
     * list and custom-question views from it; setupUI starts it as the first queued task.
     */
    public class EnrollmentConfigTask extends AsyncTask<Void, Void, Object> {
        public String cardTemplateCode;

        public EnrollmentConfigTask() {

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(Enroll.this)) {
                AppUtil.showToast(Enroll.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {

                // The loader is shown only after the connection check passes, so an offline start
                // shows just the toast.
                if (isDesign1Enabled && isGifAvailable6)
                    validSelectionDialog8.show();
                else {

                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(Enroll.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Enroll.this);
                String defValue = getString(R.string.server_selection_default);

                String serverKey = sharedPreferences.getString("server_key", defValue);

                String[] array = getResources().getStringArray(R.array.card_template_code);
                String[] serversArray = getResources().getStringArray(R.array.server_url);
                // The card template is picked by the chosen server's position in server_url. The
                // return only ends onPreExecute; doInBackground still runs, with cardTemplateCode
                // null, when the server key matches none of the first three URLs.
                if (serverKey.equals(serversArray[0])) {
                    cardTemplateCode = array[0];
                } else if (serverKey.equals(serversArray[1])) {
                    cardTemplateCode = array[1];
                } else if (serverKey.equals(serversArray[2])) {
                    cardTemplateCode = array[2];
                } else {
                    //stop the process
                    return;
                }
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            Object result;

            try {
                // Failures are returned as the result for onPostExecute to show.
                result = AppUtil.sPxAPI.getEnrollmentConfig(Enroll.this, cardTemplateCode);
            } catch (Exception e) {
                result = e;
            }

            return result;
        }


        @Override
        public void onCancelled() {
            super.onCancelled();

            // A cancelled run hides whichever loader is in use, then frees currentTask6 and
            // advances the queue.
            if (isDesign1Enabled && isGifAvailable6)
                validSelectionDialog8.dismiss();
            else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask6 = null;
            runNextTask(Enroll.this);
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // The loader is dismissed first, so it closes on success and failure alike.
            if (isDesign1Enabled && isGifAvailable6)
                validSelectionDialog8.dismiss();
            else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // A failure shows the exception text and leaves the config as it was; the queue still
            // advances at the end.
            if (result instanceof Exception) {
                AppUtil.showToast(Enroll.this, ((Exception) result).toString(), true);
                currentTask6 = null;
            } else {

                if (result == null || !(result instanceof EnrollmentConfig)) {
                    enrollmentConfig = null;
                } else {
                    enrollmentConfig = (EnrollmentConfig) result;
                }

                // The custom question area starts hidden and is shown again only when the config
                // holds a custom field.
                LinearLayout linearLayoutCustom = (LinearLayout) findViewById(R.id.custom_questions_enroll_layout);
                linearLayoutCustom.setVisibility(View.GONE);

                if (!(enrollmentConfig == null)) {
                    // These parameter objects are shared by every custom view created below:
                    // entries fill the width, spinners wrap their content.
                    ViewGroup.LayoutParams matchParentParams = null;
                    matchParentParams = new ViewPager.LayoutParams();
                    matchParentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    matchParentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    ViewGroup.LayoutParams wrapContentParams = null;
                    wrapContentParams = new ViewPager.LayoutParams();
                    wrapContentParams.width = ViewGroup.LayoutParams.WRAP_CONTENT; //override width here
                    wrapContentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; //override height here

                    List<String> fields = null;
                    String optionalFields = getString(R.string.enroll_optional_fields);
                    if (!(optionalFields == null || optionalFields.trim().length() <= 0)) {
                        String[] arrayOfFields = optionalFields.split(",");
                        if (!(arrayOfFields == null || arrayOfFields.length == 0)) {
                            fields = new ArrayList<String>();
                            for (String s : arrayOfFields) {
                                fields.add(s);
                            }
                        }
                    }


                    //Setup custom questions fields for enroll
                    List<String> fields1 = null;
                    String requiredFields = getString(R.string.enroll_required_fields);
                    if (!(requiredFields == null ||
                            requiredFields.trim().length() <= 0)) {
                        String[] arrayOfFields1 = requiredFields.split(",");
                        if (!(arrayOfFields1 == null ||
                                arrayOfFields1.length == 0)) {
                            fields1 = new ArrayList<String>();
                            for (String s1 : arrayOfFields1) {
                                fields1.add(s1);
                            }
                        }
                    }

                    // Each config field is matched by name, ignoring case; a field can be perks or
                    // one of custom1 to custom6, and other names are skipped.
                    for (EnrollmentConfigField field : enrollmentConfig.getConfig()) {
                        if ((field.getField().equalsIgnoreCase("perks"))) {
                            // Perks are only shown for a multi-selection field that has values;
                            // the label is shown only when the perks list itself is visible.
                            if ((field instanceof EnrollmentConfigSelectionField) && (field.getType().equalsIgnoreCase("multi-selection"))) {
                                EnrollmentConfigMultiSelectionField enrollmentConfigMultiSelectionField = (EnrollmentConfigMultiSelectionField) field;
                                TextView perkLabel = (TextView) findViewById(R.id.perks_label);

                                if (enrollmentConfigMultiSelectionField.getValues() != null) {

                                    perkLabel.setText(enrollmentConfigMultiSelectionField.getLabel());



                                    if (perksList.getVisibility() == View.VISIBLE)
                                        perkLabel.setVisibility(View.VISIBLE);
                                    for (EnrollmentConfigSelectionFieldValues enrollmentConfigSelectionFieldValues : enrollmentConfigMultiSelectionField.getValues()) {

                                        // Perks are appended to perksItems in config order, which
                                        // fixes the list positions read later by
                                        // buildAccountFields.
                                        PerksItem perksItem = new PerksItem(enrollmentConfigSelectionFieldValues.getCode(), enrollmentConfigSelectionFieldValues.getLabel());
                                        perksItems.add(perksItem);

                                    }
                                    if (perksItems.size() > 0) {
                                        perksAdapter = new PerksListViewAdapter(Enroll.this, R.layout.perks_item, perksItems, "new");
                                        perksList.setAdapter(perksAdapter);
                                    }
                                }
                            }
                        }

                        // Only custom1 to custom6 are rendered, matching the six entries of
                        // customQuestionIds.
                        if ((field.getField().equalsIgnoreCase("custom1"))
                                ||
                                (field.getField().equalsIgnoreCase("custom2"))
                                ||
                                (field.getField().equalsIgnoreCase("custom3"))
                                || (field.getField().equalsIgnoreCase("custom4"))
                                || (field.getField().equalsIgnoreCase("custom5"))
                                || (field.getField().equalsIgnoreCase("custom6"))) {
                            int index = -1;
                            try {
                                // The digits after the six-letter "custom" prefix give the
                                // question number. Example: "custom3" yields 3, which uses
                                // customQuestionIds[2].
                                String customNumberStr = field.getField().substring(6);
                                index = Integer.parseInt(customNumberStr);

                            } catch (Exception e) {
                                continue;
                            }


                            boolean found = false;
                            // A question is rendered only when custom plus its number appears in
                            // the optional or required field list.
                            if (fields != null && fields.contains("custom" + index)) {
                                found = true;
                            }
                            // Check for required fields.

                            if (fields1 != null && fields1.contains("custom" + index)) {
                                found = true;
                            }

                            // Render field.

                            if (found) {


                                // Selection questions become a Spinner whose first item is the
                                // prompt prefix plus the label, followed by one item per value.
                                if (field instanceof EnrollmentConfigSelectionField && (field.getType().equalsIgnoreCase("selection"))) {
                                    EnrollmentConfigSelectionField enrollmentConfigSelectionField = (EnrollmentConfigSelectionField) field;
                                    Spinner spinner = new Spinner(Enroll.this);

                                    String askQuestion = getString(R.string.spinner_first_item_prefix);//dummy entry
                                    String pleaseQuestion = getString(R.string.spinner_first_item_suffix);
                                    ArrayAdapter adapter = new ArrayAdapter(Enroll.this, R.layout.simple_spinner_item_loader);

                                    adapter.add(askQuestion.trim() + enrollmentConfigSelectionField.getLabel());

                                    for (EnrollmentConfigSelectionFieldValues enrollmentConfigSelectionFieldValues : enrollmentConfigSelectionField.getValues()) {

                                        String customSpinnerItems = enrollmentConfigSelectionFieldValues.getLabel();
                                        adapter.add(customSpinnerItems);

                                    }
                                    adapter.setDropDownViewResource(R.layout.custom_quest_dropdown);

                                    spinner.setAdapter(adapter);
                                    // The spinner takes the fixed id for its question number, so
                                    // validation and buildUserFields can find it with
                                    // findViewById.
                                    spinner.setId(customQuestionIds[index - 1]);
                                    spinner.setPrompt(enrollmentConfigSelectionField.getLabel());
                                    spinner.setLayoutParams(wrapContentParams);

                                    // The value array is stored under the same id, so a later
                                    // selection at position p reads value p-1.
                                    selectionValuesByQuestion.put(customQuestionIds[index - 1], enrollmentConfigSelectionField.getValues());

                                    linearLayoutCustom.addView(spinner);


                                } else if (field instanceof EnrollmentConfigEntryField && (field.getType().equalsIgnoreCase("entry"))) {
                                    // Entry questions become an EditText with the label as hint; a
                                    // positive maximum length adds a length filter, and zero
                                    // leaves the field unlimited.
                                    EnrollmentConfigEntryField enrollmentConfigEntryField = (EnrollmentConfigEntryField) field;
                                    EditText editText = new EditText(Enroll.this);
                                    editText.setId(customQuestionIds[index - 1]);
                                    editText.setHint(enrollmentConfigEntryField.getLabel());
                                    editText.setLayoutParams(matchParentParams);
                                    if (enrollmentConfigEntryField.getMaxLength() > 0) {
                                        InputFilter[] filterArray = new InputFilter[1];
                                        filterArray[0] = new InputFilter.LengthFilter(enrollmentConfigEntryField.getMaxLength().intValue());
                                        editText.setFilters(filterArray);
                                    }
                                    linearLayoutCustom.addView(editText);

                                }
                            }
                            // The area is shown for every custom field in the config, including
                            // one not listed as optional or required.
                            linearLayoutCustom.setVisibility(View.VISIBLE);

                        }


                    }
                }

                // Only the success path clears currentTask6 here; the failure path cleared it
                // above, and both reach runNextTask.
                currentTask6 = null;
            }
            runNextTask(Enroll.this);
        }

    }


    /**
     * Submits the form: builds the user and account data on the main thread, registers in the
     * background, then on success starts follow-up sign-in tasks and moves to the next screen.
     */
    public class RegisterTask extends AsyncTask<Void, Void, Object> {
        public UserFields userFields;
        public AccountFields accountFields;
        public String cardTemplateCode;


        @Override
        public void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(Enroll.this)) {
                AppUtil.showToast(Enroll.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {

                if (isDesign1Enabled && isGifAvailable6)
                    validSelectionDialog8.show();
                else {
                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(Enroll.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }

                // These builders read views, so they run here on the main thread before
                // doInBackground starts.
                userFields = buildUserFields();
                accountFields = buildAccountFields();


                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Enroll.this);
                String defValue = getString(R.string.server_selection_default);

                String serverKey = sharedPreferences.getString("server_key", defValue);

                String[] array = getResources().getStringArray(R.array.card_template_code);
                String[] serversArray = getResources().getStringArray(R.array.server_url);

                // The card template is picked by the chosen server's position; when none of the
                // first three URLs match, only onPreExecute ends and the request still runs with
                // cardTemplateCode null.
                if (serverKey.equals(serversArray[0])) {

                    cardTemplateCode = array[0];
                } else if (serverKey.equals(serversArray[1])) {

                    cardTemplateCode = array[1];
                } else if (serverKey.equals(serversArray[2])) {

                    cardTemplateCode = array[2];
                } else {
                    //stop the process
                    return;
                }
            }


        }

        @Override
        public void onCancelled() {
            // A cancelled registration hides the loader, frees currentTask6 and lets the next
            // queued task run.
            super.onCancelled();

            if (isDesign1Enabled && isGifAvailable6)
                validSelectionDialog8.dismiss();
            else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask6 = null;
            runNextTask(Enroll.this);
        }

        @Override
        public Object doInBackground(Void... voids) {
            Object result = null;

            try {
                // The request is skipped once the task is cancelled, and the result stays null.
                if (!isCancelled()) {

                    // Users not signed in get a new account created with the card template;
                    // signed-in users register their existing account.
                    if(!isSignedIn3)
                    AppUtil.sPxAPI.createAndRegister(Enroll.this, userFields, accountFields, getUniqueFields(Enroll.this), cardTemplateCode);
                    else
                    AppUtil.sPxAPI.register(Enroll.this, userFields, accountFields, getUniqueFields(Enroll.this));
                }
            } catch (Exception e) {
                result = e;
            }

            return result;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (isDesign1Enabled && isGifAvailable6)
                validSelectionDialog8.dismiss();
            else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // Success is signalled by a null result, since doInBackground returns only exceptions.
            if (result == null) { // Account is created.
                AppUtil.sPxAPI.updateDefaultIdentity(Enroll.this);
                GuestAuthenticationFields fields = new GuestAuthenticationFields();

                fields.setUsername(userFields.getUsername());
                // With the ISFB extra the card number is sent in place of the password in the
                // guest sign-in fields.
                if (fromFacebook) {
                    fields.setPrintedCardNumber(AppUtil.sPxAPI.getCardNumber());
                } else {
                    fields.setPassword(userFields.getPassword());
                }

                // After enrollment from add card or sign-in, the Pelnemex session is marked logged
                // out and ended.
                if ((fromAddCard || fromSignIn) && getResources().getBoolean(R.bool.pelnemex_enable)) {
                    PreferenceManager.getDefaultSharedPreferences(Enroll.this).edit().putBoolean("Pelnemex_LoggedOut", true).apply();
                    PelnemexSDK.logout(Enroll.this);
                }

                final Resources resources = getResources();

                // A new bundle for setupThirdPartyWebView to save page state into, replacing any
                // from an earlier run.
                webViewState = new Bundle();

                // With both third-party flags on, each distinct SSO model is first marked in
                // progress, using its logged URL or, when that is empty, its non-logged URL.
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                    List<MultiThirdPartySSOModel> mtSsoModels = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull();

                    if (!mtSsoModels.isEmpty()) {

                        for (MultiThirdPartySSOModel model : mtSsoModels) {
                            String url = "";
                            if (!TextUtils.isEmpty(model.getLoggedUrl()))
                                url = model.getLoggedUrl();
                            else url = model.getNonLoggedUrl();

                            MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(model.getClientId(), model.getClientSecret(),
                                    url, MultiThirdPartApiStatus.PROGRESS);
                        }


                        // The full model list is read again and one ThirdPartyAuthTask per model
                        // is started directly, outside currentTask6 and the queue.
                        mtSsoModels = MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels();

                        for (MultiThirdPartySSOModel model : mtSsoModels) {
                            ThirdPartyAuthTask thirdPartyAuthTask = new ThirdPartyAuthTask(model.getClientId(), model.getClientSecret(), model.getLoggedUrl());
                            thirdPartyAuthTask.execute();

                        }
                    }
                }


                // When the olo URLs validate, an auth grant task starts. At this point
                // currentTask6 still refers to this RegisterTask, so the grant task replaces it
                // there rather than waiting in the queue.
                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {

                    if (AppUtil.validateOloUrl(Enroll.this, false,
                            getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {

                        if (currentTask6 != null) {
                            String oloSsoClientId = getResources().getString(R.string.olo_sso_client_id);

                            String oloSsoClientSecret = getResources().getString(R.string.olo_sso_client_secret);
                            currentTask6 = new OloAuthGrantTask(oloSsoClientId, oloSsoClientSecret).execute();
                        } else runNextTask(Enroll.this);

                    }
                }
                // Likewise, SSO sign-in replaces whatever currentTask6 holds at this point,
                // including a grant task just started above.
                if (resources.getBoolean(R.bool.is_sso_configured)) {
                    if (currentTask6 != null) {
                        currentTask6 = new SsoSignInTask(fields).execute();
                    } else runNextTask(Enroll.this);
                }

                // The WebView is created in this same main-thread call, so it exists before any
                // task started above reaches its onPostExecute.
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {

                    setupThirdPartyWebView();

                }

                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (AppUtil.validateOloUrl(Enroll.this, true,
                            getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                            getResources().getString(R.string.olo_loggedin_url), getResources()
                                    .getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {

                        setupThirdPartyWebView();
                    }
                }


                // With olo configured, navigation is left to OloTokenTask; otherwise new users go
                // to Welcome and signed-in users to the home screen or Balance, depending on the
                // flags.
                if (!resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (!isSignedIn3) {
                        Intent wel = new Intent(Enroll.this, Welcome.class);
                        startActivity(wel);
                    } else {
                        if (resources.getBoolean(R.bool.is_home_screen_enabled)) {
                            if (resources.getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
                                currentPosition = -1;
                                AppUtil.navigateHomeScreen(Enroll.this);
                            } else {
                                Intent h = new Intent(Enroll.this, Balance.class);
                                startActivity(h);
                            }
                        } else {
                            Intent b = new Intent(Enroll.this, Balance.class);
                            startActivity(b);
                        }
                    }
                }


            }
            // Uniqueness and invalid-input errors get field-specific messages and free
            // currentTask6; the queue advances at the end.
            if (result instanceof PxUniquenessException) {
                String resultText = AppUtil.formatUniquenessError(Enroll.this, ((PxUniquenessException) result).getField());
                AppUtil.showToast(Enroll.this, resultText, false);
                currentTask6 = null;
            } else if (result instanceof PxInvalidInputsException) {
                String resultText = AppUtil.formatInvalidInputsError(Enroll.this, ((PxInvalidInputsException) result).getErrorsByField());
                AppUtil.showToast(Enroll.this, resultText, false);
                currentTask6 = null;
            } else {
                if (result instanceof Exception) {
                    // Other failures are mapped to a user message; this branch also advances the
                    // queue before the shared code below.
                    AppUtil.showToast(Enroll.this, AppUtil.mapError(Enroll.this, ((Exception) result).getMessage()), false);
                    currentTask6 = null;
                    runNextTask(Enroll.this);
                }

                // Reached on success as well, so currentTask6 is cleared after any follow-up task
                // started above was assigned to it.
                currentTask6 = null;
                try {
                    // Links the saved external user id to the new card number under a
                    // "fbId_usercard-" key; a NullPointerException while doing so is ignored.
                    AppUtil.saveStringToPrefs(Enroll.this, "fbId_usercard-" + AppUtil.sPxAPI.getCardNumber(), AppUtil.getStringToPrefs(Enroll.this, "user_ID"));
                } catch (NullPointerException e) {
                }
            }
            runNextTask(Enroll.this);
        }
    }

    /**
     * Signs in through SSO with the guest fields built after registration, using the sso client id
     * and secret resources and the scopes "account_read user_read".
     */
    public class SsoSignInTask extends AsyncTask<Void, Void, Void> {

        public final GuestAuthenticationFields fields;
        public String cardTemplateCode;


        public SsoSignInTask(GuestAuthenticationFields fields) {
            this.fields = fields;
        }


        @Override
        public void onPreExecute() {
            // Picks the card template by server position; with no match the return only ends
            // onPreExecute and the sign-in runs with cardTemplateCode null.
            super.onPreExecute();

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Enroll.this);
            String defValue = getString(R.string.server_selection_default);

            String serverKey = sharedPreferences.getString("server_key", defValue);

            String[] array = getResources().getStringArray(R.array.card_template_code);
            String[] serversArray = getResources().getStringArray(R.array.server_url);
            if (serverKey.equals(serversArray[0])) {
                cardTemplateCode = array[0];
            } else if (serverKey.equals(serversArray[1])) {
                cardTemplateCode = array[1];
            } else if (serverKey.equals(serversArray[2])) {
                cardTemplateCode = array[2];
            } else {
                //stop the process
                return;
            }


        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            currentTask6 = null;
            runNextTask(Enroll.this);
        }

        @Override
        public Void doInBackground(Void... voids) {
            return signInSso();
        }

        public Void signInSso() {
            Void result = null;

            try {

                // Any sign-in failure is caught and dropped, so the task always completes normally
                // and the queue moves on.
                AppUtil.sPxAPI.signInSSO(Enroll.this, cardTemplateCode, fields, getString(R.string.sso_client_id),
                        getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                toString();
            }

            return result;
        }

        @Override
        public void onPostExecute(Void unused) {
            // Always frees currentTask6 and advances the queue, whatever the sign-in outcome.
            super.onPostExecute(unused);
            currentTask6 = null;
            runNextTask(Enroll.this);
        }
    }


    /**
     * Requests an auth grant for one third-party client, puts the grant into that client's logged
     * URL, and loads the result in a new WebView registered with MultiThirdPartApiDataHandler. It
     * runs outside currentTask6 and the queue.
     */
    public class ThirdPartyAuthTask extends AsyncTask<Void, Void, Object> {

        public JSONObject authGrant = null;
        public String clientId;
        public String clientSecret;
        public String loggedUrl;


        public ThirdPartyAuthTask(String clientId, String clientSecret, String loggedUrl) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.loggedUrl = loggedUrl;

        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(Enroll.this)) {
                AppUtil.showToast(Enroll.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {


                if (isDesign1Enabled && isGifAvailable6)
                    validSelectionDialog8.show();
                else {

                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(Enroll.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }


            }
        }


        @Override
        public Object doInBackground(Void... voids) {
            try {

                // A PxException is returned as the result; other failures are printed and the
                // method returns authGrant, which is null when the request failed.
                authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
                AppUtil.showToast(Enroll.this, "getClientID" + clientId, true);
            } catch (Resources.NotFoundException e) {
                //works only by using the real account
                e.printStackTrace();
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                //works only by using the real account
                e.printStackTrace();
            }
            return authGrant;
        }


        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // A PxException hides the loader and shows its message; processing then continues
            // below.
            if (result instanceof PxException) {
                if (isDesign1Enabled && isGifAvailable6)
                    validSelectionDialog8.dismiss();
                else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                String resultText = ((PxException) result).getMessage();

                AppUtil.showToast(Enroll.this, resultText, false);
            }


            // An exception result is also non-null, so this block runs for it too, with authGrant
            // still null.
            if (result != null) {

                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                    PxDatabase pdh = new PxDatabase(getApplicationContext());
                    String refreshToken = pdh.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

                    MultiThirdPartApiDataHandler dataHandler = MultiThirdPartApiDataHandler.GetInstance();

                    MultiThirdPartyKey multiThirdPartyKey = dataHandler.findMultiThirdPartyKeyByRequestAuthGrantUrl(loggedUrl);

                    String tempLoggeUrl = loggedUrl;

                    // With both a URL and a grant, every "XXX", in any letter case, is replaced by
                    // the grant. Example: a logged URL ending in code=XXX becomes code=G1 for an
                    // authorizationGrant of G1. Without a grant the stored URL is set to null.
                    if (loggedUrl != null && authGrant != null) {
                        try {
                            loggedUrl = loggedUrl.replaceAll("(?i)XXX", authGrant.getString("authorizationGrant"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        tempLoggeUrl = null;
                    }
                    // The handler's key is updated to the URL with the grant filled in, so
                    // setupThirdPartyWebView can match the finished page back to it.
                    if (multiThirdPartyKey != null) {
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, loggedUrl);
                    }

                    // Each third-party client gets its own WebView, which also replaces the shared
                    // webView field.
                    webView = new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(loggedUrl);
                    // The WebView is registered under the client id together with the original
                    // logged URL, or null when no grant was obtained.
                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientId, tempLoggeUrl, webView);
                }

            }

        }

    }

    /**
     * Requests an auth grant for the olo client and, on success, either loads the third-party
     * logged-in page or starts OloTokenTask; RegisterTask starts it once the olo URLs validate.
     */
    public class OloAuthGrantTask extends AsyncTask<Void, Void, Object> {

        public JSONObject authGrant = null;
        public String clientId;
        public String clientSecret;


        public OloAuthGrantTask(String clientId, String clientSecret) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;

        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // A cancelled run hides the loader and frees currentTask6 but does not advance the
            // queue.
            if (isDesign1Enabled && isGifAvailable6)
                validSelectionDialog8.dismiss();
            else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask6 = null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(Enroll.this)) {
                AppUtil.showToast(Enroll.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {


                if (isDesign1Enabled && isGifAvailable6)
                    validSelectionDialog8.show();
                else {

                    if (progressDialog == null) {
                        progressDialog = AppUtil.showProgressDialog(Enroll.this, R.string.loading_title_label, R.string.loading_title_label, this);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }


            }
        }


        @Override
        public Object doInBackground(Void... voids) {
            try {

                // A PxException is returned as the result; other failures are printed and the null
                // grant is returned.
                authGrant = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientId, clientSecret);
            } catch (Resources.NotFoundException e) {
                //works only by using the real account
                e.printStackTrace();
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                //works only by using the real account
                e.printStackTrace();
            }
            return authGrant;
        }


        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // currentTask6 is freed first, so OloTokenTask below can take its place; the queue is
            // not advanced from here.
            currentTask6 = null;

            if (result instanceof PxException) {
                if (isDesign1Enabled && isGifAvailable6)
                    validSelectionDialog8.dismiss();
                else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                String resultText = ((PxException) result).getMessage();
                AppUtil.showToast(Enroll.this, resultText, false);
            }


            // Success is judged by the grant field, not the result, so a returned exception also
            // reaches the else branch below.
            if (authGrant != null) {

                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    PxDatabase pdh = new PxDatabase(getApplicationContext());
                    String id = pdh.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    // Every "XXX", in any letter case, in the third-party logged-in URL is
                    // replaced by the refresh token stored for the current card.
                    String replaceArg = getResources().getString(R.string.third_party_sso_loggedin_url);
                    String thirdPartyLoggedInUrl = replaceArg.replaceAll("(?i)XXX", id);

                    // webView was created by the RegisterTask call that started this task, which
                    // finishes on the main thread before this method can run.
                    webView.loadUrl(thirdPartyLoggedInUrl);
                } else {
                    // Without third-party SSO, the grant leads to fetching an olo access token,
                    // which becomes the running task.
                    currentTask6 = new OloTokenTask(getResources().getString(R.string.olo_sso_client_id),
                            getResources().getString(R.string.olo_sso_client_secret)).execute();

                }
            } else {
                // Only progressDialog is dismissed here; the gif loader is not touched on this
                // path.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

        }

    }


    /**
     * Keeps navigation inside the WebView: every link is loaded in the same view and reported as
     * handled.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

    }


    /**
     * Fetches an olo access token for the card template, stores it, loads the olo logged-in page
     * with that token, and then navigates away from the enrollment screen.
     */
    public class OloTokenTask extends AsyncTask<Void, Void, Object> {
        public String oloToken;
        public String clientId;
        public String clientSecret;
        public String redirectUri;
        public String cardTemplateCode;

        @Override
        public void onCancelled() {
            super.onCancelled();

            // A cancelled run hides the loader and frees currentTask6 without advancing the queue.
            if (isDesign1Enabled && isGifAvailable6)
                validSelectionDialog8.dismiss();
            else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask6 = null;
        }

        public OloTokenTask(String clientId, String clientSecret) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            // The redirect URI is read when the task is created and passed with the token request.
            redirectUri = getResources().getString(R.string.olo_redirect_uri);

        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(Enroll.this)) {
                AppUtil.showToast(Enroll.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Enroll.this);
                String defValue = getString(R.string.server_selection_default);

                String serverKey = sharedPreferences.getString("server_key", defValue);

                String[] array = getResources().getStringArray(R.array.card_template_code);
                String[] serversArray = getResources().getStringArray(R.array.server_url);
                // Picks the card template by server position; with no match only onPreExecute ends
                // and the token request runs with cardTemplateCode null.
                if (serverKey.equals(serversArray[0])) {
                    cardTemplateCode = array[0];
                } else if (serverKey.equals(serversArray[1])) {
                    cardTemplateCode = array[1];
                } else if (serverKey.equals(serversArray[2])) {
                    cardTemplateCode = array[2];
                } else {
                    //stop the process
                    return;
                }
            }
        }


        @Override
        public Object doInBackground(Void... voids) {
            return fetchOloToken();
        }


        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // The loader closes and currentTask6 is freed before the result is checked, on every
            // path.
            if (isDesign1Enabled && isGifAvailable6)
                validSelectionDialog8.dismiss();
            else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            currentTask6 = null;

            // A PxException shows its message and the user stays on this screen.
            if (result instanceof PxException) {
                String resultText = ((PxException) result).getMessage();
                AppUtil.showToast(Enroll.this, resultText, false);
            } else {
                // A token is saved through AppUtil and sent in the X-Olo-ExternalToken header when
                // the logged-in page loads; a null token skips both steps.
                if (oloToken != null) {
                    AppUtil.updateOloAccessToken(Enroll.this, oloToken);

                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("X-Olo-ExternalToken", oloToken);


                    String oloLoggedInUrl = getResources().getString(R.string.olo_loggedin_url);

                    webView.loadUrl(oloLoggedInUrl, extraHeaders);
                }

                // Navigation matches RegisterTask's non-olo path: Welcome for new users, otherwise
                // the home screen or Balance depending on the flags.
                if (!isSignedIn3) {
                    Intent wel = new Intent(Enroll.this, Welcome.class);
                    startActivity(wel);
                } else {
                    if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
                            currentPosition = -1;
                            AppUtil.navigateHomeScreen(Enroll.this);
                        } else {
                            Intent h = new Intent(Enroll.this, Balance.class);
                            startActivity(h);
                        }
                    } else {
                        Intent b = new Intent(Enroll.this, Balance.class);
                        startActivity(b);
                    }
                }
            }

        }

        public Object fetchOloToken() {
            try {

                // A PxException is returned as the result; other failures are dropped, leaving
                // oloToken null, so onPostExecute navigates without loading the page.
                oloToken = AppUtil.sPxAPI.oloSSOAccessToken(Enroll.this, clientId, clientSecret, redirectUri, cardTemplateCode);
            } catch (PxException e) {
                return e;

            } catch (Exception e) {
                toString();
                //works only by using the real account
            }
            return oloToken;
        }

    }

}

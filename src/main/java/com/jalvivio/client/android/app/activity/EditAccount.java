/*
 * Shows a form pre-filled with the user's profile, lets the user edit it, and saves the changes
 * through AppUtil.sPxAPI. onCreate prepares the API and task queue and calls setupUI, which wires
 * the views, connects a location client and starts an EnrollmentConfigTask. Its result builds the
 * perks list and custom-question views, then user information fills the form through
 * populateUserFields, and AccountInfoTask restores the favourite store and checked perks.
 * Separately, the location callbacks pick NearbyStoresTask or StoreGroupTask to fill the
 * favourite-store spinner, and choosing a state can refill it through StateStoresTask. Submitting
 * checks phone lengths, then mandatory_fields checks required fields and starts SaveAccountTask,
 * which reads UserFields and AccountFields from the views. Several tasks share currentTask4 and
 * taskQueue: when they end they clear currentTask4 and call runNextQueuedTask, which starts a
 * queued task only when none is current.
 */
package com.jalvivio.client.android.app.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Perk;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.RetrieveUserInformation;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.WorkQueue;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This Activity displays a pre filled form for user to Edit.
 */
public class EditAccount extends DrawerActivity {

    /**
     * Within this class it only serves as the prefix of the tag strings built in AccountInfoTask's
     * error handlers.
     */
    public static final String logTag = EditAccount.class.getSimpleName();

    // ordered list (top-to-bottom) of custom text boxes
    public static final int[] customQuestionIds = new int[]{
            R.id.Custom_Question_1,
            R.id.Custom_Question_2,
            R.id.Custom_Question_3,
            R.id.Custom_Question_4,
            R.id.Custom_Question_5,
            R.id.Custom_Question_6
    };

    /**
     * Static, so every instance shares it; onCreate parses it from the favoritestore_maxdistacne
     * string and NearbyStoresTask passes it with maxLocationsValue to nearbyLocations.
     */
    public static double maxDistanceValue;
    /**
     * Parsed in onCreate with Long.parseLong from favoritestore_maxlocations, so a non-numeric
     * resource makes onCreate throw NumberFormatException.
     */
    public static Long maxLocationsValue;
    /**
     * Latest store list from NearbyStoresTask, StoreGroupTask or StateStoresTask; the spinner rows
     * are built from it, and buildAccountFields maps the chosen row back to an entry here, so it
     * must be the list the spinner was built from.
     */
    public List<Store> stores = null;
    /**
     * The task treated as running: runNextQueuedTask starts a queued task only while this is null,
     * so each path that ends a task clears it before calling that method. setupUI, requestLocation
     * and mandatory_fields assign it.
     */
    public AsyncTask<?, ?, ?> currentTask4;
    /**
     * Created in onCreate before setupUI, because tasks started from setupUI call
     * runNextQueuedTask when they end, and that method reads the queue.
     */
    public WorkQueue<AsyncTask<?, ?, ?>> taskQueue;
    /**
     * Loader shared by SaveAccountTask and StateStoresTask when the GIF dialog is not used; each
     * creates it only while it is null and sets it back to null after dismissing it.
     */
    public ProgressDialog progressDialog;
    /**
     * Enrollment configuration from EnrollmentConfigTask; while it is null, buildUserFields sends
     * no custom question values.
     */
    public EnrollmentConfig config = null;
    /**
     * Maps a custom question's view id to the values of its selection field, in the same order as
     * their labels follow the prompt in the spinner, so spinner position p maps to index p - 1.
     */
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> selectionValues = new SparseArray<EnrollmentConfigSelectionFieldValues[]>();
    public EditText birthDateField;
    /**
     * Created in setupUI together with anniversaryHelper and checkBoxHelper; onCreateDialog,
     * getDateFields and checkBoxFields hand these out, so they need setupUI to have run first.
     */
    public DatePickerHelper dateOfBirthHelper;
    public DatePickerHelper anniversaryHelper;
    public CheckBoxHelper checkBoxHelper;
    /**
     * Fixed date string picked from the chosen birth month in buildUserFields; when no month
     * abbreviation matches, it keeps whatever value it had before.
     */
    public String birthDateString;
    /**
     * Together with birthDay and birthYear, the date the month-only picker opens at in
     * showBirthDatePicker.
     */
    public int birthMonth;
    public int birthDay;
    public ListView perksList;
    public PerksListViewAdapter perkslistAdapter;
    /**
     * Refreshed by the perks click listener from the ListView's checked positions;
     * buildAccountFields reads the ListView itself, through a local of the same name.
     */
    public SparseBooleanArray checkedPositions;
    public UserInformation userInfo;
    public LinearLayout customQuestionsLayout;
    public AccountInformation accountInfo;
    public EditText activeDateField;
    public int birthYear;
    public Spinner stateSpinner;
    public List<String> storeNames;
    public EditText mobileField;
    public EditText phoneField;
    public EditText faxField;

    public CheckBox optInBox;

    /**
     * Set in populateUserFields from NumberOfDigitsForPhone, becoming 14 when that string is
     * empty; it caps the length of the phone and mobile fields, and the submit button's length
     * check runs only when it equals 8. It stays null until the user information arrives.
     */
    public Integer phoneDigits;
    /**
     * Mobile number as loaded from the server; SaveAccountTask stores mobile_number in preferences
     * only when the saved value differs from it.
     */
    public String originalMobile;
    public boolean gifAvailable;
    /**
     * From is_birthmonth_enabled: when true the date of birth is edited as a month only, through
     * birthMonthSpinner and showBirthDatePicker, and saved as a fixed date per month.
     */
    public boolean birthMonthEnabled;
    /**
     * Combined with gifAvailable, makes every task show validselDialog2 as its loader instead of a
     * ProgressDialog.
     */
    public boolean design1Enabled;
    public Dialog validselDialog2; // loader shown while the tasks run
    public Button okButton;
    public Location lastLocation;
    /**
     * Only set to true, in startGeofence, when location_geofence is unset or "true", and then
     * passed to Geofencing.
     */
    public Boolean geofenceEnabled = false;
    public String firstName;
    public LocationManager locationManager;

    /**
     * Perk items in list order, so index i matches ListView position i in buildAccountFields and
     * AccountInfoTask; EnrollmentConfigTask appends to it.
     */
    public List<PerksItem> perksitems = new ArrayList<PerksItem>();
    public LocationRequest locationRequest;
    public GoogleApiClient apiClient;
    /**
     * Read from AppUtil in onCreate and passed to nearbyLocations as the store group for nearby
     * lookups.
     */
    public String locationStoreGroupCode;
    public String maxDistanceText;
    public String maxLocationsText;
    public Spinner birthMonthSpinner;

    public static final int MULTIPLE_PERMISSIONS = 10;

    /**
     * Checked one by one in populateStoreSpinner to decide whether store names keep their order or
     * are sorted.
     */
    public String[] permissionsReq = new String[]{
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Set in populateStoreSpinner from the GPS provider state; when false, store names are sorted
     * alphabetically.
     */
    public boolean isGPSEnabled = false;

    /**
     * Builds the user fields for the account being edited.
     *
     * @return UserFields The UserFields.
     */
    public final UserFields buildUserFields()
    {
        // SaveAccountTask calls this in onPreExecute, on the UI thread, since every value comes
        // from a view.
        final UserFields userFields = new UserFields();
        // The opt-in flag is always set to true or false, never left null.
        final boolean optInBox = this.optInBox.isChecked();
        if (optInBox) {
            userFields.setOptIn((Boolean) true);
        }
        else {
            userFields.setOptIn((Boolean) false);
        }
        // Spinners that got a placeholder entry in setupUI are read with
        // getSpinnerEntryWithDummyFirstEntry, phone, fax and mobile with getPhoneValue, and the
        // rest as plain EditText text.
        userFields.setSalutation(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.salutation));
        userFields.setFirstName(AppUtil.getEditTextValue(this, R.id.firstName));
        userFields.setLastName(AppUtil.getEditTextValue(this, R.id.lastName));
        userFields.setEmail(AppUtil.getEditTextValue(this, R.id.email));
        userFields.setPhone(AppUtil.getPhoneValue(this, R.id.phone));
        userFields.setFax(AppUtil.getPhoneValue(this, R.id.fax));
        userFields.setMobilePhone(AppUtil.getPhoneValue(this, R.id.mobilePhone));
        userFields.setAnniversaryDate(anniversaryHelper.asDate());
        userFields.setCompanyName(AppUtil.getEditTextValue(this, R.id.companyName));
        userFields.setAddress1(AppUtil.getEditTextValue(this, R.id.address1));
        userFields.setAddress2(AppUtil.getEditTextValue(this, R.id.address2));
        userFields.setCity(AppUtil.getEditTextValue(this, R.id.city));
        userFields.setStateProvince(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.stateProvince));
        userFields.setPostalCode(AppUtil.getEditTextValue(this, R.id.postalCode));
        userFields.setCountry(AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.country));
        // In birth-month mode the month spinner supplies the date of birth instead of the date
        // helper; when the spinner yields null, the birth date is sent as null.
        if (birthMonthEnabled) {
            final String birthMonth = AppUtil.getSpinnerEntryWithDummyFirstEntry(this, R.id.birthmonth);
            if (null != birthMonth) {
                // Each month is found by its three-letter abbreviation in the spinner text and
                // mapped to a fixed date string: an entry containing "Mar" gives "1924-02-29".
                // populateUserFields reverses this, since that date's zero-based month 1, plus
                // one, formats as March and selects position 3.
                if (birthMonth.contains("Jan"))
                    birthDateString = "1923-12-31";
                else if (birthMonth.contains("Feb"))
                    birthDateString = "1924-01-31";
                else if (birthMonth.contains("Mar"))
                    birthDateString = "1924-02-29";
                else if (birthMonth.contains("Apr"))
                    birthDateString = "1924-03-31";
                else if (birthMonth.contains("May"))
                    birthDateString = "1924-04-30";
                else if (birthMonth.contains("Jun"))
                    birthDateString = "1924-05-31";
                else if (birthMonth.contains("Jul"))
                    birthDateString = "1924-06-30";
                else if (birthMonth.contains("Aug"))
                    birthDateString = "1924-07-31";
                else if (birthMonth.contains("Sep"))
                    birthDateString = "1924-08-31";
                else if (birthMonth.contains("Oct"))
                    birthDateString = "1924-09-30";
                else if (birthMonth.contains("Nov"))
                    birthDateString = "1924-10-31";
                else if (birthMonth.contains("Dec"))
                    birthDateString = "1924-11-30";
                // The string is parsed with pattern yyyy-MM-dd in the default time zone and
                // wrapped as a java.sql.Date through its millisecond value.
                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                Date  convertedDate = null;
                try {
                    convertedDate = dateFormat.parse(birthDateString);
                } catch (final ParseException e) {
                    e.printStackTrace();
                }
                userFields.setDateOfBirth(new java.sql.Date(convertedDate.getTime()));
            } else
                userFields.setDateOfBirth(null);
        } else {
            // Outside birth-month mode the date comes from the date of birth picker helper.
            userFields.setDateOfBirth(dateOfBirthHelper.asDate());
        }

        /* custom fields */
        if (config != null) {
            // Custom questions are sent only once the enrollment config has loaded; an id whose
            // view EnrollmentConfigTask never created is skipped, so that question is not set at
            // all.
            String value = "";
            // Index i reads the view with id customQuestionIds[i] and is sent as question i + 1.
            for (int i = 0; i < 6; ++i) {
                View view = findViewById(customQuestionIds[i]);
                if (view != null) {
                    if (view instanceof EditText) {
                        value = AppUtil.getEditTextValue(this, customQuestionIds[i]);
                    } else if (view instanceof Spinner) {
                        String spinnerString = AppUtil.getSpinnerEntryWithDummyFirstEntry(this, customQuestionIds[i]);
                        int selectedItemPosition = ((Spinner) view).getSelectedItemPosition();
                        if (selectedItemPosition != AdapterView.INVALID_POSITION) {
                            // Account for prompt in android spinner (selectedItem == 0 should be null)
                            if (selectedItemPosition == 0) {
                                value = null;
                            } else {
                                // The code is sent, not the label: position p maps to values[p -
                                // 1] because the prompt comes first. With values A and B, position
                                // 2 sends B's code.
                                EnrollmentConfigSelectionFieldValues[] values = selectionValues.get(customQuestionIds[i], null);
                                if (values != null) {
                                    value = values[selectedItemPosition - 1].getCode();
                                } else {
                                    value = null;
                                }
                            }
                        } else {
                            value = null;
                        }
                    }
                    // setCustomQuestion takes a one-based question number.
                    userFields.setCustomQuestion(value, i + 1);
                }
            }
        }
        return userFields;
    }

    /**
     * Retrieves and returns the account fields for the account being edited.
     *
     * @return AccountFields The AccountFields.
     */
    public final AccountFields buildAccountFields()
    {
        // SaveAccountTask calls this in onPreExecute right after building the user fields; it
        // collects the checked perks and the favourite store code.
        final AccountFields accountFields = new AccountFields();

        // Get the list of perks checked
        final int count = perksList.getCount();
        // perksList here still names the ListView field, because the local list of the same name
        // is only in scope from its declaration below.
        final SparseBooleanArray checkedPositions = perksList.getCheckedItemPositions();

        // From here on perksList is the local List<Perk> handed to setPerks, shadowing the
        // ListView field.
        final List<Perk> perksList = new ArrayList<Perk>();

        String checkedItems = "";

        // Positions index perksitems directly, so the adapter must show perksitems in the same
        // order; each code is trimmed and parsed as a long, and a non-numeric code throws
        // NumberFormatException out of this method.
        for (int i = 0; i < count; i++) {
            if (checkedPositions.get(i)) {
                checkedItems = checkedItems + perksitems.get(i).getCode() + " " + perksitems.get(i).getLabel();
                checkedItems = checkedItems + "";
                final Perk singlePerk = new Perk();
                singlePerk.setCode(Long.parseLong(perksitems.get(i).getCode().trim().toString()));
                singlePerk.setLabel(perksitems.get(i).getLabel().trim().toString());
                perksList.add(singlePerk);
            }
        }

        // Now set it to account fields
        accountFields.setPerks(perksList);

        // Add the value of favorite store
        accountFields.setFavoriteStore(null);
        // The store stays null unless the spinner exists and a row after the prompt is chosen.
        final Spinner spinnerView = findViewById(R.id.favorite_store);
        if (spinnerView != null) {

            final int selectedItemPosition = spinnerView.getSelectedItemPosition();
            if (selectedItemPosition != AdapterView.INVALID_POSITION) {
                // Account for prompt in android spinner (selectedItem == 0 should
                // be null)
                if (selectedItemPosition > 0) {
                    // The prompt sits at position 0, so position p first guesses stores.get(p -
                    // 1); that guess holds only when the rows are in stores order.
                    Store selectedStore = stores.get(selectedItemPosition - 1);
                    // the spinner may list the store names sorted, so match the selected name
                    final Object selectedName = spinnerView.getSelectedItem();
                    // When names were sorted or deduplicated, the guess is corrected by name: with
                    // stores [Zeta, Alpha] and rows [prompt, Alpha, Zeta], row 1 guesses Zeta and
                    // the loop then finds Alpha. Stores sharing a name resolve to the earliest
                    // one.
                    if (selectedName != null && !selectedName.equals(selectedStore.getName())) {
                        for (final Store store : stores) {
                            if (selectedName.equals(store.getName())) {
                                selectedStore = store;
                                break;
                            }
                        }
                    }
                    accountFields.setFavoriteStore(selectedStore.getCode());
                }
            }
        }

        return accountFields;
    }

    /**
     * Returns date fields legend.
     *
     * @return Map of String(field labels) and EditText(date fields).
     */
    public final Map<String, DatePickerHelper> getDateFields()
    {
        // Maps the keys dateOfBirth and anniversaryDate to the helpers created in setupUI; a new
        // map is built on each call, and it holds nulls if setupUI has not run. uniqueFieldsOf and
        // mandatory_fields pass it to AppUtil.
        final Map<String, DatePickerHelper> dateMap = new HashMap<String, DatePickerHelper>();
        dateMap.put("dateOfBirth", dateOfBirthHelper);
        dateMap.put("anniversaryDate", anniversaryHelper);
        return dateMap;
    }

    /**
     * Returns unique fields in the form.
     *
     * @return List of unique fields.
     */
    public static List uniqueFieldsOf(final EditAccount accountContext)
    {
        // Called from SaveAccountTask.doInBackground, so it runs off the UI thread; it passes the
        // edit_unique_fields list, the date, check box, selection and phone descriptions and a
        // true flag to AppUtil.uniqueFields.
        return AppUtil.uniqueFields(accountContext, R.string.edit_unique_fields, accountContext.getDateFields(), accountContext.checkBoxFields(), accountContext.selectionFieldNames(), accountContext.phoneFieldNames(), true);
    }

    /**
     * Returns check box fields used in the form.
     *
     * @return Map of String (field label) and CheckBox.
     */
    public final Map<String, CheckBoxHelper> checkBoxFields()
    {
        // optIn is the only check box described, mapped to the helper created in setupUI.
        final Map<String, CheckBoxHelper> checkMap = new HashMap<String, CheckBoxHelper>();
        checkMap.put("optIn", checkBoxHelper);
        return checkMap;
    }

    /**
     * Returns fields that are formatted as phone numbers used in the form.
     *
     * @return List of phone related fields.
     */
    public final List<String> phoneFieldNames()
    {
        // Names of the fields that hold phone numbers, passed by uniqueFieldsOf and
        // mandatory_fields; each call builds a new list.
        final List<String> phoneFields = new ArrayList<String>();
        //TelephoneFields
        phoneFields.add("phone");
        phoneFields.add("fax");
        phoneFields.add("mobilePhone");
        return phoneFields;
    }

    /**
     * Returns selection fields used in the form.
     *
     * @return List of selection fields.
     */
    public final List<String> selectionFieldNames()
    {
        // Names of the spinner fields that get a placeholder entry in setupUI, passed by
        // uniqueFieldsOf and mandatory_fields.
        final List<String> selectionFields = new ArrayList<String>();

        selectionFields.add("salutation");
        selectionFields.add("stateProvince");
        selectionFields.add("country");
        return selectionFields;
    }

    /**
     * Builds the whole form: starts the location client, inflates and sets up the views, applies
     * the field lists from resources, installs listeners and starts EnrollmentConfigTask. onCreate
     * calls it once, after sPxAPI and taskQueue are ready.
     */
    public void setupUI()
    {
        // High-accuracy updates every 10 seconds and no faster than every 2; requestLocation
        // registers them, but the store lookup uses only the last known location.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);        // 10 seconds, in milliseconds
        locationRequest.setFastestInterval(1 * 2000);        // 2 seconds, in milliseconds

        // The client is built once; a successful connection and a failed one both end in
        // requestLocation, which falls back to StoreGroupTask when not connected, so a store list
        // loads either way.
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle)
                        {
                            requestLocation(EditAccount.this);
                        }

                        @Override
                        public void onConnectionSuspended(int i)
                        {
                            // A suspended connection just reconnects, which leads back to
                            // onConnected.
                            apiClient.connect();
                        }
                    }).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult)
                        {
                            requestLocation(EditAccount.this);
                        }
                    }).addApi(LocationServices.API).build();
            apiClient.connect();
        }

        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The edit form is inflated without a parent and added as the first child of frameLayout;
        // its own header and the bottom bar are hidden and the title text is set instead.
        final View frame = inflater.inflate(R.layout.edit_account, null, false);
        frame.findViewById(R.id.edit_acc_header).setVisibility(View.GONE);
        titleTextView.setText(streditAccTitle);
        frameLayout.addView(frame, 0);
        final LinearLayout editAccountView = findViewById(R.id.editacc_layout);
        this.birthMonthSpinner = findViewById(R.id.birthmonth);
        findViewById(R.id.bottombar).setVisibility(View.GONE);
        // Each spinner gets a placeholder first entry, which is why reads go through
        // getSpinnerEntryWithDummyFirstEntry and why birth month positions 1 to 12 stand for
        // January to December.
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.salutation, R.string.salutation_label, R.array.salutation_array);
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.stateProvince, R.string.stateProvince_label, R.array.stateProvince_array);
        AppUtil.addDummyFirstEntryToSpinner(this, R.id.country, R.string.country_label, R.array.country_array);

        AppUtil.addDummyFirstEntryToSpinner(this, R.id.birthmonth, R.string.birthmonthplaceholdertext, R.array.months_array);

        this.birthMonthEnabled = getResources().getBoolean(R.bool.is_birthmonth_enabled);

        // These helpers must exist before any date dialog opens or any save runs, since
        // onCreateDialog, getDateFields and checkBoxFields hand them out.
        dateOfBirthHelper = new DatePickerHelper(this, R.id.dateOfBirth);
        anniversaryHelper = new DatePickerHelper(this, R.id.anniversaryDate);
        checkBoxHelper = new CheckBoxHelper(this, R.id.optIn);
        birthMonthEnabled = getResources().getBoolean(R.bool.is_birthmonth_enabled);
        final JalvivioAPI api = AppUtil.sPxAPI;

        if (api != null) {
            api.isSignedIn();
        }
        birthDateField = findViewById(R.id.dateOfBirth);
        // In birth-month mode the date of birth field shows the month placeholder text as its
        // hint.
        if (birthMonthEnabled) {
            birthDateField.setHint(getResources().getString(R.string.birthmonthplaceholdertext));
        }
        // Perks allow several checked rows; the checked state lives in the ListView and
        // buildAccountFields reads it back.
        perksList = findViewById(R.id.perks);
        perksList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        checkedPositions = new SparseBooleanArray();
        // Only the tapped row's label is recoloured, to the selected colour when the row is now
        // checked and the default colour otherwise; the loop visits every position but acts only
        // at the tapped one.
        perksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
            {
                final TextView perkLabel = view.findViewById(R.id.perkLabel);

                final int count = perksList.getCount();
                checkedPositions = perksList.getCheckedItemPositions();

                for (int i = 0; i < count; i++) {
                    if (i == position) {
                        perkLabel.setTextColor(checkedPositions.get(i) ? getResources().getColor(R.color.perks_selected_item_text_color) : getResources()
                                .getColor(R.color.perks_default_item_text_color));
                    }
                }
            }
        });
        stateSpinner = findViewById(R.id.stateProvince);
        // When the spinner reads a non-empty state and is_favoritestore_based_state_enabled is
        // set, a StateStoresTask runs for that state; it is executed directly, not through
        // taskQueue.
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id)
            {
                if (!TextUtils.isEmpty(AppUtil.getSpinnerEntryWithDummyFirstEntry(EditAccount.this, R.id.stateProvince))) {
                    final String selectedState = AppUtil.getSpinnerEntryWithDummyFirstEntry(EditAccount.this, R.id.stateProvince);
                    if (getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                        new StateStoresTask(selectedState).execute();
                    }
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent)
            {
            }
        });
        /**
         * mandatory fields
         */
        AppUtil.displayFields(this, R.string.edit_required_fields, true);

        // Field lists come from comma-separated string resources split without trimming, so
        // entries must not carry spaces; a blank resource leaves the list null.
        // edit_optional_fields here decides which optional fields are shown.
        String tokenizedFieldName = null;
        String[] fieldArray;
        String fieldString = getString(R.string.edit_optional_fields);
        ArrayList<String> fields = null;
        if ((null != fieldString) && (fieldString.trim().length() > 0)) {
            fieldArray = fieldString.split(",");
            if ((null != fieldArray) && (fieldArray.length != 0)) {
                fields = new ArrayList<String>();
                for (int i = 0; i < fieldArray.length; ++i) {
                    tokenizedFieldName = fieldArray[i];
                    fields.add(tokenizedFieldName);
                }
            }
        }
        /**
         * Optional fields
         */
        AppUtil.displayFields(this, fields);
        // immutable_fields is parsed the same way and handed to displayImmutableFields.
        fieldString = getString(R.string.immutable_fields);
        fields = null;
        if ((null != fieldString) && (fieldString.trim().length() > 0)) {
            fieldArray = fieldString.split(",");
            if ((null != fieldArray) && (fieldArray.length != 0)) {
                fields = new ArrayList<String>();
                for (int i = 0; i < fieldArray.length; ++i) {
                    tokenizedFieldName = fieldArray[i];
                    fields.add(tokenizedFieldName);
                }
            }
        }
        /**
         * set immutable fields
         */
        AppUtil.displayImmutableFields(this, fields);
        ((EditText) findViewById(R.id.fax)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // Order the date fields with the edit field layout
        final List<String> dateKeys = new ArrayList<String>();
        // order date fields
        dateKeys.add("dateOfBirth");
        dateKeys.add("anniversaryDate");
        AppUtil.orderFields(this, R.string.edit_field_order, R.id.edit_field_layout, dateKeys);
        // Container that EnrollmentConfigTask fills with custom question views and that
        // fillCustomFields walks.
        customQuestionsLayout = findViewById(R.id.custom_questions_edit_layout);
        //optin
        optInBox = findViewById(R.id.optIn);
        // gifAvailable and design1Enabled together choose the loader style; validselDialog2 is
        // created once here and each task shows or dismisses it.
        gifAvailable = AppUtil.isGifAvaialble(this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        validselDialog2 = AppUtil.showValidSelectionDialog(this);

        // Loading the config is the first step of the chain that ends in populateUserFields and
        // AccountInfoTask.
        currentTask4 = new EnrollmentConfigTask().execute();

        // okButton first holds the server selection button, visible only in debug builds, and is
        // then reused for the submit button.
        okButton = findViewById(R.id.signin_server_list);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v)
            {
                startActivity(new Intent(EditAccount.this,
                        ServerSelectionActivity.class));
            }
        });
        if (BaseAndroidApp.isDebugBuild) {
            okButton.setVisibility(View.VISIBLE);
        }

        okButton = findViewById(R.id.do_submit);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v)
            {

                // Phone length checking runs only when phoneDigits is exactly 8; any other value,
                // including the 14 set when the resource is empty, goes straight to
                // mandatory_fields.
                if (null != EditAccount.this.phoneDigits && EditAccount.this.phoneDigits == 8) {
                    boolean islengthOK = true;
                    // required_fields is read from immutable_fields; the phone check is skipped
                    // when that text contains "phone" anywhere as a substring.
                    final String required_fields = getResources().getString(R.string.immutable_fields);
                    final String errorString_phoneFieldSmallNumber = getResources().getString(R.string.phonenumber_too_short);
                    final String errorString_mobileFieldSmallNumber = getResources().getString(R.string.mobilephone_too_short);
                    final String errorString_phoneFieldLargeNumber = getResources().getString(R.string.phonenumber_too_long);
                    final String errorString_mobileFieldLargeNumber = getResources().getString(R.string.mobilephone_too_long);
                    String errorMessages = "";
                    if (!required_fields.contains("phone")) {

                        if (null != phoneField) {
                            final String length = phoneField.getText().toString();
                            if (!TextUtils.isEmpty(length)) {
                                // strip the non-digits
                                final String digitsOnly = length.replaceAll("[^0-9]", "");
                                // Only digits count: "12-34-567" leaves 7 digits, below 8, so the
                                // too-short message is added, while 9 or more digits give the
                                // too-long message.
                                String errorMessage = "";

                                // check the length
                                if (digitsOnly.length() < EditAccount.this.phoneDigits) {
                                    errorMessage = errorString_phoneFieldSmallNumber;
                                    errorMessages = errorMessages + errorMessage + "\n";

                                    islengthOK = false;
                                }
                                else if (digitsOnly.length() > EditAccount.this.phoneDigits) {
                                    errorMessage = errorString_phoneFieldLargeNumber;
                                    // Phone messages end with a newline so a following mobile
                                    // message starts on its own line.
                                    errorMessages = errorMessages + errorMessage + "\n";

                                    islengthOK = false;
                                }

                            }

                        }
                    }

                    // The mobile field follows the same rule, skipped when "mobilePhone" appears
                    // in immutable_fields; its messages are appended without a separator.
                    if (!required_fields.contains("mobilePhone")) {
                        if (null != mobileField) {
                            final String length = mobileField.getText().toString();
                            if (!TextUtils.isEmpty(length)) {
                                // strip the non-digits
                                final String digitsOnly = length.replaceAll("[^0-9]", "");
                                String errorMessage = "";

                                // check the length
                                if (digitsOnly.length() < EditAccount.this.phoneDigits) {
                                    errorMessage = errorString_mobileFieldSmallNumber;
                                    errorMessages = errorMessages + "" + errorMessage;

                                    islengthOK = false;
                                }
                                else if (digitsOnly.length() > EditAccount.this.phoneDigits) {
                                    errorMessage = errorString_mobileFieldLargeNumber;
                                    errorMessages = errorMessages + "" + errorMessage;

                                    islengthOK = false;
                                }

                            }
                        }
                    }

                    // All messages go into one toast, and any length error ends the submit before
                    // the required-field check.
                    if (!TextUtils.isEmpty(errorMessages)) {
                        AppUtil.showToast(EditAccount.this, errorMessages, false);
                    }

                    if (!islengthOK) {
                        return;
                    }

                }
                // Checks required fields and starts SaveAccountTask when none are empty.
                mandatory_fields();
            }
        });

        activeDateField = (EditText) findViewById(R.id.dateOfBirth);
        // On finger release the date of birth field opens the full date dialog through showDialog,
        // which reaches onCreateDialog, or the month-only picker; returning false lets the
        // EditText handle the event too.
        activeDateField.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(final View v, final MotionEvent event)
            {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    EditAccount.this.activeDateField.setFocusable(false);
                    if (!birthMonthEnabled) {
                        showDialog(R.id.dateOfBirth);
                    } else {
                        showBirthDatePicker();
                    }
                    AppUtil.hideKeyboard(activeDateField, EditAccount.this);
                }
                return false;
            }
        });

        activeDateField = findViewById(R.id.anniversaryDate);
        // The anniversary field always opens the full date dialog, where future dates are allowed.
        activeDateField.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(final View v, final MotionEvent event)
            {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    EditAccount.this.activeDateField.setFocusable(false);
                    showDialog(R.id.anniversaryDate);
                    AppUtil.hideKeyboard(activeDateField, EditAccount.this);
                }
                return false;
            }
        });

        final Resources res = getResources();
        // getIdentifier returns 0 when no drawable named generic_button_image exists, getDrawable
        // then throws Resources.NotFoundException, and the submit button keeps its default
        // background.
        final int identifier = res.getIdentifier("generic_button_image", "drawable", getPackageName());
        final Button button = (Button) findViewById(R.id.do_submit);
        Boolean hasImage = false;
        Drawable drawable = null;
        try {
            drawable = res.getDrawable(identifier);
            hasImage = true;
        }
        catch (final Resources.NotFoundException ex) {
            hasImage = false;
        }
        if (hasImage) {
            button.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Returns the zero-based Calendar month in the default time zone, e.g. 0 for a January date; a
     * null date throws from setTime, which populateUserFields catches.
     */
    public static int getMonth(final java.sql.Date date)
    {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.MONTH);
    }

    /**
     * Starts the head of taskQueue only when no task is current, recording it in currentTask4;
     * with a current task or an empty queue it does nothing. AsyncTask.execute must be called on
     * the UI thread, so callers run there.
     */
    public static void runNextQueuedTask(final EditAccount activity)
    {
        if ((activity.currentTask4 == null) && !activity.taskQueue.isEmpty()) {
            activity.currentTask4 = activity.taskQueue.poll();
            activity.currentTask4.execute();
        }
    }

    /**
     * Fills the favourite store spinner from activity.stores, or hides it when stores is null. The
     * spinner is filled and shown only if favoriteStore appears in edit_optional_fields or
     * edit_required_fields; otherwise it is left as it was.
     */
    public static void populateStoreSpinner(final EditAccount activity)
    {
        List<String> optional_fields_array = null;
        List<String> required_fields_array = null;
        if (null != activity.stores) {
            String tokenizedFieldName = null;
            String[] fieldArray;
            String fieldString = activity.getString(R.string.edit_optional_fields);
            if ((null != fieldString) && (fieldString.trim().length() > 0)) {
                fieldArray = fieldString.split(",");
                if ((null != fieldArray) && (fieldArray.length != 0)) {
                    optional_fields_array = new ArrayList<String>();
                    for (int i = 0; i < fieldArray.length; ++i) {
                        tokenizedFieldName = fieldArray[i];
                        optional_fields_array.add(tokenizedFieldName);
                    }
                }
            }

            fieldString = activity.getString(R.string.edit_required_fields);
            if ((null != fieldString) && (fieldString.trim().length() > 0)) {
                fieldArray = fieldString.split(",");
                if ((null != fieldArray) && (fieldArray.length != 0)) {
                    required_fields_array = new ArrayList<String>();
                    for (int i = 0; i < fieldArray.length; ++i) {
                        tokenizedFieldName = fieldArray[i];
                        required_fields_array.add(tokenizedFieldName);
                    }
                }
            }

            boolean showStoreField = false;
            // Listing favoriteStore in either resource is enough to show the field.
            if ((null != optional_fields_array) && optional_fields_array.contains("favoriteStore")) {
                showStoreField = true;
            }
            else {
                showStoreField = false;
            }

            if ((null != required_fields_array) && required_fields_array.contains("favoriteStore")) {
                showStoreField = true;
            }

            if (showStoreField) {
                // Names are taken in stores order, so unsorted rows stay aligned with stores after
                // the offset for the prompt.
                final ArrayList<String> storeNamesList = new ArrayList<String>();
                for (int i = 0; i < activity.stores.size(); i++) {
                    final Store store = activity.stores.get(i);
                    storeNamesList.add(store.getName());
                }
                final Spinner spinnerView = activity.findViewById(R.id.favorite_store);
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                        android.R.layout.simple_spinner_item, storeNamesList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerView.setAdapter(adapter);
                spinnerView.setVisibility(View.VISIBLE);

                boolean isPermissionGranted = false;

                // GPS state and permissions are checked again on every call, with the GPS result
                // kept in isGPSEnabled.
                activity.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                //check if GPS enabled
                activity.isGPSEnabled = activity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                for (String permission : activity.permissionsReq) {

                    if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                        isPermissionGranted = false;
                    } else {
                        isPermissionGranted = true;
                    }
                }
                // Names keep stores order only when location permission reads as granted and GPS
                // is on; otherwise they are sorted, and buildAccountFields resolves the chosen row
                // by name.
                if (!isPermissionGranted || !activity.isGPSEnabled) {
                    //location permission not provided
                    // or GPS not enabled
                    Collections.sort(storeNamesList);
                }
                // The prompt is inserted after the adapter was created over the same list, so the
                // spinner shows it at position 0 once told of the change. This keeps store
                // positions offset by one.
                storeNamesList.add(0, activity.getString(R.string.favorite_store_spinner_default));
                adapter.notifyDataSetChanged();
            }
        }
        else {
            final Spinner spinnerView = activity.findViewById(R.id.favorite_store);
            spinnerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Resets currentPosition to -1 before the default back handling runs.
        currentPosition = -1;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        // Disconnecting stops the client's connection callbacks from reaching requestLocation
        // after the activity is gone.
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Any configuration change locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Activity Lifecycle method - Called when an activity is starting. Performs
     * various tasks and ensures that the activity progresses from the starting
     * state to the created state.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut
     *                           down then this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle).
     */
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The queue must exist before setupUI, whose tasks call runNextQueuedTask when they end.
        this.taskQueue = new WorkQueue<AsyncTask<?, ?, ?>>();

        locationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
        maxDistanceText = getResources().getString(R.string.favoritestore_maxdistacne);
        maxLocationsText = getResources().getString(R.string.favoritestore_maxlocations);
        // Both store-lookup limits are parsed from string resources into the static fields
        // NearbyStoresTask reads; a non-numeric resource throws here.
        maxDistanceValue = Double.parseDouble(maxDistanceText);
        maxLocationsValue = Long.parseLong(maxLocationsText);
        // A saved state can carry the API object under PXCONTEXT_EXTRA and is restored first; a
        // new API is made only when none exists.
        if ((savedInstanceState != null) && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }

        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }

        // setupUI needs sPxAPI, since the EnrollmentConfigTask it starts uses it in the
        // background.
        setupUI();

        //set data, as passed
        final Intent intent = this.getIntent();
        if (null != intent) {
            // An ENF extra equal to "nf" shows the email prompt, as a CustomDialogModal when
            // is_Signin_refresh_enabled is set and as a plain AlertDialog otherwise.
            final String errorMessage = intent.getStringExtra("ENF");
            if ((null != errorMessage) && errorMessage.equals("nf")) {
                // No email-found, so show it
                if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                    CustomDialogModal.newInstance(EditAccount.this, "No email found", "Please enter your email address here", "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                        @Override
                        public void onClick(final int buttonId, final Dialog dialog, final String item)
                        {
                            if (buttonId == R.id.okButton) {
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    // create dialog box
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // set title
                    builder.setTitle("No email found");
                    // set dialog message
                    builder.setMessage("Please enter your email address here");
                    // create alert dialog
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id)
                        {

                            dialog.dismiss();

                        }
                    });
                    final AlertDialog dialog = builder.create();
                    // show it
                    dialog.show();
                }
            }
        }
    }

    /**
     * Creates a dialog box based on the specified parameters passed from
     * showDialog()
     *
     * @param id The id of the dialog box.
     * @return The dialog box based on the specified parameters passed from
     * showDialog();
     */
    @Override
    public Dialog onCreateDialog(final int id)
    {

        // Called for ids passed to showDialog: the date of birth dialog excludes future dates, the
        // anniversary dialog allows them, and any other id yields null.
        DatePickerHelper helper = null;
        Boolean showFutureDates = true;
        if (id == R.id.dateOfBirth) {
            helper = dateOfBirthHelper;
            showFutureDates = false;
        }
        if (id == R.id.anniversaryDate) {
            helper = anniversaryHelper;
        }

        if (helper != null) {
            return helper.makeDatePickerDialog(this, showFutureDates);
        }

        return null;
    }

    /**
     * Static wrapper around monthName.
     */
    public static String monthNameOf(final EditAccount accountContext, final int monthNumber)
    {
        return accountContext.monthName(monthNumber);
    }

    public final String monthName(final int month)
    {
        // Uses the default locale's month names; 0 to 11 map to the twelve months, so 2 gives
        // "March" in an English locale, and any other number gives "invalid".
        final String[] months = new DateFormatSymbols().getMonths();
        if (month >= 0 && month <= 11) {
            return months[month];
        }
        return "invalid";
    }

    public final void showBirthDatePicker()
    {
        // Opens a holo light DatePickerDialog at birthYear, birthMonth and birthDay; a chosen date
        // writes only its month name into birthDateField, so year and day are dropped.
        final DatePickerDialog birthDatePicker = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(final DatePicker datePicker, final int year, final int month, final int day)
            {
                monthNameOf(EditAccount.this, month);
                birthDateField.setText(monthName(month));
                final String monthName = "" + monthName(month);

            }
        }, birthYear, birthMonth, birthDay) {
            @Override
            public void onCreate(final Bundle dontSaveInstanceState)
            {
                super.onCreate(dontSaveInstanceState);
            }
        };

        // Birth month only: hide the year and day spinners
        birthDatePicker.setTitle("");
        int datePickerDaySpinnerId = 0;
        int datePickerYearSpinnerId = 0;

        // The lookups use the android package, so hiding works only when the platform's date
        // picker layout has ids named year and day.
        datePickerYearSpinnerId = getResources().getIdentifier("year", "id", "android");
        birthDatePicker.getDatePicker().findViewById(datePickerYearSpinnerId).setVisibility(View.GONE);
        datePickerDaySpinnerId = getResources().getIdentifier("day", "id", "android");
        birthDatePicker.getDatePicker().findViewById(datePickerDaySpinnerId).setVisibility(View.GONE);
        birthDatePicker.show();

    }

    /**
     * Static entry point used by SaveAccountTask.onPreExecute.
     */
    public static UserFields buildUserFieldsOf(final EditAccount accountContext)
    {
        return accountContext.buildUserFields();
    }

    /**
     * Copies the user's stored custom answers into the views EnrollmentConfigTask created, using
     * each view's tag, its zero-based question index, to choose custom1 to custom6. It walks the
     * layout's current children, so it must run after those views are added.
     */
    public final void fillCustomFields(final UserInformation user)
    {
        final ViewGroup customQView = customQuestionsLayout;
        final int childViews = customQView.getChildCount();
        for (int childIndex = 0; childIndex < childViews; childIndex++) {
            final View current = customQView.getChildAt(childIndex);

            // Text answers are copied straight into the field.
            if (current instanceof EditText) {
                switch ((Integer) current.getTag()) {
                    case 0:
                        ((EditText) customQView.findViewById(customQuestionIds[0])).setText(user.getFields().getCustom1());
                        break;
                    case 1:
                        ((EditText) customQView.findViewById(customQuestionIds[1])).setText(user.getFields().getCustom2());
                        break;
                    case 2:
                        ((EditText) customQView.findViewById(customQuestionIds[2])).setText(user.getFields().getCustom3());
                        break;
                    case 3:
                        ((EditText) customQView.findViewById(customQuestionIds[3])).setText(user.getFields().getCustom4());
                        break;
                    case 4:
                        ((EditText) customQView.findViewById(customQuestionIds[4])).setText(user.getFields().getCustom5());
                        break;
                    case 5:
                        ((EditText) customQView.findViewById(customQuestionIds[5])).setText(user.getFields().getCustom6());
                        break;
                }
            }
            else if (current instanceof Spinner) {
                // A spinner selects the last row whose item equals the stored answer; with no
                // match the prompt at position 0 stays selected. Rows hold the prompt and the
                // value labels.
                final Spinner spinner = (Spinner) customQView.findViewById(customQuestionIds[(Integer) current.getTag()]);
                int position = 0;

                switch ((Integer) current.getTag()) {
                    case 0:
                        for (int i = 0; i < spinner.getCount(); i++) {
                            if (spinner.getItemAtPosition(i).equals(user.getFields().getCustom1())) {
                                position = i;
                            }
                        }
                        break;
                    case 1:
                        for (int i = 0; i < spinner.getCount(); i++) {
                            if (spinner.getItemAtPosition(i).equals(user.getFields().getCustom2())) {
                                position = i;
                            }
                        }
                        break;
                    case 2:
                        for (int i = 0; i < spinner.getCount(); i++) {
                            if (spinner.getItemAtPosition(i).equals(user.getFields().getCustom3())) {
                                position = i;
                            }
                        }
                        break;
                    case 3:
                        for (int i = 0; i < spinner.getCount(); i++) {
                            if (spinner.getItemAtPosition(i).equals(user.getFields().getCustom4())) {
                                position = i;
                            }
                        }
                        break;
                    case 4:
                        for (int i = 0; i < spinner.getCount(); i++) {
                            if (spinner.getItemAtPosition(i).equals(user.getFields().getCustom5())) {
                                position = i;
                            }
                        }
                        break;
                    case 5:
                        for (int i = 0; i < spinner.getCount(); i++) {
                            if (spinner.getItemAtPosition(i).equals(user.getFields().getCustom6())) {
                                position = i;
                            }
                        }
                        break;
                }

                spinner.setSelection(position);
            }
        }
    }

    /**
     * Fetches stores near a location and passes them to populateStoreSpinner; requestLocation
     * starts it when a usable last location exists.
     */
    public class NearbyStoresTask extends AsyncTask<Location, Void, Object> {

        private final Location location;

        private List<Store> stores = null;

        NearbyStoresTask(final Location location)
        {
            this.location = location;
        }

        /**
         * Cancelling here when offline, or when favorite_store_group_code holds one entry equal to
         * "999", means doInBackground and onPostExecute never run.
         */
        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            final EditAccount activity = EditAccount.this;
            if (!AppUtil.isConnected(activity)) {
                AppUtil.showToast(activity, activity.getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // get server key
            final String serverKey = prefs.getString("server_key", activity.getString(R.string.server_selection_default));
            final String[] storegroupCodeArray = activity.getResources().getStringArray(
                    R.array.favorite_store_group_code);
            final String[] serverNameArray = activity.getResources().getStringArray(R.array.server_url);
            if (storegroupCodeArray.length == 1) {
                final String currStoreGroupCode = storegroupCodeArray[0];
                if (currStoreGroupCode.equals("999")) {
                    cancel(true);
                    return;
                }
            }
            else {
                String currStoreGroupCode = null;
                if (serverKey.equals(serverNameArray[0])) {
                    currStoreGroupCode = storegroupCodeArray[0];

                }
                else if (serverKey.equals(serverNameArray[1])) {
                    currStoreGroupCode = storegroupCodeArray[1];

                }
                else if (serverKey.equals(serverNameArray[2])) {
                    currStoreGroupCode = storegroupCodeArray[2];

                }
            }

        }

        /**
         * Queries nearbyLocations with the task's coordinates, maxDistanceValue, maxLocationsValue
         * and locationStoreGroupCode; an exception is returned as the result rather than thrown.
         */
        public Object fetchNearbyStores()
        {
            try {
                stores = AppUtil.sPxAPI.nearbyLocations(EditAccount.this, location.getLatitude(), location.getLongitude(), maxDistanceValue, maxLocationsValue, locationStoreGroupCode);
            } catch (final Exception e) {
                return e;
            }
            return stores;
        }

        @Override
        protected Object doInBackground(final Location... params)
        {
            return fetchNearbyStores();
        }

        @Override
        public void onPostExecute(final Object result)
        {

            super.onPostExecute(result);

            // if response is an exception, nothing is shown
            if (result instanceof Exception) {
                return;
            }

            // A non-list result clears stores, and populateStoreSpinner then hides the spinner.
            if ((result != null) && (result instanceof List)) {
                EditAccount.this.stores = (List<Store>) result;
            }
            else {
                EditAccount.this.stores = null;
            }
            populateStoreSpinner(EditAccount.this);
        }
    }

    /**
     * Chooses the store source: with a connected client and both location permissions it reads the
     * last known location and starts NearbyStoresTask, otherwise StoreGroupTask. Each task it
     * starts is stored in currentTask4.
     */
    public static void requestLocation(final EditAccount activity)
    {
        //Check whether this app has access to the location permission//
        final int permissionLocation = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION);
        final int permissionLocationNet = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION);

        // Check API client status
        if (activity.apiClient.isConnected()) {

            if (permissionLocation == PackageManager.PERMISSION_GRANTED &&
                    permissionLocationNet == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.requestLocationUpdates(activity.apiClient, activity.locationRequest, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location)
                    {
                        // only the last known location is used
                    }
                });


                //Request for last known location//
                try {
                    activity.lastLocation = LocationServices.FusedLocationApi.getLastLocation(activity.apiClient);
                    // Network call to fetch stores
                    if (activity.lastLocation != null && !(Math.abs(activity.lastLocation.getLatitude()) <= 0.1) && !(Math.abs(activity.lastLocation.getLongitude()) <= 0.1)) {
                        activity.currentTask4 = activity.new NearbyStoresTask(activity.lastLocation).execute();
                        return;
                    }
                    activity.currentTask4 = activity.new StoreGroupTask().execute();
                    return;


                } catch (SecurityException se) {
                    se.printStackTrace();
                    return;
                }


            } else {
                // Fetch stores in case of permission not granted
                activity.currentTask4 = activity.new StoreGroupTask().execute();
                return;

            }
        }
        // Fetch stores in case of API not connected
        activity.currentTask4 = activity.new StoreGroupTask().execute();

    }

    /**
     * Loads the enrollment configuration for the current server's template, builds the perks list
     * and custom question views from it, then requests the user information that fills the form.
     */
    public class EnrollmentConfigTask extends AsyncTask<Void, Void, Object> {

        EnrollmentConfigTask()
        {

        }

        /**
         * Runs instead of onPostExecute when the task is cancelled, as onPreExecute does when
         * offline; it frees currentTask4 and moves to the queue, so no form data loads.
         */
        @Override
        public void onCancelled()
        {
            super.onCancelled();
            final EditAccount activity = EditAccount.this;
            activity.currentTask4 = null;
            runNextQueuedTask(activity);
        }

        @Override
        protected Object doInBackground(final Void... params)
        {
            try {

                // templateCode is set in onPreExecute; it stays null when the server key matched
                // none of the first three server_url entries.
                return AppUtil.sPxAPI.getEnrollmentConfig(EditAccount.this, templateCode);
            } catch (final Exception ex) {
                return ex;
            }
        }

        @Override
        protected void onPostExecute(final Object result)
        {
            super.onPostExecute(result);
            final EditAccount activity = EditAccount.this;
            // Nothing is changed once the activity is finishing.
            if (activity.isFinishing()) {
                return;
            }
            // On failure the exception text is shown and the form stays unfilled, since user
            // information is requested only on the success path.
            if (result instanceof Exception) {
                AppUtil.showToast(activity, ((Exception) result).toString(), true);
                activity.currentTask4 = null;
            }
            else {
                if ((result != null) && (result instanceof EnrollmentConfig)) {
                    activity.config = (EnrollmentConfig) result;
                }
                else {
                    activity.config = null;
                }
                // The custom questions area starts hidden and is shown once any custom1 to custom6
                // field appears in the config, even if that field gets no view.
                activity.customQuestionsLayout.setVisibility(View.GONE);
                if (null != activity.config) {
                    // Spinners wrap their width; entry fields match the parent's width.
                    ViewGroup.LayoutParams params;
                    params = new ViewPager.LayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    final ViewGroup.LayoutParams params2 = new ViewPager.LayoutParams();
                    params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    //tokenize fields and check
                    String tokenizedFieldName = null;
                    String[] fieldArray;
                    // A custom question is shown when it is listed in either the optional or the
                    // required field list.
                    String fieldString = activity.getString(R.string.edit_optional_fields);
                    List<String> fields = null;
                    if ((null != fieldString) && (fieldString.trim().length() > 0)) {
                        fieldArray = fieldString.split(",");
                        if ((null != fieldArray) && (fieldArray.length != 0)) {
                            fields = new ArrayList<String>();
                            for (int j = 0; j < fieldArray.length; ++j) {
                                tokenizedFieldName = fieldArray[j];
                                fields.add(tokenizedFieldName);
                            }
                        }
                    }
                    //required custom fields
                    tokenizedFieldName = null;
                    String[] requiredCustomFieldArray;
                    fieldString = activity.getString(R.string.edit_required_fields);

                    List<String> requiredCustomFields = null;
                    if ((null != fieldString) && (fieldString.trim().length() > 0)) {
                        requiredCustomFieldArray = fieldString.split(",");
                        if ((null != requiredCustomFieldArray) && (requiredCustomFieldArray.length != 0)) {
                            requiredCustomFields = new ArrayList<String>();
                            for (int j = 0; j < requiredCustomFieldArray.length; ++j) {
                                tokenizedFieldName = requiredCustomFieldArray[j];
                                requiredCustomFields.add(tokenizedFieldName);
                            }
                        }
                    }
                    // Fields are handled in config order, so custom views are added to the layout
                    // in that order, not by question number.
                    for (final EnrollmentConfigField field : activity.config.getConfig()) {

                        //add perks view

                        if ((field.getField().equalsIgnoreCase("perks")) && (field instanceof EnrollmentConfigSelectionField)) {
                            // Perks need a selection field named perks of type multi-selection;
                            // each value becomes a PerksItem appended to perksitems, and the
                            // adapter is set only when at least one item exists.
                            if (field.getType().equalsIgnoreCase("multi-selection")) {
                                final EnrollmentConfigMultiSelectionField multiSelectField = (EnrollmentConfigMultiSelectionField) field;
                                //perks views
                                final TextView perks_label = activity.findViewById(R.id.perks_label);
                                if (multiSelectField.getValues() != null) {
                                    activity.perksList.setVisibility(View.VISIBLE);
                                    perks_label.setText(multiSelectField.getLabel());
                                    if (activity.perksList.getVisibility() == View.VISIBLE) {
                                        perks_label.setVisibility((View.VISIBLE));
                                    }
                                    for (final EnrollmentConfigSelectionFieldValues values : multiSelectField.getValues()) {
                                        final PerksItem listItem = new PerksItem(values.getCode(), values.getLabel());
                                        String singlePerksItem = "";
                                        singlePerksItem = singlePerksItem + values.getLabel() + values.getCode();
                                        singlePerksItem = singlePerksItem + "";
                                        activity.perksitems.add(listItem);

                                    }
                                    if (activity.perksitems.size() > 0) {
                                        activity.perkslistAdapter = new PerksListViewAdapter(activity, R.layout.perks_item, activity.perksitems, "edit");
                                        activity.perksList.setAdapter(activity.perkslistAdapter);
                                    }

                                } else {
                                    activity.perksList.setVisibility(View.GONE);
                                }

                            }

                        }
                        //prepare and add custom fields
                        if ((field.getField().equalsIgnoreCase("custom1")) ||
                                (field.getField().equalsIgnoreCase("custom2")) ||
                                (field.getField().equalsIgnoreCase("custom3")) ||
                                (field.getField().equalsIgnoreCase("custom4")) ||
                                (field.getField().equalsIgnoreCase("custom5")) ||
                                (field.getField().equalsIgnoreCase("custom6"))) {
                            // The question number is the text after "custom": "custom3" gives 3,
                            // minus one, index 2, so its view gets id customQuestionIds[2] and tag
                            // 2.
                            int thatCQNo = 0;

                            try {
                                thatCQNo = Integer.parseInt(field.getField().substring(6)) - 1;
                            } catch (final Exception e) {
                                continue;
                            }
                            Boolean isPresentInRequiredFields = false;
                            if ((fields != null) && fields.contains("custom" + (thatCQNo + 1))) {
                                isPresentInRequiredFields = true;
                            }
                            if ((requiredCustomFields != null) &&
                                    requiredCustomFields.contains("custom" + (thatCQNo + 1))) {
                                isPresentInRequiredFields = true;
                            }

                            if (isPresentInRequiredFields) {
                                // A selection field becomes a spinner whose first row is the
                                // trimmed prefix followed by the label, then one row per value
                                // label; its values go into selectionValues under the view id so
                                // buildUserFields can turn a position back into a code.
                                if ((field instanceof EnrollmentConfigSelectionField) && (field.getType().equalsIgnoreCase("selection"))) {
                                    final EnrollmentConfigSelectionField select = (EnrollmentConfigSelectionField) field;
                                    final Spinner spinner = new Spinner(activity);
                                    String first_item_prefix = activity.getString(R.string.spinner_first_item_prefix);
                                    final String first_item_suffix = activity.getString(R.string.spinner_first_item_suffix);
                                    first_item_prefix = first_item_prefix.trim() + select.getLabel();
                                    final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item_loader);
                                    adapter.add(first_item_prefix);
                                    for (final EnrollmentConfigSelectionFieldValues values : select.getValues()) {
                                        adapter.add(values.getLabel());
                                    }
                                    adapter.setDropDownViewResource(R.layout.custom_quest_dropdown);
                                    spinner.setAdapter(adapter);
                                    spinner.setId(customQuestionIds[thatCQNo]);
                                    spinner.setTag(thatCQNo);
                                    spinner.setPrompt(select.getLabel());
                                    spinner.setLayoutParams(params);
                                    activity.selectionValues.put(customQuestionIds[thatCQNo], select.getValues());
                                    activity.customQuestionsLayout.addView(spinner);
                                }
                                else if ((field instanceof EnrollmentConfigEntryField) && (field.getType().equalsIgnoreCase("entry"))) {
                                    final EnrollmentConfigEntryField entry = (EnrollmentConfigEntryField) field;
                                    final EditText text = new EditText(activity);
                                    text.setId(customQuestionIds[thatCQNo]);
                                    text.setTag(thatCQNo);
                                    text.setHint(entry.getLabel());
                                    text.setLayoutParams(params2);
                                    if (entry.getMaxLength() > 0) {
                                        text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(entry
                                                .getMaxLength().intValue())});
                                    }
                                    activity.customQuestionsLayout.addView(text);
                                }
                            }
                            activity.customQuestionsLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // User information is fetched only after the custom views exist, because
                // populateUserFields ends with fillCustomFields, which fills those views.
                new com.jalvivio.client.android.app.common.RetrieveUserInformation(activity, new com.jalvivio.client.android.app.common.RetrieveUserInformation.UserInfoCallback() {
                    @Override
                    public void onUserInfo(final UserInformation userInformation)
                    {
                        activity.userInfo = userInformation;
                        userInformation.toString();
                        activity.currentTask4 = null;
                        activity.populateUserFields(activity.userInfo);
                    }


                }, true).execute();
                // currentTask4 is cleared as soon as the request starts, so the queue may start
                // another task while user information is still loading.
                activity.currentTask4 = null;
            }
            runNextQueuedTask(activity);
        }

        @Override
        protected void onPreExecute()
        {
            // Picks templateCode from card_template_code at the index where server_key matches
            // server_url, e.g. a key equal to server_url[2] selects card_template_code[2]; an
            // unmatched key returns with templateCode left null.
            super.onPreExecute();
            final EditAccount activity = EditAccount.this;
            if (!AppUtil.isConnected(activity)) {
                AppUtil.showToast(activity, activity.getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // get server key
            final String serverKey = prefs.getString("server_key", activity.getString(R.string.server_selection_default));
            final String[] templateCodeArray = activity.getResources().getStringArray(
                    R.array.card_template_code);
            final String[] serverNameArray = activity.getResources().getStringArray(R.array.server_url);

            if (serverKey.equals(serverNameArray[0])) {
                templateCode = templateCodeArray[0];

            }
            else if (serverKey.equals(serverNameArray[1])) {
                templateCode = templateCodeArray[1];

            }
            else {
                if (serverKey.equals(serverNameArray[2])) {
                    templateCode = templateCodeArray[2];
                }
                else {
                    return;
                }

            }
        }

        /**
         * Chosen in onPreExecute and read in doInBackground.
         */
        public String templateCode;
    }

    /**
     * Fills every form view from the user's fields, then always starts AccountInfoTask, even when
     * user or its fields are null. One catch wraps the whole body, so a failure part way, such as
     * a non-numeric NumberOfDigitsForPhone, leaves the remaining fields empty.
     */
    private void populateUserFields(final UserInformation user)
    {

        if ((user != null) && (user.getFields() != null)) {
            //fill formfields
            try {

                final EditText emailAdd = findViewById(R.id.email);
                final EditText fNameField = findViewById(R.id.firstName);
                final EditText lNameField = findViewById(R.id.lastName);
                phoneField = findViewById(R.id.phone);
                faxField = findViewById(R.id.fax);
                mobileField = findViewById(R.id.mobilePhone);
                final EditText birthDate = findViewById(R.id.dateOfBirth);
                final EditText companyname = findViewById(R.id.companyName);
                final EditText anniversary = findViewById(R.id.anniversaryDate);
                final EditText address1 = findViewById(R.id.address1);
                final EditText address2 = findViewById(R.id.address2);
                final EditText city = findViewById(R.id.city);
                final Spinner country = findViewById(R.id.country);
                final Spinner state = findViewById(R.id.stateProvince);
                final EditText zip = findViewById(R.id.postalCode);
                final Spinner salutationList = findViewById(R.id.salutation);

                // Opt-in is checked only when the stored value is Boolean.TRUE; null counts as
                // unchecked.
                final CheckBox optIn = findViewById(R.id.optIn);
                //set optin
                optIn.setChecked(Boolean.TRUE.equals(user.getFields().getOptIn()));

                fNameField.setText(user.getFields().getFirstName());
                emailAdd.setText(user.getFields().getEmail());
                lNameField.setText(user.getFields().getLastName());
                firstName = user.getFields().getFirstName();

                // An empty NumberOfDigitsForPhone becomes null and then 14; formatting watchers
                // are added to phone and mobile only when the value is null or 14.
                phoneDigits = getResources().getString(R.string.NumberOfDigitsForPhone).equals("") ? null : Integer.valueOf(getResources().getString(R.string.NumberOfDigitsForPhone));
                if (null != phoneDigits && phoneDigits != 14) {
                    ((EditText) findViewById(R.id.phone)).removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
                    ((EditText) findViewById(R.id.mobilePhone)).removeTextChangedListener(new PhoneNumberFormattingTextWatcher());
                } else {
                    phoneDigits = 14;
                    ((EditText) findViewById(R.id.phone)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
                    ((EditText) findViewById(R.id.mobilePhone)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
                }
                phoneField.setText(user.getFields().getPhone());
                mobileField.setText(user.getFields().getMobilePhone());

                // Kept for SaveAccountTask, which stores mobile_number only when the saved mobile
                // differs from this value.
                originalMobile = user.getFields().getMobilePhone();

                // Phone and mobile input is capped at phoneDigits characters, including any
                // formatting characters; with 8, a ninth character cannot be typed.
                if (null != phoneDigits) {
                    phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneDigits)});
                    mobileField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneDigits)});
                } else {
                    phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    mobileField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                }
                faxField.setText(user.getFields().getFax());

                companyname.setText(user.getFields().getCompanyName());
                try {
                    int month = -1;
                    // Month names are formatted in English so the abbreviation tests below match
                    // regardless of the device locale.
                    final SimpleDateFormat df = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                    // getMonth is zero-based, so adding one selects the following calendar month:
                    // a stored 1924-02-29 has month 1, becomes 2, and formats as March. For
                    // 1923-12-31, 11 + 1 = 12 rolls over to January. This reverses the fixed dates
                    // buildUserFields saves.
                    month = getMonth(user.getFields().getDateOfBirth()) + 1;
                    final Calendar cal = Calendar.getInstance();
                    // The day is set to the first of the month so that setting a shorter month
                    // does not roll the date over into the next month.
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    cal.set(Calendar.MONTH, month);

                    final String monthName = df.format(cal.getTime());
                    // Spinner positions 1 to 12 follow the order of the abbreviation tests;
                    // outside birth-month mode the full date is shown as yyyy-mm-dd, the form
                    // java.sql.Date.toString gives.
                    if (birthMonthEnabled) {

                        final String dateOfBirthstr = "" + monthName;
                        if ((null != monthName) && (!monthName.equals(""))) {
                            if (monthName.contains("Jan"))
                                birthMonthSpinner.setSelection(1);
                            else if (monthName.contains("Feb"))
                                birthMonthSpinner.setSelection(2);
                            else if (monthName.contains("Mar"))
                                birthMonthSpinner.setSelection(3);
                            else if (monthName.contains("Apr"))
                                birthMonthSpinner.setSelection(4);
                            else if (monthName.contains("May"))
                                birthMonthSpinner.setSelection(5);
                            else if (monthName.contains("Jun"))
                                birthMonthSpinner.setSelection(6);
                            else if (monthName.contains("Jul"))
                                birthMonthSpinner.setSelection(7);
                            else if (monthName.contains("Aug"))
                                birthMonthSpinner.setSelection(8);
                            else if (monthName.contains("Sep"))
                                birthMonthSpinner.setSelection(9);
                            else if (monthName.contains("Oct"))
                                birthMonthSpinner.setSelection(10);
                            else if (monthName.contains("Nov"))
                                birthMonthSpinner.setSelection(11);
                            else if (monthName.contains("Dec"))
                                birthMonthSpinner.setSelection(12);
                        }

                    } else
                        birthDate.setText(user.getFields().getDateOfBirth().toString());
                } catch (final Exception ex) {
                    // A null date of birth makes getMonth throw, and this catch leaves the birth
                    // field as it was.
                    ex.printStackTrace();
                }
                try {
                    // The anniversary is shown only when present, in java.sql.Date's yyyy-mm-dd
                    // form.
                    final java.sql.Date anniversaryDate = user.getFields().getAnniversaryDate();
                    if (anniversaryDate != null) {
                        anniversary.setText(user.getFields().getAnniversaryDate().toString());
                    }
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }

                address1.setText(user.getFields().getAddress1());
                address2.setText(user.getFields().getAddress2());
                city.setText(user.getFields().getCity());
                zip.setText(user.getFields().getPostalCode());

                // Each of these spinners is set to the last row equal to the stored value, or row
                // 0 when nothing matches.
                int position = 0;
                try {
                    for (int i = 0; i < country.getCount(); i++) {
                        if (country.getItemAtPosition(i).equals(user.getFields().getCountry())) {
                            position = i;
                        }
                    }
                    country.setSelection(position);
                } catch (final NumberFormatException ns) {

                    ns.printStackTrace();
                }
                position = 0;
                try {
                    for (int i = 0; i < state.getCount(); i++) {
                        if (state.getItemAtPosition(i).equals(user.getFields().getStateProvince())) {
                            position = i;
                        }
                    }
                    state.setSelection(position);
                } catch (final NumberFormatException ns) {

                    ns.printStackTrace();
                }

                position = 0;
                try {
                    for (int i = 0; i < salutationList.getCount(); i++) {
                        if (salutationList.getItemAtPosition(i).equals(user.getFields().getSalutation())) {
                            position = i;
                        }
                    }
                    salutationList.setSelection(position);
                } catch (final NumberFormatException ns) {

                    ns.printStackTrace();
                }
                // Custom answers are filled last, into the views EnrollmentConfigTask created
                // before it requested user information.
                fillCustomFields(user);
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
        // AccountInfoTask
        new AccountInfoTask().execute();

    }

    /**
     * Saves the edited form: fields are read on the UI thread before the call, the edit runs in
     * the background, and the result chooses between an error toast and the success steps.
     */
    public class SaveAccountTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute()
        {

            super.onPreExecute();
            final EditAccount activity = EditAccount.this;
            // Offline, the task cancels before reading any fields, and onCancelled dismisses
            // whichever loader is set.
            if (!AppUtil.isConnected(activity)) {
                AppUtil.showToast(activity, activity.getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            //view validation
            accountUserFields = buildUserFieldsOf(activity);
            //collect custom fields into account object
            accountFields = activity.buildAccountFields();

            // The GIF dialog is used when design1 and a GIF are both available; otherwise a
            // non-cancelable ProgressDialog is created only while progressDialog is null.
            if (activity.design1Enabled && activity.gifAvailable) {
                activity.validselDialog2.show();
            } else if ((activity.progressDialog == null)) {
                activity.progressDialog = AppUtil.showProgressDialog(activity, R.string.edit_loading_label, R.string.edit_loading_text, this);
                activity.progressDialog.show();
                activity.progressDialog.setCancelable(false);
            }
        }

        @Override
        protected Object doInBackground(final Void... v)
        {

            // Success returns null; any exception becomes the result for onPostExecute to sort
            // out.
            try {
                // the third parameter is the list of unique fields
                AppUtil.sPxAPI.editAccount(EditAccount.this, accountUserFields, accountFields,
                        uniqueFieldsOf(EditAccount.this));
                return null;
            } catch (final Exception activityEx) {
                return activityEx;
            }
        }

        @Override
        public void onCancelled()
        {
            // Dismisses the loader chosen in onPreExecute, frees currentTask4 and moves to the
            // queue.
            super.onCancelled();
            final EditAccount activity = EditAccount.this;
            if (activity.design1Enabled && activity.gifAvailable) {
                activity.validselDialog2.dismiss();
            } else if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            }
            activity.currentTask4 = null;
            runNextQueuedTask(activity);
        }

        @Override
        public void onPostExecute(final Object result)
        {

            super.onPostExecute(result);
            final EditAccount activity = EditAccount.this;
            if (activity.design1Enabled && activity.gifAvailable) {
                activity.validselDialog2.dismiss();
            } else if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            }
            Boolean allFine = true;          //no errors yet
            // The specific exception types are tested before the general Exception branch so each
            // gets its own message format; every error clears currentTask4 and runs the next
            // queued task.
            if (result instanceof PxUniquenessException) {
                AppUtil.showToast(activity, AppUtil.editformatUniquenessError
                        (activity, ((PxUniquenessException) result).getField()), false);
                allFine = false;
                activity.currentTask4 = null;
                runNextQueuedTask(activity);
            } else if (result instanceof PxInvalidInputsException) {
                AppUtil.showToast(activity, AppUtil.editformatInvalidInputsError
                        (activity, ((PxInvalidInputsException) result).getErrorsByField()), false);
                allFine = false;
                activity.currentTask4 = null;
                runNextQueuedTask(activity);
            } else if (result instanceof Exception) {
                AppUtil.showToast(activity, AppUtil.mapError(activity, ((Exception) result).getMessage()), false);
                allFine = false;
                activity.currentTask4 = null;
                runNextQueuedTask(activity);
            }
            // On success with isOloEnabled, non-empty first and last names are saved to
            // preferences, and a saved first name also triggers updateUserNameUI.
            if (allFine) {
                if (activity.isOloEnabled) {
                    final EditText FNField = activity.findViewById(R.id.firstName);
                    final EditText LNField = activity.findViewById(R.id.lastName);
                    activity.firstName = FNField.getText().toString();
                    final String lastName = LNField.getText().toString();
                    if ((activity.firstName != null) && (!activity.firstName.equals(""))) {
                        AppUtil.saveStringToPrefs(activity.getApplicationContext(), "userFirstName", activity.firstName);
                        activity.updateUserNameUI();
                    }
                    if ((lastName != null) && (!lastName.equals(""))) {
                        AppUtil.saveStringToPrefs(activity.getApplicationContext(), "userLastName", lastName);
                    }
                }
                AppUtil.showToast(activity, "Changes Saved", false);

                // mobile_number is rewritten when there was no original mobile or the
                // getPhoneValue form of the field differs from the text loaded from the server.
                if ((activity.originalMobile == null) || (!activity.originalMobile.equals(AppUtil.getPhoneValue(activity, R.id.mobilePhone)))) {
                    // update mobile number
                    AppUtil.saveStringToPrefs(activity, "mobile_number", AppUtil.getPhoneValue(activity, R.id.mobilePhone));
                }
                // Geofencing starts only when the granted preference is true, and uses the
                // accountInfo that AccountInfoTask loaded.
                if (AppUtil.getBoolToPrefs(activity.getApplicationContext(), "granted")) {
                    activity.startGeofence();
                }
            }

        }

        /**
         * Built in onPreExecute from the views and read in doInBackground.
         */
        public UserFields accountUserFields;
        public AccountFields accountFields;
    }

    /**
     * Loads account information after the form is filled and applies the favourite store and saved
     * perks to their views.
     */
    public class AccountInfoTask extends AsyncTask<Void, Void, Object> {

        /**
         * Loader used when the GIF dialog is not; created in onPreExecute.
         */
        public ProgressDialog loadingDialog;

        @Override
        protected Object doInBackground(final Void... params)
        {
            AccountInformation info = null;
            try {
                if (!isCancelled()) {
                    // Only IOException, PxException and PxInvalidTokenException become results;
                    // any other exception propagates out of doInBackground.
                    info = AppUtil.sPxAPI.getAccountInformation(EditAccount.this);
                }
            } catch (final IOException activityEx) {
                final String tag = logTag + ".RetrieveAccountInformation.doInBackground";
                activityEx.getMessage();
                return activityEx;
            } catch (final PxException activityEx) {
                final String tag = logTag + ".RetrieveAccountInformation.doInBackground";
                activityEx.getMessage();
                return activityEx;
            } catch (final PxInvalidTokenException activityEx) {
                final String tag = logTag + ".RetrieveAccountInformation.doInBackground";
                activityEx.getMessage();
                return activityEx;
            }
            return info;
        }

        @Override
        public void onCancelled()
        {
            super.onCancelled();
            if (design1Enabled && gifAvailable) {
                validselDialog2.dismiss();
            } else if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            // Cancelling frees currentTask4 but does not start the next queued task.
            currentTask4 = null;
        }

        @Override
        protected void onPostExecute(final Object result)
        {
            super.onPostExecute(result);
            if (design1Enabled && gifAvailable) {
                validselDialog2.dismiss();
            } else if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            // An invalid token is silent; the other failures show their message, and no failure
            // touches accountInfo or currentTask4.
            if (result instanceof IOException) {
                AppUtil.showToast(EditAccount.this, ((IOException) result)
                        .getMessage(), false);
            }
            else if (result instanceof PxException) {
                AppUtil.showToast(EditAccount.this, ((PxException) result)
                        .getMessage(), true);
            }
            else if (result instanceof PxInvalidTokenException) {
                // nothing to show for an invalid token
            }
            else {
                // Any other result, null included, replaces accountInfo and clears currentTask4.
                accountInfo = (AccountInformation) result;
                currentTask4 = null;
                if (accountInfo != null) {
                    //set default store
                    if (accountInfo.getFields().getFavoriteStore() != null) {
                        final String favoriteStoreEntry = accountInfo.getFields().getFavoriteStore();
                        String storelabel = "";
                        try {
                            // The favourite store is a JSON string whose label names the spinner
                            // row; a parse failure leaves the label empty, so row 0 is selected.
                            final JSONObject favoriteStoreObject = new JSONObject(favoriteStoreEntry);
                            storelabel = favoriteStoreObject.optString("label");
                        } catch (final JSONException je) {

                            je.printStackTrace();
                        }

                        int position = 0;

                        final Spinner storeSpinner = findViewById(R.id.favorite_store);
                        try {
                            // The store spinner must already hold its names; if no row matches or
                            // it is still empty, position 0 is selected.
                            for (int i = 0; i < storeSpinner.getCount(); i++) {
                                if (storeSpinner.getItemAtPosition(i).equals(storelabel)) {
                                    position = i;
                                }
                            }
                            storeSpinner.setSelection(position);
                        } catch (final NumberFormatException ns) {

                            ns.printStackTrace();
                        }
                    }

                    //set perks
                    if (accountInfo.getFields().getPerks() != null) {
                        // Each saved perk checks every row whose PerksItem code, parsed as an int,
                        // equals the perk's code.
                        final List<Perk> perks = accountInfo.getFields().getPerks();
                        final int count = perksList.getCount();
                        for (final Perk perk : perks) {
                            for (int i = 0; i < count; i++) {
                                if (perk.getCode() == Integer.parseInt(perksitems.get(i).getCode())) {
                                    perksList.setItemChecked(i, true);
                                    // rows outside the visible area have no child view
                                    final View row = perksList.getChildAt(i);
                                    if (row != null) {
                                        ((TextView) row.findViewById(R.id.perkLabel)).setTextColor(Color.WHITE);
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            if (!AppUtil.isConnected(EditAccount.this)) {
                AppUtil.showToast(EditAccount.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (design1Enabled && gifAvailable) {
                validselDialog2.show();
            } else {
                loadingDialog = AppUtil.showProgressDialog(EditAccount.this, R.string.loading_title_label, R.string.loading_title_label, this);
                loadingDialog.show();
                loadingDialog.setCancelable(false);
            }
        }
    }

    /**
     * Fetches all stores of the current server's store group and passes them to
     * populateStoreSpinner; requestLocation uses it whenever no usable location is available.
     */
    public class StoreGroupTask extends AsyncTask<Void, Void, Object> {

        /**
         * Chosen in onPreExecute; stays null when the server key matches none of the first three
         * server_url entries.
         */
        public String storeGroupCode;

        StoreGroupTask()
        {

        }

        @Override
        public void onPreExecute()
        {
            // Cancels when offline or when the only configured store group code is "999"; with
            // several codes, the index where server_key equals server_url picks the code, e.g. a
            // key equal to server_url[1] selects favorite_store_group_code[1].
            super.onPreExecute();
            final EditAccount activity = EditAccount.this;
            if (!AppUtil.isConnected(activity)) {
                AppUtil.showToast(activity, activity.getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // get server key
            final String serverKey = prefs.getString("server_key", activity.getString(R.string.server_selection_default));
            final String[] storegroupCodeArray = activity.getResources().getStringArray(
                    R.array.favorite_store_group_code);
            final String[] serverNameArray = activity.getResources().getStringArray(R.array.server_url);
            if (storegroupCodeArray.length == 1) {
                final String currStoreGroupCode = storegroupCodeArray[0];
                if (currStoreGroupCode.equals("999")) {
                    cancel(true);
                    return;
                }
            }
            else {
                if (serverKey.equals(serverNameArray[0])) {
                    storeGroupCode = storegroupCodeArray[0];

                }
                else if (serverKey.equals(serverNameArray[1])) {
                    storeGroupCode = storegroupCodeArray[1];

                }
                else {
                    if (serverKey.equals(serverNameArray[2])) {
                        storeGroupCode = storegroupCodeArray[2];
                    }
                    else {
                        return;
                    }

                }
            }

        }

        /**
         * Runs when the task is cancelled, as onPreExecute does; frees currentTask4 and moves to
         * the queue.
         */
        @Override
        public void onCancelled()
        {
            super.onCancelled();
            final EditAccount activity = EditAccount.this;
            activity.currentTask4 = null;
            runNextQueuedTask(activity);
        }

        @Override
        protected Object doInBackground(final Void... arg0)
        {
            try {
                return AppUtil.sPxAPI.getStoresByStoreGroup(EditAccount.this, storeGroupCode);
            } catch (final Exception ex) {
                return ex;
            }
        }

        @Override
        public void onPostExecute(final Object result)
        {
            super.onPostExecute(result);
            final EditAccount activity = EditAccount.this;
            // An error toast replaces the store list, but currentTask4 is still freed and the
            // queue still runs.
            if (result instanceof Exception) {

                AppUtil.showToast(activity, ((Exception) result).toString(), false);
                activity.currentTask4 = null;
                runNextQueuedTask(activity);
                return;

            }

            // A non-list result sets stores to null, which makes populateStoreSpinner hide the
            // spinner.
            if ((result != null) && (result instanceof List)) {
                activity.stores = (List<Store>) result;
            }
            else {
                activity.stores = null;
            }
            populateStoreSpinner(activity);
            activity.currentTask4 = null;
            runNextQueuedTask(activity);
        }

    }

    /**
     * Collects the names of empty required fields; if any, it shows them in one toast and stops,
     * otherwise it starts SaveAccountTask. AppUtil.requiredFields checks the standard fields, and
     * unanswered custom questions and an unset favourite store are added to the list it returns,
     * so that list must accept additions.
     */
    private void mandatory_fields()
    {
        final Map<String, DatePickerHelper> dateFields = getDateFields();
        final Map<String, CheckBoxHelper> checkFields = checkBoxFields();
        final List<String> selectionFields = selectionFieldNames();
        final List<String> phoneFields = phoneFieldNames();
        final List<String> multiValueFields = new ArrayList<String>();
        multiValueFields.add("perks");
        final List<String> multivalList = AppUtil.requiredFields(this, R.string.edit_required_fields, dateFields,
                checkFields, selectionFields, phoneFields, multiValueFields);

        String tokenizedFieldName = null;
        String fieldString = null;
        String[] fieldArray;
        List<String> fields = null;

        //check for required custom fields only if there are any...
        fieldString = getString(R.string.edit_required_fields);
        // Custom questions are checked only when edit_required_fields is not blank; a question
        // without a view is skipped.
        if ((null != fieldString) && (fieldString.trim().length() > 0)) {
            fieldArray = fieldString.split(",");
            fields = new ArrayList<String>();
            for (int i = 0; i < fieldArray.length; ++i) {
                tokenizedFieldName = fieldArray[i];
                fields.add(tokenizedFieldName);
            }
            for (int i = 0; i < customQuestionIds.length; ++i) {
                final View view = findViewById(customQuestionIds[i]);

                if (view == null) {
                    continue;
                }
                Boolean isFilled = false;
                final String customfieldName = "custom" + (i + 1);
                // A text answer counts only when it is not blank after trimming; a spinner answer
                // counts only for a row after the prompt.
                if (view instanceof EditText) {
                    if (null != AppUtil.getEditTextValue(this, customQuestionIds[i])
                            && !AppUtil.getEditTextValue(this, customQuestionIds[i]).trim().equals("")) {
                        isFilled = true;
                    }
                    else {
                        isFilled = false;
                    }
                }
                else if (view instanceof Spinner) {
                    final int selectedItemPosition = ((Spinner) view).getSelectedItemPosition();
                    if ((selectedItemPosition != AdapterView.INVALID_POSITION) && (selectedItemPosition != 0)) {
                        isFilled = true;
                    }
                    else {
                        isFilled = false;
                    }
                }

                // An unanswered required question is reported as "Custom" plus its number, e.g.
                // "Custom3".
                if (fields.contains(customfieldName) && !isFilled) {
                    multivalList.add("Custom" + (i + 1));
                }
            }
        }

        //favoritestore check
        final String requiredString = getString(R.string.edit_required_fields);
        if ((null != requiredString) && (requiredString.trim().length() > 0)) {
            fieldArray = requiredString.split(",");
            fields = new ArrayList<String>();
            for (int i = 0; i < fieldArray.length; ++i) {
                tokenizedFieldName = fieldArray[i];
                fields.add(tokenizedFieldName);
            }

            final View view = findViewById(R.id.favorite_store);

            if ((view != null) && (view.getVisibility() == View.VISIBLE)) {
                if (view instanceof Spinner) {
                    final int selectedItemPosition = ((Spinner) view).getSelectedItemPosition();
                    // The favourite store is checked only while its spinner is visible: no
                    // selection at all is always reported, while the prompt row is reported only
                    // when favoriteStore is required.
                    if ((selectedItemPosition == AdapterView.INVALID_POSITION) || ((selectedItemPosition == 0) && fields.contains("favoriteStore"))) {

                        multivalList.add(getString(R.string.favorite_store));
                    }
                }
            }
        }

        final String requiredCount = "" + multivalList.size();
        if (multivalList.size() > 0) {
            String hint = "";
            StringBuilder hintBuilder = new StringBuilder(getString(R.string.required_fields_text));
            String currentHint = "";
            // In birth-month mode hints containing "Date Of Birth" become the month placeholder
            // text, matching the field shown.
            for (final String hintToDisplay : multivalList) {
                currentHint = hintToDisplay;
                if (currentHint.contains("Date Of Birth")) {
                    if ((getResources().getBoolean(R.bool.is_birthmonth_enabled))) {
                        currentHint = getResources().getString(R.string.birthmonthplaceholdertext);
                    }
                }
                hintBuilder.append("\n").append(currentHint);
            }
            hint = hintBuilder.toString();
            AppUtil.showToast(this, hint, false);
            return;
        }

        // With no current task, a queued one may start first; the save task then becomes
        // currentTask4.
        if (currentTask4 == null) {
            runNextQueuedTask(this);
        }
        currentTask4 = new SaveAccountTask().execute();

    }

    /**
     * Fetches stores for the chosen state, up to favorite_store_max_locations, and rebuilds the
     * favourite store spinner from their unique names, sorted, after the prompt.
     */
    public class StateStoresTask extends AsyncTask<Void, Void, Object> {

        public List<Store> stores;

        public String stateProvince;

        StateStoresTask(final String stateProvince)
        {
            this.stateProvince = stateProvince;
        }

        public Object fetchStores()
        {
            // IOException and PxException are only printed, so a failed fetch returns null stores
            // rather than an exception.
            final long perPage = getResources().getInteger(R.integer.favorite_store_max_locations);

            try {
                stores = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(), perPage,
                        stateProvince, null);

            } catch (final IOException e) {
                final String er = "ee" + e.toString();
                e.printStackTrace();
            } catch (final PxException e) {
                e.printStackTrace();
                final String er = "e" + e.toString();
            }
            return stores;
        }

        @Override
        protected Object doInBackground(final Void... b)
        {

            return fetchStores();

        }

        @Override
        public void onCancelled()
        {
            // Runs when the task is cancelled, as onPreExecute does; dismisses the loader it
            // showed, frees currentTask4 and moves to the queue.
            super.onCancelled();
            if (design1Enabled && gifAvailable) {
                validselDialog2.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            currentTask4 = null;
            runNextQueuedTask(EditAccount.this);
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            // The loader is shown before the connection check, so a cancelled task relies on
            // onCancelled to dismiss the loader.
            if (design1Enabled && gifAvailable) {
                validselDialog2.show();
            } else if (progressDialog == null) {
                progressDialog = AppUtil.showProgressDialog(EditAccount.this, R.string.loading_title_label, R.string.loading_title_label, this);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            if (!AppUtil.isConnected(EditAccount.this)) {
                AppUtil.showToast(EditAccount.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(EditAccount.this);
            // get server key
            final String serverKey = prefs.getString("server_key", getString(R.string.server_selection_default));
            String currStoreGroupCode = "";
            final String[] storegroupCodeArray = getResources().getStringArray(
                    R.array.favorite_store_group_code);
            final String[] serverNameArray = getResources().getStringArray(R.array.server_url);
            // With a single store group code equal to "999" the task cancels, and onCancelled
            // hides the loader.
            if (storegroupCodeArray.length == 1) {
                currStoreGroupCode = storegroupCodeArray[0];
                if (currStoreGroupCode.equals("999")) {
                    cancel(true);
                    return;
                }
            }
            else {

                if (serverKey.equals(serverNameArray[0])) {
                    currStoreGroupCode = storegroupCodeArray[0];

                }
                else if (serverKey.equals(serverNameArray[1])) {
                    currStoreGroupCode = storegroupCodeArray[1];

                }
                else {
                    if (serverKey.equals(serverNameArray[2])) {
                        currStoreGroupCode = storegroupCodeArray[2];
                    }
                    else {
                        return;
                    }

                }
            }

        }

        @Override
        public void onPostExecute(final Object storesList)
        {

            super.onPostExecute(storesList);
            // An exception result shows its text, frees currentTask4 and runs the queue before
            // returning.
            if (storesList instanceof Exception) {
                AppUtil.showToast(EditAccount.this, storesList.toString(), true);
                currentTask4 = null;
                runNextQueuedTask(EditAccount.this);
                return;
            }

            if (design1Enabled && gifAvailable) {
                validselDialog2.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            // A null or non-list result keeps the previous stores, but the names below are built
            // only from a non-null result, so the spinner then shows just the prompt.
            if ((storesList != null) && (storesList instanceof List)) {
                EditAccount.this.stores = (ArrayList<Store>) storesList;
            }
            else {
                if (storeNames != null) {
                    storeNames.clear();
                }
                distanceSpinner.setAdapter(null);
            }

            //sorted and filtered storelist
            final ArrayList<String> storesToShow = new ArrayList<String>();
            distanceSpinner.setAdapter(null);

            if ((EditAccount.this.stores != null) && (EditAccount.this.stores.size() > 0) && (storesList != null)) {
                for (int i = 0; i < EditAccount.this.stores.size(); i++) {
                    final Store mStore = EditAccount.this.stores.get(i);

                    storesToShow.add(mStore.getName());
                }
                // Names are deduplicated through a HashSet and sorted: stores named [B, A, B] give
                // rows [prompt, A, B]. Rows therefore do not line up with stores, and
                // buildAccountFields resolves the choice by name.
                final Set<String> storesToShowSet = new HashSet<String>();
                storesToShowSet.addAll(storesToShow);

                storeNames = new ArrayList<String>(storesToShowSet);
                Collections.sort(storeNames);
            }
            else {
                storeNames = new ArrayList<String>();
                storeNames.clear();

            }
            // The prompt always goes to position 0, so the list is never empty and the adapter is
            // always set.
            storeNames.add(0, getString(R.string.favorite_store_spinner_default));
            final Spinner spinnerView = findViewById(R.id.favorite_store);
            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    EditAccount.this, android.R.layout.simple_spinner_item,
                    storeNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            if ((storeNames != null) && (storeNames.size() > 0)) {
                spinnerView.setAdapter(adapter);
            }
            else {
                spinnerView.setAdapter(null);
            }
            spinnerView.setVisibility(View.VISIBLE);
            currentTask4 = null;
            runNextQueuedTask(EditAccount.this);

        }
    }

    /**
     * Starts geofencing from the saved favourite store once accountInfo holds one; SaveAccountTask
     * calls it after a successful save when the granted preference is set.
     */
    public void startGeofence()
    {
        if (accountInfo != null) {
            if (accountInfo.getFields().getFavoriteStore() != null) {
                final String favoriteStore = accountInfo.getFields().getFavoriteStore();
                // The code is cut from the stored text by removing quotes and the word code,
                // splitting on colons and dropping the last character of the second piece:
                // {"code":"123"} becomes {:123}, then "123}", then "123".
                final String fServStore = favoriteStore.replace("\"", "").replace("code", "");
                final String[] getServStores = fServStore.split(":");
                final String servStore = getServStores[1];
                final String FinalSavedStore = servStore.substring(0, servStore.length() - 1);

                final Spinner storeSpinner = findViewById(R.id.favorite_store);
                boolean serverEspFavStore = false;
                try {

                    // The flag turns true at the first spinner row that differs from that code; an
                    // empty spinner leaves it false, and the method returns without starting
                    // anything.
                    for (int i = 0; i < storeSpinner.getCount(); ++i) {
                        if (!storeSpinner.getItemAtPosition(i).equals(FinalSavedStore)) {
                            serverEspFavStore = true;
                            break;
                        }

                    }
                } catch (final NumberFormatException ns) {
                    ns.printStackTrace();
                }
                if (serverEspFavStore) {
                    // geofenceEnabled is set when location_geofence is unset or "true"; otherwise
                    // it keeps its earlier value for the Geofencing call.
                    if ((AppUtil.getStringToPrefs(this, "location_geofence") == null) || (AppUtil.getStringToPrefs(this, "location_geofence").equals("true"))) {
                        geofenceEnabled = true;
                    }
                }
                else {
                    return;
                }
                new Geofencing(this, geofenceEnabled).startGeofence();
            }
        }
    }

}

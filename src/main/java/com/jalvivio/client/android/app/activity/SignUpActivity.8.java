package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.LocationRequest;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.List;

public class SignUpActivity extends DrawerActivity implements View.OnClickListener {

    public static double favoriteStoreMaxDistance;
    public static Long favoriteStoreMaxLocations;

    public Dialog authDialog;
    public boolean dialogMode;
    public boolean dialogPending;
    public String emailAddress;
    public String alternateAddress = "";
    public ProgressDialog loadingDialog6;
    public String currentUrl;
    public String optionalSecondPageFields;
    public String hiddenFieldNames;
    public String hiddenFieldNamesExtra;
    public AsyncTask<?, ?, ?> authTask;

    public boolean hideCardSection = false;

    public ImageView fourthIconView;


    public String lastLocationQuery;

    public LocationRequest locationRequest;

    public List<Store> stores = null;
    public EnrollmentConfig enrollmentConfig2 = null;
    public List<PerksItem> perksItems = new ArrayList<PerksItem>();
    public PerksListViewAdapter perksAdapter;

    public static final int CUSTOM_QUESTION_IDS[] = { R.id.Custom_Question_1, R.id.Custom_Question_2,
            R.id.Custom_Question_3, R.id.Custom_Question_4, R.id.Custom_Question_5, R.id.Custom_Question_6 };

    public static final int customAlertViewIds[] = { R.id.Custom_Question_Alert_1, R.id.Custom_Question_Alert_2, R.id.Custom_Question_Alert_3, R.id.Custom_Question_Alert_4, R.id.Custom_Question_Alert_5, R.id.Custom_Question_Alert_6 };
    public static final int customSpinnerLayoutIds[] = { R.id.Custom_Spin_Lay_1, R.id.Custom_Spin_Lay_2, R.id.Custom_Spin_Lay_3, R.id.Custom_Spin_Lay_4, R.id.Custom_Spin_Lay_5, R.id.Custom_Spin_Lay_6 };
    public EditText emailField, confirmEmailField, emailField2;
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> customQuestionSelections = new SparseArray<EnrollmentConfigSelectionFieldValues[]>();

    public TextView pageTitleView, perksLabel, infoLabel, customAlertView;
    public Spinner salutationSpinner, birthMonthSpinner;
    public ListView perksList;
    public boolean hasMemberData = false;
    public boolean hasExtraData = false;

    public boolean isAnniversaryEnabled = false;

    public List<String> pageTags = new ArrayList<String>();

    public MyFocusListener focusListener = new MyFocusListener();

    public int paddingUnit;

    public String spinnerLabel;

    public Typeface editTextTypeface;

    /**
     * Loads the enrollment configuration for the selected server and builds the custom-question
     * views from it. Every exit path (success, exception, cancel) clears authTask and calls
     * runNextQueuedTask, so the queue keeps moving; a new exit path must do the same or later
     * queued tasks never start.
     */
    public class EnrollmentConfigTask extends AsyncTask<Void, Void, Object> {

        public String templateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivity.this)) {
                AppUtil.showToast(SignUpActivity.this, getResources().getString(R.string.not_connected), true);

                // Cancelling here means doInBackground never runs and onCancelled is called
                // instead, which releases authTask and advances the queue.
                cancel(true);

                return;
            }
            // In dialog mode the auth dialog stands in for the progress dialog; onPostExecute and
            // onCancelled check the same two flags to decide which one to close, so the flags must
            // not change while the task runs.
            if (dialogMode && dialogPending) {
                authDialog.show();
            }
            else {

                // The null check keeps a second progress dialog from stacking on one that is still
                // showing; onPostExecute and onCancelled set the field back to null after
                // dismissing it.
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

            // The server key picks the template code by position, so card_template_code must stay
            // in the same order as server_url and hold at least three entries.
            String templateCodeValue;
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
                // An unmatched server key leaves templateCode null, and the request is still sent
                // with a null template code.
                return;
            }

            this.templateCode = templateCodeValue;
            // Preference code end
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Exceptions are returned rather than thrown so onPostExecute, on the UI thread, can
            // tell failure from success by type.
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
                    // The dismiss is skipped once the activity is destroyed, and
                    // IllegalArgumentException is caught because dismissing a dialog whose window
                    // is already detached can throw it.
                    if (loadingDialog6 != null && !isDestroyed()) {
                        loadingDialog6.dismiss();
                        loadingDialog6 = null;
                    }
                }
                catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // On failure the config fields and page state stay as they were; only a toast is shown
            // before the queue moves on.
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

            LinearLayout customQuestionLayout = (LinearLayout) findViewById(R.id.custom_questions_enroll_layout);

            // The custom question container starts hidden and is shown again only once a custom
            // field has been processed.
            customQuestionLayout.setVisibility(View.GONE);

            if (enrollmentConfig2 != null) {

                // splitting the configured field lists on ","

                ArrayList<String> sDispFrmConfigFields = null;
                ArrayList<String> sDispExtraFrmConfigFields = null;

                // String concatenation turns a null field into the text "null", so the combined
                // string is never null or empty and the checks below always pass; a null part
                // becomes a harmless "null" entry in the list.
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

                // Same rule as above: a field name counts as displayed if it appears in either the
                // visible-page lists or the hidden-field lists.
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
                            if (field.getType().equalsIgnoreCase("multi-selection")) {
                                EnrollmentConfigMultiSelectionField tempField = (EnrollmentConfigMultiSelectionField) field;
                                if (tempField.getValues() != null) {

                                    perksLabel.setText(tempField.getLabel());
                                    if (perksList.getVisibility() == View.VISIBLE) {
                                        perksLabel.setVisibility(View.VISIBLE);
                                    }
                                    // perksItems is an instance list that is never cleared here,
                                    // so running this task twice would add each perk a second
                                    // time.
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

                    // Only custom1 through custom6 are handled, which matches the six entries in
                    // each of the id arrays below.
                    if (field.getField().equalsIgnoreCase("custom1") || field.getField().equalsIgnoreCase("custom2")
                            || field.getField().equalsIgnoreCase("custom3") || field.getField().equalsIgnoreCase("custom4")
                            || field.getField().equalsIgnoreCase("custom5") || field.getField().equalsIgnoreCase("custom6")) {

                        String sFieldType = field.getField();
                        int customQuestionNumber = 0;
                        try {
                            // The number follows the six-character "custom" prefix, so "custom3"
                            // parses to 3; a non-numeric suffix skips the field.
                            customQuestionNumber = Integer.parseInt(sFieldType.substring(6));
                        }
                        catch (Exception ex) {
                            continue;
                        }

                        // Converted to a zero-based index into CUSTOM_QUESTION_IDS,
                        // customAlertViewIds and customSpinnerLayoutIds, so "custom3" uses index
                        // 2.
                        customQuestionNumber--;

                        boolean isDisplay = false;

                        if (!isDisplay && sDispFrmConfigFields != null && sDispFrmConfigFields.contains("custom" + (customQuestionNumber + 1))) {
                            isDisplay = true;
                        }
                        if (!isDisplay && sDispExtraFrmConfigFields != null && sDispExtraFrmConfigFields.contains("custom" + (customQuestionNumber + 1))) {
                            isDisplay = true;
                        }


                        // Converts 10dp to pixels, rounded to the nearest pixel: at density 2.0
                        // this gives (int)(20 + 0.5) = 20 px.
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
                                    LinearLayout.LayoutParams relSpinnerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    relSpinnerParams.setMargins(0, paddingInDp, 0, 0);
                                    // Fixed ids let the spinner layout, the spinner and the alert
                                    // text be found again later by question number.
                                    spinnerLay.setId(customSpinnerLayoutIds[customQuestionNumber]);
                                    spinnerLay.setLayoutParams(relSpinnerParams);

                                    Spinner spinner = new Spinner(SignUpActivity.this);
                                    RelativeLayout.LayoutParams relSpinnerChild = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    spinner.setBackgroundResource(R.drawable.input_field_bg);
                                    spinner.setId(CUSTOM_QUESTION_IDS[customQuestionNumber]);
                                    spinner.setBackgroundResource(R.drawable.input_field_bg);
                                    String sLabel = tempField.getLabel();
                                    // This first call's result is discarded; only the assignment
                                    // on the next line changes the label.
                                    truncateText(sLabel, 150);
                                    sLabel = truncateText(sLabel, 150);
                                    spinnerLabel = sLabel;
                                    CustomArrayAdapter arrayAdapter = new CustomArrayAdapter(SignUpActivity.this, R.layout.simple_spinner_item_loader);
                                    arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_item_loader);
                                    // The first adapter item is a prompt made from the prefix, the
                                    // label and a "*" when the field is required, so selection
                                    // position 0 means nothing is chosen and position n maps to
                                    // spinnerItems[n-1].
                                    arrayAdapter.add((sPrefix.trim()) + sLabel + sMandatory);

                                    EnrollmentConfigSelectionFieldValues[] spinnerItems = tempField.getValues();

                                    // A null values array would throw here, because this loop has
                                    // no null check unlike the perks branch.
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

                                    // customAlertView is a single field, so it ends up pointing at
                                    // the last custom question built; the other alert views are
                                    // reached through their ids.
                                    customAlertView = new TextView(SignUpActivity.this);
                                    spinnerLay.addView(customAlertView);
                                    RelativeLayout.LayoutParams errorParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    customAlertView.setId(customAlertViewIds[customQuestionNumber]);
                                    // Anchors the error text to the bottom edge of this spinner,
                                    // using the id set above.
                                    errorParams.addRule(RelativeLayout.ALIGN_BOTTOM, spinner.getId());
                                    errorParams.setMargins(paddingInDp, 0, 0, 0);
                                    customAlertView.setTextSize(10);
                                    customAlertView.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.new_register_primary_color));
                                    customAlertView.setLayoutParams(errorParams);
                                    customAlertView.setVisibility(View.GONE);
                                    customAlertView.setEllipsize(TextUtils.TruncateAt.END);
                                    // The options are stored under the spinner's view id so a
                                    // later selection index can be mapped back to its value code.
                                    customQuestionSelections.put(CUSTOM_QUESTION_IDS[customQuestionNumber], tempField.getValues());

                                    // The row is added hidden; showPage decides when custom
                                    // questions become visible.
                                    spinnerLay.setVisibility(View.GONE);
                                    customQuestionLayout.addView(spinnerLay);
                                }
                            }
                            else if (field instanceof EnrollmentConfigEntryField) {

                                if (field.getType().equalsIgnoreCase("entry")) {

                                    EnrollmentConfigEntryField tempField = (EnrollmentConfigEntryField) field;

                                       /*
                                       Configuring edit text params
                                       */
                                    RelativeLayout editTextLay = new RelativeLayout(SignUpActivity.this);
                                    LinearLayout.LayoutParams relEditTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    relEditTextParams.setMargins(0, paddingInDp, 0, 0);
                                    editTextLay.setLayoutParams(relEditTextParams);

                                    // confirmEmailField is reused as the handle for each custom
                                    // text entry, so after this loop it refers to the last entry
                                    // field created, not to an email confirmation field.
                                    confirmEmailField = new EditText(SignUpActivity.this);

                                    RelativeLayout.LayoutParams relSpinnerChild = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    confirmEmailField.setId(CUSTOM_QUESTION_IDS[customQuestionNumber]);
                                    confirmEmailField.setTypeface(editTextTypeface);

                                    String sLabel = tempField.getLabel();
                                    String sMandatory = AppUtil.getRequired(SignUpActivity.this, tempField.getField()) ? "*" : "";
                                    sLabel = sLabel + sMandatory;

                                    confirmEmailField.setHint(sLabel);
                                    // The length filter is added only for a positive max length;
                                    // the unboxing comparison would throw if getMaxLength returned
                                    // null.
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

                                    // ALIGN_PARENT_BOTTOM takes no anchor, so the id passed here
                                    // is taken as the rule's value and the alert is pinned to the
                                    // bottom of editTextLay.
                                    errorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, confirmEmailField.getId());

                                    customAlertView.setTextSize(10);
                                    customAlertView.setTextColor(ContextCompat.getColor(SignUpActivity.this, R.color.new_register_primary_color));
                                    customAlertView.setLayoutParams(errorParams);
                                    customAlertView.setVisibility(View.GONE);
                                    customQuestionLayout.addView(editTextLay);
                                }
                            }
                        }

                        // This runs for every matching custom field, even one that is not
                        // displayed, so the container shows once any custom1..custom6 field is
                        // present in the config.
                        customQuestionLayout.setVisibility(View.VISIBLE);
                    }
                }

                boolean checkFirstField = TextUtils.isEmpty(emailAddress) ? false : true;
                boolean checkFirstPageField = TextUtils.isEmpty(alternateAddress) ? false : true;


                // Page selection: a known email address leads to page 1, no alternate address
                // leads to page 3 or 4, and otherwise page 2 is shown.
                if (checkFirstField) {
                    showPage(1);
                    pageTitleView.setText(getResources().getString(R.string.page_title_1));
                }
                else if (!checkFirstPageField) {

                    boolean condition1 = (hasMemberData && hasExtraData) && !hideCardSection;
                    boolean condition2 = (!hasMemberData && !hasExtraData) && !hideCardSection;

                    boolean condition3 = (hasMemberData && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) && !hideCardSection;
                    // Page 3 is shown when member and extra data are both present or both absent,
                    // or when member data exists and reverse enroll is off; in every case only
                    // when the card section is not hidden.
                    if (condition1 || condition2 || condition3) {
                        showPage(3);

                    }
                    else {
                        // When anniversary is enabled no page is chosen here, so the current page
                        // stays as it is.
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
            // Runs after every successful result, including a null config, so the scroll state
            // reflects the views just added.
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
     * Loads the stores of the configured favorite store group and fills the favorite store
     * spinner; it follows the same authTask queue rule as the config task.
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

            // A single entry of "999" turns the favorite-store lookup off. A single entry with any
            // other value leaves storeGroupCode null, and the request is still sent.
            if (favoriteStoreGroupCodes.length == 1) {
                if (favoriteStoreGroupCodes[0].equals("999")) {
                    cancel(true);
                }
            }
            else {
                // With more than one entry, the group code is picked by the same position as the
                // server in server_url.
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

            if (result instanceof Exception) {
                Exception ex = (Exception) result;
                AppUtil.showToast(SignUpActivity.this, ex.toString(), true);
                authTask = null;
                runNextQueuedTask(SignUpActivity.this);

                return;
            }

            // Any non-list result clears the stores list, so the spinner is repopulated as empty
            // instead of keeping stale entries.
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
     * Finds stores near the given location for the favorite store spinner. Unlike the other tasks
     * it never touches authTask or the queue and shows nothing on failure.
     */
    public class NearbyStoresTask extends AsyncTask<Location, Void, Object> {

        /**
         * This field hides the activity's stores field, so onPostExecute writes to the activity
         * explicitly with SignUpActivity.this.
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

            // The group code picked below is held only in this local and is never passed to the
            // nearby search.
            String storeGroupCode;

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

            // Failures are dropped silently and leave the current store list and spinner
            // unchanged.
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
                // The search is limited by the static favoriteStoreMaxDistance and
                // favoriteStoreMaxLocations, which must be set before this task runs; a null
                // location would throw here and come back as an Exception result.
                stores = AppUtil.sPxAPI.nearbyLocations(SignUpActivity.this, location.getLatitude(), location.getLongitude(), favoriteStoreMaxDistance, favoriteStoreMaxLocations, lastLocationQuery);

            }
            catch (Exception e) {
                return e;
            }
            return stores;
        }
    }


}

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
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the sign up view for the user to register into the application
 */
public class SignUpActivityDesign1 extends DrawerActivity implements
                View.OnClickListener {

    /** The currently running async task */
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
                // Any failure is returned rather than thrown, because this runs on the background
                // thread. onPostExecute then tells the two outcomes apart by type.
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
            // When offline, the user gets a toast and the task is cancelled. doInBackground is
            // then skipped and only the cancellation path runs.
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
                // With a single configured code, the value "999" cancels the task, so no
                // nearby-store request is made.
                if (storeGroupCodes.length == 1) {
                    defaultStoreGroupCode = storeGroupCodes[0];
                    if (defaultStoreGroupCode.equals("999")) {
                        cancel(true);
                    }
                } else {

                    // The selected server's position in server_url picks the code at the same
                    // position. The two arrays must stay in the same order. A server that matches
                    // none of the first three entries leaves the code unset.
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
            // A failed lookup shows nothing and leaves nearbyStores as it was.
            if (result instanceof Exception) {

            } else {

                if (result != null && result instanceof List<?>) {
                    // The result is cast to ArrayList. A blank Store is inserted at index 0, so
                    // every real store is shifted down by one position in the displayed list.
                    nearbyStores = (ArrayList<Store>) result;
                    final Store store1 = new Store();
                    nearbyStores.add(0, store1);

                } else {
                    // Any non-list result clears the previous stores before the display is
                    // refreshed.
                    nearbyStores = null;

                }
                showNearbyStores(SignUpActivityDesign1.this);

            }
        }
    }

    /** The search radius for nearby stores */
    public static double searchRadius;

    /** The search limit for nearby stores */
    public static Long searchLimit;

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
    public Dialog dialog;
    public boolean activityVisible;

    /** The page title */
    public TextView pageTitle;

    /** The enrollment config obtained from the service */
    public EnrollmentConfig enrollmentConfig = null;

    /** These fields are to inflate the views in code */
    public int currentStep;
    public int horizontalSpacing;
    /** Typeface for setting the secondary Font **/
    public Typeface secondaryTypeface;

    /** A list for holding the perkItem object */
    public List<PerksItem> perksItems = new ArrayList<PerksItem>();

    /** List view to display PerksItem objects */
    public ListView perksList;

    /** Text view to display the perks list header */
    public TextView perksLabel;

    
    /** A map for holding the association between Question Ids and the response options */
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> questionValuesById = new SparseArray<EnrollmentConfigSelectionFieldValues[]>();
    

    /** Comma separated lists of the custom questions to show */
    public String cardTemplateCode;
    public String authGrantUrl;

    /** The boolean values */
    public boolean hasCustomerId = false;
    public boolean hasLoyaltyCard = false;
    public boolean isExistingCardMode = false;

    public String cardNumberInput;
    public String cardNumber = "";

    /** The Stored input string values for all the fields */
    public String firstStepValue;
    public String secondStepValue = "";
    public String birthDate;

    /** The Default store group code */
    public String storeGroupCode;

    /** The string values obtained from the enrollment config */
    public String currentSelection;
    public String selectedValue;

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

    public InputStream inputStream;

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
            // This dismisses whichever dialog onPreExecute would have shown. progressDialog is set
            // to null so the next run creates a new one.
            if (activityVisible && isDialogMode) {
                dialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // The reference is cleared so another task can be started after a cancellation.
            currentTask13 = null;
            clearCurrentTask(SignUpActivityDesign1.this);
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
                    // A new progress dialog is created only when none exists, so repeated runs do
                    // not stack dialogs. It cannot be cancelled by touch or by the back button.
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
                // The card template code is chosen by the same index as the server URL. If no
                // server matches, serverCode stays null and is passed to getEnrollmentConfig as
                // is.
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
                    // The dialog is dismissed only while the activity still exists.
                    // IllegalArgumentException is caught because dismissing a dialog whose window
                    // is already gone can throw it.
                    if (progressDialog != null && !isDestroyed()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // On an error, the toast shows the exception text, and the method returns before the
            // layout is built, the page is chosen or checkScrollable runs.
            if (result instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, result.toString(),
                                true);
                currentTask13 = null;
                clearCurrentTask(SignUpActivityDesign1.this);
                return;
            } else if (result != null
                            && result instanceof EnrollmentConfig) {
                enrollmentConfig = (EnrollmentConfig) result;
            } else {
                enrollmentConfig = null;
            }



            final LinearLayout customQuestionEnrollLayout = findViewById(R.id.custom_questions_enroll_layout);
            // The questions container starts hidden. It is shown again only once a custom1 to
            // custom6 field has been processed.
            customQuestionEnrollLayout.setVisibility(View.GONE);

            if (enrollmentConfig != null) {

                // The two strings are joined with a comma, so this is never blank. If either part
                // is null, Java concatenation inserts the text "null" as an entry. If both parts
                // are empty, the result is ",". Splitting "," gives a zero-length array, because
                // trailing empty strings are dropped, so cardTypes ends up null.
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

                // This works the same way as the list above. The comma keeps the string non-blank,
                // and ",".split(",") yields no entries, which leaves currentCountries null.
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

                    if (config.getField().equalsIgnoreCase("perks")) {
                        if (config instanceof EnrollmentConfigSelectionField
                                        && ((EnrollmentConfigField) config)
                                                        .getType().equalsIgnoreCase(
                                                                        "multi-selection")) {
                            final EnrollmentConfigMultiSelectionField selectionConfig = (EnrollmentConfigMultiSelectionField) config;

                            if (selectionConfig.getValues() != null) {
                                perksLabel.setText(selectionConfig.getLabel());
                                // The perks header is shown only if the perks list itself is
                                // already visible. Otherwise only its text is set.
                                if (perksList.getVisibility() == View.VISIBLE) {
                                    perksLabel.setVisibility(View.VISIBLE);
                                }
                                for (EnrollmentConfigSelectionFieldValues values : selectionConfig.getValues()) {
                                    PerksItem item = new PerksItem(
                                                    values.getCode(),
                                                    values.getLabel());
                                    // Perk items are appended to perksItems, and the list is not
                                    // cleared in this method.
                                    perksItems.add(item);
                                }
                                // An adapter is attached only when there is at least one perk.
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
                        final CharSequence inputStr = config.getField();
                        int posCustom = 0;
                        try {
                            // "custom" is six characters long, so the text after index 6 is the
                            // question number. For example, "custom3" gives 3. If that text does
                            // not parse, this field is skipped.
                            posCustom = Integer.parseInt(inputStr.subSequence(6, inputStr.length()).toString());
                        } catch (Exception ex) {
                            continue;
                        }
                        // The question number is turned into a zero-based index for the three
                        // parallel id arrays. For example, "custom3" gives pos 2, and "custom6"
                        // gives 5, the last slot of the six-entry arrays.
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
                            if (config instanceof EnrollmentConfigSelectionField && ((EnrollmentConfigField) config)
                                            .getType()
                                            .equalsIgnoreCase("selection")) {

                                final EnrollmentConfigSelectionField selectionConfig = (EnrollmentConfigSelectionField) config;
                                final String hintStar = getResources().getString(R.string.spinner_first_item_prefix);
                                String star = "";
                                // A required question gets a trailing "*" on its label.
                                if (AppUtil.getRequired(SignUpActivityDesign1.this, selectionConfig.getField())) {
                                    star = "*";
                                }

                                final RelativeLayout customRelLayout = new RelativeLayout(
                                                SignUpActivityDesign1.this);
                                LinearLayout.LayoutParams customRelLayoutParams = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT);
                                // The top margin is twice the step size, and the bottom margin is
                                // one step.
                                customRelLayoutParams.setMargins(horizontalSpacing, currentStep * 2,
                                                horizontalSpacing, currentStep);
                                customRelLayout.setBackgroundResource(R.drawable.register_input_field_bg_design1);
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


                                 // The label shown on the row is capped by truncateWithEllipsis
                                 // with a limit of 150.
                                 selectedValue = truncateWithEllipsis(selectionConfig
                                                .getLabel(),150);

                                final ArrayList<String> responseOptions = new ArrayList<>();
                                questionLabelTextView.setText(hintStar.trim() + selectedValue + star);
                                // The same label text is passed to the selection listener so it
                                // can rebuild the row's text.
                                String custText = hintStar.trim() + selectedValue + star;
                                // An empty first option is placed before the labels. Sheet
                                // position i (for i ≥ 1) therefore matches
                                // selectionConfig.getValues()[i - 1].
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
                                // distanceSpinner.
                                customErrorMsgParams.addRule(RelativeLayout.ALIGN_BOTTOM, distanceSpinner.getId());
                                customErrorMsgParams.setMargins(horizontalSpacing * 2,
                                                0, 0, 0);
                                fieldErrorView.setTextSize(10);
                                fieldErrorView.setTextColor(ContextCompat.getColor(SignUpActivityDesign1.this, R.color.primary_color));
                                fieldErrorView.setLayoutParams(customErrorMsgParams);
                                fieldErrorView.setVisibility(View.GONE);
                                fieldErrorView.setEllipsize(TextUtils.TruncateAt.END);

                                // custom stored values
                                questionValuesById.put(CUSTOM_QUESTION_IDS[pos], selectionConfig.getValues());

                             
                                // The selection row is added hidden. Something else must make it
                                // visible before the user can see it.
                                customRelLayout.setVisibility(View.GONE);
                                customQuestionEnrollLayout.addView(customRelLayout);   
                			
                                final ListBottomSheet listBottomSheet = new ListBottomSheet();
								final BottomSheetDialog bottomSheetDialog = listBottomSheet
										.createQuestionListBottomSheet(SignUpActivityDesign1.this, responseOptions,
												selectionConfig.getLabel());

								// When an option is picked, the listener updates the question
								// label on this row.
								listBottomSheet.setListChangeListener(new QuestionSelectionListener(SignUpActivityDesign1.this, questionLabelTextView, custText));

								// Tapping anywhere on the row opens the sheet of options built
								// above.
								customRelLayout.setOnClickListener(new QuestionOpenClickListener(SignUpActivityDesign1.this, bottomSheetDialog));

                            } else if (config instanceof EnrollmentConfigEntryField && ((EnrollmentConfigField) config)
                                            .getType()
                                            .equalsIgnoreCase("entry")) {
                                final EnrollmentConfigEntryField entryConfig = (EnrollmentConfigEntryField) config;
                                final float scale = getResources().getDisplayMetrics().density;
                                // 10 dp is converted to pixels, and the + 0.5 rounds to the
                                // nearest pixel. For example, a density of 2.0 gives 20.5, which
                                // becomes 20 px, and a density of 1.5 gives 15.5, which becomes 15
                                // px.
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

                                // A length filter is installed only for a positive maximum.
                                // setFilters replaces any filters the field already had.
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
                                // The entry field is added hidden, as the selection rows are.
                                customEditText.setVisibility(View.GONE);
                                customInputEditLayout.addView(customEditText);

                                fieldErrorView = new TextView(SignUpActivityDesign1.this);
                                customInputEditLayout.addView(fieldErrorView);
                                RelativeLayout.LayoutParams customErrorMsgParams = new RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                                fieldErrorView.setId(CUSTOM_QUESTION_ALERT_IDS[pos]);
                                customErrorMsgParams.setMargins(horizontalSpacing * 2, 0, 0, 0);
                                // The error label sits at the bottom of the entry layout.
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
                    showPage(1);
                    pageTitle
                                    .setText(getResources()
                                                    .getString(R.string.page_title_1));
                    // The page title is limited to 40 characters with an ellipsis.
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
            // This runs whether or not a configuration was received.
            checkScrollable();
            // The task reference is cleared so a new load can be started.
            currentTask13 = null;

            clearCurrentTask(SignUpActivityDesign1.this);

        }
    }
}

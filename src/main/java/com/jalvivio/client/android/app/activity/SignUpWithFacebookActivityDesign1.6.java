package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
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
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.List;

public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {
    public String selectedValue;
    public ProgressDialog progressDialog;
    public EnrollmentConfig mEnrollmentConfig = null;
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> mSelectionValues = new SparseArray<>();
    public AsyncTask<?, ?, ?> mCurrentTask;
    public ListView perksList;
    public List<PerksItem> perksItems = new ArrayList<>();
    public String fieldOrderHead;
    public String fieldOrderTail;
    public String alertOrderTail;
    public String alertOrderHead;
    private List<String> spinnerTitlesList = new ArrayList<>();
    public RelativeLayout containerLayout;
    public Typeface secondaryTypeface;
    public TextWatcher fieldTextWatcher;
    public String fieldValues;
    public String lastSelectedValue;
    public Dialog customDialog;
    public TextView customAlertView;
    public TextView customQuestionView;
    public boolean customDialogEnabled;
    public boolean design1Enabled;
    public int horizontalSpacing;
    public int min_text_height;
    public EditText editTextField;
    public EditText confirmEditText;
    public TextView infoTextView;
    public TextView messageTextView;
    public TextView statusTextView;
    public static final int[] customAlertIds = new int[]{
            R.id.Custom_Question_Alert_1, R.id.Custom_Question_Alert_2, R.id.Custom_Question_Alert_3,
            R.id.Custom_Question_Alert_4, R.id.Custom_Question_Alert_5, R.id.Custom_Question_Alert_6
    };
    public static final int[] CUSTOM_QUESTION_IDS = new int[]{
            R.id.Custom_Question_1, R.id.Custom_Question_2, R.id.Custom_Question_3,
            R.id.Custom_Question_4, R.id.Custom_Question_5, R.id.Custom_Question_6
    };
    public static final int[] customSpinnerLayoutIds = new int[]{
            R.id.Custom_Spin_Lay_1, R.id.Custom_Spin_Lay_2, R.id.Custom_Spin_Lay_3,
            R.id.Custom_Spin_Lay_4, R.id.Custom_Spin_Lay_5, R.id.Custom_Spin_Lay_6
    };
    public BottomSheetDialog listBottomSheetDialog;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetDialog addressSheet;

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

                // Cancelling here makes the framework skip doInBackground and call onCancelled,
                // which dismisses whichever dialog is in use and clears mCurrentTask.
                cancel(true);
                return;
            }


            // The custom dialog is used only when both flags are set; otherwise a progress dialog
            // is created, and only if none is already showing, so a second task run does not stack
            // dialogs.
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

            // When no server has been saved, the default from resources is used, so serverUrl is
            // never null here.
            String serverUrl = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this).getString("server_key",
                    getString(R.string.server_selection_default));
            String[] templateCodes = getResources().getStringArray(R.array.card_template_code);
            String[] serverUrls = getResources().getStringArray(R.array.server_url);

            // The saved server URL is matched against the first three entries of server_url, and
            // the template code at the same index is used; the two arrays must stay aligned. Any
            // other URL leaves templateCode null, and the task still runs.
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
            // Whichever dialog onPreExecute showed is dismissed, chosen by the same flag test, so
            // the two places must stay in step.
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
                // Any failure is returned as the result instead of being thrown, so onPostExecute
                // on the main thread can report it.
                return AppUtil.sPxAPI.getEnrollmentConfig(SignUpWithFacebookActivityDesign1.this, this.templateCode);
            } catch (Exception e) {
                return e;
            }
        }


        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // isDestroyed guards the dismiss, because the activity may have finished while the
            // request was running.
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

            // The error text is shown to the user, and the method returns before any view is
            // built.
            if (result instanceof Exception) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, result.toString(), true);
                mCurrentTask = null;
                return;
            }

            // Any result that is not an EnrollmentConfig clears the config, which skips all field
            // building below.
            if (result != null && (result instanceof EnrollmentConfig))
                mEnrollmentConfig = (EnrollmentConfig) result;

            else mEnrollmentConfig = null;

            LinearLayout customQuestionsLayout = findViewById(R.id.custom_questions_enroll_layout);
            if (mEnrollmentConfig != null) {
                List<EnrollmentConfigField> fields = mEnrollmentConfig.getConfig();


                // Head and tail are joined with a comma so one split yields both lists; if either
                // half is null, string concatenation turns it into the text "null", which then
                // appears as an ordinary entry and matches no field name.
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


                // Each field is checked against both the perks branch and the custom branch; a
                // field name matches at most one of them.
                for (EnrollmentConfigField field : fields) {

                    // ----- PERKS -----

                    if (field.getField().equalsIgnoreCase("perks")) {
                        // Perks are shown only for a selection field whose type is
                        // "multi-selection"; other perks fields are ignored.
                        if (field instanceof EnrollmentConfigSelectionField
                                && field.getType().equalsIgnoreCase("multi-selection")) {

                            EnrollmentConfigMultiSelectionField perksField = (EnrollmentConfigMultiSelectionField) field;
                            TextView perksTextLabel = findViewById(R.id.perks_label);

                            if (perksField.getValues() != null) {
                                String taggedValues = getApplicationContext().getString(R.string.field_order);

                                // The perks list is made visible only when "perks" is listed in
                                // the field_order resource; the list otherwise keeps its current
                                // visibility.
                                if (taggedValues != null && taggedValues.trim().length() > 0) {
                                    String[] valArr = taggedValues.split(",");
                                    for (String value : valArr) {
                                        if (value.equals("perks")) {
                                            perksList.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                perksTextLabel.setText(perksField.getLabel());

                                // The label follows the list, so perks never show a caption
                                // without a list beneath it.
                                if (perksList.getVisibility() == View.GONE)
                                    perksTextLabel.setVisibility(View.GONE);

                                // Items are appended to perksItems without clearing it first, so
                                // running the task again adds duplicates to the list.
                                for (EnrollmentConfigSelectionFieldValues values : perksField.getValues()) {
                                    PerksItem item = new PerksItem(values.getCode(), values.getLabel());
                                    new StringBuilder("").append(values.getLabel()).append(values.getCode()).toString();
                                    SignUpWithFacebookActivityDesign1.this.perksItems.add(item);
                                }


                                // The adapter is set only when at least one perk exists, so an
                                // empty value list leaves the view without an adapter.
                                if (perksItems.size() > 0) {
                                    PerksListViewAdapter adapter = new PerksListViewAdapter(SignUpWithFacebookActivityDesign1.this,
                                            R.layout.perks_item, perksItems, "edit");
                                    perksList.setAdapter(adapter);
                                }

                            } else {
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
                            // The field name has already matched one of "custom1" to "custom6", so
                            // the six-character prefix leaves a single digit from 1 to 6;
                            // customNum minus one then indexes the three six-entry id arrays, for
                            // example "custom4" gives 4 and index 3.
                            customNum = Integer.parseInt(field.getField().substring(6));
                        } catch (Exception e) {
                            continue;
                        }

                        // the question is only built when it appears in the field order or the alert order
                        boolean sheriff = false;

                        // A custom question is built only when its name appears in the field order
                        // or the alert order; being listed in either one is enough.
                        if (valueList != null
                                && valueList.contains("custom" + customNum)) {
                            sheriff = true;
                        }

                        if (valueList1 != null
                                && valueList1.contains("custom" + customNum)) {
                            sheriff = true;
                        }

                        float scale = getResources().getDisplayMetrics().density;

                        // Fields that are not listed in either order still reach the setVisibility
                        // call below, so the container is shown even if nothing was added to it.
                        if (sheriff) {

                            // Selection

                            if (field instanceof EnrollmentConfigSelectionField && field.getType().equalsIgnoreCase("selection")) {

                                EnrollmentConfigSelectionField selection = (EnrollmentConfigSelectionField) field;

                                RelativeLayout relativeLayout;
                                LinearLayout.LayoutParams layoutParams;
                                ImageView imageView;
                                RelativeLayout.LayoutParams relativeLayoutProperties;
                                RelativeLayout.LayoutParams textView;


                                final String spinnerPrefix = getString(R.string.spinner_first_item_prefix);
                                final String spinnerSuffix = getString(R.string.spinner_first_item_suffix);

                                String requiredLabel;
                                // A required field gets an asterisk after its label; otherwise the
                                // suffix string from resources is used.
                                if (AppUtil.getRequired(SignUpWithFacebookActivityDesign1.this, selection.getField()))
                                    requiredLabel = "*";
                                else
                                    requiredLabel = spinnerSuffix;

                                ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(SignUpWithFacebookActivityDesign1.this, R.layout.simple_spinner_item_loader);
                                // The first adapter entry is a prompt made from the prefix and the
                                // label, so the real values start at position 1.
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
                                // The layout, the question view and the alert view each take their
                                // id from the same index of their own array, so question N always
                                // pairs with alert N and spinner layout N.
                                relativeLayout.setId(customSpinnerLayoutIds[customNum - 1]);
                                relativeLayout.setLayoutParams(layoutParams);

                                // customQuestionView and customAlertView are fields, so each new
                                // custom question replaces the ones held before it; listeners that
                                // use these fields act on the question built last.
                                customQuestionView = new TextView(SignUpWithFacebookActivityDesign1.this);
                                customQuestionView.setId(CUSTOM_QUESTION_IDS[customNum - 1]);
                                customQuestionView.setHint(selection.getLabel());
                                customQuestionView.setTag(customNum - 1);
                                customQuestionView.setTextSize(16);
                                customQuestionView.setPadding(horizontalSpacing * 2, min_text_height * 2, 0, min_text_height * 2);
                                customQuestionView.addTextChangedListener(fieldTextWatcher);
                                // The font is loaded from assets again for each selection
                                // question, unlike entry fields, which reuse secondaryTypeface.
                                Typeface secondaryFont = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.secondary_font));
                                customQuestionView.setTypeface(secondaryFont);
                                customQuestionView.setHintTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.low_contrast_color));
                                customQuestionView.setTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.secondary_color));
                                truncateWithEllipsis(selection.getLabel(), 150);

                                // The label is limited to 150 characters before it goes into the
                                // hint.
                                fieldValues = truncateWithEllipsis(selection.getLabel(), 150);

                                List<String> labelsList = new ArrayList<>();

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

                                textView.addRule(RelativeLayout.ALIGN_BOTTOM, anchorView.getId());
                                textView.setMargins(horizontalSpacing * 2, 0, 0, 0);

                                customAlertView.setTextSize(14);
                                customAlertView.setTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.primary_color));
                                customAlertView.setLayoutParams(textView);
                                customAlertView.setVisibility(View.GONE);
                                customAlertView.setEllipsize(TextUtils.TruncateAt.END);

                                // Selection values are keyed by the question view id, not by
                                // customNum, so a lookup must use the same entry from
                                // CUSTOM_QUESTION_IDS.
                                mSelectionValues.put(CUSTOM_QUESTION_IDS[customNum - 1], selection.getValues());

                                customQuestionsLayout.addView(relativeLayout);

                                ListBottomSheet bss = new ListBottomSheet();
                                // listBottomSheetDialog is also a field, so the sheet built last
                                // is the one every click listener shows.
                                listBottomSheetDialog = bss.createListBottomSheet(SignUpWithFacebookActivityDesign1.this, labelsList, (selection.getLabel()));

                                bss.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                                    @Override
                                    public void itemSelectedListener(int tag, String s) {
                                        customQuestionView.setText(s);
                                        lastSelectedValue = s;
                                        listBottomSheetDialog.dismiss();
                                        selectedValue= s;
                                        customQuestionView.setHint(selectedValue);
                                        // A value shown as "Select" counts as no choice; an empty
                                        // error marks the field, and any other value clears the
                                        // error.
                                        if (customQuestionView.getText().toString().equalsIgnoreCase("Select")) {
                                            customQuestionView.setHintTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.jalvivio_maroon_color));
                                            customQuestionView.setError("");
                                        } else {
                                            customQuestionView.setError(null);
                                        }

                                    }

                                    @Override
                                    public void itemSelectedListener(int tag, int c) {
                                        listBottomSheetDialog.dismiss();

                                        // The codes 9876 and 3456 are compared as given: the first
                                        // shows the sheet again, the second dismisses it, and any
                                        // other value is used as a list position.
                                        if (c == 9876) {
                                            listBottomSheetDialog.show();
                                        } else {
                                            if (c == 3456) {
                                                listBottomSheetDialog.dismiss();
                                            } else {
                                                spinnerTitlesList.remove(spinnerPrefix.trim());
                                                // The prefix and label are inserted at position c,
                                                // so c must lie between 0 and the list size or add
                                                // throws.
                                                spinnerTitlesList.add(c, spinnerPrefix + " " + selection.getLabel());
                                            }
                                        }
                                    }
                                });

                                // The text view and its container both open the sheet, and the
                                // keyboard is hidden first so the sheet is not covered.
                                customQuestionView.setOnClickListener (new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AppUtil.SoftKeyboardDown(SignUpWithFacebookActivityDesign1.this);
                                        listBottomSheetDialog.show();
                                    }
                                });
                                relativeLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AppUtil.SoftKeyboardDown(SignUpWithFacebookActivityDesign1.this);
                                        listBottomSheetDialog.show();

                                    }
                                });
                            }

                            // Entry

                            else if (field instanceof EnrollmentConfigEntryField && field.getType().equalsIgnoreCase("entry")) {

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

                                // The entry box takes the question id, so the alert below it can
                                // anchor to it through the BELOW rule.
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
                                // Required entry fields get an asterisk on the hint, the same
                                // marker that selection fields use.
                                if (AppUtil.getRequired(SignUpWithFacebookActivityDesign1.this, entryField.getField()))
                                    customAlertHeadedText = customAlertHeadedText + "*";

                                confirmEditText.setHint(customAlertHeadedText);
                                confirmEditText.setHintTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.low_contrast_color));
                                confirmEditText.setTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.secondary_color));

                                textView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                                customAlertView.setId(customAlertIds[customNum - 1]);
                                // The alert's tag is the digit left after "custom", as a string,
                                // while the edit text's tag is the zero-based index as an Integer.
                                customAlertView.setTag(entryField.getField().substring(6));
                                List<String> stringList = new ArrayList<>();
                                stringList.add(entryField.getField());

                                String valueOfCustom = (customNum - 1) + "";

                                textView.setMargins(horizontalSpacing * 2, 0, 0, 0);
                                textView.addRule(RelativeLayout.BELOW, confirmEditText.getId());
                                customAlertView.setTextSize(14);
                                customAlertView.setTypeface(secondaryTypeface);
                                customAlertView.setTextColor(ContextCompat.getColor(SignUpWithFacebookActivityDesign1.this, R.color.primary_color));
                                customAlertView.setLayoutParams(textView);
                                customAlertView.setVisibility(View.GONE);


                                // A length filter is set only for a positive max length; zero or
                                // less leaves the input unlimited. setFilters replaces any
                                // existing filters.
                                if (entryField.getMaxLength() > 0) {
                                    InputFilter[] filterArray = new InputFilter[1];
                                    filterArray[0] = new InputFilter.LengthFilter(entryField.getMaxLength().intValue());
                                    confirmEditText.setFilters(filterArray);
                                }

                                customQuestionsLayout.addView(relativeLayout);

                            }

                        }
                        customQuestionsLayout.setVisibility(View.VISIBLE);
                    }
                }


            }
            // mCurrentTask is cleared on every path that finishes, so a new task can be started
            // later.
            mCurrentTask = null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class SsoConfigTask extends AsyncTask<Void, Void, Void> {
        public String templateCode;
        public final GuestAuthenticationFields authFields;

        /**
         * The api argument is not stored; the sign-in call goes through AppUtil.sPxAPI.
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

            // This repeats the server-to-template mapping used by the enrollment task; both must
            // change together.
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
                // The scope string and the client credentials from resources go to the SSO sign-in
                // together with the chosen template code.
                AppUtil.sPxAPI.signInSSO(SignUpWithFacebookActivityDesign1.this,this.templateCode, this.authFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");
            } catch (Exception e) {
                toString();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Only the task reference is cleared; this task shows no dialog, so there is nothing
            // to dismiss.
            mCurrentTask = null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            mCurrentTask = null;
        }
    }

}

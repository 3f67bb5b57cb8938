package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.WorkQueue;
import common.text.outline.helpers.TextHelper;
import signup.ui.root.layout.keyboard.listener.SignUpGlobalLayoutListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpActivity extends DrawerActivity implements
View.OnClickListener {
    public static double favoriteStoreMaxDistance;
    public static Long favoriteStoreMaxLocations;
    public static final int[] CUSTOM_QUESTION_IDS = new int[] {
            R.id.Custom_Question_1, R.id.Custom_Question_2, R.id.Custom_Question_3,
            R.id.Custom_Question_4, R.id.Custom_Question_5, R.id.Custom_Question_6
    };
    public RelativeLayout existingCardLayout, customQuestionLayout;
    public LinearLayout buttonContainer;
    public EditText customEditField, lastNameField, nameField, phoneField,
    mobilePhoneField;
    public TextView headingRowLabel, pageTitleView, cancelButton,
    nextButton, nextButton2, linkLabel, buttonLabel, bottomNextButton;
    public ImageView fourthIconView, firstIconView;
    public Spinner birthMonthSpinner;
    public ListView perksList;
    public boolean currentPage2, isSecondPageShown, hasMemberData = false, hasExtraData = false, isAnniversaryEnabled = false;
    public Integer phoneDigitCount;
    public String optionalSecondPageFields, hiddenFieldNamesExtra, hiddenFieldNames, currentUrl, emailAddress;
    public String alternateAddress = "";
    public TextView cardErrorLabel = null;
    public List<String> pageTags = new ArrayList<>();
    public int activePage = -1;
    public int currentPage = 0;
    public EditText emailField2;
    public MyFocusListener focusListener = new MyFocusListener();
    public WorkQueue<AsyncTask<?, ?, ?>> asyncTaskQueue;
    public AsyncTask<?, ?, ?> authTask;
    public List<Store> stores = null;
    public String favoriteStoreMaxDistanceText, favoriteStoreMaxLocationsText, lastLocationQuery;
    public Typeface editTextTypeface;
    public Map<String, String> fieldErrors = new HashMap<>();
    public boolean firstPageDirty = false, isFormReady = false, isSigninRefreshEnabled  = false, dialogMode, enrollmentConfig,dialogPending;
    public Dialog mDialog;
	public boolean hideCardSection = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.nextTextView:
        case R.id.nextTextView_new:
            // With 8-digit phone numbers the phone fields of the current page are validated first
            if (null != phoneDigitCount && phoneDigitCount == 8) {
                // The 8-digit phone check is skipped when the configured digit count is "14" or
                // empty, even if phoneDigitCount is 8.
                if (!getResources().getString(R.string.NumberOfDigitsForPhone).equals("14")) {
                    if (!TextUtils.isEmpty(getResources().getString(R.string.NumberOfDigitsForPhone))) {
                        boolean isPhoneValidated = true;
                        if (currentPage == 1) {
                            // emailAddress here holds the first page's required and optional field
                            // names joined together, so contains() is a substring test on that
                            // config text, not an email check.
                            if (emailAddress.contains("phone") && emailAddress.contains("mobilePhone")) {
                                // With both phone fields configured on page one, the condition
                                // reduces to requiring both to be valid; one valid field alone
                                // still blocks navigation.
                                if (!isMobilePhoneValid() && !isPhoneValid()
                                || !(isMobilePhoneValid() && isPhoneValid())) { // both fields phone and mobilephone enabled
                                    isPhoneValidated = false;
                                }
                            } else {
                                // Only one phone field is configured on the first page, so each
                                // configured field must validate on its own; the first invalid one
                                // stops the click before any page change.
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
                            // alternateAddress holds the second page's required and optional field
                            // names joined together, so contains("phone") also matches
                            // "mobilePhone".
                            if (alternateAddress.contains("phone") && alternateAddress.contains("mobilePhone")) {
                                isPhoneValidated = false;
                                // With both phone fields on page two, at least one must be valid
                                // to get past this check, and the next check then requires both.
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

                                // The mobile phone result is only recorded here; the shared check
                                // after this block is what returns when it is invalid.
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
            if (currentPage == 1) {
                highlightStep("1");
                // A non-empty second-page field list means page 2 always comes after page 1; the
                // card and password pages are only reached directly when no second-page fields are
                // configured.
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
                // After page 2 the next page is shown first and the sign-up only follows when the
                // button label says Register; otherwise the handler returns before the shared
                // password-page analytics event.
                case 2: //  When in Page:- 2
                    if (!TextUtils.isEmpty(emailAddress)) {
                        highlightStep("2");
                    } else {
                        highlightStep("1");
                    }
                    // Same page 3 routing rule as on page 1; keep the two copies in step.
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
                case 3:
                    highlightStep("3");
                    showPage(4);
                    pageTitleView.setText(R.string.page_title_4);
                    break;
                case 4:
                    pageTitleView.setText(R.string.page_title_4);
                    break;
                // Pages other than 2, 3 and 4 reach here only when currentPage is 0 or unknown,
                // and nothing is tracked.
                default:
                    return;
                }
                // Password Creation Screen
                String eventName = getResources().getString(R.string.create_password_event);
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
    	// Reads configuration and resources before the layout is inflated; everything below relies
    	// on these fields being set.
    	dialogPending = AppUtil.isGifAvaialble(SignUpActivity.this);
        dialogMode = getResources().getBoolean(R.bool.is_design1_enabled);
        mDialog = AppUtil.showValidSelectionDialog(SignUpActivity.this);
        lastLocationQuery = AppUtil.getLocationStoreGroupCode(this);
        favoriteStoreMaxDistanceText = getResources().getString(R.string.favoritestore_maxdistacne);
        favoriteStoreMaxLocationsText = getResources().getString(R.string.favoritestore_maxlocations);
        // These parse the resource strings directly, so a blank or non-numeric max-distance or
        // max-locations value throws here and the activity fails to start.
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
        // emailAddress and alternateAddress are concatenated without a separator, so a name at the
        // end of one list and the start of the next can form a false substring match.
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
            // Both flags keep their false defaults when the intent has no extras.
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
        // A saved API context from a previous instance takes priority; a new one is created only
        // when neither a saved nor an existing static instance is available.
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
        // initLayout runs after the defaults and the API are ready; the layout listener below
        // needs the inflated root view, so it must come after initLayout.
        initializeActivityDefaults();
        initLayout();
        final View activityRootView = findViewById(R.id.signupRootLay);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new SignUpGlobalLayoutListener(this,activityRootView));
        stores = new ArrayList<Store>();
    }

    /**
     * Builds guest credentials from the form; the username and password are included only when
     * customEditField has text, while the card number and registration code are always sent.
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

        // The sign-in task starts only when nameField has text; otherwise a toast is shown and no
        // request is made.
        if (TextHelper.length(nameField) > 0) {
            authTask = new GuestSignInTask(authenticationFields).execute();
        } else {
            AppUtil.showToast(this,
                getString(R.string.valid_edit_text_required), false);
        }
    }

    /**
     * Collects every required field that is still empty across both pages; when any is missing the
     * user is sent back to the page holding the first-page fields, otherwise stale error markers
     * are cleared and registration starts.
     */
    public final void submitSignUp() {

        AppUtil.saveBoolToPrefs(this,"fromapi",false);
        // The two required lists are joined with a comma; if one is empty the split still yields
        // an empty entry, which matches no field name.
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

        // When the email doubles as username, a missing Username entry is not reported as missing.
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
            // The loop index is advanced by TextHelper.addToList, so the step size is decided
            // there; the loop ends only when it returns a value at or past the array length.
            for (int index = 0; index < fieldArray.length; ) {
                index = TextHelper.addToList(fieldArray[index], reqFields, index, 1);
            }
            for (int i = 0; i < CUSTOM_QUESTION_IDS.length; i++) {
                View customQuestionEditLayout = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (customQuestionEditLayout != null) {
                    // Custom question i in CUSTOM_QUESTION_IDS matches the config name "custom"
                    // plus i + 1, for example index 0 to "custom1" and index 5 to "custom6".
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
                        // Spinner position 0 is treated as the placeholder, so it counts as
                        // unanswered just like no selection (-1).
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
            View favouriteStoreLayout = findViewById(R.id.favoriteStore);

            // The favorite store is only checked when its spinner is visible, so a hidden store
            // field is never reported as missing.
            if (favouriteStoreLayout != null && favouriteStoreLayout.getVisibility() == View.VISIBLE) {
                if (favouriteStoreLayout instanceof Spinner) {
                    int selIndex = ((Spinner) favouriteStoreLayout).getSelectedItemPosition();
                    if (selIndex == -1 || selIndex == 0) {
                        // favoriteStore field is not filled.
                        if (reqFields.contains("favoriteStore")) {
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
            for (String fieldName : missingFields) {
                builder.append("\n").append(fieldName);
                // The match is a substring test against the first page's field names; one missing
                // first-page field is enough to send the user to step 1.
                if (emailAddress.contains(fieldName)) {
                    pageOneSelected = true;
                }
            }
            goToStep(pageOneSelected ? "1" : "2");
            AppUtil.showToast(this, builder.toString(), true);
        } else {
            //removing background images from text fields that has incorrect values filled.
            if (fieldErrors != null) {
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
            // RegisterTask starts only after all required fields pass; its handle is kept in
            // authTask.
            authTask = new RegisterTask(null)
            .execute();
        }
    }
    /**
     * Enables the next buttons only when every field in the given comma-separated list counts as
     * filled; an empty or blank list always enables them.
     */
    public static void refreshNextButtonState(SignUpActivity context, int fieldCollectionId) {
        String fieldCollection = context.getString(fieldCollectionId);
        if (!(TextUtils.isEmpty(fieldCollection) || fieldCollection.trim().length() <= 0)) {
            String[] fieldArray = fieldCollection.split(",");
            for (int i = 0; i < fieldArray.length; i++) {
                // With birth month enabled, a required dateOfBirth is checked against the
                // birthmonth view instead.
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
                            // For an EditText the flag is true when the text is empty, so the
                            // count goes up on false; the other branches use the opposite sense.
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
                        // A name that matches a view id but has no view on screen is skipped
                        // without counting, so the total below falls short and the buttons stay
                        // disabled.
                        continue;
                    }
                } else {
                    if (field.contains("custom")) {
                        // Only the last character is read as the question number, for example
                        // "custom3" gives index 2; a non-digit final character throws
                        // NumberFormatException, and "custom0" is skipped.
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
            // Fields with no view and no custom suffix also never count, so the buttons stay
            // disabled while such a name is listed.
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
     * Shows one sign-up page; every call first resets the section visibilities to hidden and the
     * page flags, then opens what that page needs, so visibility from a previous page never
     * carries over.
     */
    public final void showPage(int page) {
        currentPage2 = false;
        isSecondPageShown = false;
        int existingCardLayoutVisiblity = View.GONE;
        int customQuestionVisibility = View.GONE;
        int nextButtonVisiblity = View.GONE;
        int buttonContainerVisibility = View.VISIBLE;
        switch (page) {
            case 1:
                currentPage = 1;
                AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_firstpage, true);
                AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_firstpage, false);
                // Errors saved for page 1 are shown again only after an earlier submission marked
                // the page dirty.
                if (firstPageDirty) {
                    showFieldErrors();
                }
                AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_secondpage, false);
                AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_secondpage, false);
                nextButtonVisiblity = View.VISIBLE;
                nextButton.setText(getString(R.string.next_button));
                currentPage2 = true;
                activePage = 1;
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
                // With only one page tag, page 1 is the last page, so both buttons read Register.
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
                // In the "ISFB" flow the cancel button is disabled on the card page, and Register
                // is disabled too when reverse enroll is off.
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
            // An unknown page number shows the card, custom question and next sections together
            // without changing currentPage.
            default:
                existingCardLayoutVisiblity = View.VISIBLE;
                customQuestionVisibility = View.VISIBLE;
                nextButtonVisiblity = View.VISIBLE;
                break;
        }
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
        if (text != null && text.length() >= charnumber) {
            text = text
                .substring(0, charnumber)
                + "...";
        }
        return text;
    }

    /**
     * Clears the error shown for a field whose view id name has a matching "tv_" label, and resets
     * its style and padding.
     */
    public final void clearFieldError(View view) {
        int viewId = view.getId();
        String fieldName = getResources().getResourceEntryName(viewId);
        if (!TextUtils.isEmpty(fieldName)) {
            int errorId = getResources().getIdentifier(TextHelper.concat("tv_", fieldName) ,"id", getPackageName());
            // A field without a "tv_" label gets no reset at all, and its entry stays in
            // fieldErrors.
            if(errorId > 0) {
                TextView errTextView = (TextView) findViewById(errorId);
                errTextView.setVisibility(View.GONE);
                fieldErrors.remove(fieldName);
                // Padding is 10 dp for most fields and 3 dp for spinners, converted to pixels with
                // rounding; at density 2.0, 10 dp gives (int)(20 + 0.5) = 20 px.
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
}

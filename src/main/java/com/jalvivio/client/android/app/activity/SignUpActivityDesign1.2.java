package com.jalvivio.client.android.app.activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import outlined.support.text.helpers.TextHelper;

/**
 * Design 1 variant of the signup activity.
 * User registration activity where users can register to get to the home screen
 */

public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener{

    public Typeface         secondaryTypeface;
    public TextView         nextButton;
    public TextView         nextButton2;
    public List<Integer>    errorViewIds;
    public List<String>     errorFieldNames;
    public String           currentSelection;
    public ListView         perksList;
    public Map<String,String> fieldErrors = new HashMap<>();
    public boolean          fieldErrorsShown;
    public boolean          fieldErrorsHighlighted;
    public EditText         customerNumberInput, emailInput2, phoneEditText, address1Input, cityInput2;
    public EditText         cardNumberEditText;
    public TextView         pageTitle;
    public TextView faxLabel,errorLabel;
    public String fromInputPage;
    public String          birthDate;
    public List<String>   requiredFieldNames;
    public List<String>   conditionalFieldNames;
    public BottomSheetDialog bottomSheetDialog;
    public Integer phoneCheckStep;

    public int  currentPage     = 0;
    public boolean  hasCustomerId = false;
    public boolean  hasLoyaltyCard = false;
    public boolean  isExistingCardMode = false; 

    public AsyncTask<?, ?, ?>     currentTask13;
    public List<String> completedSteps = new ArrayList<String>();

    public String cardNumberInput2 = "";

    public static final int[] CUSTOM_QUESTION_IDS = {
        R.id.Custom_Question_1,
        R.id.Custom_Question_2,
        R.id.Custom_Question_3,
        R.id.Custom_Question_4,
        R.id.Custom_Question_5,
        R.id.Custom_Question_6
    };
    public String secondStepValue="";
    public String firstStepValue;

    public String defaultErrorMessage,errorMessage;
    public boolean useApiErrorMessage = false;
    public boolean canRegister = false;

    /**
     * Steps back through the signup pages; leaves the screen from the first page.
     */
    @Override
    public void onBackPressed() {
        final Resources resources = getResources();
        if(currentPage == 4) {
            // Returns to page 3 on the same condition that moves page 1 or 2 forward to page 3 in
            // onClick, but without the is_reverse_enroll_enabled check, so this third clause is
            // broader than its forward counterpart. Any other case with a second step falls back
            // to page 2; with no second step, control falls through to page 1.
            if(hasCustomerId && hasLoyaltyCard && !canRegister || !hasCustomerId && !hasLoyaltyCard && !canRegister || hasCustomerId && !canRegister) {
                showPage(3);
                pageTitle.setText(resources.getString(R.string.page_title_3));
                AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                // The indicator shows step 2 only when both earlier steps were recorded in
                // completedSteps; otherwise step 1 is highlighted.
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
            // Both branches return to page 2 and differ only in the indicator: "1" when a first
            // step exists, "0" when page 2 is itself the first visible step.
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
            // Page 1, page 2 without a first step, and any unknown page all leave the screen here.
            super.onBackPressed();
            return;
        }
        showPage(1);
        pageTitle.setText(resources.getString(R.string.page_title_1));
        AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
        highlightStepIndicator("0");
    }

    @Override
    public void onClick(View view) {
        String event = "" ;
        int titleResource = R.string.page_title_1;
        switch(view.getId()) {

        case R.id.nextTextView:
        case R.id.nextTextView_new:
            // Phone validation runs only when phoneCheckStep is 8. A digit setting of "14" or an
            // empty setting turns the check off completely, and an invalid number returns without
            // advancing the page.
            if (phoneCheckStep != null && phoneCheckStep == 8) {
                if (getResources().getString(R.string.NumberOfDigitsForPhone).equals("14")
                        || TextUtils.isEmpty(getResources().getString(R.string.NumberOfDigitsForPhone))) {
                    // no phone number check for this digit setting
                } else if (currentPage == 1) {
                    if(firstStepValue.contains("phone") && firstStepValue.contains("mobilePhone")) {
                        // This condition reduces to requiring both the mobile and the main phone
                        // number to be valid; failing either one blocks the step.
                        if ((!isMobilePhoneValid() && !isPhoneValid()) || (!isMobilePhoneValid() || !isPhoneValid())) {
                            return;
                        }
                    }else if(firstStepValue.contains("phone") && phoneEditText !=null && (!isPhoneValid())) {
                        return;
                    } else if(firstStepValue.contains("mobilePhone") && emailInput2 !=null && (!isMobilePhoneValid())) {
                        return;
                    }
                } else if (currentPage == 2) {
                    if(secondStepValue.contains("phone") && secondStepValue.contains("mobilePhone")) {
                        if ((!isMobilePhoneValid() && !isPhoneValid()) || (!isMobilePhoneValid() || !isPhoneValid())) {
                            return;
                        }
                    }else if(secondStepValue.contains("phone") && phoneEditText !=null && (!isPhoneValid())) {
                        return;
                    } else if(secondStepValue.contains("mobilePhone") && emailInput2 !=null && (!isMobilePhoneValid())) {
                        return;
                    }
                }
            }
            // The page flow is 1 -> 2 when a second step exists, then 3 when the same
            // customer-id/loyalty-card condition holds, then 4. In existing-card mode the password
            // page is skipped and the form is submitted directly.
            if(currentPage == 1) {
                highlightStepIndicator("1");
                if (!TextUtils.isEmpty(secondStepValue)) {
                    showPage(2);
                    pageTitle.setText(R.string.page_title_2);
                    AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                }else if(hasCustomerId && hasLoyaltyCard && !canRegister || !hasCustomerId && !hasLoyaltyCard && !canRegister
                        || hasCustomerId  && !getResources().getBoolean(R.bool.is_reverse_enroll_enabled) && !canRegister) {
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

                // event and titleResource feed the analytics call at the end. Branches that return
                // early (page 3, or an unknown page) send no event.
                event = getResources().getString(R.string.personal_information_event);
                titleResource = R.string.page_title_1;
            } else if(currentPage == 2) {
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

                // The decision to submit is made from the visible button label, so the check
                // depends on the label reading exactly "Register" (case ignored). A localized
                // label would skip submission.
                if(nextButton.getText().toString().equalsIgnoreCase("Register")) {
                    validateAndSubmit();
                }
                event = getResources().getString(R.string.account_details_event);
                titleResource = R.string.page_title_2;
            } else if(currentPage == 3) {
                // Page 3 always leads to page 4, and the method returns before sending any
                // analytics event.
                highlightStepIndicator("3");
                showPage(4);
                pageTitle.setText(R.string.page_title_4);
                AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                return;
            } else if(currentPage == 4) {
                // On page 4 this method only refreshes the title and logs an analytics event.
                // Submission from the password page does not happen here.
                pageTitle.setText(R.string.page_title_4);
                AppUtil.ellipsizeTextWatcher(pageTitle, null, null, 40);
                event = getResources().getString(R.string.create_password_event);
                titleResource = R.string.page_title_4;
            } else {
                return;
            }
            setGoogleAnalyticsEventTracking(event, getString(titleResource));
            break;
        }
    }

    /**
     * Invokes the login task to enroll an existing loyalty card
     */
    public final void registerExistingCard() {
        GuestAuthenticationFields authFields = new GuestAuthenticationFields();
        // Username and password are attached only when cityInput2 has text; the card number and
        // registration code are always sent.
        if(TextHelper.getTextLength(cityInput2) > 0) {
            authFields.setUsername(AppUtil.getEditTextValue(this, R.id.username));
            authFields.setPassword(AppUtil.getEditTextValue(this, R.id.password));
        }
        authFields.setPrintedCardNumber(AppUtil.getEditTextValue(this, R.id.printedCardNumber));
        authFields.setRegistrationCode(AppUtil.getEditTextValue(this, R.id.registrationCode));

        // The sign-in task starts only when cardNumberEditText is non-empty; otherwise a toast
        // asks for a valid entry.
        if (TextHelper.getTextLength(cardNumberEditText) > 0) {
            currentTask13 = new SignInTask(authFields).execute();
        }else{
            AppUtil.showToast(this, getString(R.string.valid_edit_text_required), false);
        }
    }

    @SuppressWarnings("unchecked")
    public final void validateAndSubmit() {
        // Clears the "fromapi" flag so that showFieldErrors later builds its messages from local
        // resources, unless an API response sets the flag again.
        AppUtil.saveBoolToPrefs(this, "fromapi", false);
        // Input is a comma-separated list of selected field keys. For example,
        // "custom2,favoriteStore" + "," + "" gives the tokens ["custom2", "favoriteStore"], since
        // split drops the trailing empty string.
        String combinedInput = currentSelection + "," + birthDate;
        Map<String, CheckBoxHelper> checkBoxFields = getCheckBoxFields();

        List<String> requiredFields = AppUtil.oloSignUpRequiredFields(this, combinedInput, checkBoxFields, getPhoneFieldKeys(), 
                new ArrayList<String>() {{ add("perks"); }}, getOptionalFieldKeys());

        // If username is required field and email is chosen as username, then remove "Username" field from required
        // fields list.
        if(getResources().getBoolean(R.bool.is_email_as_username_enabled) && requiredFields.contains("Username")) {
            requiredFields.remove("Username");
        }
        combinedInput = currentSelection + "," + birthDate;
        // This check is always true, because the string contains at least the comma.
        if(combinedInput.trim().length() > 0) {
            String[] inputTokens = combinedInput.split(",");
            List<String> selectedFields = new ArrayList<String>();
            for(int i=0; i<inputTokens.length; i = TextHelper.addTokenAndAdvance(inputTokens[i], selectedFields, i, 1)) {}
            // Custom questions map by index: CUSTOM_QUESTION_IDS[0] is "custom1" and so on up to
            // "custom6". A question counts as missing only if it was selected and its view exists
            // and is empty.
            for (int i=0; i<CUSTOM_QUESTION_IDS.length; i++) {
                View customView = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (customView != null) {
                    String customFieldName = TextHelper.newStringBuilder("custom").append(i + 1).toString();
                    boolean fieldHasValue = false;
                    // EditText is checked before TextView because EditText is a subclass of
                    // TextView; reversing the order would send inputs down the spinner path.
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
            View storeView = findViewById(R.id.favoriteStore);
            if (storeView != null && storeView.getVisibility() == View.VISIBLE) {
                // The favorite store is required only when its view is visible, still empty, and
                // "favoriteStore" was among the selected fields.
                if (storeView instanceof TextView && TextHelper.isTextEmpty((TextView) storeView) && selectedFields.contains("favoriteStore")) {
                    requiredFields.add(getString(R.string.favorite_store));
                }
            }
        }

        boolean hasErrors = false;
        if (requiredFields.size() > 0) {
            StringBuilder msg = new StringBuilder(getString(R.string.required_fields_text));
            boolean foundInStep1 = false;
            // If any missing field name appears in the first step's list, the user is sent to step
            // 1; otherwise to step 2. The match is a substring test, so one name contained in
            // another also counts.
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

        // Before a new submission, previous server-side error styling is reset. The id conventions
        // are "<field>" for the input and "tv_<field>" for its error label.
        if (fieldErrors != null) {
            for (Map.Entry<String, String> entry : fieldErrors.entrySet()) {
                String fieldName = entry.getKey();

                int lableResourceId = getResources().getIdentifier(TextHelper.concat("tv_", fieldName), "id", getPackageName());
                int editTextResourceId = getResources().getIdentifier(fieldName, "id", getPackageName());

                View editTextView = findViewById(editTextResourceId);
                TextView labelTextView = (TextView) findViewById(lableResourceId);

                if (editTextView != null && labelTextView != null) {
                    editTextView.setBackgroundResource(R.drawable.input_field_bg_design1);
                    labelTextView.setVisibility(View.GONE);
                }
            }

            // Clearing the map here means showFieldErrors has nothing to show until a new response
            // fills it again.
            fieldErrors.clear();
            fieldErrorsShown = false;
            fieldErrorsHighlighted = false;
        }

        currentTask13 = new RegisterTask(null).execute();
    }

    /**
     * Show error message below the edit texts
     */
    public final void showFieldErrors() {
        // errorViewIds and errorFieldNames are rebuilt from scratch each time, so they must be
        // non-null before this runs.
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

                // A perks list has no label of its own, so its error goes into a toast. The
                // message is looked up as the "<field>_<error>" string, with uniqueness_other as
                // the fallback.
                if (editText instanceof RewardsListView) {
                    
                    int stringResourceId = getResources().getIdentifier(TextHelper.concatThree(fieldName, "_", errorInfo), "string", getPackageName());
                    
                    if(stringResourceId == 0) {
                        stringResourceId = R.string.uniqueness_other;
                    }
                    AppUtil.showToast(this , getString(stringResourceId), false);
                    continue;
                } else if (errorLabelTextView instanceof TextView) {
                    
                    int stringResourceId = getResources().getIdentifier(errorInfo, "string", getPackageName());
                    
                    if(stringResourceId == 0) {
                        stringResourceId = R.string.uniqueness_other;
                    } 
                    View editTextView = findViewById(editTextResourceId);
                    TextView labelTextView = (TextView) findViewById(lableResourceId);

                    if (editTextView != null && labelTextView != null) {

                        editTextView.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                        labelTextView.setVisibility(View.VISIBLE);

                        // The field name is normalized for messages. For example, "dateOfBirth"
                        // becomes "Dateofbirth", which is why the later comparisons ignore case.
                        fieldName = fieldName.substring(0,1).toUpperCase() + fieldName.substring(1).toLowerCase();
                        
                        useApiErrorMessage = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");
                        defaultErrorMessage = (useApiErrorMessage) ? getString(stringResourceId) : TextHelper.appendText(fieldName," ").append(getString(stringResourceId)).toString(); 
                        // Message priority is: the resource text as-is if it already mentions the
                        // field; otherwise the anniversary message for date fields; otherwise the
                        // prefixed default.
                        errorMessage = getString(stringResourceId).toLowerCase().contains(fieldName.toLowerCase()) ? getString(stringResourceId) : fieldName.equalsIgnoreCase("Anniversarydate") || fieldName.equalsIgnoreCase("dateOfBirth") ? getResources().getString(R.string.invalid_anniversary) : defaultErrorMessage;
                        
                        labelTextView.setText(errorMessage);
                        errorShown = true;

                    }
                } else {
                    continue;
                }

                // Only fields whose error label exists get here; others were skipped by the
                // continue above. These are recorded so that the highlight pass below leaves them
                // alone.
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
            // With an error showing, both next buttons are disabled. updateNextButtonState
            // re-enables them only on its empty-list branch while errorViewIds is empty.
            if(errorShown) {
                nextButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_low_contrast_color_bg));
                nextButton.setEnabled(false);          

                nextButton2 .setBackground(ContextCompat.getDrawable(this, R.drawable.button_low_contrast_color_bg));
                nextButton2 .setEnabled(false);
            }


            // Required and conditional fields that have no error get the normal input styling
            // back. The names are also used as view ids, and a name listed in both lists is styled
            // twice.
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
     * Enables the step's next button only when every field listed in the fieldListResId string is
     * filled. Ids that resolve to no view are skipped without counting, so the button stays
     * disabled. An empty list enables both buttons, unless errors are still shown.
     */
    public static void updateNextButtonState(SignUpActivityDesign1 enrollLoyalty, final int fieldListResId, boolean isSecondStep) {
        String requiredFieldList = enrollLoyalty.getString(fieldListResId);
        if (!TextUtils.isEmpty(requiredFieldList) && requiredFieldList.trim().length() > 0) {
            String[] fieldTokens = requiredFieldList.split(",");
            int count = 0;
            for (String fieldId : fieldTokens) {
                fieldId = fieldId.trim();
                int viewId = enrollLoyalty.getResources().getIdentifier(fieldId, "id", enrollLoyalty.getPackageName());
                View view;
                boolean isFilled = true;
                // Ids that do not resolve are handled only for "customN" names; any other unknown
                // name is skipped. A skipped name is not counted, so the filled count can no
                // longer reach the token count.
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
                        // The perks count is read from perksList, not from the resolved view
                        // itself.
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
                    continue;
                }
                if (isFilled) {
                    count++;
                }
            }
            // Step 2 uses nextButton2 and step 1 uses nextButton; the button for the other step is
            // always hidden.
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
                // The button becomes clickable only when all listed tokens were counted as filled.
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
            enrollLoyalty.nextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
            enrollLoyalty.nextButton.setClickable(true);
            enrollLoyalty.nextButton2.setBackgroundResource(R.drawable.button_primary_color_bg);
            enrollLoyalty.nextButton2.setClickable(true);
        }
    }

}

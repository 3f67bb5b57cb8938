package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {
    public CheckBoxHelper checkBoxHelper;


    /**
     * The order of these ids sets the custom question number sent for each view, from 1 to 6.
     */
    public static final int[] CUSTOM_QUESTION_IDS = {R.id.Custom_Question_1, R.id.Custom_Question_2, R.id.Custom_Question_3, R.id.Custom_Question_4, R.id.Custom_Question_5, R.id.Custom_Question_6};
    public BottomSheetDialog addressSheet, calendarSheet;
    public Typeface primaryTypeface, secondaryTypeface;
    public Map<String, String> fieldValues2 = new HashMap<>();
    public String requiredFieldsList;
    public String errorMessage, secondaryFontName;
    public AsyncTask<?, ?, ?> currentTask14;
    public EnrollmentConfig enrollmentConfig = null;
    public SparseArray<EnrollmentConfigSelectionFieldValues[]> selectionValues = new SparseArray<>();
    public Dialog customDialog;
    public TextView dateOfBirthView, countryView, salutationView, birthdayLabelText, anniversaryDateDisplay, dateOfBirthDisplay;
    public EditText addressField, firstNameField, lastNameField, emailField, address1Field, address2Field, addressLine2EditText;
    public EditText birthdayField, lastNameField2, emailField2;
    public EditText addressLineField;
    public boolean locationRequested = false;
    public boolean customDialogEnabled;
    public boolean design1Enabled;
    public CheckBox termsCheckBox;
    public TextView signUpButton;
    public EditText passwordField;
    public EditText cardEditText;
    public String pendingValue = "";

    public RelativeLayout containerLayout;
    public boolean isTermsAccepted;
    public String dateOfBirthValue;
    public boolean fromApi = false;


    public int retryCount, pageIndex;

    public final UserFields buildUserFields() {
        UserFields userFields = new UserFields();
        boolean isChecked = SignUpWithFacebookActivityDesign1.this.termsCheckBox.isChecked();
        // Opt-in always mirrors the terms checkbox state.
        userFields.setOptIn(isChecked ? Boolean.valueOf(true) : Boolean.valueOf(false));
        java.sql.Date dateOfBirth, anniversaryDate = null;
        String pattern = "MM-dd-yyyy";
        Date dob = null, anniversary = null;
        String dateString = AppUtil.getTextValue(SignUpWithFacebookActivityDesign1.this, R.id.dateOfBirth);

        // Typed dates use MM-dd-yyyy, for example "03-15-1990". Text that fails to parse leaves
        // the date null rather than stopping the build.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        if (!TextUtils.isEmpty(dateString)) {

            try {
                dob = dateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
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
        // The username falls back to the email when email-as-username is configured or the
        // username field is empty.
        if (isEmailAsUserName || TextUtils.isEmpty(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.username))) {
            emailText = AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.email);
        } else {
            emailText = AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.username);
        }
        userFields.setUsername(emailText);
        userFields.setPasswordHintQuestion(AppUtil.getTextValue(SignUpWithFacebookActivityDesign1.this, R.id.passwordHintQuestion));
        userFields.setPasswordHintAnswer(AppUtil.getTextValue(SignUpWithFacebookActivityDesign1.this, R.id.passwordHintAnswer));

        if (isTermsAccepted) {
            // The field holds a month name, mapped to a fixed date in that month
            String month = AppUtil.getTextValue(this, R.id.dateOfBirth);
            if (month != null) {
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


                // The mapped value is in yyyy-MM-dd form, unlike the MM-dd-yyyy form of the
                // on-screen fields.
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
            // Without accepted terms, the parsed full date from the field is sent instead, or
            // null.
            userFields.setDateOfBirth(dateOfBirth);
        }


        if (enrollmentConfig != null) {
            String questionValue = "";
            // The bound of 6 matches the length of CUSTOM_QUESTION_IDS. Change both together.
            for (int i = 0; i < 6; i++) {
                View tempCustomQuestionView = findViewById(CUSTOM_QUESTION_IDS[i]);
                if (tempCustomQuestionView != null) {
                    if (tempCustomQuestionView instanceof EditText) {
                        questionValue = (AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, CUSTOM_QUESTION_IDS[i]));
                    } else if (tempCustomQuestionView instanceof Spinner) {
                        int selectedItemPosition = ((Spinner) tempCustomQuestionView).getSelectedItemPosition();
                        // Spinner position 0 is the first entry and -1 means nothing is selected.
                        // Both send a null answer.
                        if (selectedItemPosition != -1 && selectedItemPosition != 0) {


                            // Selection values are keyed by the spinner's view id. The list has no
                            // entry for position 0, so position 3 reads values[2].
                            EnrollmentConfigSelectionFieldValues[] values = selectionValues.get(CUSTOM_QUESTION_IDS[i]);
                            if (values != null) {
                                questionValue = (values[selectedItemPosition - 1].getCode());
                            } else {
                                questionValue = null;
                            }
                        } else {
                            questionValue = null;
                        }
                    }
                    // Question numbers are 1-based: index 0 of CUSTOM_QUESTION_IDS is custom
                    // question 1.
                    userFields.setCustomQuestion(questionValue, i + 1);
                }
            }
        }

        return userFields;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customDialogEnabled = AppUtil.isGifAvaialble(this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        customDialog = AppUtil.showValidSelectionDialog(this);
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // retryCount holds the display width in pixels and pageIndex holds the height.
        retryCount = metrics.widthPixels;
        pageIndex = metrics.heightPixels;
        calendarSheet = new BottomSheetDialog(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.signup_with_facebook_activity_design1, null, false);
        // Index 0 places the inflated layout behind any views the frame already holds.
        frameLayout.addView(view, 0);
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));

        DrawerActivity.btn_drawerIcon.setVisibility(View.GONE);
        titleTextView.setText(getResources().getString(R.string.signup_with_facebook_title_design1));

        // Views must be bound before the watchers below are attached to them.
        initViews();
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
        // The drawer stays locked closed while this screen is shown.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public final void submitGuestAuthentication() {

        GuestAuthenticationFields response = new GuestAuthenticationFields();
        // Username and password are only sent when addressLineField has non-blank text.
        if (addressLineField.getText().toString().trim().length() > 0) {
            response.setUsername(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.username));
            response.setPassword(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.password));
        }
        response.setPrintedCardNumber(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.printedCardNumber));
        response.setRegistrationCode(AppUtil.getEditTextValue(SignUpWithFacebookActivityDesign1.this, R.id.registrationCode));
        // The task only starts when cardEditText has non-blank text. Otherwise a toast is shown
        // and nothing is submitted. The running task is kept in currentTask14.
        if (cardEditText.getText().toString().trim().length() > 0) {
            currentTask14 = new SubmitGuestAuthenticationTask(response).execute();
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

    public String truncateWithEllipsis(String text, int length) {
        // A string whose length equals the limit still gets the ellipsis: ("abcdef", 3) gives
        // "abc..." and ("abc", 3) gives "abc...". Null is returned as is.
        if (text != null && text.length() >= length) {
            return text.substring(0, length) + "...";
        }
        return text;
    }

    /**
     * This method clears the field errors
     */
    public final void clearFieldError(final View v) {
        int id = v.getId();
        String name = getResources().getResourceEntryName(id);
        if (!TextUtils.isEmpty(name)) {
            // The error label id is "tv_" plus the field's entry name, so firstName pairs with
            // tv_firstName. getIdentifier returns 0 when no such id exists, and then nothing is
            // changed.
            int errorId = getResources().getIdentifier("tv_" + name, "id", getPackageName());
            if (errorId > 0) {
                TextView errorMessageView = (TextView) findViewById(errorId);
                errorMessageView.setVisibility(View.GONE);
                // Removing the entry keeps showValidationErrors from showing this error again.
                fieldValues2.remove(name);

                if (v instanceof EditText) {
                    EditText editText = (EditText) v;
                    editText.setTextColor(getResources().getColor(R.color.secondary_color));
                    editText.setTypeface(secondaryTypeface);

                }
                // An EditText is also a TextView, so both branches run for it. That is harmless
                // since both set the same colour and typeface.
                if (v instanceof TextView) {
                    TextView textView = (TextView) v;
                    textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    textView.setTypeface(secondaryTypeface);
                }
                v.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            }
        }
    }

    public final void applyServerErrors(Map<String, List<String>> body) {
        for (Map.Entry<String, List<String>> entry : body.entrySet()) {

            // Each error key must contain a "/". Only the segment after the first "/" is used as
            // the field name, so "x/firstName" gives "firstName".
            String fieldName = entry.getKey().split("/")[1];
            List<String> errors = entry.getValue();
            // put replaces the earlier value, so only the last error listed for a field is kept.
            // Username and password errors are always replaced by fixed message keys, whatever the
            // server text says.
            for (String tempVal : errors) {
                if (fieldName.equalsIgnoreCase("username"))
                    fieldValues2.put(fieldName, "user_name_too_short");
                else if (fieldName.equalsIgnoreCase("password"))
                    fieldValues2.put(fieldName, "password_too_short");
                else
                    fieldValues2.put(fieldName, tempVal);
            }
            // Errors are redrawn once per field entry, not once after the whole map.
            showValidationErrors();
        }
    }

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
                    // Calendar months are zero-based, so a picked month of 3 becomes
                    // Calendar.MARCH.
                    cal.set(toYear, toMonth - 1, toDay);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(fm);
                    String dateStr = dateFormat.format(cal.getTime());
                    anniversaryDateDisplay.setText("" + dateStr);
                } else {
                    // With no date picked, today's date is written, formatted MM-dd-yyyy.
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    // Adding 0 keeps the zero-based month unchanged for cal.set.
                    int month = cal.get(Calendar.MONTH) + 0;
                    int dateOfMonth = cal.get(Calendar.DATE);
                    cal.set(year, month, dateOfMonth);
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat(fm);
                    String dateStr2 = dateFormat2.format(cal.getTime());
                    anniversaryDateDisplay.setText("" + dateStr2);
                }
            }
        });
        dateBottomSheet.show(this);
        dateBottomSheet.updateTitle("SELECT ANNIVERSARY DATE");
        // The minimum number of years comes from resources and is passed on with the alert title
        // and message.
        int age = getResources().getInteger(R.integer.anniversary_date_minimum_years);
        AppUtil.configureDateBottomSheet(dateBottomSheet, age, getResources().getString(R.string.anniversary_date_alert_title), getResources().getString(R.string.anniversary_date_alert_message));
    }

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
                    // Same month conversion as for the anniversary date: the picker month is
                    // 1-based.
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
        // The date of birth picker uses its own minimum years and alert texts.
        int age = getResources().getInteger(R.integer.dob_minimum_years);
        AppUtil.configureDateBottomSheet(dateBottomSheet, age, getResources().getString(R.string.date_of_birth_alert_title), getResources().getString(R.string.date_of_birth_alert_message));
    }

    public final void updateSubmitButton() {

        boolean buttonState;
        // The button is enabled only when no required field remains listed. Any other text
        // disables it and shows the low-contrast background.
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
        if (fieldValues2.size() > 0) {

            for (Map.Entry<String, String> entry : fieldValues2.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Both ids come from the field name. An unknown name yields 0, and then
                // findViewById finds nothing.
                int errorId = getResources().getIdentifier("tv_" + key, "id", getPackageName());
                int viewId = getResources().getIdentifier(key, "id", getPackageName());


                View errorMessageView = findViewById(errorId);
                View v = findViewById(viewId);

                if (v instanceof RewardsListView) {
                    int messageId = getResources().getIdentifier(key + "_" + value, "string", getPackageName());

                } else if (errorMessageView instanceof TextView) {
                    // The stored error value is used as a string resource name.
                    int messageId = getResources().getIdentifier(value, "string", getPackageName());
                    // Any error value with no matching string falls back to the generic message.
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

                    if (v != null && errorTextView != null) {
                        v.setBackgroundResource(R.drawable.input_field_error_bg_design1);
                        errorTextView.setVisibility(View.VISIBLE);

                        // The label is the field name with only its first letter upper-cased:
                        // "firstName" becomes "Firstname".
                        String fieldName = key.substring(0, 1).toUpperCase() + key.substring(1).toLowerCase();
                        fromApi = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");
                        // When the preference "fromapi" is set, the message is shown without the
                        // field name in front of it.
                        if (fromApi) {
                            errorMessage = getString(messageId);
                        } else {
                            errorMessage = new StringBuilder().append(fieldName).append(" ").append(getString(messageId)).toString();
                        }
                        String errorMsgName = getString(messageId).toLowerCase();
                        String voiceErrors = fieldName.toLowerCase();

                        // If the message already mentions the field, it is shown alone so the name
                        // does not appear twice.
                        if (errorMsgName.contains(voiceErrors)) {
                            secondaryFontName = getString(messageId);
                        } else if (voiceErrors.equalsIgnoreCase("Anniversarydate")) {
                            secondaryFontName = getResources().getString(R.string.invalid_anniversary);
                        } else {
                            secondaryFontName = errorMessage;
                        }
                        errorTextView.setText(secondaryFontName);
                    }
                    // Error fields switch to the high-contrast colour; clearFieldError sets them
                    // back to the secondary colour.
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

    public final void displaySignUpFields() {
        //First page required fields
        AppUtil.signUpDisplayFields(SignUpWithFacebookActivityDesign1.this, R.string.signup_required_fields_firstpage, true);
        //First page optional fields
        AppUtil.signUpDisplayFields(SignUpWithFacebookActivityDesign1.this, R.string.signup_optional_fields_firstpage, false);
        //Second page required fields
        AppUtil.signUpDisplayFields(SignUpWithFacebookActivityDesign1.this, R.string.signup_required_fields_secondpage, true);
        //Second page optional fields
        AppUtil.signUpDisplayFields(SignUpWithFacebookActivityDesign1.this, R.string.signup_optional_fields_secondpage, false);

        // Errors already collected are shown again after the fields are laid out.
        if (hasServerErrors) {
            showValidationErrors();
        }
    }

    /**
     * A new list is built on every call, so callers may change it.
     */
    public final List<String> getPhoneFieldNames() {
        List<String> phoneComponentFields = new ArrayList<String>();
        phoneComponentFields.add("phone");
        phoneComponentFields.add("fax");
        phoneComponentFields.add("mobilePhone");

        return phoneComponentFields;
    }

    /**
     * "optIn" is the only field given a checkbox helper.
     */
    public final Map<String, CheckBoxHelper> getCheckBoxHelpers() {
        Map<String, CheckBoxHelper> checkBoxHelpers = new HashMap<String, CheckBoxHelper>();
        checkBoxHelpers.put("optIn", checkBoxHelper);
        return checkBoxHelpers;
    }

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

    public boolean hasServerErrors = false;
    public TextView dayLabel;
    public TextView anniversaryErrorView;
    public TextWatcher fieldTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every text change checks the sign-up button state again. This includes the watcher
            // attached to the button's own text.
            updateSignUpButton(SignUpWithFacebookActivityDesign1.this);
        }
    };
}

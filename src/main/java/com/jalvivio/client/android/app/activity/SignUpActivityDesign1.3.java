package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import shared.text.util.helper.TextHelper;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {

    public BottomSheetDialog bottomSheetDialog;

    public String primaryFontName;
    public InputStream inputStream, headerFontStream, secondaryFontStream;
    public Typeface headerTypeface, primaryTypeface, secondaryTypeface;

    public String firstStepValue, currentSelection, birthDate;

    public LinearLayout pageCountParent, fieldParentLayout;
    public RelativeLayout existingCardParentLayout, pageButtonLayout;

    public TextView pageTitle, nextButton, nextButton2, privacyPolicyNewLabel, dateOfBirthInput, anniversaryDateInput;
    public ScrollView scrollView;
    public EditText pageInputField;

    public int screenWidth, screenHeight;

    public int currentPage = 0;
    public DatePickerHelper dateOfBirthPicker, anniversaryDatePicker;
    public CheckBoxHelper optInCheckBox2;
    public TextView modalHeaderText, modalBodyText;
    public TextView privacyPolicyLabel;

    public boolean hasCustomerId = false;
    public boolean hasLoyaltyCard = false;
    public boolean isExistingCardMode = false;
    public List<String> completedSteps = new ArrayList<>();
    public int currentPage2 = -1;
    public String cardNumberInput;
    public String cardNumber = "";
    public Map<String, String> fieldErrors = new HashMap<>();
    public boolean fieldErrorsShown = false;
    public boolean fieldErrorsHighlighted = false;
    public String secondStepValue = "";
    public boolean canRegister = false;

    /**
     * Switches the form to one of four pages: 1 and 2 are the field pages, 3 is the existing-card
     * page and 4 is the single-input page. Any other number shows every section at once.
     * currentPage and currentPage2 are both set so later layout passes know which page is showing.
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

                // With an existing card and no customer id, page 1 is not the last step, so it
                // keeps "next" and hides the privacy text. The "scroll" pref, written by
                // checkScrollable, picks which of the two privacy labels is in use.
                if (isExistingCardMode && !hasCustomerId && hasLoyaltyCard && canRegister) {
                    nextButton.setText(getString(R.string.next_button));
                    nextButton2.setText(getString(R.string.next_button));
                    if (AppUtil.getBoolToPrefs(getApplicationContext(), "scroll"))
                        privacyPolicyNewLabel.setVisibility(View.GONE);
                    else {
                        privacyPolicyLabel.setVisibility(View.GONE);
                    }
                }
                // Once exactly one step is done, page 1 becomes the final page, so it shows
                // "register" and the privacy text.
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
                AppUtil.signUpDisplayFields(this, R.string.signup_required_fields_secondpage, true);
                AppUtil.signUpDisplayFields(this, R.string.signup_optional_fields_secondpage, false);
                // Errors are reapplied only when applyValidationErrors found a page-2 field among
                // them.
                if (fieldErrorsHighlighted) {
                    showFieldErrors();
                }
                // The page-1 fields share the same parent layout, so they are hidden after the
                // page-2 fields are shown.
                AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_firstpage, true);
                AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_firstpage, true);
                currentPage2 = 2;

                // In existing-card mode page 2 is the last step, so it registers instead of moving
                // on.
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
                fieldParentLayout.setVisibility(View.VISIBLE);
                existingCardParentLayout.setVisibility(View.VISIBLE);
                pageButtonLayout.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Static entry point for callers that hold the activity but not an instance method reference.
     */
    public static void clearFieldError(SignUpActivityDesign1 design, View view) {
        design.clearFieldError(view);
    }

    /**
     * The ellipsis is added when the length reaches maxLength, not only when it goes past it. For
     * example, ("abcdef", 5) gives "abcde..." and ("abcde", 5) also gives "abcde...". Null is
     * returned unchanged.
     */
    public String truncateWithEllipsis(String input, int maxLength) {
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
        // The error label is found by naming convention. A field with id "email" has its label at
        // "tv_email". Fields without such a label are left untouched.
        int viewId = view.getId();
        String resourceEntryName = getResources().getResourceEntryName(viewId);
        if (!TextUtils.isEmpty(resourceEntryName)) {
            int identifier = getResources()
                    .getIdentifier(TextHelper.concat("tv_", resourceEntryName), "id", getPackageName());
            if (identifier > 0) {
                ((TextView) findViewById(identifier)).setVisibility(View.GONE);
                fieldErrors.remove(resourceEntryName);
                // Every recorded error is dropped, not only this field's.
                fieldErrors.clear();
                // An EditText is also a TextView, so both branches run for it. The second one sets
                // the same color and typeface again.
                if (view instanceof EditText) {
                    EditText editText = (EditText) view;
                    editText.setTextColor(getResources().getColor(R.color.secondary_color));
                    editText.setTypeface(secondaryTypeface);
                }
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    textView.setTypeface(secondaryTypeface);
                }
                view.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            }
        }
    }

    /**
     * step is a zero-based dot index as a decimal string. Only the dot at that index gets the
     * primary background, and all others are dimmed.
     */
    public final void highlightStepIndicator(String step) {
        int stepIndex = Integer.parseInt(step);

        for (int i = 0; i < pageCountParent.getChildCount(); i++) {
            TextView dot = (TextView) pageCountParent.getChildAt(i);
            dot.setBackgroundResource(
                    stepIndex == i ? R.drawable.circle_bg_primary_color_design1 : R.drawable.circle_bg_with_low_contrast_color
            );
        }
    }

    /**
     * Keys are slash-separated, and the segment after the first slash is used as the field name,
     * so "x/username" gives "username". Username and password messages are replaced by fixed keys,
     * and other messages are stored as they are. Page 1 takes precedence: if any page-1 field
     * failed, page 1 is shown even when page-2 fields also failed.
     */
    public final void applyValidationErrors(Map<String, List<String>> errors) {
        boolean keyProcessed = false;
        for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
            String field = entry.getKey().split("/")[1];
            for (String msg : entry.getValue()) {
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
            // This is a substring test on the step's field list, so a field name that appears
            // inside another name also matches. firstStepValue must be set before this runs.
            if (firstStepValue.contains(field)) {
                fieldErrorsShown = true;
            }
            // Password never sends the user to page 2, even when it appears in that page's list.
            if (secondStepValue.contains(field) && !field.equalsIgnoreCase("password")) {
                keyProcessed = true;
                fieldErrorsHighlighted = true;
            }
        }

        // If no errors map to a page, they are shown on whatever page is current.
        if (fieldErrorsShown) showPageForStep("1");
        else if (keyProcessed) showPageForStep("2");
        else showFieldErrors();
    }

    /**
     * Maps a one-based page key to the zero-based indicator dot: "1" to 0, "2" to 1, "3" to 2, "4"
     * to 3. The page title is truncated to 40 characters through the ellipsizing watcher.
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
        // eachKey must be a decimal string, because it is parsed as the page number.
        showPage(Integer.parseInt(eachKey));
        highlightStepIndicator(step2);
    }

    /**
     * Loads each configured font from assets and applies it. An empty resource name skips that
     * font. A font that fails to load is logged and leaves its typeface null. The header font is
     * loaded only when isOloEnabled is set.
     */
    public final void checkFontStyle() {
        String headerFontName = getResources().getString(R.string.header_font);
        primaryFontName = getResources().getString(R.string.primary_font);
        String secondaryFontName = getResources().getString(R.string.secondary_font);
        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFontName)) {
            try {
                inputStream = am.open(primaryFontName);

                if (inputStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                    applyPrimaryFont();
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
                    applySecondaryFont();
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
                    applyHeaderFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The listener is registered on every call and stays attached, so it runs on every layout
     * pass. When the content fits in the ScrollView, the "scroll" pref becomes false and the
     * inline nextButton is used. When the content overflows, the pref becomes true and nextButton2
     * is used instead. showPage reads this pref to pick the privacy label.
     */
    public void checkScrollable() {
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
                if ((scrollViewHeight - scrollViewContentHeight) > 0) {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", false);
                    if (currentPage == 1) {
                        // currentSelection and birthDate must be non-null here, because equals is
                        // called on them.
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
                        nextButton.setVisibility(View.GONE);
                        nextButton2.setVisibility(View.GONE);
                    }
                } else {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", true);
                    if (currentPage == 1) {
                        // Button enablement is recomputed from the page's required fields only in
                        // the overflowing layout.
                        updateButtonState(SignUpActivityDesign1.this, R.string.signup_required_fields_firstpage, true);
                        if (!currentSelection.equals("")) {
                            nextButton.setVisibility(View.GONE);
                            nextButton2.setVisibility(View.VISIBLE);

                        } else {
                            nextButton.setVisibility(View.GONE);
                            nextButton2.setVisibility(View.VISIBLE);
                            nextButton2.setBackgroundResource(R.drawable.button_primary_color_bg);
                        }
                    } else if (currentPage == 2) {
                        updateButtonState(SignUpActivityDesign1.this, R.string.signup_required_fields_secondpage, true);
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
     * The picker reports month as 1 to 12, so it is shifted to Calendar's zero-based month. For
     * example, day 7, month 3, year 1990 is shown as "03-07-1990". When hundMillisDelay is false,
     * today's date is written instead of the picked one.
     */
    public void clickBottomSheetAnniversaryDate() {
        DateBottomSheet dateBottomSheet = new DateBottomSheet();
        dateBottomSheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void OnApplyListener(WheelDatePicker materialCalendar, int originalDay, int originalMonth, int originalYear, int day, int month, int year, boolean hundMillisDelay) {
                // The formatted string is discarded. This call has no effect on the field.
                String.format("Selected date changed ! %02d.%02d.%04d -> %02d.%02d.%04d", new Object[]{Integer.valueOf(originalDay), Integer.valueOf(originalMonth), Integer.valueOf(originalYear), Integer.valueOf(day), Integer.valueOf(month), Integer.valueOf(year)});
                if (hundMillisDelay) {
                    Calendar aCalendar = Calendar.getInstance();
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
        // The sheet is shown before its title and limits are set. The minimum age in years and the
        // alert texts come from resources.
        dateBottomSheet.show(this);
        dateBottomSheet.updateTitle("Select Anniversary date");
        AppUtil.configureDateBottomSheet(dateBottomSheet, getResources().getInteger(R.integer.anniversary_date_minimum_years), getResources().getString(R.string.anniversary_date_alert_title), getResources().getString(R.string.anniversary_date_alert_message));
    }

    /**
     * This works the same as clickBottomSheetAnniversaryDate but writes to the date-of-birth
     * field, using the date-of-birth minimum years and alert texts.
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
        if (fieldErrorsShown) {
            showFieldErrors();
        }
        AppUtil.hideFieldsInSignUp(this, R.string.signup_required_fields_secondpage, true);
        AppUtil.hideFieldsInSignUp(this, R.string.signup_optional_fields_secondpage, true);
    }

    public final void enableNavigationButtons() {
        nextButton.setEnabled(true);
        nextButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_primary_color_bg));
        nextButton2.setEnabled(true);
        nextButton2.setBackground(ContextCompat.getDrawable(this, R.drawable.button_primary_color_bg));
    }

    /**
     * The keys differ in form: the anniversary key carries an "_edittext" suffix and the
     * date-of-birth key does not. A picker that was never set is stored as null.
     */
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
        checkBoxFields.put("optIn", optInCheckBox2);
        return checkBoxFields;
    }

    public void hideSoftKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public final List<String> getPhoneFieldKeys() {
        List<String> phoneFields = new ArrayList<>();
        phoneFields.add("phone");
        phoneFields.add("fax");
        phoneFields.add("mobilePhone");
        return phoneFields;
    }

    /**
     * Records the display size in pixels as reported by the default display's metrics.
     */
    public void initializeActivityDefaults() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * These keys are field names as used by the sign-up forms. dateOfBirth and anniversaryDate
     * also appear in getDateFieldKeys.
     */
    public final List<String> getOptionalFieldKeys() {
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
        List<String> dateFields = new ArrayList<>();
        dateFields.add("dateOfBirth");
        dateFields.add("anniversaryDate");
        return dateFields;
    }

}

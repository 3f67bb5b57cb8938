package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.dialog.CheckBoxHelper;
import com.jalvivio.client.android.app.dialog.DatePickerHelper;
import com.jalvivio.client.android.app.util.AppUtil;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpActivity extends DrawerActivity implements View.OnClickListener {

    public ScrollView scrollView;
    public LinearLayout headerLayout2;
    public TextView pageTitleView, nextButton, bottomNextButton;
    public Typeface editTextTypeface, headerTypeface, bodyTypeface;
    public InputStream primaryFontStream, headerFontStream, assetStream;
    public String headerFont, previousStoreName, secondaryFont;
    public DatePickerHelper dateOfBirthPicker, anniversaryPicker;
    public int currentPage = 0, screenWidth, screenHeight;
    public Spinner salutationSpinner, birthMonthSpinner;
    public CheckBoxHelper optInHelper;
    public Map<String, String> fieldErrors = new HashMap<>();
    public boolean firstPageDirty = false, isFormReady = false;
    public String emailAddress, hiddenFieldNames, hiddenFieldNamesExtra, currentUrl, errorMessage, fieldErrorMessage;
    public MyFocusListener focusListener = new MyFocusListener();
    public String alternateAddress = "";
    public boolean fromApi = false;

    /**
     * stepToHighlight must parse as an integer. Each child of headerLayout2 is cast to TextView,
     * so a child of another type throws ClassCastException.
     */
    public final void highlightStep(String stepToHighlight) {
        int stepNumber = Integer.parseInt(stepToHighlight);

        int height = headerLayout2.getChildCount();
        for (int i = 0; i < height; i++) {
            View view = headerLayout2.getChildAt(i);
            // Exactly the child whose index equals the step gets the secondary colour; an index
            // outside the child range leaves all children low-contrast.
            int style = stepNumber == i ? R.drawable.circle_bg_with_secondary_color
                    : R.drawable.circle_bg_with_low_contrast_color;
            ((TextView) view).setBackgroundResource(style);
        }
    }

    public final void showServerErrors(Map<String, List<String>> serverErrors) {
        boolean showPageTwo = false;
        for (Map.Entry<String, List<String>> serverErr : serverErrors.entrySet()) {
            // error keys come as "<prefix>/<fieldName>"
            String key = serverErr.getKey().split("/")[1];
            // Later errors for the same field overwrite earlier ones, so only the last error per
            // key survives in fieldErrors.
            for (String error : serverErr.getValue()) {
                // Username errors collapse to two keys: "username_exists" is kept and every other
                // server code becomes "user_name_too_short".
                if (key.equalsIgnoreCase("username")) {
                    if (error.equalsIgnoreCase("username_exists"))
                        fieldErrors.put(key, "username_exists");
                    else
                        fieldErrors.put(key, "user_name_too_short");
                } else if (key.equalsIgnoreCase("password")) {
                    // Any password error, whatever its code, is shown as too short.
                    fieldErrors.put(key, "password_too_short");
                } else {
                    fieldErrors.put(key, error);
                }
            }

            // A substring test, not equality: a key matching any part of emailAddress marks page
            // one, so a short key like "name" can match a longer field list.
            if (emailAddress.contains(key)) {
                firstPageDirty = true;
            }

            // Password errors never send the user to page two, even when the password field name
            // appears in alternateAddress.
            if (alternateAddress.contains(key) && !key.equalsIgnoreCase("password")) {
                showPageTwo = true;
                isFormReady = true;
            }
        }
        // Page one takes priority over page two, and firstPageDirty is never reset here, so a flag
        // set by an earlier call still forces page one.
        if (firstPageDirty) {
            showPage("1");
        } else if (showPageTwo) {
            showPage("2");
        } else {
            // Field errors are drawn directly only when neither page switch happened.
            showFieldErrors();
        }
    }

    /**
     * Page numbers are 1-based strings while step indicators are 0-based, so page "3" highlights
     * step "2". An unknown page leaves the step empty and highlightStep then throws
     * NumberFormatException.
     */
    public final void showPage(String pageNum) {
        String imageToHighlight = "";
        if (pageNum.equalsIgnoreCase("1")) {
            imageToHighlight = "0";
            // Only page one resets the next button's text; other pages keep whatever text was set
            // before.
            nextButton.setText(getString(R.string.next_button));
            pageTitleView.setText(getString(R.string.page_title_1));
        } else if (pageNum.equalsIgnoreCase("2")) {
            imageToHighlight = "1";
            pageTitleView.setText(getString(R.string.page_title_2));
        } else if (pageNum.equalsIgnoreCase("3")) {
            imageToHighlight = "2";
            pageTitleView.setText(getString(R.string.page_title_3));
        } else if (pageNum.equalsIgnoreCase("4")) {
            imageToHighlight = "3";
            pageTitleView.setText(getString(R.string.page_title_4));
        }
        showPage(Integer.parseInt(pageNum));
        highlightStep(imageToHighlight);
    }

    /**
     * Each font is applied only if its resource name is non-empty and the asset opens; a missing
     * asset is logged and that font group is skipped without affecting the others.
     */
    public final void checkFontStyle() {
        headerFont = getResources().getString(R.string.header_font);
        previousStoreName = getResources().getString(R.string.primary_font);
        secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager assetManager = getResources().getAssets();

        if (!TextUtils.isEmpty(previousStoreName)) {
            try {
                primaryFontStream = assetManager.open(previousStoreName);
                if (primaryFontStream != null) {
                    editTextTypeface = Typeface.createFromAsset(getAssets(), previousStoreName);
                    applyRegularFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                assetStream = assetManager.open(secondaryFont);
                if (assetStream != null) {
                    bodyTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                    applyBoldFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The header font is also gated by isOloEnabled, unlike the primary and secondary fonts.
        if (isOloEnabled && !TextUtils.isEmpty(headerFont)) {
            try {
                headerFontStream = assetManager.open(headerFont);
                if (headerFontStream != null) {
                    headerTypeface = Typeface.createFromAsset(getAssets(), headerFont);
                    applyHeadingFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The listener is never removed, so it runs on every layout pass and rewrites the "scroll"
     * preference and button visibility each time.
     */
    public void checkScrollable(){
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener (new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View view = scrollView;
                int actualViewHeight = view.getMeasuredHeight();
                int computeVerticalScrollRange = ((ScrollView) view).getChildAt(0).getHeight();
                // Content fits when the ScrollView's measured height exceeds its first child's
                // height. For example, 1200 minus 900 is 300, which is more than zero, so there is
                // no scrolling and the bottom button is shown.
                boolean isScrollable = (actualViewHeight - computeVerticalScrollRange) > 0;
                if (!isScrollable) {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", true);
                    switch (currentPage) {
                        case 1:
                            // The primary-colour background is applied only when no field names
                            // are hidden; otherwise visibility changes but the background is left
                            // as it was.
                            if (hiddenFieldNames.equals("")) {
                                bottomNextButton.setVisibility(View.VISIBLE);
                                bottomNextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                                nextButton.setVisibility(View.GONE);
                            } else {
                                bottomNextButton.setVisibility(View.VISIBLE);
                                nextButton.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            if (hiddenFieldNamesExtra.equals("")) {
                                bottomNextButton.setVisibility(View.VISIBLE);
                                bottomNextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                                nextButton.setVisibility(View.GONE);
                            } else {
                                bottomNextButton.setVisibility(View.VISIBLE);
                                nextButton.setVisibility(View.GONE);
                            }
                            break;
                    }
                } else {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "scroll", false);
                    switch (currentPage) {
                        case 1:
                            if (hiddenFieldNames.equals("")) {
                                bottomNextButton.setVisibility(View.GONE);
                                nextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                                nextButton.setVisibility(View.VISIBLE);
                            } else {
                                bottomNextButton.setVisibility(View.GONE);
                                nextButton.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 2:
                            if (hiddenFieldNamesExtra.equals("")) {
                                bottomNextButton.setVisibility(View.GONE);
                                nextButton.setBackgroundResource(R.drawable.button_primary_color_bg);
                                nextButton.setVisibility(View.VISIBLE);
                            } else {
                                bottomNextButton.setVisibility(View.GONE);
                                nextButton.setVisibility(View.VISIBLE);
                            }
                            break;
                        // Pages 3 and 4 hide both next buttons only in the scrollable branch; in
                        // the non-scrollable branch these pages are left unchanged.
                        case 3:
                        case 4:
                            nextButton.setVisibility(View.GONE);
                            bottomNextButton.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public final void showFieldErrors() {
        int errorTextId;
        if (fieldErrors.size() > 0) {
            for (Map.Entry<String, String> fieldError : fieldErrors.entrySet()) {
                String fieldNameToShowError = fieldError.getKey();
                String errorId = fieldError.getValue();
                // Error views are looked up by name: "tv_" plus the field key for the message
                // label, and the bare key for the input.
                int errTextVwId = getResources().getIdentifier("tv_" + fieldNameToShowError, "id", getPackageName());
                int fieldToShowError = getResources().getIdentifier(fieldNameToShowError, "id", getPackageName());
                View inputFieldView = findViewById(errTextVwId);
                View inputTextVwId = findViewById(fieldToShowError);

                // List fields report errors by toast using the string "<field>_<errorId>", falling
                // back to uniqueness_other when no such string exists.
                if (inputTextVwId instanceof RewardsListView) {
                    errorTextId = getResources().getIdentifier(fieldNameToShowError + "_" + errorId, "string", getPackageName());
                    if (errorTextId == 0)
                        errorTextId = R.string.uniqueness_other;
                    AppUtil.showToast(this, getString(errorTextId), false);
                } else if (inputFieldView instanceof TextView) {

                    // An error code with no matching string resource falls back to
                    // uniqueness_other.
                    errorTextId = getResources().getIdentifier(errorId, "string", getPackageName());
                    if (errorTextId == 0)
                        errorTextId = R.string.uniqueness_other;
                    View inputEditTextVwId = findViewById(fieldToShowError);
                    if (inputEditTextVwId != null && inputFieldView != null) {
                        inputEditTextVwId.setBackgroundResource(R.drawable.input_field_error_bg);
                        inputFieldView.setVisibility(View.VISIBLE);
                        // The field name is capitalised for the message, for example "email"
                        // becomes "Email". An empty key would throw here.
                        String firstLetter = fieldNameToShowError.substring(0, 1).toUpperCase();
                        String otherLetters = fieldNameToShowError.substring(1).toLowerCase();
                        String capFieldName = firstLetter + otherLetters;

                        fromApi = AppUtil.getBoolToPrefs(getApplicationContext(), "fromapi");
                        fieldErrorMessage = fromApi ? getString(errorTextId) : capFieldName + " " + getString(errorTextId);
                        // If the message already contains the field name, it is shown as-is. For
                        // "anniversaryDate" the dedicated invalid_anniversary text is used.
                        // Otherwise the field-prefixed message is shown, or the bare message when
                        // the "fromapi" preference is set.
                        errorMessage = getString(errorTextId).toLowerCase().contains(capFieldName.toLowerCase()) ? getString(errorTextId) : capFieldName.toLowerCase().equalsIgnoreCase("Anniversarydate") ? getResources().getString(R.string.invalid_anniversary) : fieldErrorMessage;
                        ((TextView) inputFieldView).setText(errorMessage);
                    }

                    if (inputEditTextVwId instanceof EditText) {
                        ((EditText) inputEditTextVwId).setTextColor(getResources().getColor(R.color.high_contrast_color));
                        ((EditText) inputEditTextVwId).setTypeface(bodyTypeface);
                    }
                }
            }
        }
    }

    public final Map<String, CheckBoxHelper> getCheckBoxFields() {
        Map<String, CheckBoxHelper> checkBoxFieldNames = new HashMap<>();
        checkBoxFieldNames.put("optIn", optInHelper);
        return checkBoxFieldNames;
    }

    public final List<String> getPhoneFields() {
        List<String> phoneFieldNames = new ArrayList<>();
        phoneFieldNames.add("phone");
        phoneFieldNames.add("fax");
        phoneFieldNames.add("mobilePhone");
        return phoneFieldNames;
    }

    public final Map<String, DatePickerHelper> getDateFields() {
        Map<String, DatePickerHelper> dateFieldNames = new HashMap<>();
        dateFieldNames.put("dateOfBirth", dateOfBirthPicker);
        // This key carries an "_edittext" suffix, unlike "anniversaryDate" in getDateFieldNames;
        // callers must use the matching name for each map.
        dateFieldNames.put("anniversaryDate_edittext", anniversaryPicker);
        return dateFieldNames;
    }

    public final List<String> getDropdownFields() {
        List<String> dropdownFields = new ArrayList<>();
        dropdownFields.add("salutation");
        dropdownFields.add("stateProvince");
        dropdownFields.add("passwordHintQuestion");
        dropdownFields.add("country");
        return dropdownFields;
    }

    public final List<String> getDateFieldNames() {
        List<String> dateFields = new ArrayList<>();
        dateFields.add("dateOfBirth");
        dateFields.add("anniversaryDate");
        return dateFields;
    }

    /**
     * Records the default display size in pixels for later layout use.
     */
    public void initializeActivityDefaults() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }
}

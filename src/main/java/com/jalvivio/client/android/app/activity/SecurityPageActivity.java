/*
 * Hosts a two-tab security screen inside the drawer activity's frame: one tab changes the account
 * password and the other turns fingerprint login on or off. Tab clicks, the save button and the
 * fingerprint checkbox all go through onClick, which calls switchTab, the password validation
 * chain or updateFingerprintState. A valid password pair is sent by ChangePasswordTask, which
 * builds the request on the UI thread, calls editAccount in the background and reports the result
 * in a toast. The fingerprint flow checks hardware, permission, enrolled fingers and a secure
 * keyguard. It then either shows an authentication dialog, whose success lands in
 * onFingerPrintSuccess, or re-binds a stored record that belongs to another card number. onResume
 * brings the checkbox, panel background and preference flags in line with the stored fingerprint
 * record, and the backend calls here go through the shared static AppUtil.sPxAPI.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.security.keystore.KeyProperties;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.FingerprintAuthenticationDialogFragment;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.PxDatabase;

import java.io.InputStream;
import java.util.Locale;

import javax.crypto.Cipher;

/**
 * Security page: change password and fingerprint login settings
 *
 */
public class SecurityPageActivity extends DrawerActivity implements View.OnClickListener, FingerprintAuthenticationDialogFragment.FingerPrintSuccess {
    /**
     * View references are looked up once in onCreate, after the layout is inflated. switchTab and
     * the validators use them directly, so none of those may run before that lookup.
     */
    public RelativeLayout changePassContent;
    public RelativeLayout newPassLayout, confirmPassLayout,fingerPrintContent;
    public EditText newPasswordEdit,confirmPasswordEdit;
    public TextView newPasswordLabel, confirmPasswordLabel, securityContentText,enableFingerText;
    public TextView saveText;
    public LinearLayout changePasswordTab, fingerPrintTab, tabLayout;
    public TextView changePassText, fingerPrintText;
    public ImageView changePassImage, fingerPrintImage;
    public Typeface primaryTypeface, secondaryTypeface;
    public InputStream primaryFontStream, secondaryFontStream;
    /**
     * Both managers are obtained only when the design flags allow it on API 23 or later, and stay
     * null otherwise; every fingerprint check treats a null manager as missing hardware.
     */
    public KeyguardManager keyguardManager;
    public FingerprintManager fingerprintManager;
    public Cipher cipher;
    /**
     * Holds the authentication dialog currently kept by this screen, so showFingerPrintDialog can
     * dismiss a visible one before it shows a new one.
     */
    public FingerprintAuthenticationDialogFragment fingerprintDialog=null;
    /**
     * Static, so it refers to the checkbox of the instance whose onCreate ran most recently; the
     * dialog callbacks and onResume change it through this reference.
     */
    public static CheckBox fingerprintCheckbox;
    /**
     * Filled from Settings.Secure.ANDROID_ID just before each register or update call that binds
     * the refresh token to this device.
     */
    public String androidId;
    /**
     * Pixel sizes derived from the screen in onCreate; every margin, padding and tab size below is
     * a multiple of one of them.
     */
    public int horizontalUnit, verticalUnit;
    /** Language code of the right-to-left locale that puts the password eye icon on the left. */
    public static final String ARABIC_LANGUAGE = "ar";

    /**
     * Language code of the current default locale, e.g. "en" or "ar".
     */
    public String getCurrentLanguage() {
        // The result is compared case-insensitively with ARABIC_LANGUAGE in the touch listeners,
        // to pick which compound drawable acts as the show/hide icon.
        return Locale.getDefault().getLanguage();
    }


    /**
     * Runs the steps in a fixed order: restore state, inflate, look up views, attach listeners,
     * size views, load fonts. Sizing and switchTab need the looked-up views, and the fonts need
     * the labels.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the serialized API object is put back into the static AppUtil.sPxAPI,
        // because the later steps and onResume read the card number and tokens from it.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }
        }

        // The screen's own layout goes in at index 0 of the inherited frameLayout, under whatever
        // the drawer activity already placed there.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        frameLayout.addView(inflater.inflate(R.layout.activity_security, null, false), 0);

        // This screen can't open the drawer: its icon is hidden, the drawer is locked closed, and
        // the home button is the way out.
        btn_drawerIcon.setVisibility(View.GONE);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);
        // The managers are fetched only under the same flag test that onResume uses. With other
        // flags they stay null, so checkFingerPrintFeatureEnable returns false.
        if(isDesignOneEnabled && !isnewFeatureEnabled){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyguardManager =
                        getSystemService(KeyguardManager.class);
                fingerprintManager =
                        getSystemService(FingerprintManager.class);

            }
        }

        // Clears the shared flag that stops a second "add a finger" dialog, so a value left by an
        // earlier screen can't block that dialog here.
        CustomDialogModal.isDialogShown = false;

        // Makes the action bar background transparent when the activity has one; getActionBar can
        // return null, so it is checked first.
        if (getActionBar() != null)  getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.transparent_color)));
        Intent intent = getIntent();

        // A "title" extra from the caller replaces the default security page title.
        if (intent.getStringExtra("title") != null) {

            titleTextView.setText(intent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.security_page_title));
        }

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition = -1;
                AppUtil.navigateHomeScreen(SecurityPageActivity.this);
            }
        });

        // The ids looked up here must exist in activity_security. The label ids also match the
        // names that the reflective validators resolve by string.
        tabLayout = (LinearLayout) findViewById(R.id.tablayout);
        changePasswordTab = (LinearLayout) findViewById(R.id.changePasswordTabLayout);
        changePassImage = (ImageView) findViewById(R.id.changePassImageView);
        changePassText = (TextView) findViewById(R.id.changePassTextView);

        fingerPrintTab = (LinearLayout) findViewById(R.id.fingerPrintTabLayout);
        fingerPrintImage = (ImageView) findViewById(R.id.fingerPrintImageView);
        fingerPrintText = (TextView) findViewById(R.id.fingerPrintTextView);

        securityContentText = (TextView) findViewById(R.id.securityContentTextView);
        changePassContent = (RelativeLayout) findViewById(R.id.changePassContentLayout);
        newPassLayout = (RelativeLayout) findViewById(R.id.newPassLayout);
        newPasswordEdit = (EditText) findViewById(R.id.newPassword);
        newPasswordLabel = (TextView) findViewById(R.id.tv_newPassword);  /*For validation*/
        confirmPassLayout = (RelativeLayout) findViewById(R.id.conformPassLayout);
        confirmPasswordEdit = (EditText) findViewById(R.id.conformPassword);
        confirmPasswordLabel = (TextView) findViewById(R.id.tv_conformPassword); /*For validation*/
        saveText = (TextView) findViewById(R.id.saveTextView);
        enableFingerText = (TextView) findViewById(R.id.tv_enable_finger);

        fingerPrintContent = (RelativeLayout) findViewById(R.id.fingerPrintContentLayout);
        fingerprintCheckbox = (CheckBox) findViewById(R.id.fingerprintCheckbox);

        // All four clickable views share this activity as their listener, and onClick dispatches
        // on the view id.
        changePasswordTab.setOnClickListener(this);
        fingerPrintTab.setOnClickListener(this);
        fingerprintCheckbox.setOnClickListener(this);
        saveText.setOnClickListener(this);

        /**
         *
         * Size units derived from the screen dimensions**/

        horizontalUnit = (int) (0.0153 * width);
        // Units truncate toward zero. On a 1080 x 1920 screen horizontalUnit is (int) 16.524 = 16
        // and verticalUnit is (int) 17.088 = 17.
        verticalUnit = (int) (0.0089 * height);

        // The screen opens on the change-password tab. Unchecking the box afterwards means
        // onResume always starts from an unchecked state and sets it from the stored record.
        switchTab(0);
        fingerprintCheckbox.setChecked(false);

        // At this point the fingerprint tab depends only on detected hardware. Permission and
        // enrolment are checked later in onResume, which can still hide the tab.
        if(isDesignOneEnabled && !isnewFeatureEnabled){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if(checkFingerPrintFeatureEnable())
                    fingerPrintTab.setVisibility(View.VISIBLE);
                else
                    fingerPrintTab.setVisibility(View.GONE);
            }
        }


        // The tab row starts 15 vertical units down, 255 px on the 1920-high example.
        LinearLayout.LayoutParams tabLayoutParams = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        tabLayoutParams.setMargins(0, 15*verticalUnit, 0, 0);
        tabLayout.setLayoutParams(tabLayoutParams);


        LinearLayout.LayoutParams changePassTabParams = (LinearLayout.LayoutParams) changePasswordTab.getLayoutParams();
        changePassTabParams.setMargins(0,0,3*horizontalUnit,0);
        // Width and height both use verticalUnit so the tab stays square: 16 x 17 = 272 px on the
        // example screen, the same for both tabs.
        changePassTabParams.width=16*verticalUnit;
        changePassTabParams.height=16*verticalUnit;
        changePasswordTab.setLayoutParams(changePassTabParams);


        LinearLayout.LayoutParams fingerPrintTabParams = (LinearLayout.LayoutParams) fingerPrintTab.getLayoutParams();
        fingerPrintTabParams.setMargins(3*horizontalUnit,0,0,0);
        fingerPrintTabParams.width=16*verticalUnit;
        fingerPrintTabParams.height=16*verticalUnit;
        fingerPrintTab.setLayoutParams(fingerPrintTabParams);


        LinearLayout.LayoutParams fingetPrintImageParams = (LinearLayout.LayoutParams) fingerPrintImage.getLayoutParams();
        fingetPrintImageParams.height=7*verticalUnit;
        // The icon mixes units: 7 x 17 = 119 px high and 7 x 16 = 112 px wide on the example
        // screen, so it is square only when both units match.
        fingetPrintImageParams.width=7*horizontalUnit;
        fingerPrintImage.setLayoutParams(fingetPrintImageParams);


        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) securityContentText.getLayoutParams();
        layoutParams.setMargins(8 * horizontalUnit, 6 * verticalUnit, 8 * horizontalUnit, 0);
        securityContentText.setLayoutParams(layoutParams);


        RelativeLayout.LayoutParams newPasslayoutParams = (RelativeLayout.LayoutParams) newPassLayout.getLayoutParams();
        newPasslayoutParams.setMargins(0,4 * verticalUnit,0, 0);
        newPassLayout.setLayoutParams(newPasslayoutParams);



        LinearLayout.LayoutParams changePassContentParams = (LinearLayout.LayoutParams) changePassContent.getLayoutParams();
        changePassContentParams.setMargins(8 * horizontalUnit, 0, 8 * horizontalUnit, 0);
        changePassContent.setLayoutParams(changePassContentParams);

        RelativeLayout.LayoutParams conformPasslayoutParams = (RelativeLayout.LayoutParams) confirmPassLayout.getLayoutParams();
        conformPasslayoutParams.setMargins(0,3 * verticalUnit,0, 0);
        confirmPassLayout.setLayoutParams(conformPasslayoutParams);


        // The wider right padding of 7 horizontal units keeps typed text clear of the show/hide
        // icon drawn at that edge.
        newPasswordEdit.setPadding(2 * horizontalUnit, verticalUnit, 7 * horizontalUnit, verticalUnit);

        confirmPasswordEdit.setPadding(2 * horizontalUnit, verticalUnit, 7 * horizontalUnit, verticalUnit);

        RelativeLayout.LayoutParams saveTextParams = (RelativeLayout.LayoutParams) saveText.getLayoutParams();
        saveTextParams.setMargins(0, 0, 0, 10 * verticalUnit);

        // The bottom margin on saveTextParams only takes effect because setLayoutParams is called
        // again on the next line.
        saveText.setPadding(0,verticalUnit,0,verticalUnit);
        saveText.setLayoutParams(saveTextParams);


        LinearLayout.LayoutParams fingetPrintParams = (LinearLayout.LayoutParams) fingerPrintContent.getLayoutParams();
        fingetPrintParams.setMargins(6 * horizontalUnit,3 * verticalUnit,6 * horizontalUnit, 0);
        fingerPrintContent.setLayoutParams(fingetPrintParams);

        fingerPrintContent.setPadding(2 * horizontalUnit, verticalUnit, 0, verticalUnit);
        fingerprintCheckbox.setPadding(2 * horizontalUnit, 0, 0, 0);

        // Lets the user tap the eye icon to switch the field between masked and plain text without
        // using the checkbox listeners below.
        newPasswordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Indexes into getCompoundDrawables, which returns the left, top, right and bottom
                // drawables in that order.
                final int DRAWABLE_LEFT = 0;
                final int DRAWABLE_RIGHT = 2;

                int idx;
                if (getCurrentLanguage().equalsIgnoreCase(ARABIC_LANGUAGE))
                    idx = DRAWABLE_LEFT;
                else {
                    idx = DRAWABLE_RIGHT;
                }

                // Only the finger-up event is tested, so a press that started elsewhere still
                // toggles if it ends on the icon.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // For the left icon, a tap counts when its X within the field lies inside the
                    // left compound padding. For the right icon, a tap counts when its raw X lies
                    // within the drawable's width of the field's right edge. The drawable at idx
                    // must exist, or getBounds is called on null.
                    if (idx == DRAWABLE_LEFT ? event.getX() <= newPasswordEdit.getCompoundPaddingLeft() : event.getRawX() >= (newPasswordEdit.getRight() - newPasswordEdit.getCompoundDrawables()[idx].getBounds().width())) {
                        // your action for drawable click event
                        if (newPasswordEdit.getTransformationMethod() == null) {
                            newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            newPasswordEdit.setTransformationMethod(null);
                        }
                        // Returning true consumes the tap, so it doesn't move the cursor or open
                        // the keyboard. Taps outside the icon return false and reach the EditText
                        // as usual.
                        return true;
                    }
                }
                return false;
            }
        });

        // Same icon-tap toggle as the new password field, applied to the confirm field with its
        // own transformation state.
        confirmPasswordEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_LEFT = 0;
                final int DRAWABLE_RIGHT = 2;

                int idx;
                if (getCurrentLanguage().equalsIgnoreCase(ARABIC_LANGUAGE))
                    idx = DRAWABLE_LEFT;
                else {
                    idx = DRAWABLE_RIGHT;
                }


                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On the right-to-left path only the X inside the field is tested against the
                    // left compound padding; otherwise the raw X is compared with the field's
                    // right edge.
                    if (idx == DRAWABLE_LEFT ? event.getX() <= confirmPasswordEdit.getCompoundPaddingLeft() : event.getRawX() >= (confirmPasswordEdit.getRight() - confirmPasswordEdit.getCompoundDrawables()[idx].getBounds().width())) {
                        // your action for drawable click event
                        if (confirmPasswordEdit.getTransformationMethod() == null) {
                            confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());

                        } else {
                            confirmPasswordEdit.setTransformationMethod(null);
                        }
                        return true;
                    }
                }
                return false;
            }
        });


        ((CheckBox) findViewById(R.id.checkBox1)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    newPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                            InputType.TYPE_CLASS_TEXT);
                } else {
                    newPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }

        });

        ((CheckBox) findViewById(R.id.checkBox2)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    confirmPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                            InputType.TYPE_CLASS_TEXT);
                } else {
                    confirmPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }

        });
        // Font file names come from string resources and are opened as asset paths. An empty name
        // skips that font and leaves the default typeface in place.
        String primaryFontName = getResources().getString(R.string.primary_font);
        String secondaryFontName = getResources().getString(R.string.secondary_font);
        AssetManager am = this.getResources().getAssets();

        if (!TextUtils.isEmpty(primaryFontName)) {

            try {
                // Opening the stream only checks that the asset exists: a missing file throws and
                // lands in the catch, so no typeface is set. The Typeface itself is built from the
                // path.
                primaryFontStream = am.open(primaryFontName);
                if (primaryFontStream != null) {
                    // The primary font is applied only to the title and the save button; the other
                    // text views get the secondary font.
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                    titleTextView.setTypeface(primaryTypeface);
                    saveText.setTypeface(primaryTypeface);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same asset check as the primary font; on success applySecondaryTypeface sets the
        // secondary font on eight text views.
        if (!TextUtils.isEmpty(secondaryFontName)) {
            try {
                secondaryFontStream = am.open(secondaryFontName);
                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
                    applySecondaryTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



    }
    /**
     * For Validating view for changed password screen
     */
    public void validateUserNamePasswordIsEmpty() {

        // Checks run in order: both fields non-empty, new password at least 6 characters, confirm
        // at least 6, then an exact match. A failure stops the later checks and shows its message
        // under the matching field.
        boolean isValid = false;
        String[] editTextIds = {"newPassword", "conformPassword"};
        String[] textViewIds = {"tv_newPassword", "tv_conformPassword"};
        String[] errorMessages = {getResources().getString(R.string.change_new_password_required),
                getResources().getString(R.string.change_confirm_password_required)};
        try {
            // If the reflective lookup throws, isValid keeps false, so nothing further is checked
            // or sent.
            isValid = inputFieldRequiredValidation(SecurityPageActivity.this, editTextIds, textViewIds, errorMessages);

        } catch (Exception e) {
            e.printStackTrace();
            String message = "Mis configured" + e;
        }

        // The required-field errors are already shown by inputFieldRequiredValidation, so a false
        // result just ends the method here.
        if (isValid) {
            boolean flag = true;
            String[] feildArray = getPasswords();
            // Length is measured after trimming. For example "ab c1" has 5 characters and fails,
            // and so does "abc12 " with a trailing space.
            if (newPasswordEdit.getText().toString().trim().length() < 6) {
                newPasswordLabel.setVisibility(View.VISIBLE);
                newPasswordLabel.setText(getResources().getString(R.string.change_new_password_too_short));
                flag = false;
            }
            if (flag) {
                // The confirm length is checked only when the new password passed, so at most one
                // too-short message appears at a time.
                if (confirmPasswordEdit.getText().toString().trim().length() < 6) {
                    confirmPasswordLabel.setVisibility(View.VISIBLE);
                    confirmPasswordLabel.setText(getResources().getString(R.string.change_conform_password_too_short));
                    flag = false;
                }
            }
            if (flag) {

                // Compares the untrimmed texts: "abcdef " and "abcdef" both pass the trimmed
                // length checks but count as a mismatch here.
                if (feildArray[0].equals(feildArray[1])) {
                    new ChangePasswordTask().execute();
                } else {
                    // The mismatch message goes under the confirm field, chosen by the
                    // "confirm_password_type" tag in throwPasswordError.
                    throwPasswordError(getResources().getString(R.string.change_passwordMismatch),
                            "confirm_password_type");
                }
            }
        }
    }


    /**
     * Method to get the UserFields object
     *
     * @param securityPageActivity - instance of SecurityPageActivity
     * @return UserFields
     */
    public static UserFields fetchUserFields(
            SecurityPageActivity securityPageActivity) {

        // Static route to createUserFields; ChangePasswordTask calls it from onPreExecute, so the
        // field text is read on the UI thread.
        return securityPageActivity.createUserFields();
    }


    /**
     * Checks whether any of the given edit text values is shorter than 6 characters.
     * Returns true if one is shorter, else false.
     */
    public static boolean checkLength(Activity context, String[] editTextIds, String[] textViewIds, String[] errorMessages) throws Exception {
        // The result is true when a field fails, the reverse of the other validators. The loop
        // still visits every field, so each short field gets its own message.
        boolean isValid = false;
        try {
            for (int i = 0; i < editTextIds.length; i++) {
                EditText editText = (EditText) context.findViewById(
                        context.getResources().getIdentifier(editTextIds[i], "id", context.getPackageName()));
                // Trimmed length below 6 fails, for example "  abc  " counts as 3.
                if (editText.getText().toString().trim().length() < 6) {
                    TextView label = (TextView) context.findViewById(context.getResources().getIdentifier(
                            textViewIds[i], "id", context.getPackageName()));
                    label.setVisibility(View.VISIBLE);
                    label.setText(errorMessages[i]);
                    // The three arrays are parallel: index i of each names the same field, its
                    // error label and its message, so the other two must be at least as long as
                    // editTextIds.
                    isValid = true;
                }

            }
        } catch (Exception e) {
            // Any failure in lookup or update, such as a name that doesn't resolve to a view, is
            // rethrown wrapped in a plain Exception.
            throw new Exception(e);
        }
        return isValid;
    }


    //String containing Leading and trailing spaces

    public static boolean checkPrefixAndSuffixSpacesForPassword(Activity context, String[] editTextIds, String[] textViewIds, String[] errorMessages) throws Exception {

        // Flags a field whose text starts or ends with whitespace. " pass1" has length 6 but trims
        // to 5, so its label shows and the result becomes false.
        boolean isValid = true;
        try {
            for (int i = 0; i < editTextIds.length; i++) {
                EditText editText = (EditText) context.findViewById(
                        context.getResources().getIdentifier(editTextIds[i], "id", context.getPackageName()));
                // Compares the raw and trimmed lengths instead of using a regex. Any leading or
                // trailing character that trim strips, including control characters, counts.
                if (editText.getText().toString().length() != editText.getText().toString().trim().length()) {
                    TextView label = (TextView) context.findViewById(context.getResources().getIdentifier(
                            textViewIds[i], "id", context.getPackageName()));
                    label.setVisibility(View.VISIBLE);
                    label.setText(errorMessages[i]);
                    isValid = false;
                }

            }
        } catch (Exception e) {
            throw new Exception(e);
        }


        return isValid;
    }


    /**
     * Method to validate the Edit Views for any empty string
     *
     * @param context        - activity
     * @param editTextIds    - String[] containings Ids of EditText
     * @param textViewIds    - String[] containings Ids of TextView
     * @param errorMessages- String[] containings error message if any views in all views are blank
     * @return boolean
     * @throws Exception
     */
    public static boolean inputFieldRequiredValidation(Activity context, String[] editTextIds, String[] textViewIds, String[] errorMessages) throws Exception {
        // Resolves each view by its resource name through getIdentifier, so callers pass id names
        // as strings rather than R.id constants.
        boolean isValid = true;
        try {
            // Keeps looping after a failure so every empty field shows its message in one pass.
            for (int i = 0; i < editTextIds.length; i++) {
                EditText editText = (EditText) context.findViewById(
                        context.getResources().getIdentifier(editTextIds[i], "id", context.getPackageName()));
                // A field of only spaces trims to length 0 and counts as empty.
                if (editText.getText().toString().trim().length() == 0) {
                    TextView label = (TextView) context.findViewById(context.getResources().getIdentifier(
                            textViewIds[i], "id", context.getPackageName()));

                    label.setVisibility(View.VISIBLE);
                    label.setText(errorMessages[i]);
                    isValid = false;
                }

            }
        } catch (Exception e) {
            throw new Exception(e);
        }
        return isValid;
    }


    /**
     * An index of 0 selects the change-password tab and any other value selects the fingerprint
     * tab. Icons, backgrounds, text colour, panel visibility and the description text all switch
     * together.
     */
    public final void switchTab(int tabIndex) {

        int changePassIcon = R.drawable.change_password_disable;
        int fingerPrintIcon = R.drawable.fingerprint_disable;


        // These defaults are overwritten in both branches below, so only the branch taken decides
        // the final values.
        int backgroundTab1=R.drawable.dotted_square_border; // changePasswordTab
        int backgroundTab2=R.drawable.button_primary_color_bg_design1;// fingerPrintTab

        // view1 and view2 are applied to the change-password and fingerprint panels respectively.
        int view1 = View.VISIBLE,view2 = View.GONE;

        // Both labels are reset to the normal colour first, so only the selected tab keeps the
        // high-contrast colour.
        String securityText = "";
        changePassText.setTextColor(ContextCompat.getColor(this, R.color.background_color));
        fingerPrintText.setTextColor(ContextCompat.getColor(this, R.color.background_color));

        // Returning to the password tab hides any old validation messages.
        if (tabIndex == 0) {

            securityText = getResources().getString(R.string.change_password_content_text);
            changePassIcon = R.drawable.change_password_enable;
            fingerPrintIcon = R.drawable.fingerprint_disable;
            backgroundTab2=R.drawable.dotted_square_border;
            backgroundTab1=R.drawable.button_primary_color_bg_design1;
            changePassText.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));
            confirmPasswordLabel.setVisibility(View.GONE);
            newPasswordLabel.setVisibility(View.GONE);
            view1 = View.VISIBLE;
            view2 = View.GONE;

        } else {

            // Moving to the fingerprint tab clears both password fields, so a half-typed password
            // isn't kept while hidden.
            securityText = getResources().getString(R.string.fingerprint_content_text);
            changePassIcon = R.drawable.change_password_disable;
            fingerPrintIcon = R.drawable.fingerprint_enable;
            backgroundTab1=R.drawable.dotted_square_border;
            backgroundTab2=R.drawable.button_primary_color_bg_design1;
            fingerPrintText.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));
            newPasswordEdit.setText("");
            confirmPasswordEdit.setText("");
            view1 = View.GONE;
            view2 = View.VISIBLE;

        }
        // The two panels are always set opposite to each other, so exactly one content panel is
        // visible after every call.
        changePassContent.setVisibility(view1);
        fingerPrintContent.setVisibility(view2);
        securityContentText.setText(securityText);

        changePasswordTab.setBackgroundResource(backgroundTab1);
        fingerPrintTab.setBackgroundResource(backgroundTab2);
        changePassImage.setImageResource(changePassIcon);
        fingerPrintImage.setImageResource(fingerPrintIcon);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        // The fingerprint checkbox case runs after the click has toggled it, so
        // updateFingerprintState reads the new checked state.
        switch (v.getId()) {
            case R.id.changePasswordTabLayout:
                switchTab(0);
                break;
            case R.id.fingerPrintTabLayout:
                switchTab(1);
                break;
            case R.id.saveTextView:
                validateUserNamePasswordIsEmpty();
                break;
            case R.id.fingerprintCheckbox:
                updateFingerprintState();
                break;
        }
    }

    /**
     *
     * Check for finger print is enable from Settings
     * */

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkFingerPrintFeature() {


        // Returns true only when all four hold: a manager exists, hardware is detected,
        // USE_FINGERPRINT is granted and at least one finger is enrolled.
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
            // Apart from returning false, a missing permission also hides the fingerprint tab.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {

                fingerPrintTab.setVisibility(View.GONE);
                return false;
            } else {
                // With no enrolled finger the tab stays visible, and onResume then treats the
                // feature as unavailable.
                if (!fingerprintManager.hasEnrolledFingerprints()) {

                    return false;
                }

                return true;
            }

        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkFingerPrintFeatureEnable() {


        // Checks only the manager and hardware, not permission or enrolment; onCreate uses it to
        // decide whether the tab is shown at first.
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
            return true;
        }
        return false;
    }






    @RequiresApi(api = Build.VERSION_CODES.M)
    public void checkFingerPrintEnable(String key) {
        // The key argument picks the result once everything is ready: "layout" only switches to
        // the fingerprint tab, while any other value starts a fingerprint scan to enable login.
        // With no secure keyguard nothing happens.
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {

                fingerPrintTab.setVisibility(View.GONE);
            } else {
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    // The shared isDialogShown flag keeps this prompt from stacking; both buttons
                    // below reset it when they dismiss the dialog.
                    if (!CustomDialogModal.isDialogShown) {
                        CustomDialogModal.newInstance(this, "", getResources().getString(R.string.finger_add_atleast_one_finger), "No", "Go to Settings", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {

                            @Override
                            public void onClick(int btnId, Dialog dialog, String dialogType) {

                                // This button turns the option back off: unchecks the box, stores
                                // false under "switchaccountenable" and greys the panel.
                                if (btnId == R.id.confirm_yes_btn) {
                                    dialog.dismiss();
                                    CustomDialogModal.isDialogShown = false;
                                    fingerprintCheckbox.setChecked(false);
                                    AppUtil.saveBoolToPrefs(getApplicationContext(), "switchaccountenable", false);
                                    fingerPrintContent.setBackgroundResource(R.drawable.disable_background_finger_print);

                                }
                                // This button opens the system security settings so a finger can
                                // be enrolled; onResume runs the checks again on return.
                                if (btnId == R.id.confirm_no_btn) {
                                    startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                                    dialog.dismiss();
                                    CustomDialogModal.isDialogShown = false;

                                }
                            }
                        });
                    }
                } else { // Everything is ready for fingerprint authentication
                    // To Check KeyGuard is enabled or not
                    if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {


                        // Compared with equals on key, so a null key throws here.
                        if (key.equals("layout")) {
                            switchTab(1);
                        } else {

                            // The key is generated before the cipher is created, because
                            // showFingerPrintDialog initialises the cipher with the stored key
                            // named "key_not_invalidated".
                            AppUtil.generateKey(this);
                            try {
                                // Builds an AES/CBC/PKCS7Padding cipher from the keystore
                                // constants. If getInstance throws, the field keeps its earlier
                                // value, which may be null, and that value is still passed on.
                                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                                        + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // "forLogin" is passed through as the dialog's purpose and comes back
                            // as forPurpose in onFingerPrintSuccess or onCancel.
                            showFingerPrintDialog(cipher, "key_not_invalidated", "forLogin");
                        }

                    }


                }
            }
        } else {

            fingerPrintTab.setVisibility(View.GONE);
        }

    }

    @Override
    @SuppressLint("HardwareIds")
    public void onFingerPrintSuccess(@Nullable FingerprintManager.CryptoObject cryptoObject, String forPurpose) {


        // Registers the current refresh token against this device's ANDROID_ID, so the device can
        // later log in with a fingerprint.
        androidId = Settings.Secure.getString(SecurityPageActivity.this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Sets the two preference flags in opposite directions: "isEnableFingerPrint" false and
        // "isFingerPrintEnable" true. Other screens read them by these exact keys.
        AppUtil.saveBoolToPrefs(this, "isEnableFingerPrint", false);
        AppUtil.saveBoolToPrefs(this, "isFingerPrintEnable", true);
        AppUtil.sPxAPI.addFingerPrintAutheticate(getApplicationContext(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken(), androidId);


        // Checked when any of four sign-on flags is set. The third-party refresh token stored for
        // the current card is copied into its fingerprint slot, so a fingerprint login can restore
        // that session too.
        if (getResources().getBoolean(R.bool.is_sso_configured) || getResources().getBoolean(R.bool.is_olo_configuration_enabled) || getResources().getBoolean(R.bool.is_third_party_sso_enabled) || getResources().getBoolean(R.bool.is_multisso_configured)) {
            // Sso refresh Token for finger Print

            PxDatabase pxDatabase = new PxDatabase(SecurityPageActivity.this);
            // Only copies when a token exists for the card, so a null is never written to the
            // fingerprint slot.
            if(pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber()) != null) {
                pxDatabase.setThirdPartyRefreshTokenForFinger(AppUtil.sPxAPI.getCardNumber(), pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber()));
            }
        }

        // The success alert is optional and set per build by a boolean resource; the registration
        // above happens either way.
        if (getResources().getBoolean(R.bool.show_alert_success)) {

            CustomDialogModal.newInstance(this, "", getResources().getString(R.string.success_alert_fingerprint), "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner() {

                @Override
                public void onClick(int btnId, Dialog dialog, String dialogType) {

                    if (btnId == R.id.okButton) {
                        dialog.dismiss();
                        CustomDialogModal.isDialogShown = false;
                    }
                }
            });
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void checkFingerPrintSwitch() {


        // Used when a fingerprint record already exists for a different card number. After the
        // same hardware, permission and enrolment checks, the existing record moves to the current
        // account without a new scan.
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {

                fingerPrintTab.setVisibility(View.GONE);
            } else {
                // The no-finger prompt matches the one in checkFingerPrintEnable, except that its
                // cancel button doesn't write "switchaccountenable".
                if (!fingerprintManager.hasEnrolledFingerprints()) {


                    // No finger prints are registered.
                    if (!CustomDialogModal.isDialogShown) {
                        CustomDialogModal.newInstance(this, "", getResources().getString(R.string.finger_add_atleast_one_finger), "No", "Go to Settings", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {

                            @Override
                            public void onClick(int btnId, Dialog dialog, String dialogType) {

                                if (btnId == R.id.confirm_yes_btn) {
                                    dialog.dismiss();
                                    CustomDialogModal.isDialogShown = false;
                                    fingerprintCheckbox.setChecked(false);
                                    fingerPrintContent.setBackgroundResource(R.drawable.disable_background_finger_print);

                                }
                                if (btnId == R.id.confirm_no_btn) {
                                    startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                                    dialog.dismiss();
                                    CustomDialogModal.isDialogShown = false;

                                }
                            }
                        });
                    }

                } else {

                    // Rebinds the stored fingerprint record to the current refresh token and
                    // device id, then marks the account switch as enabled.
                    androidId = Settings.Secure.getString(SecurityPageActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);

                    AppUtil.sPxAPI.updateFingerPrintAutheticate(getApplicationContext(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken(), androidId);
                    enableFingerText.setText(R.string.finger_print_enable_text);
                    AppUtil.saveBoolToPrefs(SecurityPageActivity.this, "switchaccountenable", true);
                }
            }
        } else {
            fingerPrintTab.setVisibility(View.GONE);
        }
    }

    @SuppressLint("HardwareIds")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void updateFingerprintState() {

        // Read before the branch, so the choice below depends on the record that existed before
        // this click.
        FingerPrintAuthetication fingerprintAutheticate = AppUtil.sPxAPI.getFingerprintAutheticate(SecurityPageActivity.this);


        // Called after the click, so isChecked is the state the user just chose.
        if (fingerprintCheckbox.isChecked()) {

            // A record for another card means switching it over; no record, or one for the current
            // card, goes through the full scan flow. A record whose card number is null throws
            // here.
            if (fingerprintAutheticate != null && !fingerprintAutheticate.getCardNum().equals(AppUtil.sPxAPI.getCardNumber())) {

                checkFingerPrintSwitch();
            } else {
                checkFingerPrintEnable("enableFinger");
            }
            // The panel is shown as enabled at once; the dialog callbacks and onCancel grey it
            // again if enabling doesn't finish.
            fingerPrintContent.setBackgroundResource(R.drawable.enable_background_finger_print);


        } else {
            // Unchecking removes the fingerprint record using the current session's refresh token.
            AppUtil.sPxAPI.deleteFingerprint(this, AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
            fingerPrintContent.setBackgroundResource(R.drawable.disable_background_finger_print);

        }
    }

    /**
     * Method to create AccountFields Object
     *
     * @return AccountFields
     */
    public final AccountFields createAccountFields() {
        // Returns a new AccountFields with nothing set; ChangePasswordTask passes it to
        // editAccount together with the password fields.
        AccountFields accountFields = new AccountFields();
        return accountFields;
    }

    /**
     * Method to create UserFields Object
     *
     * @return UserFields
     */
    public final UserFields createUserFields() {
        // Only the password is set, taken from the confirm field; validation already required it
        // to equal the new password field exactly.
        UserFields userFields = new UserFields();

        userFields.setPassword(confirmPasswordEdit.getText().toString());
        return userFields;
    }

    /**
     * Applies the secondary font to the tab labels, content text, password fields and their labels
     */

    public final void applySecondaryTypeface() {

        changePassText.setTypeface(secondaryTypeface);
        fingerPrintText.setTypeface(secondaryTypeface);
        securityContentText.setTypeface(secondaryTypeface);
        newPasswordEdit.setTypeface(secondaryTypeface);
        confirmPasswordEdit.setTypeface(secondaryTypeface);
        confirmPasswordLabel.setTypeface(secondaryTypeface);
        newPasswordLabel.setTypeface(secondaryTypeface);
        enableFingerText.setTypeface(secondaryTypeface);

    }

    /**
     * To get String array containing new password and conform password in string
     *
     * @return String array containing Passwords
     */
    public String[] getPasswords() {
        // Index 0 holds the new password and index 1 the confirm password, both untrimmed, as
        // compared in the validation.
        String[] passwordArray = new String[2];
        passwordArray[0] = newPasswordEdit.getText().toString();
        passwordArray[1] = confirmPasswordEdit.getText().toString();
        return passwordArray;
    }



    /**
     * Inner, non-static class, so it reaches the activity's views and dialogs; results are handled
     * on the UI thread in onPostExecute or onCancelled.
     */
    @SuppressLint("StaticFieldLeak")
    public class ChangePasswordTask extends AsyncTask<Void, Void, Object> {

        public UserFields userFields;
        public AccountFields accountFields;
        public ProgressDialog progress;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Offline: shows a toast and cancels before the background step. AsyncTask then calls
            // onCancelled instead of onPostExecute, and the early return leaves the request fields
            // unset.
            if (!AppUtil.isConnected(SecurityPageActivity.this)) {
                AppUtil.showToast(SecurityPageActivity.this, SecurityPageActivity.this.getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            // The GIF dialog is used when both flags are set; otherwise a progress dialog that
            // can't be dismissed by the user, created only if none exists yet.
            if (useGifDialog && isGifAvailable) {
                validSelectionDialog.show();
            } else {
                if (progress == null) {
                    progress = AppUtil.showProgressDialog(SecurityPageActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
                    progress.setCanceledOnTouchOutside(false);
                    progress.setCancelable(false);
                    progress.show();
                }
            }
            // Get the corresponding UserFields object of the new UserData
            userFields = fetchUserFields(SecurityPageActivity.this);
            // Both request objects are built here on the UI thread, so doInBackground never reads
            // the EditTexts.
            accountFields = createAccountFields();

        }

        @Override
        public Exception doInBackground(Void... args) {
            // Returns the caught exception rather than throwing it, so onPostExecute can pick a
            // message; null means editAccount returned normally.
            Exception exception = null;
            try {
                AppUtil.sPxAPI.editAccount(SecurityPageActivity.this, userFields, accountFields, null);
            } catch (Exception e) {
                exception = e;
            }
            return exception;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Uses the same flag test as onPreExecute, so the kind of dialog that was shown is the
            // one dismissed.
            if (useGifDialog && isGifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                if (progress != null) {
                    progress.dismiss();
                    progress = null;
                }
            }
        }

        @Override
        public void onPostExecute(Object ex) {
            super.onPostExecute(ex);
            if (useGifDialog && isGifAvailable) {
                validSelectionDialog.dismiss();

            } else {
                if (progress != null) {
                    progress.dismiss();
                    progress = null;
                }
            }
            // The specific exception types are tested before PxException and Exception, so each
            // gets its own branch; a uniqueness error shows its getField value instead of a
            // message.
            if (ex instanceof PxUniquenessException) {
                AppUtil.showToast(SecurityPageActivity.this, ((PxUniquenessException) ex)
                        .getField(), true);
            } else if (ex instanceof PxInvalidInputsException) {
                AppUtil.showToast(SecurityPageActivity.this, ((PxInvalidInputsException) ex)
                        .getMessage(), true);
            } else if (ex instanceof PxException) {
                AppUtil.showToast(SecurityPageActivity.this, ((PxException) ex)
                        .getMessage(), true);
            } else if (ex instanceof Exception) {
                // Any other exception shows its message directly.
                AppUtil.showToast(SecurityPageActivity.this, ((Exception) ex).getMessage(), true);
            }else {
                // Reached only when ex is null, since doInBackground returns either an exception
                // or null; both fields and any visible labels are cleared after success.
                AppUtil.showToast(SecurityPageActivity.this, getResources().getString(R.string.change_password_success_label),true );
                if(confirmPasswordLabel.getVisibility() == View.VISIBLE){
                    confirmPasswordLabel.setVisibility(View.GONE);
                }
                if(newPasswordLabel.getVisibility() == View.VISIBLE){
                    newPasswordLabel.setVisibility(View.GONE);
                }

                newPasswordEdit.setText("");
                confirmPasswordEdit.setText("");
            }

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showFingerPrintDialog(Cipher cipher, String keyName, String forLoginScreen) {

        // When AppUtil.initCipher returns true the dialog is kept in the field and can't be
        // cancelled; either way the cipher is wrapped in a CryptoObject and this activity becomes
        // the result listener.
        if (AppUtil.initCipher(cipher, keyName)) {

            // Set up the crypto object for later. The object will be authenticated by use
            // of the fingerprint.
            if (fingerprintDialog != null && fingerprintDialog.getDialog() != null && fingerprintDialog.getDialog().isShowing()) {
                // A dialog that is still showing is dismissed first, so the new one under the same
                // "myFragment" tag isn't stacked on top of it.
                fingerprintDialog.dismiss();

                fingerprintDialog = new FingerprintAuthenticationDialogFragment();
                fingerprintDialog.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
                fingerprintDialog.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT, forLoginScreen, this);
                fingerprintDialog.setCancelable(false);
                fingerprintDialog.show(getFragmentManager(), "myFragment");

            } else {
                // Same setup as above for when no earlier dialog is visible.
                fingerprintDialog = new FingerprintAuthenticationDialogFragment();
                fingerprintDialog.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
                fingerprintDialog.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT, forLoginScreen, this);
                fingerprintDialog.setCancelable(false);
                fingerprintDialog.show(getFragmentManager(), "myFragment");

            }
        } else {

            // Cipher could not be initialised: show a dialog that is not kept in the field.
            FingerprintAuthenticationDialogFragment fingerprintDialog = new FingerprintAuthenticationDialogFragment();
            // This dialog keeps the default cancelable setting, and the field still points at any
            // earlier dialog.
            fingerprintDialog.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
            fingerprintDialog.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT, forLoginScreen, this);
            fingerprintDialog.show(getFragmentManager(), "myFragment");
        }
    }



    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCancel(@Nullable FingerprintManager.CryptoObject cryptoObject, String forPurpose) {
        // A cancelled scan unchecks the box, so updateFingerprintState takes its unchecked branch:
        // it deletes the record with the current refresh token and greys the panel.
        fingerprintCheckbox.setChecked(false);
        updateFingerprintState();
    }



    @SuppressLint("HardwareIds")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onResume() {
        // All the fingerprint work is skipped unless the design flags match the ones in onCreate;
        // super.onResume always runs last.
        if(isDesignOneEnabled && !isnewFeatureEnabled){
            // The stored record decides the state. A record for another card shows the
            // switch-account text unchecked, one for this card shows it checked, and no record
            // leaves the user's choice.
            FingerPrintAuthetication fingerprintAutheticate = AppUtil.sPxAPI.getFingerprintAutheticate(SecurityPageActivity.this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Every condition must hold here: hardware, permission and at least one enrolled
                // finger. Otherwise the else branch removes any stored record.
                if (checkFingerPrintFeature()) {

                    if (fingerprintAutheticate != null) {
                        // A record whose card number is null would throw on this comparison.
                        if (!fingerprintAutheticate.getCardNum().equals(AppUtil.sPxAPI.getCardNumber())) {

                            fingerprintCheckbox.setChecked(false);
                            enableFingerText.setText(R.string.switch_account_text);
                            AppUtil.saveBoolToPrefs(this, "switchaccountenable", false);
                            fingerPrintContent.setBackgroundResource(R.drawable.disable_background_finger_print);
                        } else {

                            // Restores the checked state and writes true to both preference flags,
                            // keeping them in line with the stored record.
                            fingerprintCheckbox.setChecked(true);
                            enableFingerText.setText(R.string.finger_print_enable_text);
                            fingerPrintContent.setBackgroundResource(R.drawable.enable_background_finger_print);
                            AppUtil.saveBoolToPrefs(this, "isFingerPrintEnable", true);
                            AppUtil.saveBoolToPrefs(this, "switchaccountenable", true);
                        }
                    } else {

                        // Read again because the user may have enabled the option in the meantime,
                        // for example by returning from the settings screen.
                        FingerPrintAuthetication fingerprintAutheticate1 = AppUtil.sPxAPI.getFingerprintAutheticate(SecurityPageActivity.this);
                        // On the first resume after onCreate the box is unchecked, so only this
                        // branch runs and the panel starts greyed.
                        if (!fingerprintCheckbox.isChecked()) {
                            fingerprintCheckbox.setChecked(false);
                            fingerPrintContent.setBackgroundResource(R.drawable.disable_background_finger_print);
                            enableFingerText.setText(R.string.finger_print_enable_text);
                            AppUtil.saveBoolToPrefs(this, "switchaccountenable", false);
                        } else if(fingerPrintContent.getVisibility()==View.VISIBLE){
                            // The re-read record for another card is rebound as in
                            // checkFingerPrintSwitch; otherwise the full enable flow with a scan
                            // starts.
                            if (fingerprintAutheticate1 != null && !fingerprintAutheticate1.getCardNum().equals(AppUtil.sPxAPI.getCardNumber())) {
                                androidId = Settings.Secure.getString(SecurityPageActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);
                                AppUtil.sPxAPI.updateFingerPrintAutheticate(getApplicationContext(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken(), androidId);
                                enableFingerText.setText(R.string.finger_print_enable_text);
                                AppUtil.saveBoolToPrefs(SecurityPageActivity.this, "switchaccountenable", true);
                            } else {
                                checkFingerPrintEnable("enableFinger");

                            }

                        }

                    }

                } else {

                    // The feature is unavailable, for example after every finger was removed, so
                    // any stored record is deleted using its own saved refresh token.
                    if (fingerprintAutheticate != null) {

                        // Uses the token kept in the record rather than the current session's
                        // token, unlike the delete in updateFingerprintState.
                        AppUtil.sPxAPI.deleteFingerprint(this, fingerprintAutheticate.getRefershToken());
                        fingerprintCheckbox.setChecked(false);
                        enableFingerText.setText(R.string.finger_print_enable_text);
                        fingerPrintContent.setBackgroundResource(R.drawable.disable_background_finger_print);
                    } else {

                        fingerprintCheckbox.setChecked(false);
                        fingerPrintContent.setBackgroundResource(R.drawable.disable_background_finger_print);
                        enableFingerText.setText(R.string.finger_print_enable_text);

                    }
                    // Written in both cases, so an unavailable feature always leaves
                    // "switchaccountenable" false.
                    AppUtil.saveBoolToPrefs(this, "switchaccountenable", false);
                }


            }

            // Whatever branch ran above, the label text is set last from the current record:
            // switch-account text for another card, enable text otherwise.
            FingerPrintAuthetication fingerprintAutheticate1 = AppUtil.sPxAPI.getFingerprintAutheticate(SecurityPageActivity.this);
            if (fingerprintAutheticate1 != null && !fingerprintAutheticate1.getCardNum().equals(AppUtil.sPxAPI.getCardNumber())) {
                enableFingerText.setText(R.string.switch_account_text);

            } else {
                enableFingerText.setText(R.string.finger_print_enable_text);

            }
        }

        // Called after the checks, so the inherited resume logic runs with the fingerprint state
        // already updated.
        super.onResume();

    }




    public void throwPasswordError(String error, String isPassword) {
        // The tag is matched case-insensitively: "confirm_password_type" targets the confirm
        // label, "password_type" the new password label, and any other tag shows nothing.
        if (isPassword.equalsIgnoreCase("confirm_password_type")) {
            confirmPasswordLabel.setVisibility(View.VISIBLE);
            confirmPasswordLabel.setText(error);
        } else if (isPassword.equalsIgnoreCase("password_type")) {
            newPasswordLabel.setVisibility(View.VISIBLE);
            newPasswordLabel.setText(error);
        }

    }



}

/*
 * Lets a user request a password reset by entering a username and email, or an email and printed
 * card number, then sends the request off the main thread through ResetPasswordTask. onCreate
 * inflates the form into the inherited drawer frame, sizes margins and paddings from the screen
 * dimensions, loads optional asset fonts, prefills fields from intent extras and wires the submit
 * button. The submit handler copies field values into the activity's username, email and
 * printedCardNumber fields, and showPasswordHintDialog reuses them when it resends the request
 * with a hint answer. A server error without a colon is taken as the hint question, so one reset
 * can take two round trips.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.api.ResetPasswordReply;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import common.ui.text.util.TextHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

public class ForgotPasswordActivityDesign1 extends DrawerActivity {

    /**
     * Request inputs captured on each submit; they live on the activity so the hint-answer retry
     * sends the same values as the first request.
     */
    public String email = null;
    public String username = null;
    public String printedCardNumber = null;
    public EditText hintAnswerEditText, usernameEditText, emailEditText, emailAddressEditText, printedCardNumberEditText;
    /**
     * Task started by the submit button; each task sets it back to null when it finishes or is
     * cancelled.
     */
    public AsyncTask<?, ?, ?> resetTask;
    public TextView submitButton;
    public TextView hintTitleView, hintQuestionView, submitHintView, usernameAndEmailLabel, emailAndPcnLabel, usernameAndEmailOrLabel, emailAndPcnOrLabel;
    public LinearLayout usernameAndEmailLayout, emailAndPcnLayout;
    /**
     * Asset paths read from string resources; an empty path skips loading and leaves the matching
     * typeface null.
     */
    public String primaryFontPath, secondaryFontPath;
    public InputStream primaryFontStream, secondaryFontStream;
    public Typeface primaryTypeface, secondaryTypeface;
    /**
     * Together with designOneEnabled, chooses validSelectionDialog9 over a ProgressDialog as the
     * busy indicator of each task.
     */
    public boolean gifAvailable;
    public boolean designOneEnabled;
    /**
     * Busy dialog built once in onCreate and then shown and dismissed by every task when both
     * flags are true.
     */
    public Dialog validSelectionDialog9;

    /**
     * Shows the server-supplied hint question in a title-less dialog; the typefaces come from
     * onCreate, so a font that failed to load reaches setTypeface as null.
     */
    public final void showPasswordHintDialog (CharSequence hintQuestion) {

        final Dialog dialog = new Dialog(ForgotPasswordActivityDesign1.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reset_password_hint_dialog_design1);
        hintTitleView = (TextView) dialog.findViewById(R.id.dialog_password_hint_title);
        hintQuestionView = (TextView) dialog.findViewById(R.id.dialog_password_hint_question);
        hintAnswerEditText = (EditText) dialog.findViewById(R.id.dialog_password_hint_answer);
        hintQuestionView.setText(hintQuestion);
        submitHintView = (TextView) dialog.findViewById(R.id.submitForgotPasswordHintTextView);
        submitHintView.setTypeface(primaryTypeface);
        hintTitleView.setTypeface(primaryTypeface);
        hintQuestionView.setTypeface(secondaryTypeface);
        hintAnswerEditText.setTypeface(secondaryTypeface);
        dialog.show();

        submitHintView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Resends with the values stored by the last submit plus the typed answer; this
                // task is not kept in resetTask.
                new ResetPasswordTask(username, email, printedCardNumber, TextHelper.getText(hintAnswerEditText), null).execute();
            }
        });
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen's pixel size, stored in the inherited width and height fields, drives every
        // margin and padding below so the form scales with the display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        // The drawer is locked closed and its icon hidden, so this screen offers no navigation
        // menu.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.forgot_password_activity_design1, null, false);
        // The form is added at index 0 of the inherited frame, so it is drawn beneath any other
        // children of that frame.
        frameLayout.addView(contentView, 0);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        btn_drawerIcon.setVisibility(View.GONE);
        titleTextView.setText(getResources().getString(R.string.reset_password_title));
        LinearLayout forgotPasswordLayout = (LinearLayout) findViewById(R.id.forgotPasswordLinearLayout);

        usernameAndEmailLayout = (LinearLayout) findViewById(R.id.usernameAndEmailLinearLayout);
        usernameAndEmailLabel = (TextView) findViewById(R.id.usernameAndEmailLabelTextView);
        usernameEditText = (EditText) findViewById(R.id.usernameResetPasswordEditText);
        usernameAndEmailOrLabel = (TextView) findViewById(R.id.usernameAndEmailOrTextView);
        emailEditText = (EditText) findViewById(R.id.emailResetPasswdEditText);

        emailAndPcnLayout = (LinearLayout) findViewById(R.id.emailAndPcnLinearLayout);
        emailAndPcnLabel = (TextView) findViewById(R.id.emailAndPcnLabelTextView);
        emailAddressEditText = (EditText) findViewById(R.id.emailAddressEditText);
        emailAndPcnOrLabel = (TextView) findViewById(R.id.emailAndPcnOrTextView);
        printedCardNumberEditText = (EditText) findViewById(R.id.printedCardNumberEditText);

        submitButton = (TextView) findViewById(R.id.submitForgotPasswordTextView);

        gifAvailable = AppUtil.isGifAvaialble(this);
        designOneEnabled = this.getResources().getBoolean(R.bool.is_design1_enabled);
        validSelectionDialog9 = AppUtil.showValidSelectionDialog(this);

        // Set Padding - Title - usernameAndEmailLayout - emailAndPcnLayout - submitButton
        int x = (int) (width * 0.0153);
        // Spacing units are fractions of the screen; on a 1080x1920 display x = (int)(1080*0.0153)
        // = 16 and y = (int)(1920*0.0089) = 17, so the first block gets 64 px side margins and a
        // 238 px top margin.
        int y = (int) (height * 0.0089);

        // These casts require each view's parent to be a LinearLayout, and the submit button's
        // parent to be a RelativeLayout, or a ClassCastException is thrown.
        LayoutParams usernameEmailTextViewParams = (LayoutParams) usernameAndEmailLayout.getLayoutParams();
        usernameEmailTextViewParams.setMargins(4 * x, 14 * y, 4 * x, 0);
        usernameAndEmailLayout.setLayoutParams(usernameEmailTextViewParams);

        LayoutParams usernameParams = (LayoutParams)usernameEditText.getLayoutParams();
        usernameEditText.setPadding(2 * x, 2 * y, 0, 2 * y);
        usernameParams.setMargins(0, y, 0, y);
        usernameEditText.setLayoutParams(usernameParams);

        LayoutParams usernameEmailOREditTextViewParams = (LayoutParams) usernameAndEmailOrLabel.getLayoutParams();
        usernameEmailOREditTextViewParams.setMargins(0, y, 0, y);
        usernameAndEmailOrLabel.setLayoutParams(usernameEmailOREditTextViewParams);

        LayoutParams emailParams = (LayoutParams) emailEditText.getLayoutParams();
        emailEditText.setPadding(2 * x, 2 * y, 0, 2 * y);
        emailParams.setMargins(0, y, 0, y);
        emailEditText.setLayoutParams(emailParams);

        //emailAndPcnLayout

        LayoutParams emailPCNTextViewParams = (LayoutParams) emailAndPcnLayout.getLayoutParams();
        emailPCNTextViewParams.setMargins(4 * x, y, 4 * x, 0);
        emailAndPcnLayout.setLayoutParams(emailPCNTextViewParams);

        LayoutParams emailAddressParams = (LayoutParams)emailAddressEditText.getLayoutParams();
        emailAddressEditText.setPadding(2 * x, 2 * y, 0, 2 * y);
        emailAddressParams.setMargins(0, y, 0, y);
        emailAddressEditText.setLayoutParams(emailAddressParams);

        LayoutParams emailAndPcnOrTextViewParams = (LayoutParams) emailAndPcnOrLabel.getLayoutParams();
        emailAndPcnOrTextViewParams.setMargins(0, y, 0, y);
        emailAndPcnOrLabel.setLayoutParams(emailAndPcnOrTextViewParams);

        LayoutParams printedCardNumberParams = (LayoutParams)printedCardNumberEditText.getLayoutParams();
        printedCardNumberEditText.setPadding(2 * x, 2 * y, 0, 2 * y);
        printedCardNumberParams.setMargins(0, y, 0, y);
        printedCardNumberEditText.setLayoutParams(printedCardNumberParams);

        RelativeLayout.LayoutParams submitButtonParam = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        submitButtonParam.setMargins(4 * x, 10 * y, 4 * x, 3 * y);
        // The button is eight vertical units tall, 136 px when y is 17.
        submitButtonParam.height = y * 8;
        submitButton.setPadding(x, y, x, y);
        submitButton.setLayoutParams(submitButtonParam);

        primaryFontPath = getResources().getString(R.string.primary_font);
        secondaryFontPath = getResources().getString(R.string.secondary_font);

        AssetManager assets = getResources().getAssets();
        // Each font is optional; any failure opening or parsing the asset is printed and leaves
        // the typeface null, so the views keep their layout font.
        if(!TextUtils.isEmpty(primaryFontPath)) {
            try {
                // Opening the stream first checks that the asset exists, because assets.open
                // throws when it does not, which skips createFromAsset.
                primaryFontStream = assets.open(primaryFontPath);
                if (primaryFontStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontPath);
                    submitButton.setTypeface(primaryTypeface);
                    titleTextView.setTypeface(primaryTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(!TextUtils.isEmpty(secondaryFontPath)) {
            try {
                secondaryFontStream = assets.open(secondaryFontPath);
                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontPath);
                    // Only the form labels and fields get the secondary font; the button and title
                    // use the primary one.
                    applySecondaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Prefills from the extras "username" and "cardnumber" when the launching intent supplies
        // them.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("username")) {
                usernameEditText.setText(extras.getString("username"));
            }
            if (extras.containsKey("cardnumber")) {
                printedCardNumberEditText.setText(extras.getString("cardnumber"));
            }
        }

        // In email-as-username mode only the first field stays visible, and it collects an email
        // address.
        if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
            emailAndPcnLayout.setVisibility(View.GONE);
            usernameAndEmailLabel.setText(getResources().getString(R.string.email_as_username_title_reset_password_label));
            usernameEditText.setHint("Email Address");
            usernameAndEmailOrLabel.setVisibility(View.GONE);
            emailEditText.setVisibility(View.GONE);
        }

        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // If both first-block fields are empty, username and email become null; otherwise
                // both are read, even when one of them is empty.
                if (TextUtils.isEmpty(usernameEditText.getText()) && TextUtils.isEmpty(emailEditText.getText())) {
                    username = null;
                    email = null;
                } else {
                    username = TextHelper.getText(usernameEditText);
                    email = TextHelper.getText(emailEditText);
                }

                // Email-as-username sends the first field as the email, with no username and no
                // card number.
                if (getResources().getBoolean(R.bool.is_email_as_username_enabled)) {
                    printedCardNumber = null;
                    email = TextHelper.getText(usernameEditText);
                    username = null;
                } else {
                    if (TextUtils.isEmpty(email) && !TextUtils.isEmpty(emailAddressEditText.getText())) {
                        email = TextHelper.getText(emailAddressEditText);
                    }
                    printedCardNumber = TextHelper.getText(printedCardNumberEditText);
                }

                // No input check happens here; the task reports whichever of the handled
                // exceptions the API call throws.
                resetTask = new ResetPasswordTask(username, email, printedCardNumber, null, null).execute();
            }
        });
    }

    /**
     * Called only after secondaryTypeface is created; every view it touches must already have been
     * looked up in onCreate.
     */
    public final void applySecondaryFont() {
        usernameAndEmailLabel.setTypeface(secondaryTypeface);
        usernameEditText.setTypeface(secondaryTypeface);
        usernameAndEmailOrLabel.setTypeface(secondaryTypeface);
        emailEditText.setTypeface(secondaryTypeface);
        emailAndPcnLabel.setTypeface(secondaryTypeface);
        emailAddressEditText.setTypeface(secondaryTypeface);
        emailAndPcnOrLabel.setTypeface(secondaryTypeface);
        printedCardNumberEditText.setTypeface(secondaryTypeface);
    }

    // Runs the reset password request and shows its outcome.
    @SuppressLint("StaticFieldLeak")
    public class ResetPasswordTask extends AsyncTask<Void, Void, Object> {

        /**
         * A fixed snapshot of the request, so later edits to the activity's fields cannot change a
         * task that is already running.
         */
        public final String username, email, cardNumber, hintAnswer;
        /**
         * Set only when the fallback progress dialog is used instead of validSelectionDialog9.
         */
        public ProgressDialog progressDialog;

        public ResetPasswordTask(String username, String email, String cardNumber, String hintAnswer, Object objParams) {
            this.username = username;
            this.email = email;
            this.hintAnswer = hintAnswer;
            this.cardNumber = cardNumber;
        }

        /**
         * Returns the API reply, one of the caught exceptions, or null when the task was already
         * cancelled; onPostExecute dispatches on the result's type.
         */
        @Override
        public Object doInBackground(Void... params) {

            Object result = null;
            try {
                if (!isCancelled()) {
                    // Uses the shared static API instance in AppUtil; the three exception types
                    // caught below become the return value instead of propagating, so the main
                    // thread reports them.
                    result = AppUtil.sPxAPI.resetPassword(ForgotPasswordActivityDesign1.this, cardNumber, username, email, hintAnswer);
                }
            } catch (IOException e) {
                result = e;
                toString();
                e.getMessage();
            } catch (PxException e) {
                result = e;
                toString();
                e.getMessage();
            } catch (PxInvalidInputsException e) {
                result = e;
                toString();
                e.getMessage();
            }
            return result;
        }

        /**
         * Runs instead of onPostExecute after cancel, including the not-connected path in
         * onPreExecute; it hides whichever busy indicator the flags select and clears resetTask.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            if(designOneEnabled && gifAvailable) {
                validSelectionDialog9.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            resetTask = null;

        }

        /**
         * Hides the busy indicator first, then shows one message chosen by the result's type.
         */
        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if(designOneEnabled && gifAvailable) {
                validSelectionDialog9.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            // Null here means the call was skipped after a cancel or the API returned null; no
            // message is shown.
            if (null == result) {
                return;
            }

            if (result instanceof IOException) {
                String ioMessage = ((IOException) result).getMessage();
                AppUtil.showToast(ForgotPasswordActivityDesign1.this, ioMessage != null ? ioMessage : result.toString(), true);
            } else if (result instanceof PxException) {
                String errorMessage = ((PxException) result).getMessage();
                if (errorMessage == null) {
                    errorMessage = result.toString();
                }
                // An error text containing a colon ("errorCode: errorMessage") is shown as a toast,
                // the text after the first colon; text with no colon is treated as the hint
                // question and opens the answer dialog.
                if (errorMessage.contains(":")) {
                    // For "E42: Account locked" the token "E42" is dropped and " Account locked"
                    // is shown, leading space included; any text after a second colon is cut off,
                    // and "E42:" has no second token, so the whole message is shown.
                    StringTokenizer st = new StringTokenizer(errorMessage, ":");
                    st.nextToken();
                    String mEmail = st.hasMoreTokens() ? st.nextToken() : errorMessage;

                    AppUtil.showToast(ForgotPasswordActivityDesign1.this, mEmail, true);
                } else {
                    showPasswordHintDialog(errorMessage);
                }

            } else if (result instanceof PxInvalidInputsException) {
                AppUtil.showToast(ForgotPasswordActivityDesign1.this, ((PxInvalidInputsException) result).getMessage().toString(), true);
            } else {
                // Any other non-null result counts as success; a ResetPasswordReply that carries
                // an email adds that address to the message.
                String message = getString(R.string.successful_password_reset);
                if(result instanceof ResetPasswordReply){
                    ResetPasswordReply reply = (ResetPasswordReply)result;
                    String email = reply.getEmail();
                    if(email != null) {
                        message = getResources().getString(R.string.toastmessageresetpassword) + " " + email;
                    }
                }
                AppUtil.showToast(ForgotPasswordActivityDesign1.this, message, true);
            }
            resetTask = null;
        }

        /**
         * Runs on the main thread before doInBackground; with no connection it shows a toast and
         * cancels, so onCancelled runs instead of onPostExecute and the isCancelled check guards
         * the API call.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(ForgotPasswordActivityDesign1.this)) {
                AppUtil.showToast(ForgotPasswordActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            if (designOneEnabled && gifAvailable) {
                validSelectionDialog9.show();
            } else {
                progressDialog = AppUtil.showProgressDialog(ForgotPasswordActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                progressDialog.show();
            }
        }

    }

    @Override
    public void onResume() {
        // Written before super.onResume() runs, so the parent's resume code sees -1 for this
        // screen.
        DrawerActivity.currentPosition = -1;
        super.onResume();
    }

}

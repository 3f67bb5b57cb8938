/*
 * Lets a user request a password reset by filling in exactly one identifying field, such as
 * username, printed card number or email, and sends it through AppUtil.sPxAPI on a background
 * ResetPasswordTask. onCreate restores the shared API object, inflates the form into the drawer
 * activity's frame, wires it in initialUISetup and pre-fills fields from intent extras. The submit
 * handler counts filled fields and starts one task at a time, tracked in resetTask; the task turns
 * the reply or exception into a toast, or, for a PxException message without a colon, into a hint
 * question dialog whose answer starts another task.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.ResetPasswordReply;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import support.common.text.util.TextHelper;

import java.io.IOException;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPassword extends DrawerActivity {
    /**
     * Together with design1Enabled this picks the busy indicator: both true uses
     * validSelectionDialog20, otherwise a ProgressDialog is shown.
     */
    public boolean gifAvailable;
    public Dialog validSelectionDialog20;
    public boolean design1Enabled;
    public boolean  signinRefreshEnabled;
    public LinearLayout emailAndPcnLayout;
    public TextView usernameTitleLabel;
    public TextView usernameOrLabel;
    public EditText usernameEdit;
    public EditText emailEdit;
    /**
     * These inputs are captured on each submit and reused by showHintDialog for the follow-up
     * request.
     */
    public String username = null;
    public String cardNumber = null;
    public String email = null;
    /**
     * Set only when the secondary email field was the one used.
     */
    public String fallbackEmail;
    public boolean signedIn;
    /**
     * Non-null while a task started from the submit button runs; cleared in onCancelled and at the
     * end of onPostExecute so the button works again.
     */
    public AsyncTask<?, ?, ?> resetTask;

    /*
     * Name : onCreate(Bundle savedInstanceState)
     * Desc : This method is used to initialize the ResetPassword view.
     * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object sits in a static field, which does not survive the process being killed,
        // so it is restored from saved state before initialUISetup reads its signed-in state.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA))
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);

        LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflator.inflate(R.layout.reset_password, null, false);

        titleTextView.setText(getResources().getString(R.string.reset_password_title));
        frameLayout.addView(view, 0);

        signinRefreshEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
        initialUISetup();

        // Runs after initialUISetup, so pre-filled username and card number are in place before
        // any submit.
        final Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("username")) {
                ((EditText) findViewById(R.id.username_title_reset_password_label_edittext)).setText(bundle
                        .getString("username"));
            }
            if (bundle.containsKey("cardnumber")) {
                ((EditText) findViewById(R.id.printed_card_number_title_label_edittext)).setText(bundle
                        .getString("cardnumber"));
            }
        }
        gifAvailable = AppUtil.isGifAvaialble(this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Created once here and reused by every task for the GIF busy indicator.
        validSelectionDialog20  = AppUtil.showValidSelectionDialog(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change re-requests portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        DrawerActivity.currentPosition = -1;
        super.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Pairs with the restore in onCreate so the API object comes back after recreation.
        savedInstanceState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(savedInstanceState);
    }

    public void initialUISetup() {

        LinearLayout usernameemailLayout = (LinearLayout) findViewById(R.id.llUsernameAndEmail);
        emailAndPcnLayout = (LinearLayout) findViewById(R.id.llEmailAndPcn);
        usernameTitleLabel = (TextView) findViewById(R.id.username_title_reset_password_label);
        usernameEdit = (EditText) findViewById(R.id.username_title_reset_password_label_edittext);
        usernameOrLabel = (TextView) findViewById(R.id.username_or_label);
        emailEdit = (EditText) findViewById(R.id.email_address_edittext);

        // With email-as-username on, the username field takes the email and the separate email and
        // card-number inputs are hidden.
        if(this.getResources().getBoolean(R.bool.is_email_as_username_enabled)){
            emailAndPcnLayout.setVisibility(View.GONE);
            usernameTitleLabel.setText(getResources().getString(R.string.email_as_username_title_reset_password_label));
            usernameEdit.setHint("Email Address");
            usernameOrLabel.setVisibility(View.GONE);
            emailEdit.setVisibility(View.GONE);
        }

        // Counts as signed in only when the API object exists and reports it.
        signedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

        // With sign-in refresh, a signed-out user gets a drawer locked closed and no drawer
        // button; without it, a signed-out user gets the bottom bar layout, plus the tab bar when
        // that is enabled.
        if (signinRefreshEnabled) {
            if (!signedIn) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                btn_drawerIcon.setVisibility(View.GONE);
            }
        } else if (!signedIn) {
            LinearLayout layout_to_delete = (LinearLayout) findViewById(R.id.reset_password);
            LayoutInflater inflator1 = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view1 = inflator1.inflate(R.layout.bottombar, (ViewGroup) findViewById(R.id.bottombar), true);

            layout_to_delete.removeView(view1);
            if (this.getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
                AppUtil.tab_UI(ResetPassword.this, "4", R.id.reset_password);
            }
        }

        Button submitLabel = (Button) findViewById(R.id.submit_reset_password_button);
        submitLabel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText username = (EditText) findViewById(R.id.username_title_reset_password_label_edittext);
                ResetPassword.this.username = TextHelper.textOf(username);

                EditText cardNumber = (EditText) findViewById(R.id.printed_card_number_title_label_edittext);
                ResetPassword.this.cardNumber = TextHelper.textOf(cardNumber);

                EditText loginEmail = (EditText) findViewById(R.id.email_address_edittext);
                // Email is reset on every submit; the primary field wins, and the fallback field
                // is used only when the primary is empty.
                ResetPassword.this.email = null;
                if (TextHelper.lengthOf(loginEmail) > 0) {
                    ResetPassword.this.email = TextHelper.textOf(loginEmail);
                } else {
                    EditText fallbackEmail = (EditText) findViewById(R.id.email_address1_edittext);
                    if (TextHelper.lengthOf(fallbackEmail) > 0) {
                        ResetPassword.this.email = TextHelper.textOf(fallbackEmail);
                        ResetPassword.this.fallbackEmail = TextHelper.textOf(fallbackEmail);
                    }
                }

                // Counts non-empty EditTexts that are direct children of visible LinearLayouts
                // directly under linear_reset_password; fields nested deeper or in hidden rows are
                // not counted.
                int fieldsFilledIn = 0;
                ViewGroup viewgroup = (ViewGroup) findViewById(R.id.linear_reset_password);
                int layoutCount = viewgroup.getChildCount();
                for (int i = 0; i < layoutCount; i++) {
                    View childInViewgroup = viewgroup.getChildAt(i);
                    if (!(childInViewgroup instanceof LinearLayout) || childInViewgroup.getVisibility() != View.VISIBLE)
                        continue;
                    ViewGroup linearLayout = (ViewGroup) childInViewgroup;
                    int childCount = linearLayout.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        View textField = linearLayout.getChildAt(j);
                        if (textField instanceof EditText && TextHelper.lengthOf((EditText) textField) > 0)
                            fieldsFilledIn++;
                    }
                }

                String errorString = null;
                // Exactly one field must be filled: username plus email gives 2 and the first
                // message, nothing filled gives 0 and the second.
                if (fieldsFilledIn > 1)
                    errorString = "Unable to submit your information. Please do not fill in more than one field on this page.";
                else if (fieldsFilledIn != 1)
                    errorString = "Unable to submit your information. Please fill in a maximum of one field on this page.";

                if (errorString != null)
                    AppUtil.showToast(ResetPassword.this, errorString, true);
                else if (resetTask == null) {
                    resetTask = (new ResetPasswordTask(ResetPassword.this.cardNumber, ResetPassword.this.username, email, null)).execute();
                }
            }
        });

        Resources resources = getResources();
        Button b1 = (Button)findViewById(R.id.submit_reset_password_button);
        boolean backgroundFound = false;
        Drawable bg = null;

        try {
            // getIdentifier returns 0 when the drawable does not exist, and getDrawable(0) throws
            // NotFoundException, so the button keeps its layout background.
            int id = resources.getIdentifier("generic_button_image", "drawable", getPackageName());
            bg = resources.getDrawable(id);
            backgroundFound = true;
        } catch (Resources.NotFoundException e) {
            // no background
        }

        if (backgroundFound) {
            b1.setBackgroundDrawable(bg);
        }

    }

    /**
     * Shows the server's message as a hint question; submitting dismisses the dialog and sends a
     * new request with the stored card number, username and email plus the typed answer.
     */
    public final void showHintDialog(CharSequence response) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reset_password_hint_dialog);
        ((TextView) dialog.findViewById(R.id.dialog_password_hint_question)).setText(response);
        dialog.show();

        Button submit = (Button) dialog.findViewById(R.id.dialog_submit_button);
        submit.setOnClickListener(new OnClickListener() {

            public void onClick(View view) {
                dialog.dismiss();
                EditText answer = (EditText) dialog.findViewById(R.id.dialog_password_hint_answer);
                (new ResetPasswordTask(cardNumber, username, email, TextHelper.textOf(answer))).execute();
            }

        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs one reset request off the UI thread: busy indicator in onPreExecute, network call in
     * doInBackground, and result handling plus cleanup in onPostExecute or onCancelled.
     */
    public class ResetPasswordTask extends AsyncTask<Void, Void, Object> {
        public final String username;
        public final String password;
        public final String email;
        public final String hintAnswer;
        public ProgressDialog progressDialog;

        /**
         * Fields are assigned in parameter order, so the caller's card number lands in username
         * and its username in password, and both are passed on in that order.
         */
        public ResetPasswordTask(String username, String password, String str, String hintAnswer) {
            this.username = username;
            this.password = password;
            this.hintAnswer = hintAnswer;
            this.email = str;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Without a connection the task is cancelled before it starts, so onCancelled runs in
            // place of onPostExecute and the isCancelled guard skips the request.
            if (!AppUtil.isConnected(ResetPassword.this)) {
                AppUtil.showToast(ResetPassword.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                if (design1Enabled && gifAvailable) {
                    validSelectionDialog20.show();
                } else {
                    progressDialog = AppUtil.showProgressDialog(ResetPassword.this,R.string.loading_title_label,R.string.loading_title_label,this);
                    progressDialog.show();

                }
            }
        }

        @Override
        public Object doInBackground(Void... arg) {

            // Exceptions are returned rather than thrown so onPostExecute, on the UI thread, can
            // pick a message by the result's type; a cancelled task yields null.
            try {
                if (!isCancelled()) {
                    return AppUtil.sPxAPI.resetPassword(ResetPassword.this, username, password, email, hintAnswer);
                }
                return null;
            } catch (IOException e) {
                toString();
                e.getMessage();
                return e;
            } catch (PxException e) {
                toString();
                e.getMessage();
                return e;
            } catch (PxInvalidInputsException e) {
                toString();
                e.getMessage();
                return e;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (design1Enabled && gifAvailable) {
                validSelectionDialog20.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }


            // Null means a cancelled task or no reply, and no message is shown.
            if (result == null) {
                return;
            } else if (result instanceof IOException) {
                // An IOException with no message falls back to the not-connected text.
                CharSequence response = ((IOException) result).getMessage();
                if (response == null)
                    response = getResources().getString(R.string.not_connected);
                AppUtil.showToast(ResetPassword.this, response.toString(), true);
            } else if (result instanceof PxException) {
                CharSequence response = ((PxException) result).getMessage();
                try {
                    JSONObject object = new JSONObject(((PxException) result).getResponse());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String error = response.toString();

                // A message with a colon is an error; the text after the first colon is shown.
                // With no text after the colon, the whole message is shown.
                if (error.contains(":")) {
                    // StringTokenizer skips empty tokens and the second token is shown: "E1:Card
                    // not found" shows "Card not found", "E1:Bad:x" shows only "Bad", and "E1:"
                    // shows the whole message.
                    StringTokenizer st= new StringTokenizer(error, ":");
                    st.nextToken();
                    String responseMessage = st.hasMoreTokens() ? st.nextToken() : error;
                    AppUtil.showToast(ResetPassword.this, responseMessage.toString(), true);
                } else {
                    // A PxException message with no colon is taken as the hint question.
                    showHintDialog(response);
                }
            } else if (result instanceof PxInvalidInputsException) {
                CharSequence response = ((PxInvalidInputsException) result).getMessage();
                AppUtil.showToast(ResetPassword.this, response.toString(), true);

            } else {
                // A ResetPasswordReply that carries an email names it in the toast; any other
                // reply gets the generic success text.
                String successfulPasswordReset = getString(R.string.successful_password_reset);
                if (result instanceof ResetPasswordReply) {
                    String email = ((ResetPasswordReply) result).getEmail();
                    if (email != null)
                        successfulPasswordReset = getResources().getString(R.string.toastmessageresetpassword) + " " + email;
                }
                AppUtil.showToast(ResetPassword.this, successfulPasswordReset, true);
            }
            resetTask = null;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Mirrors the cleanup in onPostExecute so the indicator closes and a new submit is
            // possible.
            if (design1Enabled && gifAvailable) {
                validSelectionDialog20.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            resetTask = null;
        }
    }
}

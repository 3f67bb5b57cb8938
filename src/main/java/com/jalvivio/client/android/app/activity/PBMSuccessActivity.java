/*
 * Confirms a completed payment and offers to email a receipt for it. onCreate reads the
 * mobilePaymentCode extra, sizes the tick image and texts from screen-based units, and wires the
 * floating button to showDialog. showDialog asks for an address prefilled from the stored
 * "EmailId" value, and a confirmed valid address starts SendEmailReceiptTask. That task sends the
 * payment code and address to the server while validSelectionDialog16 is shown and reports the
 * outcome with a toast. Back and the home button both start the home screen with
 * "IsNeedToClearAdapterObject" set to true instead of returning to the previous screen.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.github.clans.fab.FloatingActionButton;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import debug.log.util.helper.TextHelper;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class PBMSuccessActivity extends DrawerActivity {

    public TextView thankyouTextView, descriptionTextView, emailReceiptTextView, getEmailInfoTextView;
    public ImageView tickImageView;
    public FloatingActionButton floatingButton;
    /**
     * Set from the intent extras in onCreate and sent as is with every receipt request.
     */
    public String mobilePaymentCode = "";
    /**
     * Layout units set in onCreate as 1.53% of the screen width and 0.89% of its height; margins,
     * paddings and the email dialog width are multiples of them.
     */
    public int horizontalUnit, verticalUnit;
    /**
     * Progress dialog from AppUtil, shown while SendEmailReceiptTask runs and dismissed on
     * completion or cancellation.
     */
    public Dialog validSelectionDialog16;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the API client from saved state, then creates one if it is still null, so
        // SendEmailReceiptTask can call AppUtil.sPxAPI.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }
        }

        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }

        btn_drawerIcon.setVisibility(View.GONE);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        final View contentView = inflater.inflate(R.layout.pbm_success_screen, null, false);
        // The inflated content goes in at index 0 of the frame inherited from DrawerActivity,
        // ahead of any children already there.
        frameLayout.addView(contentView, 0);

        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        if (getIntent().getExtras() != null) {
            // Bundle.getString returns null for an absent key, so extras without
            // "mobilePaymentCode" make this field null, not "".
            mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
        }

        titleTextView.setText(getResources().getString(R.string.pbm_success_page_title));
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        AppUtil.isGifAvaialble(this);

        homeButton.setVisibility(View.VISIBLE);
        getResources().getBoolean(R.bool.is_design1_enabled);

        validSelectionDialog16 = AppUtil.showValidSelectionDialog(PBMSuccessActivity.this);
        // Example for a 1080 by 1920 screen: horizontalUnit = (int)16.524 = 16 and verticalUnit =
        // (int)17.088 = 17.
        horizontalUnit = (int) (0.0153 * (double) width);
        verticalUnit = (int) (0.0089 * (double) height);
        // The tick image is a square with sides of 15.5% of the screen width, e.g. (int)(0.155 *
        // 1080) = (int)167.4 = 167 px.
        int tickWidth = (int) (0.155 * (double) width);


        LinearLayout thanksContentLayout = (LinearLayout) findViewById(R.id.thanksContentLayout);
        tickImageView = (ImageView) findViewById(R.id.tickImg);
        thankyouTextView = (TextView) findViewById(R.id.thankyouTextView);
        descriptionTextView = (TextView) findViewById(R.id.descriptionTextView);
        getEmailInfoTextView = (TextView) findViewById(R.id.getEmailInfoTextView);
        emailReceiptTextView = (TextView) findViewById(R.id.emailReceiptTextView);
        floatingButton = (FloatingActionButton) findViewById(R.id.fab);

        LinearLayout.LayoutParams tickImageViewParam = (LinearLayout.LayoutParams) tickImageView.getLayoutParams();
        tickImageViewParam.setMargins(0, 0, 0, 3 * verticalUnit);
        tickImageViewParam.width = tickWidth;
        tickImageViewParam.height = tickWidth;
        tickImageView.setLayoutParams(tickImageViewParam);

        LinearLayout.LayoutParams descriptionTextViewParam = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
        descriptionTextViewParam.setMargins(0, verticalUnit, 0, 0);
        descriptionTextView.setLayoutParams(descriptionTextViewParam);

        LinearLayout.LayoutParams getEmailInfoTextViewParam = (LinearLayout.LayoutParams) getEmailInfoTextView.getLayoutParams();
        getEmailInfoTextViewParam.setMargins(0, 0, 0, 2 * verticalUnit);
        getEmailInfoTextView.setLayoutParams(getEmailInfoTextViewParam);

        LinearLayout.LayoutParams emailReceiptTextParam = (LinearLayout.LayoutParams) emailReceiptTextView.getLayoutParams();
        emailReceiptTextParam.setMargins(0, 0, 0, 3 * verticalUnit);
        emailReceiptTextView.setLayoutParams(emailReceiptTextParam);


        AppUtil.ellipsizeTextWatcher(thankyouTextView, null, null, 26);
        AppUtil.ellipsizeTextWatcher(descriptionTextView, null, null, 34);
        AppUtil.ellipsizeTextWatcher(emailReceiptTextView, null, null, 27);
        if (primaryTypeface != null) {
            thankyouTextView.setTypeface(primaryTypeface);
            descriptionTextView.setTypeface(primaryTypeface);
            emailReceiptTextView.setTypeface(primaryTypeface);
            titleTextView.setTypeface(primaryTypeface);
        }

        if (secondaryTypeface != null) {
            getEmailInfoTextView.setTypeface(secondaryTypeface);
        }


        // Each tap builds a new email dialog through showDialog.
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });


        // The home button goes through onBackPressed, so it also opens the home screen.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen; it starts an implicit intent
        // whose action is the package name followed by ".HomeActivity".
        Intent homeIntent = new Intent(getPackageName() + ".HomeActivity");
        homeIntent.putExtra("IsNeedToClearAdapterObject", true);
        startActivity(homeIntent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    public void showDialog() {

        // A new dialog is built on each call; because it is not cancelable, back and outside taps
        // leave it open and only the Yes and No buttons close it.
        final Dialog dialog = new Dialog(PBMSuccessActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.pbm_email_input_dialog);
        // The dialog is 56 horizontal units wide, e.g. 896 px when the unit is 16, with height
        // following its content.
        dialog.getWindow().setLayout(horizontalUnit * 56, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView headTextView = (TextView) dialog.findViewById(R.id.head);
        final EditText emailEditText = (EditText) dialog.findViewById(R.id.emailEditText);
        LinearLayout confirmLayout = (LinearLayout) dialog.findViewById(R.id.confirm_layout);
        Button confirmYesButton = (Button) dialog.findViewById(R.id.confirm_yes_btn);
        Button confirmNoButton = (Button) dialog.findViewById(R.id.confirm_no_btn);
        final TextView emailErrorTextView = (TextView) dialog.findViewById(R.id.emailErrorTextView);


        AppUtil.ellipsizeTextWatcher(headTextView, null, null, 50);
        AppUtil.ellipsizeTextWatcher(null, null, confirmYesButton, 11);
        AppUtil.ellipsizeTextWatcher(null, null, confirmNoButton, 11);
        if (primaryTypeface != null) {
            headTextView.setTypeface(primaryTypeface);
            confirmYesButton.setTypeface(primaryTypeface);
            confirmNoButton.setTypeface(primaryTypeface);
        }
        if (secondaryTypeface != null) {
            emailEditText.setTypeface(secondaryTypeface);
            emailErrorTextView.setTypeface(secondaryTypeface);
        }


        LinearLayout.LayoutParams headTextViewParam = (LinearLayout.LayoutParams) headTextView.getLayoutParams();
        headTextViewParam.setMargins(horizontalUnit, verticalUnit * 2, horizontalUnit, verticalUnit);
        headTextView.setLayoutParams(headTextViewParam);

        LinearLayout.LayoutParams emailEditTextParam = (LinearLayout.LayoutParams) emailEditText.getLayoutParams();
        emailEditTextParam.setMargins(horizontalUnit, verticalUnit * 2, horizontalUnit, verticalUnit * 2);
        emailEditText.setLayoutParams(emailEditTextParam);

        LinearLayout.LayoutParams emailErrorTextViewParam = (LinearLayout.LayoutParams) emailErrorTextView.getLayoutParams();
        emailErrorTextViewParam.setMargins(horizontalUnit, 0, horizontalUnit, 0);
        emailErrorTextView.setLayoutParams(emailErrorTextViewParam);

        LinearLayout.LayoutParams confirmYesButtonParam = (LinearLayout.LayoutParams) confirmYesButton.getLayoutParams();
        confirmYesButtonParam.setMargins(horizontalUnit * 3, verticalUnit, horizontalUnit * 2, verticalUnit);
        confirmYesButton.setLayoutParams(confirmYesButtonParam);
        confirmYesButton.setPadding(0, verticalUnit, 0, verticalUnit);

        LinearLayout.LayoutParams confirmNoButtonParam = (LinearLayout.LayoutParams) confirmNoButton.getLayoutParams();
        confirmNoButtonParam.setMargins(horizontalUnit * 2, verticalUnit, horizontalUnit * 3, verticalUnit);
        confirmNoButton.setLayoutParams(confirmNoButtonParam);
        confirmNoButton.setPadding(0, verticalUnit, 0, verticalUnit);

        // The stored address is prefilled only when it is non-empty and contains "@"; otherwise
        // the field starts empty.
        String userEmail = AppUtil.getStringToPrefs(this,"EmailId");
        if(userEmail != null && !TextUtils.isEmpty(userEmail) && userEmail.contains("@")) {
            emailEditText.setText(userEmail);
        }


        confirmNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        confirmYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty address and one rejected by AppUtil.isEmailValid each show their own
                // message in the error text and keep the dialog open.
                String emailId = emailEditText.getText().toString();
                if (TextUtils.isEmpty(emailId)) {
                    emailErrorTextView.setVisibility(View.VISIBLE);
                    emailErrorTextView.setText(getResources().getString(R.string.email_empty_alert));
                } else {
                    if (AppUtil.isEmailValid(emailId)) {
                        // The address is passed to the task's constructor, so the task does not
                        // read the field after the dialog is dismissed.
                        new SendEmailReceiptTask(emailId).execute();
                        dialog.dismiss();
                    } else {
                        emailErrorTextView.setVisibility(View.VISIBLE);
                        emailErrorTextView.setText(getResources().getString(R.string.email_format_alert));
                    }
                }
            }
        });

        // Touching the field hides the error text; returning false leaves the touch to the
        // EditText so focus and cursor still work.
        emailEditText.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                emailErrorTextView.setVisibility(View.GONE);
                return false;
            }


        });


        dialog.show();

    }


    /**
     * Requests an emailed receipt for mobilePaymentCode at the given address, passing "EMAIL" as
     * the last argument to requestEmailReceipt.
     */
    public class SendEmailReceiptTask extends AsyncTask<Void, Void, Object> {

        String email = "";
        JSONObject response = null;

        public SendEmailReceiptTask(String email) {
            this.email = email;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                // I/O and API exceptions are printed and others go to TextHelper.log; in each case
                // response stays null and onPostExecute shows no toast.
                response = AppUtil.sPxAPI.requestEmailReceipt(PBMSuccessActivity.this, mobilePaymentCode, email, "EMAIL");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (PxException | PxInvalidTokenException e) {
                e.printStackTrace();

            } catch (Exception ex) {
                TextHelper.log("exception", ex);
            }
            return response;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline, the task is cancelled here, which ends it in onCancelled instead of
            // onPostExecute, and the progress dialog is never shown.
            if (!AppUtil.isConnected(getApplicationContext())) {
                AppUtil.notConnectedToast(getApplicationContext());
                cancel(true);
            } else {
                validSelectionDialog16.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismissed on cancellation too so the dialog cannot stay on screen.
            validSelectionDialog16.dismiss();
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            validSelectionDialog16.dismiss();

            // result is the same object as response, so this check also guards the getString call
            // below.
            if (result != null) {
                try {
                    // getString throws JSONException when "result" is missing; it is caught and
                    // printed, so no toast appears in that case.
                    if (response.getString("result").toString().equals("success")) {
                        Toast.makeText(PBMSuccessActivity.this, getResources().getString(R.string.email_send_message), Toast.LENGTH_SHORT).show();
                    } else if (!AppUtil.isConnected(getApplicationContext())) {
                        AppUtil.notConnectedToast(getApplicationContext());
                    } else {
                        Toast.makeText(PBMSuccessActivity.this, getResources().getString(R.string.email_api_error_message), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

    }

}

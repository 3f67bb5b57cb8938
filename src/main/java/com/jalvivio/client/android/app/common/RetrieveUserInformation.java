/*
 * Runs one user-information request off the main thread. onPreExecute checks connectivity and may
 * show a progress dialog. doInBackground asks the shared API for the current token's username and
 * returns either the result or the caught exception. onPostExecute or onCancelled then dismisses
 * the dialog, and onPostExecute routes the result.
 */
package com.jalvivio.client.android.app.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;

/**
 * Loads the signed-in user's information and hands it to a callback; errors are shown as a toast
 * and the callback is not called.
 */
public class RetrieveUserInformation extends AsyncTask<Void, Void, Object> {

    public interface UserInfoCallback {
        void onUserInfo(UserInformation userInformation);
    }

    public Activity activity;
    public UserInfoCallback callback;
    public boolean showProgress;
    public ProgressDialog progressDialog;

    public RetrieveUserInformation(Activity activity, UserInfoCallback callback, boolean showProgress) {
        this.activity = activity;
        this.callback = callback;
        this.showProgress = showProgress;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (!AppUtil.isConnected(activity)) {
            AppUtil.showToast(activity, activity.getResources().getString(R.string.not_connected), true);
            // Cancelling here makes the task end through onCancelled instead of onPostExecute, so
            // the callback is not called while offline.
            cancel(true);
            return;
        }
        // Skips the dialog when the activity is already closing, since there is no live window to
        // attach it to.
        if (showProgress && !activity.isFinishing()) {
            progressDialog = AppUtil.showProgressDialog(activity, R.string.loading_title_label, R.string.loading_title_label, this);
            progressDialog.show();
        }
    }

    @Override
    public Object doInBackground(Void... params) {
        try {
            return AppUtil.sPxAPI.getUserInformation(activity, AppUtil.sPxAPI.getTokenInfo().getUsername());
        } catch (IOException | PxException | PxInvalidTokenException e) {
            // Exceptions are returned rather than thrown, so the main-thread step can decide what
            // to show.
            return e;
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        dismissProgress();
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        dismissProgress();
        // Only IOException and PxException results become a toast. Any other result that is not
        // UserInformation, or a null callback, ends the task with no visible effect.
        if (result instanceof IOException || result instanceof PxException) {
            AppUtil.showToast(activity, ((Exception) result).getMessage(), true);
        } else if (result instanceof UserInformation && callback != null) {
            callback.onUserInfo((UserInformation) result);
        }
    }

    /**
     * Nulls the field after dismissing, so a second call from the other completion path does
     * nothing.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}

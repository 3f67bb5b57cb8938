/*
 * Reports the outcome of a Facebook share to SignInSignUpActivityDesign1 with a titled alert
 * dialog. An error shows the Facebook message, a success shows a message built with the returned
 * post id, and nothing is shown on cancel or when the result has no id.
 */
package com.jalvivio.client.android.app.activity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.CustomDialogModal;

import support.app.ui.common.view.listeners.DialogDismissListener;

public class ShareCallback implements FacebookCallback<Sharer.Result> {

    public final SignInSignUpActivityDesign1 activity;

    public ShareCallback(SignInSignUpActivityDesign1 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {
        String title = activity.getString(R.string.error);
        String alertMessage = error.getMessage();
        CustomDialogModal.newInstance(activity,title, alertMessage, "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogDismissListener(this));
    }

    @Override
    public void onSuccess(Sharer.Result result) {

        // Only a result with a post id produces a dialog; the id is formatted into the
        // successfully_posted_post string.
        if (result.getPostId() != null) {
            String title = activity.getString(R.string.success);
            String id = result.getPostId();           String alertMessage =activity.getString(R.string.successfully_posted_post, id);
            CustomDialogModal.newInstance(activity,title, alertMessage, "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogDismissListener(this));

        }
    }

}

/*
 * Turns a share result into an alert dialog on the landing screen, built from the error message or
 * the new post's id; every dialog closes on its button through one listener factory.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

/**
 * Reports a Facebook share from the landing screen in a dialog; a cancelled share shows nothing.
 */
public class FacebookShareCallback implements FacebookCallback<Sharer.Result> {
    public final HomeScreen activity;

    public FacebookShareCallback(HomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        // The title comes from R.string.error and the body is the SDK's message as given.
        CustomDialogModal.newInstance(activity, activity.getString(R.string.error), error.getMessage(), "OK",
                CustomDialogModal.DialogType.ALERTTITLE, dismissOnClick());
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        // A success without a post id shows nothing, just like a cancel.
        if (result != null && result.getPostId() != null) {
            // The post id fills the argument of the successfully_posted_post string.
            CustomDialogModal.newInstance(activity, activity.getString(R.string.success),
                    activity.getString(R.string.successfully_posted_post, result.getPostId()), "OK",
                    CustomDialogModal.DialogType.ALERTTITLE, dismissOnClick());
        }
    }

    /**
     * Returns a new listener on each call; its only action is to dismiss the dialog that was
     * clicked.
     */
    private static DialogClickListner dismissOnClick() {
        return new DialogClickListner() {
            @Override
            public void onClick(int id, Dialog dialog, String label) {
                dialog.dismiss();
            }
        };
    }
}

/*
 * Answers the dialog with no: it saves the choice through AppUtil as the string "false", marks the
 * dialog as answered in the private "PREFERENCE" file, then dismisses it.
 */
package app.ui.social.login.view.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.jalvivio.client.android.app.activity.SocialLogin;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * NO to the push-notification question of the social login screen: turns push notifications off
 * ("gcm_checkbox_mode" "false") and does not ask again ("dialog_Shown" in the "PREFERENCE" file).
 */
public class FcmNoClickListener implements DialogInterface.OnClickListener {
    public final SocialLogin socialLogin;

    public FcmNoClickListener(SocialLogin socialLogin) {
        this.socialLogin = socialLogin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtil.saveStringToPrefs(socialLogin, "gcm_checkbox_mode", "false");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read sees the flag even before it is saved.
        socialLogin.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
        dialog.dismiss();
    }
}

/*
 * Gates the ordering entry on AppUtil.validateOloUrl, which is fed from resources: an enable
 * switch, the logged-in and non-logged-in URLs, a redirect URI and a client id. Only when it
 * passes are "dash_index" cleared and OloSSO started.
 */
package app.ui.social.login.view.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.OloSSO;
import com.jalvivio.client.android.app.activity.SocialLogin;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Ordering tab of the social login screen's bottom bar: opens the ordering site when its URLs are
 * valid.
 */
public class OloClickListener implements View.OnClickListener {
    public final SocialLogin socialLogin;

    public OloClickListener(SocialLogin socialLogin) {
        this.socialLogin = socialLogin;
    }

    @Override
    public void onClick(View v) {
        if (AppUtil.validateOloUrl(socialLogin, true, socialLogin.getResources().getBoolean(R.bool.is_olo_configuration_enabled),
                socialLogin.getResources().getString(R.string.olo_loggedin_url), socialLogin.getResources().getString(R.string.olo_non_loggedin_url),
                socialLogin.getResources().getString(R.string.olo_redirect_uri), socialLogin.getResources().getString(R.string.olo_sso_client_id))) {
            // Stores null under "dash_index" just before leaving. This happens only on the valid
            // path, so a failed check leaves the value as it was.
            AppUtil.saveStringToPrefs(socialLogin.getApplicationContext(), "dash_index", null);
            // setFlags replaces any flags already on the intent with REORDER_TO_FRONT, so an
            // OloSSO already in the task moves to the front.
            socialLogin.startActivity(new Intent(socialLogin, OloSSO.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}

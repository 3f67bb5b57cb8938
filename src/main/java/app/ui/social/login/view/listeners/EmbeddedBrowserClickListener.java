/*
 * Chooses which browser screen SocialLogin opens from its bottom bar. A resource flag picks the
 * multi-SSO list; otherwise URLValidation decides whether the embedded browser may open.
 */
package app.ui.social.login.view.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.EmbeddedBrowser;
import com.jalvivio.client.android.app.activity.MultiSSO;
import com.jalvivio.client.android.app.activity.SocialLogin;
import com.jalvivio.client.android.app.activity.URLValidation;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Browser tab of the social login screen's bottom bar: opens the multi-SSO site list when configured,
 * otherwise the embedded browser when its URL is valid.
 */
public class EmbeddedBrowserClickListener implements View.OnClickListener {
    public final SocialLogin socialLogin;

    public EmbeddedBrowserClickListener(SocialLogin socialLogin) {
        this.socialLogin = socialLogin;
    }

    @Override
    public void onClick(View v) {
        // The saved dash_index is cleared first, on every tap, whichever screen opens or even if
        // none does.
        AppUtil.saveStringToPrefs(socialLogin.getApplicationContext(), "dash_index", null);
        // The R.bool.is_multisso_configured resource decides the branch at run time; when it is
        // true, URLValidation is never consulted.
        if (socialLogin.getResources().getBoolean(R.bool.is_multisso_configured)) {
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance forward instead of
            // stacking a new one.
            socialLogin.startActivity(new Intent(socialLogin, MultiSSO.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } else if (new URLValidation(socialLogin).validateUrl()) {
            socialLogin.startActivity(new Intent(socialLogin, EmbeddedBrowser.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}

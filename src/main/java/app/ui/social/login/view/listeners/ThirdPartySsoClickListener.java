/*
 * Looks up a third-party SSO entry by a position read from a string resource and checks its URLs
 * with the same AppUtil.validateOloUrl used by the ordering tab. It then opens OloSSO with that
 * position as an extra, so the next screen can identify the same entry.
 */
package app.ui.social.login.view.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.OloSSO;
import com.jalvivio.client.android.app.activity.SocialLogin;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Third-party SSO tab of the social login screen's bottom bar: opens the third-party site set for
 * the bottom bar (bottom_bar_third_party_sso_index_position) when its URLs are valid.
 */
public class ThirdPartySsoClickListener implements View.OnClickListener {
    public final SocialLogin socialLogin;

    public ThirdPartySsoClickListener(SocialLogin socialLogin) {
        this.socialLogin = socialLogin;
    }

    @Override
    public void onClick(View v) {
        int position = AppUtil.parseInt(socialLogin.getResources().getString(R.string.bottom_bar_third_party_sso_index_position));
        MultiThirdPartySSOModel model = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(position);
        // The null check comes first, so a position with no entry never reaches validateOloUrl.
        // The redirect argument is passed as the four-letter string "null", not a null reference.
        if (model != null && AppUtil.validateOloUrl(socialLogin, true, socialLogin.getResources().getBoolean(R.bool.is_third_party_sso_enabled),
                model.getLoggedUrl(), model.getNonLoggedUrl(), "null", model.getClientId())) {
            Intent intent = new Intent(socialLogin, OloSSO.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The extra key is spelled exactly "MultiThiredParySsoApiPositionArg", and code that
            // reads the position must use the same spelling.
            intent.putExtra("MultiThiredParySsoApiPositionArg", position);
            socialLogin.startActivity(intent);
        }
    }
}

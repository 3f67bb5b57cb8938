// Stand-in for com.pelnemex.sdk.uikit.activity.PDUIHomeFlowActivity (vendor SDK without a registry package): the SDK's home flow screen.
package com.pelnemex.sdk.uikit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.pelnemex.sdk.core.PelnemexSDK;

/**
 * The screen PelnemexSDK.showHomeFlow opens. The SDK's own screens are not here: it names the
 * member the app handed over (the third-party token, the loyalty card number), or asks to sign in
 * when there is none; Back closes it.
 */
public class PDUIHomeFlowActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = PelnemexSDK.thirdPartyToken();
        TextView text = new TextView(this);
        text.setText(token != null ? "Member " + token : "Sign in to see your partner rewards");
        setContentView(text);
    }
}

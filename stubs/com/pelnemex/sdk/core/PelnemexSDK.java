// Stand-in for com.pelnemex.sdk.core.PelnemexSDK (vendor SDK without a registry package); only what the app calls.
package com.pelnemex.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelnemex.sdk.uikit.activity.PDUIHomeFlowActivity;

/**
 * Keeps the SDK set-up in memory and opens the home flow screen; there is no server behind it.
 */
public class PelnemexSDK {

    private static boolean initialized;
    private static Class<?> homeFlowActivity = PDUIHomeFlowActivity.class;
    private static String thirdPartyToken;

    public static synchronized void initializeSDK(Context context) {
        initialized = true;
    }

    /**
     * Sets the screen the home flow opens. The login mode and the rewards-after-login flag concern
     * the SDK's own login screens, which are not here.
     */
    public static synchronized void enableSocialMultiLogin(Class<?> activityClass, int mode, boolean showRewardsAfterLogin) {
        homeFlowActivity = activityClass;
    }

    /**
     * The token (the loyalty card number) that identifies the app's user to the SDK.
     */
    public static synchronized void setThirdPartyToken(String token) {
        thirdPartyToken = token;
    }

    /** The token set last, or null after a logout. */
    public static synchronized String thirdPartyToken() {
        return thirdPartyToken;
    }

    public static synchronized void showHomeFlow(Activity activity) {
        activity.startActivity(new Intent(activity, homeFlowActivity));
    }

    /**
     * Referrals are handled by the SDK's server, which is not here: nothing to do.
     */
    public static void processReferral(Activity activity, Intent intent) {
    }

    public static synchronized void logout(Context context) {
        thirdPartyToken = null;
    }
}

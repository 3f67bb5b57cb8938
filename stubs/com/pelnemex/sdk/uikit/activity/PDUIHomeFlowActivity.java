// Stand-in for com.pelnemex.sdk.uikit.activity.PDUIHomeFlowActivity (vendor SDK without a registry package): the SDK's home flow screen.
package com.pelnemex.sdk.uikit.activity;

import android.app.Activity;

/**
 * The screen PelnemexSDK.showHomeFlow opens. The SDK's own screens are not here, so it shows an
 * empty window that Back closes.
 */
public class PDUIHomeFlowActivity extends Activity {
}

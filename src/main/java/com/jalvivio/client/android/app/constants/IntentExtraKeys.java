package com.jalvivio.client.android.app.constants;

/**
 * Keys of the values that screens put in intents and saved instance state.
 */
public class IntentExtraKeys {
    /**
     * Saved-state key of the shared API object (AppUtil.sPxAPI).
     */
    public static final String PXCONTEXT_EXTRA = "com.jalvivio.client.android.app.PXCONTEXT_EXTRA";
}

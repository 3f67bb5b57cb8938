package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Values kept in the default preferences for the pay-at-table screens.
 */
public class SharedPrefs {
    public static final String POINT_BALANCE = "pointBalance";

    /**
     * The stored point balance of the signed-in account, 0 when none is stored or it is not a
     * number.
     */
    public static double getPointBlance(Context context) {
        String value = PreferenceManager.getDefaultSharedPreferences(context).getString(POINT_BALANCE, null);
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/*
 * Reads only the enrolled flag into AutoRechargeStatus; all other keys of the answer are ignored.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.AutoRechargeStatus;

import org.json.JSONObject;

public class AutoRechargeStatusJSON {

    /**
     * Reads the auto-recharge status from the whole /payment/autoRechargeStatus.json answer. A
     * missing "enrolled" means not enrolled; null input gives null.
     */
    public static AutoRechargeStatus fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        AutoRechargeStatus status = new AutoRechargeStatus();
        // optBoolean also gives false for a value that is neither a boolean nor "true"/"false"
        // text, e.g. a number.
        status.setEnrolled(json.optBoolean("enrolled"));
        return status;
    }
}

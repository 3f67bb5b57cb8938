/*
 * Read-only answer whose fields are filled from outside, since nothing here sets them; callers
 * check success first, then read the nested preference or the error.
 */
package com.jalvivio.client.android.app.P97.model.preferred;

import com.jalvivio.client.android.app.P97.model.CommonError;

import java.io.Serializable;

/**
 * Answer of the P97 preferred wallet calls: whether a preferred payment source is set, and which.
 */
public class GetPreference implements Serializable {
    private boolean success;
    private Preference response;
    private CommonError error;

    public boolean isSuccess() {
        return success;
    }

    public Preference getResponse() {
        return response;
    }

    public CommonError getError() {
        return error;
    }

    /** The user's preferred payment source. */
    public static class Preference implements Serializable {
        /**
         * An int, so the id reads 0 when the answer left it out; check isPreferenceSet before
         * using it.
         */
        private boolean isPreferenceSet;
        private int userPaymentSourceId;

        public boolean isIsPreferenceSet() {
            return isPreferenceSet;
        }

        public int getUserPaymentSourceId() {
            return userPaymentSourceId;
        }
    }
}

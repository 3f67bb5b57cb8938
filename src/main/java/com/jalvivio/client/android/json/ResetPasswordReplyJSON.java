/*
 * Reads the password reset answer into a ResetPasswordReply that carries only the email address.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.ResetPasswordReply;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordReplyJSON {

    /**
     * Reads the answer of /guest/resetPassword.json: the "email" the reset went to. Null input
     * gives null.
     */
    public static ResetPasswordReply fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        ResetPasswordReply reply = new ResetPasswordReply();
        // A missing or JSON-null "email" gives null rather than "".
        reply.setEmail(JSONUtil.optString(json, "email"));
        return reply;
    }
}

/*
 * Maps an OAuth token grant onto a TokenInfo, copying the tokens, their lifetime and scope, and
 * the card number and username they were issued for.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.util.TokenInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInfoJSON {

    /**
     * Reads a token grant (the answer of /oauth/requestGuestToken.json, or "oauthTokens" of a
     * registration): the OAuth keys plus the card number and username the tokens belong to.
     * expires_in is in minutes. Null input gives null.
     */
    public static TokenInfo fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        TokenInfo tokenInfo = new TokenInfo();
        tokenInfo.setAccessToken(JSONUtil.optString(json, "access_token"));
        tokenInfo.setRefreshToken(JSONUtil.optString(json, "refresh_token"));
        // expires_in passes through BigDecimal, so the string "30" reads as 30, a fractional value
        // keeps only its whole part, and a missing value stays null.
        tokenInfo.setExpiresIn(JSONUtil.optLong(json, "expires_in"));
        tokenInfo.setScope(JSONUtil.optString(json, "scope"));
        tokenInfo.setPrintedCardNumber(JSONUtil.optString(json, "printedCardNumber"));
        tokenInfo.setUsername(JSONUtil.optString(json, "username"));
        return tokenInfo;
    }
}

package o;

import org.json.JSONObject;

/**
 * Simple parser for TokenModel
 */
public class TokenJsonParser {
    /**
     * Parse the token models from JSON object
     *
     * @param object where the token data is stored
     *
     * @return token model filled with data
     */
    public static getQuantityApplied parse(JSONObject object) {
        getQuantityApplied token = new getQuantityApplied();
        String accessToken = JsonUtils.getOptString(object, "access_token");
        // access_token and expires_in reach different write overloads chosen by argument type;
        // token_type goes through IconCompatParcelizer.
        token.write(accessToken);

        // The helper's result is narrowed with intValue(), so expires_in is stored as an int.
        int expiresIn = JsonUtils.getOptInteger(object, "expires_in").intValue();
        token.write(expiresIn);

        String tokenType = JsonUtils.getOptString(object, "token_type");
        token.IconCompatParcelizer(tokenType);

        return token;
    }
}

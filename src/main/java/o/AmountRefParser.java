/*
 * Copies one JSON object into a LineItemDiscount. It reads two doubles and two strings with the
 * JsonUtils optional getters and builds a fresh instance for each call.
 */
package o;

import org.json.JSONObject;

public class AmountRefParser {
    /**
     * Maps "amount", "code", "description" and "price" into a setExtRef; null input gives null.
     */
    public static LineItemDiscount write(JSONObject amountRefObj) {
        if (amountRefObj == null) {
            return null;
        }

        LineItemDiscount amtRef = new LineItemDiscount();

        amtRef.setAmount(JsonUtils.getOptDouble(amountRefObj, "amount"));
        amtRef.setCode(JsonUtils.getOptString(amountRefObj, "code"));
        amtRef.setDescription(JsonUtils.getOptString(amountRefObj, "description"));
        amtRef.setPrice(JsonUtils.getOptDouble(amountRefObj, "price"));
        return amtRef;
    }
}

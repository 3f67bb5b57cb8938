/*
 * Builds a JSON object whose "type" is "PAYMENT_GATEWAY" and whose nested "parameters" object
 * holds the gateway name "spreedly" and a merchant id taken from a string resource. If the
 * resource value starts with the marker prefix, the rest is decoded before use. The nested
 * object's instance initializer reads the outer context, so the constructor stores the context
 * before it builds that object.
 */
package o;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class numVisibleEdges$1 extends JSONObject {
    final Context context;

    public numVisibleEdges$1(Context context) throws JSONException {
        // Assigned before the nested object below is created, because that object's initializer
        // reads this field through the outer instance.
        this.context = context;
        put("type", "PAYMENT_GATEWAY");
        put("parameters", new JSONObject(){
            private static int counter = 1;
            private static byte key = -119;
            private static int temp;

            {
                put("gateway", "spreedly");
                // The string resource is read through the outer instance's context, and the raw
                // value is kept when it lacks the prefix.
                String str = numVisibleEdges$1.this.context.getString(setBitmap.QueueItem.getPivotX);
                // Values carrying this prefix are stored encoded
                if (str.startsWith("\"&*")) {
                    // The prefix is stripped before decoding, and intern returns the canonical
                    // String instance for the result.
                    str = decode(str.substring("\"&*".length())).intern();
                    int temp2 = counter + 29;
                    temp = temp2 % 128;
                    int i = temp2 % 2;
                }
                put("gatewayMerchantId", str);
                int temp3 = temp + 109;
                counter = temp3 % 128;
                int i2 = temp3 % 2;
            }

            // Base64-decodes, then reverses the bytes and XORs each with the mask
            private static String decode(String codeText) {
                byte[] rawDecodedText = Base64.decode(codeText, 0);
                byte[] encStringUtf8 = new byte[rawDecodedText.length];
                for (int i = 0; i < rawDecodedText.length; i++) {
                    // Output index i takes input index length-1-i, so decoded bytes b0 b1 b2
                    // become b2^key, b1^key, b0^key.
                    encStringUtf8[i] = (byte) (rawDecodedText[(rawDecodedText.length - i) - 1] ^ key);
                }
                return new String(encStringUtf8, StandardCharsets.UTF_8);
            }
        });
    }
}

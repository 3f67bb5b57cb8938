/*
 * Produces a request signature from a split secret key, a URL and optional POST parameters.
 * getSecondField validates the input and joins the two key blocks into one Base64 string, which it
 * decodes into an HMAC key. It then builds the signed text from the current time, the URL's last
 * path segment and any POST parameters. computeSignature Base64-encodes "time;mac" as the result.
 * Every step swallows exceptions, so any invalid input or failure yields an empty string rather
 * than an error.
 */
package com.jalvivio.client.android.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Spec {
    public static final String FIRST_NAME = new String(new char[]{'X', '-', 'P', 'X', '-', 'R', 'e', 'q', 'u', 'e', 's', 't', '-', 'I', 'D'});
    /**
     * The algorithm name is used both to get the Mac instance and to type the SecretKeySpec, so
     * the key and the MAC agree.
     */
    public static final String HMAC_ALGORITHM = new String(new char[]{'H', 'm', 'a', 'c', 'S', 'H', 'A', '2', '5', '6'});

    /**
     * Expects exactly three entries (key block one, key block two, URL) or four (adding POST
     * parameters). The same timestamp is passed to both the signed text and the output, so the
     * receiver can rebuild the signed text from the prefix.
     */
    public static String getSecondField(String[] fields) {
        String secondField = "";
        try {
            // Return an empty string if the input is invalid.
            if (fields == null || (fields.length != 3 && fields.length != 4)) {
                return secondField;
            }

            final String secretFirstKeyBlock = fields[0];
            final String secretSecondKeyBlock = fields[1];
            if (TextUtils.isEmpty(secretFirstKeyBlock) || TextUtils.isEmpty(secretSecondKeyBlock)) {
                return secondField;
            }

            final String url = fields[2];
            String postParams = fields.length == 4 ? fields[3] : "";
            // Without POST parameters the URL must contain a query.
            if (fields.length != 4) {
                int parametersIndex = url.indexOf('?');
                if (parametersIndex < 0) {
                    return secondField;
                }
            }

            final long currentMs = System.currentTimeMillis();
            // The key blocks are concatenated before decoding, so the Base64 text may be split at
            // any point between them.
            byte[] passwordKey = Base64.decode(secretFirstKeyBlock + secretSecondKeyBlock, Base64.DEFAULT);
            Mac mac = initializeMacObject(passwordKey);
            String signedValue = getSignedValue(currentMs, url, postParams);
            if (mac != null && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(signedValue)) {
                secondField = computeSignature(mac, currentMs, signedValue);
            }
        } catch (Exception e) {
        }
        return secondField;
    }

    private static String getSignedValue(long currentMs, String url, String postParams) {
        String signedValue = "";
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(currentMs);

            // Only the last path segment of the URL is signed.
            builder.append(url.substring(url.lastIndexOf('/') + 1));

            if (!TextUtils.isEmpty(postParams)) {
                builder.append(postParams);
            }
            signedValue = builder.toString();
        } catch (Exception e) {
        }
        return signedValue;
    }

    /**
     * Returns null if the algorithm is unavailable or the key is rejected, which getSecondField
     * treats as "no signature".
     */
    private static Mac initializeMacObject(byte[] bytes) {
        Mac mac;
        try {
            mac = Mac.getInstance(HMAC_ALGORITHM);
            mac.init(new SecretKeySpec(bytes, HMAC_ALGORITHM));
        } catch (Exception e) {
            mac = null;
        }
        return mac;
    }

    public static String computeSignature(Mac mac, long currentMs, String signedValue) throws AssertionError, IllegalStateException {
        String signature = "";
        try {
            String macValue = Base64.encodeToString(mac.doFinal(signedValue.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            // The MAC is Base64-encoded without line wraps, joined to the timestamp with ';', and
            // the whole string is Base64-encoded again, for example Base64 of "1000;<mac>".
            signature = Base64.encodeToString((String.valueOf(currentMs) + ";" + macValue).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {
        }
        return signature;
    }
}

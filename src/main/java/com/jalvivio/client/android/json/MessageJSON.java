/*
 * Maps one inbox message JSON object to a Message, putting "" in place of a missing text or
 * context type and parsing the date string into a java.sql.Date.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class MessageJSON {

    /**
     * Reads one entry of the "messages" array. The message text and context type read as "" when
     * missing, since the inbox compares them without null checks. The date is read with the
     * server's date-time pattern and stays null when missing or malformed. Null input gives null.
     */
    public static Message fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        Message message = new Message();
        // optLong gives 0, not null, when "code" is missing or is not a number.
        message.setCode(json.optLong("code"));
        String text = JSONUtil.optString(json, "message");
        message.setMessage(text != null ? text : "");
        String contextType = JSONUtil.optString(json, "contextType");
        message.setContextType(contextType != null ? contextType : "");
        message.setContextCode(JSONUtil.optString(json, "contextCode"));
        message.setPullImageLink(JSONUtil.optString(json, "pullImageLink"));
        String date = JSONUtil.optString(json, "date");
        if (date != null) {
            try {
                // A new SimpleDateFormat is made on each call, so no formatter instance is shared.
                // It parses in the device's default time zone, and parse reads from the start, so
                // text after the milliseconds is not checked.
                message.setDate(new java.sql.Date(
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(date).getTime()));
            } catch (ParseException e) {
                // A malformed date is only logged, and the message is still returned with no date.
                e.printStackTrace();
            }
        }
        return message;
    }
}

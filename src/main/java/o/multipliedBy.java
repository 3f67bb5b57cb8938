/*
 * Sends a request through the given client and reports the outcome as either a parsed JSON object
 * or an IOException sent to one of three error callbacks. The response handler reads the body,
 * rejects unsuccessful responses, then parses the body as JSON. The failure handler passes
 * transport errors to onFailure unless call.read() returns true.
 */
package o;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for network requests.
 */
public class multipliedBy {

    public interface Callback {

        /**
         * Called with the parsed response body.
         */
        void onSuccess(JSONObject value);

        void onFailure(IOException exception);

        /**
         * Called when the response body cannot be read or parsed.
         */
        void onError(IOException exception);

        void onStatusError(IOException exception);
    }

    private static final toStandardHours FIELD_KEY = toStandardHours.write("f");

    public static void request(final onUserLeaveHint client, final Callback callback) {
        client.read(new onProvideAssistContent() {
            @Override
            public void RemoteActionCompatParcelizer(onUserLeaveHint call,
                                  onAttachFragment response) {
                response.MediaMetadataCompat();
                int statusCode = response.write();
                String body;
                try {
                    // A failed read reports onError but carries on with a placeholder body, so a
                    // later status or parse error produces a second callback.
                    body = response.read().RemoteActionCompatParcelizer();
                } catch (IOException e) {
                    callback.onError(e);
                    body = "null response";
                }
                // Status is checked before parsing so an error page is never parsed; a 500 gives
                // "Request error: statusCode: 500, body: " followed by the body.
                if (!response.MediaMetadataCompat()) {
                    IOException e = new IOException("Request error: statusCode: "
                            + statusCode + ", body: " + body);
                    callback.onStatusError(e);
                    return;
                }
                JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    // The JSONException is kept as the cause so callers deal only in IOException.
                    IOException e2 = new IOException("Invalid response: " + body, e);
                    callback.onError(e2);
                    return;
                }
                callback.onSuccess(json);
            }

            @Override
            public void write(onUserLeaveHint call, IOException e) {
                // When this returns true the failure is dropped and no callback fires.
                if (call.read()) {
                    return;
                }
                callback.onFailure(e);
            }
        });
    }
}

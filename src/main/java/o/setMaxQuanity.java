/*
 * Subclass of PxException that adds nothing, and its constructor passes the message and the
 * response text straight up.
 */
package o;

import com.jalvivio.client.android.api.exception.PxException;

/**
 * The other version's API failure: PxException under the name that version's code catches.
 */
public class setMaxQuanity extends PxException {

    public setMaxQuanity(String message, String response) {
        super(message, response);
    }
}

/*
 * Subclass of PxInvalidTokenException that adds only a message constructor, so catching
 * PxInvalidTokenException also catches it.
 */
package o;

import com.jalvivio.client.android.api.exception.PxInvalidTokenException;

/**
 * The other version's invalid-token failure: PxInvalidTokenException under the name that version's
 * code catches.
 */
public class getDistributionTypes extends PxInvalidTokenException {

    public getDistributionTypes(String message) {
        super(message);
    }
}

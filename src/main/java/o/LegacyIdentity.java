/*
 * Identity subclass that adds nothing of its own. Its constructor passes every argument unchanged
 * to Identity's, so what gets stored is decided there.
 */
package o;

import com.jalvivio.client.android.database.Identity;

import java.util.Date;

/**
 * The other version's stored identity (token and card of the signed-in user): Identity under the
 * name that version's code uses.
 */
public class LegacyIdentity extends Identity {

    public LegacyIdentity(int id, String username, String cardNum, boolean isRegistered, String accessToken,
                       String refreshToken, Date expirationTime) {
        super(id, username, cardNum, isRegistered, accessToken, refreshToken, expirationTime);
    }
}

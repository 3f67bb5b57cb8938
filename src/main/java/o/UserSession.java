/*
 * Holds one user's login session: an id, a name, a card number, a registration flag, and access
 * and refresh tokens with their expiry time.
 */
package o;

import java.io.Serializable;
import java.util.Date;

public class UserSession implements Serializable
{
    /**
     * A fixed serialVersionUID keeps stored sessions readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 3711783663563197318L;

    public int id;
    public String username;
    public String cardNum;
    public boolean isRegistered;
    public String accessToken;
    public String refreshToken;
    public Date expirationTime;

    public UserSession(int uid, String username, String cardNum, boolean isRegistered, String accessToken, String refreshToken, Date expirationTime)
    {
        super();

        this.id = uid;
        this.username = username;
        this.cardNum = cardNum;
        this.isRegistered = isRegistered;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expirationTime = expirationTime;
    }
}

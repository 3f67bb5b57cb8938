/*
 * Adds nothing to ShortCardNum but a pass-through constructor; LocalDatabase.findShortCardNum
 * builds one from a short_card_num row, with the expiry already scaled to milliseconds.
 */
package o;

import com.jalvivio.client.android.database.ShortCardNum;

import java.util.Date;

/**
 * The other version's stored short card number of a location: ShortCardNum under the name that
 * version's code uses.
 */
public class LegacyShortCardNum extends ShortCardNum {

    public LegacyShortCardNum(int id, String cardNum, String locationCode, String shortCardNum, Date expirationTime) {
        super(id, cardNum, locationCode, shortCardNum, expirationTime);
    }
}

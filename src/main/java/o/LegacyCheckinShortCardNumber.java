package o;

import com.jalvivio.client.android.database.CheckinShortCardNumber;

/**
 * The other version's model of a stored check-in code: CheckinShortCardNumber under the name that version's code uses.
 */
public class LegacyCheckinShortCardNumber extends CheckinShortCardNumber {
}

package o;

import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;

/**
 * The other version's model of a saved card: SavedCreditCardResponsePaymentMethod under the name that version's code uses.
 */
public class SavedCreditCard extends SavedCreditCardResponsePaymentMethod {
}

package o;

import com.jalvivio.client.android.api.Contact;

/**
 * The other version's model of the shipping contact of a sale: Contact under the name that version's code uses.
 */
public class ShippingContact extends Contact {
}

package o;

import com.jalvivio.client.android.api.Address2;

/**
 * The other version's model of the billing address of a payment: Address2 under the name that version's code uses.
 */
public class getTelephone extends Address2 {
}

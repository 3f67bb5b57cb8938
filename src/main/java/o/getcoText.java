package o;

import com.jalvivio.client.android.api.Address;

/**
 * The other version's model of a shipping address: Address under the name that version's code uses.
 */
public class getcoText extends Address {
}

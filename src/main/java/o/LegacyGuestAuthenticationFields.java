package o;

import com.jalvivio.client.android.api.GuestAuthenticationFields;

/**
 * The other version's model of the fields of a guest sign-in: GuestAuthenticationFields under the name that version's code uses.
 */
public class LegacyGuestAuthenticationFields extends GuestAuthenticationFields {
}

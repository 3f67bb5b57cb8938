package o;

import com.jalvivio.client.android.api.Perk;

/**
 * The other version's model of a perk of an account: Perk under the name that version's code uses.
 */
public class AccountPerk extends Perk {
}

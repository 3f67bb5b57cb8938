package o;

import com.jalvivio.client.android.api.Program;

/**
 * The other version's model of the sale configuration of an account: Program under the name that version's code uses.
 */
public class SaleConfig extends Program {
}

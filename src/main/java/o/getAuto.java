package o;

import com.jalvivio.client.android.api.TransactionHistory;

/**
 * The other version's model of the transaction history: TransactionHistory under the name that version's code uses.
 */
public class getAuto extends TransactionHistory {
}

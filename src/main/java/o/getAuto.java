/*
 * Subclass of TransactionHistory that adds one list of WalletDetails with a plain getter and
 * setter. The list is null until setWalletInfo is called.
 */
package o;

import com.jalvivio.client.android.api.TransactionHistory;

import java.util.List;

/**
 * The other version's model of the transaction history: TransactionHistory under the name that version's code uses,
 * with the wallets its entries name (the history screen o.isOfflineOnly reads their names).
 */
public class getAuto extends TransactionHistory {
    private List<WalletDetails> walletInfo;

    public List<WalletDetails> getWalletInfo() {
        return walletInfo;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here.
     */
    public void setWalletInfo(List<WalletDetails> walletInfo) {
        this.walletInfo = walletInfo;
    }
}

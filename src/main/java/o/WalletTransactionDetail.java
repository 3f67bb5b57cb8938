/*
 * Serializable bean with a wallet code and accrued and redeemed amounts, the amounts kept as
 * strings exactly as they were set.
 */
package o;

import java.io.Serializable;

/**
 * Serializable holder of wallet values; every field starts null and stays null until its setter is
 * called.
 */
public class WalletTransactionDetail implements Serializable {
    /**
     * Keep this value fixed so instances serialized earlier still deserialize; changing it makes
     * readObject fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2676418907190883066L;
    private String mAccrued;
    private String mRedeemed;
    /**
     * Boxed Long, so an unset code reads back as null rather than 0.
     */
    private Long mWalletCode;

    public void setWalletCode(Long l) {
        this.mWalletCode = l;
    }

    /**
     * No numeric parsing happens here; getAccrued returns whatever text was given, unchanged.
     */
    public void setAccrued(String str) {
        this.mAccrued = str;
    }

    public void setRedeemed(String str) {
        this.mRedeemed = str;
    }

    public Long getWalletCode() {
        return this.mWalletCode;
    }

    public String getAccrued() {
        return this.mAccrued;
    }

    public String getRedeemed() {
        return this.mRedeemed;
    }
}

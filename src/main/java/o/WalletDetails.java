/*
 * Serializable bean holding a wallet code, a wallet name and a scale, each set and read through
 * plain accessors with no validation.
 */
package o;

import java.io.Serializable;

/**
 * Serializable value holder; changing serialVersionUID breaks reading previously serialized
 * instances.
 */
public class WalletDetails implements Serializable {
    private static final long serialVersionUID = 573491429426350579L;
    /**
     * The scale is kept as free text; nothing here parses or checks it.
     */
    private String mScale;
    /**
     * Boxed, so a wallet code may be null when never set.
     */
    private Long mWalletCode;
    private String mWalletName;

    /**
     * Null is accepted and stored as given.
     */
    public void setWalletCode(Long walletCode) {
        this.mWalletCode = walletCode;
    }

    public void setWalletName(String walletName) {
        this.mWalletName = walletName;
    }

    public void setScale(String Scale) {
        this.mScale = Scale;
    }

    public Long getWalletCode() {
        return this.mWalletCode;
    }

    public String getWalletName() {
        return this.mWalletName;
    }

    public String getScale() {
        return this.mScale;
    }
}

/*
 * Plain serializable bean with a card holder, card type, expiration, iin and a TenderItemDetail.
 * The setters store values as given with no checks, and every getter returns null until its setter
 * has run.
 */
package o;

import java.io.Serializable;

/**
 * Serializable card summary. Changing the fields alters the serialized form, and the fixed
 * serialVersionUID does not protect against that.
 */
public class WalletCardSummary implements Serializable {
    /**
     * Fixed value, so a stream written earlier still matches this class's identifier.
     */
    private static final long serialVersionUID = -7489923268003734050L;
    private String cardHolder;
    private String cardType;
    private String expiration;
    private String iin;
    /**
     * The tender detail must itself be serializable for this object to serialize.
     */
    private TenderItemDetail tenderItemDetailParams;

    public void setCardHolder(String str) {
        this.cardHolder = str;
    }

    public void setCardType(String str) {
        this.cardType = str;
    }

    public void setIin(String str) {
        this.iin = str;
    }

    /**
     * The setter name differs from the getter getTenderItemDetail, but both use the same field.
     */
    public void setTenderItem(TenderItemDetail getmembership) {
        this.tenderItemDetailParams = getmembership;
    }

    public void setExpiration(String str) {
        this.expiration = str;
    }

    public TenderItemDetail getTenderItemDetail() {
        return this.tenderItemDetailParams;
    }

    public String getCardHolder() {
        return this.cardHolder;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getIin() {
        return this.iin;
    }

    public String getExpiration() {
        return this.expiration;
    }
}

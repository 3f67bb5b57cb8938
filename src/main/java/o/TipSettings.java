/*
 * Serializable settings holder for automatic recharge and card processing: a flag and threshold,
 * minimum and maximum recharge amounts, accepted card types and processor type lists, each stored
 * and returned as given with no checks between them.
 */
package o;

import com.jalvivio.client.android.api.CardTypeEntry;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class TipSettings implements Serializable {
    /**
     * Must stay fixed for earlier serialized instances to keep deserializing.
     */
    private static final long serialVersionUID = 7376917671635436422L;

    private Boolean autoRechargeEnabled;
    private BigDecimal autoRechargeThreshold;

    /**
     * Amounts use BigDecimal for exact decimals; nothing checks that the minimum is at most the
     * maximum.
     */
    private BigDecimal rechargeMinAmount;
    private BigDecimal rechargeMaxAmount;

    /**
     * Starts as null, not an empty list, so readers must check for null before iterating.
     */
    private List<List<String>> ccProcessorTypes = null;
    private List<CardTypeEntry> cardTypes;

    /**
     * A Boolean wrapper, so it reads as null until set; its accessors drop the "is" prefix from
     * the field name.
     */
    private Boolean isSpreedlyProcessorType;

    public void setAutoRechargeEnabled(Boolean autoRechargeEnabled) {
        this.autoRechargeEnabled = autoRechargeEnabled;
    }

    public void setAutoRechargeThreshold(BigDecimal autoRechargeThreshold) {
        this.autoRechargeThreshold = autoRechargeThreshold;
    }

    public void setRechargeMinAmount(BigDecimal rechargeMinAmount) {
        this.rechargeMinAmount = rechargeMinAmount;
    }

    public void setRechargeMaxAmount(BigDecimal rechargeMaxAmount) {
        this.rechargeMaxAmount = rechargeMaxAmount;
    }

    public Boolean getAutoRechargeEnabled() {
        return autoRechargeEnabled;
    }

    public BigDecimal getAutoRechargeThreshold() {
        return autoRechargeThreshold;
    }

    public BigDecimal getRechargeMinAmount() {
        return rechargeMinAmount;
    }

    public BigDecimal getRechargeMaxAmount() {
        return rechargeMaxAmount;
    }

    public List<CardTypeEntry> getCardTypes() {
        return cardTypes;
    }

    public void setCardTypes(List<CardTypeEntry> cardTypes) {
        this.cardTypes = cardTypes;
    }

    public List<List<String>> getCcProcessorTypes() {
        return ccProcessorTypes;
    }

    public void setCcProcessorTypes(List<List<String>> ccProcessorTypes) {
        this.ccProcessorTypes = ccProcessorTypes;
    }

    public Boolean getSpreedlyProcessorType() {
        return isSpreedlyProcessorType;
    }

    public void setSpreedlyProcessorType(Boolean spreedlyProcessorType) {
        isSpreedlyProcessorType = spreedlyProcessorType;
    }
}

/*
 * Serializable wrapper that pairs a Check with its applicable AvailableRewards and a tip base. The
 * tip accessors use a lower-case b, getbaseTipAmount and setbaseTipAmount, and callers must use
 * those exact names.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * An open check together with the rewards that can be applied to it and the amount the tip is
 * based on.
 */
public class CheckWithRewards implements Serializable {
    private static final long serialVersionUID = 1L;

    private Check check;
    private List<AvailableRewards> availableRewards;
    /**
     * Kept as text, as the server sends it.
     */
    private String baseTipAmount;

    public Check getCheck() {
        return check;
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public List<AvailableRewards> getAvailableRewards() {
        return availableRewards;
    }

    public void setAvailableRewards(List<AvailableRewards> availableRewards) {
        this.availableRewards = availableRewards;
    }

    /**
     * Returns the text unparsed, so callers do any number conversion, and it may be null.
     */
    public String getbaseTipAmount() {
        return baseTipAmount;
    }

    public void setbaseTipAmount(String baseTipAmount) {
        this.baseTipAmount = baseTipAmount;
    }
}

/*
 * Serializable wrapper that pairs one CheckDetails with the rewards available for it and a base
 * tip amount kept as text; every field is a plain set-and-get with no validation.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class CheckSummary implements Serializable {
    private static final long serialVersionUID = 5456163580243986473L;
    private List<AvailableRewardEntry> availableRewards;
    private CheckDetails check;
    private String baseTipAmount;

    public void setCheck(CheckDetails check) {
        this.check = check;
    }

    public void setAvailableRewards(List<AvailableRewardEntry> availableRewards) {
        this.availableRewards = availableRewards;
    }

    /**
     * The tip is stored as given, as a String, so null or non-numeric text passes through
     * unchanged to getbaseTipAmount.
     */
    public void setbaseTipAmount(String s) {
        this.baseTipAmount = s;
    }

    public CheckDetails getCheck() {
        return check;
    }

    public List<AvailableRewardEntry> getAvailableRewards() {
        return availableRewards;
    }

    public String getbaseTipAmount() {
        return baseTipAmount;
    }


}

package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable profile bean. Every value, lists included, is stored and returned as given, with no
 * copying or validation.
 */
public class getSupportsSpecialInstructions implements Serializable {
    /**
     * Changing this UID makes earlier serialized instances fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8469211385147811239L;

    private String username;
    /**
     * Stays false until setRegistered is called.
     */
    private boolean isRegistered;

    /**
     * Codes are boxed Long, so the getters return null rather than 0 when nothing was set.
     */
    private Long cardTemplateCode;
    private String cardTemplateLabel;

    private Long tierCode;
    private String tierLabel;

    /**
     * Every nested object and list element set here must be Serializable, or writing the profile
     * fails with NotSerializableException.
     */
    private getSupportsSplitPayments fields;
    private AccountCardNumber primaryCard;
    /**
     * Lists are held by reference: later changes the caller makes to a list show up here, and
     * getters hand out that same list, or null if none was set.
     */
    private List<AccountCardNumber> additionalCards;
    private getminimumTakeoutOrder storedValueBalance;
    private getminimumTakeoutOrder chargeBalance;
    private List<getminimumTakeoutOrder> rewardBalances;
    private List<getminimumTakeoutOrder> pointBalances;

    /**
     * Held apart from username; neither setter touches the other field.
     */
    private String usernameGuestPBM;

    /**
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username the username to set
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * @return the isRegistered
     */
    public boolean isRegistered() {
        return isRegistered;
    }

    /**
     * @param isRegistered the isRegistered to set
     */
    public void setRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    /**
     * @return the cardTemplateCode
     */
    public Long getCardTemplateCode() {
        return cardTemplateCode;
    }

    /**
     * @param cardTemplateCode the cardTemplateCode to set
     */
    public void setCardTemplateCode(Long cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    /**
     * @return the cardTemplateLabel
     */
    public String getCardTemplateLabel() {
        return cardTemplateLabel;
    }

    /**
     * @param cardTemplateLabel the cardTemplateLabel to set
     */
    public void setCardTemplateLabel(String cardTemplateLabel) {
        this.cardTemplateLabel = cardTemplateLabel;
    }

    /**
     * @return the tierCode
     */
    public Long getTierCode() {
        return tierCode;
    }

    /**
     * @param tierCode the tierCode to set
     */
    public void setTierCode(Long tierCode) {
        this.tierCode = tierCode;
    }

    /**
     * @return the tierLabel
     */
    public String getTierLabel() {
        return tierLabel;
    }

    /**
     * @param tierLabel the tierLabel to set
     */
    public void setTierLabel(String tierLabel) {
        this.tierLabel = tierLabel;
    }

    /**
     * @return the fields
     */
    public getSupportsSplitPayments getFields() {
        return fields;
    }

    /**
     * @param fields the fields to set
     */
    public void setFields(getSupportsSplitPayments fields) {
        this.fields = fields;
    }

    /**
     * @return the primaryCard
     */
    public AccountCardNumber getPrimaryCard() {
        return primaryCard;
    }

    /**
     * @param primaryCard the primaryCard to set
     */
    public void setPrimaryCard(AccountCardNumber primaryCard) {
        this.primaryCard = primaryCard;
    }

    /**
     * @return the additionalCards
     */
    public List<AccountCardNumber> getAdditionalCards() {
        return additionalCards;
    }

    /**
     * @param additionalCards the additionalCards to set
     */
    public void setAdditionalCards(List<AccountCardNumber> additionalCards) {
        this.additionalCards = additionalCards;
    }

    /**
     * @return the storedValueBalance
     */
    public getminimumTakeoutOrder getStoredValueBalance() {
        return storedValueBalance;
    }

    /**
     * @param storedValueBalance the storedValueBalance to set
     */
    public void setStoredValueBalance(getminimumTakeoutOrder storedValueBalance) {
        this.storedValueBalance = storedValueBalance;
    }

    /**
     * @return the chargeBalance
     */
    public getminimumTakeoutOrder getChargeBalance() {
        return chargeBalance;
    }

    /**
     * @param chargeBalance the chargeBalance to set
     */
    public void setChargeBalance(getminimumTakeoutOrder chargeBalance) {
        this.chargeBalance = chargeBalance;
    }

    /**
     * @return the rewardBalances
     */
    public List<getminimumTakeoutOrder> getRewardBalances() {
        return rewardBalances;
    }

    /**
     * @param rewardBalances the rewardBalances to set
     */
    public void setRewardBalances(List<getminimumTakeoutOrder> rewardBalances) {
        this.rewardBalances = rewardBalances;
    }

    /**
     * @return the pointBalances
     */
    public List<getminimumTakeoutOrder> getPointBalances() {
        return pointBalances;
    }

    /**
     * @param pointBalances the pointBalances to set
     */
    public void setPointBalances(List<getminimumTakeoutOrder> pointBalances) {
        this.pointBalances = pointBalances;
    }

    /**
     * @return the usernameGuestPBM
     */
    public String getUsernameGuestPBM() {
        return usernameGuestPBM;
    }

    /**
     * @param usernameGuestPBM the usernameGuestPBM to set
     */
    public void setUsernameGuestPBM(String usernameGuestPBM) {
        this.usernameGuestPBM = usernameGuestPBM;
    }


}

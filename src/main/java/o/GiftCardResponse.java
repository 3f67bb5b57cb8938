/*
 * Holds one gift card answer that callers fill in through setters; each field keeps its Java
 * default, false or null, until its setter is called.
 */
package o;

import java.util.List;

/**
 * The answer to a gift card request (the other version's model, not in the first commit; written from its
 * caller GiftCardResponseParser): whether it succeeded, the balance, the amounts taken from the gift cards and
 * from the user, the error, and the saved gift cards.
 */
public class GiftCardResponse {

    private boolean success;
    /**
     * Balance and both amounts stay strings, so no parsing or rounding happens in this class.
     */
    private String balance;
    private String fromGiftCard;
    private String fromUser;
    private String error;
    private List<SavedGiftCard> savedGiftCards;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFromGiftCard(String fromGiftCard) {
        this.fromGiftCard = fromGiftCard;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setSavedGiftCardsList(List<SavedGiftCard> savedGiftCards) {
        // Keeps the caller's list itself, so later changes to that list show through this object.
        this.savedGiftCards = savedGiftCards;
    }
}

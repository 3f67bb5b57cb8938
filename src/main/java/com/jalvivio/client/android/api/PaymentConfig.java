/*
 * Holds one list of card type entries behind a plain getter and setter, so a template's payment
 * settings can travel as a Serializable object.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * Payment settings of a card template: the card types that can be used to pay.
 */
public class PaymentConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored and returned exactly as given to the setter; null until set.
     */
    private List<CardTypeEntry> cardTypes;

    public List<CardTypeEntry> getCardTypes() {
        return cardTypes;
    }

    public void setCardTypes(List<CardTypeEntry> cardTypes) {
        this.cardTypes = cardTypes;
    }
}

/*
 * Holds two strings and an int, all set together by the constructor and changeable later through
 * setters. Each field is tagged with a JsonFieldName key equal to its own field name.
 */
package com.jalvivio.client.android.app.P97.model.cardregister.update.request;

import o.JsonFieldName;

public class RequestUpdateCard {

    @JsonFieldName(write = "walletField")
    private String walletField;

    @JsonFieldName(write = "userPaymentSourceId")
    private int userPaymentSourceId;

    @JsonFieldName(write = "walletValue")
    private String walletValue;

    /**
     * This is the only constructor, so every instance starts with all three values given. The int
     * id can't be null, but either string may be passed as null.
     */
    public RequestUpdateCard(String walletField, int userPaymentSourceId, String walletValue) {
        this.walletField = walletField;
        this.userPaymentSourceId = userPaymentSourceId;
        this.walletValue = walletValue;
    }

    public void setWalletField(String walletField) {
        this.walletField = walletField;
    }

    public String getWalletField() {
        return walletField;
    }

    public void setUserPaymentSourceId(int userPaymentSourceId) {
        this.userPaymentSourceId = userPaymentSourceId;
    }

    public int getUserPaymentSourceId() {
        return userPaymentSourceId;
    }

    public void setWalletValue(String walletValue) {
        this.walletValue = walletValue;
    }

    public String getWalletValue() {
        return walletValue;
    }

    /**
     * Every value is wrapped in single quotes, the int included: an id of 42 prints as
     * userPaymentSourceId = '42', and a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "RequestUpdateCard{" +
                        "walletField = '" + walletField + '\'' +
                        ",userPaymentSourceId = '" + userPaymentSourceId + '\'' +
                        ",walletValue = '" + walletValue + '\'' +
                        "}";
    }
}

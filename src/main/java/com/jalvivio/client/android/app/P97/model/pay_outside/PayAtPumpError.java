/*
 * Same shape as PayInsideError: key, partner API message and error type strings. Each is marked
 * JsonExpose as well as carrying its JsonFieldName key. It fills the error field of
 * PayAtPumpResponse, and its setters accept any value, including null.
 */
package com.jalvivio.client.android.app.P97.model.pay_outside;

import java.io.Serializable;

import o.JsonFieldName;
import o.JsonExpose;

public class PayAtPumpError implements Serializable{

    @JsonExpose
    @JsonFieldName(write = "key")
    private String key;

    @JsonExpose
    @JsonFieldName(write = "partnerApiMessage")
    private String partnerApiMessage;

    @JsonExpose
    @JsonFieldName(write = "errorType")
    private String errorType;

    public void setKey(String key) {
        this.key = key;
    }
    public String getKey() {
        return key;
    }

    public void setPartnerApiMessage(String partnerApiMessage) {
        this.partnerApiMessage = partnerApiMessage;
    }
    public String getPartnerApiMessage() {
        return partnerApiMessage;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }
}

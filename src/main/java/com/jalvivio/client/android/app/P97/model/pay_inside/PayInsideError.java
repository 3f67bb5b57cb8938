/*
 * Describes a failed pay-inside call with three strings: key, partner API message and error type.
 * Each field carries JsonExpose as well as its JsonFieldName key. The setters accept any value,
 * including null. An instance fills the error field of PayInsideStoreResponse.
 */
package com.jalvivio.client.android.app.P97.model.pay_inside;

import java.io.Serializable;

import o.JsonFieldName;
import o.JsonExpose;

public class PayInsideError implements Serializable {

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

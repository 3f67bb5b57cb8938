/*
 * Describes an authentication failure as three strings, key, partnerApiMessage and errorType,
 * stored with no parsing or checks on their content.
 */
package com.jalvivio.client.android.app.P97.model.user_auth;

import java.io.Serializable;

import o.JsonField;
import o.ModelMarker;

public class P97AuthError implements Serializable {


    /**
     * Fixes the Java serialization stream version. Keep it unchanged when fields change
     * compatibly, because instances serialized under the old value will fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -902387758922756823L;
    @JsonField(write = "key")
    @ModelMarker
    private String key;

    @JsonField(write = "partnerApiMessage")
    @ModelMarker
    private String partnerApiMessage;

    @JsonField(write = "errorType")
    @ModelMarker
    private String errorType;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPartnerApiMessage() {
        return partnerApiMessage;
    }

    public void setPartnerApiMessage(String partnerApiMessage) {
        this.partnerApiMessage = partnerApiMessage;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }
}

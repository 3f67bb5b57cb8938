package com.jalvivio.client.android.app.P97.model;

import java.io.Serializable;

import o.JsonFieldName;
import o.JsonExpose;

/**
 * Error body in which every field is an optional string; a missing field stays null.
 */
public class CommonError implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the fields are unchanged; changing
     * the fields without changing this risks mismatched data.
     */
    private static final long serialVersionUID = -4363480156850825976L;


    /*
     * This field is used for the error key.
     */
    @JsonExpose
    @JsonFieldName(write = "key")
    private String key;

    /*
     * This field is used for message.
     */
    @JsonExpose
    @JsonFieldName(write = "partnerApiMessage")
    private String partnerApiMessage;

    /*
    * This field is used for error type name.
    */
    @JsonExpose
    @JsonFieldName(write = "errorType")
    private String errorType;

    /**
     * Method to define Key value.
     *
     * @return String
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Method to define PartnerApiMessage value.
     *
     * @return String
     */
    public String getPartnerApiMessage() {
        return partnerApiMessage;
    }

    public void setPartnerApiMessage(String partnerApiMessage) {
        this.partnerApiMessage = partnerApiMessage;
    }

    /**
     * Method to define ErrorType value.
     *
     * @return String
     */
    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }
}

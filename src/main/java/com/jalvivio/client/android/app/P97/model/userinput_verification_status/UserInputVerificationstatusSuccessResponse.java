/*
 * Carries the status payload nested inside UserInputVerificationstatusResponse: separate status
 * strings for phone, email and wallet PIN, plus a value for whether all required input fields are
 * filled, each mapped to a JSON key of the same name.
 */
package com.jalvivio.client.android.app.P97.model.userinput_verification_status;

import java.io.Serializable;

import o.JsonFieldName;
import o.JsonExpose;

public class UserInputVerificationstatusSuccessResponse implements Serializable {

    @JsonFieldName(write = "phoneStatus")
    @JsonExpose
    private String phoneStatus;

    @JsonFieldName(write = "emailStatus")
    @JsonExpose
    private String emailStatus;

    @JsonFieldName(write = "walletPinStatus")
    @JsonExpose
    private String walletPinStatus;

    /**
     * Declared as Object, so its runtime type is whatever the JSON reader builds; callers must
     * check the type before casting the getter's result.
     */
    @JsonFieldName(write = "allRequiredUserInputFieldsPopulated")
    @JsonExpose
    private Object allRequiredUserInputFieldsPopulated;

    public String getPhoneStatus() {
        return phoneStatus;
    }

    public void setPhoneStatus(String phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public String getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(String emailStatus) {
        this.emailStatus = emailStatus;
    }

    public String getWalletPinStatus() {
        return walletPinStatus;
    }

    public void setWalletPinStatus(String walletPinStatus) {
        this.walletPinStatus = walletPinStatus;
    }

    public Object getAllRequiredUserInputFieldsPopulated() {
        return allRequiredUserInputFieldsPopulated;
    }

    public void setAllRequiredUserInputFieldsPopulated(Object allRequiredUserInputFieldsPopulated) {
        this.allRequiredUserInputFieldsPopulated = allRequiredUserInputFieldsPopulated;
    }
}

/*
 * Body of a successful pay-at-pump call, holding three strings: a transaction id, a pump
 * authorization code and a status. Each is read through a plain getter and stays null until set.
 * An instance fills PayAtPumpResponse's response field.
 */
package com.jalvivio.client.android.app.P97.model.pay_outside;

import java.io.Serializable;

import o.JsonFieldName;

public class PayAtPumpSuccessResponse implements Serializable{

    /**
     * This is the only snake_case key in the class; the other two keys use camel case.
     */
    @JsonFieldName(write = "transaction_id")
    private String transactionId;

    @JsonFieldName(write = "pumpAuthCode")
    private String pumpAuthCode;

    @JsonFieldName(write = "status")
    private String status;

    public void setTransactionId(String transactionId){
        this.transactionId = transactionId;
    }
    public String getTransactionId(){
        return transactionId;
    }

    public void setPumpAuthCode(String pumpAuthCode){
        this.pumpAuthCode = pumpAuthCode;
    }
    public String getPumpAuthCode(){
        return pumpAuthCode;
    }

    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return status;
    }
}

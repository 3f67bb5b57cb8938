/*
 * Holds a success flag, a DeleteWalletResponseBody and a CommonError, each tagged with a
 * JsonFieldName key equal to its field name. All three are read or replaced through plain
 * accessors.
 */
package com.jalvivio.client.android.app.P97.model.funding.delete_wallet;

import com.jalvivio.client.android.app.P97.model.CommonError;

import o.JsonFieldName;
import o.DeleteWalletResponseBody;

public class DeleteWalletResponse {

    /**
     * This is a primitive boolean, so it reads false until set, and an unset flag can't be told
     * apart from an explicit false.
     */
    @JsonFieldName(write = "success")
    private boolean success;

    @JsonFieldName(write = "response")
    private DeleteWalletResponseBody response;

    @JsonFieldName(write = "error")
    private CommonError error;


    public void setSuccess(boolean success){
        this.success = success;
    }

    public boolean isSuccess(){
        return success;
    }

    public void setResponse(DeleteWalletResponseBody response){
        this.response = response;
    }

    public DeleteWalletResponseBody getResponse(){
        return response;
    }

    public CommonError getError() {
        return error;
    }

    public void setError(CommonError error) {
        this.error = error;
    }
}

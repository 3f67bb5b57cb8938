/*
 * Holds a success flag, an EditProfileResult payload and a CommonError, all filled through
 * setters. success and response carry JsonExpose as well as JsonFieldName, while error carries
 * only JsonFieldName.
 */
package com.jalvivio.client.android.app.P97.model.editprofile;

import com.jalvivio.client.android.app.P97.model.CommonError;

import java.io.Serializable;

import o.JsonFieldName;
import o.JsonExpose;
import o.EditProfileResult;

public class EditProfileResponse implements Serializable
{

    /**
     * This is a boxed Boolean, so a value that was never set stays null rather than false.
     * Unboxing it without a null check throws NullPointerException.
     */
    @JsonExpose
    @JsonFieldName(write = "success")
    private Boolean success;
    @JsonExpose
    @JsonFieldName(write = "response")
    private EditProfileResult response;

    @JsonFieldName(write = "error")
    private CommonError error;

    public Boolean getSuccess()
    {
        return success;
    }

    public void setSuccess(Boolean success)
    {
        this.success = success;
    }

    public EditProfileResult getResponse()
    {
        return response;
    }

    public void setResponse(EditProfileResult response)
    {
        this.response = response;
    }

    public CommonError getError()
    {
        return error;
    }

    public void setError(CommonError error)
    {
        this.error = error;
    }
}

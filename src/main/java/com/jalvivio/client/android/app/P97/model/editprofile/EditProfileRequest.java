/*
 * Serializable holder for a SecurityData object and a version string, both tagged with
 * JsonFieldName and JsonExpose. No constructor sets them, so both stay null until their setters
 * are called.
 */
package com.jalvivio.client.android.app.P97.model.editprofile;

import java.io.Serializable;

import o.JsonFieldName;
import o.JsonExpose;

public class EditProfileRequest implements Serializable
{

    @JsonFieldName(write = "securityData")
    @JsonExpose
    private SecurityData securityData;

    @JsonFieldName(write = "version")
    @JsonExpose
    private String version;

    public String getVersion()
    {
        return version;
    }

    public void setVersion(final String version)
    {
        this.version = version;
    }

    public SecurityData getSecurityData()
    {
        return securityData;
    }

    public void setSecurityData(SecurityData securityData)
    {
        this.securityData = securityData;
    }

}

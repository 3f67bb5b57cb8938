/*
 * Request body for the zipline PIN check, sending the entered PIN under the key "pin" and the
 * user's email under "email"; both fields are package-private.
 */
package com.jalvivio.client.android.app.P97.model.zipline_funding;

import o.JsonFieldName;

public class ZiplinePinVerifyRequest {

    @JsonFieldName(write = "pin")
    String zipPin;
    @JsonFieldName(write = "email")
    String useremail;


    public String getzipPin() {
        return zipPin;
    }

    public void setzipPin(String zipPin) {
        this.zipPin = zipPin;
    }

    public String getUseremail() {
        return useremail;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }
}

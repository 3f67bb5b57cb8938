/*
 * Envelope that Gson fills from a partner API reply, holding a success flag, a store payload and
 * an error object under the keys "success", "response" and "error". Callers read the three fields
 * through the getters after deserialization, and the setters let an instance be built by hand.
 * equals, hashCode and toString each walk the same three fields in the same order, so a new field
 * must be added to all three to keep equal objects hashing alike.
 */
package com.jalvivio.client.android.app.P97.model;

import com.google.gson.annotations.SerializedName;

public class PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store {
    /**
     * Boxed Boolean, so an absent "success" key stays null rather than becoming false.
     */
    @SerializedName("success")
    private Boolean success = null;

    @SerializedName("response")
    private PartnerIntegrationApiDataDataTransferObjectsV5Store response = null;

    @SerializedName("error")
    private PartnerIntegrationApiErrorsPartnerApiError error = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public PartnerIntegrationApiDataDataTransferObjectsV5Store getResponse() {
        return response;
    }

    public void setResponse(PartnerIntegrationApiDataDataTransferObjectsV5Store response) {
        this.response = response;
    }

    public PartnerIntegrationApiErrorsPartnerApiError getError() {
        return error;
    }

    public void setError(PartnerIntegrationApiErrorsPartnerApiError error) {
        this.error = error;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store partnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store = (PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store) o;
        // Each field is compared null-safely: two nulls match, and a null against a non-null value
        // fails.
        return (this.success == null ? partnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store.success == null : this.success.equals(partnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store.success)) && (this.response == null ? partnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store.response == null : this.response.equals(partnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store.response)) && (this.error == null ? partnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store.error == null : this.error.equals(partnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store.error));
    }

    @Override
    public int hashCode() {
        // Starts from 527 (17 times 31) and folds in each field with multiplier 31, counting nulls
        // as 0. With success true (Boolean hash 1231) and the other two fields null, the result is
        // (527+1231)*31*31 = 1689438.
        return ((((527 + (this.success == null ? 0 : this.success.hashCode())) * 31) + (this.response == null ? 0 : this.response.hashCode())) * 31) + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override
    public java.lang.String toString() {
        return "class PartnerIntegrationApiModelsPartnerApiResponsePartnerIntegrationApiDataDataTransferObjectsV5Store {\n" + "  success: " + this.success + "\n" + "  response: " + this.response + "\n" + "  error: " + this.error + "\n" + "}\n";
    }
}

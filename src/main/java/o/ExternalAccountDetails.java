/*
 * Serializable holder of five string settings for an external integration: its type, account code,
 * access token, application identifier and a detail string. Every field starts null and changes
 * only through its setter, which stores the value as given with no check, so null or empty values
 * are kept.
 */
package o;

import java.io.Serializable;

/**
 * A class for managing an integration configuration details
 *
 */
public class ExternalAccountDetails implements Serializable {
    /**
     * Changing this value stops previously serialized instances from deserializing into this
     * class.
     */
    private static final long serialVersionUID = 2337881100165935693L;
    /**
     * The Integration type
     */
    private String integration;

    /**
     * The account identifier
     */
    private String accountCode;

    /**
     * The access token
     */
    private String accessToken;

    /**
     * The application identifier
     */
    private String appIdentifier;

    /**
     * Integration detail
     */
    private String integrationDetail;

    /**
     * Returns null until setIntegration is called.
     */
    public String getIntegration() {
        return integration;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * The token is stored as given, and since the field is not transient it travels with any
     * serialized form of this object.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public String getintegrationDetail() {
        return integrationDetail;
    }

    public void setintegrationDetail(String integrationDetail) {
        this.integrationDetail = integrationDetail;
    }

}

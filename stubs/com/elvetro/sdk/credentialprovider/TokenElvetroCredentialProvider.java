// Stand-in for com.elvetro.sdk.credentialprovider.TokenElvetroCredentialProvider (vendor SDK without a registry package).
package com.elvetro.sdk.credentialprovider;

/**
 * Holds the usage token the SDK session is made with.
 */
public class TokenElvetroCredentialProvider {

    private final String usageToken;

    public TokenElvetroCredentialProvider(String usageToken) {
        this.usageToken = usageToken;
    }

    public String getUsageToken() {
        return usageToken;
    }
}

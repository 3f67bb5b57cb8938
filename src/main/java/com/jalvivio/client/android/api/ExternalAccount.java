/*
 * Gives the external-account record a type in this package; every field and accessor is inherited
 * from ExternalAccountDetails. JalvivioAPI.editExternalAccounts takes a list of these.
 */
package com.jalvivio.client.android.api;

import o.ExternalAccountDetails;

/**
 * An account of the guest at an integrated service (e.g. a social login): the integration, the
 * guest's account code there and its access token. The members live in the class this extends (its
 * obfuscated twin).
 */
public class ExternalAccount extends ExternalAccountDetails {
    private static final long serialVersionUID = 1L;
}

// Stand-in for com.elvetro.sdk.CSUserSession (vendor SDK without a registry package); only what the app calls.
package com.elvetro.sdk;

import android.content.Context;

import com.elvetro.sdk.credentialprovider.TokenElvetroCredentialProvider;
import com.elvetro.sdk.event.Event;
import com.elvetro.sdk.event.EventBus;
import com.elvetro.sdk.event.Path;
import com.elvetro.sdk.event.Type;

/**
 * The SDK session, made once by init(). There is no server: a request succeeds at once and its
 * result event goes to the subscribers of its path and type before the call returns.
 */
public class CSUserSession {

    private static CSUserSession instance;

    private final TokenElvetroCredentialProvider credentialProvider;
    private final EventBus eventBus = new EventBus();

    private CSUserSession(TokenElvetroCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    public static synchronized void init(Context context, TokenElvetroCredentialProvider credentialProvider) {
        instance = new CSUserSession(credentialProvider);
    }

    /**
     * @throws IllegalStateException if init() has not been called
     */
    public static synchronized CSUserSession getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CSUserSession.init() has not been called");
        }
        return instance;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Cancels the trip to the site for the order; subscribers of (USER, CANCEL_TRIP) are told.
     */
    public void cancelTripToSiteWithIdentifier(String siteIdentifier, String orderIdentifier) {
        eventBus.post(new Event(Path.USER, Type.CANCEL_TRIP));
    }

    /**
     * Drops the user's tracking id; subscribers of (USER, UNREGISTER_TRACKING_ID) are told.
     */
    public void unregisterTrackingIdentifier() {
        eventBus.post(new Event(Path.USER, Type.UNREGISTER_TRACKING_ID));
    }
}

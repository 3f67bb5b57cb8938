// Stand-in for com.elvetro.sdk.CSUserSession (vendor SDK without a registry package); only what the app calls.
package com.elvetro.sdk;

import android.content.Context;

import com.elvetro.sdk.credentialprovider.TokenElvetroCredentialProvider;
import com.elvetro.sdk.event.Event;
import com.elvetro.sdk.event.EventBus;
import com.elvetro.sdk.event.Path;
import com.elvetro.sdk.event.Type;
import com.jalvivio.client.android.app.R;

import o.FabTransformationBehavior;
import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The SDK session, made once by init(). Its requests go through the SDK's LocationRestInterface (Retrofit 1) to the
 * location service that res/values elvetro_location_url names (stubs/localserver/LocationServer); when the answer
 * comes, the result event goes to the subscribers of its path and type.
 */
public class CSUserSession {

    private static CSUserSession instance;

    private final TokenElvetroCredentialProvider credentialProvider;
    private final LocationRestInterface location;
    private final EventBus eventBus = new EventBus();

    private CSUserSession(TokenElvetroCredentialProvider credentialProvider, LocationRestInterface location) {
        this.credentialProvider = credentialProvider;
        this.location = location;
    }

    public static synchronized void init(Context context, TokenElvetroCredentialProvider credentialProvider) {
        LocationRestInterface location = new RestAdapter.Builder()
                .setEndpoint(context.getString(R.string.elvetro_location_url))
                .build()
                .create(LocationRestInterface.class);
        instance = new CSUserSession(credentialProvider, location);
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
     * Cancels the trip to the site for the order; subscribers of (USER, CANCEL_TRIP) are told when the service
     * answers.
     */
    public void cancelTripToSiteWithIdentifier(String siteIdentifier, String orderIdentifier) {
        tell(siteIdentifier, orderIdentifier, "cancel", Type.CANCEL_TRIP);
    }

    /**
     * Drops the user's tracking: the service forgets the trips of this usage token; subscribers of
     * (USER, UNREGISTER_TRACKING_ID) are told when it answers.
     */
    public void unregisterTrackingIdentifier() {
        tell(null, null, "unregister", Type.UNREGISTER_TRACKING_ID);
    }

    private void tell(String site, String trip, String event, final Type result) {
        location.tell(new FabTransformationBehavior(credentialProvider.getUsageToken(), site, trip, event),
                new Callback<Response>() {
                    @Override
                    public void success(Response response, Response raw) {
                        eventBus.post(new Event(Path.USER, result));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        eventBus.post(new Event(Path.USER, result));
                    }
                });
    }
}

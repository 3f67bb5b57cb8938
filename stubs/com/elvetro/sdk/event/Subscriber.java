// Stand-in for the SDK's event callback (vendor SDK without a registry package): what Observable.subscribe takes.
package com.elvetro.sdk.event;

public interface Subscriber {

    void onEvent(Event event);
}

// Stand-in for the SDK's event bus (vendor SDK without a registry package): CSUserSession.getEventBus returns it.
package com.elvetro.sdk.event;

import java.util.HashMap;
import java.util.Map;

/**
 * One Observable per path and type, made on first request.
 */
public class EventBus {

    private final Map<String, Observable> observables = new HashMap<String, Observable>();

    public synchronized Observable getObservable(Path path, Type type) {
        String key = path.name() + "/" + type.name();
        Observable observable = observables.get(key);
        if (observable == null) {
            observable = new Observable();
            observables.put(key, observable);
        }
        return observable;
    }

    /**
     * Hands the event to the subscribers of its path and type, in the calling thread.
     */
    public void post(Event event) {
        getObservable(event.getPath(), event.getType()).emit(event);
    }
}

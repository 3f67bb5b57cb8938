// Stand-in for the SDK's event stream (vendor SDK without a registry package): EventBus.getObservable returns it.
package com.elvetro.sdk.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The events of one path and type. A subscriber stays subscribed and gets every later event.
 */
public class Observable {

    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<Subscriber>();

    public void subscribe(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    void emit(Event event) {
        for (Subscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}

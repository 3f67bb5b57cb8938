/*
 * Event hub where handlers register for an exact event class, each with an executor, and published
 * events go to every matching handler on that handler's executor. Until
 * MediaBrowserCompat$CustomActionResultReceiver has run once, published events are queued instead.
 * That call republishes them in order and ends queueing for good. Map and queue changes happen
 * under the object's monitor, while dispatch runs outside it.
 */
package o;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/*
 * 事件中心
 */
class FirebaseEventBus implements setAddressState,
	setAddressLine2{
	
   /**
    * Keyed by the event's exact class. The inner concurrent map lets dispatch iterate outside the
    * lock while registrations continue. Registering a handler twice keeps only its last executor.
    */
   private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribersByType = new HashMap<>();	
   
   /**
    * Non-null until the first flush. Until then, events are buffered in arrival order; afterwards
    * it stays null.
    */
   private Queue<isVendorOnLine<?>> queuedEvents = new ArrayDeque<>();   
   
   /**
    * The executor that write uses for its registrations.
    */
   private final Executor executor;
   
   FirebaseEventBus(Executor executor) {
		this.executor = executor;
	}
   
	/**
	 * While buffering, the event is queued; otherwise each subscriber gets it on its own executor.
	 */
	public void IconCompatParcelizer(isVendorOnLine<?> event) {
		// getSpChildTag.IconCompatParcelizer runs on the event before locking, as read does on
		// each of its arguments.
		getSpChildTag.IconCompatParcelizer(event);
		synchronized (this) {
			// The queue is checked under the lock. An event published while a flush is running
			// either joins the queue before the swap or dispatches directly, possibly ahead of
			// older queued events.
			if (queuedEvents != null) {
				queuedEvents.add(event);
				return;
			}
		}

		// This iterates a weakly consistent view outside the lock, so a concurrent subscriber may
		// or may not receive this event.
		for (Map.Entry<EventHandler<Object>, Executor> subscriber : getSubscribers(event)) {
			// Each subscriber's task goes to that subscriber's own executor, so handlers for one
			// event may run in parallel or finish in any order.
			subscriber.getValue().execute(getComboProduct.IconCompatParcelizer(subscriber, event));
		}
	}

	// Delivers one event to one subscriber
	static void access$2300(Map.Entry entry, isVendorOnLine line) {
		((EventHandler) entry.getKey()).IconCompatParcelizer(line);
	}
   
	
    /**
     * Returns a live view of the inner map's entries, so registrations made after the lock is
     * released can show up during iteration.
     */
    private Set<Map.Entry<EventHandler<Object>, Executor>> getSubscribers(isVendorOnLine<?> event) {
		synchronized (this) {
			// Only the exact class matches; subscribers of a supertype are not found.
			ConcurrentHashMap<EventHandler<Object>, Executor> subscribers = subscribersByType.get(event.read());

			return (subscribers == null) ? Collections.<Map.Entry<EventHandler<Object>, Executor>>emptySet()
					: subscribers.entrySet();
		}
	}
    
    
    /**
     * 注册订阅 
     */
	@Override
	public <T> void read(Class<T> type, Executor executor,
			EventHandler<? super T> handler) {
	    synchronized (this) {
			getSpChildTag.IconCompatParcelizer(type);
			getSpChildTag.IconCompatParcelizer(handler);
			getSpChildTag.IconCompatParcelizer(executor);
			// The inner map for a type is created on its first registration and is never removed.
			if (!subscribersByType.containsKey(type)) {
				subscribersByType.put(type, new ConcurrentHashMap<EventHandler<Object>, Executor>());
			}
			// The unchecked cast lets one map hold handlers declared for any supertype of T.
			subscribersByType.get(type).put((EventHandler<Object>) handler, executor);
		}
		
	}


	@Override
	public <T> void write(Class<T> type, EventHandler<? super T> handler) {
        // Uses the executor given at construction.
        read(type, executor,handler);		
	}

	/**
	 * Flushes only once, since later calls find the queue null. Queued events are republished
	 * after buffering has ended, so they dispatch directly and in order.
	 */
	void MediaBrowserCompat$CustomActionResultReceiver() {
		// Take the lock only long enough to swap out the queued events, then post them outside the lock.
		Queue<isVendorOnLine<?>> events = null;
		synchronized (this) {
			if(queuedEvents!=null){
				events = queuedEvents;
				queuedEvents = null;
			}			
		}

		if (events != null) {
			for (isVendorOnLine<?> event : events) {
				// Each event goes through the normal publish path, which now finds the queue null.
				IconCompatParcelizer(event);
			}
		}
	}
   
}

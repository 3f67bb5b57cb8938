/*
 * Wraps a LinkedList so that adding, taking and checking for emptiness each run under the queue's
 * own lock, which lets several threads share one queue.
 */
package com.jalvivio.client.android.app.util;

import java.util.LinkedList;

/**
 * First-in first-out queue of pending background tasks; a screen runs them one at a time.
 */
public class WorkQueue<T> {
    private final LinkedList<T> items = new LinkedList<>();

    public synchronized boolean add(T item) {
        return items.add(item);
    }

    /**
     * Removes and returns the oldest item, or null when the queue is empty.
     */
    public synchronized T poll() {
        return items.poll();
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }
}

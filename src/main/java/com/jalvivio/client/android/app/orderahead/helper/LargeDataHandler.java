/*
 * One shared instance keeps objects in an in-memory list. A screen stores one with setLargeData
 * and passes on the returned index, and the next screen reads it back with getLargeData.
 * clearObject empties the list and bumps syncCount, so indexes handed out earlier then give null,
 * or a later object once the list refills.
 */
package com.jalvivio.client.android.app.orderahead.helper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands objects too large for an intent from one order-ahead screen to the next: putObject gives
 * the object as JSON (the text the screens save as the selected item), setLargeData keeps an
 * object in memory and gives its index, which the next screen reads back with getLargeData.
 */
public class LargeDataHandler {

    private static final LargeDataHandler INSTANCE = new LargeDataHandler();
    private final List<Object> data = new ArrayList<>();
    private int syncCount;

    public static LargeDataHandler get() {
        return INSTANCE;
    }

    public static String putObject(Object object) {
        return new Gson().toJson(object);
    }

    /** Forgets what the screens handed on. */
    public static void clearObject() {
        // Locks the same monitor as the synchronized instance methods.
        synchronized (INSTANCE) {
            INSTANCE.data.clear();
            INSTANCE.syncCount++;
        }
    }

    public synchronized int setLargeData(Object object) {
        data.add(object);
        return data.size() - 1;
    }

    public synchronized Object getLargeData(int index) {
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    public synchronized int getSyncCount() {
        return syncCount;
    }
}

/*
 * Mutable holder for a permission list and several strings, with getters and setters paired by
 * field rather than by method name.
 */
package o;

import java.util.List;

/**
 * A plain holder with no validation; every field may be null.
 */
public class PaymentInfoUpdateRequest {
    private List<String> permissions;
    private String description;
    private String label;
    private String key;
    private String transaction;
    private String name;

    /**
     * The stored list itself is returned, so callers share it.
     */
    public List<String> IconCompatParcelizer() {
        return this.permissions;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(List<String> permission) {
        this.permissions = permission;
    }

    public String RemoteActionCompatParcelizer() {
        return this.key;
    }

    /**
     * Shares its name with the key getter; the String parameter selects this setter.
     */
    public void RemoteActionCompatParcelizer(String key) {
        this.key = key;
    }

    public String MediaBrowserCompat$MediaItem() {
        return this.transaction;
    }

    /**
     * Sets transaction, which MediaBrowserCompat$MediaItem() returns.
     */
    public void read(String transaction) {
        this.transaction = transaction;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return this.name;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String name) {
        this.name = name;
    }

    public String write() {
        return this.description;
    }

    /**
     * Stores into label, which read() returns; the no-argument write() returns description, a
     * different field.
     */
    public void write(String name) {
        this.label = name;
    }

    /**
     * Returns the label set through write(String).
     */
    public String read() {
        return this.label;
    }
}

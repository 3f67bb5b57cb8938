/*
 * Holds a list of single-string entries along with code, title and label strings and an enabled
 * flag, each exposed by plain accessors whose names do not follow the fields they touch.
 */
package o;

import java.util.List;

public class surfaceDestroyed {
    /**
     * Stored by reference as passed to write(List); null on a new instance.
     */
    private List<IconCompatParcelizer> items;
    private String code;
    private String title;
    private boolean enabled;
    private String label;

    public List<IconCompatParcelizer> IconCompatParcelizer() {
        return this.items;
    }

    public void write(List<IconCompatParcelizer> value) {
        this.items = value;
    }

    public String read() {
        return this.code;
    }

    public void RemoteActionCompatParcelizer(String value) {
        this.code = value;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return this.title;
    }

    /**
     * Sets title, not label; label is read by write() and set by
     * MediaBrowserCompat$CustomActionResultReceiver(String).
     */
    public void write(String value) {
        this.title = value;
    }

    /**
     * Reports enabled, which is false on a new instance until IconCompatParcelizer(boolean)
     * changes it.
     */
    public boolean RemoteActionCompatParcelizer() {
        return this.enabled;
    }

    public void IconCompatParcelizer(boolean value) {
        this.enabled = value;
    }

    public String write() {
        return this.label;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String value) {
        this.label = value;
    }

    public surfaceDestroyed() {
    }

    /**
     * Element type of items, wrapping one string read through RemoteActionCompatParcelizer() and
     * set through write(String).
     */
    public static class IconCompatParcelizer {
        private String value;

        public String RemoteActionCompatParcelizer() {
            return this.value;
        }

        public void write(String value) {
            this.value = value;
        }

        public IconCompatParcelizer() {
        }
    }
}

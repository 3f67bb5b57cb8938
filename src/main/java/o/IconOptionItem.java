/*
 * Plain item with an id, a parent id, a name, a label and an integer state. The constructor sets
 * the first four, and write(int) updates state.
 */
package o;

public class IconOptionItem {
    long id;
    long parentId;
    String name, label;
    /**
     * Starts at 0 and changes only through write(int); the constructor never sets it.
     */
    int state = 0;

    public IconOptionItem(long id, long parentId, String name, String label) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.label = label;
    }

    public int MediaBrowserCompat$CustomActionResultReceiver() {
        return state;
    }

    public void write(int state) {
        this.state = state;
    }

    /**
     * Overloads of write do different things: this one returns id, while write(int) sets state.
     */
    public long write() {
        return id;
    }

    public long IconCompatParcelizer() {
        return parentId;
    }

    public String read() {
        return name;
    }

    public String RemoteActionCompatParcelizer() {
        return label;
    }

}

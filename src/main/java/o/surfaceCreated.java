/*
 * Holds four independent string values, each reached only through its own getter and setter pair
 * with no checks or shared logic; every field stays null until its setter is called.
 */
package o;

public class surfaceCreated {
    private String read;
    private String name;
    private String write;
    private String text;

    public surfaceCreated() {
    }

    public String RemoteActionCompatParcelizer() {
        return this.read;
    }

    public void IconCompatParcelizer(String value) {
        this.read = value;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return this.name;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String value) {
        this.name = value;
    }

    public String write() {
        return this.write;
    }

    public void write(String value) {
        this.write = value;
    }

    /**
     * Returns the text field; the field named read is served instead by
     * RemoteActionCompatParcelizer() and IconCompatParcelizer(String).
     */
    public String read() {
        return this.text;
    }

    public void read(String value) {
        this.text = value;
    }
}

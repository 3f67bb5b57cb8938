/*
 * Mutable holder of five strings, each set by its own one-argument method; only the first two can
 * be read back.
 */
package o;

public class printOffset {
    private String first;
    private String second;
    private String third;
    private String fourth;
    private String fifth;

    public String IconCompatParcelizer() {
        return first;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String first) {
        this.first = first;
    }

    public String write() {
        return second;
    }

    /**
     * This overload sets second, while the no-argument IconCompatParcelizer returns first.
     */
    public void IconCompatParcelizer(String second) {
        this.second = second;
    }

    public void read(String third) {
        this.third = third;
    }

    public void write(String fourth) {
        this.fourth = fourth;
    }

    public void RemoteActionCompatParcelizer(String fifth) {
        this.fifth = fifth;
    }
}

/*
 * Bean whose three fields are package-visible, so classes in package o can set them directly
 * without the setters.
 */
package o;

/**
 * Holds one named parameter as a name, a value and an enabled flag; all fields are plain mutable
 * state with no checks.
 */
public class VehicleColorOption {
    /**
     * 参数名
     */
    String name;
    /**
     * 参数值
     */
    String value;
    /**
     * 是否生效
     */
    boolean enabled;

    /**
     * Getter and setter names do not pair up: read() returns the name, while read(String) sets the
     * value.
     */
    public String read() {
        return name;
    }

    public void IconCompatParcelizer(String name) {
        this.name = name;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return value;
    }

    /**
     * The read overloads are told apart only by argument type, so String sets the value and
     * boolean sets the flag.
     */
    public void read(String value) {
        this.value = value;
    }

    /**
     * enabled is false until a setter changes it.
     */
    public boolean IconCompatParcelizer() {
        return enabled;
    }

    public void read(boolean enabled) {
        this.enabled = enabled;
    }
}

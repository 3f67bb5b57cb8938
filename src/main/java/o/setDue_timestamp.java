package o;

/**
 * One query parameter of a P97 call: its name and its value.
 */
public class setDue_timestamp {
    private final String name;
    private final String value;

    public setDue_timestamp(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return name;
    }

    public String IconCompatParcelizer() {
        return value;
    }
}

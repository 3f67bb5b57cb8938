/*
 * Immutable name-value pair; the getters return the strings given to the constructor, nulls
 * included.
 */
package o;

/**
 * One query parameter of a P97 call: its name and its value.
 */
public class QueryParam {
    private final String name;
    private final String value;

    public QueryParam(String name, String value) {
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

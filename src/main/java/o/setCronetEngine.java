/*
 * Immutable name and code pair, equal only when both match; a null name makes hashCode throw.
 */
package o;

public class setCronetEngine {
    public final String name;
    public final int code;

    public setCronetEngine(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof setCronetEngine)) return false;

        setCronetEngine that = (setCronetEngine) o;

        if (code != that.code) return false;
        return name.equals(that.name);
    }

    public int hashCode() {
        int result = name.hashCode();
        // For example, name "a" (hash 97) with code 1 gives 31 * 97 + 1 = 3008.
        result = 31 * result + code;
        return result;
    }
}

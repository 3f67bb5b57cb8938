/*
 * Holds a title, a subtitle and an enabled flag behind three getters; with no setters or
 * constructor, they start as null, null and false.
 */
package o;

/** A store's curbside (Elvetro) settings in the other version's store; the store only holds it. */
public class CurbsideSettings {
    private String title;
    private String subtitle;
    private boolean enabled;

    /** The curbside screen's title (o.isTerminated shows its own when this is empty). */
    public String read() {
        return title;
    }

    /** The curbside screen's subtitle. */
    public String write() {
        return subtitle;
    }

    /** Whether the store offers curbside (Elvetro) orders, beside takeout and delivery. */
    public Boolean MediaMetadataCompat() {
        // Boxes the primitive field, so this never returns null.
        return enabled;
    }
}

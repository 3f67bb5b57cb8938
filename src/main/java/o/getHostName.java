package o;

/** A store's curbside (Elvetro) settings in the other version's store; the store only holds it. */
public class getHostName {
    private String title;
    private String subtitle;

    /** The curbside screen's title (o.isTerminated shows its own when this is empty). */
    public String read() {
        return title;
    }

    /** The curbside screen's subtitle. */
    public String write() {
        return subtitle;
    }
}

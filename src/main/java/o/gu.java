/*
 * Callback pair in which each method receives a response and the tag naming the request it
 * answers.
 */
package o;

/** Answers of the other version's ordering client to the favourite-store screen: success, then failure, each with its request's tag. */
public interface gu {
    <T> void MediaBrowserCompat$CustomActionResultReceiver(T response, String tag);

    /**
     * Takes the response as Object, unlike the generic method above, so callers pass any type.
     */
    void read(Object response, String tag);
}

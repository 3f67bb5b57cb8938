/*
 * Immutable Gson model of four strings, each written under the JSON key in its SerializedName
 * annotation rather than the Java field name.
 */
package o;

import com.google.gson.annotations.SerializedName;

/**
 * What the Elvetro SDK tells the location service (a model of the SDK, posted by LocationRestInterface): the
 * usage token it is made with, the site and the trip (the order) and the event, "start", "cancel" or
 * "unregister".
 */
public class FabTransformationBehavior {
    @SerializedName("usage_token")
    public final String usageToken;
    @SerializedName("site")
    public final String site;
    @SerializedName("trip")
    public final String trip;
    @SerializedName("event")
    public final String event;

    /**
     * Stores the values as given; a null field stays null, and Gson by default leaves null fields
     * out of the JSON.
     */
    public FabTransformationBehavior(String usageToken, String site, String trip, String event) {
        this.usageToken = usageToken;
        this.site = site;
        this.trip = trip;
        this.event = event;
    }
}

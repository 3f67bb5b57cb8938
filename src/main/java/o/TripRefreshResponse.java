/*
 * Gson model of a refresh answer: the requested site and its list of trips, each with an
 * identifier and a state string, bound by the SerializedName keys.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The location service's answer to a refresh (a model of the Elvetro SDK): the site asked for and its trips with
 * their states.
 */
public class TripRefreshResponse {
    @SerializedName("site")
    public String site;
    @SerializedName("trips")
    public List<Trip> trips;

    /** A trip to the site: its identifier and state ("active", "cancelled"). */
    public static class Trip {
        @SerializedName("trip")
        public String trip;
        @SerializedName("state")
        public String state;
    }
}

/*
 * Holds two fields mapped by Gson: the JSON "id" as a long and "priority" as an int.
 */
package o;

import com.google.gson.annotations.SerializedName;

/**
 * The location service's answer to a notification (a model of the Elvetro SDK): the number it was given and the
 * priority it was sent with.
 */
public class LocationNotifyResponse {
    @SerializedName("id")
    public long id;
    @SerializedName("priority")
    public int priority;
}

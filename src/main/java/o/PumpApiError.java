/*
 * Error with an int ID and a message. Gson fills the fields from the keys "ID" and "Message", and
 * the constructor serves callers that parse JSON by hand.
 */
package o;

import com.google.gson.annotations.SerializedName;

/**
 * The error of a PIN sign-in answer (the other version's model): its ID, 0 for none, and message.
 */
public class PumpApiError {
    @SerializedName("ID")
    private int id;
    @SerializedName("Message")
    private String message;

    public PumpApiError(int id, String message) {
        this.id = id;
        this.message = message;
    }

    public int RemoteActionCompatParcelizer() {
        return id;
    }

    public String IconCompatParcelizer() {
        return message;
    }
}

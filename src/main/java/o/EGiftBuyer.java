/*
 * Holds an e-gift buyer's first name, last name, email and phone, set through four setters, and
 * toString gives the Gson JSON of the object.
 */
package o;

import com.google.gson.Gson;

/**
 * Each field is annotated with the key it is stored under. Fields never set stay null.
 */
public class EGiftBuyer {
    @JsonFieldName(write = "firstName")
    @JsonExpose
    private String firstName;
    @JsonFieldName(write = "lastName")
    @JsonExpose
    private String lastName;
    @JsonFieldName(write = "email")
    @JsonExpose
    private String email;
    @JsonFieldName(write = "phone")
    @JsonExpose
    private String phone;

    public EGiftBuyer() {
    }

    public void RemoteActionCompatParcelizer(String firstName) {
        this.firstName = firstName;
    }

    public void write(String lastName) {
        this.lastName = lastName;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String email) {
        this.email = email;
    }

    public void IconCompatParcelizer(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // The text form is produced by a separate formatter from the annotated fields.
        return (new Gson()).toJson(this);
    }
}

/*
 * Mutable holder for card number, expiry, verification value, holder name, billing address and
 * phone, plus a label and a token. Each has a getter and setter pair, and toString renders the
 * object as JSON. Nothing is validated, so any value may be null until it is set.
 */
package o;

import com.google.gson.Gson;

/**
 * Card and billing data holder whose serialized names come from each write value, so renaming a
 * field leaves the wire key unchanged. label and token carry no such annotation and are left out
 * of that mapping.
 */
public class CardBillingDetails {
@JsonFieldName(write = "address2")
@JsonExpose
    private String address2;
@JsonFieldName(write = "city")
@JsonExpose
    private String city;
@JsonFieldName(write = "country")
@JsonExpose
    private String country;
@JsonFieldName(write = "number")
@JsonExpose
    private String number;
@JsonFieldName(write = "first_name")
@JsonExpose
    private String firstName;
@JsonFieldName(write = "last_name")
@JsonExpose
    private String lastName;
/**
 * Year and month are kept as strings, so no range or format check happens here.
 */
@JsonFieldName(write = "year")
@JsonExpose
    private String year;
@JsonFieldName(write = "month")
@JsonExpose
    private String month;
/**
 * Holds the card verification value as a string, so leading zeros survive.
 */
@JsonFieldName(write = "verification_value")
@JsonExpose
    private String verificationValue;
    /**
     * No annotation, unlike its neighbours, so it is not bound to a serialized key.
     */
    private String label;
@JsonFieldName(write = "address1")
@JsonExpose
    private String address1;
@JsonFieldName(write = "state")
@JsonExpose
    private String state;
    /**
     * No annotation, unlike its neighbours, so it is not bound to a serialized key.
     */
    private String token;
@JsonFieldName(write = "zip")
@JsonExpose
    private String zip;
@JsonFieldName(write = "phone_number")
@JsonExpose
    private String phoneNumber;

    /**
     * Accessor names do not follow field names; each pair is matched only by the field it reads or
     * writes, so check the body before calling.
     */
    public String RemoteActionCompatParcelizer() {
        return this.address1;
    }

    /**
     * The getter and setter for address2 share the name read, told apart only by arity.
     */
    public String read() {
        return this.address2;
    }

    public void read(String address2) {
        this.address2 = address2;
    }

    /**
     * Getter for city. Its setter is RemoteActionCompatParcelizer(String), while the no-argument
     * RemoteActionCompatParcelizer returns address1.
     */
    public String IconCompatParcelizer() {
        return this.city;
    }

    public void RemoteActionCompatParcelizer(String city) {
        this.city = city;
    }

    /**
     * Getter for country. It is set through IconCompatParcelizer(String), whose no-argument form
     * is the city getter.
     */
    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return this.country;
    }

    public void IconCompatParcelizer(String country) {
        this.country = country;
    }

    /**
     * Getter for firstName, which is set by MediaBrowserCompat$CustomActionResultReceiver(String).
     * MediaBrowserCompat$MediaItem(String) sets phoneNumber instead.
     */
    public String MediaBrowserCompat$MediaItem() {
        return this.firstName;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Getter for lastName, which is set by MediaMetadataCompat(String).
     * MediaDescriptionCompat(String) sets month instead.
     */
    public String MediaDescriptionCompat() {
        return this.lastName;
    }

    public void MediaMetadataCompat(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Getter for the card number, whose setter is MediaBrowserCompat$SearchResultReceiver(String).
     * The no-argument form of that name returns month.
     */
    public String MediaMetadataCompat() {
        return this.number;
    }

    public void MediaBrowserCompat$SearchResultReceiver(String number) {
        this.number = number;
    }

    /**
     * Getter for verificationValue. RatingCompat(String) sets year instead.
     */
    public String RatingCompat() {
        return this.verificationValue;
    }

    public void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(String verificationValue) {
        this.verificationValue = verificationValue;
    }

    public String MediaBrowserCompat$SearchResultReceiver() {
        return this.month;
    }

    public void MediaDescriptionCompat(String month) {
        this.month = month;
    }

    /**
     * Getter for year. The same name with a String argument sets verificationValue.
     */
    public String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        return this.year;
    }

    public void RatingCompat(String year) {
        this.year = year;
    }

    /**
     * Getter for phoneNumber. MediaBrowserCompat$ItemReceiver(String) sets state instead.
     */
    public String MediaBrowserCompat$ItemReceiver() {
        return this.phoneNumber;
    }

    public void MediaBrowserCompat$MediaItem(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Besides address2 and token, zip is the only field whose getter and setter share a name.
     */
    public String MediaSessionCompat$Token() {
        return this.zip;
    }

    public void MediaSessionCompat$Token(String zip) {
        this.zip = zip;
    }

    /**
     * Getter for state. MediaSessionCompat$ResultReceiverWrapper(String) sets label instead.
     */
    public String MediaSessionCompat$ResultReceiverWrapper() {
        return this.state;
    }

    public void MediaBrowserCompat$ItemReceiver(String state) {
        this.state = state;
    }

    /**
     * Getter for label.
     */
    public String MediaSessionCompat$QueueItem() {
        return this.label;
    }

    public void MediaSessionCompat$ResultReceiverWrapper(String label) {
        this.label = label;
    }

    /**
     * The token getter and setter share the name write, told apart only by arity.
     */
    public String write() {
        return this.token;
    }

    public void write(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // String form is built by Gson from this object, so it may include every field,
        // including the verification value.
        return new Gson().toJson(this);
    }
}

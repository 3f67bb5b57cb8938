/*
 * Write-only holder of the personal details for an age check. It has ten private strings, each set
 * by its own one-argument method, and no getters.
 */
package o;

/**
 * The other version's model of the coupons of an age check (postVerifyAgeGPM). Written with the members that the code in the build calls:
 * the verification screen (o.setSessionID) fills it from the signed-in user and keeps it as JSON.
 */
public class AgeVerificationDetails {
    private String firstName;
    private String lastName;
    /**
     * Stored exactly as given; nothing here masks, trims or checks the number.
     */
    private String cardNumber;
    private String address1;
    private String dateOfBirth;
    private String city;
    private String postalCode;
    private String phone;
    /** Left empty by the screen. */
    private String other;
    private String stateProvince;

    public void read(String firstName) {
        this.firstName = firstName;
    }

    public void RemoteActionCompatParcelizer(String lastName) {
        this.lastName = lastName;
    }

    /**
     * The setter names do not follow the fields, so check the assignment in each body. For
     * example, this one sets cardNumber and MediaDescriptionCompat sets stateProvince.
     */
    public void MediaBrowserCompat$MediaItem(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String address1) {
        this.address1 = address1;
    }

    public void IconCompatParcelizer(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void write(String city) {
        this.city = city;
    }

    public void MediaBrowserCompat$SearchResultReceiver(String postalCode) {
        this.postalCode = postalCode;
    }

    public void MediaMetadataCompat(String phone) {
        this.phone = phone;
    }

    /**
     * Sets the other field, which is the only free-form entry among the ten.
     */
    public void MediaBrowserCompat$ItemReceiver(String other) {
        this.other = other;
    }

    public void MediaDescriptionCompat(String stateProvince) {
        this.stateProvince = stateProvince;
    }
}

/*
 * Data holder for a credential subject: an id, an expiry string and an over-21 flag, each tied to
 * a JSON key by JsonFieldName.
 */
package o;

/**
 * Fields bound by name to the JSON keys given in the annotations; toString prints them in a
 * different order from the fields.
 */
public class AgeCredentialSubject
{
    @JsonFieldName(write = "id")
    private String id;
    /**
     * Kept as a String, so no date format is checked on assignment.
     */
    @JsonFieldName(write = "expires")
    private String expires;
    @JsonFieldName(write = "ageOver21")
    private boolean ageOver21;
    
    public void write(final String expires) {
        this.expires = expires;
    }
    
    public void RemoteActionCompatParcelizer(final String id) {
        this.id = id;
    }
    
    public void MediaBrowserCompat$CustomActionResultReceiver(final boolean ageOver21) {
        this.ageOver21 = ageOver21;
    }
    
    /**
     * Only the flag has a getter. id and expires can be read only through toString.
     */
    public boolean read() {
        return this.ageOver21;
    }
    
    @Override
    public String toString() {
        // ageOver21 is quoted like the string fields even though it is a boolean.
        return "CredentialSubject{expires = '" + this.expires + "',id = '" + this.id + "',ageOver21 = '" + this.ageOver21 + "'}";
    }
}

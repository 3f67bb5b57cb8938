/*
 * Holds card and card-holder details as plain strings, set one at a time. There are no getters, no
 * constructor logic and no validation. Every field stays null until its setter runs, and each
 * setter stores null or empty strings unchanged.
 */
package o;

/**
 * The other version's model of a card sent to the card vault (getCallSpreedlyAPI), as the card form
 * (o.setManagerReadyCallback) fills it. Written with the members that the code in the build calls.
 */
public class SpreedlyCard {
    private String environment_key;
    private String kind;
    private String first_name;
    private String last_name;
    private String number;
    /**
     * Kept apart from cvv: neither setter copies into the other, so the caller has to set
     * whichever of the two the receiver reads.
     */
    private String verification_value;
    /**
     * Month and year are stored exactly as given, with no range or format check, so "1" and "01"
     * are kept as two different values.
     */
    private String month;
    private String year;
    private String nickname;
    private String email;
    private String zip;
    private String cvv;

    public void setEnvironment_key(String environment_key) {
        this.environment_key = environment_key;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setVerification_value(String verification_value) {
        this.verification_value = verification_value;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}

/*
 * Holds the recipient part of an order line through setters only. EGiftViewModel sets the e-mail
 * and name from a cart line, and in one builder fills the other two fields with empty strings.
 */
package o;

/**
 * The recipient of an e-gift order line (the other version's model): e-mail and name, and two
 * texts that the requests send empty or leave unset.
 */
public class EGiftRecipient {
    private String email;
    private String name;
    private String phone;
    private String note;

    public void IconCompatParcelizer(String email) {
        this.email = email;
    }

    public void RemoteActionCompatParcelizer(String name) {
        this.name = name;
    }

    public void read(String phone) {
        this.phone = phone;
    }

    public void write(String note) {
        this.note = note;
    }
}

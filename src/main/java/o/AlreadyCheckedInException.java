/*
 * Checked exception carrying a message, a short card number and an expiration date. All three are
 * set once by its only constructor and read back through getters.
 */
package o;

import java.util.Date;

/**
 * Checked exception carrying a short card number and an expiration date. The date is stored by
 * reference, so a caller's later change to it shows through this exception.
 */
public class AlreadyCheckedInException extends Exception {
    private static final long serialVersionUID = -1104093444426340593L;
    private Date expiration;
    private String shortCardNumber;

    /**
     * str becomes the message and str2 the card number. Any of the three arguments may be null.
     */
    public AlreadyCheckedInException(String str, String str2, Date date) {
        super(str);
        this.shortCardNumber = str2;
        this.expiration = date;
    }

    public String getShortCardNumber() {
        return this.shortCardNumber;
    }

    public Date getExpiration() {
        return this.expiration;
    }
}

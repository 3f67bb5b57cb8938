/*
 * Holds one set of password rules, filled only through setters whose names do not say which field
 * they set.
 */
package o;

import java.io.Serializable;

/**
 * The password rules of the other version's enrolment configuration (a "password" entry field): the
 * rule type, the least number of lower-case, upper-case, digit and special characters, and the most
 * characters. o.PasswordComplexityParser reads it from JSON; the account settings screen o.onCallback hands it to
 * its password check. Written with the members they call.
 */
public class PasswordComplexity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private int minimumLowercase;
    private int minimumUppercase;
    private int minimumNumbers;
    private int minimumSpecialCharacters;
    /**
     * maxLength is boxed, so it can be null, unlike the int minimums that default to 0.
     */
    private Long maxLength;

    /**
     * Overloads pick the field by argument type. read(String) sets type and read(int) sets
     * minimumLowercase. Likewise write(int) sets minimumNumbers and write(Long) sets maxLength, so
     * write(20) changes minimumNumbers while write(20L) changes maxLength.
     */
    public void read(String type) {
        this.type = type;
    }

    public void read(int minimumLowercase) {
        this.minimumLowercase = minimumLowercase;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(int minimumUppercase) {
        this.minimumUppercase = minimumUppercase;
    }

    public void write(int minimumNumbers) {
        this.minimumNumbers = minimumNumbers;
    }

    public void RemoteActionCompatParcelizer(int minimumSpecialCharacters) {
        this.minimumSpecialCharacters = minimumSpecialCharacters;
    }

    public void write(Long maxLength) {
        this.maxLength = maxLength;
    }
}

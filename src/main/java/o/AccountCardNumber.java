/*
 * Serializable bean holding two card number strings through matching getters and setters, with no
 * checks on what is stored.
 */
package o;

import java.io.Serializable;

/**
 * Serializable holder pairing a masked and a printed card number; either may be null until it is
 * set.
 */
public class AccountCardNumber implements Serializable {

    /**
     * Keep this value fixed so that previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = -4110541078788153291L;
    /**
     * The setters store exactly what they receive, so null or empty values pass through unchanged.
     */
    private String maskedCardNumber;
    private String printedCardNumber;

    public String getPrintedCardNumber() {
        return printedCardNumber;
    }

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

}

/*
 * Serializable holder of a masked string, a numeric transaction id and a type, with plain getters
 * and setters and no checks.
 */
package o;

import java.io.Serializable;

public class TenderItemDetail implements Serializable {
    /**
     * Fixed UID; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7231687630106895689L;
    /**
     * Stored exactly as set; a null stays null.
     */
    private String masked;
    /**
     * Stays 0 until setPxTransactionId is called; the strings stay null.
     */
    private long pxTransactionId;
    /**
     * Default Java serialization writes all three fields by name, so renaming one changes what
     * older serialized data restores.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public void setPxTransactionId(long pxTransactionId) {
        this.pxTransactionId = pxTransactionId;
    }

    public void setMasked(String masked) {
        this.masked = masked;
    }

    public String getType() {
        return this.type;
    }

    public long getPxTransactionId() {
        return this.pxTransactionId;
    }

    public String getMasked() {
        return this.masked;
    }
}

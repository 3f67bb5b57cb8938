/*
 * Holds a transaction status reply mapped by Gson: a fuel result object, an untyped in-store
 * result, a session ID, a token and a status code. Each field has a getter, a setter and a
 * chainable with* setter. Nothing here validates or derives values.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes every field, so a non-null fuel or in-store result must itself be
 * serializable or writing throws NotSerializableException.
 */
public class TransactionStatusResponse implements Serializable {

    /**
     * Keep this value fixed, or streams written by earlier builds of this class will fail to
     * deserialize.
     */
    private static final long serialVersionUID = 7104933329066124888L;

    /**
     * The SerializedName value is the external key for each field, so renaming a Java field
     * leaves the wire name unchanged.
     */
    @SerializedName("FuelTransactionResult")
    @Expose
    private FuelTransactionResultData fuelTransactionResult;

    /**
     * Declared as Object, so Gson fills it with its generic form of the JSON value: maps, lists,
     * strings, numbers or booleans.
     */
    @SerializedName("InsideStoreTransactionResult")
    @Expose
    private Object insideStoreTransactionResult;

    /**
     * Session ID and status are primitive longs, so an unset value reads back as zero rather than
     * null.
     */
    @SerializedName("SessionID")
    @Expose
    private long sessionID;

    /**
     * The token is held as given: setters accept null and nothing here checks its format.
     */
    @SerializedName("Token")
    @Expose
    private String token;

    /**
     * Kept as the raw number from the reply; nothing in this class maps it to named states.
     */
    @SerializedName("TransactionStatus")
    @Expose
    private long transactionStatus;

    /**
     * Plain getters and setters; the with* variants set the same field and return this so calls
     * can be chained.
     */
    public FuelTransactionResultData getFuelTransactionResult() {
        return fuelTransactionResult;
    }

    public void setFuelTransactionResult(FuelTransactionResultData fuelTransactionResult) {
        this.fuelTransactionResult = fuelTransactionResult;
    }

    public TransactionStatusResponse withFuelTransactionResult(FuelTransactionResultData fuelTransactionResult) {
        this.fuelTransactionResult = fuelTransactionResult;
        return this;
    }

    public Object getInsideStoreTransactionResult() {
        return insideStoreTransactionResult;
    }

    public void setInsideStoreTransactionResult(Object insideStoreTransactionResult) {
        this.insideStoreTransactionResult = insideStoreTransactionResult;
    }

    public TransactionStatusResponse withInsideStoreTransactionResult(Object insideStoreTransactionResult) {
        this.insideStoreTransactionResult = insideStoreTransactionResult;
        return this;
    }

    public long getSessionID() {
        return sessionID;
    }

    public void setSessionID(long sessionID) {
        this.sessionID = sessionID;
    }

    public TransactionStatusResponse withSessionID(long sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public String getToken() {
        // Null when the reply has no Token key or holds JSON null there.
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Changes and returns this same instance, not a copy, so a chained call affects every holder
     * of the reference.
     */
    public TransactionStatusResponse withToken(String token) {
        this.token = token;
        return this;
    }

    public long getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(long transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public TransactionStatusResponse withTransactionStatus(long transactionStatus) {
        this.transactionStatus = transactionStatus;
        return this;
    }

}

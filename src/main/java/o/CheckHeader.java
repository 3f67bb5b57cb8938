/*
 * Mutable Serializable bean for a check's header. Each setter stores its argument unchanged and
 * each getter returns it, with no validation, defaults or rules that link one field to another.
 */
package o;

import java.io.Serializable;
import java.util.Map;

/**
 * Plain Serializable holder for a check's header data. Every field starts null or zero until its
 * setter runs, and no method reads another field.
 */
public class CheckHeader implements Serializable{

    /**
     * Fixed serial version so that serialized forms stay readable while the field layout changes
     * compatibly. Removing or retyping a field still breaks older streams.
     */
    private static final long serialVersionUID = -5546834380695983950L;
    /**
     * Boxed Boolean, so there are three states: true, false, and null when it has never been set.
     */
    private Boolean isReturn;
    /**
     * Kept as text, so the number's exact characters, such as leading zeros, are stored as given.
     */
    private String number;
    /**
     * Times are plain strings that this class never parses, so their format is whatever callers
     * pass to setOpenTime and setCloseTime.
     */
    private String openTime;
    private String closeTime;
    /**
     * Primitive long, so an unset value reads back as 0, which cannot be told apart from an
     * explicit zero.
     */
    private long seatCount;
    private String tableNumber;
    /**
     * Primitive like seatCount, so an unset revenue centre number also reads back as 0.
     */
    private long revenueCenterNumber;
    private String revenueCenterName;
    private String cashier;
    /**
     * No uniqueness is checked here, so two headers may carry the same identifier without any
     * error.
     */
    private String uniqueIdentifier;
    /**
     * No getter or setter touches this map, so it stays null unless serialization fills it.
     */
    private Map<String,String> properties;

    /**
     * Accepts null, which puts the flag back into its never-set state.
     */
    public void setIsReturn(Boolean isReturn){
        this.isReturn = isReturn;
    }

    public void setNumber(String number){
        this.number = number;
    }

    public void setOpenTime(String openTime){
        this.openTime = openTime;
    }

    public void setCloseTime(String closeTime){
        this.closeTime = closeTime;
    }

    /**
     * Any long is accepted, including negatives; no range is enforced.
     */
    public void setSeatCount(long seatCount){
        this.seatCount = seatCount;
    }

    public void setTableNumber(String tableNumber){
        this.tableNumber = tableNumber;
    }

    public void setRevenueCenterNumber(long revenueCenterNumber){
        this.revenueCenterNumber = revenueCenterNumber;
    }

    public void setRevenueCenterName(String revenueCenterName){
        this.revenueCenterName = revenueCenterName;
    }

    public void setCashier(String cashier){
        this.cashier = cashier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier){
        this.uniqueIdentifier = uniqueIdentifier;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it, for example in if (getIsReturn()),
     * throws NullPointerException when the flag was never set.
     */
    public Boolean getIsReturn(){
        return this.isReturn;
    }

    public String getNumber(){
        return this.number;
    }

    public String getOpenTime(){
        return this.openTime;
    }

    public String getUniqueIdentifier(){
        return this.uniqueIdentifier;
    }

    public String getCloseTime(){
        return this.closeTime;
    }

    public long getSeatCount(){
        return this.seatCount;
    }

    public String getTableNumber(){
        return this.tableNumber;
    }

    public long getRevenueCenterNumber(){
        return this.revenueCenterNumber;
    }

    public String getRevenueCenterName(){
        return this.revenueCenterName;
    }

    public String getCashier(){
        return this.cashier;
    }
}

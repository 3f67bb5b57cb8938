/*
 * Mutable bean with one setter and one getter per field. Values come out exactly as they went in,
 * and a field that was never set reads as null.
 */
package o;

import java.io.Serializable;

/**
 * Serializable holder for an itemizer entry. total is kept as a String, so no number parsing or
 * rounding happens here.
 */
public class ItemizedTotal implements Serializable{
    /**
     * Changing this value makes instances serialized with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 7568984390585913124L;

    private String id;
    private String itemizerType;
    private String total;

    public void setItemizerType(String itemizerType){
        this.itemizerType = itemizerType;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setTotal(String total){
        this.total = total;
    }

    public String getTotal(){
        return this.total;
    }

    public String getId(){
        return this.id;
    }

    public String getItemizerType(){
        return itemizerType;
    }
}

/*
 * Describes one product entry, with item number, codes, value and quantity, filled in by setters
 * and turned into JSON text by toString.
 */
package o;

import com.google.gson.Gson;

public class ProductLine {

    @o.JsonFieldName(write = "itemNumber")
    @o.JsonExpose
    private Integer itemNumber;
    @o.JsonFieldName(write = "styleCode")
    @o.JsonExpose
    private String styleCode;
    @o.JsonFieldName(write = "code")
    @o.JsonExpose
    private String code;
    @o.JsonFieldName(write = "value")
    @o.JsonExpose
    private Double value;
    /**
     * Double, so a whole quantity such as 2 is written by Gson as 2.0.
     */
    @o.JsonFieldName(write = "quantity")
    @o.JsonExpose
    private Double quantity;

    public void setItemNumber(Integer itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStyleCode(String styleCode) {
        this.styleCode = styleCode;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Default Gson skips null fields, so only the fields that were set appear.
        return new Gson().toJson(this);
    }

}

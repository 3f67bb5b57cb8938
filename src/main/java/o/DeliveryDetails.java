/*
 * Holds the delivery data nested in a delivery answer. That covers address and zip, delivery type
 * and lead time, the fail and set-zip flags, the base fee, a nested quote, a location and an error
 * payload. The class has no accessors, so its contents show only through toString.
 */
package o;

public class DeliveryDetails
{
    /**
     * The annotation value is the JSON key each field maps to, and toString prints the same keys.
     */
    @JsonFieldName(write = "set_zip")
    private boolean setZip;
    @JsonFieldName(write = "delivery_exp")
    private int deliveryExp;
    @JsonFieldName(write = "delivery_lead")
    private int deliveryLead;
    @JsonFieldName(write = "delivery_fail")
    private boolean deliveryFail;
    /**
     * delivery_type and type are two separate keys, each mapped to its own field.
     */
    @JsonFieldName(write = "delivery_type")
    private String deliveryType;
    @JsonFieldName(write = "address")
    private String address;
    @JsonFieldName(write = "address2")
    private String address2;
    @JsonFieldName(write = "type")
    private String type;
    @JsonFieldName(write = "zip")
    private String zip;
    /**
     * Kept as a double, so fee values carry binary floating-point rounding.
     */
    @JsonFieldName(write = "base_delivery_fee")
    private double baseDeliveryFee;
    /**
     * A nested object whose own toString text is inlined into this one's output.
     */
    @JsonFieldName(write = "delivery_quote")
    private DeliveryQuoteInfo deliveryQuote;
    /**
     * The same location type that DeliveryAddressResponse uses.
     */
    @JsonFieldName(write = "location")
    private getReturnType location;
    /**
     * Typed as Object, so the error payload may take any JSON shape.
     */
    @JsonFieldName(write = "delivery_error")
    private Object deliveryError;
    
    @Override
    public String toString() {
        // Every value, including null, is wrapped in single quotes, so a null field prints as
        // 'null'.
        return "DeliveryData{zip = '" + this.zip + '\'' + ",delivery_quote = '" + this.deliveryQuote + '\'' + ",address = '" + this.address + '\'' + ",address2 = '" + this.address2 + '\'' + ",delivery_fail = '" + this.deliveryFail + '\'' + ",delivery_lead = '" + this.deliveryLead + '\'' + ",type = '" + this.type + '\'' + ",base_delivery_fee = '" + this.baseDeliveryFee + '\'' + ",set_zip = '" + this.setZip + '\'' + ",delivery_type = '" + this.deliveryType + '\'' + ",delivery_exp = '" + this.deliveryExp + '\'' + ",location = '" + this.location + '\'' + ",delivery_error = '" + this.deliveryError + '\'' + "}";
    }
}

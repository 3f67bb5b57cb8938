/*
 * Extends Tax with six string fields that have setters only. OrderTaxParser fills either id, tax
 * id, order type, rate and tax, or label and tax, while name and amount live in Tax.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.Tax;

/**
 * The other version's tax or fee line of an order (not in the first commit; written from its callers OrderTaxParser,
 * OrderInfo and getPath): the order-ahead Tax with the fields that version's parser also sets.
 */
public class OrderTaxLine extends Tax {

    private String id;
    private String label;
    private String taxId;
    private String orderType;
    private String rate;
    /**
     * Holds either the text of an int or the raw JSON string, depending on the parser branch.
     */
    private String tax;

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}

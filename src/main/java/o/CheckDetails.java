/*
 * Serializable holder that groups a check's header, its line items and its totals; each part is
 * set and read back through plain setters and getters, with no validation.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class CheckDetails implements Serializable {
    /**
     * Fixed serialization version id for this class.
     */
    private static final long serialVersionUID = 4971380977141905966L;
    private CheckHeader header;
    private List<CheckItem> items;
    private CheckTotals total;

    public void setHeaderInfo(CheckHeader headerInfo) {
        this.header = headerInfo;
    }

    public void setItems(List<CheckItem> items) {
        this.items = items;
    }

    public void setTotals(CheckTotals totals) {
        this.total = totals;
    }

    public CheckHeader getHeaderInfo() {
        return header;
    }

    public List<CheckItem> getItems() {
        return items;
    }

    public CheckTotals getTotals() {
        return total;
    }
}

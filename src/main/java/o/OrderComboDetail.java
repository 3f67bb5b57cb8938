/*
 * Serializable record of a combo's id, combo item id and name; its fields are package-private and
 * filled only through setters.
 */
package o;

import java.io.Serializable;

/** A combo of an order of the other version (o.OnlineOrder), as o.OrderJsonParser reads it. */
public class OrderComboDetail implements Serializable {
    String id;
    String comboItemId;
    String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setComboItemId(String comboItemId) {
        this.comboItemId = comboItemId;
    }

    public void setName(String name) {
        this.name = name;
    }
}

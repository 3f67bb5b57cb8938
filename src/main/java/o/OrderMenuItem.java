/*
 * Carries one LineItemDetails reference through a plain setter and getter inside a Serializable
 * object.
 */
package o;

import java.io.Serializable;

/**
 * Serializable wrapper around a single setCanPickup value, which can be null until
 * setMenuItemParams is called.
 */
public class OrderMenuItem implements Serializable {

    /**
     * Fixed, so that serialized copies stay readable as long as the fields are unchanged.
     */
    private static final long serialVersionUID = -3548292604114100502L;
    private LineItemDetails menuItemparams;

    public void setMenuItemParams(LineItemDetails menuItemparams){
        this.menuItemparams = menuItemparams;
    }

    public LineItemDetails getMenuItemParams(){
        return menuItemparams;
    }
}

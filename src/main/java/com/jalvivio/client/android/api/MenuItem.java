/*
 * Wraps a single LineItem; the wrapper gives Items a menuItem slot with its own type, while all
 * item details sit in menuItemParams.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A menu item line of a check, or a menu item inside a combo.
 */
public class MenuItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private LineItem menuItemParams;

    public LineItem getMenuItemParams() {
        return menuItemParams;
    }

    public void setMenuItemParams(LineItem menuItemParams) {
        this.menuItemParams = menuItemParams;
    }
}

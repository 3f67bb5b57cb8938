/*
 * Serializable combo line: a LineItem with the combo's own fields and a list of the MenuItem
 * parts. The two are set separately, so the parts list may be null or empty while the LineItem is
 * present.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * A combo line of a check: the combo itself and the menu items it is made of.
 */
public class ComboItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private LineItem comboItemParams;
    private List<MenuItem> comboMenuItem;

    public LineItem getComboItemParams() {
        return comboItemParams;
    }

    public void setComboItemParams(LineItem comboItemParams) {
        this.comboItemParams = comboItemParams;
    }

    public List<MenuItem> getComboMenuItem() {
        return comboMenuItem;
    }

    public void setComboMenuItem(List<MenuItem> comboMenuItem) {
        this.comboMenuItem = comboMenuItem;
    }
}

/*
 * Adds a selection flag to a choice item; as a primitive it starts false and changes only through
 * its setter.
 */
package o;

import com.jalvivio.client.android.api.ChoiceItems;

/**
 * An answer offered by a survey question of the other version: api.ChoiceItems and whether the
 * user has selected it.
 */
public class SelectableChoiceItem extends ChoiceItems {
    private boolean itemSelected;

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}

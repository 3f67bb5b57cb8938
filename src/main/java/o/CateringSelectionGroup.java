/*
 * Subclass that adds nothing but a copy constructor, which hands another instance straight to
 * SelectionGroup's constructor.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.SelectionGroup;

/**
 * A selection group of a catering item in the other version (not in the first commit): the
 * order-ahead SelectionGroup under that version's name.
 */
public class CateringSelectionGroup extends SelectionGroup {

    public CateringSelectionGroup(CateringSelectionGroup group) {
        super(group);
    }
}

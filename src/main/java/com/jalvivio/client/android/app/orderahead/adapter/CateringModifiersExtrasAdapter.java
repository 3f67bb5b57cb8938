/*
 * Expandable list adapter over a catering item's selection groups. Every plus or minus tap goes
 * through change, which rewrites sub-item quantities, stored as strings, according to the group's
 * input type. change then recounts every group's current quantity with getItemQuantity before
 * redrawing. On the extras screen, group-quantity taps are instead passed to the screen's
 * AddItemCountToAdapter and return before the recount and redraw.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.CateringModifiersExtrasActivity;
import com.jalvivio.client.android.app.orderahead.api.model.SelectionGroup;
import com.jalvivio.client.android.app.orderahead.api.model.SubItems;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/**
 * The selection groups of a catering item (groups) and their sub-items (children). A sub-item of a
 * "group quantity" group takes a quantity with its plus and minus buttons; one of a "checkbox" group
 * is chosen or not by a tap, and one of a "dropdown" group is the group's only choice. Each group's
 * current quantity is the sum of its sub-items'; the screen holds it to the group's limits.
 */
public class CateringModifiersExtrasAdapter extends BaseExpandableListAdapter {

    public final Activity activity;
    public final List<SelectionGroup> groups;
    public final int screenWidth, screenHeight;
    public final Store store;

    public CateringModifiersExtrasAdapter(Activity activity, List<SelectionGroup> groups, int screenWidth, int screenHeight, Store store) {
        this.activity = activity;
        this.groups = groups;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.store = store;
        // Counting in the constructor sets every group's current quantity before any row is drawn.
        getItemQuantity();
    }

    /** Counts each group's current quantity from its sub-items; returns the item's total. */
    public int getItemQuantity() {
        int total = 0;
        for (SelectionGroup group : groups) {
            int sum = 0;
            // A group with a null sub-item list counts as 0.
            if (group.getSubItems() != null) {
                for (SubItems item : group.getSubItems()) {
                    sum += quantity(item);
                }
            }
            // The sum is written back onto the shared group objects, so anyone holding the same
            // list sees the new counts. For example, quantities "2", "1.6" and "abc" give 2 + 2 +
            // 0 = 4.
            group.setCurrentQuantity(sum);
            total += sum;
        }
        return total;
    }

    /**
     * Parses the quantity string as a float and rounds it to the nearest int: "1.6" gives 2 and
     * "2.4" gives 2, while null or non-numeric text gives 0.
     */
    private static int quantity(SubItems item) {
        try {
            return Math.round(Float.parseFloat(item.getQuantity()));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Applies one tap to a sub-item; delta is +1 from the plus button and -1 from the minus
     * button.
     */
    private void change(SelectionGroup group, SubItems item, int delta) {
        // Dropdown groups clear every sub-item first; plus then sets this one to 1 and minus
        // leaves all of them at 0, so at most one is ever chosen.
        if ("dropdown".equalsIgnoreCase(group.getInputType())) {
            for (SubItems other : group.getSubItems()) {
                other.setQuantity("0");
            }
            item.setQuantity(delta > 0 ? "1" : "0");
        } else if ("checkbox".equalsIgnoreCase(group.getInputType())) {
            // Checkbox groups ignore delta: either button toggles, 0 becoming 1 and anything above
            // 0 becoming 0.
            item.setQuantity(quantity(item) > 0 ? "0" : "1");
        } else if (activity instanceof CateringModifiersExtrasActivity) {
            // The extras screen counts a group-quantity change against the group's maximum.
            if (quantity(item) + delta >= 0) {
                CateringModifiersExtrasActivity screen = (CateringModifiersExtrasActivity) activity;
                // Passes the group and sub-item indexes, the proposed new quantity, "add" or
                // "minus", the screen's quantityMultiplier and a step of 1. A minus at 0 would
                // propose -1, and the check above drops it.
                screen.AddItemCountToAdapter(groups.indexOf(group), group.getSubItems().indexOf(item), quantity(item) + delta,
                        delta > 0 ? "add" : "minus", screen.quantityMultiplier, Math.abs(delta));
            }
            // Returns before the recount and redraw below, which this path leaves undone.
            return;
        } else {
            // On any other activity a group-quantity sub-item is a plain counter floored at 0: "0"
            // minus 1 stays "0".
            item.setQuantity(String.valueOf(Math.max(0, quantity(item) + delta)));
        }
        // The recount runs before notifying, so redrawn rows read current group totals.
        getItemQuantity();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null sub-item list counts as no children.
        List<SubItems> items = groups.get(groupPosition).getSubItems();
        return items == null ? 0 : items.size();
    }

    @Override
    public SelectionGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public SubItems getChild(int groupPosition, int childPosition) {
        // The list view only asks for children below getChildrenCount, so a null sub-item list is
        // never read here.
        return groups.get(groupPosition).getSubItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are not stable across data changes and the list view does not
        // rely on them.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        // A recycled row is reused when one is given; a new one is inflated only when there is
        // none.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catering_extras_group_item, parent, false);
        }
        SelectionGroup group = getGroup(groupPosition);
        TextView name = view.findViewById(R.id.extrasGroupNameTextView);
        name.setText(group.getName());
        Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, name);
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catering_extras_list_item, parent, false);
        }
        final SelectionGroup group = getGroup(groupPosition);
        final SubItems item = getChild(groupPosition, childPosition);
        TextView name = view.findViewById(R.id.extrasItemNameTextView);
        TextView quantity = view.findViewById(R.id.extrasItemQuantityTextView);
        // The price suffix is added only for a price above 0; otherwise the name is shown alone.
        name.setText(item.getPrice() > 0 ? item.getName() + " - $ " + Utils.convertToTwoDecimal(item.getPrice()) : item.getName());
        quantity.setText(String.valueOf(quantity(item)));
        Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, name, quantity);
        // Listeners are set on every bind because a recycled row may have shown another sub-item;
        // the final group and item capture this row's objects.
        view.findViewById(R.id.extrasItemPlusImageView).setOnClickListener(v -> change(group, item, 1));
        view.findViewById(R.id.extrasItemMinusImageView).setOnClickListener(v -> change(group, item, -1));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

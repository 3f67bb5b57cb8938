/*
 * Handles a tap on a child option row of an expandable option list. It clears the adapter's read
 * string for the "Size" option, marks the option as having a clicked child, and passes the row's
 * view, checkbox and positions to the adapter's own click handling. It then posts follow-up work
 * to the checkbox. That work applies the group's options if they were not yet applied and reports
 * the new check state to the adapter. When the adapter's flag allows, it also stores the state on
 * the child and refreshes the group layout. Every value comes from final fields set at
 * construction, so the listener always acts on the row as it was when the listener was made.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * Click handler for one child row; it captures the row state when the listener is made.
 */
class QuickAddOptionRowClickListener implements View.OnClickListener {
    /**
     * Adapter whose fields and methods every step of the click reads or updates; the posted
     * runnable reaches it through this field.
     */
    final QuickAddOptionListAdapter outer;
    final getCommentURL option;
    final View itemView;
    final CheckBox checkBox;
    final int groupPosition;
    final int childPosition;
    /**
     * Whether the group's options were already applied when the listener was made; false makes the
     * posted step apply them on every click, because this value never changes.
     */
    final boolean optionsApplied;
    final MenuOptionItem child;
    final RelativeLayout layout;

    /**
     * Only stores the arguments, with no null checks, so a null option, checkBox or child fails
     * with a NullPointerException when the row is clicked, not here.
     */
    QuickAddOptionRowClickListener(QuickAddOptionListAdapter outer, getCommentURL option, View itemView, CheckBox checkBox, int groupPosition, int childPosition, boolean optionsApplied, MenuOptionItem child, RelativeLayout layout) {
        this.outer = outer;
        this.option = option;
        this.itemView = itemView;
        this.checkBox = checkBox;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.optionsApplied = optionsApplied;
        this.child = child;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // Choosing a Size option clears outer.read before the click is handled.
        if (this.option.getDescription().equals("Size")) {
            this.outer.read = "";
        }

        // Set before the adapter call below and never reset in this class.
        this.option.setChildClicked(true);
        this.outer.MediaBrowserCompat$CustomActionResultReceiver(this.itemView, this.checkBox, this.groupPosition, this.childPosition, this.optionsApplied);
        // The rest runs in a later message on the checkbox's thread, so isChecked reflects the
        // state after the outer handler above.
        this.checkBox.post(new Runnable() {
            @Override
            public void run() {
                // Options are applied for the whole group only when they were not already applied
                // when this listener was made.
                if (!optionsApplied) {
                    outer.RemoteActionCompatParcelizer(groupPosition, option.getOptions(), option);
                }

                // Runs on every click whatever the adapter flag says, and passes the group, child
                // name, checked state read at this moment, and option description.
                QuickAddOptionListAdapter.access$2400(outer, groupPosition, child.getName(), checkBox.isChecked(), option.getDescription());
                if (QuickAddOptionListAdapter.MediaBrowserCompat$ItemReceiver(outer)) {
                    child.setChecked(String.valueOf(checkBox.isChecked()));
                    // The per-name check state is recorded only for children with an empty size.
                    if (TextUtils.isEmpty(child.getSize())) {
                        // The key is the description joined to the child name, so "Sauce" and
                        // "Mild" give "SauceMild". A later click on the same pair overwrites the
                        // stored value.
                        outer.setItemInvoker.put(option.getDescription() + child.getName(), checkBox.isChecked());
                        // This array is local and dropped when the block ends, so it changes no
                        // state; childPosition must be below the group's child count or this
                        // throws.
                        boolean[] checkArray = new boolean[outer.getChildrenCount(groupPosition)];
                        checkArray[childPosition] = true;
                    }
                }

                // The flag is read again here rather than reused from above, so the layout refresh
                // follows its value at the moment this step runs.
                if (QuickAddOptionListAdapter.MediaBrowserCompat$ItemReceiver(outer)) {
                    outer.read(groupPosition, checkBox, layout);
                }

            }
        });
    }
}

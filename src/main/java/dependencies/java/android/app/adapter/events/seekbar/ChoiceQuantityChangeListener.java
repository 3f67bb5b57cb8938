/*
 * Attached to one option's SeekBar in the order-ahead list. It writes the chosen quantity and
 * checked flag into the shared Option objects. When the group counts one quantity for all its
 * options, it also clears the group's other options and asks the adapter to redraw so their rows
 * show the change.
 */
package dependencies.java.android.app.adapter.events.seekbar;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.adapter.SubCategoryExpandableListAdapter;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

/**
 * The quantity slider of a nested option: the quantity chosen is the option's and a quantity above
 * zero chooses it; where the group counts one quantity for all its options, the others are cleared.
 */
public class ChoiceQuantityChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final SubCategoryExpandableListAdapter adapter;
    public final boolean perGroupQuantity;
    public final OptionGroup group;
    public final Option option;
    public final TextView quantityText;

    public ChoiceQuantityChangeListener(SubCategoryExpandableListAdapter adapter, boolean perGroupQuantity, OptionGroup group,
                                        Option option, TextView quantityText) {
        this.adapter = adapter;
        this.perGroupQuantity = perGroupQuantity;
        this.group = group;
        this.option = option;
        this.quantityText = quantityText;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code (fromUser false) leave the model alone, so only a drag edits it.
        if (!fromUser) {
            return;
        }
        option.setChoiceQuantity(progress);
        // checked is stored as text. For example, progress 2 sets quantity 2 and "true", and
        // progress 0 sets "false".
        option.setChecked(progress > 0 ? "true" : "false");
        quantityText.setText(String.valueOf(progress));
        // Only a quantity above zero clears the other options, so dragging this slider to 0 leaves
        // them as they are. Only this branch redraws, because only here did other rows' data
        // change; this row's text was already set directly.
        if (perGroupQuantity && progress > 0) {
            for (Option other : group.getOptions()) {
                // The identity check skips the option this slider belongs to.
                if (other != option) {
                    other.setChoiceQuantity(0);
                    other.setChecked("false");
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

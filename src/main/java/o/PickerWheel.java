/*
 * One scrolling column of string labels built on NumberPicker: setItems swaps in a new label set
 * and range, and MediaBrowserCompat$CustomActionResultReceiver exposes the current labels as an
 * Items count.
 */
package o;

import android.content.Context;
import android.widget.NumberPicker;

/**
 * The other version's wheel: one turning column of labels (a column of the wheel date picker
 * {@link getCapturedCardImage}), on the platform's NumberPicker. Written from its callers.
 */
public class PickerWheel extends NumberPicker {

    private Items items = new Items(new String[]{""});

    public PickerWheel(Context context) {
        super(context);
        // The wheel stops at its first and last rows instead of wrapping around.
        setWrapSelectorWheel(false);
    }

    /** Shows these labels, keeping the selected row where it still exists. */
    void setItems(String[] labels) {
        int current = Math.min(getValue(), labels.length - 1);
        // Clearing the displayed values first lets the range change without the old array, which
        // may be shorter than the new range. The earlier clamp keeps the selection inside it: row
        // 5 with 3 new labels becomes row 2.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(Math.max(current, 0));
        items = new Items(labels);
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    /** The labels the wheel shows. */
    public Items MediaBrowserCompat$CustomActionResultReceiver() {
        return items;
    }

    public static final class Items {
        private final String[] labels;

        Items(String[] labels) {
            this.labels = labels;
        }

        /** How many rows the wheel has. */
        public int RemoteActionCompatParcelizer() {
            return labels.length;
        }
    }
}

/*
 * Builds a bottom sheet dialog that lets the user pick one string from a list, either from a
 * ListView where a tap selects at once or from a PickerWheel confirmed with an OK button. Both
 * paths go through choose, which forwards the wheel (null for the list), the index and the label
 * to the listener if one is set, and then the dialog is dismissed. plainList must be set before
 * building because it is read only there, while the listener is read at the moment of choice.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The other version's choice sheet: a bottom sheet that offers a list of labels (times, states) on
 * a wheel with a select button, or, as the date sheet o.DateBottomSheetFragment does, on the platform's
 * plain list, and tells its listener the label chosen. Written from its callers.
 */
public class ChoiceSheet {

    private boolean plainList;
    private write listener;

    /** Offer the labels on a plain list instead of a wheel. */
    public void write(boolean plainList) {
        this.plainList = plainList;
    }

    /** The sheet for these labels; the tag names what is chosen. */
    public MaterialBottomSheetDialog IconCompatParcelizer(Activity activity, ArrayList<String> items, String tag) {
        final MaterialBottomSheetDialog dialog = new MaterialBottomSheetDialog(activity);
        // The list is copied to an array once, so later changes to the caller's list do not reach
        // a sheet that is already built.
        final String[] labels = items.toArray(new String[0]);
        if (plainList) {
            ListView list = new ListView(activity);
            list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    choose(null, position, labels[position]);
                    dialog.dismiss();
                }
            });
            dialog.setContentView(list);
        } else {
            LinearLayout sheet = new LinearLayout(activity);
            sheet.setOrientation(LinearLayout.VERTICAL);
            final PickerWheel wheel = new PickerWheel(activity);
            wheel.setItems(labels);
            Button select = new Button(activity);
            select.setText(android.R.string.ok);
            select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The wheel's value is used directly as an index into labels, so it must stay
                    // within 0 to labels.length - 1 or this throws.
                    choose(wheel, wheel.getValue(), labels[wheel.getValue()]);
                    dialog.dismiss();
                }
            });
            sheet.addView(wheel);
            sheet.addView(select);
            dialog.setContentView(sheet);
        }
        return dialog;
    }

    private void choose(PickerWheel wheel, int position, String label) {
        if (listener != null) {
            // The same index fills both the position and the hiddenPosition arguments.
            listener.RemoteActionCompatParcelizer(wheel, position, position, label);
        }
    }

    /** Told each choice; a later listener replaces an earlier one. */
    public void MediaBrowserCompat$CustomActionResultReceiver(write listener) {
        this.listener = listener;
    }

    public interface write {
        void RemoteActionCompatParcelizer(PickerWheel wheel, int position, int hiddenPosition, String label);
    }
}

/*
 * Builds a BottomSheetDialog whose content is a ListView over the given strings, with each row a
 * simple_list_item_1 TextView. The adapter and the click handler read onItemClickListener every
 * time they run, so a listener set after createListBottomSheet still applies to rows drawn and
 * taps made afterwards. The dialog is returned unshown, and tapping a row does not close it here.
 */
package com.jalvivio.client.android.app.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * Bottom sheet listing text options. The listener, which may be set after the sheet is created,
 * styles each row's text and receives the tapped option with its position.
 */
public class BottomSheetComponent {

    public interface OnItemClickListener {
        void onItemClick(String item, int position);

        void onSetTextValue(TextView textView, int position, SpannableString text);
    }

    public Activity activity;
    public List<String> items;
    public OnItemClickListener onItemClickListener;

    public BottomSheetComponent(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BottomSheetDialog createListBottomSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // Converts 16dp to pixels for the current density, e.g. 32px on a screen with density 2.0.
        final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                activity.getResources().getDisplayMetrics());
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 gives a TextView, which makes the cast valid. Because rows
                // are reused, the padding is set again on every bind.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setPadding(padding, padding, padding, padding);
                if (onItemClickListener != null) {
                    // A fresh SpannableString of the item is passed on each bind. If the listener
                    // does nothing, the row keeps the plain text the adapter already set.
                    onItemClickListener.onSetTextValue(row, position, new SpannableString(items.get(position)));
                }
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    // Uses the same list the adapter shows, so the position maps straight to the
                    // tapped string.
                    onItemClickListener.onItemClick(items.get(position), position);
                }
            }
        });
        dialog.setContentView(listView);
        return dialog;
    }
}

/*
 * Array adapter of strings whose drop-down rows show opaque black text, while the closed spinner
 * view and all data handling stay as ArrayAdapter provides them.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class ColoredArrayAdapter extends ArrayAdapter<String> {
    public ColoredArrayAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setTextColor(-0x1000000);
        return view;
    }
}

/*
 * ArrayAdapter of strings whose drop-down rows reuse the base views and only change their text
 * color.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter whose drop-down rows always use opaque black text.
 */
public class BlackDropDownTextAdapter extends ArrayAdapter<String> {
    public BlackDropDownTextAdapter(Context context, int i, List list) {
        super(context, i, list);
    }

    @Override
    public boolean isEnabled(int i) {
        // Every row is reported as selectable, regardless of what the base adapter would return.
        return true;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // The cast requires the row view to be a TextView, so the layout id given to the
        // constructor must inflate one; otherwise a ClassCastException is thrown here.
        view = super.getDropDownView(i, view, viewGroup);
        ((TextView) view).setTextColor(-16777216);
        return view;
    }
}

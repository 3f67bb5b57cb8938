/*
 * Holds the selection in a SparseBooleanArray keyed by row position. Taps and the public setter
 * both end in MediaBrowserCompat$CustomActionResultReceiver(SparseBooleanArray), which redraws the
 * rows and reports to the listener. The no-argument getter scans positions from 0 and returns the
 * first checked item, so if several are set, the lowest position wins.
 */
package o;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * The single-choice answer list of o.SurveyFragment: one checkable row per item; the tapped row is
 * the answer, kept in the fragment's selection array, and the fragment is told whether there is one. Written from its
 * callers with only the members they use.
 */
public class SurveySingleChoiceAdapter extends BaseAdapter {

    private final Context context;
    private final List<SelectableChoiceItem> items;
    private final SurveyFragment.ContinueStateListener listener;
    /**
     * Starts empty, so no row is checked and the getter returns null until a tap or a setter call.
     */
    private SparseBooleanArray checked = new SparseBooleanArray();

    public SurveySingleChoiceAdapter(Context context, List<SelectableChoiceItem> items, SurveyFragment.ContinueStateListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** Takes the list's checked positions and tells the fragment whether one is checked. */
    public void MediaBrowserCompat$CustomActionResultReceiver(SparseBooleanArray checked) {
        // The array is kept by reference, so later changes made by the caller appear on the next
        // redraw.
        this.checked = checked;
        notifyDataSetChanged();
        if (listener != null) {
            // An empty array, or one with only false entries, reports false here.
            listener.onContinueEnabledChanged(MediaBrowserCompat$CustomActionResultReceiver() != null);
        }
    }

    /** The checked item, or null. */
    public SelectableChoiceItem MediaBrowserCompat$CustomActionResultReceiver() {
        for (int i = 0; i < items.size(); i++) {
            if (checked.get(i)) {
                return items.get(i);
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes if items move in the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a CheckedTextView. Otherwise the platform
        // single-choice layout is inflated, and its root is a CheckedTextView.
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : (CheckedTextView) View.inflate(context, android.R.layout.simple_list_item_single_choice, null);
        row.setText(items.get(position).getValue());
        row.setChecked(checked.get(position));
        // A tap makes this row the only checked one (the fragment's list is single choice).
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checked.clear();
                checked.put(position, true);
                MediaBrowserCompat$CustomActionResultReceiver(checked);
            }
        });
        return row;
    }
}

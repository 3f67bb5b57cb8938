package o;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * The single-choice answer list of o.SurveyFragment: one checkable row per item; the row the list
 * marks as checked is the answer, and the fragment is told whether there is one. Written from its
 * callers with only the members they use.
 */
public class nGetGuideFrame extends BaseAdapter {

    private final Context context;
    private final List<setCardsType> items;
    private final SurveyFragment.ContinueStateListener listener;
    private SparseBooleanArray checked = new SparseBooleanArray();

    public nGetGuideFrame(Context context, List<setCardsType> items, SurveyFragment.ContinueStateListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** Takes the list's checked positions and tells the fragment whether one is checked. */
    public void MediaBrowserCompat$CustomActionResultReceiver(SparseBooleanArray checked) {
        this.checked = checked;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onContinueEnabledChanged(MediaBrowserCompat$CustomActionResultReceiver() != null);
        }
    }

    /** The checked item, or null. */
    public setCardsType MediaBrowserCompat$CustomActionResultReceiver() {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : (CheckedTextView) View.inflate(context, android.R.layout.simple_list_item_single_choice, null);
        row.setText(items.get(position).getValue());
        row.setChecked(checked.get(position));
        return row;
    }
}

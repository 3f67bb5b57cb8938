/*
 * ListView adapter for single-choice category rows that keeps the picked index itself rather than
 * relying on the list's choice mode. A row click stores its position and calls
 * notifyDataSetChanged. That makes getView rebind every visible row, so only the picked one shows
 * as checked. IconCompatParcelizer maps the index back to its string.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * The other version's feedback category list (of FeedbackFragment and FeedbackHappyFragment): one
 * row a category, a tap picks that one; IconCompatParcelizer() gives the picked category, or null
 * while none is. Rows are padded by fractions of the screen size that the screens hand over.
 * Written from its callers.
 */
public class FeedbackCategoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> categories;
    private final int horizontalPadding;
    private final int verticalPadding;
    /**
     * -1 means nothing is picked; any value from 0 up indexes categories.
     */
    private int selected = -1;

    public FeedbackCategoryAdapter(Context context, int screenWidth, int screenHeight, List<String> categories) {
        this.context = context;
        this.categories = categories;
        // For a 1080 x 1920 screen this gives 39 horizontally and (int) 28.608 = 28 vertically.
        this.horizontalPadding = (int) (screenWidth * 0.037);
        this.verticalPadding = (int) (screenHeight * 0.0149);
    }

    /** The picked category, or null while none is. */
    public String IconCompatParcelizer() {
        return selected < 0 ? null : categories.get(selected);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the categories.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A given convertView is reused, and the cast assumes it came from this adapter's
        // single-choice layout.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : View.inflate(context, android.R.layout.simple_list_item_single_choice, null));
        row.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        row.setText(categories.get(position));
        // Set on every bind, because a recycled view may still carry the check of the row it
        // showed before.
        row.setChecked(position == selected);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = position;
                notifyDataSetChanged();
            }
        });
        return row;
    }
}

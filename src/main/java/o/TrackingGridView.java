/*
 * Each column setter records its value in a field before passing it to GridView, and the matching
 * getter returns that field instead of asking the superclass.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that keeps the last column values it was given so they can be read back.
 */
public class TrackingGridView extends GridView {
    private int columnWidth;

    private int horizontalSpacing;

    private int numColumns;

    public TrackingGridView(Context context) {
        super(context);
    }

    public TrackingGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TrackingGridView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

    }

    @Override
    public int getColumnWidth() {
        return columnWidth;
    }

    @Override
    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    @Override
    public int getNumColumns() {
        return numColumns;
    }

    @Override
    public void setColumnWidth(int w) {
        columnWidth = w;
        super.setColumnWidth(w);
    }

    @Override
    public void setHorizontalSpacing(int space) {
        // Same pattern as the other setters: the field is written first, then GridView applies the
        // spacing.
        horizontalSpacing = space;
        super.setHorizontalSpacing(space);
    }

    @Override
    public void setNumColumns(int columns) {
        // The count is stored as passed, so a value such as GridView.AUTO_FIT comes back from
        // getNumColumns as that constant, not as a column count.
        numColumns = columns;
        super.setNumColumns(columns);
    }
}

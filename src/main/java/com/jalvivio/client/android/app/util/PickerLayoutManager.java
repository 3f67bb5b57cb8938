/*
 * Lays out a RecyclerView as a picker that scrolls horizontally and whose children are TextViews.
 * After each layout pass and horizontal scroll, it scales and fades each child by its distance
 * from the middle of the view, so the centered item is largest. When scrolling stops, it takes the
 * largest child as the selection, highlights it, keeps its text in selectedText and reports it to
 * the OnSelectionChangedListener. setSelectedPosition highlights a child by index directly.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import o.setVendorEtxRef;

public class PickerLayoutManager extends LinearLayoutManager {

    /**
     * Used only to resolve the text color resource for the TextViews.
     */
    private Context context;
    private PickerLayoutManager.OnSelectionChangedListener listener;

    /**
     * Largest amount subtracted from the 1.3 base scale, reached at shrinkDistance from the
     * middle.
     */
    private float shrinkFactor = 0.5f;
    private float scaleRangeFactor = 0.9f;
    private boolean alphaEnabled = true;

    /**
     * Cleared after the first setShortcut pass that has any child, so later passes never restyle
     * through this branch.
     */
    private boolean colorPending = true;

    String selectedText;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Children have just been placed, so their scale is recomputed from their new positions.
        setShortcut();
    }

    @Override
    public int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrolls and rescales only in horizontal orientation; otherwise the
        // scroll is refused and 0 is reported as consumed.
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(delta, recycler, state);
            setShortcut();
            return scrolled;
        }
        return 0;
    }

    /**
     * Example with width 1000: parentMiddle is 500 and shrinkDistance is 450. A child centered at
     * 500 gets scale 1.3, one centered at 725 gets 1.3 - 0.5*225/450 = 1.05, and one 450 or more
     * away gets 0.8.
     */
    private void setShortcut() {
        float parentMiddle = getWidth() / 2f;
        float shrinkDistance = scaleRangeFactor * parentMiddle;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childLeft = getDecoratedLeft(child);
            float childRight = getDecoratedRight(child);
            float childMiddle = (childLeft + childRight) / 2f;
            // only the first child gets the highlight, and only once
            if (colorPending) {
                // Every child must be a TextView, or this cast throws ClassCastException; the same
                // holds in the two other loops.
                TextView textView = (TextView) getChildAt(i);
                textView.setTextColor(ContextCompat.getColor(context,
                        setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                textView.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.ImmLeaksCleaner);
                colorPending = false;
            }

            float distanceToCenter = Math.abs(parentMiddle - childMiddle);
            float shrink = shrinkFactor * -1 * Math.min(shrinkDistance, distanceToCenter) / shrinkDistance;
            float scaleDown = 1.3f + shrink;
            child.setScaleX(scaleDown);
            child.setScaleY(scaleDown);
            if (alphaEnabled) child.setAlpha(scaleDown);
        }
    }

    /**
     * pos is an index among the currently attached children, not an adapter position; both
     * branches set the same text color, so only the background marks the selection.
     */
    public void setSelectedPosition(int pos) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            if (i == pos) {
                textView.setTextColor(ContextCompat.getColor(context,
                        setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                textView.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.ImmLeaksCleaner);
            } else {
                textView.setTextColor(ContextCompat.getColor(context,
                        setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                textView.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.ComponentActivity$4);
            }

        }
    }

    /**
     * When idle, picks the largest-scaled child, highlights it, stores its text and notifies the
     * listener. With no children, index stays 0 and child 0 is requested anyway.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Without a listener, nothing is highlighted or stored when scrolling stops.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            float selectedScale = 0;
            int index = 0;
            for (int i = 0; i < getChildCount(); i++) {
                // The strict comparison keeps the first child on ties, since two children equally
                // far from the middle get equal scale.
                if (selectedScale < getChildAt(i).getScaleY()) {
                    selectedScale = getChildAt(i).getScaleY();
                    index = i;
                }
            }
            for (int i = 0; i < getChildCount(); i++) {
                TextView textView = (TextView) getChildAt(i);
                if (i == index) {
                    textView.setTextColor(ContextCompat.getColor(context,
                            setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    textView.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.ImmLeaksCleaner);
                    selectedText = textView.getText().toString();
                } else {
                    textView.setTextColor(ContextCompat.getColor(context,
                            setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                    textView.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.ComponentActivity$4);
                }
            }
            listener.onSelectionChanged(getChildAt(index), index, selectedText);
        }
    }

    /**
     * Must be positive, since setShortcut divides by this factor times half the width; takes
     * effect at the next layout or scroll.
     */
    public void setScaleRangeFactor(float scaleRangeFactor) {
        this.scaleRangeFactor = scaleRangeFactor;
    }

    /**
     * Turning alpha off does not reset alpha already set on children.
     */
    public void setAlphaEnabled(boolean alphaEnabled) {
        this.alphaEnabled = alphaEnabled;
    }

    public void setOnSelectionChangedListener(PickerLayoutManager.OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(View view, int pos, String selectedValue);
    }
}

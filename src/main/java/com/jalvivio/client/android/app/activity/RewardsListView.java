/*
 * ListView that changes only how its height is measured; the three constructors pass straight
 * through to ListView.
 */
package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List of the sign-up and profile forms (the perks list) that sits inside the form's scroll view:
 * it is as tall as all its rows, so it never scrolls by itself.
 */
public class RewardsListView extends ListView {

    public RewardsListView(Context context) {
        super(context);
    }

    public RewardsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can carry; AT_MOST with that bound makes ListView measure every row and take
        // their summed height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

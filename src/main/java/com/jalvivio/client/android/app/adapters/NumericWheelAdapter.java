/*
 * Supplies WheelView with a count and a text per index. WheelView calls getItemText for indices
 * around its current item and reads textStyle on every draw.
 */
package com.jalvivio.client.android.app.adapters;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Items of a WheelView: the numbers from minValue to maxValue, or, in subclasses, whatever
 * getItemText returns for each index.
 */
public class NumericWheelAdapter {
    public Context context;
    public int minValue;
    public int maxValue;
    public int textStyle = Typeface.NORMAL;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemsCount() {
        // Both ends are included: minValue 0 and maxValue 59 give 60 items. A maxValue below
        // minValue gives zero or fewer, and getItemText then always returns null.
        return maxValue - minValue + 1;
    }

    /**
     * Text of the item at a 0-based index, or null outside the range.
     */
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return Integer.toString(minValue + index);
        }
        return null;
    }

    /**
     * Typeface style of the item texts (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC).
     */
    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }
}

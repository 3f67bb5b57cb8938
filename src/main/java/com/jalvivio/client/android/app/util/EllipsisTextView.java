/*
 * Checks after every layout pass whether the last laid-out line has characters hidden by an
 * ellipsis and notifies listeners only when that state flips. isEllipsized starts false, so a view
 * that is never ellipsized never notifies anyone.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView that tells its listeners whenever its text becomes ellipsized or stops being
 * ellipsized after a layout pass.
 */
public class EllipsisTextView extends TextView {

    public interface EllipsisListener {
        void ellipsisStateChanged(boolean ellipsized);
    }

    private final List<EllipsisListener> ellipsesListeners = new ArrayList<>();
    private boolean isEllipsized;

    public EllipsisTextView(Context context) {
        super(context);
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsisTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addEllipsesListener(EllipsisListener listener) {
        if (listener == null) {
            // Rejecting null at registration keeps the loop in onLayout from ever calling a null
            // listener.
            throw new NullPointerException();
        }
        ellipsesListeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean ellipsized = false;
        Layout layout = getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            // Only the last line is checked: with two maximum lines and long text, line index 1
            // reports a positive ellipsis count.
            if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
                ellipsized = true;
            }
        }
        // Comparing with the stored state means repeated layouts with unchanged ellipsis state
        // notify nobody.
        if (ellipsized != isEllipsized) {
            isEllipsized = ellipsized;
            for (EllipsisListener listener : ellipsesListeners) {
                listener.ellipsisStateChanged(ellipsized);
            }
        }
    }
}

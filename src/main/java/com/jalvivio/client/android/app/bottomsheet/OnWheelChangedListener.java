/*
 * Callback contract for WheelView; oldValue and newValue are 0-based adapter indices, not item
 * texts.
 */
package com.jalvivio.client.android.app.bottomsheet;

/**
 * Told whenever the current item of a WheelView changes, by scrolling or by setCurrentItem.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}

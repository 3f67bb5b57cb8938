/*
 * Single callback that receives true to enable the Continue button and false to disable it.
 */
package com.jalvivio.client.android.app.common;

/**
 * Implemented by the survey screen: a question page enables the Continue button once its answer
 * is complete, or disables it.
 */
public interface OnUpdateSurveyContinueButtonUIListener {
    void onUpdateButton(boolean isEnabled);
}

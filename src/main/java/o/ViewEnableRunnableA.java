package o;

import android.view.View;

/**
 * This Runnable makes the view clickable and enabled again
 */
public class ViewEnableRunnableA implements Runnable {

    final View layout;

    public ViewEnableRunnableA(View layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // Clickable is restored as well as enabled, because either one alone can still leave the
        // view ignoring taps.
        this.layout.setClickable(true);
        this.layout.setEnabled(true);
    }
}

package o;

import android.view.View;

/**
 * Click listener that does nothing, for views that must accept clicks without any effect.
 */
public class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick( View view ) {
        // Nothing to do here
    }
}

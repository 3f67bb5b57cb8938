package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * An {@link Animatable} that can report to a callback.
 */
public interface Animatable2Compat extends Animatable {

    /**
     * Callback receiving the affected drawable.
     */
    abstract class CustomActionResultReceiver {
        /**
         * Does nothing by default.
         *
         * @param updated The affected drawable.
         */
        public void IconCompatParcelizer(Drawable updated) {
        }
    }
}

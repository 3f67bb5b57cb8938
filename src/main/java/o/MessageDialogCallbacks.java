/*
 * A holder class whose private constructor blocks instances; it only scopes one nested
 * single-method callback interface.
 */
package o;

import android.view.View;

/**
 * Holds the listener type of the other version's message dialogs.
 */
public final class MessageDialogCallbacks {

    private MessageDialogCallbacks() {
    }

    /**
     * Told which view of a message dialog was clicked.
     */
    public interface CustomActionResultReceiver {
        void read(View view);
    }
}

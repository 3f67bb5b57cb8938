/*
 * Callback that receives the View that was selected.
 */
package o;

import android.view.View;

public interface CustomActionResultReceiver {
    void onSelected(View view);
}

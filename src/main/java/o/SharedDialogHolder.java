/*
 * A static slot for one dialog that any code can read or replace; it starts null.
 */
package o;

import android.app.Dialog;

/**
 * Holder of the shared dialog that o.DismissClickListener closes; written with only the member it reads.
 */
public class SharedDialogHolder {
    public static Dialog MediaBrowserCompat$MediaItem;
}

/*
 * When a spinner item is selected, this listener looks up a stored text value through a helper
 * class that is loaded and called by reflection. If the value is not empty and a boolean resource
 * is true, it clears the outer screen's setTextOff collection and starts a new MediaItem task with
 * that value. The selected position and id are not used, so every selection repeats the same
 * lookup.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

class setReceipt$21 implements AdapterView.OnItemSelectedListener {
    final setReceipt outer;

    setReceipt$21(setReceipt receipt) {
        this.outer = receipt;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            CharSequence storedValue;
            try {
                // Method.invoke wraps whatever the helper throws, so the catch below rethrows the
                // wrapped cause when there is one, and the original exception otherwise.
                storedValue = (CharSequence) ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class)
                        .invoke(null, this.outer, setVendorEtxRef.MediaMetadataCompat.zze);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!TextUtils.isEmpty(storedValue)) {
                String value;
                try {
                    // Same helper and arguments as the first call, cast to String this time so the
                    // value can be handed to the task.
                    value = (String) ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class)
                            .invoke(null, this.outer, setVendorEtxRef.MediaMetadataCompat.zze);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // setTextOff is cleared before the task starts, so the task begins from an empty
                // collection. When the resource is false, nothing is cleared or started.
                if (this.outer.getResources().getBoolean(setVendorEtxRef.write.setExpandedFormat)) {
                    this.outer.setTextOff.clear();
                    this.outer.new MediaItem(value).execute(new Void[0]);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clearing the selection needs no action.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

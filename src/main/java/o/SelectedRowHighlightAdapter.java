/*
 * Renders string rows in which one position, read reflectively from a static int field, gets
 * swapped highlight colors. When a font path string resource is non-empty, each row also gets a
 * font from assets. Colors come from resourceContext, while the font path and assets come from the
 * adapter's own context. Each getView stores a freshly opened asset stream in a static field
 * reached by reflection and applies the typeface only when that field is non-null. Failures inside
 * the font block are only printed; all others are rethrown unchecked.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

/**
 * List adapter that highlights the row matching a statically stored index and optionally applies a
 * font loaded from assets.
 */
public class SelectedRowHighlightAdapter extends ArrayAdapter<String> {
    /**
     * Supplies the highlight colors and may differ from the context given to the superclass.
     */
    final Context resourceContext;

    public SelectedRowHighlightAdapter(Context context, int i, List list, Context context2) {
        super(context, i, list);
        this.resourceContext = context2;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            // Passing null instead of view disables recycling, so every row gets a fresh view.
            // This lets the cast to TextView rely on the item layout alone.
            view = super.getView(i, null, viewGroup);
            TextView textView = (TextView) view;
            // Highlight the currently selected position
            if (i == ((Class) beforeTextChanged.read(126 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (6423 - TextUtils.indexOf("", "")), 16 - View.resolveSizeAndState(0, 0, 0))).getDeclaredField("IconCompatParcelizer").getInt(null)) {
                view.setBackgroundColor(this.resourceContext.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                // The selected row's text takes the color that unselected rows use as their
                // background.
                textView.setTextColor(this.resourceContext.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            } else {
                view.setBackgroundColor(this.resourceContext.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                textView.setTextColor(this.resourceContext.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
            }
            AssetManager assets = getContext().getResources().getAssets();
            String string = getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
            // An empty font path skips asset loading, which leaves the default typeface.
            if (!TextUtils.isEmpty(string)) {
                try {
                    // The stream is stored in a static field. Each getView call opens a new one,
                    // replaces the stored one and closes the previous one.
                    InputStream stream = assets.open(string);
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    java.lang.reflect.Field streamField = ((Class) beforeTextChanged.read(127 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (char) (6471 - android.text.AndroidCharacter.getMirror('0')), 16 + Color.alpha(0))).getField("setItemInvoker");
                    Object previous = streamField.get(null);
                    streamField.set(null, stream);
                    if (previous instanceof InputStream && previous != stream) {
                        try {
                            ((InputStream) previous).close();
                        } catch (Exception ignored) {
                        }
                    }
                    long uptime = android.os.SystemClock.uptimeMillis();
                    // The typeface is applied only when the stored stream is non-null. If open
                    // fails, the catch below logs the failure and the row keeps its default font.
                    if (((Class) beforeTextChanged.read((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 125, (char) (View.resolveSizeAndState(0, 0, 0) + 6423), 15 - (byte) KeyEvent.getModifierMetaStateMask())).getField("setItemInvoker").get(null) != null) {
                        // createFromAsset reads the font again from the path, not from the stored
                        // stream.
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), string));
                    }
                } catch (Exception e) {
                    // Printing instead of rethrowing still returns the row with its colors set.
                    e.printStackTrace();
                }
            }
            return view;
        } catch (Throwable undeclared$) {
            // Checked exceptions from the reflective calls reach the caller unwrapped through this
            // helper.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

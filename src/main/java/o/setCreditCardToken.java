/*
 * ArrayAdapter that sets each row's typeface from an asset whose path comes from a string
 * resource, using a different resource for closed rows and dropdown rows. getView goes to
 * applyFontView, which also passes the row and its trimmed text to a static method found by
 * reflection. getDropDownView goes to applyFontDropDown, which only sets the font. A missing asset
 * leaves the default typeface and the row is still returned.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

public class setCreditCardToken extends ArrayAdapter {
    InputStream assetStream;
    InputStream stream;
    TextView textView;

    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return applyFontDropDown(i, view, viewGroup);
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        return applyFontView(i, view, viewGroup);
    }

    public setCreditCardToken(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    public setCreditCardToken(Context context, int textViewResourceId, ArrayList<String> arraylist) {
        super(context, textViewResourceId, arraylist);
    }

    public TextView applyFontView(int i, View view, ViewGroup viewGroup) {
        try {
            textView = (TextView) super.getView(i, view, viewGroup);
            AssetManager am = getContext().getResources().getAssets();
            String fontname = getContext().getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
            // An empty resource string skips font loading, so the row keeps the typeface it was
            // built with.
            if (!TextUtils.isEmpty(fontname)) {
                try {
                    // Opening and then closing the asset checks that it exists; a missing file
                    // throws IOException, which the catch below logs.
                    assetStream = am.open(fontname);
                    if (assetStream != null) {
                        assetStream.close();
                        Typeface font = Typeface.createFromAsset(getContext().getAssets(),
                                fontname);
                        textView.setTypeface(font);
                        String text = textView.getText().toString().trim();

                        // Pass the view and its trimmed text to a handler resolved at runtime
                        Object[] args = {textView, text};
                        // The class comes from beforeTextChanged.read, called with three values
                        // computed from current system settings; its static method taking View and
                        // String gets the row and its trimmed text.
                        try {
                            ((Class) beforeTextChanged.read((ViewConfiguration.getLongPressTimeout() >> 16) + 126,
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 6423),
                                    16 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the method's own failure, so the cause is rethrown;
                            // an Exception is logged below, and any other Throwable reaches the
                            // outer catch.
                            Throwable t = e.getCause();
                            if (t != null) throw t;
                            else throw e;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return textView;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public TextView applyFontDropDown(int i, View view, ViewGroup viewGroup) {
        // Built through the superclass getView, so dropdown rows use the same layout as the closed
        // row.
        TextView dropDownView = (TextView) super.getView(i, view, viewGroup);
        AssetManager am = getContext().getResources().getAssets();
        String fontname = getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);

        if (!TextUtils.isEmpty(fontname)) {
            try {
                stream = am.open(fontname);
                if (stream != null) {
                    stream.close();
                    Typeface font = Typeface.createFromAsset(getContext().getAssets(),
                            fontname);
                    dropDownView.setTypeface(font);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dropDownView;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown unchanged; the return type lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }
}

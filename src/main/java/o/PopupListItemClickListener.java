/*
 * Handles a row click in a popup list. It closes a popup held in a static field of a class from
 * beforeTextChanged.read, then shows the chosen text in the target TextView with a color resource.
 * Last, it writes the row index to a static int field of that class. Any throwable is rethrown
 * unchecked through rethrow$.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Item click handler for a popup list. It closes the popup, shows the chosen text, and stores the
 * clicked index in a static field.
 */
public class PopupListItemClickListener implements AdapterView.OnItemClickListener {
    final Context context;
    final List items;
    final List names;
    final TextView textView;

    public PopupListItemClickListener(List list, List list2, TextView textView, Context context) {
        this.items = list;
        this.names = list2;
        this.textView = textView;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Dismissal comes first, so if items.get(i) throws IndexOutOfBoundsException, the popup is
        // already closed while the text and the stored index stay unchanged.
        try {
            ((PopupWindow) ((Class) beforeTextChanged.read(android.text.AndroidCharacter.getMirror('0') + 78, (char) (6422 - TextUtils.lastIndexOf("", '0')), 16 - Color.green(0))).getField("setTransitioning").get(null)).dismiss();
            // The index i is taken from items, not names, so items must line up with the adapter's
            // rows.
            String str = (String) this.items.get(i);
            // The result of indexOf is discarded, so this call has no effect on the state.
            this.names.indexOf(str);
            this.textView.setText(str);
            this.textView.setTextColor(this.context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            // Remember the selected position
            ((Class) beforeTextChanged.read(126 - TextUtils.getOffsetAfter("", 0), (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 6423), 16 - (ViewConfiguration.getScrollBarSize() >> 8))).getField("IconCompatParcelizer").setInt(null, i);
        } catch (Throwable undeclared$) {
            // Reflection errors, such as a missing public field, and a null static popup surface
            // here unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

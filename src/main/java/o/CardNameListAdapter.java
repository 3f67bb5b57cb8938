/*
 * RecyclerView adapter that shows a list of strings, one per row, each row having a text and a
 * separator that is hidden on the last row. onCreateViewHolder and onBindViewHolder forward to the
 * two read overloads. The holder's constructor finds the row views, then passes the context, a
 * static field value and the text view to a helper method found by reflection. Any failure in that
 * step escapes holder creation, so no row can be shown if the helper cannot be found or throws.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class CardNameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Kept for the holder, which passes it to the helper method.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is used as is, so row count and order come from it.
     */
    private List<String> items;
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return read(viewGroup, n);
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // The cast holds because read(ViewGroup, int) is the only place that creates holders here.
        read((CustomActionResultReceiver) viewHolder, n);
    }
    
    public CardNameListAdapter(final Context context, final List<String> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }
    
    public CustomActionResultReceiver read(final ViewGroup viewGroup, final int n) {
        // Rows are inflated without attaching, leaving attachment to the list that shows them.
        return new CustomActionResultReceiver(this.inflater.inflate(setBitmap.ItemReceiver.setDividerPadding, viewGroup, false));
    }
    
    public void read(final CustomActionResultReceiver viewHolder, final int n) {
        // n comes from RecyclerView and lies in 0..getItemCount()-1.
        final String s = this.items.get(n);
        viewHolder.text.setText(s);
        // The last row hides its separator with INVISIBLE, so it keeps its space; all other
        // rows set VISIBLE again because holders are reused.
        if (n == this.items.size() - 1) {
            viewHolder.separator.setVisibility(View.INVISIBLE);
        }
        else {
            viewHolder.separator.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    
    public class CustomActionResultReceiver extends RecyclerView.ViewHolder
    {
        View separator;
        LinearLayout container;
        TextView text;
        
        CustomActionResultReceiver(final View view) {
            super(view);
            try {
                this.separator = view.findViewById(setBitmap.MediaDescriptionCompat.zzbb);
                this.container = (LinearLayout)view.findViewById(setBitmap.MediaDescriptionCompat.zzbi);
                // Uses the platform android.R.id.text1 id, so the row layout must contain a view
                // with that id.
                this.text = (TextView)view.findViewById(android.R.id.text1);
                // The holder is an inner class, so it reads the adapter's context directly.
                final Context context = CardNameListAdapter.this.context;
                // Reflective lookup of a field and a method on classes resolved by beforeTextChanged
                final long uptimeMillis = SystemClock.uptimeMillis();
                // uptimeMillis is normally positive, so the index is usually 110; a zero or
                // negative value would shift it to 111 or 112.
                final int classIndex = 111 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                // An empty name gives the unknown key code, so the key char comes from that
                // constant rather than a literal.
                final char classKey = (char)KeyEvent.keyCodeFromString("");
                final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The static field is read with a null receiver, so it must be static on the
                // resolved class.
                final Object fieldValue = ((Class)beforeTextChanged.read(classIndex, classKey,
                        16 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // Wrapped in an array to match the View[] parameter of the method looked up below.
                final View[] views = { this.text };
                // The static method receives the context, that field value and the text view as an
                // array.
                try {
                    ((Class)beforeTextChanged.read((byte)KeyEvent.getModifierMetaStateMask() + 111,
                            (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 16))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, context, fieldValue, views);
                }
                catch (Throwable t) {
                    // A reflective invoke wraps the target's exception in
                    // InvocationTargetException, so its cause is rethrown to surface the real
                    // failure. Errors with no cause are rethrown as they are.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            catch (Throwable t) {
                // Any failure, including checked ones from reflection, escapes the constructor
                // unwrapped, so the holder is never built.
                throw sneakyThrow(t);
            }
        }
        
        /**
         * Erasure turns the cast into a no-op, so checked throwables leave unchanged. The
         * RuntimeException return type lets callers write throw sneakyThrow(t).
         */
        private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

/*
 * Shows a list of Fields entries as rows, each with a name text view and a value text view.
 * onCreateViewHolder inflates a row and wraps it in ItemHolder. ItemHolder's constructor finds
 * both views and passes them, with the adapter's context, to a static method reached by
 * reflection. onBindViewHolder then fills the views from the entry at that position.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.Fields;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class NameValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Fields> ports;
    Context context;
    public NameValueAdapter(Context context, List<Fields> ports) {
        this.context = context;
        this.ports = ports;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View descriptionView = LayoutInflater.from(parent.getContext())
                .inflate(setBitmap.ItemReceiver.setHasDecor, parent, false);
        return new ItemHolder(descriptionView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry is skipped, so a recycled holder keeps the text it showed before.
        Fields descriptionEntity = ports.get(position);
        if (descriptionEntity != null) {
            // A null or empty name or value becomes "", so setText never receives null.
            String name = TextUtils.isEmpty(descriptionEntity.getName()) ? "" : descriptionEntity.getName();
            String value = TextUtils.isEmpty(descriptionEntity.getValue()) ? "" : descriptionEntity.getValue();
            ItemHolder descHolder = (ItemHolder) holder;
            descHolder.nameView.setText(name);
            descHolder.valueView.setText(value);
        }

    }

    @Override
    public int getItemCount() {
        return ports.size();
    }

    // Helper class and its constants are resolved at runtime through beforeTextChanged
    private static Object helperConstant(String name) {
        try {
            // Reads a public static field, looked up by name, from the class that
            // beforeTextChanged.read returns.
            return ((Class<?>) beforeTextChanged.read(110, (char) 0, 16)).getField(name).get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static void invokeViewsHelper(Context context, Object key, View... views) {
        try {
            ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, new Object[]{context, key, views});
        } catch (Throwable e) {
            // Rethrow the exception raised by the invoked method itself
            Throwable cause = e.getCause();
            // Unwrapping the cause rethrows the invoked method's own exception instead of the
            // reflection wrapper.
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any checked Throwable escapes without being declared.
        // The return type exists only so that callers can write throw rethrow(e).
        throw (T) thrown;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView valueView;

        /**
         * Runs the reflective helper once per created holder, not on every bind. Being an inner
         * class gives it access to the adapter's context.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(setBitmap.MediaDescriptionCompat.setPressedStarBackgroundColor);
            valueView = itemView.findViewById(setBitmap.MediaDescriptionCompat.setStarBorderWidth);
            //Grouped view settings applied through the runtime helper
            invokeViewsHelper(context, helperConstant("MediaBrowserCompat$CustomActionResultReceiver"), nameView, valueView);
        }
    }
}

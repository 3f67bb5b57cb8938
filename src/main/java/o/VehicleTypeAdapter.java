/*
 * Shows vehicle type entries in a RecyclerView, drawing each row with its selected or unselected
 * icon, background and tint, plus its label. The constructor's Activity supplies resources and, if
 * it implements VehicleTypeSelectionListener, receives taps. A tap reports the entry and its
 * position to the listener, then builds a text from string resources and the label and passes it,
 * with the view, to a handler loaded by reflection. The pending flag chooses which text is built
 * and is cleared after the handler runs.
 */
package o;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class VehicleTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chooses the short or the long tap text. This class only sets it to false, but it is
     * package-visible.
     */
    boolean pending = false;
    private Activity activity;
    private VehicleTypeSelectionListener listener;
    /**
     * Held, not copied; adapter positions index straight into it.
     */
    private List<IconCompatParcelizer> items;

    public VehicleTypeAdapter(List<IconCompatParcelizer> items, Activity activity){
        this.items = items;
        this.activity = activity;
        // If the Activity does not implement the listener, the field stays null; taps then skip
        // the listener call but still reach the handler.
        if(activity instanceof VehicleTypeSelectionListener){
            this.listener = (VehicleTypeSelectionListener) activity;
        }

        pending = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IconCompatParcelizer(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconCompatParcelizer((RemoteActionCompatParcelizer) holder, position);
    }

    public RemoteActionCompatParcelizer IconCompatParcelizer(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(setBitmap.ItemReceiver.setPopupBackgroundResource, parent, false);
        return new RemoteActionCompatParcelizer(view);
    }

    public void IconCompatParcelizer(final RemoteActionCompatParcelizer holder, int position) {


        // Both branches set icon, background and tint, so a recycled holder never keeps the
        // previous row's look.
        if(items.get(position).selected) {
            Drawable drawable = activity.getDrawable(setBitmap.SearchResultReceiver.setVisibility);

            holder.icon.setImageDrawable(items.get(position).IconCompatParcelizer());
            holder.iconContainer.setBackground(drawable);
            holder.icon.setColorFilter(ContextCompat.getColor(activity, setBitmap.write.read));
        } else {
            Drawable drawable = activity.getDrawable(setBitmap.SearchResultReceiver.setSubtitle);
            holder.icon.setImageDrawable(items.get(position).MediaBrowserCompat$CustomActionResultReceiver());
            holder.iconContainer.setBackground(drawable);
            holder.icon.setColorFilter(ContextCompat.getColor(activity, setBitmap.write.IconCompatParcelizer));
        }


        holder.label.setText(items.get(position).read());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Row holder: finds the icon, label and containers in the inflated view, runs a reflective
     * label setup, and listens for clicks on the outer container.
     */
    public class RemoteActionCompatParcelizer extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView icon;
        TextView label;

        LinearLayout container;
        LinearLayout iconContainer;

        public RemoteActionCompatParcelizer(View view) {
            super(view);
            try {
                this.icon = view.findViewById(setBitmap.MediaDescriptionCompat.getExternalAccounts);
                this.label = view.findViewById(setBitmap.MediaDescriptionCompat.setLaserVisibility);

                // Applies a value from a runtime-resolved class to the label
                Object style = ((Class) beforeTextChanged.read(109 - TextUtils.indexOf("", '0'),
                        (char) (android.os.Process.getGidForName("") + 1),
                        15 - ExpandableListView.getPackedPositionChild(0L))).getField("read").get(null);
                // The label is wrapped in an array to match the View[] parameter of the reflective
                // call below.
                View[] views = {this.label};
                try {
                    ((Class) beforeTextChanged.read(KeyEvent.keyCodeFromString("") + 110,
                            (char) (TextUtils.indexOf("", '0') + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity, style, views);
                } catch (Throwable e) {
                    // Rethrowing the cause surfaces the error the invoked method threw, rather
                    // than its reflection wrapper. Failures that carry no cause are rethrown as
                    // they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                container = view.findViewById(setBitmap.MediaDescriptionCompat.hasResponseBody);
                iconContainer = view.findViewById(setBitmap.MediaDescriptionCompat.inputStreamFromConnection);

                // Clicks are taken on the outer container, which is why onClick compares the view
                // id with that container's id.
                container.setOnClickListener(this);
            } catch (Throwable e) {
                // Any setup failure, checked or not, leaves the constructor undeclared through
                // sneakyThrow.
                throw sneakyThrow(e);
            }
        }

        @Override
        public void onClick(View v) {
            if(v.getId() == setBitmap.MediaDescriptionCompat.hasResponseBody) {
                if (listener != null) {
                    // The listener gets the entry, its current adapter position and an empty
                    // string.
                    listener.IconCompatParcelizer(items.get(getAdapterPosition()), getAdapterPosition(), "");
                }

                IconCompatParcelizer entry = items.get(getAdapterPosition());
                // Entries with empty text reach only the listener, not the handler.
                if(entry != null && !entry.read().isEmpty()){

                    if(!pending){
                        String value  = activity.getResources().getString(setBitmap.QueueItem.getBody) +" "+ entry.read() +" " + activity.getResources().getString(setBitmap.QueueItem.getBodyContentType);
                        invokeListener(v, value);
                    } else {
                        // Example: label Car at position 2 gives "Car 21 ", because a literal "1"
                        // follows the position; the list size then appears twice between resource
                        // strings.
                        String value  = entry.read() + " " + getAdapterPosition() +"1 " + activity.getResources().getString(setBitmap.QueueItem.findDefaultTrafficStatsTag)
                                + " "  + items.size() + " " + activity.getResources().getString(setBitmap.QueueItem.addMarker) +" " + items.size() +" " + activity.getResources().getString(setBitmap.QueueItem.deliverResponse);
                        invokeListener(v, value);
                    }
                }
            }
        }
    }

    /**
     * Skips null or empty text. Otherwise it loads a class the same way as the holder setup, calls
     * that class's static method with the view and text, and clears pending afterwards.
     */
    private void invokeListener(View v, String value){
        try {
            if (value != null && !value.isEmpty()) {
                // Hands the view and text to a handler resolved at runtime
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Class) beforeTextChanged.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 126,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6422),
                            View.combineMeasuredStates(0, 0) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, v, value);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reached only when the handler returns normally, so a failure leaves pending
                // unchanged.
                pending = false;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }



    /**
     * One list entry: a plain icon, a selected icon, a label, and a selected flag that binding
     * reads directly.
     */
    public static class IconCompatParcelizer {


        private Drawable icon;
        private Drawable selectedIcon;

        boolean selected = false;

        private String text = "";
        public IconCompatParcelizer(Drawable icon, Drawable selectedIcon, String text){
            this.icon = icon;
            this.selectedIcon = selectedIcon;
            this.text = text;
        }

        public void RemoteActionCompatParcelizer(boolean selected) {
            this.selected = selected;
        }

        public Drawable MediaBrowserCompat$CustomActionResultReceiver() {
            return icon;
        }


        public Drawable IconCompatParcelizer() {
            return selectedIcon;
        }

        public String read() {
            return text;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

}

/*
 * Shows a list of strings in a material bottom sheet: the build method inflates a layout holding a
 * RecyclerView and attaches an inner adapter that reads the list passed to the constructor. As
 * each row binds, its text goes to the registered listener for styling, and a tap on a row reports
 * the row's view, string and position to that same listener. One listener serves every row, and
 * the adapter calls it with no null check.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public class ChoiceListBottomSheet {
    /**
     * Held by reference and never copied here; the adapter reads it for every count and bind.
     */
    private ArrayList<String> items;
    private IconCompatParcelizer listener;
    private Activity activity;


    public ChoiceListBottomSheet(Activity activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Each call builds a new dialog with its own view and adapter and returns it unshown; nothing
     * here keeps a reference to it.
     */
    public BottomSheetDialog RemoteActionCompatParcelizer() {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // The returned inflater service is not used; inflation below goes through View.inflate.
        this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = View.inflate(activity, setVendorEtxRef.ItemReceiver.setTextSize, null);
        RecyclerView rv = view.findViewById(setVendorEtxRef.MediaMetadataCompat.toKey);
        // A fixed size tells the RecyclerView that its own size does not change with the adapter's
        // contents, so item changes need no relayout of the list itself.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // Items are bound directly from the list given to the constructor, so later changes to
        // that list show on the next rebind.
        rv.setAdapter(new RemoteActionCompatParcelizer());

        dialog.setContentView(view);
        return dialog;
    }

    /**
     * A listener must be set before the list binds rows, or binding fails on the null listener.
     */
    public void IconCompatParcelizer(IconCompatParcelizer listener) {
        this.listener = listener;
    }

    public interface IconCompatParcelizer {
        void IconCompatParcelizer(View itemView, String item, int position);
        void write(TextView textView, int position, SpannableString spannableText);
    }


    /**
     * A non-static inner class, so it reads the outer items and listener fields directly.
     */
    public class RemoteActionCompatParcelizer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return write(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because the create method always returns this adapter's own holder
            // type.
            MediaBrowserCompat$CustomActionResultReceiver((write) holder, position);
        }

        public write write(ViewGroup parent, int viewType) {
            // Inflating against the parent with attach false gives correct layout params without
            // adding the row twice.
            View v =
                    LayoutInflater.from(parent.getContext()).inflate(setVendorEtxRef.ItemReceiver.setImageDrawable, parent, false);
            return new write(v);
        }

        public void MediaBrowserCompat$CustomActionResultReceiver(write holder, final int position) {
            // If the list shrank and no rebind has happened yet, get throws
            // IndexOutOfBoundsException here.
            SpannableString ss = new SpannableString(items.get(position));
            // The listener may style the label text; it receives the position along with the
            // spannable.
            listener.write(holder.setContentView, position, ss);
            // Each rebind of a recycled holder sets a new click listener, which replaces the
            // previous one.
            holder.PlaybackStateCompat$CustomAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The final position captured here can go stale if items shift without a
                    // rebind.
                    listener.IconCompatParcelizer(v, items.get(position), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count tracks the live list size.
            return items.size();
        }

        /**
         * The label view must exist in the row layout; otherwise findViewById returns null and the
         * listener receives a null TextView.
         */
        public class write extends RecyclerView.ViewHolder {
            public View PlaybackStateCompat$CustomAction;
            public TextView setContentView;

            public write(View view) {
                super(view);
                // The whole row view is the click target.
                this.PlaybackStateCompat$CustomAction = view;
                this.setContentView = view.findViewById(setVendorEtxRef.MediaMetadataCompat.RequestQueue$RequestEventListener);
            }
        }
    }
}

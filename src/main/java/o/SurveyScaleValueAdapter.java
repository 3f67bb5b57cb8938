/*
 * Backs a RecyclerView of scale answers. Each row shows one SelectableChoiceItem value from the
 * Questions model, and tapping a row asks the RecyclerView held in listener to smooth-scroll to
 * that row. The model is read on every bind and count, so changes to its items show only after a
 * notify call on this adapter. onCreateViewHolder and onBindViewHolder delegate to
 * IconCompatParcelizer and RemoteActionCompatParcelizer, which create an ItemHolder and fill it.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Adapter that shows each model item's value as a tappable text, all in one typeface loaded once
 * from assets.
 */
public class SurveyScaleValueAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Items are cast to SelectableChoiceItem on bind, so the list must hold only that type.
     */
    com.jalvivio.client.android.api.Questions model;
    /**
     * The RecyclerView that row taps scroll. It may be null, in which case taps do nothing.
     */
    private androidx.recyclerview.widget.RecyclerView listener;
    private Typeface typeface;

    public SurveyScaleValueAdapter(Context context, com.jalvivio.client.android.api.Questions model,
                           androidx.recyclerview.widget.RecyclerView listener) {
        this.context = context;
        this.model = model;
        this.listener = listener;
        // Loaded once here rather than per bind; if loading fails, typeface stays null and
        // setTypeface(null) falls back to the default font.
        loadTypeface();

    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IconCompatParcelizer(parent, viewType);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns an ItemHolder.
        RemoteActionCompatParcelizer((ItemHolder) holder, position);
    }

    public ItemHolder IconCompatParcelizer(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(setVendorEtxRef.ItemReceiver
                .setGravity, parent, false);
        return new ItemHolder(view);
    }

    public void RemoteActionCompatParcelizer(ItemHolder holder, final int position) {
        holder.textView.setText(((SelectableChoiceItem) model.getItems().get(position)).getValue());
        // The "N/A" placeholder uses a smaller text size (20) than real values (25); the match
        // ignores case.
        if (((SelectableChoiceItem) model.getItems().get(position)).getValue().equalsIgnoreCase("N/A")) {
            holder.textView.setTextSize(20);
        } else {
            holder.textView.setTextSize(25);
        }
        holder.textView.setTypeface(typeface);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, not one read again when the tap
                // happens.
                if (listener != null)
                    listener.smoothScrollToPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the model, so it stays in step with the positions that
        // bind reads.
        return model.getItems().size();
    }

    class ItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        TextView textView;

        ItemHolder(View v) {
            super(v);
            textView = (TextView) v.findViewById(setVendorEtxRef.MediaMetadataCompat.expand);

        }
    }

    /**
     * The font file name comes from a string resource; an empty name skips loading entirely.
     */
    private void loadTypeface(){
        String fontName = context.getResources().getString(setVendorEtxRef.QueueItem
                .onReadCompleted);

        AssetManager am = context.getResources().getAssets();
        if(!TextUtils.isEmpty(fontName)){
            try {
                // Opening the asset serves as an existence check; a missing file throws, and the
                // catch leaves typeface null.
                if(am.open(fontName) != null){
                    typeface = Typeface.createFromAsset(context.getAssets(),fontName);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

}

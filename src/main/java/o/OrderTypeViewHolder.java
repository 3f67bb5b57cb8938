/*
 * Caches the button of one grid row once, at construction, so binding code reaches it without
 * repeated lookups; if the row layout lacks that id, the field is null.
 */
package o;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the order type grid of o.setDetectionInfo (adapter o.OrderTypeAdapter): its button, the view
 * of the row layout that o.OrderTypeNameAdapter's row looks up too.
 */
public class OrderTypeViewHolder extends RecyclerView.ViewHolder {
    public Button PlaybackStateCompat$CustomAction;

    public OrderTypeViewHolder(View view) {
        super(view);
        PlaybackStateCompat$CustomAction = view.findViewById(setBitmap.MediaDescriptionCompat.StaggeredGridLayoutManager);
    }
}

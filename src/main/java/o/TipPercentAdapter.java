/*
 * Builds one centered TextView per tip option, showing the option's read() text. A click stores
 * the tapped position and rebinds every row, so only that row gets the primary-color background.
 * It then passes the option's IconCompatParcelizer value to the activity. The selection lives only
 * in this adapter.
 */
package o;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.util.List;

/**
 * The tip choices of the other version's tip screen (o.setRefershToken) in one row: each cell shows a
 * choice's title; tapping it marks the cell and fills the tip with that percentage of the subtotal.
 */
public class TipPercentAdapter extends RecyclerView.Adapter<TipPercentAdapter.ViewHolder> {
    private final setRefershToken activity;
    private final int width;
    private final int height;
    private final List<setRefershToken.IconCompatParcelizer> tipOptions;
    /**
     * -1 means no option is chosen yet, so no row is highlighted on the first bind.
     */
    private int selectedPosition = -1;

    public TipPercentAdapter(setRefershToken activity, int width, int height, List<setRefershToken.IconCompatParcelizer> tipOptions) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.tipOptions = tipOptions;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView valueView;

        ViewHolder(TextView valueView) {
            super(valueView);
            this.valueView = valueView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView valueView = new TextView(activity);
        valueView.setGravity(Gravity.CENTER);
        // Scaled to screen height: 1920 px gives (int) 17.088 = 17, doubled to 34 px top and
        // bottom.
        int padding = (int) (height * 0.0089) * 2;
        valueView.setPadding(0, padding, 0, padding);
        valueView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(valueView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final setRefershToken.IconCompatParcelizer option = tipOptions.get(position);
        holder.valueView.setText(option.read());
        boolean selected = position == selectedPosition;
        holder.valueView.setBackgroundColor(selected ? ContextCompat.getColor(activity, R.color.primary_color) : Color.TRANSPARENT);
        holder.valueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because the holder may have been rebound since.
                // RecyclerView.NO_POSITION (-1) leaves no row highlighted.
                selectedPosition = holder.getAdapterPosition();
                // Rebinds all rows so the old highlight is cleared as well as the new one drawn.
                notifyDataSetChanged();
                activity.MediaBrowserCompat$CustomActionResultReceiver(option.IconCompatParcelizer);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tipOptions.size();
    }
}

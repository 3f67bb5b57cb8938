/*
 * Shows vehicle color options as fixed-size square swatches in a RecyclerView and reports taps
 * through OnItemClickListener. The constructor stores a base size and derives margins and item
 * dimensions from it before any holder exists, so each ViewHolder can apply them when it is
 * created. Binding reads each option's name, color code and selected flag, paints the swatch, and
 * passes a description string to a static helper called by reflection. The last position always
 * shows a fixed drawable instead of its color code, and any failure while binding hides that item.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/*
 * Adapter to hold all data of vehicle color options
 *
 * */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private ArrayList<VehicleColorOption> items;
    private OnItemClickListener itemClickListener;

    /**
     * baseSize and padding come from the constructor, and the four fields below are derived from
     * baseSize by computeSizes. Each ViewHolder reads these derived fields when it is built.
     */
    int baseSize = 0;
    int padding = 0;
    int rightMargin =0;
    int itemWidth =0;
    int itemHeight =0;
    int innerMargin =0;

    /*
     * ViewHolder - create children views
     *  and get references of each view
     *
     * */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        View colorView;

        /**
         * Reads the adapter's derived sizes, so a holder built before computeSizes ran would get
         * zero width and margins; the constructor prevents that. The container gets the square
         * size with a right gap, and the swatch is inset by innerMargin on every side. That inset
         * leaves a ring of the container's background visible around the swatch.
         */
        public ViewHolder(View view) {
            super(view);
            container = (RelativeLayout) view.findViewById(setBitmap.MediaDescriptionCompat.RemoteActionCompat);
            colorView = view.findViewById(setBitmap.MediaDescriptionCompat.setFillViewport);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
            params.setMargins(0, 0, rightMargin, 0);
            params.width = itemWidth;
            params.height = itemHeight;
            container.setLayoutParams(params);

            RelativeLayout.LayoutParams paramsColor = (RelativeLayout.LayoutParams) colorView.getLayoutParams();
            paramsColor.setMargins(innerMargin, innerMargin, innerMargin,innerMargin);
            colorView.setLayoutParams(paramsColor);
        }
    }


    /*
    * ColorAdapter - Constructor
    *
    * */
    public ColorAdapter(Activity activity, ArrayList<VehicleColorOption> items, int baseSize, int padding, OnItemClickListener itemAction) {
        this.activity = activity;
        this.items = items;
        this.baseSize = baseSize;
        this.padding = padding;
        // Must follow the baseSize assignment, because computeSizes reads it.
        computeSizes();
        itemClickListener = itemAction;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this generic overload. The cast holds because onCreateViewHolder only
        // ever builds the inner ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    /**
     * onCreateViewHolder
     * @params viewGroup, int
     * @return ViewHolder object
     */
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(setBitmap.ItemReceiver.setAllowCollapse, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /*
    * onBindViewHolder
    * @params ViewHolder object, int
    * */
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        VehicleColorOption _this = items.get(position);
        // A null entry is skipped, and the holder keeps whatever it showed before.
        if (_this != null) {
            String colorName =  _this.read();
            String colorCode = _this.MediaBrowserCompat$CustomActionResultReceiver();
            boolean colorSelected = _this.IconCompatParcelizer();
            try {
                // The final position ignores its color code and shows a fixed drawable. Only its
                // description changes with the selected flag.
                if(position==items.size()-1) {
                    holder.colorView.setBackground(activity.getResources().getDrawable(setBitmap.SearchResultReceiver.setDefaultActionButtonContentDescription));
                    if (colorSelected) {
                        invokeDescriptionHelper("RemoteActionCompatParcelizer",
                                new Class<?>[]{View.class, String.class, String.class, boolean.class},
                                holder.colorView, "Vehicle color option selected, Others", "", false);
                    } else {
                        invokeDescriptionHelper("RemoteActionCompatParcelizer",
                                new Class<?>[]{View.class, String.class, String.class, boolean.class},
                                holder.colorView, "Vehicle color selection, Others", "", false);
                    }
                }else if(!colorSelected) {
                    // Color.parseColor throws on an unparseable code, and the catch below turns
                    // that into a hidden item. A white option gets a colored container so its
                    // swatch stays visible, while other unselected options get 0, a transparent
                    // container.
                    holder.colorView.setBackgroundColor(Color.parseColor(colorCode));
                    holder.container.setBackgroundColor(colorName.equalsIgnoreCase("White") ? activity.getResources().getColor(setBitmap.write.ParcelableVolumeInfo) : 0);
                    invokeDescriptionHelper("RemoteActionCompatParcelizer",
                            new Class<?>[]{View.class, String.class, String.class, boolean.class},
                            holder.colorView, "Vehicle color selection, " + colorName, "", false);
                }   else {
                    holder.colorView.setBackgroundColor(Color.parseColor(colorCode));
                    holder.container.setBackgroundColor(Color.parseColor(colorCode));
                    // An alpha of 73 out of 255 is about 29 percent, so the selected container
                    // shows as a faint tint of the swatch color around it.
                    holder.container.getBackground().setAlpha(73);
                    invokeDescriptionHelper("MediaBrowserCompat$CustomActionResultReceiver",
                            new Class<?>[]{View.class, String.class},
                            holder.colorView, "Vehicle color option selected, " + colorName);

                }
                // Reached only when painting succeeded, and it also undoes a GONE left by an
                // earlier failed bind of this holder.
                holder.container.setVisibility(View.VISIBLE);

                holder.colorView.setTag(position);
                holder.colorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured when this item was bound.
                        itemClickListener.onItemClick(position, holder.colorView);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // Because getItemViewType returns the position, holders are pooled per position,
                // so a hidden holder is only reused for the same entry.
                holder.container.setVisibility(View.GONE);
            }
        }
    }

    /*
     * Invokes a static method of the class resolved through beforeTextChanged,
     * rethrowing the underlying cause when the call fails
     *
     * */
    private static void invokeDescriptionHelper(String methodName, Class<?>[] parameterTypes, Object... args) {
        // Invoking with a null target calls a static method. Reflection wraps the method's own
        // exception, so its cause is rethrown unwrapped, and a failure with no cause is rethrown
        // as it is.
        try {
            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /*
     * read - function to get the total number of items
     *
     * */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /*
     * Item id - the position itself
     *
     * */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /*
     * View type - the position itself
     *
     * */
    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView never hands a holder recycled from
        // one position to another.
        return i;
    }

    /*
     * OnItemClickListener - Listener
     *
     *
     * */
    public interface OnItemClickListener {
        public void onItemClick(int position, View view);
    }

    /**
     * With a baseSize of 1000, rightMargin is 24 (24.7 truncated), itemWidth and itemHeight are
     * 123 (123.5 truncated), and innerMargin is 12 (12.3 truncated).
     */
    private void computeSizes() {
        rightMargin = (int) (baseSize*0.0247);
        itemWidth =itemHeight = (int) (baseSize*0.1235);
        innerMargin = (int) (baseSize*0.0123);
    }
}

/*
 * Shows a list of reward items, each with a name, a cost and minus/plus buttons, and tracks the
 * quantity the user picks for each item. The constructor stores the screen size, seeds
 * keepQuantities with 0 for every item id and computes all pixel sizes before any holder exists,
 * because the ViewHolder constructor reads those sizes to set margins and icon sizes. bindHolder
 * fills in the texts and attaches click listeners that step a count kept in the quantity view's
 * tag. The count is bounded by the item's maximum and by a minimum read from resources. Callers
 * read the chosen counts back through getKeepQuantities.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class QuantityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RewardQuantityItem> items;
    private Activity activity;
    LazyImageLoader helper;
    /**
     * Maps item id to the quantity currently chosen. getKeepQuantities returns this same map, so
     * callers see each click's update, and duplicate ids collapse into one entry.
     */
    private HashMap<Long, Long> keepQuantities;
    /**
     * When true the cost is shown in parentheses, for example "(50)" instead of "50"; its value
     * comes from a boolean resource read in the constructor.
     */
    private boolean parenthesizeCost;
    /**
     * Screen height and width in pixels as given to the constructor; each size computed below is a
     * fixed fraction of one of them.
     */
    int baseHeight = 0;
    int baseWidth = 0;
    int itemHeight = 0;
    int largeSpacing = 0;
    int rightMargin = 0;
    int verticalMargin = 0;
    int smallMargin = 0;
    int controlHeight = 0;
    int controlWidth = 0;
    int iconVerticalMargin;
    int iconMargin;
    int iconWidth;
    int iconHeight;
    int textHorizontalMargin;
    int textVerticalMargin;
    int endMargin;

    public QuantityAdapter(Activity activity, List<RewardQuantityItem> data, int screenHeight, int screenWidth) {
        this.activity = activity;
        this.items = data;
        baseWidth = screenWidth;
        baseHeight = screenHeight;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        helper = new LazyImageLoader(this.activity.getApplicationContext());
        keepQuantities = new HashMap();
        // Every item starts at quantity 0, so a reader of keepQuantities finds an entry for each
        // id, even for rows that were never touched.
        for (int i = 0; i < data.size(); i++) {
            keepQuantities.put(data.get(i).getId(), Long.valueOf(0L));
        }
        // Must run before any holder is created, since the ViewHolder constructor reads these
        // sizes and they would still be 0 otherwise.
        computeSizes();
        parenthesizeCost = activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setHideOnContentScrollEnabled);
    }

    public HashMap<Long, Long> getKeepQuantities() {
        return keepQuantities;
    }

    LinearLayout itemLayout;
    LinearLayout nameLayout;
    LinearLayout priceLayout;
    TextView nameText;
    TextView costText;
    /**
     * Lower bound for the minus button. Each ViewHolder constructor writes it from an integer
     * resource, and every minus listener reads it.
     */
    int minQuantity;
    int startMargin;


    private LayoutInflater inflater = null;

    /**
     * Converts the screen size into pixel margins and icon sizes, truncating the fractions. For a
     * height of 1080: icons are (int)(1080 * 0.0864) = 93 px square, the start and end margins are
     * 54 px, and the quantity text gets 54 / 2 = 27 px on each side.
     */
    private void computeSizes() {
        itemHeight = (int) (baseHeight * 0.2963);

        largeSpacing = (int) (baseWidth * 0.1374);
        rightMargin = (int) (baseHeight * 0.0370);
        verticalMargin = (int) (baseWidth * 0.0224);
        smallMargin = (int) (baseWidth * 0.0075);

        controlWidth = controlHeight = (int) (baseHeight * 0.0617);

        iconMargin = (int) (baseWidth * 0.0120);
        startMargin = endMargin = (int) (baseHeight * 0.0500);
        iconVerticalMargin = iconMargin;
        iconWidth = iconHeight = (int) (baseHeight * 0.0864);

        textHorizontalMargin = (int) (baseHeight * 0.05);
        textVerticalMargin = (int) (baseWidth * 0.016);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only hands a holder
     * back to the same position, and createHolder receives that position as its type argument.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Inflates the row layout without attaching it, leaving the parent to attach it. The position
     * argument is the view type from getItemViewType and does not affect inflation.
     */
    public QuantityAdapter.ViewHolder createHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(setBitmap.ItemReceiver.setImageBitmap, parent, false);
        return new ViewHolder(view);
    }

    /**
     * nameText, costText and itemLayout are looked up from this holder's view, so they belong to
     * this row.
     */
    public void bindHolder(QuantityAdapter.ViewHolder holder, final int position) {

        final RewardQuantityItem item = items.get(position);
        TextView nameText = (TextView) holder.itemView.findViewById(setBitmap.MediaDescriptionCompat.logCurlCommand);
        TextView costText = (TextView) holder.itemView.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$CurlLoggedRequestParameters);
        LinearLayout itemLayout = (LinearLayout) holder.itemView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);

        if (item != null) {
            final String name = item.getName();
            final String cost = item.getCost();
            item.getMinQuantity();
            // The plus listener captures this bound for the row at bind time.
            final long maxQuantity = item.getMaxQuantity();

            nameText.setText(name);

            if (parenthesizeCost) {
                costText.setText(new StringBuilder().append("(").append(cost).append(")").toString());
            } else {
                costText.setText(cost);
            }

            // Each bind replaces the previous listener. The count comes from the quantity view's
            // tag, not from keepQuantities, and starts at 0 when there is no tag. Example with
            // maxQuantity 3: a null tag gives count 0, which becomes 1, so the text shows "1", the
            // tag holds 1 and the item's id maps to 1; once the count is 3, a click changes
            // nothing.
            holder.plusButton.setOnClickListener(new View.OnClickListener() {
                ViewHolder viewHolder;

                {
                    this.viewHolder = holder;
                }

                @Override
                public void onClick(View view) {
                    long count = 0;
                    if (viewHolder.quantityText.getTag() != null) {
                        // The tag holds a boxed long, which is parsed back from its string form.
                        count = Integer.valueOf(viewHolder.quantityText.getTag().toString());
                    }
                    if (count < maxQuantity) {
                        count += 1;
                        viewHolder.quantityText.setText(new StringBuilder().append("").append(count).toString());
                        viewHolder.quantityText.setTag(count);
                        // The map, tag, text and item total are updated together so they stay in
                        // step.
                        keepQuantities.put(item.getId(), count);
                        item.setTotalQuantity(count);
                    }
                }
            });

            holder.minusButton.setOnClickListener(new View.OnClickListener() {
                ViewHolder viewHolder = holder;

                @Override
                public void onClick(View view) {
                    long count = 0;
                    if (viewHolder.quantityText.getTag() != null) {
                        count = Integer.valueOf(viewHolder.quantityText.getTag().toString());
                    }
                    // Compares against the adapter-wide minQuantity. Example with minQuantity 0: a
                    // count of 1 drops to 0, and a count of 0 stays at 0.
                    if (count > minQuantity) {
                        count -= 1;
                        viewHolder.quantityText.setText(new StringBuilder().append("").append(count).toString());
                        viewHolder.quantityText.setTag(count);
                        keepQuantities.put(item.getId(), count);
                        item.setTotalQuantity(count);
                    }
                }
            });
        }
        // Stores the row position on the item layout as a boxed Integer.
        itemLayout.setTag(Integer.valueOf(position));
    }

    /**
     * Looks up a row's views and sizes them from the adapter's computed dimensions. The item
     * layout, name, cost and price lookups are written to adapter fields, so those fields hold the
     * views of the most recently created row; only the two buttons and the quantity text are kept
     * per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView minusButton;
        TextView quantityText;
        ImageView plusButton;

        public ViewHolder(View view) {
            super(view);
            try {
                itemLayout = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
                nameLayout = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.rewriteUrl);
                nameText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.logCurlCommand);
                costText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$CurlLoggedRequestParameters);
                priceLayout = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.setCurlLoggingEnabled);
                minusButton = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.getContent);
                quantityText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.zal);
                plusButton = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.TimeModule);
                // Read once per holder, but it updates the single adapter field.
                minQuantity = activity.getResources().getInteger(setBitmap.MediaItem.setChecked);

                LinearLayout.LayoutParams nameLayoutParams = (LinearLayout.LayoutParams) nameLayout.getLayoutParams();
                nameLayoutParams.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
                nameLayout.setLayoutParams(nameLayoutParams);

                LinearLayout.LayoutParams priceLayoutParams = (LinearLayout.LayoutParams) priceLayout.getLayoutParams();
                priceLayoutParams.setMargins(0, 0, rightMargin, 0);
                priceLayout.setLayoutParams(priceLayoutParams);

                LinearLayout.LayoutParams priceTextParams = (LinearLayout.LayoutParams) costText.getLayoutParams();
                // The negative top margin pulls the cost text up by smallMargin, and the bottom
                // margin adds the same amount below it.
                priceTextParams.setMargins(0, smallMargin * (-1), 0, smallMargin);
                costText.setLayoutParams(priceTextParams);

                LinearLayout.LayoutParams minusParams = (LinearLayout.LayoutParams) minusButton.getLayoutParams();
                // The minus icon gets startMargin before it and the plus icon gets endMargin after
                // it; both icons are iconWidth by iconHeight.
                minusParams.setMargins(startMargin, iconVerticalMargin, 0, iconVerticalMargin);
                minusParams.width = iconWidth;
                minusParams.height = iconHeight;
                minusButton.setLayoutParams(minusParams);

                LinearLayout.LayoutParams quantityParams = (LinearLayout.LayoutParams) quantityText.getLayoutParams();
                quantityParams.setMargins(textHorizontalMargin / 2, textVerticalMargin, textHorizontalMargin / 2, textVerticalMargin);
                quantityText.setLayoutParams(quantityParams);

                LinearLayout.LayoutParams plusParams = (LinearLayout.LayoutParams) plusButton.getLayoutParams();
                plusParams.setMargins(0, iconMargin, endMargin, iconMargin);
                plusParams.width = iconWidth;
                plusParams.height = iconHeight;
                plusButton.setLayoutParams(plusParams);

                // Passes a looked-up value and the text views to a helper resolved at runtime
                Object fieldValue = ((Class<?>) beforeTextChanged.read((android.os.Process.myPid() >> 22) + 110,
                        (char) Color.green(0), 16 - Color.red(0)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The name, cost and quantity views are passed together as the third argument.
                View[] views = {nameText, costText, quantityText};
                try {
                    // The argument order matches the looked-up static method's parameter types
                    // (Context, String, View[]), so the field value must be a String or the invoke
                    // call fails.
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = activity;
                    int classKey = ImageFormat.getBitsPerPixel(0) + 111;
                    char classChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    // The class lookup's third argument is 15 plus the sign of the uptime (-1, 0
                    // or 1).
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class<?>) beforeTextChanged.read(classKey, classChar, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                    // On success the constructor ends here, so the catch blocks below run only on
                    // failure.
                    return;
                } catch (Throwable e) {
                    // A reflective call wraps the target method's own exception as the cause, so
                    // the cause is rethrown when present to surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared$) {
                // rethrow$ lets any Throwable, checked ones included, leave the constructor
                // without a throws clause.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * The cast to T is erased at runtime, so the original Throwable is thrown unchanged, and
         * the declared RuntimeException is never returned.
         */
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}

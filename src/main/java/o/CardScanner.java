/*
 * RecyclerView adapter that shows a list of MobilePaymentHistoryItem rows, each with a reformatted
 * date and a prefixed two-decimal amount. The constructor derives margins and icon sizes from the
 * given screen dimensions and loads fonts from assets before any holder is built. Each ItemHolder
 * applies those sizes to its inflated row, and a tap hands the item to the activity when it
 * implements getMessageCode. Holders also write their views into the adapter's shared view fields,
 * so those fields always refer to the most recently created row.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class CardScanner extends RecyclerView.Adapter<CardScanner.ItemHolder> {
    private Activity activity;
    private ArrayList<MobilePaymentHistoryItem> items;
    /**
     * Screen dimensions as passed in; the constructor takes height before width, and only
     * calculateSizes reads them.
     */
    private int width;
    private int height;
    private LinearLayout itemLayout;
    private TextView labelView;
    private Typeface labelTypeface;
    private int edgeMargin;
    private int dateMargin;
    private TextView dateView;
    private int iconWidth = 0;
    private int verticalMargin;
    private int iconHeight = 0;
    private Typeface dateTypeface;
    private TextView valueView;

    static Activity getActivity(CardScanner scanner) {
        return scanner.activity;
    }

    static LinearLayout setItemLayout(CardScanner scanner, LinearLayout layout) {
        scanner.itemLayout = layout;
        return layout;
    }

    static int getIconHeight(CardScanner scanner) {
        return scanner.iconHeight;
    }

    static TextView getValueView(CardScanner scanner) {
        return scanner.valueView;
    }

    static int getDateMargin(CardScanner scanner) {
        return scanner.dateMargin;
    }

    /**
     * calculateSizes must run before any ItemHolder is created, because holders read the margins
     * and icon size it sets.
     */
    public CardScanner(Activity activity, ArrayList<MobilePaymentHistoryItem> list, int height, int width) {
        this.activity = activity;
        items = list;
        this.width = width;
        this.height = height;
        calculateSizes();
        loadTypefaces();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext())
                .inflate(setVendorEtxRef.ItemReceiver.setDecorPadding, group, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // A null item leaves the holder showing whatever it was last bound to.
        MobilePaymentHistoryItem item = items.get(position);
        if (item != null) {
            // Dates are expected as YYYY-MM-DD and become MM/DD/YYYY; a string with fewer than
            // three dash-separated parts throws ArrayIndexOutOfBoundsException.
            String[] parts = item.getDate().split("-");
            String year = parts[0];
            String displayDate = parts[1] + "/" + parts[2] + "/" + year;
            holder.rowDate.setText(displayDate);
            // Locale.ENGLISH fixes the decimal point, so an amount of "12.5" is shown as the
            // resource prefix followed by 12.50.
            holder.rowValue.setText(activity.getResources()
                    .getString(setVendorEtxRef.QueueItem.parseNetworkError)
                    + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(item.getAmount())));
            holder.rowDate.setTypeface(dateTypeface);
            holder.rowLabel.setTypeface(labelTypeface);
            holder.rowValue.setTypeface(labelTypeface);

            holder.rowLayout.setTag(position);
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up again at click time, so it comes from the list as it
                    // is when the row is tapped; index errors are caught and only printed.
                    try {
                        if (activity instanceof getMessageCode) {
                            ((getMessageCode) activity).read(items.get(position));
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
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
     * Returns the position it receives, so each position reports its own view type.
     */
    @Override
    public int getItemViewType(int viewType) {
        return viewType;
    }

    /**
     * Font asset paths come from string resources. An empty path skips loading, and a failed load
     * is printed, so in both cases the typeface field stays null.
     */
    private void loadTypefaces() {
        String dateFont = activity.getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String labelFont = activity.getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);

        if (!TextUtils.isEmpty(dateFont)) {
            try {
                dateTypeface = Typeface.createFromAsset(activity.getAssets(), dateFont);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(labelFont)) {
            try {
                labelTypeface = Typeface.createFromAsset(activity.getAssets(),
                        labelFont);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Worked example: width 1080 gives verticalMargin 23 (23.76 truncated), and height 1920 gives
     * edge and date margins of 57 and an icon size of 71.
     */
    private void calculateSizes() {
        verticalMargin = (int) (width * 0.022);
        double size = height;
        edgeMargin = dateMargin = (int) (0.03 * size);
        iconHeight = iconWidth = (int) (size * 0.037);
    }

    /**
     * Caches one row's views and, in its constructor, sizes them from the adapter's computed
     * values.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private final LinearLayout rowLayout;
        private final TextView rowDate;
        private final TextView rowLabel;
        private final TextView rowValue;

        public ItemHolder(View view) {
            super(view);

            // These assignments overwrite the adapter's shared fields for every new holder, while
            // the holder keeps its own final copies below.
            itemLayout = (LinearLayout) view.findViewById(setVendorEtxRef.MediaMetadataCompat.setDrawerLockMode);
            dateView = view.findViewById(setVendorEtxRef.MediaMetadataCompat.RequestQueue$RequestFinishedListener);
            RelativeLayout valueLayout = view.findViewById(setVendorEtxRef.MediaMetadataCompat.onRequestFinished);
            labelView = view.findViewById(setVendorEtxRef.MediaMetadataCompat.RequestTask);
            valueView = view.findViewById(setVendorEtxRef.MediaMetadataCompat.Response$ErrorListener);
            ImageView iconView = view.findViewById(setVendorEtxRef.MediaMetadataCompat.setToolTipMode);
            rowLayout = itemLayout;
            rowDate = dateView;
            rowLabel = labelView;
            rowValue = valueView;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dateView.getLayoutParams();
            layoutParams.setMargins(getDateMargin(CardScanner.this), verticalMargin, 0, 0);
            dateView.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) valueLayout.getLayoutParams();
            layoutParams2.setMargins(edgeMargin, 0, 0, verticalMargin);
            valueLayout.setLayoutParams(layoutParams2);

            // The icon is made square using the adapter's icon size, with a fixed bottom margin of
            // 10.
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            layoutParams3.height = getIconHeight(CardScanner.this);
            layoutParams3.width = iconWidth;
            layoutParams3.setMargins(0, 0, getDateMargin(CardScanner.this), 10);
            iconView.setLayoutParams(layoutParams3);

            // The integers 17, 16 and 10 are passed unchanged as the last argument of the
            // reflective call in applyTextStyle.
            applyTextStyle(dateView, 17);
            applyTextStyle(labelView, 16);
            applyTextStyle(getValueView(CardScanner.this), 10);
        }

        // Styles the text view through a helper class that is looked up at runtime.
        private void applyTextStyle(TextView textView, int size) {
            // Loads a class through beforeTextChanged.read and invokes its static
            // IconCompatParcelizer method with the view, two nulls and the size. A failure is
            // unwrapped to its cause when one exists, such as the target of an
            // InvocationTargetException, and is then rethrown.
            try {
                ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                        .getMethod("IconCompatParcelizer", TextView.class, minus.class, Button.class, int.class)
                        .invoke(null, textView, null, null, size);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }

        /**
         * Throws its argument through an unchecked generic cast, so checked exceptions escape
         * without a throws clause. It never returns, and the RuntimeException return type only
         * lets callers write throw rethrow(...).
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

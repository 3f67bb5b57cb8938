/*
 * Feeds a RecyclerView with one card per sale group, followed by extraCount further rows that show
 * promotion items from the second list. getItemCount fixes the row count, onCreateViewHolder
 * inflates a card and its ViewHolder, and onBindViewHolder fills each card. Binding first resets
 * the optional views, because holders are reused. Images, view texts, styles and click side
 * effects all go through static methods of one helper class reached by reflection. Edit and delete
 * taps are reported to the Callback given through setCallback, with the group number of the tapped
 * order.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import o.setVendorEtxRef.CustomActionResultReceiver;
import o.setVendorEtxRef.ItemReceiver;
import o.setVendorEtxRef.MediaMetadataCompat;
import o.setVendorEtxRef.QueueItem;
import o.setVendorEtxRef.SearchResultReceiver;

public class onDestroy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each card's width is derived from this value in onBindViewHolder.
     */
    int containerWidth;
    int extra;
    List<EGiftSaleGroup> orders;
    /**
     * Promotion items shown, in list order, in the rows after the orders.
     */
    List<EGiftPromotionItem> pickupHours;
    /**
     * Number of rows added after the orders; null or a value not above zero adds none. Rows beyond
     * pickupHours.size() are shown blank.
     */
    Integer extraCount;
    /**
     * Offset into pickupHours of the row being bound; it is reassigned from the position on every
     * extra-row bind.
     */
    int itemIndex = 0;
    Activity activity;
    /**
     * When true, edit and delete are hidden on every bound card, and nothing here shows them
     * again.
     */
    boolean hideActions;
    /**
     * Receives edit and delete taps; it stays null until setCallback is called.
     */
    onDestroy.Callback callback;
    public Typeface highlightTypeface, regularTypeface;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        this.onBindViewHolder((ViewHolder)holder, position);
    }

    public interface Callback {
        /**
         * isDelete is true for the delete button and false for edit; groupPosition is the order's
         * group number, not its adapter position.
         */
        public void onSelected(boolean isDelete, Integer groupPosition);
    }

    /**
     * Keeps the lists by reference rather than copying them, so later changes the caller makes to
     * them change what getItemCount and binding see.
     */
    public onDestroy(
            Activity activity, int containerWidth, int extra,
            List<EGiftSaleGroup> orders,
            List<EGiftPromotionItem> pickupHours,
            Integer extraCount,
            Typeface highlightTypeface,
            Typeface regularTypeface,
            boolean hideActions) {
        this.activity = activity;
        this.containerWidth = containerWidth;
        this.extra = extra;
        this.orders = orders;
        this.pickupHours = pickupHours;
        this.extraCount = extraCount;
        this.highlightTypeface = highlightTypeface;
        this.regularTypeface = regularTypeface;
        this.hideActions = hideActions;
    }

    public void setCallback(onDestroy.Callback callback) {
        this.callback = callback;
    }

    @Override
    public onDestroy.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates without attaching, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ItemReceiver.setExpandActivityOverflowButtonContentDescription, parent, false);
        return new onDestroy.ViewHolder(view);
    }

    /**
     * Sets the card width first: two tenths of containerWidth with integer division. For example,
     * 1085 gives (1085 / 10) * 2 = 216. The card must sit in a ConstraintLayout, or the cast
     * throws ClassCastException.
     */
    public void onBindViewHolder(final onDestroy.ViewHolder holder, int position) {
        ((ConstraintLayout.LayoutParams)holder.card.getLayoutParams()).width = (this.containerWidth / 10) * 2;
        if (this.hideActions) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.getEditButton().setVisibility(View.GONE);
        }

        // Optional views are reset on every bind because a recycled holder still shows the
        // previous row's values; each branch below turns on only what its data has.
        holder.price.setVisibility(View.GONE);
        holder.getReceiverNameView().setVisibility(View.INVISIBLE);
        holder.getDeliveryDateView().setVisibility(View.GONE);
        holder.discount.setVisibility(View.GONE);

        // rows past the orders show the pickup-hour items one after another
        if (position >= this.orders.size() && this.extraCount != null && this.extraCount > 0) {
            // itemIndex is derived from the position, so each extra row shows the pickup item at
            // its own offset past the orders; rows beyond the pickup items are cleared.
            this.itemIndex = position - this.orders.size();
            // Example: 3 orders, extraCount 2 and one pickup item give 5 rows. Position 3 shows
            // pickup item 0, and position 4 gives index 1, which fails this test and is cleared.
            if (this.itemIndex < this.pickupHours.size()){
                // The quantity text is parsed as a float and rounded, so "2.0" and "1.6" both show
                // 2. A non-numeric text throws NumberFormatException, and null throws
                // NullPointerException.
                int quantity = Math.round(Float.parseFloat(this.pickupHours.get(this.itemIndex).read()));
                String qtyText = quantity + " X ";
                String itemLabel = this.pickupHours.get(this.itemIndex).MediaBrowserCompat$CustomActionResultReceiver();
                String label =  qtyText + itemLabel;
                holder.title.setText(label);
                holder.title.setVisibility(View.VISIBLE);
                holder.discount.setVisibility(View.GONE);
                // Pickup rows never offer edit or delete; INVISIBLE keeps the space the actions
                // take.
                holder.actions.setVisibility(View.INVISIBLE);
                holder.getReceiverNameView().setVisibility(View.INVISIBLE);
                // thumbnail
                Activity context = this.activity;
                String thumbnailUrl = this.pickupHours.get(this.itemIndex).IconCompatParcelizer();
                ImageView target = holder.getThumbnail();
                // Same placeholder drawable as the order rows, passed as the helper's last int
                // argument.
                int drawable = SearchResultReceiver.setVisibility;
                loadImage(context, thumbnailUrl, target, drawable);
                describe(holder.getThumbnail(), this.pickupHours.get(this.itemIndex).MediaBrowserCompat$CustomActionResultReceiver() + " " + activity.getResources().getString(QueueItem.setExpandActivityOverflowButtonContentDescription));

                describe(holder.title, qtyText.replace(" X ", "") + itemLabel);
                // Advances past the item just shown; the next bind sets it again from its position.
                itemIndex++;
            } else {
                // Past the pickup items the card stays but shows no title, actions or image.
                holder.title.setVisibility(View.INVISIBLE);
                holder.actions.setVisibility(View.INVISIBLE);
                holder.getThumbnail().setImageDrawable(null);
            }
            // Returning here keeps the order code below from indexing orders with a position past
            // its end.
            return;
        }
        // getItemCount guarantees position < orders.size() whenever this line is reached.
        final EGiftSaleGroup order = this.orders.get(position);
        // Made visible again because an earlier pickup-row bind on this holder may have hidden it.
        holder.actions.setVisibility(View.VISIBLE);
        if (order.getSaleItems() != null) {
            // Only the first sale item of a group is shown on its card.
            final EGiftPricedSaleItem item = order.getSaleItems().get(0);
            if (item != null) {
                // title
                int quantity = Math.round(Float.parseFloat(item.getQuantity()));
                String qtyText = quantity + " X ";
                String label = item.getLabel();
                String priceText = "($" + item.getSingleItemPrice() + ")";
                String fullLabel = qtyText + label;

                // Example: quantity 2, label "Rose" and single price 25 give "2 X Rose ($25)".
                // fullLabel "2 X Rose" has length 8, so index 8 is the space and the price part
                // starts at 9.
                SpannableStringBuilder spannableBuilder =
                        new SpannableStringBuilder(fullLabel + " " + priceText);
                // The highlight typeface covers quantity and label; the space at index
                // fullLabel.length() gets no typeface span.
                spannableBuilder.setSpan(
                        new CustomTypefaceSpan("", this.highlightTypeface), 0, fullLabel.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                );
                spannableBuilder.setSpan(
                        new CustomTypefaceSpan("", this.regularTypeface), fullLabel.length() + 1, spannableBuilder.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                );

                // color
                spannableBuilder.setSpan(
                        new ForegroundColorSpan(this.activity.getResources().getColor(CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver)), 0, fullLabel.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
                // The second color covers only the price part, from just past the space to the
                // end.
                spannableBuilder.setSpan(
                        new ForegroundColorSpan(this.activity.getResources().getColor(CustomActionResultReceiver.setContentView)), fullLabel.length() + 1, spannableBuilder.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );

                // size
                spannableBuilder.setSpan(
                        new AbsoluteSizeSpan(35), fullLabel.length() + 1, spannableBuilder.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );

                holder.title.setText(spannableBuilder);
                holder.title.setVisibility(View.VISIBLE);

                // price
                if (item.getPrice() != null) {
                    // This price is shown apart from the single-item price in the title.
                    String price = "$" + item.getPrice();
                    holder.price.setText(price);
                    holder.price.setVisibility(View.VISIBLE);
                    // The text joins a resource string, the label and the price.
                    describe(holder.price, this.activity.getResources().getString(QueueItem.ActivityResultRegistry$1) + label + " is " + price);
                }

                // receiver
                if (item.getReceiverName() != null) {
                    holder.getReceiverNameView().setText(item.getReceiverName());
                    holder.getReceiverNameView().setVisibility(View.VISIBLE);
                    describe(holder.getReceiverNameView(), this.activity.getResources().getString(QueueItem.ComponentActivity$5) + " is " + item.getReceiverName());
                }

                // delivery date
                if (item.getDeliveryDate() != null) {
                    String date = item.getDeliveryDate();
                    // Input is parsed as year-month-day with the English locale. On ParseException
                    // the date becomes empty, so the view still shows the resource heading with
                    // nothing after it.
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Date d = null;
                    try {
                        d = inputFormat.parse(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (d != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(d);
                        // No Locale is passed, so the month name is written in the device's
                        // default locale.
                        DateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy");
                        date = outputFormat.format(cal.getTime());
                    } else {
                        date = "";
                    }
                    String deliveryText = this.activity.getResources().getString(QueueItem.AudioAttributesImpl) + " " + date;
                    holder.getDeliveryDateView().setText(deliveryText);
                    holder.getDeliveryDateView().setVisibility(View.VISIBLE);
                    describe(holder.getDeliveryDateView(), deliveryText);
                }

                // discount
                if (item.getDiscount() != null) {
                    String amount = item.getDiscount().getAmount();
                    // Example: amount "5" and description "gift" give "$5 " + resource text + "
                    // (gift)". With both null the view gets empty text but is still made visible.
                    String savedPhrase = amount != null
                            ? "$" + amount + " " + this.activity.getResources().getString(QueueItem.SavedStateHandleController$1) + " "
                            : "";
                    String description = item.getDiscount().getDescription();
                    String descriptionLabel = description != null ? "(" + description + ")" : "";
                    String fullText = savedPhrase + descriptionLabel;
                    holder.discount.setText(fullText);
                    holder.discount.setVisibility(View.VISIBLE);
                    describe(holder.discount, fullText);
                }

                // image
                Activity context = this.activity;
                String thumbnailUrl = item.getThumbnailImageUrl();
                ImageView target = holder.getThumbnail();
                int drawable = SearchResultReceiver.setVisibility;
                loadImage(context, thumbnailUrl, target, drawable);

                describe(holder.getThumbnail(), item.getLabel() + " " + activity.getResources().getString(QueueItem.setExpandActivityOverflowButtonContentDescription));
                describe(holder.title, quantity + " " + label + " cards the amount is$" + item.getSingleItemPrice());
                describe(holder.getEditButton(), "Edit " + label + " Card");
                describe(holder.deleteButton, "Delete " + label + " Card");

                // Listeners are replaced on each bind, so a recycled holder reports the order it
                // now shows, captured in the final local order.
                holder.getEditButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The helper runs on the tapped view before the callback is told;
                        // setCallback must have been called first, or callback is null here.
                        invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class}, v);
                        // isDelete false marks an edit of this group.
                        callback.onSelected(false, order.getGroupNumber());
                    }
                });

                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class}, v);
                        // isDelete true marks a delete of this group.
                        callback.onSelected(true, order.getGroupNumber());
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 orders with extraCount 2 give 5 rows; null or 0 gives 3. The count does not
        // depend on pickupHours.size().
        return this.extraCount != null && this.extraCount > 0 ? orders.size() + this.extraCount : this.orders.size();
    }

    // loads the image at the given url into the target view through the shared view helper
    private static void loadImage(Context context, String url, ImageView target, int placeholder) {
        // Calls the helper's read overload taking Context, String, ImageView and int; invokeHelper
        // picks an overload by these exact parameter types.
        invokeHelper("read", new Class<?>[]{Context.class, String.class, ImageView.class, int.class},
                context, url, target, placeholder);
    }

    // hands a text for the view to the shared view helper
    private static void describe(View view, String text) {
        // The click listeners call the same helper method name with (View) alone, so the parameter
        // types decide which overload runs.
        invokeHelper("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{View.class, String.class},
                view, text);
    }

    // reads a static field of the shared view helper class
    private static Object helperField(String name) {
        try {
            // getField finds only public fields, and get(null) reads the field as static. Any
            // failure, checked or not, is rethrown unchanged through sneakyThrow.
            return ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16)).getField(name).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // calls a static method of the shared view helper class and rethrows what it threw
    private static Object invokeHelper(String name, Class<?>[] types, Object... args) {
        try {
            // Every call gets the class from beforeTextChanged.read with the same fixed arguments
            // and looks up the method again. Passing null as the target means the method must be
            // static.
            return ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16)).getMethod(name, types).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps what the helper throws in InvocationTargetException, so
            // rethrowing the cause gives callers the helper's own exception. Lookup errors that
            // have no cause are rethrown as they are.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, since the cast to T is
     * unchecked after erasure. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner rather than a static class because its constructor reads the adapter's activity; it
     * is built only through onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumbnail;
        private final TextView title;
        private final TextView receiverName;
        private final TextView deliveryDate;
        private final TextView discount;
        private final TextView price;
        private final ImageView deleteButton;
        private final ImageView editButton;
        private final CardView card;
        private final LinearLayout actions;


        public ViewHolder(View view) {
            super(view);

            // Each id must exist in the inflated layout with a matching view type, or findViewById
            // returns null or the assignment throws ClassCastException.
            this.thumbnail = view.findViewById(MediaMetadataCompat.getTrimPathOffset);
            this.title = view.findViewById(MediaMetadataCompat.getTrimPathStart);
            this.receiverName = view.findViewById(MediaMetadataCompat.setFillColor);
            this.deliveryDate = view.findViewById(MediaMetadataCompat.getTrimPathEnd);
            this.discount = view.findViewById(MediaMetadataCompat.setFillAlpha);
            this.price = view.findViewById(MediaMetadataCompat.setStrokeWidth);
            this.deleteButton = view.findViewById(MediaMetadataCompat.setStrokeColor);
            this.editButton = view.findViewById(MediaMetadataCompat.setTrimPathOffset);
            this.card = view.findViewById(MediaMetadataCompat.getLocalMatrix);
            this.actions = view.findViewById(MediaMetadataCompat.onActivityStopped);

            // Two public static fields of the helper are read and passed as String to its
            // read(Context, String, View[]). The first goes with title and price, the second with
            // receiver name, delivery date and discount, once per holder rather than once per
            // bind.
            Object titleStyle = helperField("MediaBrowserCompat$ItemReceiver");
            invokeHelper("read", new Class<?>[]{Context.class, String.class, View[].class},
                    activity, titleStyle, new View[]{title, price});
            Object detailStyle = helperField("MediaMetadataCompat");
            invokeHelper("read", new Class<?>[]{Context.class, String.class, View[].class},
                    activity, detailStyle, new View[]{receiverName, deliveryDate, discount});
        }

        public ImageView getEditButton() {
            return this.editButton;
        }

        public TextView getReceiverNameView() {
            return this.receiverName;
        }

        public ImageView getThumbnail() {
            return this.thumbnail;
        }

        public TextView getDeliveryDateView() {
            return this.deliveryDate;
        }
    }
}

/*
 * Binds gift-card headers from a getCondensedHeader list into rows, showing each card's last
 * digits and its remaining value. All margins and icon sizes come from the width and height given
 * to the constructor. ViewHolder sets sizing and both click handlers once, while binding sets
 * text, background, an accessibility description and text styles. Some resource strings are stored
 * encoded and are turned back into text by decodeString. Several steps call static members of
 * classes returned by beforeTextChanged.read through reflection, and failures are rethrown with
 * sneakyThrow.
 */
package o;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import o.setBitmap.ItemReceiver;
import o.setBitmap.MediaDescriptionCompat;
import o.setBitmap.QueueItem;
import o.setBitmap.SearchResultReceiver;

/**
 * Adapter that binds one row per gift-card header in the list, with margins and sizes scaled from
 * the width and height passed in.
 */
public class SavedGiftCardAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {
    /**
     * Key XORed with each byte by decodeString. Changing it breaks every resource string stored in
     * the "\"&*" form.
     */
    private static byte xorKey = -119;
    /**
     * Serves as the source of strings and drawables and as the host for the removal confirmation
     * dialog.
     */
    final Activity activity;
    /**
     * Held as passed in, so later changes to the caller's list change the row count and the header
     * looked up on a click.
     */
    private final ArrayList<getCondensedHeader> headers;
    /**
     * Receives the tapped header through IconCompatParcelizer on a row tap, and through
     * RemoteActionCompatParcelizer when a removal is confirmed.
     */
    intercepted listener;
    /**
     * Read again in every ViewHolder constructor to size icons and badges. Height feeds only
     * verticalGap.
     */
    int width;
    int height;


    /**
     * Computed once here from the constructor arguments, so assigning width or height later does
     * not change either gap.
     */
    private final int horizontalGap;
    private final int verticalGap;

    public SavedGiftCardAdapter(Activity activity, ArrayList<getCondensedHeader> headers, int width, int height, intercepted listeners) {
        this.activity = activity;
        this.headers = headers;
        this.listener = listeners;
        this.width = width;
        this.height = height;
        // Gaps are fractions of the given dimensions. For example, width 1000 gives a horizontal
        // gap of 24 and height 2000 gives a vertical gap of 17 (17.8 truncated).
        this.horizontalGap = (int) (((double) width) * 0.024);
        this.verticalGap = (int) (((double) height) * 0.0089);
    }

    @Override
    public int read() {
        // The row count comes from headers with no null check, although binding does check headers
        // for null.
        return headers.size();
    }


    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
        // The base class's create callback is forwarded to the typed createViewHolder.
        return createViewHolder(parent, viewType);
    }

    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching so the recycler can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(ItemReceiver.setCustomView, parent, false);
        // Each holder sizes its views and installs its click handlers in its own constructor, so
        // every new row pays that cost only once.
        return new ViewHolder(view);
    }


    /**
     * Looks up the row views once and applies all sizes, margins and click handlers at creation.
     * Binding only changes text, background and accessibility, so anything set here stays for the
     * life of a recycled row.
     */
    public class ViewHolder extends AsyncRequestQueue$Builder$1._1 {
        TextView titleText, valueText;
        ImageView badge, iconView, iconLeft, iconRight;
        LinearLayout container, footer;

        public ViewHolder(View view) {
            super(view);
            container = view.findViewById(MediaDescriptionCompat.readLong);
            badge = view.findViewById(MediaDescriptionCompat.access$1200);
            iconView = view.findViewById(MediaDescriptionCompat.CronetHttpStack);
            iconLeft = view.findViewById(MediaDescriptionCompat.access$900);
            iconRight = view.findViewById(MediaDescriptionCompat.access$1100);
            titleText = view.findViewById(MediaDescriptionCompat.NativeAssetPackStateUpdateListener);
            valueText = view.findViewById(MediaDescriptionCompat.determineFrom);
            footer =  view.findViewById(MediaDescriptionCompat.setEntityIfNonEmptyBody);


            // The left icon and badge start hidden and are still given sizes below, so showing
            // them later needs no new layout pass.
            iconLeft.setVisibility(View.GONE);
            badge.setVisibility(View.GONE);
            // Title text
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            // Each margin is twice a gap. With gaps of 24 and 17, the title sits 48 px in from the
            // left and 34 px down, and the value text below mirrors this with a 34 px bottom
            // margin.
            titleLayoutParams.setMargins(horizontalGap*2, verticalGap*2, 0,0);
            titleText.setLayoutParams(titleLayoutParams);

            // Value text
            LinearLayout.LayoutParams valueLayoutParams = (LinearLayout.LayoutParams) valueText.getLayoutParams();
            valueLayoutParams.setMargins(horizontalGap*2,0,0,verticalGap*2);
            valueText.setLayoutParams(valueLayoutParams);

            // Container layout
            LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            // A third of the gap on each side. A gap of 24 gives 8.
            containerLayoutParams.setMargins(horizontalGap/3,0 ,horizontalGap/3, 0);
            container.setLayoutParams(containerLayoutParams);


            // All icon units scale from width only, so icons keep their size when height changes.
            int iconSize = (int) (((double) width) * 0.038);
            // With width 1000, these come to 38, 55, 55 and 47 px after truncation.
            int sideIconSize = (int) (((double) width) * 0.055);
            int verticalUnit = (int) (((double) width) * 0.055);
            int horizontalUnit = (int) (((double) width) * 0.047);
            RelativeLayout.LayoutParams badgeParams = (RelativeLayout.LayoutParams) badge.getLayoutParams();
            // With width 1000, the badge is pushed 96 px in and sized 3*47 = 141 by 2*55 = 110 px.
            badgeParams.setMargins(4*horizontalGap, 0, 0, 0);
            badgeParams.width = (3*horizontalUnit);
            badgeParams.height = (2*verticalUnit);
            badge.setLayoutParams(badgeParams);

            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            // The icon gets verticalGap above and below and half a horizontal gap on the right.
            // Width 1000 and height 2000 give 17, 17 and 12 px.
            iconParams.setMargins(0, verticalGap, horizontalGap/2, verticalGap);
            iconParams.width = iconSize;
            iconParams.height = iconSize;
            iconView.setLayoutParams(iconParams);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iconLeft.getLayoutParams();
            layoutParams.width = sideIconSize;
            layoutParams.height = sideIconSize;
            iconLeft.setLayoutParams(layoutParams);
            // These margins are set after setLayoutParams on the same object, so they only take
            // effect on the next layout of iconLeft.
            layoutParams.setMargins(0, 0, 5*horizontalGap, 0);

            RelativeLayout.LayoutParams layoutParamsRight = (RelativeLayout.LayoutParams) iconRight.getLayoutParams();
            // Five horizontal gaps on the right, which is 120 px when width is 1000, keep the
            // right icon clear of the row edge.
            layoutParamsRight.setMargins(0, 0, 5*horizontalGap, 0);
            layoutParamsRight.width = sideIconSize;
            layoutParamsRight.height = sideIconSize;
            iconRight.setLayoutParams(layoutParamsRight);


            // INVISIBLE rather than GONE keeps the right icon's space, so rows stay aligned while
            // it is hidden.
            iconRight.setVisibility(View.INVISIBLE);


            // The header is looked up when the click happens, so a tap after the list changes
            // reports whatever header is at that position then.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the header at this holder's current adapter position, then calls the
                    // adapter's refresh hook.
                    listener.IconCompatParcelizer(headers.get(MediaBrowserCompat$MediaItem()));
                    SavedGiftCardAdapter.this.MediaBrowserCompat$CustomActionResultReceiver();
                }

            });


            iconRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Helper class resolved at runtime
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                .invoke(null, view);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the invoked method, so the cause is
                        // rethrown when present. Otherwise the reflection error itself is
                        // rethrown.
                        throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                    }
                    // Reached only if the reflective call above returned normally, because any
                    // failure there is rethrown out of onClick and no dialog is built.
                    String title = activity.getString(QueueItem.setThreshold);
                    // Strings with the "\"&*" prefix are stored encoded. The prefix is stripped
                    // before decoding, and plain strings are used as they are.
                    if (title.startsWith("\"&*")) {
                        title = decodeString(title.substring(3)).intern();
                    }
                    // Confirmation dialog. Only the confirming option tells the listener, and both
                    // options close the dialog.
                    AppAlertDialogFragment.IconCompatParcelizer(activity, "", title, "YES", "NO", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
                        @Override
                        public void IconCompatParcelizer(int option, Dialog dialog, String s) {
                            // Any option value other than these two leaves the dialog open and
                            // does not notify the listener.
                            if (option == setBitmap.MediaDescriptionCompat.Fragment$5) {
                                // The header is read when YES is pressed, not when the icon was
                                // tapped, so the position at confirm time decides which header is
                                // reported.
                                listener.RemoteActionCompatParcelizer(headers.get(MediaBrowserCompat$MediaItem()));
                                dialog.dismiss();
                            } else if (option == setBitmap.MediaDescriptionCompat.FragmentContainerView) {
                                dialog.dismiss();
                            }

                        }
                    });
                }
            });


        }
    }

    /**
     * Base64-decodes the input, then reverses the bytes while XORing each with xorKey. The last
     * input byte becomes the first output byte.
     */
    private String decodeString(String cipherText) {
        byte[] encryptedBytes = Base64.decode(cipherText, Base64.DEFAULT);
        // The output has the same byte count as the Base64-decoded input. UTF-8 decoding may then
        // yield fewer characters than bytes.
        byte[] decryptedBytes = new byte[encryptedBytes.length];
        for (int i = 0; i < encryptedBytes.length; i++) {
            // Output index i takes input index length-1-i. For decoded bytes [a, b, c] the result
            // is [c^k, b^k, a^k], where k is xorKey.
            decryptedBytes[i] = (byte) (encryptedBytes[encryptedBytes.length - i - 1] ^ xorKey);
        }
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    /**
     * The unchecked cast lets checked reflection exceptions leave onClick and binding without a
     * throws clause. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)", because the method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int position) {
        // The cast assumes every holder given to this adapter came from createViewHolder.
        RemoteActionCompatParcelizer((ViewHolder) holder, position);
    }

    public void RemoteActionCompatParcelizer(ViewHolder holder, int position) {


        // A null list or a null item leaves the row exactly as the recycler handed it over, so
        // stale text from an earlier row can remain.
        if (headers != null) {
            // A position at or beyond the list size throws IndexOutOfBoundsException here.
            getCondensedHeader item = headers.get(position);
            if (item != null) {
                if (item.getGiftCardDetails() != null) {

                    SavedGiftCard giftCards = item.getGiftCardDetails();
                    if (giftCards != null) {
                        // The title is the DefaultRetryPolicy string, a space and the last digits.
                        // For "1234567890" that ends in "7890". A null number clears the title to
                        // empty.
                        holder.titleText.setText(giftCards.getGiftCardNumber() != null ? (activity.getString(QueueItem.DefaultRetryPolicy) + " " + lastDigits(giftCards.getGiftCardNumber())) : "");
                        // Stays "0" without a currency when the balance is missing. Otherwise
                        // getAmount is read with no null check.
                        String balanceText = "0";
                        if (giftCards.getBalance() != null) {
                            // The currency label may be stored encoded like the dialog title and
                            // is decoded the same way.
                            String currency = activity.getString(QueueItem.ExecutorDelivery);
                            if (currency.startsWith("\"&*")) {
                                currency = decodeString(currency.substring(3)).intern();
                            }
                            // Shows balance minus amount to two decimals in the default locale.
                            // For example, 50 and 12.5 give "37.50".
                            balanceText = new StringBuilder().append(currency).append(" ").append(String.format("%.2f", giftCards.getBalance().doubleValue() - giftCards.getAmount().doubleValue())).toString();
                        }
                        // Reached only when the header has gift-card details, so rows without
                        // details keep whatever value text they had.
                        holder.valueText.setText(balanceText);
                    }
                }


                // The background is reset on every bind that has a non-null header, so recycled
                // rows do not keep a previous background.
                holder.container.setBackground(ContextCompat.getDrawable(activity, SearchResultReceiver.setTextSize));
                // Because the icon is made visible just above, the visibility check below always
                // takes its first branch.
                holder.iconView.setVisibility(View.VISIBLE);

                // Sets the spoken description of the row
                if (holder.iconView.getVisibility() == View.VISIBLE) {
                    // The pieces are joined with no separators: the fixed prefix, the
                    // QueueItem.equals string, the DefaultRetryPolicy string twice, and the value
                    // text as it stands after the balance step above.
                    String description = new StringBuilder().append("you have selected ").append(activity.getResources().getString(QueueItem.equals)).append(activity.getString(QueueItem.DefaultRetryPolicy)).append(activity.getString(QueueItem.DefaultRetryPolicy)).append(holder.valueText.getText().toString()).toString();
                    // Passes the container, the description, an empty string and false to a static
                    // method of the reflected class. A failure rethrows the underlying cause and
                    // aborts the bind.
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, holder.container, description, "", false);
                    } catch (Throwable e) {
                        throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                    }
                } else {
                    String description = new StringBuilder().append("Double tap to select").append(activity.getString(QueueItem.DefaultRetryPolicy)).append(holder.valueText.getText().toString()).toString();
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, holder.container, description, "", false);
                    } catch (Throwable e) {
                        throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                    }

                }


                // The style value is read from a static field on the reflected class and applied
                // to both text views.
                Object styleValue;
                try {
                    // A different class is used here than for the click and description calls. A
                    // failed field read is rethrown as it is, without unwrapping a cause.
                    styleValue = ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
                // Both text views get the same style value in this order: title, then value.
                View[] textViews = {holder.titleText, holder.valueText};
                // Applied on every bind, so recycled rows are restyled each time.
                try {
                    ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity, styleValue, textViews);
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }

    @Override
    public int read(int position) {
        // The base class's view type is kept, so all rows share one layout.
        return super.read(position);
    }

    @Override
    public long IconCompatParcelizer(int position) {
        // Item ids come from the base class unchanged.
        return super.IconCompatParcelizer(position);
    }


    private String lastDigits(String cardNumber) {
        // Exactly three characters are returned whole. Longer numbers give their last four
        // characters, and shorter ones return null, which the title text then concatenates as
        // "null".
        if (cardNumber.length() == 3)
            return cardNumber;
        else if (cardNumber.length() > 3) {
            // For "12345678" the substring starts at index 4 and gives "5678". A four-character
            // number comes back whole.
            return cardNumber.substring(cardNumber.length() - 4);
        } else {
            return null;
        }
    }


}

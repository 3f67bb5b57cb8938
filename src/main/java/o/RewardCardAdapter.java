/*
 * Shows a list of RewardItemConfig entries as price cards in a RecyclerView. onCreateViewHolder
 * inflates a row, and its holder sizes the views from itemWidth and readValue. onBindViewHolder
 * then fills the holder through read, which styles and words the price button according to limit
 * and attaches a click listener. The same limit test runs again when the button is tapped. Only
 * then is the event reported and the context, which must be an Activity implementing setExpiresIn,
 * told about the item. Failures from the reflective helper calls leave through sneakyThrow without
 * being wrapped.
 */
package o;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Html;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.RewardItemConfig;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Binds each item of the list to one card row. Each card shows a title, a description, an optional
 * expiry line, a thumbnail and a price button. The button's look depends on whether the price is
 * within the limit.
 */
public class RewardCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for resources, colors and the reflective helpers. Click handling casts it to Activity
     * and to setExpiresIn.
     */
    private Context context;
    /**
     * Kept by reference and may be null, in which case the adapter reports no rows.
     */
    private List<RewardItemConfig> items;
    /**
     * Applied to the title and to the price button.
     */
    private Typeface titleTypeface;
    /**
     * Applied to the description and to the expiry line.
     */
    private Typeface bodyTypeface;
    /**
     * Horizontal base size. The holder derives its side margins and the thumbnail width from it.
     */
    private int itemWidth;
    /**
     * Vertical base size. The holder derives its vertical margins, the button and footer heights,
     * and the thumbnail height from it.
     */
    private int readValue;
    /**
     * Integer threshold. It is compared with the truncated price at bind time and again on every
     * tap.
     */
    private int limit;
    /**
     * Unit word placed after the bold price. It may be null.
     */
    private String unit;
    /**
     * Holds the Bitmap of the most recently bound item that had one. Each such bind overwrites it,
     * and binds without a bitmap leave it unchanged.
     */
    private Bitmap lastImageUrl;

    /**
     * write XORs every byte it produces with this one key.
     */
    private static byte xorKey = -0x77;
    private static int sessionCounter = 1;
    private static int tempIndex = 0;

    /**
     * Adapter hook that delegates to the typed factory below, so the holder class is chosen in one
     * place.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return IconCompatParcelizer(viewGroup, i);
    }

    /**
     * Adapter hook whose cast holds only because the factory above always creates
     * CustomActionResultReceiver holders.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _1, int i) {
        read((CustomActionResultReceiver) _1, i);
    }

    /**
     * The width and the readValue size are fixed at construction, because the holders read them to
     * size their views. Changing them later affects only holders created after the change.
     */
    public RewardCardAdapter(Context context, List<RewardItemConfig> list, Typeface typeface, Typeface typeface2, int i, int i2, int i3, String str) {
        // Nothing is copied: the list, typefaces and sizes are stored exactly as given.
        this.items = list;
        this.context = context;
        this.titleTypeface = typeface;
        this.bodyTypeface = typeface2;
        this.itemWidth = i;
        this.readValue = i2;
        this.limit = i3;
        this.unit = str;
    }

    /**
     * Inflates the row without attaching it to the parent, as RecyclerView expects. The holder's
     * constructor then looks up and sizes the child views.
     */
    public CustomActionResultReceiver IconCompatParcelizer(ViewGroup viewGroup, int i) {
        return new CustomActionResultReceiver(LayoutInflater.from(viewGroup.getContext()).inflate(setVendorEtxRef.ItemReceiver.setPadding, viewGroup, false));
    }

    /**
     * Fills one holder for the item at position i. Every branch sets both visibility and content,
     * so a recycled holder never keeps another item's state.
     */
    public void read(final CustomActionResultReceiver customActionResultReceiver, final int i) {
        // The click listener below captures this item. The title and the click report instead
        // fetch items again by position from the current list.
        final RewardItemConfig getvalidminutes = this.items.get(i);
        customActionResultReceiver.titleView.setText(this.items.get(i).getLabel());
        customActionResultReceiver.titleView.setTypeface(this.titleTypeface);
        customActionResultReceiver.descriptionView.setTypeface(this.bodyTypeface);
        customActionResultReceiver.expiresView.setTypeface(this.bodyTypeface);
        // PlaybackStateCompat$CustomAction is the price button, and it shares the title typeface.
        customActionResultReceiver.PlaybackStateCompat$CustomAction.setTypeface(this.titleTypeface);
        // The tag carries the raw price string on the button, apart from the HTML text it shows.
        customActionResultReceiver.PlaybackStateCompat$CustomAction.setTag(getvalidminutes.getPrice());
        // For example, an expiration of 30 gives "Expires after 30 days". Any non-null value is
        // shown.
        if (getvalidminutes.getExpirationDays() != null) {
            customActionResultReceiver.expiresView.setText("Expires after " + getvalidminutes.getExpirationDays() + " days");
            customActionResultReceiver.expiresView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE: the row keeps its height whether or not
            // an expiry is shown.
            customActionResultReceiver.expiresView.setVisibility(View.INVISIBLE);
            int i3 = sessionCounter + 121;
            tempIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        customActionResultReceiver.descriptionView.setText(getvalidminutes.getDescription());
        // Without a bitmap, a fixed drawable resource is shown, and lastImageUrl keeps its earlier
        // value.
        if (getvalidminutes.getImgThumbnailBitMap() == null) {
            int i5 = sessionCounter + 53;
            tempIndex = i5 % 128;
            if (i5 % 2 != 0) {
                customActionResultReceiver.ParcelableVolumeInfo.setImageResource(setVendorEtxRef.SearchResultReceiver.setDropDownHorizontalOffset);
                int i7 = 13 / 0;
            } else {
                customActionResultReceiver.ParcelableVolumeInfo.setImageResource(setVendorEtxRef.SearchResultReceiver.setDropDownHorizontalOffset);
            }
        } else {
            // The thumbnail is passed on together with the context and the
            // ImageView, which then loads it into the view.
            this.lastImageUrl = getvalidminutes.getImgThumbnailBitMap();
            try {
                Object[] objArr = new Object[3];
                // The array is filled so that the order context, Bitmap, ImageView matches the
                // parameter types passed to getMethod.
                objArr[2] = customActionResultReceiver.ParcelableVolumeInfo;
                objArr[1] = this.lastImageUrl;
                objArr[0] = this.context;
                ((Class) beforeTextChanged.read(126 - KeyEvent.getDeadChar(0, 0), (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6423), 64 - AndroidCharacter.getMirror('0'))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Context.class, Bitmap.class, ImageView.class}).invoke((Object) null, objArr);
            } catch (Throwable th) {
                // Reflection wraps failures of the called method, so its cause is rethrown to
                // surface the real error rather than the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
        }
        // This plain price text is temporary. The setText with the HTML string further down
        // replaces it on every path.
        customActionResultReceiver.PlaybackStateCompat$CustomAction.setText(getvalidminutes.getPrice());
        // The price must parse as a number. A non-numeric string throws NumberFormatException here
        // and aborts the bind.
        Double valueOf = Double.valueOf(Double.parseDouble(getvalidminutes.getPrice()));
        String str = "";
        int priceColor = ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner);
        // The comparison uses the truncated integer part. With a limit of 10, a price of "10.9"
        // counts as within the limit and "11" is over it.
        if (valueOf == null || valueOf.intValue() > this.limit) {
            // Over-limit buttons get the Keep text color and the setSupportImageTintMode
            // background.
            customActionResultReceiver.PlaybackStateCompat$CustomAction.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.Keep));
            customActionResultReceiver.PlaybackStateCompat$CustomAction.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setSupportImageTintMode);
            String str3 = this.unit;
            if (str3 != null) {
                int i8 = tempIndex + 13;
                sessionCounter = i8 % 128;
                int i9 = i8 % 2;
                // This is the unit with its last character dropped, used as the singular form. For
                // example, "coins" becomes "coin". An empty unit would make this throw.
                String substring = str3.substring(0, str3.length() - 1);
                // Resource strings starting with "&* carry an encoded value after the prefix
                if (getvalidminutes == null || getvalidminutes.getPrice() == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("<b> </b> ");
                    sb.append(this.unit);
                    sb.append(" ");
                    String string = this.context.getString(setVendorEtxRef.QueueItem.createConnection);
                    // Three characters, the quote, & and *, are removed before write decodes the
                    // rest, and the decoded text is interned. Strings without that prefix are
                    // appended unchanged. The same step repeats in each wording below.
                    sb.append(string.startsWith("\"&*") ? write(string.substring(3)).intern() : string);
                    str = sb.toString();
                    int i10 = tempIndex + 73;
                    sessionCounter = i10 % 128;
                    int i11 = i10 % 2;
                } else {
                    // The singular form is used only when the price is at most 1 and the unit ends
                    // in s or S. For example, a price of "1" with "coins" gives "<b>1</b> coin". A
                    // price of "2" keeps "coins".
                    if (valueOf.intValue() <= 1) {
                        if (this.unit.endsWith("s") || this.unit.endsWith("S")) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("<b>");
                            sb2.append(getvalidminutes.getPrice());
                            sb2.append("</b> ");
                            sb2.append(substring);
                            sb2.append(" ");
                            String string = this.context.getString(setVendorEtxRef.QueueItem.createConnection);
                            sb2.append(string.startsWith("\"&*") ? write(string.substring(3)).intern() : string);
                            str = sb2.toString();
                        } else {
                            // Units without a trailing s or S stay as given even for a price of 1.
                            // For example, "1" with "gold" gives "<b>1</b> gold" followed by the
                            // resource text.
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append("<b>");
                            sb3.append(getvalidminutes.getPrice());
                            sb3.append("</b> ");
                            sb3.append(this.unit);
                            sb3.append(" ");
                            String string2 = this.context.getString(setVendorEtxRef.QueueItem.createConnection);
                            sb3.append(string2.startsWith("\"&*") ? write(string2.substring(3)).intern() : string2);
                            str = sb3.toString();
                        }
                    } else {
                        // In the over-limit wording, the resource text always comes last, after
                        // the unit and one space. For example, "5" with "coins" gives "<b>5</b>
                        // coins " followed by that text.
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("<b>");
                        sb4.append(getvalidminutes.getPrice());
                        sb4.append("</b> ");
                        sb4.append(this.unit);
                        sb4.append(" ");
                        String string3 = this.context.getString(setVendorEtxRef.QueueItem.createConnection);
                        sb4.append(string3.startsWith("\"&*") ? write(string3.substring(3)).intern() : string3);
                        str = sb4.toString();
                    }
                }
            }
        } else {
            // Within-limit buttons get the MediaMetadataCompat text color and the
            // setCheckMarkDrawable background.
            customActionResultReceiver.PlaybackStateCompat$CustomAction.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            customActionResultReceiver.PlaybackStateCompat$CustomAction.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setCheckMarkDrawable);
            String str5 = this.unit;
            if (str5 != null) {
                int i11 = sessionCounter + 3;
                tempIndex = i11 % 128;
                String substring2;
                if (i11 % 2 != 0) {
                    substring2 = str5.substring(0, str5.length() / 0);
                } else {
                    substring2 = str5.substring(0, str5.length() - 1);
                }
                // In the within-limit case, the prefix string comes first and the bold price
                // follows, the reverse of the over-limit wording.
                if (getvalidminutes == null || getvalidminutes.getPrice() == null) {
                    str = this.context.getString(setVendorEtxRef.QueueItem.HurlStack$UrlRewriter) + "<b></b> " + this.unit;
                } else if (valueOf.intValue() <= 1) {
                    // The same truncated test picks the singular form. For example, a price of
                    // "0.5" truncates to 0, so with "coins" it yields the prefix text, a space and
                    // "<b>0.5</b> coin".
                    if (this.unit.endsWith("s") || this.unit.endsWith("S")) {
                        str = this.context.getString(setVendorEtxRef.QueueItem.HurlStack$UrlRewriter) + " " + "<b>" + getvalidminutes.getPrice() + "</b> " + substring2;
                    } else {
                        str = this.context.getString(setVendorEtxRef.QueueItem.HurlStack$UrlRewriter) + " " + "<b>" + getvalidminutes.getPrice() + "</b> " + this.unit;
                    }
                } else {
                    // For example, a price of "3" with "coins" gives the prefix text, a space and
                    // "<b>3</b> coins", with nothing after the unit.
                    str = this.context.getString(setVendorEtxRef.QueueItem.HurlStack$UrlRewriter) + " " + "<b>" + getvalidminutes.getPrice() + "</b> " + this.unit;
                }
            }
            if (!String.valueOf(priceColor).equals("@0")) {
                customActionResultReceiver.PlaybackStateCompat$CustomAction.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setCheckMarkDrawable);
                customActionResultReceiver.PlaybackStateCompat$CustomAction.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
            } else {
                int i13 = sessionCounter + 53;
                tempIndex = i13 % 128;
                if (i13 % 2 != 0) {
                    customActionResultReceiver.PlaybackStateCompat$CustomAction.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setSupportImageTintMode);
                    customActionResultReceiver.PlaybackStateCompat$CustomAction.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.Keep));
                    int i14 = 56 / 0;
                } else {
                    customActionResultReceiver.PlaybackStateCompat$CustomAction.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setSupportImageTintMode);
                    customActionResultReceiver.PlaybackStateCompat$CustomAction.setTextColor(ContextCompat.getColor(this.context, setVendorEtxRef.CustomActionResultReceiver.Keep));
                }
            }
        }
        // The text is parsed as HTML, so the <b> tags render as bold. When the unit is null, str
        // stays empty and the button shows no text.
        customActionResultReceiver.PlaybackStateCompat$CustomAction.setText(Html.fromHtml(str));
        // The listener captures this row's item and position at bind time. A recycled holder is
        // re-bound, and its listener replaced, on the next bind.
        customActionResultReceiver.PlaybackStateCompat$CustomAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The clicked view goes to a static helper before any price check, so this
                    // call runs even for over-limit rows.
                    Object[] objArr = {view};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) beforeTextChanged.read(127 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (6423 - KeyEvent.normalizeMetaState(0)), 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class}).invoke((Object) null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(th);
                }
                // The button is disabled right away, so a repeated tap cannot start the action
                // twice. It stays disabled until the row is bound again.
                customActionResultReceiver.PlaybackStateCompat$CustomAction.setClickable(false);
                // The price is parsed again from the captured item, not from the button tag. A
                // non-numeric price throws NumberFormatException inside onClick.
                if (getvalidminutes.getPrice() != null) {
                    Double valueOf = Double.valueOf(Double.parseDouble(getvalidminutes.getPrice()));
                    // This repeats the same truncated-integer limit check as the bind. Only prices
                    // within the limit are reported and passed on.
                    if (valueOf != null && valueOf.intValue() <= RewardCardAdapter.this.limit) {
                        // The event report casts the context to Activity, and the host call casts
                        // it to setExpiresIn. A context that is not both types therefore throws
                        // ClassCastException on a within-limit tap.
                        RewardCardAdapter nGetnumframesscanned = RewardCardAdapter.this;
                        // The event is reported with the clicked item's label before the host is
                        // notified.
                        nGetnumframesscanned.MediaBrowserCompat$CustomActionResultReceiver(nGetnumframesscanned.context.getResources().getString(setVendorEtxRef.QueueItem.access$1100), RewardCardAdapter.this.items.get(i).getLabel());
                        ((setExpiresIn) RewardCardAdapter.this.context).IconCompatParcelizer(getvalidminutes, i, customActionResultReceiver);
                    }
                }
            }
        });
    }

    /**
     * Replaces the whole list and then asks the adapter to refresh. The new list is stored as
     * given, so later changes to it show up in this adapter.
     */
    public void IconCompatParcelizer(List<RewardItemConfig> list) {
        this.items = list;
        // Every visible row is bound again. Since setOnClickListener makes a view clickable,
        // buttons disabled by an earlier tap become tappable again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        List<RewardItemConfig> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Holder that looks up the row's views once and sizes them in proportion to the adapter's
     * itemWidth and readValue.
     */
    public class CustomActionResultReceiver extends RecyclerView.ViewHolder {
        /**
         * Description text, set from the item on every bind.
         */
        private TextView descriptionView;
        /**
         * Expiry line, switched between VISIBLE and INVISIBLE on every bind.
         */
        private TextView expiresView;
        /**
         * Footer row. Its height and side insets are set once, in the constructor.
         */
        private LinearLayout footerLayout;
        /**
         * Price button. It is public, and on a tap it reaches the host along with the holder.
         */
        public TextView PlaybackStateCompat$CustomAction;
        /**
         * Thumbnail view. Field initializers run after super(view), so itemView is already set
         * when this lookup runs.
         */
        public ImageView ParcelableVolumeInfo = ((ImageView) this.itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.getHeaders));
        /**
         * Title text, looked up in the same way as the thumbnail.
         */
        private TextView titleView = ((TextView) this.itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.newArray));

        public CustomActionResultReceiver(View view) {
            super(view);
            this.descriptionView = (TextView) this.itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzci);
            this.expiresView = (TextView) this.itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzaj);
            this.PlaybackStateCompat$CustomAction = (TextView) this.itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdp);
            // Card container. Its margins are set from the derived units below.
            RelativeLayout relativeLayout = (RelativeLayout) this.itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.allowsFacebookLiteAuth);
            this.footerLayout = (LinearLayout) this.itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.onAuthError);
            // The margins scale with the stored sizes. For example, an itemWidth of 1080 gives 16
            // horizontally (1080 × 0.0153 = 16.5, truncated), and a readValue of 1920 gives 17
            // vertically (1920 × 0.0089 = 17.1).
            int i = (int) (((double) RewardCardAdapter.this.itemWidth) * 0.0153d);
            int i2 = (int) (((double) RewardCardAdapter.this.readValue) * 0.0089d);
            // The card's parent params must be this GridLayoutManager type, or the cast throws at
            // holder creation.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.setMargins(i, i2, i, i2);
            relativeLayout.setLayoutParams(layoutParams);
            // The button's params are cast to RelativeLayout.LayoutParams, so its parent in the
            // layout must be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.PlaybackStateCompat$CustomAction.getLayoutParams();
            // The button height is 7 vertical units. In the example above, 17 × 7 = 119.
            layoutParams2.height = i2 * 7;
            this.PlaybackStateCompat$CustomAction.setLayoutParams(layoutParams2);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.footerLayout.getLayoutParams();
            int i3 = i * 3;
            layoutParams3.setMargins(i3, 0, i3, 0);
            // The footer is 17 vertical units tall (289 in the example) and inset by 3 horizontal
            // units (48) on each side.
            layoutParams3.height = i2 * 17;
            this.footerLayout.setLayoutParams(layoutParams3);
            // The thumbnail is 15% of each dimension. In the example, 1080 × 0.15 = 162 wide and
            // 1920 × 0.15 = 288 tall.
            int i4 = (int) (((double) RewardCardAdapter.this.itemWidth) * 0.15d);
            int i5 = (int) (((double) RewardCardAdapter.this.readValue) * 0.15d);
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) this.ParcelableVolumeInfo.getLayoutParams();
            // The side margins are 5 horizontal units, which is 80 in the example (16 × 5).
            int i6 = i * 5;
            layoutParams4.setMargins(i6, 0, i6, 0);
            layoutParams4.width = i4;
            layoutParams4.height = i5;
            this.ParcelableVolumeInfo.setLayoutParams(layoutParams4);
        }
    }

    /**
     * Reports an event for the host Activity with the code 5. Null arguments are replaced by
     * "clicked" and "label", so the receiver never gets null. The context must be an Activity, or
     * the cast throws.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(String str, String str2) {
        try {
            // The int 5 is boxed into the array and matches the Integer.TYPE parameter when invoke
            // unboxes it.
            Object[] objArr = {(Activity) this.context, 5, str == null ? "clicked" : str, str2 == null ? "label" : str2};
            float complexToFloat = TypedValue.complexToFloat(0);
            ((Class) beforeTextChanged.read(126 - ExpandableListView.getPackedPositionGroup(0L), (char) (6422 - ExpandableListView.getPackedPositionChild(0L)), (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 16)).getMethod("IconCompatParcelizer", new Class[]{Activity.class, Integer.TYPE, String.class, String.class}).invoke((Object) null, objArr);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key
    private String write(String str) {
        // Flag 0 is Base64.DEFAULT, the standard alphabet with padding. Malformed input throws
        // IllegalArgumentException.
        byte[] decode = Base64.decode(str, 0);
        // The output has exactly as many bytes as were decoded.
        byte[] bArr = new byte[decode.length];
        int i = 0;
        // For example, decoded bytes a, b, c become c^k, b^k, a^k, where k is xorKey.
        while (i < decode.length) {
            // Output index i takes the byte at the mirrored position from the end, so the reversal
            // and the XOR happen in a single pass.
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ xorKey);
            i++;
        }
        // The result is read as UTF-8, so the key must yield valid UTF-8 bytes or replacement
        // characters appear.
        return new String(bArr, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast is erased at runtime. Checked exceptions therefore pass through
        // without a declaration. The return type only lets callers write "throw sneakyThrow(...)",
        // which is never actually reached.
        throw (T) throwable;
    }
}

/*
 * Shows a list of saved card entries as rows, each labelled with a prefix string and the last
 * digits of a credit or gift card number, depending on the display type. The constructor scales
 * all margins and icon sizes from the given width and height. ItemHolder applies these sizes when
 * a row is built and wires the click handlers. The bind method then fills in the text, the
 * highlight and the accessibility text for each position. A row click stores the chosen position
 * and token, tells the listener and calls a refresh method, and the stored token decides which row
 * is drawn as selected on the next bind.
 */
package o;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class CardAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {

    private ArrayList<getCondensedHeader> headers;
    private Activity activity;
    /**
     * Starts at -1 unless the caller passes a position, and is overwritten by row clicks and by a
     * confirmed gift icon dialog.
     */
    private int selectedPosition = -1;
    private intercepted listener;
    /**
     * Compared with each entry's credit card token during binding. It must be non-null there, or
     * equals throws and the bind method rethrows the error.
     */
    private String selectedToken;
    /**
     * Value 1 labels rows from the credit card number, and value 2 labels them from gift card
     * details. Any other value leaves the label text as inflated.
     */
    private int displayType;

     /**
      * Base sizes in pixels from which every margin and icon size below is derived as a fraction.
      */
     int width ;
     int height ;

     private int bigGap;
     private int topPadding;
     private int smallPadding;
     private int heightMargin;
     private int sideMargin;
     private int verticalMargin;
     private int spacing;
     private int itemMargin;

    public CardAdapter(final Activity activity, final ArrayList<getCondensedHeader> headers, int width, int height, final int viewType, final int selectedPosition, final intercepted listener, final String selectedToken) {
        this.activity = activity;
        this.headers = headers;
        this.displayType = viewType;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
        this.selectedToken = selectedToken;
        this.width = width;
        this.height = height;

        // Casts truncate the results. For example, with width 1080 and height 1920: bigGap 140,
        // smallPadding 27, heightMargin 28, sideMargin 25, verticalMargin 17, spacing 64.
        bigGap = (int) (0.13*width);
        topPadding = bigGap ;
        smallPadding =  (int) (0.025*width);
         heightMargin = (int) (0.0149*height);
         sideMargin = (int) (0.024*width);
         verticalMargin = (int) (0.0089*height);
         spacing = (int) (0.06* width);
         itemMargin = spacing;


    }

    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
        // Every holder comes from createHolder, so the cast in the bind override below always
        // finds an ItemHolder.
        return createHolder(parent, viewType);
    }

    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int position) {
        RemoteActionCompatParcelizer((ItemHolder) holder, position);
    }

    /**
     * Inflating with attachToRoot false applies the parent's layout params without adding the row
     * to the parent here.
     */
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        View v = LayoutInflater.from(parent.getContext())
                .inflate(setBitmap.ItemReceiver.setCustomView, parent, false);
        // The holder constructor resizes the views and sets the click listeners once per inflated
        // row, not once per bind.
        ItemHolder cvh = new ItemHolder(v);
        return cvh;
    }

    /**
     * Holds the views of one card row.
     */
    public class ItemHolder extends AsyncRequestQueue$Builder$1._1 {

        TextView label;
        ImageView leftIcon;
        ImageView selectedIcon;
        ImageView checkmark;
        ImageView giftIcon;
        LinearLayout container;
        LinearLayout wrapper;

        TextView hiddenText;

        public ItemHolder(View itemView) {
            super(itemView);

            this.container = (LinearLayout) itemView.findViewById(setBitmap.MediaDescriptionCompat.readLong);

            this.leftIcon = (ImageView) itemView.findViewById(setBitmap.MediaDescriptionCompat.access$1200);
            this.selectedIcon = (ImageView) itemView.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack);
            this.checkmark = (ImageView) itemView.findViewById(setBitmap.MediaDescriptionCompat.access$900);
            this.giftIcon = (ImageView) itemView.findViewById(setBitmap.MediaDescriptionCompat.access$1100);
            this.hiddenText = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.NativeAssetPackStateUpdateListener);
            this.label = (TextView) itemView.findViewById(setBitmap.MediaDescriptionCompat.determineFrom);
            this.wrapper = (LinearLayout) itemView.findViewById(setBitmap.MediaDescriptionCompat.setEntityIfNonEmptyBody);
            // These start hidden. The bind method makes the gift and selected icons visible again
            // as needed.
            this.checkmark.setVisibility(ImageView.GONE);
            this.leftIcon.setVisibility(ImageView.GONE);
            this.hiddenText.setVisibility(TextView.GONE);

            LinearLayout.LayoutParams textLP = (LinearLayout.LayoutParams ) label.getLayoutParams();
            // With sideMargin 25 and verticalMargin 17, the label gets a left margin of 50 and top
            // and bottom margins of 34. The container's side margins are 25/3 = 8.
            textLP.setMargins(sideMargin*2, verticalMargin*2, 0, verticalMargin*2);
            label.setLayoutParams(textLP);

            LinearLayout.LayoutParams containerLP = (LinearLayout.LayoutParams ) container.getLayoutParams();
            containerLP.setMargins(sideMargin/3, 0, sideMargin/3, 0);
            container.setLayoutParams(containerLP);


            // With width 1080: target 41, checkTarget and giftTarget 59, leftTarget 50, so the
            // left icon becomes 150 wide and 118 high.
            int target = (int) (width*0.038 );
            int checkTarget = (int) (width*0.055 );

            int giftTarget = (int) (width*0.055 );

            int leftTarget = (int) (width*0.047);

            RelativeLayout.LayoutParams leftLP = (RelativeLayout.LayoutParams)leftIcon.getLayoutParams();
            leftLP.setMargins(sideMargin*4, 0, 0, 0 );
            leftLP.width =  leftTarget*3;
            leftLP.height = 2*giftTarget;
            leftIcon.setLayoutParams(leftLP);

            RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) selectedIcon.getLayoutParams();
            layoutparams.setMargins(0, verticalMargin, sideMargin/2, verticalMargin );
            layoutparams.width = target;
            layoutparams.height = target;
            selectedIcon.setLayoutParams(layoutparams);

            RelativeLayout.LayoutParams checkLP = (RelativeLayout.LayoutParams) checkmark.getLayoutParams();
            checkLP.width = checkTarget;
            checkLP.height= checkTarget;
            checkmark.setLayoutParams(checkLP);
            // The margins are set on the same params object already passed to the checkmark.
            checkLP.setMargins(0,0, sideMargin*5, 0);

            RelativeLayout.LayoutParams giftLP = (RelativeLayout.LayoutParams) giftIcon.getLayoutParams();
            giftLP.setMargins(0,0, sideMargin*5, 0);
            giftLP.width = checkTarget;
            giftLP.height= checkTarget;
            giftIcon.setLayoutParams(giftLP);


            this.container.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The holder's current position is read at click time rather than stored at
                    // bind, so the row indexes the right entry after it is recycled. The token
                    // stored here drives the selected highlight in the bind method.
                    CardAdapter.this.selectedPosition = ItemHolder.this.MediaBrowserCompat$MediaItem();
                    CardAdapter.this.selectedToken = headers.get(ItemHolder.this.MediaBrowserCompat$MediaItem()).getCreditCardToken();
                    listener.IconCompatParcelizer(headers.get(ItemHolder.this.MediaBrowserCompat$MediaItem()));
                    CardAdapter.this.MediaBrowserCompat$CustomActionResultReceiver();
                }

            });

            // INVISIBLE keeps the icon's space in the layout, so rows line up whether or not the
            // icon shows. Type 2 binding shows it only for entries with gift card details.
            this.giftIcon.setVisibility(View.INVISIBLE);

            // Calls a reflective static method with the tapped view, then shows a YES/NO dialog
            // built from a string resource.
            this.giftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // helper classes are resolved at runtime
                        try {
                            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                    .invoke(null, v);
                        } catch (Throwable e) {
                            // A reflective invoke wraps the called method's exception, so the
                            // cause is thrown to pass on the original error. The outer catch turns
                            // it into an unchecked throw.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String title = "";
                        String message = ( activity.getString(setBitmap.QueueItem.setThreshold));
                        // resource strings with this prefix are stored encoded
                        if (message.startsWith("\"&*")) {
                            // Only a message starting with the three-character marker is decoded,
                            // after the marker is cut off. Any other message is shown as it is.
                            message = decode(message.substring(3)).intern();
                        }
                        AppAlertDialogFragment.IconCompatParcelizer(activity, title, message, "YES", "NO", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new AlertDialogButtonListener() {
                            @Override
                            public void IconCompatParcelizer(int resultCode, final Dialog dialog, String jsonObject) {
                                // On the first result code, the position is stored and the entry
                                // goes to the listener's RemoteActionCompatParcelizer. Unlike a
                                // row click, selectedToken is left unchanged. Any result code
                                // other than these two leaves the dialog open.
                                if (resultCode == setBitmap.MediaDescriptionCompat.Fragment$5) {
                                    CardAdapter.this.selectedPosition = ItemHolder.this.MediaBrowserCompat$MediaItem();
                                    listener.RemoteActionCompatParcelizer(headers.get(ItemHolder.this.MediaBrowserCompat$MediaItem()));
                                    dialog.dismiss();
                                } else if (resultCode == setBitmap.MediaDescriptionCompat.FragmentContainerView) {
                                    dialog.dismiss();
                                }
                            }

                        });
                    } catch (Throwable t) {
                        throw CardAdapter.<RuntimeException>rethrow(t);
                    }


                }

                // Base64-decodes with flag 0, which is the default, and reverses the byte order
                // while XORing each byte with -119. For three bytes, result[0] is data[2] ^ -119,
                // and result[2] is data[0] ^ -119. The bytes are then read as UTF-8.
                private String decode(String encoded) {
                    byte[] data = Base64.decode(encoded, 0);
                    byte[] result = new byte[data.length];
                    for (int i = 0; i < data.length; i++) {
                        result[i] = (byte) (data[data.length - i - 1] ^ -119);
                    }
                    return new String(result, StandardCharsets.UTF_8);
                }
            });

        }

    }


    /**
     * Use the Array List of cards for the size of the RecyclerView
     */

    @Override
    public int read() {
        // Reads headers without a null check, unlike the bind method, so headers must be non-null
        // when this is called.
        return headers.size();
    }

    @Override
    public int read(int position) {
        // Both of these overrides only defer to the base class.
        return super.read(position);
    }

    @Override
    public long IconCompatParcelizer(int position) {
        return super.IconCompatParcelizer(position);
    }

    /**
     * Use interaction with the Views in the View Holder
     */

    public void RemoteActionCompatParcelizer(ItemHolder holder, int position) {
        // Any Throwable, including ones unwrapped from reflective calls, leaves through rethrow
        // unchanged and without being wrapped.
        try {
        if (headers == null) {
            // A null list or a null entry returns early, so the row keeps whatever text, icons and
            // background an earlier bind gave it.
            return;
        } else {
            getCondensedHeader condensedHeader = headers.get(position);
            SavedGiftCard giftCard = null;
            if (condensedHeader == null) {
                return;
            } else {
                if(this.displayType==1) {
                    holder.label.setText(activity.getString(setBitmap.QueueItem.DefaultRetryPolicy) + " " + lastFour(condensedHeader.getCreditCardNumber()));
                    holder.label.setTextColor(ContextCompat.getColor(activity, setBitmap.write.RemoteActionCompatParcelizer));
                }
                else if(this.displayType==2) {
                     // giftCard is only assigned on this branch. A gift card with a null number
                     // gets an empty label, but its gift icon is still shown.
                     giftCard = condensedHeader.getGiftCardDetails();
                    if(giftCard!=null){
                        String number = "";
                        if(giftCard.getGiftCardNumber()!=null){
                            number = activity.getString(setBitmap.QueueItem.DefaultRetryPolicy) + " " + lastFour(giftCard.getGiftCardNumber());
                        }
                        holder.label.setText(number);
                        holder.giftIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.label.setText("");
                        holder.giftIcon.setVisibility(View.INVISIBLE);
                    }
                }



                // The highlight depends on token equality, not on selectedPosition, so every entry
                // whose token matches the stored one is drawn as selected.
                if (this.selectedToken.equals(condensedHeader.getCreditCardToken())) {
                    int selectedBackground = setBitmap.SearchResultReceiver.setTextSize;
                    Drawable background = ContextCompat.getDrawable(activity, selectedBackground);
                    holder.container.setBackground(background);
                    holder.selectedIcon.setVisibility(ImageView.VISIBLE);
                }

                else {
                    // Types 1, 2 and any other type all use this same unselected drawable.
                    int selectedBackground = setBitmap.SearchResultReceiver.MediaMetadataCompat;

                    if(this.displayType==1) {
                        selectedBackground=setBitmap.SearchResultReceiver.MediaMetadataCompat;
                    } else if(this.displayType==2) {
                        selectedBackground=setBitmap.SearchResultReceiver.MediaMetadataCompat;
                    }

                    Drawable background = ContextCompat.getDrawable(activity, selectedBackground);
                    holder.container.setBackground(background);
                    holder.selectedIcon.setVisibility(ImageView.GONE);
                }

                //accessibility support

                if (holder.selectedIcon.getVisibility() == View.VISIBLE) {
                    String description = "you have selected " + activity.getResources().getString(setBitmap.QueueItem.hasAttemptRemaining) + "" + activity.getString(setBitmap.QueueItem.DefaultRetryPolicy) + activity.getString(setBitmap.QueueItem.DefaultRetryPolicy) + holder.label.getText().toString();
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, holder.container, description, "", false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String description = "Double tap to select" + activity.getString(setBitmap.QueueItem.DefaultRetryPolicy) + holder.label.getText().toString();
                    try {
                        ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, holder.container, description, "", false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Reads a static field from a reflectively loaded class and passes it with the
                // activity and the label to that class's static IconCompatParcelizer method.
                Class<?> helper = (Class<?>) beforeTextChanged.read(110, (char) 0, 16);
                Object key = helper.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {holder.label};
                try {
                    ((Class<?>) beforeTextChanged.read(110, (char) 0, 16))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity, key, views);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Returns the last four characters when the length is above 3, for example "4111111111111111"
     * gives "1111", and a four-character number is returned whole. A three-character value such as
     * "123" is also returned whole. Shorter values give null, which the string concatenations
     * above print as "null", and a null argument throws.
     */
    private String lastFour(String cardNumber){
        if(cardNumber.length() == 3){
            return cardNumber;
        } else if(cardNumber.length() > 3){
            return cardNumber.substring(cardNumber.length() - 4);
        } else {
            return null;
        }
    }

    /**
     * The cast to the type parameter is erased, so any Throwable, checked or not, is thrown as it
     * is. This method never returns normally. Its return type only lets callers write throw
     * rethrow(t), which satisfies the compiler's flow checks.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

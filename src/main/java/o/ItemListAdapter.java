/*
 * Supplies rows for a list of items: each row shows an item's title and icon, sized from the two
 * device dimensions passed in, and a click on a row runs one of five actions picked by the item's
 * write() value. The base adapter calls the two RemoteActionCompatParcelizer overrides to create
 * and bind holders, and read() for the row count. The constructor runs computeSizes before any
 * holder can exist, because ViewHolder reads the margin and image fields. Several actions call
 * back into the host activity, some class and method lookups are done by reflection, and failures
 * are rethrown unchecked through rethrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter Class for List of readable items.
 */
public class ItemListAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {

    // table and key used to build reflective lookup names
    private static final byte[] NAME_TABLE = {122, 11, 62, -110, -16, 7, -17, 0, 3, 2, 51, -67,
            6, -18, 67, -42, -32, 6, 12, -20, -4, 11};
    /**
     * Masked to its low three bits (57 & 7 = 1) to form the key that decode gets for the class
     * lookup in the rating action.
     */
    private static final int NAME_KEY = 57;

    /**
     * The activity that owns the list; its inflater, resources and strings are used, and the
     * actions that cast it to drainLoop need it to be one.
     */
    private Activity hostActivity;

    /**
     * Device width and height as given to the constructor; computeSizes scales every margin and
     * image size from these two values.
     */
    int firstSize = 0;
    int secondSize = 0;

    /**
     * Kept by reference, so read() and bindItem see later changes to the caller's list; it must
     * not be null.
     */
    private List<drainLoop.read> items;

    /**
     * Each ViewHolder constructor overwrites these, so they refer to the views of the most
     * recently created holder only.
     */
    private TextView titleView;
    private LinearLayout itemLayout;
    private ImageView iconView;
    private setIcon.RemoteActionCompatParcelizer helper;

    LayoutInflater inflater;

    /**
     * Pixel sizes filled by computeSizes; the ViewHolder constructor applies verticalMargin,
     * leftMargin, imageWidth and imageHeight.
     */
    int verticalMargin;
    int leftMargin;
    int spacing;
    int titleMargin;
    int imageWidth;
    int imageHeight;

    /**
     * Read from a boolean resource in the constructor; in action 3 it chooses between the two
     * tablet paths and the non-tablet path.
     */
    private boolean isTablet = false;

    /**
     *  Constructor for list adapter.
     * @param activity  The class using the adapter.
     * @param items     The list of items stored in adapter.
     * @param size1     The width of the device.
     * @param size2     The Length of the device.
     */
    public ItemListAdapter(Activity activity, List<drainLoop.read> items, int size1, int size2){
        this.hostActivity = activity;
        this.firstSize = size1;
        this.secondSize = size2;
        this.items = items;
        this.helper = new setIcon.RemoteActionCompatParcelizer(new setActionBarHideOffset(this.hostActivity, setBitmap.ResultReceiverWrapper.write));
        inflater = hostActivity.getLayoutInflater();
        computeSizes();
        isTablet = activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker);
    }

    /**
     * Each size is a fixed fraction truncated toward zero, e.g. width 1080 and height 1920 give
     * verticalMargin 13 (13.44), leftMargin 39 (39.96), an 80 by 80 image (80.028), spacing 26
     * (26.88) and titleMargin 59 (59.4).
     */
    private void computeSizes() {
        this.verticalMargin = (int) (0.007 * this.secondSize);
        this.leftMargin = (int) (0.037 * this.firstSize);
        this.imageWidth = this.imageHeight = (int) (0.0741 * this.firstSize);
        this.spacing = (int) (0.014 * this.secondSize);
        this.titleMargin = (int) (0.055 * this.firstSize);
    }

    /**
     * Delegates to createHolder; viewType is passed on but no layout choice depends on it.
     */
    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The cast needs every holder passed here to be a ViewHolder, which holds as long as holders
     * come from createHolder.
     */
    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent gives the row the parent's layout params, while
        // attachToRoot false leaves adding the view to the list itself.
        View layout = LayoutInflater.from(parent.getContext()).inflate(setBitmap.ItemReceiver.setDropDownWidth, parent, false);
        ViewHolder vh = new ViewHolder(layout);
        return vh;
    }

    public void bindItem(ViewHolder holder, int position) {
        // A position outside the list makes get throw before any view is touched.
        String title = this.items.get(position).read();
        int imageResource = this.items.get(position).IconCompatParcelizer();

        holder.rowTitle.setText(title);
        holder.rowIcon.setImageResource(imageResource);

        // The listener reads the position back from this tag at click time, so a row rebound to
        // another position reports its new one.
        holder.rowLayout.setTag(position);
        holder.rowLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                try {
                    int p = (int) v.getTag();
                    // A null item ignores the click, and a write() value outside 0 to 4 matches no
                    // case and does nothing.
                    if (items.get(p) != null) {
                        switch (items.get(p).write()) {
                            case 0:
                                // Actions 0, 1 and 4 call back into the host and are silently
                                // skipped when it is not a drainLoop.
                                callTokenAction();
                                break;
                            case 1:
                                callPlaybackAction();
                                break;
                            case 2:
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                                // The rate link is a string resource with this app's package name
                                // appended; a static method found by reflection turns it into the
                                // Uri.
                                String urlToRate = hostActivity.getString(setBitmap.QueueItem.access$400) + hostActivity.getPackageName();
                                Uri marketUri;
                                try {
                                    // decode gets the same key for all three arguments, once for
                                    // the class name and once for the method name.
                                    byte classKey = (byte) (NAME_KEY & 7);
                                    Class<?> uriClass = Class.forName(decode(classKey, classKey, classKey));
                                    byte methodKey = NAME_TABLE[7];
                                    marketUri = (Uri) uriClass.getMethod(decode(methodKey, methodKey, methodKey), String.class)
                                            .invoke(null, urlToRate);
                                } catch (Throwable e) {
                                    // A reflective invoke wraps whatever the target throws, so the
                                    // cause is rethrown when present to surface the real
                                    // exception; otherwise the lookup error itself is thrown.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                goToMarket.setData(marketUri);
                                // Fixing the package makes resolveActivity return null when that
                                // store app is absent, which leads to the else branch.
                                goToMarket.setPackage("com.android.vending");
                                if (goToMarket.resolveActivity(hostActivity.getPackageManager()) != null) {
                                    hostActivity.startActivity(goToMarket);
                                } else {
                                    try {
                                        // With no store app to open, a reflectively found static
                                        // method gets the activity, a message and false, and no
                                        // activity is started.
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        ((Class<?>) beforeTextChanged.read(125 - (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1),
                                                (char) (6423 - TextUtils.getOffsetBefore("", 0)),
                                                TextUtils.lastIndexOf("", '0', 0) + 17))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        Activity.class, String.class, boolean.class)
                                                .invoke(null, hostActivity, "Play store is not enabled.", false);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                break;
                            case 3:
                                // Three paths: a tablet with the static drainLoop flag false
                                // starts disposeAll, a tablet with it true passes a string
                                // resource to a reflective method, and any non-tablet starts
                                // getRootCause; both activity paths cast the host to drainLoop and
                                // throw ClassCastException if it is not one.
                                if (isTablet && !drainLoop.MediaSessionCompat$Token) {
                                    Intent i = new Intent(hostActivity, disposeAll.class);
                                    i.putExtra(disposeAll.MediaSessionCompat$Token, ((drainLoop) hostActivity).MediaDescriptionCompat());
                                    hostActivity.startActivity(i);
                                    break;
                                } else if (isTablet && drainLoop.MediaSessionCompat$Token) {
                                    Activity activity = hostActivity;
                                    String bookmark = hostActivity.getString(setBitmap.QueueItem.setViewCacheExtension);
                                    try {
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        int classIndex = 110 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                        char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        ((Class<?>) beforeTextChanged.read(classIndex, classKey,
                                                17 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                                .invoke(null, activity, bookmark);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    break;
                                } else {
                                    Intent f = new Intent(hostActivity, getRootCause.class);
                                    f.putExtra("OrderIdArg", ((drainLoop) hostActivity).MediaDescriptionCompat());
                                    hostActivity.startActivity(f);
                                    break;
                                }
                            case 4:
                                openMetadata();
                                break;

                        }
                    }
                } catch (Throwable t) {
                    // Any exception from the actions, checked or not, leaves onClick unwrapped
                    // through rethrow.
                    throw rethrow(t);
                }
            }
        });
    }

    // builds a lookup name from NAME_TABLE
    private static String decode(int lengthKey, int offsetKey, short valueKey) {
        // The output has lengthKey * 10 + 5 bytes; the first is 112 - 15 * valueKey, and each next
        // byte is the previous one minus the next table entry minus 3, reading from the entry
        // after 17 - 14 * offsetKey. The keys must keep every index inside NAME_TABLE, or an
        // ArrayIndexOutOfBoundsException is thrown.
        byte[] table = NAME_TABLE;
        int length = lengthKey * 10 + 5;
        int index = 17 - offsetKey * 14;
        int value = 112 - valueKey * 15;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            pos = -1;
            value = value + -last - 3;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                // The hibyte constructor with 0 maps each byte to the char with the same unsigned
                // low eight bits, so negative bytes become chars 128 to 255.
                return new String(out, 0);
            }
            value = value + -table[index] - 3;
        }
    }

    /**
     * The cast to the type parameter is erased, so any Throwable, checked ones included, is thrown
     * as is. The RuntimeException return type lets callers write throw rethrow(t) and end the path
     * for the compiler; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void callPlaybackAction(){
        if(this.hostActivity instanceof drainLoop){
            ((drainLoop) this.hostActivity).PlaybackStateCompat$CustomAction();
        }
    }

    private void callTokenAction(){
        if(this.hostActivity instanceof drainLoop){
            ((drainLoop) this.hostActivity).MediaSessionCompat$Token();
        }
    }

    private void openMetadata(){
        if(this.hostActivity instanceof drainLoop){
            ((drainLoop) this.hostActivity).MediaMetadataCompat();
        }
    }

    /**
     * Row count for the base adapter, read live from the shared items list.
     */
    @Override
    public int read() {
        return this.items.size();
    }

    /**
     * Holds one row's title, icon and clickable layout; its constructor sizes the icon and title
     * from the adapter's computed fields, styles the title through reflection, and rethrows any
     * failure unchecked.
     */
    public class ViewHolder extends AsyncRequestQueue$Builder$1._1 {

        private TextView rowTitle;
        private ImageView rowIcon;
        private LinearLayout rowLayout;

        public ViewHolder(View view) {
            super(view);
            try {
                // These assignments set adapter fields, which are then copied to holder fields.
                // bindItem writes to the views kept on the holder it is given.
                itemLayout = view.findViewById(setBitmap.MediaDescriptionCompat.MediaSessionCompat$ResultReceiverWrapper);
                iconView = view.findViewById(setBitmap.MediaDescriptionCompat.MediaSessionCompat$QueueItem);
                titleView = view.findViewById(setBitmap.MediaDescriptionCompat.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
                rowLayout = itemLayout;
                rowIcon = iconView;
                rowTitle = titleView;

                //image icon margin
                LinearLayout.LayoutParams iconLayoutParams =
                        (LinearLayout.LayoutParams) iconView.getLayoutParams();
                // The icon gets verticalMargin above and below and an imageWidth by imageHeight
                // size; the cast requires its parent in the row layout to be a LinearLayout.
                iconLayoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
                iconLayoutParams.width = imageWidth;
                iconLayoutParams.height = imageHeight;
                iconView.setLayoutParams(iconLayoutParams);

                //title leftMargin
                LinearLayout.LayoutParams titleLayoutParams =
                        (LinearLayout.LayoutParams) titleView.getLayoutParams();
                // The title gets leftMargin on its left and the same vertical margins as the icon;
                // this cast has the same LinearLayout requirement.
                titleLayoutParams.setMargins(leftMargin, verticalMargin, 0, verticalMargin);
                titleView.setLayoutParams(titleLayoutParams);

                // apply the typeface to the title through the reflective helper
                Activity activity = hostActivity;
                // The lookup arguments come from ViewConfiguration values; the static field
                // fetched here is passed as the String parameter of the method invoked below, so
                // it must hold a String or invoke throws IllegalArgumentException.
                int classIndex = 110 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object typeface = ((Class<?>) beforeTextChanged.read(classIndex, classKey,
                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 15))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {titleView};
                try {
                    ((Class<?>) beforeTextChanged.read(-16777106 - Color.rgb(0, 0, 0),
                            (char) (TextUtils.indexOf("", '0', 0) + 1), View.MeasureSpec.getMode(0) + 16))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity, typeface, views);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

}

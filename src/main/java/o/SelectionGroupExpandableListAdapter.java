/*
 * Shows one header group over the item list, each child a row with the item name, an optional
 * price suffix in a colored non-clickable span, and a checkbox. Selection lives in two static
 * fields of sameEdgesAs, a flag and a position. getChildView reads them to check a row and to fill
 * sameEdgesAs's detail views with that item's name, price, description and image. The checkbox
 * listener writes them back, or, for items with their own selection groups, clears the flag and
 * starts setCameraPreviewRect for a result. Margins and checkbox size are fixed once in the
 * constructor from the screen dimensions.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Expandable list with exactly one group, whose children are the given items, shown as
 * single-choice rows with a price and a checkbox.
 */
public class SelectionGroupExpandableListAdapter extends BaseExpandableListAdapter
{
    /**
     * The rows, stored by reference and replaced by read and by the two-argument selection method.
     */
    private List<SelectionGroupItem> MediaSessionCompat$QueueItem;
    /**
     * The hosting activity, used for resources and for starting the group screen; the image load
     * casts it to sameEdgesAs.
     */
    private Activity RatingCompat;
    private LayoutInflater MediaSessionCompat$ResultReceiverWrapper = null;
    /**
     * Pixel sizes: MediaSessionCompat$Token and MediaMetadataCompat hold the raw width and height,
     * and the rest hold margins and the checkbox size derived from them.
     */
    int MediaMetadataCompat, MediaSessionCompat$Token, RemoteActionCompatParcelizer, IconCompatParcelizer, MediaBrowserCompat$ItemReceiver,
        MediaBrowserCompat$SearchResultReceiver, read, write;
    /**
     * isEditItem, passed through unchanged to the group screen.
     */
    private boolean ComponentActivity$3;
    /**
     * Reassigned on every getChildView call, so it always holds the checkbox of the most recently
     * bound row.
     */
    CheckBox MediaBrowserCompat$MediaItem;
    String MediaDescriptionCompat_2;
    /**
     * Not updated when read or the two-argument selection method replaces the list.
     */
    private int setContentView = 0;
    /**
     * Passed to the group screen under store_arg.
     */
    StoreInfo MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;

    /**
     * Here i and j are the screen width and height in pixels. Margins and checkbox size are
     * derived from them in proportion.
     */
    public SelectionGroupExpandableListAdapter( Activity activity, List<SelectionGroupItem> items, int i, int j, StoreInfo store, String imageUrlPrefix, boolean isEditItem )
    {
        RemoteActionCompatParcelizer = 0;
        IconCompatParcelizer = 0;
        MediaBrowserCompat$ItemReceiver = 0;
        MediaBrowserCompat$SearchResultReceiver = 0;
        read = 0;
        write = 0;
        // One span instance is shared by every row's text; its onClick does nothing, so it only
        // recolors the price and removes the underline.
        MediaBrowserCompat$CustomActionResultReceiver = new ClickableSpan() {

          public void updateDrawState( TextPaint textpaint )
          {
              super.updateDrawState(textpaint);
              textpaint.setColor(RatingCompat.getResources().getColor( setBitmap.write.MediaBrowserCompat$CustomActionResultReceiver ));
              textpaint.setUnderlineText(false);
          }

          public void onClick( View view )
          {
          }

        };
        RatingCompat = activity;
        MediaSessionCompat$QueueItem = items;
        MediaMetadataCompat = j;
        MediaSessionCompat$Token = i;
        MediaSessionCompat$ResultReceiverWrapper = (LayoutInflater)activity.getSystemService("layout_inflater");
        // An empty list gives -1 here.
        setContentView = MediaSessionCompat$QueueItem.size() - 1;
        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = store;
        MediaDescriptionCompat_2 = imageUrlPrefix;
        ComponentActivity$3 = isEditItem;
        // Must run after both dimensions are stored, because every margin is computed from them.
        MediaBrowserCompat$CustomActionResultReceiver();
    }

    /**
     * Throws IndexOutOfBoundsException when j is outside the list.
     */
    public SelectionGroupItem RemoteActionCompatParcelizer( int i, int j )
    {
        // The group index is ignored because there is only one group.
        return (SelectionGroupItem)MediaSessionCompat$QueueItem.get(j);
    }

    public long getChildId( int i, int j )
    {
        return (long)j;
    }

    /**
     * Binds one child row: it reuses or inflates the row, styles the title through two reflective
     * calls, applies the precomputed sizes, sets the name and price text, syncs the checkbox and
     * the detail views with the static selection, and installs a click listener. Any throwable,
     * checked or not, leaves through rethrow.
     */
    public View getChildView( int i, final int ChildPosition, boolean lastChild, View view, ViewGroup viewgroup )
    {
        try
        {
        final SelectionGroupItem item = RemoteActionCompatParcelizer( i, ChildPosition );
        if( view == null )
            view = LayoutInflater.from( viewgroup.getContext() ).inflate( setBitmap.ItemReceiver.setOnDismissListener, viewgroup, false );
        RelativeLayout listItem = (RelativeLayout)view.findViewById( setBitmap.MediaDescriptionCompat.findFragmentByTag );
        TextView txtPrice = (TextView)view.findViewById( setBitmap.MediaDescriptionCompat.createConnection );
        Object obj;
        MediaBrowserCompat$MediaItem = (CheckBox)view.findViewById( setBitmap.MediaDescriptionCompat.openConnection );
        View divider = view.findViewById(setBitmap.MediaDescriptionCompat.addBody);
        // helper class and its argument are resolved reflectively and applied to the title view
        obj = ((Class) beforeTextChanged.read( 110 - (((android.os.Process.getThreadPriority(0) + 20) >> 6)), (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.blue(0) + 16))
                .getField("MediaBrowserCompat$CustomActionResultReceiver")
                .get(null);
        // The price view is passed inside an array to match the View[] parameter of the
        // reflectively invoked method.
        View[] price = new View[]{txtPrice};

        try
        {
            ((Class) beforeTextChanged.read(110 - (((KeyEvent.getMaxKeyCode() >> 16))), (char) (Color.green(0)), 17 + (ImageFormat.getBitsPerPixel(0))))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                    .invoke(null, RatingCompat, obj, price);
        }
        catch (Throwable t)
        {
            // Invoke wraps failures, so the underlying cause is rethrown when there is one, and
            // the outer handler passes it on unchanged.
            Throwable cause = t.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw t;
            }
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)listItem.getLayoutParams();
        // With 1080 by 1920 this gives 39 on the left and right and 43 above and below.
        lp.setMargins( RemoteActionCompatParcelizer, MediaBrowserCompat$ItemReceiver, RemoteActionCompatParcelizer, MediaBrowserCompat$ItemReceiver );
        listItem.setLayoutParams(lp);
        RelativeLayout.LayoutParams chLp = (RelativeLayout.LayoutParams)MediaBrowserCompat$MediaItem.getLayoutParams();
        // Width and height come from the same value, so the checkbox stays square.
        chLp.width = read;
        chLp.height = write;
        MediaBrowserCompat$MediaItem.setLayoutParams(chLp);
        MediaBrowserCompat$MediaItem.setBackground( RatingCompat.getResources().getDrawable(setBitmap.SearchResultReceiver.setShortcut) );
        RelativeLayout.LayoutParams dvLp = (RelativeLayout.LayoutParams)divider.getLayoutParams();
        // The divider takes the row's side margins but no vertical margin, so it lines up with the
        // row edges.
        dvLp.setMargins( RemoteActionCompatParcelizer, 0, RemoteActionCompatParcelizer, 0 );
        divider.setLayoutParams(dvLp);
        String name = item.getName();
        // The minimum price is the one both the row and the detail view show.
        double price_1 = item.getMinimumPrice();
        // These two results are unused, but the calls are kept as written.
        item.getMaximumPrice();
        item.getDescription();
        String frontEndDesc = item.getFrontEndDescription();
        String picUrl = item.getImage();
        // A price is shown only when it is positive. An empty name leaves the view's previous text
        // untouched.
        if( !name.isEmpty() && price_1 > 0.0D )
        {
            String formattedPrice;
            try
            {
                formattedPrice = (String) ((Class) beforeTextChanged.read(110 + Color.alpha(0), (char)(ViewConfiguration.getLongPressTimeout() >> 16), 16 +(View.MeasureSpec.makeMeasureSpec(0, 0))))
                        .getMethod("RemoteActionCompatParcelizer", Double.TYPE)
                        .invoke(null, price_1);
            }
            catch (Throwable t)
            {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            String priceSuffix = " - $ " + formattedPrice;
            // If the formatter returns 4.50 for a name of Latte, the text is Latte - $ 4.50, and
            // the nine-character suffix is spanned from 5 to 14.
            String fullText = name + priceSuffix;
            // The suffix always sits at the end, so the span covers exactly the price part. The
            // flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            int start = fullText.indexOf(priceSuffix);
            SpannableString text = new SpannableString(fullText);
            text.setSpan(MediaBrowserCompat$CustomActionResultReceiver, start, start + priceSuffix.length(), 33);
            txtPrice.setText(text);
        }
        else
        if( !name.isEmpty() )
            txtPrice.setText(name);
        // The row is checked only while selection is active and the selected position equals this
        // row's position.
        if( sameEdgesAs.RatingCompat && sameEdgesAs.ParcelableVolumeInfo == ChildPosition )
        {
            MediaBrowserCompat$MediaItem.setChecked(true);
            // These detail views are static fields of sameEdgesAs, so binding the selected row
            // updates them directly.
            sameEdgesAs.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.setText( name );
            // Uses the raw double rather than the formatted price, so 4.5 shows as $ 4.5.
            sameEdgesAs.ComponentActivity$3.setText( "$ " + price_1 );
            // Records which row was last bound as selected.
            sameEdgesAs.PlaybackStateCompat = ChildPosition;
            if( frontEndDesc != null && frontEndDesc.length() > 0 )
            {
                // The text is parsed twice, so escaped HTML in the description is unescaped first
                // and then rendered.
                Spanned htmlStr = Html.fromHtml(Html.fromHtml(frontEndDesc).toString());
                sameEdgesAs.MediaBrowserCompat$MediaItem.setText(htmlStr);
            } else
            {
                // Without a description, the detail view falls back to a static text held by
                // sameEdgesAs.
                Spanned htmlStr = Html.fromHtml(sameEdgesAs.MediaSessionCompat$ResultReceiverWrapper);
                sameEdgesAs.MediaBrowserCompat$MediaItem.setText(htmlStr);
            }
            // Only a non-empty image path triggers the load, and the prefix is joined directly, so
            // it must supply any separator.
            if( picUrl != null && picUrl.length() > 0 )
                ((sameEdgesAs)RatingCompat).IconCompatParcelizer( MediaDescriptionCompat_2 + picUrl );
        } else
        {
            MediaBrowserCompat$MediaItem.setChecked(false);
        }

        // A new listener is set on each bind and captures this row's item and position, so a
        // recycled checkbox never acts for a row it showed earlier.
        MediaBrowserCompat$MediaItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Items that have selection groups open a separate screen with request code 16
                // instead of being selected in place. Selection is cleared before that screen
                // opens.
                if (item.getSelectionGroups().size() > 0) {
                    sameEdgesAs.RatingCompat = false;
                    if (RatingCompat instanceof sameEdgesAs) {
                        ((sameEdgesAs) RatingCompat).setIcon();
                    }

                    Intent store = new Intent(RatingCompat, setCameraPreviewRect.class);
                    store.putExtra("selection_group_items", item);
                    store.putExtra("store_arg", MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
                    store.putExtra("isEditItem", ComponentActivity$3);
                    store.putExtra("ChildPositionArg", ChildPosition);
                    RatingCompat.startActivityForResult(store, 16);
                    // The redraw, with the flag cleared, unchecks every row while the group screen
                    // is open.
                    notifyDataSetChanged();
                } else {
                    // Clicking a plain item selects it; clicking it again keeps it selected, since
                    // nothing here toggles the flag off.
                    sameEdgesAs.ParcelableVolumeInfo = ChildPosition;
                    sameEdgesAs.RatingCompat = true;
                    notifyDataSetChanged();
                }

            }
        });
        return view;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Every group reports the full item count, which is correct only because there is a single
     * group.
     */
    public int getChildrenCount( int i )
    {
        return MediaSessionCompat$QueueItem.size();
    }

    /**
     * Marks position i as selected and redraws the rows.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver( int i )
    {
        sameEdgesAs.RatingCompat = true;
        sameEdgesAs.ParcelableVolumeInfo = i;
        notifyDataSetChanged();
    }

    /**
     * Same as above, and also replaces the item list.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver( int i, List<SelectionGroupItem> list )
    {
        // The new list is stored by reference, and setContentView keeps its old value.
        sameEdgesAs.RatingCompat = true;
        sameEdgesAs.ParcelableVolumeInfo = i;
        MediaSessionCompat$QueueItem = list;
        notifyDataSetChanged();
    }

    private void MediaBrowserCompat$CustomActionResultReceiver()
    {
        // For example, a width of 1080 gives a side margin of 39 and a checkbox of 93 by 93. A
        // height of 1920 gives a vertical margin of 43.
        RemoteActionCompatParcelizer = (int)((double)MediaSessionCompat$Token * 0.037D);
        // From a width of 1080 this gives 21.6, truncated to 21; the line below gives 14 from a
        // height of 1920.
        IconCompatParcelizer = (int)((double)MediaSessionCompat$Token * 0.02D);
        MediaBrowserCompat$ItemReceiver = (int)((double)MediaMetadataCompat * 0.0224D);
        MediaBrowserCompat$SearchResultReceiver = (int)((double)MediaMetadataCompat * 0.0075D);
        write = read = (int)((double)MediaSessionCompat$Token * 0.0864D);
    }

    /**
     * Replaces the list without notifying, so the caller must trigger a redraw.
     */
    public void read( List<SelectionGroupItem> list )
    {
        MediaSessionCompat$QueueItem = list;
    }

    /**
     * Delegates to the typed accessor, so the same index rules apply.
     */
    public Object getChild( int i, int j )
    {
        return RemoteActionCompatParcelizer( i, j );
    }

    /**
     * The single group has no backing object, so callers get null.
     */
    public Object getGroup( int i )
    {
        return null;
    }

    public int getGroupCount()
    {
        return 1;
    }

    public long getGroupId( int i )
    {
        return (long)i;
    }

    /**
     * The header reuses the row's margins and shows a fixed string in a fixed color, so the group
     * arguments do not change it.
     */
    public View getGroupView( int i, boolean flag, View view, ViewGroup viewgroup )
    {
        if( view == null )
            view = LayoutInflater.from( viewgroup.getContext() ).inflate( setBitmap.ItemReceiver.setWeightSum, viewgroup, false );
        TextView lblListHeader = (TextView)view.findViewById( setBitmap.MediaDescriptionCompat.callServiceStopSelfResult );
        RelativeLayout banner = (RelativeLayout)view.findViewById( setBitmap.MediaDescriptionCompat.findFragmentByTag );
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)banner.getLayoutParams();
        // The bottom margin is half the row's vertical margin. With a height of 1920 that is 43 /
        // 2 = 21.
        lp.setMargins( RemoteActionCompatParcelizer, MediaBrowserCompat$ItemReceiver, RemoteActionCompatParcelizer, MediaBrowserCompat$ItemReceiver / 2 );
        banner.setLayoutParams(lp);
        lblListHeader.setText(RatingCompat.getResources().getString(setBitmap.QueueItem.setDividerPadding));
        lblListHeader.setTextColor(RatingCompat.getResources().getColor(setBitmap.write.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver));
        return view;
    }

    public boolean hasStableIds()
    {
        // Stable ids hold only while the list is not reordered, since ids are plain positions.
        return true;
    }

    public boolean isChildSelectable( int i, int j )
    {
        // Every child is selectable, whatever its position.
        return true;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        // The unchecked cast lets checked exceptions pass through undeclared. The call never
        // actually returns.
        throw (T) thrown;
    }

    /**
     * Created in the constructor before any row is bound, then applied to every price suffix.
     */
    ClickableSpan MediaBrowserCompat$CustomActionResultReceiver;
}

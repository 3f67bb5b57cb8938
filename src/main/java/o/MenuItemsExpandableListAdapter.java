/*
 * Feeds an expandable list: each group is a MenuProduct from items, and its children are the
 * SelectionGroupItem entries of that product's item list. The constructor stores the screen size
 * and runs calculateSizes once. Both view methods then apply those margins to a new or recycled
 * row, style its text through static helpers reached by reflection, and fill in the name, price,
 * calorie and image. Tapping a child row saves the store through SharedPreferenceStore and opens
 * sameEdgesAs with the item's details. Any exception raised while building a row leaves through
 * sneakyRethrow with its original type.
 */
package o;

import androidx.core.content.ContextCompat;
import com.google.gson.Gson;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MenuItemsExpandableListAdapter extends BaseExpandableListAdapter
{

    /**
     * The height and width given to the constructor; only calculateSizes reads them.
     */
    int height;
    /**
     * Prefixed to each child's image path, both for display and for the "BackgroundImageUrl"
     * extra, and also sent alone as "BackgroundImageBaseUrl".
     */
    String baseUrl;
    /**
     * Sent as the "Store" extra and also saved under "Store" on every child click.
     */
    StoreInfo store;
    int smallMargin = 0;
    int smallPadding = 0;
    int verticalMargin = 0;
    int topMargin = 0;
    int width;
    /**
     * Pixel sizes filled once by calculateSizes and applied on every getGroupView and getChildView
     * call.
     */
    int itemHeight = 0;
    int itemWidth = 0;
    int iconHeight = 0;
    int iconWidth = 0;
    private List<MenuProduct> items;
    private Activity activity;
    /**
     * Built on the activity in the constructor and used only to save the store when a child is
     * clicked.
     */
    private SharedPreferenceStore hoursHelper;
    /**
     * Forwarded as the "isFromMayWesuggest" extra through isFromSuggest.
     */
    private boolean fromSuggest;

    public MenuItemsExpandableListAdapter(Activity activity1, List<MenuProduct> list, int i, int j, String s, StoreInfo quantityredeemed, boolean flag)
    {
        activity = activity1;
        items = list;
        width = i;
        height = j;
        baseUrl = s;
        store = quantityredeemed;
        hoursHelper = new SharedPreferenceStore(activity1);
        fromSuggest = flag;
        // Must run after width and height are assigned, because the margins used by getGroupView
        // and getChildView are computed from them once, here.
        calculateSizes();
    }

    public Object getChild(int i, int j)
    {
        // Returns the same object as the typed accessor below, widened to Object.
        return MediaBrowserCompat$CustomActionResultReceiver(i, j);
    }

    public SelectionGroupItem MediaBrowserCompat$CustomActionResultReceiver(int i, int j)
    {
        // Both indexes must be in range, and each element of the group's item list must be a
        // SelectionGroupItem, or the cast throws ClassCastException.
        return (SelectionGroupItem)items.get(i).getItemList().get(j);
    }

    public long getChildId(int i, int j)
    {
        // Child ids are only unique within a group. Together with hasStableIds returning true,
        // they stay stable only while the item lists keep their order.
        return (long)j;
    }

    /**
     * On every call it sets the container margins and styles the title, then writes the group name
     * in upper case.
     */
    public View getGroupView(int i, boolean flag, View view, ViewGroup viewgroup)
    {
        try
        {
            // The group is looked up before anything is inflated, so an out-of-range index throws
            // before any layout work.
            MenuProduct setattribute = read(i);
            View view1 = view;
            // Inflates only when the list has no view to recycle. Every field set below must be
            // reset on each call, because a recycled view keeps the earlier values.
            if(view == null)
                view1 = LayoutInflater.from(viewgroup.getContext()).inflate(setBitmap.ItemReceiver.setWeightSum, viewgroup, false);
            // The casts assume the row layout's view types. The container must have a
            // RelativeLayout parent for the RelativeLayout.LayoutParams cast below.
            TextView textview = (TextView)view1.findViewById(setBitmap.MediaDescriptionCompat.callServiceStopSelfResult);
            RelativeLayout relativelayout = (RelativeLayout)view1.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams)relativelayout.getLayoutParams();
            // The bottom margin is half the top margin. With height 1920 that is 43 on top and 21
            // at the bottom.
            layoutparams.setMargins(smallMargin, verticalMargin, smallMargin, verticalMargin / 2);
            relativelayout.setLayoutParams(layoutparams);
            float f = ViewConfiguration.getScrollFriction();
            long l = ViewConfiguration.getGlobalActionKeyTimeout();
            // Looks up a class through beforeTextChanged.read, with arguments computed from the
            // ViewConfiguration values above, and reads its static field "write". get(null) works
            // only because that field is static, and the value becomes the String argument of the
            // invoke below.
            Object obj = ((Class)beforeTextChanged.read((f > 0.0F ? 1 : f == 0.0F ? 0 : -1) + 0x6d, (char)((l < 0L ? -1 : l == 0L ? 0 : 1) - 1), 0x10 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("write").get(null);
            View aview[] = new View[1];
            aview[0] = textview;
            // Calls the static method IconCompatParcelizer(Context, String, View[]) of a class
            // also found through beforeTextChanged.read, passing the field value and the title in
            // a one-element array; the null receiver is allowed only because the method is static.
            try
            {
                ((Class)beforeTextChanged.read(ExpandableListView.getPackedPositionType(0L) + 0x6e, (char)KeyEvent.getDeadChar(0, 0), 0x10 - TextUtils.getOffsetAfter("", 0))).getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, new Object[] {
                    activity, obj, aview
                });
            }
            catch(Throwable throwable1)
            {
                // unwrap the exception thrown by the reflectively invoked method
                Throwable cause = throwable1.getCause();
                if(cause != null)
                    throw cause;
                throw throwable1;
            }
            // getName must not be null here, or toUpperCase throws.
            textview.setText(setattribute.getName().toUpperCase());
            return view1;
        }
        catch(Throwable throwable)
        {
            // Rethrows whatever the inflation, layout or reflective calls raised, unwrapped and
            // without wrapping it again, so the list view sees the original exception type.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * Builds a child row in a fixed order: find the views, apply sizes, style the text, fill in
     * price, name, calories and image, then attach the click listener.
     */
    public View getChildView(int i, int j, boolean flag, View view, ViewGroup viewgroup)
    {
        try
        {
            // Resolved first, so an invalid group or child index fails before any view work. This
            // final local is the item the click listener captures.
            final SelectionGroupItem iscomparable = MediaBrowserCompat$CustomActionResultReceiver(i, j);
            View view1 = view;
            // Inflates the child row only when there is nothing to recycle. The margins and sizes
            // below are applied on every call either way.
            if(view == null)
                view1 = LayoutInflater.from(viewgroup.getContext()).inflate(setBitmap.ItemReceiver.setDropDownHorizontalOffset, viewgroup, false);
            view1.findViewById(setBitmap.MediaDescriptionCompat.setHeaders);
            LinearLayout linearlayout = (LinearLayout)view1.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            LinearLayout linearlayout1 = (LinearLayout)view1.findViewById(setBitmap.MediaDescriptionCompat.rewriteUrl);
            TextView textview = (TextView)view1.findViewById(setBitmap.MediaDescriptionCompat.logCurlCommand);
            TextView textview1 = (TextView)view1.findViewById(setBitmap.MediaDescriptionCompat.setTypeface);
            TextView textview2 = (TextView)view1.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$CurlLoggedRequestParameters);
            TextView textview3 = (TextView)view1.findViewById(setBitmap.MediaDescriptionCompat.setLogAuthTokensInCurlCommands);
            ImageView imageview = (ImageView)view1.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$Builder$1);
            LinearLayout linearlayout2 = (LinearLayout)view1.findViewById(setBitmap.MediaDescriptionCompat.setCurlLoggingEnabled);
            ImageView imageview1 = (ImageView)view1.findViewById(setBitmap.MediaDescriptionCompat.zzH);
            View view3 = view1.findViewById(setBitmap.MediaDescriptionCompat.setCronetEngine);
            // With height 1920 the text block gets 43 above and 43 below.
            LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams)linearlayout1.getLayoutParams();
            layoutparams.setMargins(0, verticalMargin, 0, verticalMargin);
            linearlayout1.setLayoutParams(layoutparams);
            // With width 1080 and height 1920, the item image is 320 wide and 263 tall, offset 39
            // from the left.
            LinearLayout.LayoutParams layoutparams1 = (LinearLayout.LayoutParams)imageview.getLayoutParams();
            layoutparams1.setMargins(smallMargin, 0, 0, 0);
            layoutparams1.width = itemWidth;
            layoutparams1.height = itemHeight;
            imageview.setLayoutParams(layoutparams1);
            LinearLayout.LayoutParams layoutparams2 = (LinearLayout.LayoutParams)linearlayout2.getLayoutParams();
            layoutparams2.setMargins(smallMargin, 0, smallMargin, 0);
            linearlayout2.setLayoutParams(layoutparams2);
            LinearLayout.LayoutParams layoutparams3 = (LinearLayout.LayoutParams)textview2.getLayoutParams();
            // The price text gets topMargin on top and smallPadding on the right, 14 and 21 for a
            // 1080 by 1920 screen.
            layoutparams3.setMargins(0, topMargin, smallPadding, 0);
            textview2.setLayoutParams(layoutparams3);
            LinearLayout.LayoutParams layoutparams4 = (LinearLayout.LayoutParams)textview1.getLayoutParams();
            layoutparams4.setMargins(0, topMargin, 0, 0);
            textview1.setLayoutParams(layoutparams4);
            LinearLayout.LayoutParams layoutparams5 = (LinearLayout.LayoutParams)textview3.getLayoutParams();
            layoutparams5.setMargins(smallMargin, 0, smallMargin, 0);
            textview3.setLayoutParams(layoutparams5);
            // The icon is square, 66 by 66 for width 1080, with a right margin of 39. The cast
            // needs a RelativeLayout parent.
            RelativeLayout.LayoutParams layoutparams6 = (RelativeLayout.LayoutParams)imageview1.getLayoutParams();
            layoutparams6.setMargins(0, 0, smallMargin, 0);
            layoutparams6.height = iconHeight;
            layoutparams6.width = iconWidth;
            imageview1.setLayoutParams(layoutparams6);
            RelativeLayout.LayoutParams layoutparams7 = (RelativeLayout.LayoutParams)view3.getLayoutParams();
            layoutparams7.setMargins(smallMargin, 0, smallMargin, 0);
            view3.setLayoutParams(layoutparams7);
            // 0 is View.VISIBLE. It is set explicitly because the view may be recycled.
            view3.setVisibility(0);
            long l = Process.getElapsedCpuTime();
            long l1 = SystemClock.elapsedRealtime();
            // Reads the static "write" field of a class resolved through beforeTextChanged.read
            // and uses it to style the name text, as getGroupView does for the title.
            Object obj = ((Class)beforeTextChanged.read(0x6f - (l < 0L ? -1 : l == 0L ? 0 : 1), (char)(1 - (l1 < 0L ? -1 : l1 == 0L ? 0 : 1)), 0x10 - KeyEvent.getDeadChar(0, 0))).getField("write").get(null);
            View aview[] = new View[1];
            aview[0] = textview;
            try
            {
                ((Class)beforeTextChanged.read(TextUtils.indexOf("", "", 0) + 0x6e, (char)TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getEdgeSlop() >> 16) + 0x10)).getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, new Object[] {
                    activity, obj, aview
                });
            }
            catch(Throwable throwable1)
            {
                // Reflective invoke wraps what the target throws in an InvocationTargetException.
                // Throwing the cause surfaces the target's own exception. A failure in the
                // reflective lookup itself has no cause and is rethrown as is.
                Throwable cause = throwable1.getCause();
                if(cause != null)
                    throw cause;
                throw throwable1;
            }
            long l2 = ViewConfiguration.getZoomControlsTimeout();
            // This time the static field MediaBrowserCompat$CustomActionResultReceiver is read.
            // The call after it styles the price and calorie views together, in a two-element
            // array.
            Object obj1 = ((Class)beforeTextChanged.read(Gravity.getAbsoluteGravity(0, 0) + 0x6e, (char)(1 - (l2 < 0L ? -1 : l2 == 0L ? 0 : 1)), 0x10 - KeyEvent.keyCodeFromString(""))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View aview1[] = new View[2];
            aview1[0] = textview2;
            aview1[1] = textview1;
            try
            {
                ((Class)beforeTextChanged.read(0x6e - Color.argb(0, 0, 0, 0), (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16), View.combineMeasuredStates(0, 0) + 0x10)).getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, new Object[] {
                    activity, obj1, aview1
                });
            }
            catch(Throwable throwable1)
            {
                Throwable cause = throwable1.getCause();
                if(cause != null)
                    throw cause;
                throw throwable1;
            }
            iscomparable.getSubItems();
            new ArrayList<>();
            iscomparable.isAvailableOnline();
            double d = iscomparable.getMinimumPrice();
            double d1 = iscomparable.getMaximumPrice();
            // Shows "$min - $max" when both prices are positive, "$min" followed by two spaces
            // when only the minimum is positive, and hides the price view otherwise. A positive
            // maximum with a zero minimum is therefore hidden.
            if(d > 0.0D && d1 > 0.0D)
            {
                // Example: a minimum of 3 and a maximum of 5 give "$", the formatted 3, " - $",
                // then the formatted 5.
                textview2.setVisibility(0);
                StringBuilder stringbuilder = (new StringBuilder()).append("$");
                double d2 = iscomparable.getMinimumPrice();
                String s;
                try
                {
                    long l3 = Process.getElapsedCpuTime();
                    // The formatter is a static RemoteActionCompatParcelizer(double) reached by
                    // reflection. Its result is cast to String, so any other return type throws
                    // ClassCastException.
                    s = (String)((Class)beforeTextChanged.read(0x6e - TextUtils.indexOf("", "", 0, 0), (char)((l3 < 0L ? -1 : l3 == 0L ? 0 : 1) - 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 0x10)).getMethod("RemoteActionCompatParcelizer", double.class).invoke(null, new Object[] {
                        d2
                    });
                }
                catch(Throwable throwable1)
                {
                    Throwable cause = throwable1.getCause();
                    if(cause != null)
                        throw cause;
                    throw throwable1;
                }
                StringBuilder stringbuilder1 = stringbuilder.append(s).append(" - ").append("$");
                double d3 = iscomparable.getMaximumPrice();
                String s1;
                try
                {
                    float f = TypedValue.complexToFloat(0);
                    long l4 = ViewConfiguration.getGlobalActionKeyTimeout();
                    s1 = (String)((Class)beforeTextChanged.read((f > 0.0F ? 1 : f == 0.0F ? 0 : -1) + 0x6e, (char)View.combineMeasuredStates(0, 0), 17 - (l4 < 0L ? -1 : l4 == 0L ? 0 : 1))).getMethod("RemoteActionCompatParcelizer", double.class).invoke(null, new Object[] {
                        d3
                    });
                }
                catch(Throwable throwable1)
                {
                    Throwable cause = throwable1.getCause();
                    if(cause != null)
                        throw cause;
                    throw throwable1;
                }
                textview2.setText(stringbuilder1.append(s1).toString());
            } else
            if(d > 0.0D)
            {
                textview2.setVisibility(0);
                StringBuilder stringbuilder2 = (new StringBuilder()).append("$");
                double d4 = iscomparable.getMinimumPrice();
                String s2;
                try
                {
                    s2 = (String)((Class)beforeTextChanged.read(0x6d - TextUtils.indexOf("", '0', 0), (char)KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 0x10)).getMethod("RemoteActionCompatParcelizer", double.class).invoke(null, new Object[] {
                        d4
                    });
                }
                catch(Throwable throwable1)
                {
                    Throwable cause = throwable1.getCause();
                    if(cause != null)
                        throw cause;
                    throw throwable1;
                }
                // Example: a minimum of 3 with a maximum of 0 shows "$", the formatted 3 and two
                // trailing spaces.
                textview2.setText(stringbuilder2.append(s2).append("  ").toString());
            } else
            {
                // GONE rather than INVISIBLE. This matters because recycled rows keep the
                // visibility set by the previous item, so every branch must set it.
                textview2.setVisibility(8);
            }
            // The name is set on every bind, with no null check.
            textview.setText(iscomparable.getName());
            // The calorie line is hidden only when both values are null or empty. The literal text
            // "null" counts as present here, but the checks below drop it from the output.
            if(TextUtils.isEmpty(iscomparable.getCalorieMinimum()) && TextUtils.isEmpty(iscomparable.getCalorieMaximum()))
            {
                textview1.setVisibility(8);
            } else
            {
                textview1.setVisibility(0);
                // Examples: a minimum of "100" and a maximum of "200" give "Adds 100 - 200Cal";
                // only the maximum gives "Adds 200Cal"; only the minimum gives "Adds 100 - ".
                StringBuilder stringbuilder3 = (new StringBuilder()).append("Adds ");
                String s3;
                String s4;
                // A value equal to "null", ignoring case, is treated like a missing one and
                // contributes an empty string.
                if(iscomparable.getCalorieMinimum() != null && !iscomparable.getCalorieMinimum().equalsIgnoreCase("null"))
                    s3 = iscomparable.getCalorieMinimum() + " - ";
                else
                    s3 = "";
                if(iscomparable.getCalorieMaximum() != null && !iscomparable.getCalorieMaximum().equalsIgnoreCase("null"))
                    s4 = iscomparable.getCalorieMaximum() + "Cal";
                else
                    s4 = "";
                textview1.setText(stringbuilder3.append(s3).append(s4).toString());
            }
            String s5 = iscomparable.getImage();
            // The image is loaded only when both parts are non-empty and neither is the text
            // "null". Otherwise a fixed drawable is set, so a recycled row never keeps the
            // previous item's image.
            if(!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(s5) && !baseUrl.equalsIgnoreCase("null") && !s5.equalsIgnoreCase("null"))
            {
                // The full URL is a plain concatenation, so any separator between the base URL and
                // the image path must already be part of one of them.
                String s6 = baseUrl + s5;
                // Loads the full URL into the item image through the static
                // RemoteActionCompatParcelizer(Context, String, ImageView) of a class found
                // through beforeTextChanged.read. Failures are unwrapped as in the other
                // reflective calls.
                try
                {
                    long l5 = SystemClock.elapsedRealtime();
                    ((Class)beforeTextChanged.read(Process.getGidForName("") + 0x6f, (char)((byte)KeyEvent.getModifierMetaStateMask() + 1), (l5 < 0L ? -1 : l5 == 0L ? 0 : 1) + 0xf)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, ImageView.class).invoke(null, new Object[] {
                        activity, s6, imageview
                    });
                }
                catch(Throwable throwable1)
                {
                    Throwable cause = throwable1.getCause();
                    if(cause != null)
                        throw cause;
                    throw throwable1;
                }
            } else
            {
                imageview.setImageDrawable(ContextCompat.getDrawable(activity, setBitmap.SearchResultReceiver.setTitle));
            }
            // A new listener is set on every bind so a recycled row opens the item it currently
            // shows. It captures the final iscomparable for this position.
            linearlayout.setOnClickListener(new View.OnClickListener() {

                // Every value is read from the captured item when the row is tapped, not when it
                // was bound.
                public void onClick(View view4)
                {
                    String s7 = iscomparable.getImage();
                    String s8 = iscomparable.getName();
                    String s9 = iscomparable.getDescription();
                    double d2 = iscomparable.getMinimumPrice();
                    double d3 = iscomparable.getMaximumPrice();
                    String s10 = iscomparable.getCalorieDefault();
                    // Opens sameEdgesAs. The extras below carry the item's display data, its price
                    // range, the store and the item itself.
                    Intent intent = new Intent(activity, sameEdgesAs.class);
                    // The base URL is prefixed to the image path without the empty or "null"
                    // checks used for display.
                    intent.putExtra("BackgroundImageUrl", baseUrl + s7);
                    intent.putExtra("BackgroundImageBaseUrl", baseUrl);
                    intent.putExtra("MenuName", s8);
                    intent.putExtra("MenuDescription", s9);
                    intent.putExtra("Store", store);
                    // Prices are passed as strings built from the doubles, so 5.0 arrives as
                    // "5.0".
                    intent.putExtra("itemprice", (new StringBuilder()).append("").append(d2).toString());
                    intent.putExtra("maximum_price", (new StringBuilder()).append("").append(d3).toString());
                    intent.putExtra("front_end_description", iscomparable.getFrontEndDescription());
                    intent.putExtra("itemcalories", s10);
                    intent.putExtra("catering_item", iscomparable);
                    intent.putExtra("isFromMayWesuggest", isFromSuggest(MenuItemsExpandableListAdapter.this));
                    Gson getform_name = new Gson();
                    // Stores the serialized store under "Store" before starting the activity.
                    hoursHelper.RemoteActionCompatParcelizer("Store", getform_name.IconCompatParcelizer(store));
                    // The target screen is opened for a new item, not for editing an existing one.
                    intent.putExtra("isEditItem", false);
                    // Runs after the store has been saved, so the saved value is in place before
                    // the new screen starts.
                    activity.startActivity(intent);
                }
            });
            return view1;
        }
        catch(Throwable throwable)
        {
            throw sneakyRethrow(throwable);
        }
    }

    public int getChildrenCount(int i)
    {
        // Throws if the group's item list is null or the index is out of range. The adapter
        // assumes every group has a list.
        return items.get(i).getItemList().size();
    }

    public Object getGroup(int i)
    {
        // Returns the same object as read(int), widened to Object.
        return read(i);
    }

    public MenuProduct read(int i)
    {
        // Throws IndexOutOfBoundsException for an index outside items.
        return items.get(i);
    }

    public int getGroupCount()
    {
        // Counts groups only; getChildrenCount counts the children of each group.
        return items.size();
    }

    public long getGroupId(int i)
    {
        // The group id is the group's position, so reordering items changes the ids.
        return (long)i;
    }

    public boolean hasStableIds()
    {
        return true;
    }

    public boolean isChildSelectable(int i, int j)
    {
        // Every child is reported selectable. The taps themselves are handled by the listener set
        // on each child's container.
        return true;
    }

    /**
     * Every size is a fixed fraction of the width and height given to the constructor, truncated
     * toward zero. For width 1080 and height 1920: itemWidth 320, itemHeight 263, smallMargin 39,
     * smallPadding 21, verticalMargin 43, topMargin 14, and icon 66 by 66. A width or height of 0
     * makes every size 0.
     */
    private void calculateSizes()
    {
        itemWidth = (int)((double)width * 0.2963D);
        itemHeight = (int)((double)height * 0.1374D);
        smallMargin = (int)((double)width * 0.037D);
        smallPadding = (int)((double)width * 0.02D);
        verticalMargin = (int)((double)height * 0.0224D);
        topMargin = (int)((double)height * 0.0075D);
        // Both icon sides come from the width, so the icon stays square whatever the height.
        iconHeight = iconWidth = (int)((double)width * 0.0617D);
    }

    /**
     * A static accessor so the anonymous click listener can read the private flag.
     */
    static boolean isFromSuggest(MenuItemsExpandableListAdapter addall)
    {
        return addall.fromSuggest;
    }

    /**
     * Lets a checked Throwable leave a method that declares none, so the reflective calls below
     * need no throws clause. The null it returns is never reached, because the inner call always
     * throws. Callers write "throw sneakyRethrow(t)" so the compiler sees the branch ending.
     */
    private static RuntimeException sneakyRethrow(Throwable throwable)
    {
        sneakyRethrow0(throwable);
        return null;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyRethrow0(Throwable throwable) throws T
    {
        // The cast to T is unchecked and erased at runtime, so any Throwable, checked or not, is
        // rethrown unchanged.
        throw (T)throwable;
    }
}

/*
 * Builds and shows a bottom-sheet dialog that lists menu products in a RecyclerView, sizing every
 * margin and view from a screen width and height read from preferences. Rows whose product id
 * appears in the selected-id list get one status icon and description, and other rows get another.
 * Tapping a row passes its product to the host activity. The close icon and close label call back
 * into the host activity and dismiss the dialog, so buildDialog must run before any click. Text
 * styling, image loading and view descriptions all go through static methods looked up by
 * reflection on classes returned by beforeTextChanged.read. The activity also runs a timed, cached
 * check in attachBaseContext that throws instead of attaching when two values from the check
 * disagree.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import com.jalvivio.client.android.app.orderahead.helper.DividerItemDecoration;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

public class isFull extends BaseDrawerActivity implements View.OnClickListener {
    /**
     * Byte table read by decode; attachBaseContext also takes its entry at index 5 to build the
     * seeds it passes to decode.
     */
    public static final byte[] MediaSessionCompat$ResultReceiverWrapper = {
            109, 60, 30, 87, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11,
            -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6
    };
    public static final int ParcelableVolumeInfo;

    /**
     * Ids of products already chosen; a row counts as selected when this list contains its
     * product's getOdId(), and a non-empty list also shows the close label.
     */
    List<String> selectedIds;
    List<MenuProduct> items;
    /**
     * Host activity handed to buildDialog, which need not be this instance; onClick and the row
     * click listener test it against three activity types.
     */
    private Activity activity;
    /**
     * Stays null until buildDialog runs, so onClick must not fire before the dialog has been
     * built.
     */
    private MaterialBottomSheetDialog dialog = null;
    SharedPreferenceStore screenHelper;
    private LinearLayout container;
    private RelativeLayout relativeContainer;
    private TextView priceView;
    private ImageView closeIcon;
    private TextView infoView;
    private RecyclerView recyclerView;
    private TextView closeLabel;
    isFull.CustomActionResultReceiver adapter;
    BottomSheetBehavior bottomSheet;

    static {
        ParcelableVolumeInfo = 107;
    }

    /**
     * Public entry point that only delegates to buildDialog and returns the dialog that is already
     * showing.
     */
    public MaterialBottomSheetDialog MediaBrowserCompat$CustomActionResultReceiver(Activity activity, List<MenuProduct> list, List<String> list2) {
        return buildDialog(activity, list, list2);
    }

    /**
     * Stores the inputs, inflates the sheet layout, applies styling and sizes, attaches the
     * adapter, configures the bottom-sheet behavior, sets view descriptions and finally shows the
     * dialog. Any throwable, checked ones included, propagates unchanged through rethrow.
     */
    private MaterialBottomSheetDialog buildDialog(Activity activity, List<MenuProduct> list, List<String> list2) {
        try {
            this.activity = activity;
            this.items = list;
            this.selectedIds = list2;
            this.dialog = new MaterialBottomSheetDialog(this.activity);
            this.screenHelper = new SharedPreferenceStore(this.activity);
            // Screen width goes into setTextFuture and height into setAttachListener; every size
            // below is a fraction of these, so a stored value of zero gives zero-sized margins and
            // views.
            setTextFuture = this.screenHelper.RemoteActionCompatParcelizer("ScreenWidth");
            setAttachListener = this.screenHelper.RemoteActionCompatParcelizer("ScreenHeight");
            // Example for 1080 by 1920: spacing = 59, smallMargin = 23, close icon 64 by 115,
            // sideMargin = 37.
            int spacing = (int) (((double) setTextFuture) * 0.055d);
            int smallMargin = (int) (((double) setAttachListener) * 0.012d);
            int closeIconWidth = (int) (((double) setTextFuture) * 0.06d);
            int closeIconHeight = (int) (((double) setAttachListener) * 0.06d);
            int sideMargin = (int) (((double) setTextFuture) * 0.035d);
            this.activity.getSystemService("layout_inflater");
            // Inflated with no parent; the dialog becomes the parent at setContentView. The
            // LayoutParams casts further down depend on each child's parent type in this layout,
            // and a mismatch throws ClassCastException.
            View view = View.inflate(this.activity, setBitmap.ItemReceiver.setExpandActivityOverflowButtonDrawable, null);
            this.dialog.setCancelable(false);
            this.container = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.setDropDownVerticalOffset);
            this.relativeContainer = (RelativeLayout) view.findViewById(setBitmap.MediaDescriptionCompat.setPopupBackgroundResource);
            this.priceView = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.setPopupBackgroundDrawable);
            this.closeIcon = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.setSupportImageTintList);
            this.infoView = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.setAdapter);
            this.recyclerView = (RecyclerView) view.findViewById(setBitmap.MediaDescriptionCompat.GridLayoutManager);
            this.closeLabel = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.setDropDownHorizontalOffset);
            // Both close controls route to onClick, which tells them apart by view id.
            this.closeIcon.setOnClickListener(this);
            this.closeLabel.setOnClickListener(this);

            // Text styling is applied through helpers resolved by reflection
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A class is obtained from beforeTextChanged.read using three computed ints, and its
            // static field RemoteActionCompatParcelizer is read with get(null) to use as the key
            // string for styling the info view and close label.
            Object styleKey = ((Class) beforeTextChanged.read(Color.green(0) + 110, (char) (1 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))), 16 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getField("RemoteActionCompatParcelizer").get(null);
            View[] styledViews = new View[]{this.infoView, this.closeLabel};
            // Invokes the static IconCompatParcelizer(Context, String, View[]) on a second
            // resolved class, passing the activity, the key and the two views.
            try {
                Object[] objArr = new Object[3];
                objArr[2] = styledViews;
                objArr[1] = styleKey;
                objArr[0] = this.activity;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) beforeTextChanged.read(109 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)), (char) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), 16 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, View[].class}).invoke(null, objArr);
            } catch (Throwable th) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // the wrapped cause is rethrown when present and the throwable itself otherwise;
                // every later reflective call handles errors the same way.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Same pattern for the price view alone, this time reading the static field named
            // write as the key.
            Object priceStyleKey = ((Class) beforeTextChanged.read(110 - TextUtils.getOffsetAfter("", 0), (char) KeyEvent.getDeadChar(0, 0), (quartSecDegrees > 0.0d ? 1 : (quartSecDegrees == 0.0d ? 0 : -1)) + 16)).getField("write").get(null);
            View[] priceViews = new View[]{this.priceView};
            try {
                Object[] objArr2 = new Object[3];
                objArr2[2] = priceViews;
                objArr2[1] = priceStyleKey;
                objArr2[0] = this.activity;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) beforeTextChanged.read(111 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)), (char) Color.green(0), TextUtils.getTrimmedLength("") + 16)).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, View[].class}).invoke(null, objArr2);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // With spacing 59, the price and info views get 37 px left, 29 px top and bottom, and
            // 23 px right margins.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.priceView.getLayoutParams();
            layoutParams.setMargins(sideMargin, spacing / 2, smallMargin, spacing / 2);
            this.priceView.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.infoView.getLayoutParams();
            layoutParams2.setMargins(sideMargin, spacing / 2, smallMargin, spacing / 2);
            this.infoView.setLayoutParams(layoutParams2);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.closeIcon.getLayoutParams();
            layoutParams3.setMargins(smallMargin, 0, smallMargin, 0);
            layoutParams3.width = closeIconWidth;
            layoutParams3.height = closeIconHeight;
            this.closeIcon.setLayoutParams(layoutParams3);
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.recyclerView.getLayoutParams();
            layoutParams4.setMargins(sideMargin, 0, sideMargin, 0);
            // Fixed list height of 25 times smallMargin, for example 23 × 25 = 575 px.
            layoutParams4.height = smallMargin * 25;
            this.recyclerView.setLayoutParams(layoutParams4);
            this.recyclerView.addItemDecoration(new DividerItemDecoration(this.activity, setBitmap.SearchResultReceiver.setExpandedActionViewsExclusive));
            // Item changes will not resize the RecyclerView, which matches the fixed height set
            // just above.
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            this.closeLabel.setPadding(0, spacing / 2, 0, spacing / 2);
            // Height is passed before width; the adapter constructor maps the fourth argument to
            // screenHeight and the fifth to screenWidth.
            this.adapter = new isFull.CustomActionResultReceiver(this.items, this.activity, list2, setAttachListener, setTextFuture);
            this.recyclerView.setAdapter(this.adapter);
            this.dialog.setContentView(view);
            // Must follow setContentView, because the behavior is taken from the content view's
            // parent, which exists only once the dialog holds the view.
            this.bottomSheet = BottomSheetBehavior.from((View) view.getParent());
            this.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Peek height is 95 times spacing, for example 59 × 95 = 5605 px, which is far taller
            // than a 1920 px screen.
            this.bottomSheet.setPeekHeight(spacing * 95);
            this.closeLabel.setVisibility(View.GONE);
            // The close label is shown only when at least one id is selected; the close icon stays
            // visible in either case.
            if (list2.isEmpty()) {
                this.closeLabel.setVisibility(View.GONE);
            } else {
                this.closeLabel.setVisibility(View.VISIBLE);
            }

            // Accessibility descriptions
            String priceDescription = this.activity.getResources().getString(setBitmap.QueueItem.LinearLayoutManager);
            // Passes the view and a description string to the static
            // MediaBrowserCompat$CustomActionResultReceiver(View, String), first for the price
            // view with a resource string and then for the close icon, info view and close label.
            try {
                Object[] objArr3 = new Object[2];
                objArr3[1] = priceDescription;
                objArr3[0] = this.priceView;
                ((Class) beforeTextChanged.read(126 - View.MeasureSpec.getMode(0), (char) (6422 - MotionEvent.axisFromString("")), TextUtils.getOffsetBefore("", 0) + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class, String.class}).invoke(null, objArr3);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            try {
                Object[] objArr4 = new Object[2];
                objArr4[1] = "Double tap to close the suggestions";
                objArr4[0] = this.closeIcon;
                int closeClassSeed = KeyEvent.getDeadChar(0, 0) + 126;
                double quartSecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) beforeTextChanged.read(closeClassSeed, (char) (6423 - (quartSecDegrees2 > 0.0d ? 1 : (quartSecDegrees2 == 0.0d ? 0 : -1))), (ViewConfiguration.getEdgeSlop() >> 16) + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class, String.class}).invoke(null, objArr4);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            String infoDescription = this.activity.getResources().getString(setBitmap.QueueItem.setChildDrawingOrderCallback);
            try {
                Object[] objArr5 = new Object[2];
                objArr5[1] = infoDescription;
                objArr5[0] = this.infoView;
                ((Class) beforeTextChanged.read(KeyEvent.keyCodeFromString("") + 126, (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6423), 16 - Color.green(0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class, String.class}).invoke(null, objArr5);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The close label's description is "Double tap to " followed by a resource string.
            String closeLabelDescription = "Double tap to " + this.activity.getResources().getString(setBitmap.QueueItem.AudioAttributesImplBaseParcelizer);
            try {
                Object[] objArr6 = new Object[2];
                objArr6[1] = closeLabelDescription;
                objArr6[0] = this.closeLabel;
                int labelClassSeed = (Process.myTid() >> 22) + 126;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) beforeTextChanged.read(labelClassSeed, (char) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 6422), TextUtils.getOffsetBefore("", 0) + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class, String.class}).invoke(null, objArr6);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            TextView textView = this.priceView;
            // Calls the static read(TextView, int) with the price view and 20, then with the info
            // view and 50.
            try {
                Object[] objArr7 = new Object[2];
                objArr7[1] = 20;
                objArr7[0] = textView;
                ((Class) beforeTextChanged.read(126 - (Process.myTid() >> 22), (char) (TextUtils.lastIndexOf("", '0') + 6424), 15 - TextUtils.indexOf("", '0'))).getMethod("read", new Class[]{TextView.class, Integer.TYPE}).invoke(null, objArr7);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            textView = this.infoView;
            try {
                Object[] objArr8 = new Object[2];
                objArr8[1] = 50;
                objArr8[0] = textView;
                int sizeClassSeed = (byte) KeyEvent.getModifierMetaStateMask() + 127;
                char sizeClassKey = (char) (6423 - View.MeasureSpec.makeMeasureSpec(0, 0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) beforeTextChanged.read(sizeClassSeed, sizeClassKey, (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 15)).getMethod("read", new Class[]{TextView.class, Integer.TYPE}).invoke(null, objArr8);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Shown only after layout, adapter, behavior and descriptions are all in place; the
            // same dialog is stored and returned.
            this.dialog.show();
            return this.dialog;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onClick(View view) {
        // Both the close icon and the close label ids lead here; clicks from any other view do
        // nothing.
        int id = view.getId();
        if (id == setBitmap.MediaDescriptionCompat.setSupportImageTintList || id == setBitmap.MediaDescriptionCompat.setDropDownHorizontalOffset) {
            // Only the first matching activity type is notified, because the checks form an
            // else-if chain; the dialog is dismissed even when none match.
            if (this.activity instanceof sameEdgesAs) {
                ((sameEdgesAs) this.activity).setCheckable();
            } else if (this.activity instanceof setUseCardIOLogo) {
                ((setUseCardIOLogo) this.activity).ComponentActivity$4();
            } else if (this.activity instanceof requestFusion) {
                ((requestFusion) this.activity).ComponentActivity$3();
            }
            this.dialog.dismiss();
        }
    }

    // Decodes an obfuscated string from the byte table
    private static String decode(short lengthSeed, byte offsetSeed, int valueSeed) {
        // Output length is 16 minus three times lengthSeed, so a lengthSeed of 2 gives 10 bytes. A
        // result below 1 fails: a negative size throws NegativeArraySizeException and a zero size
        // fails on the first write.
        int length = 16 - lengthSeed * 3;
        byte[] table = MediaSessionCompat$ResultReceiverWrapper;
        // The table is read from offsetSeed × 15 + 4 onward, and the first output value is 106
        // minus valueSeed.
        int start = offsetSeed * 15 + 4;
        int value = 106 - valueSeed;
        byte[] out = new byte[length];
        int outIndex;
        int tableIndex;
        if (table == null) {
            tableIndex = start + 1;
            outIndex = 0;
            value = start + -length + 2;
        } else {
            outIndex = 0;
            tableIndex = start;
        }
        // Each pass stores the current value; the next value is the previous one minus the next
        // table byte plus 2, and the loop stops once length values are written, having consumed
        // length − 1 table bytes.
        while (true) {
            int next = outIndex + 1;
            out[outIndex] = (byte) value;
            if (next == length) {
                // The hibyte constructor turns each byte b into the char (b & 0xff).
                return new String(out, 0);
            }
            byte delta = table[tableIndex];
            tableIndex++;
            outIndex = next;
            value = value + -delta + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The check result is cached for 1960 ms
            long lastCheck = a.IconCompatParcelizer;
            getProductCount productCount;
            if (lastCheck != -1L && lastCheck + 1960L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context applicationContext;
                // With no application context available, the check is skipped and the base context
                // is attached directly.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int intValue;
                try {
                    Object[] objArr = new Object[]{this};
                    // The seeds for both decoded names come from table entry index 5, with and
                    // without subtracting 1.
                    byte b = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] - 1);
                    byte b2 = (byte) MediaSessionCompat$ResultReceiverWrapper[5];
                    Class<?> checkClass = Class.forName(decode(b, b2, (byte) (b2 - 1)));
                    byte b3 = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] - 1);
                    // Loads a class by the first decoded name and invokes its static method named
                    // by the second decoded string with this activity. The result is unboxed to
                    // int, which throws if it is null or not an Integer.
                    intValue = (Integer) checkClass.getMethod(decode(b3, (byte) b3, (byte) MediaSessionCompat$ResultReceiverWrapper[5]), new Class[]{Object.class}).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The fresh result is stored together with the current elapsed time, so calls
                // within the next 1960 ms skip the reflective lookup.
                productCount = a.IconCompatParcelizer(applicationContext, intValue, 544, new setImageFileName(-1977352438));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = productCount.write();
            int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            // When the two values from the result differ, a getMinimumQuantity is built from them
            // and a RuntimeException carrying the actual value is thrown, so
            // super.attachBaseContext is never reached.
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(context);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The unchecked generic cast lets checked throwables leave without a throws clause. The
     * RuntimeException return type exists only so callers can write throw rethrow(th); the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Adapter for the product rows. Its constructor precomputes pixel sizes from the screen
     * dimensions, the view holder applies them when a row is created, and binding fills in text,
     * images, status and the click handler.
     */
    class CustomActionResultReceiver extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * These view fields are shared by all rows; they point at the views of whichever row was
         * most recently created or bound.
         */
        private ImageView statusIcon;
        private LinearLayout itemContainer;
        private RelativeLayout itemLayout;
        private TextView priceView;
        private LinearLayout detailsContainer;
        private TextView nameView;
        private ImageView imageView;
        private LinearLayout contentLayout;
        private LinearLayout itemRoot;
        private View divider;
        int screenWidth = 0;
        int screenHeight = 0;
        private List<MenuProduct> items;
        private List<String> selectedIds;
        int smallMargin;
        int imageWidth;
        int imageHeight;
        int sideMargin;
        int topMargin;
        int bottomMargin;
        int iconHeight;
        int iconWidth;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return write(viewGroup, i);
        }

        public CustomActionResultReceiver_2 write(ViewGroup viewGroup, int i) {
            // Inflated against the RecyclerView so LayoutParams come from it, but with
            // attachToRoot false because the RecyclerView attaches rows itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(setBitmap.ItemReceiver.setDropDownBackgroundResource, viewGroup, false);
            return new CustomActionResultReceiver_2(inflate);
        }

        /**
         * Example for width 1080 and height 1920: smallMargin 43, image 320 by 252, sideMargin 39,
         * topMargin 14, bottomMargin 21, icon 66 by 66.
         */
        public CustomActionResultReceiver(List<MenuProduct> list, Activity activity, List<String> list2, int i, int i2) {
            this.items = list;
            this.selectedIds = list2;
            this.screenWidth = i2;
            this.screenHeight = i;
            this.smallMargin = (int) (0.0224d * ((double) this.screenHeight));
            this.imageWidth = (int) (0.2963d * ((double) this.screenWidth));
            this.imageHeight = (int) (0.1314d * ((double) this.screenHeight));
            this.sideMargin = (int) (0.037d * ((double) this.screenWidth));
            this.topMargin = (int) (0.0075d * ((double) this.screenHeight));
            this.bottomMargin = (int) (0.02d * ((double) this.screenWidth));
            this.iconWidth = (int) (0.0617d * ((double) this.screenWidth));
            // The status icon is square, its height copied from its width.
            this.iconHeight = this.iconWidth;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                View row = holder.itemView;
                // The shared view fields are looked up again from this holder's row, because they
                // may still point at another row.
                this.itemRoot = (LinearLayout) row.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
                this.imageView = (ImageView) row.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$Builder$1);
                this.nameView = (TextView) row.findViewById(setBitmap.MediaDescriptionCompat.logCurlCommand);
                this.priceView = (TextView) row.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$CurlLoggedRequestParameters);
                this.statusIcon = (ImageView) row.findViewById(setBitmap.MediaDescriptionCompat.zzH);
                this.itemLayout = (RelativeLayout) row.findViewById(setBitmap.MediaDescriptionCompat.setHeaders);
                MenuProduct setattribute = this.items.get(position);
                // A null product leaves the row's views unchanged and gives the row no click
                // listener.
                if (setattribute != null) {
                    String name = setattribute.getName();
                    String price = setattribute.getPrice();
                    List<String> images = setattribute.getImages();
                    this.nameView.setText(name);
                    // The price view is made visible only when a non-empty price exists.
                    if (!(price == null || TextUtils.isEmpty(price))) {
                        this.priceView.setVisibility(View.VISIBLE);
                        // Commas become HTML line breaks, so "Small 2.00,Large 3.00" shows on two
                        // lines.
                        price = price.replace(",", "<br>");
                        this.priceView.setText(Html.fromHtml(price));
                    }
                    if (!(images == null || images.isEmpty())) {
                        // Each image URL is passed with the activity and the row's image view to
                        // the static RemoteActionCompatParcelizer(Context, String, ImageView);
                        // every URL targets the same image view.
                        for (String str : images) {
                            Activity activity = isFull.this.activity;
                            ImageView targetView = this.imageView;
                            try {
                                Object[] objArr2 = new Object[3];
                                objArr2[2] = targetView;
                                objArr2[1] = str;
                                objArr2[0] = activity;
                                int loaderClassSeed = 110 - TextUtils.getOffsetAfter("", 0);
                                long elapsedCpuTime = Process.getElapsedCpuTime();
                                ((Class) beforeTextChanged.read(loaderClassSeed, (char) ((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 1), ExpandableListView.getPackedPositionGroup(0L) + 16)).getMethod("RemoteActionCompatParcelizer", new Class[]{Context.class, String.class, ImageView.class}).invoke(null, objArr2);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                    }
                    // Selected rows get one status drawable and a description saying the item was
                    // added to the basket; other rows get another drawable and a "Double tap to
                    // select" description.
                    if (this.selectedIds.contains(setattribute.getOdId())) {
                        this.statusIcon.setImageDrawable(isFull.this.activity.getDrawable(setBitmap.SearchResultReceiver.PlaybackStateCompat$CustomAction));
                        RelativeLayout relativeLayout = this.itemLayout;
                        String description = " Your selected " + name + " has been added to your basket";
                        try {
                            Object[] objArr3 = new Object[2];
                            objArr3[1] = description;
                            objArr3[0] = relativeLayout;
                            ((Class) beforeTextChanged.read(TextUtils.indexOf("", "") + 126, (char) (Gravity.getAbsoluteGravity(0, 0) + 6423), 16 - TextUtils.indexOf("", "", 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class, String.class}).invoke(null, objArr3);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        this.statusIcon.setImageDrawable(isFull.this.activity.getDrawable(setBitmap.SearchResultReceiver.setSupportAllCaps));
                        RelativeLayout relativeLayout2 = this.itemLayout;
                        String description = "Double tap to select " + name + ((price == null || TextUtils.isEmpty(price)) ? "" : price);
                        try {
                            Object[] objArr4 = new Object[2];
                            objArr4[1] = description;
                            objArr4[0] = relativeLayout2;
                            int descriptionClassSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 126;
                            char descriptionClassKey = (char) (6422 - ExpandableListView.getPackedPositionChild(0L));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            ((Class) beforeTextChanged.read(descriptionClassSeed, descriptionClassKey, (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 15)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class, String.class}).invoke(null, objArr4);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // The listener captures the bound position and reads the product again at
                    // click time. The three type checks are independent, so an activity matching
                    // several types is notified once for each.
                    this.itemRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFull.this.activity instanceof sameEdgesAs) {
                                ((sameEdgesAs) isFull.this.activity).write(CustomActionResultReceiver.this.items.get(position));
                            }
                            if (isFull.this.activity instanceof setUseCardIOLogo) {
                                ((setUseCardIOLogo) isFull.this.activity).write(CustomActionResultReceiver.this.items.get(position));
                            }
                            if (isFull.this.activity instanceof requestFusion) {
                                ((requestFusion) isFull.this.activity).RemoteActionCompatParcelizer(CustomActionResultReceiver.this.items.get(position));
                            }
                        }
                    });
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override
        public int getItemCount() {
            // The row count follows the items list directly; an empty list shows no rows.
            return this.items.size();
        }

        /**
         * The view type is the list position, so each row has its own type.
         */
        @Override
        public int getItemViewType(int i) {
            // Because no two rows share a type, a holder is reused only for the same position, and
            // onCreateViewHolder inflates a row for each position.
            return i;
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        /**
         * View holder whose constructor applies the precomputed sizes and text styling to a newly
         * inflated row.
         */
        public class CustomActionResultReceiver_2 extends RecyclerView.ViewHolder {

            public CustomActionResultReceiver_2(View view) {
                super(view);
                try {
                    // Writes the found views into the enclosing adapter's shared fields; the
                    // layout changes below are made to this row's views through those fields.
                    CustomActionResultReceiver.this.itemRoot = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
                    CustomActionResultReceiver.this.itemContainer = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.rewriteUrl);
                    CustomActionResultReceiver.this.detailsContainer = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.finalize);
                    CustomActionResultReceiver.this.imageView = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$Builder$1);
                    CustomActionResultReceiver.this.contentLayout = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.setCurlLoggingEnabled);
                    CustomActionResultReceiver.this.nameView = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.logCurlCommand);
                    CustomActionResultReceiver.this.priceView = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$CurlLoggedRequestParameters);
                    CustomActionResultReceiver.this.statusIcon = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.zzH);
                    CustomActionResultReceiver.this.divider = view.findViewById(setBitmap.MediaDescriptionCompat.setCronetEngine);
                    CustomActionResultReceiver.this.itemLayout = (RelativeLayout) view.findViewById(setBitmap.MediaDescriptionCompat.setHeaders);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) CustomActionResultReceiver.this.itemContainer.getLayoutParams();
                    // Example: smallMargin 43 gives 21 px above and below each row container.
                    layoutParams.setMargins(0, CustomActionResultReceiver.this.smallMargin / 2, 0, CustomActionResultReceiver.this.smallMargin / 2);
                    CustomActionResultReceiver.this.itemContainer.setLayoutParams(layoutParams);
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) CustomActionResultReceiver.this.imageView.getLayoutParams();
                    layoutParams2.width = CustomActionResultReceiver.this.imageWidth;
                    layoutParams2.height = CustomActionResultReceiver.this.imageHeight;
                    CustomActionResultReceiver.this.imageView.setLayoutParams(layoutParams2);
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) CustomActionResultReceiver.this.contentLayout.getLayoutParams();
                    layoutParams3.setMargins(CustomActionResultReceiver.this.sideMargin, 0, CustomActionResultReceiver.this.sideMargin, 0);
                    CustomActionResultReceiver.this.contentLayout.setLayoutParams(layoutParams3);
                    LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) CustomActionResultReceiver.this.priceView.getLayoutParams();
                    // The price view gets topMargin (14 in the example) at the top and
                    // bottomMargin (21) on the right.
                    layoutParams4.setMargins(0, CustomActionResultReceiver.this.topMargin, CustomActionResultReceiver.this.bottomMargin, 0);
                    CustomActionResultReceiver.this.priceView.setLayoutParams(layoutParams4);
                    RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) CustomActionResultReceiver.this.statusIcon.getLayoutParams();
                    layoutParams5.height = CustomActionResultReceiver.this.iconHeight;
                    layoutParams5.width = CustomActionResultReceiver.this.iconWidth;
                    CustomActionResultReceiver.this.statusIcon.setLayoutParams(layoutParams5);

                    Activity activity = isFull.this.activity;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int nameClassSeed = 111 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
                    char nameClassKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    float maxVolume2 = AudioTrack.getMaxVolume();
                    // The styling key for the name view is the static field named write on a
                    // reflectively resolved class.
                    Object field = ((Class) beforeTextChanged.read(nameClassSeed, nameClassKey, (maxVolume2 > 0.0f ? 1 : (maxVolume2 == 0.0f ? 0 : -1)) + 15)).getField("write").get(null);
                    View[] viewArr = new View[]{CustomActionResultReceiver.this.nameView};
                    try {
                        Object[] objArr = new Object[3];
                        objArr[2] = viewArr;
                        objArr[1] = field;
                        objArr[0] = activity;
                        ((Class) beforeTextChanged.read(110 - (Process.myTid() >> 22), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), View.resolveSize(0, 0) + 16)).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, View[].class}).invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    Activity activity2 = isFull.this.activity;
                    // The price view's key comes from the static field named
                    // MediaBrowserCompat$CustomActionResultReceiver, then goes to the same
                    // IconCompatParcelizer call.
                    Object priceField = ((Class) beforeTextChanged.read(109 - TextUtils.indexOf("", '0', 0, 0), (char) Color.alpha(0), 16 - (ViewConfiguration.getScrollBarSize() >> 8))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] priceViews = new View[]{CustomActionResultReceiver.this.priceView};
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = priceViews;
                        objArr2[1] = priceField;
                        objArr2[0] = activity2;
                        ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 16 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, View[].class}).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                throw (T) th;
            }
        }
    }
}

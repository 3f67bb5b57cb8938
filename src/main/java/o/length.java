package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public class length extends BaseDrawerActivity implements View.OnClickListener {

    /**
     * Static, so all instances share one list; each call of the entry method replaces it with a
     * new empty list.
     */
    public static ArrayList<String> MediaBrowserCompat$MediaItem;
    /**
     * Delta table read by decode, which starts at an index derived from its third argument and
     * adds each entry plus 2 to a running byte value; attachBaseContext also reads element 5 to
     * build decode's arguments.
     */
    public static final byte[] OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = new byte[]{100, -85, -11, -78, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    /**
     * Assigned once in the static initializer below; being final, it cannot change after class
     * loading.
     */
    public static final int ComponentActivity$5;

    static {
        ComponentActivity$5 = 208;
    }

    /**
     * Product category whose name, description, price text and image paths fill the header view.
     */
    MenuProduct ComponentActivity$4;
    /**
     * Quick-add flag; true selects the quick-add header colour, title, close icon and text size
     * and shows the subtitle.
     */
    boolean ComponentActivity$3;
    /**
     * Selected product; when non-null, loadSelectedProduct seeds the option lists from its option
     * groups, and when null the add button is enabled straight away.
     */
    getURI ParcelableVolumeInfo;
    /**
     * Maximum quantity as passed in; the entry method substitutes 255 in its local copy when it is
     * 0, but this field keeps the original value.
     */
    long ActivityResultRegistry$1;
    /**
     * Keeps the quantity row's spoken description in step with the typed text; it is registered at
     * the end of the entry method, after the first direct updateQuantityDescription call.
     */
    private TextWatcher quantityWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including deleting back to an empty field, which switches the
            // description to the "Double tap to enter" text.
            length.this.updateQuantityDescription();
        }
    };
    /**
     * When true, the quantity label and input are shown and given a limit; the flag is also passed
     * to the adapter.
     */
    boolean PlaybackStateCompat$CustomAction;
    /**
     * This flag and RatingCompat below are stored and passed to the adapter constructor in the
     * order the entry method received them.
     */
    boolean setContentView;
    boolean RatingCompat;
    /**
     * Behavior of the dialog's parent view; it can only be looked up after dialog.setContentView
     * has given the content view a parent.
     */
    com.google.android.material.bottomsheet.
            BottomSheetBehavior MediaSessionCompat$Token;
    /**
     * Option groups passed to the entry method. MediaBrowserCompat$SearchResultReceiver reads its
     * first element, and RemoteActionCompatParcelizer flags members as selected by description and
     * then copies the whole list into savedOptionGroups.
     */
    ArrayList<getCommentURL> MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    /**
     * Host activity; used as the Context for resources and reflective helpers, and onClick checks
     * its runtime type to choose which callback to call.
     */
    Activity MediaSessionCompat$QueueItem;
    /**
     * Adapter over optionGroups; it receives the handler, the selection listener and processed
     * lists, and reports the per-group values read(i) and write(i) used by validation.
     */
    QuickAddOptionListAdapter MediaSessionCompat$ResultReceiverWrapper;
    /**
     * Supplies ScreenWidth and ScreenHeight, the base of every size computed in the entry method.
     */
    SharedPreferenceStore PlaybackStateCompat;
    private TextView descriptionText;
    private RelativeLayout headerContentLayout;
    /**
     * Created anew on each entry call and set non-cancelable, so it closes only through dismiss in
     * onClick.
     */
    private MaterialBottomSheetDialog dialog = null;
    private RelativeLayout headerBar;
    /**
     * Holds every Rx subscription started by the pipelines; it is created in setupOptionList
     * before any pipeline can run.
     */
    private CompositeDisposable disposables = null;
    private TextView addToOrderButton;
    private LinearLayout quantityLayout;
    private TextView messageLabel;
    private RelativeLayout rootLayout;
    /**
     * Bound to the main looper, so every message code handled below runs on the UI thread even
     * when posted from io threads.
     */
    private Handler handler;
    /**
     * Adapter callback that re-evaluates the add button only when the boolean resource
     * setItemInvoker is true, which is also the only case in which the entry method registers this
     * listener.
     */
    private QuickAddOptionListAdapter.IconCompatParcelizer selectionListener = new QuickAddOptionListAdapter.IconCompatParcelizer() {

        @Override
        public void read() {
            if (length.this.MediaSessionCompat$QueueItem.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                length.this.MediaDescriptionCompat();
            }
        }
    };
    private EditText messageInput;
    private TextView subtitleText;
    private ImageView closeButton;
    private TextView priceText;
    private TextView titleText;
    /**
     * Source for cloneOptionGroups; replaced by RemoteActionCompatParcelizer with the entry
     * method's group list and by mergeModifiersAndValidate with the live groups.
     */
    private List<getCommentURL> savedOptionGroups;
    /**
     * Live list shared with the adapter; validation and onClick scan it by index, and those
     * indexes are passed to the adapter's read(i) and write(i) as group positions.
     */
    private ArrayList<getCommentURL> optionGroups;
    /**
     * Filled from the product's option groups in loadSelectedProduct, which clears the other two
     * lists first but not this one.
     */
    private ArrayList<getCommentURL> initialOptionGroups;
    /**
     * Filtered option groups per option name, filled by 0x102 messages and read by 0x103 under
     * "size" and by 0x104 under "size" or a given key.
     */
    private ConcurrentHashMap<String, List<getCommentURL>> optionGroupsByName;
    /**
     * Sized to one more than the first group's option count; each 0x102 message counts it down,
     * and the io thread waiting on it posts 0x103 when it reaches zero.
     */
    private CountDownLatch latch;
    /**
     * Last list applied through 0x107; a 0x107 message with a null obj hands this list to the
     * adapter again unchanged.
     */
    private List<getCommentURL> processedOptionGroups;
    private List<String> nameList;
    private RelativeLayout headerLayout;
    private LinearLayout imageLayout;
    private ImageView productImage;
    private TextView headerTitle;
    private ExpandableListView optionList;
    private TextView quantityLabel;
    private EditText quantityInput;


    /**
     * Builds and shows the dialog and returns it. The arguments are kept in fields first because
     * setupOptionList, loadSelectedProduct, the handler and validation read them later. Steps run
     * in a fixed order: inflate and size views, fill header and footer, style by quickAddEnabled,
     * create and attach the adapter, set up the list, attach to the dialog, then show and compute
     * the button state. Any throwable, checked or not, leaves through sneakyThrow as the same
     * object.
     */
    public MaterialBottomSheetDialog MediaBrowserCompat$CustomActionResultReceiver(Activity context, MenuProduct category,
                                                                         final getURI selectedProduct, ArrayList<getCommentURL> productOptionGroups,
                                                                         boolean markModelSelected, boolean modifierAdded, boolean multipleSelectionEnabled,
                                                                         long maxQuantity, boolean quickAddEnabled) {
        try {
            MediaSessionCompat$QueueItem = context;
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = productOptionGroups;
            ComponentActivity$4 = category;
            ParcelableVolumeInfo = selectedProduct;
            RatingCompat = markModelSelected;
            setContentView = modifierAdded;
            PlaybackStateCompat$CustomAction = multipleSelectionEnabled;
            ActivityResultRegistry$1 = maxQuantity;
            ComponentActivity$3 = quickAddEnabled;

            // Both the dialog and the preference store are built from the stored host activity.
            dialog = new MaterialBottomSheetDialog(MediaSessionCompat$QueueItem);
            PlaybackStateCompat = new SharedPreferenceStore(MediaSessionCompat$QueueItem);
            // The stored screen width and height land in setTextFuture and setAttachListener; both
            // must be set before the size math below, which copies them into width and height.
            setTextFuture = PlaybackStateCompat.RemoteActionCompatParcelizer("ScreenWidth");
            setAttachListener = PlaybackStateCompat.RemoteActionCompatParcelizer("ScreenHeight");

            MediaSessionCompat$QueueItem.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = View.inflate(MediaSessionCompat$QueueItem, setBitmap.ItemReceiver.setCustomSelectionActionModeCallback, null);
            // With cancel turned off, the back key does not dismiss the sheet.
            dialog.setCancelable(false);

            // Header view, attached above the option groups with addHeaderView later in this
            // method.
            View add_endorsement = LayoutInflater.from(MediaSessionCompat$QueueItem).inflate(setBitmap.ItemReceiver.setExpandActivityOverflowButtonContentDescription, null);
            // Footer holding the message and quantity fields, attached below the option groups
            // with addFooterView.
            View bottom_endorsement = LayoutInflater.from(MediaSessionCompat$QueueItem).inflate(setBitmap.ItemReceiver.setMenu, null);

            rootLayout = (RelativeLayout) view.findViewById(setBitmap.MediaDescriptionCompat.setEdgeEffectFactory);
            headerBar = (RelativeLayout) view.findViewById(setBitmap.MediaDescriptionCompat.setAccessibilityDelegateCompat);

            headerTitle = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.LinearLayoutManager);
            closeButton = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.AudioAttributesImplApi21Parcelizer);
            optionList = (ExpandableListView) view.findViewById(setBitmap.MediaDescriptionCompat.SavedStateHandleController$1);
            addToOrderButton = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.AudioAttributesImplBase);

            headerLayout = (RelativeLayout) add_endorsement.findViewById(setBitmap.MediaDescriptionCompat.AudioAttributesImplBaseParcelizer);
            subtitleText = (TextView) add_endorsement.findViewById(setBitmap.MediaDescriptionCompat.setClipToPadding);
            imageLayout = (LinearLayout) add_endorsement.findViewById(setBitmap.MediaDescriptionCompat.AudioAttributesImpl);
            productImage = (ImageView) add_endorsement.findViewById(setBitmap.MediaDescriptionCompat.AudioAttributesCompatParcelizer);
            headerContentLayout = (RelativeLayout) add_endorsement.findViewById(setBitmap.MediaDescriptionCompat.SingleGeneratedAdapterObserver);
            titleText = (TextView) add_endorsement.findViewById(setBitmap.MediaDescriptionCompat.AudioAttributesImplApi21);
            descriptionText = (TextView) add_endorsement.findViewById(setBitmap.MediaDescriptionCompat.AudioAttributesCompat);
            priceText = (TextView) add_endorsement.findViewById(setBitmap.MediaDescriptionCompat.setChildDrawingOrderCallback);

            messageLabel = (TextView) bottom_endorsement.findViewById(setBitmap.MediaDescriptionCompat.Response$ErrorListener);
            messageInput = (EditText) bottom_endorsement.findViewById(setBitmap.MediaDescriptionCompat.asBinder);
            quantityLabel = (TextView) bottom_endorsement.findViewById(setBitmap.MediaDescriptionCompat.zzdo);
            quantityInput = (EditText) bottom_endorsement.findViewById(setBitmap.MediaDescriptionCompat.zzdj);
            quantityLayout = (LinearLayout) bottom_endorsement.findViewById(setBitmap.MediaDescriptionCompat.zzdp);

            // All sizes scale with the screen. With width 1080 and height 1920: margin 93,
            // margin_height 172, small_height 157, very_small_margin 23, icon_width_height 59,
            // select_text_margin 34 and arrow_size 82 px, each product truncated toward zero by
            // the int cast.
            int width = setTextFuture;
            int height = setAttachListener;
            final int margin = (int) (width * .0864);
            final int margin_height = (int) (height * .0899);
            final int small_height = (int) (height * .0821);
            final int very_small_margin = (int) (height * .012);

            int icon_width_height = (int) (width * .055);
            int select_text_margin = (int) (height * .018);
            int arrow_size = (int) (width * .0764);

            RelativeLayout.LayoutParams rlparams = (RelativeLayout.LayoutParams)
                    rootLayout.getLayoutParams();
            // Root inset: 93 px left and right and 172 px top and bottom in the example above.
            rlparams.setMargins(margin, margin_height, margin, margin_height);
            rootLayout.setLayoutParams(rlparams);

            rlparams = (RelativeLayout.LayoutParams)
                    headerBar.getLayoutParams();
            // The header bar and, further down, the add button both get small_height, 157 px in
            // the example.
            rlparams.height = small_height;
            headerBar.setLayoutParams(rlparams);

            rlparams = (RelativeLayout.LayoutParams)
                    headerTitle.getLayoutParams();
            // The title gets double the small margin on the left (46 px in the example) and a
            // single one on the right.
            rlparams.setMargins(very_small_margin * 2, 0, very_small_margin, 0);
            headerTitle.setLayoutParams(rlparams);

            rlparams = (RelativeLayout.LayoutParams)
                    closeButton.getLayoutParams();
            rlparams.setMargins(very_small_margin, 0, very_small_margin, 0);
            // The close icon is a square of arrow_size, 82 px a side in the example.
            rlparams.width = arrow_size;
            rlparams.height = arrow_size;
            closeButton.setLayoutParams(rlparams);

            rlparams = (RelativeLayout.LayoutParams)
                    headerContentLayout.getLayoutParams();
            rlparams.setMargins(very_small_margin * 2, 0, very_small_margin * 2, 0);
            headerContentLayout.setLayoutParams(rlparams);

            rlparams = (RelativeLayout.LayoutParams)
                    subtitleText.getLayoutParams();
            // The subtitle's top gap is a quarter of margin_height: 172 / 4 = 43 px in the
            // example, using integer division.
            rlparams.setMargins(very_small_margin * 2, (margin_height) / 4, 0, 0);
            subtitleText.setLayoutParams(rlparams);

            rlparams = (RelativeLayout.LayoutParams)
                    titleText.getLayoutParams();
            rlparams.setMargins(0, select_text_margin / 2, 0, 0);
            titleText.setLayoutParams(rlparams);

            LinearLayout.LayoutParams llparams = (LinearLayout.LayoutParams)
                    quantityLabel.getLayoutParams();
            // The quantity label and input share side margins of 46 px and a top gap of
            // select_text_margin / 2, 17 px in the example; the input also gets the same gap below
            // it.
            llparams.setMargins(very_small_margin * 2, select_text_margin / 2, very_small_margin * 2, 0);
            quantityLabel.setLayoutParams(llparams);

            llparams = (LinearLayout.LayoutParams)
                    quantityInput.getLayoutParams();
            llparams.setMargins(very_small_margin * 2, select_text_margin / 2, very_small_margin * 2, select_text_margin / 2);
            quantityInput.setLayoutParams(llparams);

            rlparams = (RelativeLayout.LayoutParams)
                    addToOrderButton.getLayoutParams();
            rlparams.setMargins(0, select_text_margin / 2, 0, 0);
            rlparams.height = small_height;
            addToOrderButton.setLayoutParams(rlparams);

            // Fonts are applied through helper classes whose names are resolved at runtime
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The argument expressions on these reflective calls are built from platform calls;
            // beforeTextChanged.read turns them into a Class, and a static field of that class
            // supplies the String passed along with the views.
            int titleFontSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 110;
            char titleFontKey = (char) (-16777216 - Color.rgb(0, 0, 0));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object titleFont = ((Class) beforeTextChanged.read(titleFontSeed, titleFontKey,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16)).getField("read")
                    .get(null);
            // Subtitle, title and add button share the value from titleFont; description, price
            // and quantity input share textFont; the quantity label and header title share
            // labelFont.
            View[] titleViews = {subtitleText, titleText, addToOrderButton};
            // Method.invoke wraps any exception thrown by the target in InvocationTargetException;
            // this catch rethrows the cause so callers see the original exception, or the
            // throwable itself when it has no cause. Every reflective call in this class uses the
            // same pattern.
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleFont;
                args[0] = MediaSessionCompat$QueueItem;
                ((Class) beforeTextChanged.read(158 - android.text.AndroidCharacter.getMirror('0'),
                        (char) Color.green(0), TextUtils.getOffsetAfter("", 0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object textFont = ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionChild(0L) + 111,
                    (char) View.MeasureSpec.getSize(0), 16 - KeyEvent.keyCodeFromString("")))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] textViews = {descriptionText, priceText, quantityInput};
            try {
                Object[] args = new Object[3];
                args[2] = textViews;
                args[1] = textFont;
                args[0] = MediaSessionCompat$QueueItem;
                ((Class) beforeTextChanged.read(110 - TextUtils.indexOf("", "", 0, 0),
                        (char) (ViewConfiguration.getTouchSlop() >> 8), View.MeasureSpec.makeMeasureSpec(0, 0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object labelFont = ((Class) beforeTextChanged.read(109
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 16 - Gravity.getAbsoluteGravity(0, 0)))
                    .getField("write").get(null);
            View[] labelViews = {quantityLabel, headerTitle};
            try {
                Object[] args = new Object[3];
                args[2] = labelViews;
                args[1] = labelFont;
                args[0] = MediaSessionCompat$QueueItem;
                ((Class) beforeTextChanged.read(TextUtils.getTrimmedLength("") + 110, (char) View.getDefaultSize(0, 0),
                        16 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Both clicks go to onClick, which tells the two views apart by id.
            closeButton.setOnClickListener(this);
            addToOrderButton.setOnClickListener(this);
            // These lists are allocated fresh on every entry call, so a second dialog built on the
            // same instance starts from empty lists.
            optionGroups = new ArrayList<getCommentURL>();
            savedOptionGroups = new ArrayList<getCommentURL>();
            initialOptionGroups = new ArrayList<getCommentURL>();

            MediaBrowserCompat$MediaItem = new ArrayList<String>();
            processedOptionGroups = new ArrayList<getCommentURL>();
            nameList = new ArrayList<String>();

            String catname = category.getName();
            String catDesc = category.getDescription();
            String terms = category.getPrice();
            List<String> images = category.getImages();

            titleText.setText(catname);
            descriptionText.setText(catDesc);
            // TextUtils.isEmpty is also true for null, so a null or empty price hides the price
            // view with GONE, which frees its space in the header.
            if (terms != null && !TextUtils.isEmpty(terms)) {
                priceText.setVisibility(View.VISIBLE);
                priceText.setText(Html.fromHtml(terms));
                // The price is parsed as HTML twice: once as styled text for display and once
                // flattened to a plain String, which goes with priceText to the reflective helper;
                // "<b>$9.99</b>" is flattened to "$9.99".
                String priceDescription = Html.fromHtml(terms).toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = priceDescription;
                    args[0] = priceText;
                    ((Class) beforeTextChanged.read(View.getDefaultSize(0, 0) + 126,
                            (char) (android.text.AndroidCharacter.getMirror('0') + 6375),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                priceText.setVisibility(View.GONE);
            }

            llparams = (LinearLayout.LayoutParams)
                    productImage.getLayoutParams();
            // A null or empty image list shows the placeholder drawable and drops the side
            // margins.
            if (images != null && !images.isEmpty()) {
                // Every path is passed with the same productImage and the same placeholder
                // resource, so each call targets one view.
                for (String imagePath : images) {
                    int placeholder = setBitmap.SearchResultReceiver.IconCompatParcelizer;
                    try {
                        Object[] args = new Object[4];
                        args[3] = placeholder;
                        args[2] = productImage;
                        args[1] = imagePath;
                        args[0] = MediaSessionCompat$QueueItem;
                        int classSeed = 110 - (android.os.Process.myPid() >> 22);
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) beforeTextChanged.read(classSeed, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 16))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class,
                                        int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // With images, the side margins are margin_height / 2, 86 px in the example, and
                // the top gap is 17 px.
                llparams.setMargins(margin_height / 2, select_text_margin / 2, margin_height / 2, 0);
            } else {
                productImage.setImageDrawable(context.getDrawable(setBitmap.SearchResultReceiver.IconCompatParcelizer));
                llparams.setMargins(0, select_text_margin / 2, 0, 0);
            }
            productImage.setLayoutParams(llparams);
            // The message label and input are hidden whatever the flags are.
            messageLabel.setVisibility(View.GONE);
            messageInput.setVisibility(View.GONE);

            if (multipleSelectionEnabled) {

                quantityLabel.setVisibility(View.VISIBLE);
                quantityInput.setVisibility(View.VISIBLE);

                // A maximum of 0 is treated as unset and replaced by 255 for both the label and
                // the limit passed to the input helper; any other value is shown as given, so 10
                // produces a label formatted with "10".
                if (maxQuantity == 0L) {
                    maxQuantity = 255L;
                    quantityLabel.setText(context.getResources().getString(setBitmap.QueueItem.setCustomView, String.valueOf(255L)));
                } else {
                    quantityLabel.setText(context.getResources().getString(setBitmap.QueueItem.setCustomView, String.valueOf(maxQuantity)));
                }
                // The cast keeps the low 32 bits of the long, so the helper receives maxQuantity
                // unchanged only while it is at most Integer.MAX_VALUE.
                int quantityLimit = (int) maxQuantity;
                try {
                    Object[] args = new Object[2];
                    args[1] = quantityLimit;
                    args[0] = quantityInput;
                    ((Class) beforeTextChanged.read(View.MeasureSpec.getMode(0) + 110,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16))
                            .getMethod("IconCompatParcelizer", EditText.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {
                quantityLabel.setVisibility(View.GONE);
                quantityInput.setVisibility(View.GONE);
            }

            // Quick-add and plain mode differ in header colour, title text and colour, close icon
            // and tint, text size, the int passed to the read helper (20 versus 50), and whether
            // the subtitle is shown.
            if (quickAddEnabled) {
                headerBar.setBackgroundColor(context.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver));
                headerTitle.setText(context.getResources().getText(setBitmap.QueueItem.LinearLayoutManager));
                headerTitle.setTextColor(context.getResources().getColor(setBitmap.write.read));
                closeButton.setBackground(context.getResources().getDrawable(setBitmap.SearchResultReceiver.ComponentActivity$3));
                tintBackground(closeButton, setBitmap.write.read);

                // getDimension returns pixels, while TextView.setTextSize(float) treats its
                // argument as scaled pixels, so the resource's pixel value is applied in sp units.
                headerTitle.setTextSize(context.getResources().getDimension(setBitmap.MediaMetadataCompat.read));

                int fontSeed = TextUtils.indexOf("", "") + 110;
                float maxVolume = AudioTrack.getMaxVolume();
                Object headerFont = ((Class) beforeTextChanged.read(fontSeed,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 16 - View.resolveSize(0, 0)))
                        .getField("write").get(null);
                View[] headerViews = {headerTitle};
                try {
                    Object[] args = new Object[3];
                    args[2] = headerViews;
                    args[1] = headerFont;
                    args[0] = MediaSessionCompat$QueueItem;
                    int classSeed = 110 - Drawable.resolveOpacity(0, 0);
                    char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) beforeTextChanged.read(classSeed, classKey, 16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // headerTitle and an int (20 here, 50 in the plain branch) go to a reflective
                // method named read.
                try {
                    Object[] args = new Object[2];
                    args[1] = 20;
                    args[0] = headerTitle;
                    ((Class) beforeTextChanged.read(Color.red(0) + 126,
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 6424),
                            16 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("read", TextView.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The subtitle is visible only in quick-add mode; the plain branch sets it to
                // GONE.
                subtitleText.setVisibility(View.VISIBLE);
                // In quick-add mode the header title's description uses the same string resource
                // as the title text set above.
                String headerDescription = context.getResources().getString(setBitmap.QueueItem.LinearLayoutManager);
                try {
                    Object[] args = new Object[2];
                    args[1] = headerDescription;
                    args[0] = headerTitle;
                    int classSeed = TextUtils.getCapsMode("", 0, 0) + 126;
                    char classKey = (char) (6423 - Color.blue(0));
                    float maxVolume1 = AudioTrack.getMaxVolume();
                    ((Class) beforeTextChanged.read(classSeed, classKey, 17 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String subtitleDescription = context.getResources().getString(setBitmap.QueueItem.setChildDrawingOrderCallback);
                try {
                    Object[] args = new Object[2];
                    args[1] = subtitleDescription;
                    args[0] = subtitleText;
                    ((Class) beforeTextChanged.read(126 - (android.os.Process.myTid() >> 22),
                            (char) (Color.alpha(0) + 6423), (ViewConfiguration.getLongPressTimeout() >> 16) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Plain mode uses setChildDrawingOrderCallback, the string the subtitle receives
                // in quick-add mode, as the header title.
                headerBar.setBackgroundColor(context.getResources().getColor(setBitmap.write.setContentView));
                headerTitle.setText(context.getResources().getText(setBitmap.QueueItem.setChildDrawingOrderCallback));
                headerTitle.setTextColor(context.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver));
                closeButton.setBackground(context.getResources().getDrawable(setBitmap.SearchResultReceiver.PlaybackStateCompat));
                tintBackground(closeButton, setBitmap.write.IconCompatParcelizer);

                int fontSeed = 110 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                Object headerFont = ((Class) beforeTextChanged.read(fontSeed,
                        (char) (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                        16 - TextUtils.getCapsMode("", 0, 0))).getField("read").get(null);
                View[] headerViews = {headerTitle};
                try {
                    Object[] args = new Object[3];
                    args[2] = headerViews;
                    args[1] = headerFont;
                    args[0] = MediaSessionCompat$QueueItem;
                    int classSeed = TextUtils.lastIndexOf("", '0', 0) + 111;
                    char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Class) beforeTextChanged.read(classSeed, classKey,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = 50;
                    args[0] = headerTitle;
                    int classSeed = KeyEvent.getDeadChar(0, 0) + 126;
                    char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 6423);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) beforeTextChanged.read(classSeed, classKey,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16))
                            .getMethod("read", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Unlike quick-add mode, the text size is set after the reflective calls; both
                // branches use getDimension, so the same sp treatment applies.
                headerTitle.setTextSize(context.getResources().getDimension(setBitmap.MediaMetadataCompat.MediaBrowserCompat$CustomActionResultReceiver));
                subtitleText.setVisibility(View.GONE);
                String headerDescription = context.getResources().getString(setBitmap.QueueItem.setChildDrawingOrderCallback);
                try {
                    Object[] args = new Object[2];
                    args[1] = headerDescription;
                    args[0] = headerTitle;
                    int classSeed = 125 - TextUtils.lastIndexOf("", '0', 0);
                    long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) beforeTextChanged.read(classSeed,
                            (char) (6422 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1)),
                            TextUtils.lastIndexOf("", '0', 0) + 17))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }

            // The adapter gets the same optionGroups instance that loadSelectedProduct fills
            // afterwards, so the adapter sees those groups once it is notified.
            MediaSessionCompat$ResultReceiverWrapper = new QuickAddOptionListAdapter(MediaSessionCompat$QueueItem, optionGroups, markModelSelected, modifierAdded, multipleSelectionEnabled, setTextFuture, setAttachListener);

            optionList.setAdapter(MediaSessionCompat$ResultReceiverWrapper);
            // Header and footer scroll together with the option groups.
            optionList.addHeaderView(add_endorsement);
            optionList.addFooterView(bottom_endorsement);

            // Must follow adapter creation: setupOptionList registers the handler on the adapter,
            // loads the product into it and reads its group count.
            setupOptionList();

            dialog.setContentView(view);
            ((View) view.getParent()).setBackgroundColor(context.getResources().getColor(setBitmap.write.PlaybackStateCompat$CustomAction));
            // BottomSheetBehavior.from throws IllegalArgumentException when the view's layout
            // params carry no BottomSheetBehavior, so this relies on the dialog's own sheet
            // container.
            MediaSessionCompat$Token = com.google.android.material.bottomsheet.
                    BottomSheetBehavior.
                    from((View) view.getParent());
            MediaSessionCompat$Token.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED);

            // The peek height is 95 icon sizes: 59 × 95 = 5605 px in the example, taller than the
            // 1920 px screen.
            MediaSessionCompat$Token.setPeekHeight(icon_width_height * 95);

            // The same resource flag that the listener checks, so selection changes refresh the
            // button only when the flag is true.
            if (context.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setItemInvoker)) {
                MediaSessionCompat$ResultReceiverWrapper.IconCompatParcelizer(selectionListener);
            }
            // quantityInput and quantityLayout are each passed alone, as one-element arrays, to
            // two different reflective methods, IconCompatParcelizer and write.
            View[] inputViews = {quantityInput};
            try {
                Object[] args = {inputViews};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) beforeTextChanged.read(127 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) (6423 - (android.os.Process.myTid() >> 22)),
                        16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            View[] footerViews = {quantityLayout};
            try {
                Object[] args = {footerViews};
                long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) beforeTextChanged.read((packedPositionForGroup1 < 0L ? -1
                                : packedPositionForGroup1 == 0L ? 0 : 1) + 126,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 6424),
                        16 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("write", View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Lets the image take focus while the device is in touch mode.
            productImage.setFocusableInTouchMode(true);

            // Accessibility descriptions
            String closeDescription = " Double tap to close " + titleText.getText().toString();
            // With title "Pizza", the string passed for the close button is " Double tap to close
            // Pizza", leading space included.
            try {
                Object[] args = new Object[2];
                args[1] = closeDescription;
                args[0] = closeButton;
                ((Class) beforeTextChanged.read(126 - View.combineMeasuredStates(0, 0),
                        (char) (TextUtils.getTrimmedLength("") + 6423), View.combineMeasuredStates(0, 0) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With title "Pizza", this gives "Pizza imagery".
            String imageDescription = titleText.getText().toString() + " imagery";
            try {
                Object[] args = new Object[2];
                args[1] = imageDescription;
                args[0] = productImage;
                ((Class) beforeTextChanged.read(Color.argb(0, 0, 0, 0) + 126,
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423),
                        ImageFormat.getBitsPerPixel(0) + 17))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String titleDescription = titleText.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = titleDescription;
                args[0] = titleText;
                int classSeed = Color.rgb(0, 0, 0) + 16777342;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) beforeTextChanged.read(classSeed,
                        (char) (6424 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String descriptionDescription = descriptionText.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = descriptionDescription;
                args[0] = descriptionText;
                ((Class) beforeTextChanged.read(TextUtils.getTrimmedLength("") + 126,
                        (char) (6423 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        TextUtils.getTrimmedLength("") + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Title and price are joined with no separator, so "Pizza" and "$9.99" give
            // "Pizza$9.99".
            String priceTextDescription = titleText.getText().toString() + priceText.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = priceTextDescription;
                args[0] = priceText;
                int classSeed = 126 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) beforeTextChanged.read(classSeed,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422),
                        (ViewConfiguration.getTapTimeout() >> 16) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The label text read here already contains the maximum quantity formatted earlier in
            // this method.
            String quantityDescription = quantityLabel.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = quantityDescription;
                args[0] = quantityLabel;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int classSeed = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 126;
                char classKey = (char) (6422 - android.os.Process.getGidForName(""));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) beforeTextChanged.read(classSeed, classKey, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The watcher is attached only now; the direct call below sets the description for the
            // field's starting text.
            quantityInput.addTextChangedListener(quantityWatcher);
            updateQuantityDescription();
            // The button state is first computed after show, and afterwards by selectionListener
            // when the resource flag is true.
            dialog.show();
            MediaDescriptionCompat();
            return dialog;
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection leave the method unwrapped, because sneakyThrow
            // rethrows the same object.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Tints the view's background with a colour resource. mutate gives this drawable its own
     * state, so the tint does not reach other views built from the same drawable resource. A null
     * view is skipped.
     */
    private void tintBackground(ImageView view, int backgroundColor) {
        if (view != null) {
            android.graphics.drawable.Drawable mutateDrawable = DrawableCompat.wrap(view.getBackground()).mutate();
            DrawableCompat.setTint(mutateDrawable, MediaSessionCompat$QueueItem.getResources().getColor(backgroundColor));
            view.setBackground(mutateDrawable);
        }
    }

    /**
     * Builds one of two spoken texts from the quantity field and passes it, together with
     * quantityLayout, " " and false, to a reflective method named RemoteActionCompatParcelizer.
     */
    private void updateQuantityDescription() {
        try {
            // Only an exactly empty string counts as empty; a field holding spaces takes the
            // non-empty branch.
            boolean empty = quantityInput.getText().toString().equals("");
            Boolean flag = false;
            // For text "12", replace("", " ") gives " 1 2 " and trim gives "1 2", so the message
            // ends with "for 1 2".
            if (!empty) {
                // Spaces between the digits make them read out one by one
                String description = "Your have entered " + MediaSessionCompat$QueueItem.getResources().getString(setBitmap.QueueItem.setTabContainer) + " for " + quantityInput.getText().toString().replace("", " ").trim();
                try {
                    Object[] args = new Object[4];
                    args[3] = flag;
                    args[2] = " ";
                    args[1] = description;
                    args[0] = quantityLayout;
                    int classSeed = MotionEvent.axisFromString("") + 127;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) beforeTextChanged.read(classSeed,
                            (char) (6423 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                    boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // With an empty field the message asks the user to enter the quantity, named by
                // the same string resource as above.
                String description = "Double tap to enter " + MediaSessionCompat$QueueItem.getResources().getString(setBitmap.QueueItem.setTabContainer);
                try {
                    Object[] args = new Object[4];
                    args[3] = flag;
                    args[2] = " ";
                    args[1] = description;
                    args[0] = quantityLayout;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class) beforeTextChanged.read((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 125,
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6423),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 16))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                    boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Wires the list and loads the product. disposables and the name map are created before
     * loadSelectedProduct because that call can start pipelines that add to the first and, through
     * the handler, fill the second; the handler is created and given to the adapter before loading
     * for the same reason.
     */
    private void setupOptionList() {
        optionList.setOnScrollListener(new ScrollListener());
        disposables = new CompositeDisposable();
        optionGroupsByName = new ConcurrentHashMap<String, List<getCommentURL>>();

        createHandler();
        MediaSessionCompat$ResultReceiverWrapper.IconCompatParcelizer(handler);
        loadSelectedProduct();

        // This first listener consumes every group click while the loop below collapses groups; it
        // is replaced afterwards, since ExpandableListView keeps only one group-click listener.
        optionList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return true;
            }
        });

        // Collapses every group the adapter reports, so the list opens with all groups closed.
        for (int groupposition = 0; groupposition < MediaSessionCompat$ResultReceiverWrapper.getGroupCount(); groupposition++) {
            optionList.collapseGroup(groupposition);
        }

        // Returning false lets ExpandableListView expand or collapse the clicked group as usual.
        optionList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(
                    ExpandableListView parent,
                    View v,
                    int groupPosition,
                    long id) {

                ArrayList<String> imageList = new ArrayList<String>();
                // When the clicked group is closed, deferNotifyDataSetChanged is called before the
                // default expansion runs.
                if (!parent.isGroupExpanded(groupPosition)) {
                    optionList.deferNotifyDataSetChanged();
                }
                return false;
            }
        });

        optionList
                .setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    // Keeps one group open at a time: expanding a group collapses the one expanded
                    // before. It starts at -1, so the first expansion calls collapseGroup(-1).
                    int lastExpandedGroup = -1;

                    @Override
                    public void onGroupExpand(int groupPosition) {
                        // Re-expanding the same group skips the collapse.
                        if (groupPosition != lastExpandedGroup) {
                            optionList.collapseGroup(lastExpandedGroup);
                        }
                        lastExpandedGroup = groupPosition;
                    }
                });
    }

    /**
     * Enables and colours the add button when MediaMetadataCompat finds no group below its
     * minimum, and otherwise disables it and passes a fixed spoken text. It runs at the end of the
     * entry method and from selectionListener.
     */
    public void MediaDescriptionCompat() {
        try {
            if (MediaMetadataCompat() == null) {
                addToOrderButton.setEnabled(true);
                addToOrderButton.setBackgroundColor(MediaSessionCompat$QueueItem.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver));
                // A button reading "Add" gives " Double tap to Add", leading space included.
                String description = " Double tap to " + addToOrderButton.getText().toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = description;
                    args[0] = addToOrderButton;
                    ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (6423 - (ViewConfiguration.getEdgeSlop() >> 16)),
                            TextUtils.getOffsetAfter("", 0) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                addToOrderButton.setEnabled(false);
                addToOrderButton.setBackgroundColor(MediaSessionCompat$QueueItem.getResources().getColor(setBitmap.write.IconCompatParcelizer));
                try {
                    Object[] args = new Object[2];
                    args[1] = " Add to order disabled, required all fields to be selected ";
                    args[0] = addToOrderButton;
                    ((Class) beforeTextChanged.read(126 - TextUtils.getCapsMode("", 0, 0),
                            (char) (KeyEvent.normalizeMetaState(0) + 6423),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Seeds the option lists from the selected product, or enables the add button straight away
     * when there is none.
     */
    private void loadSelectedProduct() {

        if (ParcelableVolumeInfo != null) {
            // The product's pizza group is given to the adapter before the lists change.
            MediaSessionCompat$ResultReceiverWrapper.write(ParcelableVolumeInfo.getPizzaGroup());
            // optionGroups and savedOptionGroups are cleared but initialOptionGroups is not;
            // addAll copies references, so all three lists then hold the same group objects.
            optionGroups.clear();
            savedOptionGroups.clear();

            if (ParcelableVolumeInfo.getOptionGroup() != null) {
                optionGroups.addAll(ParcelableVolumeInfo.getOptionGroup());
                initialOptionGroups.addAll(ParcelableVolumeInfo.getOptionGroup());
                savedOptionGroups.addAll(ParcelableVolumeInfo.getOptionGroup());
            }

            // A non-empty group list starts the background pipeline; otherwise
            // RemoteActionCompatParcelizer runs at once with optionGroups, which is empty here, so
            // it only notifies the adapter and copies the entry method's group list into
            // savedOptionGroups.
            if (ParcelableVolumeInfo.getOptionGroup() != null
                    && ParcelableVolumeInfo.getOptionGroup().size() > 0) {
                MediaBrowserCompat$SearchResultReceiver();
            } else {
                RemoteActionCompatParcelizer(optionGroups);
            }
        } else {
            addToOrderButton.setEnabled(true);
            addToOrderButton.setBackgroundColor(MediaSessionCompat$QueueItem.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver));

        }

    }

    /**
     * Creates the main-looper handler through which every pipeline result reaches the UI thread.
     */
    private void createHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message message) {

                switch (message.what) {
                    // 0x101 carries an option name and a fresh clone; it starts loadOptionGroups
                    // for that name.
                    case 0x101:
                        OptionGroupResult result = (OptionGroupResult) message.obj;
                        length.this.loadOptionGroups(result.name, result.optionGroups);
                        break;
                    // 0x102 stores the filtered groups under the name and counts the latch down;
                    // this runs on the main thread while an io thread waits on the latch.
                    case 0x102:
                        OptionGroupResult load = (OptionGroupResult) message.obj;
                        optionGroupsByName.put(load.name, load.optionGroups);
                        length.this.latch.countDown();
                        break;
                    // 0x103 comes after all names are stored and applies the groups kept under
                    // "size"; a missing key yields null, which RemoteActionCompatParcelizer
                    // ignores.
                    case 0x103:
                        RemoteActionCompatParcelizer(optionGroupsByName.get("size"));
                        break;
                    // For 0x104, arg1 equal to 0x105 makes obj the key; any other arg1 falls back
                    // to "size".
                    case 0x104:
                        String key = (String) message.obj;
                        RemoteActionCompatParcelizer(optionGroupsByName.get(message.arg1 == 0x105 ? key : "size"));
                        break;
                    // For 0x107, a non-null list replaces processedOptionGroups, and then the
                    // adapter always receives processedOptionGroups.
                    case 0x107:
                        if (message.obj != null) {
                            processedOptionGroups.clear();
                            processedOptionGroups.addAll((List<getCommentURL>) message.obj);
                        }
                        MediaSessionCompat$ResultReceiverWrapper
                                .RemoteActionCompatParcelizer(processedOptionGroups);
                        break;
                }
                // Codes not listed fall through the switch and only reach the base handleMessage.
                super.handleMessage(message);
            }
        };
    }

    /**
     * Fans out over the first group's options plus a synthetic "size" item. With 3 options there
     * are 4 items and a latch of 4. For each item, doOnNext applies conditions to a fresh clone
     * and posts 0x107, then map posts 0x101 with another clone; each 0x101 leads to one 0x102 and
     * one countdown. doOnComplete blocks its io thread on the latch and posts 0x103 once all 4
     * results are stored.
     */
    public void MediaBrowserCompat$SearchResultReceiver() {

        // Requires the entry method's productOptionGroups to be non-empty, or get(0) throws
        // IndexOutOfBoundsException.
        List<MenuOptionItem> optionGroups = MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.get(0).getOptions();
        List<MenuOptionItem> prices = new ArrayList<MenuOptionItem>();
        for (MenuOptionItem cat : optionGroups) {
            // Each option is copied with the MenuOptionItem constructor, so the emitted items are
            // separate objects from the group's own options.
            prices.add(new MenuOptionItem(cat));
        }
        MenuOptionItem cat = new MenuOptionItem();
        // The synthetic item always reports available and is named "size", the key that 0x103
        // reads.
        cat.setAvailability(() -> true);
        cat.setName("size");
        prices.add(cat);
        // The latch must exist before subscribing, since the handler counts it down as soon as
        // 0x102 messages arrive.
        latch = new CountDownLatch(prices.size());
        // subscribe() is given no error consumer, so an error in any step goes to RxJavaPlugins'
        // global error handler.
        disposables.add(Observable.fromIterable(prices).subscribeOn(Schedulers.io()).doOnNext(new Consumer() {

            @Override
            public void accept(Object weekyear) {
                // Every item triggers a full conditions pass over a new clone, so with 4 items the
                // adapter receives 0x107 lists several times.
                applyOptionConditions(cloneOptionGroups());
                Message.obtain(handler, 0x107).sendToTarget();

            }

        }).map(new Function() {

            @Override
            public Object apply(Object value) {
                MenuOptionItem optionCopy = (MenuOptionItem) value;
                List<getCommentURL> temp = cloneOptionGroups();
                // The name travels with the clone so that 0x102 stores the filtered groups under
                // the same name.
                Message.obtain(handler, 0x101, new OptionGroupResult(optionCopy.getName(), temp)).sendToTarget();

                return optionCopy;
            }

        }).doOnComplete(new Action() {

            @Override
            public void run() {
                try {
                    // The wait happens on an io thread while the countdowns arrive on the main
                    // thread through the handler, so the UI thread is not blocked here.
                    latch.await();
                } catch (InterruptedException e) {
                    // If interrupted, the trace is printed and 0x103 is still posted, possibly
                    // before every name has been stored.
                    e.printStackTrace();
                }
                Message.obtain(handler, 0x103).sendToTarget();
            }

        }).observeOn(Schedulers.io()).subscribe());
    }

    /**
     * For each group with a non-empty condition list, copies option group and option value from
     * its conditions onto the group, then posts all such groups as one 0x107 list.
     */
    private void applyOptionConditions(List<getCommentURL> categories) {
        final List<getCommentURL> productCategories = new ArrayList<getCommentURL>();
        disposables.add(Observable.fromIterable(categories).filter(new Predicate<getCommentURL>() {

                    @Override
                    public boolean test(getCommentURL value) {
                        // Groups with a null or empty condition list are dropped here.
                        return value.getOptionConditionsItemList() != null
                                && !value.getOptionConditionsItemList().isEmpty();
                    }

                })

                .subscribeOn(Schedulers.io()).map(new Function() {

                    @Override
                    public Object apply(Object value) {
                        getCommentURL category = (getCommentURL) value;
                        List<List<OptionGroupCondition>> listOfLists = category.getOptionConditionsItemList();
                        for (List<OptionGroupCondition> list : listOfLists) {
                            for (OptionGroupCondition condition : list) {
                                // Each condition overwrites the one before, so the last condition
                                // of the last inner list wins: lists [[A:1], [B:2, C:3]] leave
                                // option group C and value 3.
                                category.setOptionGroup(condition.getOptionGroup());
                                category.setOptionValue(condition.getOptionValue());
                            }
                        }

                        // Added on an io thread; the list is handed to the handler only in
                        // doOnComplete, after every item has passed.
                        productCategories.add(category);
                        return category;
                    }

                })

                .doOnComplete(new Action() {

                    @Override
                    public void run() {
                        // With no matching groups the posted list is empty, so the 0x107 handler
                        // clears processedOptionGroups.
                        Message.obtain(handler, 0x107, productCategories).sendToTarget();
                    }

                }).subscribe());
    }

    /**
     * When the user starts a touch scroll, clears focus from the view returned by getCurrentFocus
     * of the enclosing length instance.
     */
    protected class ScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view,
                                         int scrollState) {

            switch (scrollState) {
                // Only the touch-scroll state is handled; idle and fling states are ignored.
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    final View view1 = getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                    }
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }
    }

    /**
     * Deep-copies savedOptionGroups by writing it with Java serialization and reading it back, so
     * callers can change the copy without touching the saved groups; the groups and everything
     * they reference must be Serializable. On IOException or ClassNotFoundException it prints the
     * trace and returns null, which Observable.fromIterable rejects with a NullPointerException.
     */
    private ArrayList<getCommentURL> cloneOptionGroups() {
        ArrayList<getCommentURL> clonedList = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        ObjectOutputStream oos;
        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(savedOptionGroups);
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);

            // savedOptionGroups is always an ArrayList in this class, so the object read back is
            // an ArrayList too.
            clonedList = (ArrayList<getCommentURL>) ois.readObject();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return clonedList;
    }

    /**
     * For each given group, flags the first group in the entry method's list with an equal
     * description as selected, then notifies the adapter and refills savedOptionGroups from that
     * list. Given ["Size", "Crust"] and an entry list ["Crust", "Size", "Sauce"], Crust and Size
     * are flagged and Sauce is left as it was. Flags are set here but never cleared. A null list
     * returns early without touching the adapter.
     */
    public void RemoteActionCompatParcelizer(List<getCommentURL> listCategories) {
        if (listCategories == null) {
            return;
        }
        for (int i = 0; i < listCategories.size(); i++) {
            String listDescription = listCategories.get(i).getDescription();
            int j = 0;
            for (j = 0; j < MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.size(); j++) {
                // A given group with a null description throws NullPointerException at equals.
                if (listDescription.equals(MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.get(j).getDescription())) {
                    MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.get(j).setSelected(true);
                    break;
                }
            }

        }
        MediaSessionCompat$ResultReceiverWrapper.MediaBrowserCompat$CustomActionResultReceiver();
        // The refill comes after the flagging, so clones made later carry the selected flags.
        savedOptionGroups.clear();
        savedOptionGroups.addAll(MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver);
    }

    /**
     * Filters one clone down to groups that have options and no conditions, collects them on the
     * main thread and posts them under itemId as 0x102. toList emits even an empty list, so a
     * successful run always leads to one 0x102 and one latch countdown; an error ends the stream
     * without either, and the latch keeps waiting.
     */
    private void loadOptionGroups(final String itemId, List<getCommentURL> cats) {
        final List<getCommentURL> productCategories = new ArrayList<getCommentURL>();
        disposables.add(Observable.fromIterable(cats).filter(new Predicate<getCommentURL>() {

            @Override
            public boolean test(getCommentURL option) {
                return option.getOptions() != null && !option.getOptions().isEmpty();
            }

        }).map(new Function() {
            @Override
            public Object apply(Object value) {
                getCommentURL category = (getCommentURL) value;

                List<MenuOptionItem> options = category.getOptions();
                List<MenuOptionItem> optionCookiess = new ArrayList<MenuOptionItem>();


                // Returns each group unchanged.
                return category;
            }

        }).filter(new Predicate() {

            @Override
            public boolean test(Object object) {
                // Repeats the options check and adds the no-conditions rule; groups with
                // conditions are the ones applyOptionConditions works on.
                getCommentURL category = (getCommentURL) object;
                return category.getOptions() != null && !category.getOptions().isEmpty()
                        && (category.getOptionConditionsItemList() == null
                        || category.getOptionConditionsItemList().isEmpty());
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(new Consumer<List<getCommentURL>>() {

                    @Override
                    public void accept(List<getCommentURL> prodcategories) {
                        // Filled on the main thread, since observeOn moves the toList result
                        // there.
                        productCategories.addAll(prodcategories);
                        Message.obtain(handler, 0x102, new OptionGroupResult(itemId, prodcategories)).sendToTarget();
                    }

                }));
    }

    /**
     * The close button dismisses and calls the host's close callback; the add button validates and
     * hands the trimmed quantity to the host. Host types are tested in a fixed order and only the
     * first match is called; any other activity type gets no callback.
     */
    @Override
    public void onClick(View item) {
        try {
            int id = item.getId();
            // AudioAttributesImplApi21Parcelizer is the close button's id and
            // AudioAttributesImplBase the add button's, as looked up in the entry method.
            if (id == setBitmap.MediaDescriptionCompat.AudioAttributesImplApi21Parcelizer) {
                // The dialog is dismissed before the host callback runs.
                dialog.dismiss();
                if (MediaSessionCompat$QueueItem instanceof sameEdgesAs) {
                    ((sameEdgesAs) MediaSessionCompat$QueueItem).MediaBrowserCompat$SearchResultReceiver();
                } else if (MediaSessionCompat$QueueItem instanceof setUseCardIOLogo) {
                    ((setUseCardIOLogo) MediaSessionCompat$QueueItem).MediaMetadataCompat();
                } else if (MediaSessionCompat$QueueItem instanceof requestFusion) {
                    ((requestFusion) MediaSessionCompat$QueueItem).MediaDescriptionCompat();
                }
            } else if (id == setBitmap.MediaDescriptionCompat.AudioAttributesImplBase) {
                // Both scans run first, but a maximum error is reported only when there is no
                // minimum error.
                getCommentURL OptionCategoryError = MediaMetadataCompat();
                getCommentURL OptionCategoryErrorMax = findMaxSelectionError();
                if (OptionCategoryError == null) {
                    if (OptionCategoryErrorMax == null) {
                        if (MediaSessionCompat$QueueItem instanceof sameEdgesAs) {
                            // Each host type has its own static flag, set to true just before its
                            // callback is called.
                            sameEdgesAs.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = true;
                            ((sameEdgesAs) MediaSessionCompat$QueueItem).MediaBrowserCompat$CustomActionResultReceiver(quantityInput.getText().toString().trim());
                        } else if (MediaSessionCompat$QueueItem instanceof setUseCardIOLogo) {
                            // The two later host types also receive mergeModifiersAndValidate's
                            // result, which rewrites savedOptionGroups as it runs; the first host
                            // type does not trigger that merge.
                            setUseCardIOLogo.ComponentActivity$3 = true;
                            ((setUseCardIOLogo) MediaSessionCompat$QueueItem).read(quantityInput.getText().toString().trim(), mergeModifiersAndValidate());
                        } else if (MediaSessionCompat$QueueItem instanceof requestFusion) {
                            requestFusion.MediaSessionCompat$ResultReceiverWrapper = true;
                            ((requestFusion) MediaSessionCompat$QueueItem).write(quantityInput.getText().toString().trim(), mergeModifiersAndValidate());
                        }
                    } else {
                        // Minimum "", maximum "3" and description "Toppings" give "Please select
                        // between 1 and 3 options for Toppings"; an empty minimum falls back to
                        // "1".
                        String message = "Please select between " + (!TextUtils.isEmpty(OptionCategoryErrorMax.getMinSelects()) ? OptionCategoryErrorMax.getMinSelects() : "1") + " and " + OptionCategoryErrorMax.getMaxSelects() + " options for " + OptionCategoryErrorMax.getDescription();
                        try {
                            Object[] args = new Object[2];
                            args[1] = message;
                            args[0] = MediaSessionCompat$QueueItem;
                            int classSeed = 110 - (ViewConfiguration.getTouchSlop() >> 8);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class) beforeTextChanged.read(classSeed,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    MotionEvent.axisFromString("") + 17))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // Here both an empty minimum and the text "null" fall back to "1": minimum
                    // "null" and description "Sauce" give "Please select minimum 1 options for
                    // Sauce".
                    String message = "Please select minimum " + (!TextUtils.isEmpty(OptionCategoryError.getMinSelects()) && !OptionCategoryError.getMinSelects().equalsIgnoreCase("null") ? OptionCategoryError.getMinSelects() : "1") + " options for " + OptionCategoryError.getDescription();
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = MediaSessionCompat$QueueItem;
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) beforeTextChanged.read(110 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) Gravity.getAbsoluteGravity(0, 0), Color.red(0) + 16))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the first group in optionGroups whose selection exceeds its maximum, or null. It
     * checks only groups that are selected, are mandatory or flagged by the adapter's read(i), and
     * have a maximum text that is neither empty nor "null".
     */
    private getCommentURL findMaxSelectionError() {
        try {
            for (int i = 0; i < optionGroups.size(); i++) {
                getCommentURL OptionCategory = optionGroups.get(i);
                if (OptionCategory.isSelected() && (OptionCategory.isMandatory() || MediaSessionCompat$ResultReceiverWrapper.read(i)) && !TextUtils.isEmpty(
                        OptionCategory.getMaxSelects()) && OptionCategory.
                        getMaxSelects() != null && !OptionCategory.
                        getMaxSelects().equalsIgnoreCase("null")) {
                    // A null category type throws NullPointerException here.
                    if (OptionCategory.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                        String maxSelects = OptionCategory.getMaxSelects();
                        int max;
                        try {
                            Object[] args = {maxSelects};
                            int classSeed = 110 - KeyEvent.keyCodeFromString("");
                            char classKey = (char) TextUtils.getOffsetBefore("", 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            max = (Integer) ((Class) beforeTextChanged.read(classSeed, classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15))
                                    .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int selectedOptionsCount = 0;

                        // Quantities 2, 0 and 3 against a maximum of 4 sum to 5, so the group is
                        // returned; zero and negative quantities add nothing.
                        for (MenuOptionItem option : OptionCategory.getOptions()) {
                            if (option.getCurrentQuantity() > 0) {
                                selectedOptionsCount += option.getCurrentQuantity();
                            }
                        }
                        if (selectedOptionsCount > max) {
                            return OptionCategory;
                        }

                    } else {
                        String maxSelects = OptionCategory.getMaxSelects();
                        int maxSelectValue;
                        try {
                            Object[] args = {maxSelects};
                            maxSelectValue = (Integer) ((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarSize()
                                            >> 8) + 110, (char) ExpandableListView.getPackedPositionType(0L),
                                    16 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Other category types compare the parsed maximum with the adapter's
                        // write(i); a negative maximum such as -1 turns the check off.
                        if (maxSelectValue > -1 && maxSelectValue < MediaSessionCompat$ResultReceiverWrapper.write(i)) {
                            return OptionCategory;
                        }
                    }
                }
            }
            // No group is over its maximum; an empty optionGroups also ends here.
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the first group in optionGroups below its minimum, or null when all groups meet it;
     * MediaDescriptionCompat and onClick treat null as leave to proceed. A first pass records
     * which size is checked, and the second pass counts each group whose minimum applies.
     */
    public getCommentURL MediaMetadataCompat() {
        try {
            // Only the first "Size" group decides which size is selected
            boolean sizeSelected = false;
            String sizeName = "";
            for (int i = 0; i < optionGroups.size(); i++) {
                // The match on "Size" is exact and case-sensitive.
                if (!optionGroups.get(i).getDescription().equals("Size")) {
                    continue;
                }
                if (optionGroups.get(i).getOptions() != null
                        && optionGroups.get(i).getOptions().size() > 0) {
                    for (MenuOptionItem option : optionGroups.get(i).getOptions()) {
                        // Checked is compared as text, so "TRUE" and "true" both count.
                        if (option.getChecked().equalsIgnoreCase("true")) {
                            sizeName = option.getName();
                            sizeSelected = true;
                            break;
                        }
                    }
                }
                // Stops after the first "Size" group even when none of its options is checked.
                break;
            }

            for (int i = 0; i < optionGroups.size(); i++) {
                getCommentURL OptionCategory = optionGroups.get(i);
                OptionCategory.isMandatory();
                savedOptionGroups.size();
                int minSelects;
                // Integer.valueOf throws NumberFormatException for non-numeric text such as "2.5",
                // which leaves through sneakyThrow; empty text or "null" gives 0.
                if (!TextUtils.isEmpty(OptionCategory.getMinSelects()) && !OptionCategory.getMinSelects().equalsIgnoreCase("null")) {
                    minSelects = Integer.valueOf(OptionCategory.getMinSelects());
                } else {
                    minSelects = 0;
                }
                // When a size is checked, groups with size conditions are counted only for a
                // matching size, compared case-insensitively, and skipped when none matches; when
                // no size is checked, such groups take the ordinary branch below.
                if (sizeSelected && OptionCategory.getSizeConditions() != null && OptionCategory.getSizeConditions().size() > 0) {
                    for (int j = 0; j < OptionCategory.getSizeConditions().size(); j++) {
                        // The count check runs only for a group that is selected, is mandatory or
                        // has a positive minimum or is flagged by read(i), and is mandatory or has
                        // non-empty minimum text.
                        if (OptionCategory.getSizeConditions().get(j).equalsIgnoreCase(sizeName) && OptionCategory.isSelected()
                                && (OptionCategory.isMandatory() || minSelects > 0
                                || MediaSessionCompat$ResultReceiverWrapper.read(i))
                                && (OptionCategory.isMandatory() || !TextUtils.isEmpty(OptionCategory.getMinSelects()))) {
                            String minSelectsText = OptionCategory.getMinSelects();
                            int requiredCount;
                            try {
                                Object[] args = {minSelectsText};
                                int classSeed = 110 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                char classKey = (char) TextUtils.indexOf("", "");
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                requiredCount = (Integer) ((Class) beforeTextChanged.read(classSeed, classKey,
                                        17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A negative required count turns the check off for this group.
                            if (requiredCount > -1) {
                                int selectedOptionsCount;
                                if (OptionCategory.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                                    selectedOptionsCount = 0;
                                    for (MenuOptionItem option : OptionCategory.getOptions()) {
                                        if (option.getCurrentQuantity() > 0) {
                                            selectedOptionsCount += option.getCurrentQuantity();
                                        }
                                    }
                                } else {
                                    List<MenuOptionItem> options = OptionCategory.getOptions();
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = options;
                                        args[0] = MediaSessionCompat$QueueItem;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        selectedOptionsCount = (Integer) ((Class) beforeTextChanged.read(110 - (complexToFraction
                                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                (char) TextUtils.indexOf("", ""),
                                                Drawable.resolveOpacity(0, 0) + 16))
                                                .getMethod("RemoteActionCompatParcelizer", Context.class,
                                                        List.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                OptionCategory.getDescription();
                                MediaSessionCompat$ResultReceiverWrapper.write(i);
                                // The group is returned only when both its own count and the
                                // adapter's write(i) are below the required count: required 2 with
                                // counts 1 and 1 returns it, while counts 1 and 2 let it pass.
                                if (selectedOptionsCount < requiredCount && MediaSessionCompat$ResultReceiverWrapper.write(i) < requiredCount) {
                                    return OptionCategory;
                                }
                            }
                        }
                    }
                } else if (OptionCategory.isSelected()
                        && (OptionCategory.isMandatory() || minSelects > 0 || MediaSessionCompat$ResultReceiverWrapper.read(i))
                        && (OptionCategory.isMandatory() || !TextUtils.isEmpty(OptionCategory.getMinSelects()))) {
                    String minSelectsText = OptionCategory.getMinSelects();
                    int requiredCount;
                    try {
                        Object[] args = {minSelectsText};
                        requiredCount = (Integer) ((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 110, (char) View.MeasureSpec.getMode(0),
                                TextUtils.indexOf("", "", 0, 0) + 16))
                                .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (requiredCount > -1) {
                        if (OptionCategory.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                            int selectedOptionQuantity = 0;
                            for (MenuOptionItem option : OptionCategory.getOptions()) {
                                if (option.getCurrentQuantity() > 0) {
                                    selectedOptionQuantity += option.getCurrentQuantity();
                                    continue;
                                }
                                // A default option with no positive quantity and a null
                                // isSelected() sets the running total to its quantity plus one.
                                if (option.isDefault() && option.isSelected() == null) {
                                    selectedOptionQuantity = option.getCurrentQuantity() + 1;
                                }
                            }
                            OptionCategory.getDescription();
                            MediaSessionCompat$ResultReceiverWrapper.write(i);
                            // quantityEnabled groups in this branch are judged on the summed
                            // quantities alone, without the adapter's count.
                            if (selectedOptionQuantity < requiredCount) {
                                return OptionCategory;
                            }

                        } else {
                            List<MenuOptionItem> options = OptionCategory.getOptions();
                            int selectedOptionsCount;
                            try {
                                Object[] args = new Object[2];
                                args[1] = options;
                                args[0] = MediaSessionCompat$QueueItem;
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                selectedOptionsCount = (Integer) ((Class) beforeTextChanged.read(111
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                        Drawable.resolveOpacity(0, 0) + 16))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, List.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            OptionCategory.getDescription();
                            MediaSessionCompat$ResultReceiverWrapper.write(i);

                            if (selectedOptionsCount < requiredCount && MediaSessionCompat$ResultReceiverWrapper.write(i) < requiredCount) {
                                return OptionCategory;
                            }
                        }
                    }
                }
            }
            // Every group meets its minimum, or the list is empty.
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Copies modifiers from savedOptionGroups onto the live groups, pairing them by index, then
     * stores the live groups as savedOptionGroups and returns validateOptionGroups' verdict over
     * them.
     */
    private boolean mergeModifiersAndValidate() {
        ArrayList<getCommentURL> oldCategories = new ArrayList<getCommentURL>();
        oldCategories.addAll(optionGroups);
        // A separate copy, so clearing savedOptionGroups further down leaves the groups being read
        // intact.
        ArrayList<getCommentURL> newCategories = new ArrayList<getCommentURL>(savedOptionGroups);

        // Pairs exist only where both lists have index i; live groups past the saved list's end
        // keep their modifiers.
        for (int i = 0; i < oldCategories.size(); i++) {
            getCommentURL o = oldCategories.get(i);
            if (newCategories.size() > i) {
                getCommentURL no = newCategories.get(i);
                // Pairs with different descriptions are skipped; with equal descriptions the saved
                // group must have at least as many options, or get(j) throws
                // IndexOutOfBoundsException.
                if (o.getDescription().equals(no.getDescription())) {
                    List<MenuOptionItem> oOptions = o.getOptions();
                    List<MenuOptionItem> noptions = no.getOptions();
                    for (int j = 0; j < oOptions.size(); j++) {
                        MenuOptionItem option = oOptions.get(j);
                        // A null modifier list becomes a new empty list, so this copy never leaves
                        // an option with null modifiers.
                        option.setModifiers(noptions.get(j).getModifiers() != null ? noptions.get(j).getModifiers()
                                : new ArrayList<>());
                    }
                }
            }

        }
        // Runs after the loop, so the copy reads the previous saved groups before they are
        // replaced.
        savedOptionGroups.clear();
        savedOptionGroups.addAll(oldCategories);
        return validateOptionGroups(MediaSessionCompat$QueueItem, savedOptionGroups);
    }

    /**
     * Runs two reflective checks over all groups, the first over every group before the second
     * starts, and returns false at the first false result; an empty list returns true. Each call
     * receives the context, the group and -1L.
     */
    private boolean validateOptionGroups(
            Activity context,
            List<getCommentURL> optionCategories) {
        try {
            for (int i = 0; i < optionCategories.size(); i++) {
                getCommentURL Category = optionCategories.get(i);
                boolean valid;
                try {
                    Object[] args = new Object[3];
                    args[2] = -1L;
                    args[1] = Category;
                    args[0] = context;
                    valid = (Boolean) ((Class) beforeTextChanged.read(110 - KeyEvent.getDeadChar(0, 0),
                            (char) (ViewConfiguration.getTapTimeout() >> 16), 16 - Color.blue(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    getCommentURL.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }
            }
            for (int i = 0; i < optionCategories.size(); i++) {
                getCommentURL Category = optionCategories.get(i);
                boolean valid;
                try {
                    Object[] args = new Object[3];
                    args[2] = -1L;
                    args[1] = Category;
                    args[0] = context;
                    int classSeed = 110 - View.MeasureSpec.getSize(0);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    valid = (Boolean) ((Class) beforeTextChanged.read(classSeed,
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            View.resolveSize(0, 0) + 16))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, getCommentURL.class, long.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }
            }
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string from the delta table: size = lengthSeed × 3 + 16 bytes, the first byte is
     * 106 − valueSeed, and each following byte adds the next table entry plus 2, reading from
     * index offsetSeed × 15 + 4. lengthSeed 0 gives 16 bytes and consumes 15 table entries;
     * reading past the table's 34 entries throws ArrayIndexOutOfBoundsException.
     */
    private static String decode(int lengthSeed, int valueSeed, short offsetSeed) {
        int index = offsetSeed * 15 + 4;
        byte[] data = OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
        int size = lengthSeed * 3 + 16;
        int value = 106 - valueSeed;
        byte[] out = new byte[size];
        int position = -1;
        int last = size - 1;
        if (data == null) {
            int next = last + index;
            index++;
            position = -1;
            value = next + 2;
        }
        while (true) {
            position++;
            // value is an int, and the byte cast keeps its low 8 bits, so 300 is stored as 44.
            out[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with high byte 0 maps each byte to a char from 0 to 255.
                return new String(out, 0);
            }
            byte delta = data[index];
            index++;
            value = value + delta + 2;
        }
    }

    /**
     * Pairs an option name with its group list so that both travel in one Message obj.
     */
    class OptionGroupResult {
        String name;
        List<getCommentURL> optionGroups;

        private OptionGroupResult(String itemId, List<getCommentURL> productCats) {
            name = itemId;
            optionGroups = productCats;
        }

    }

    /**
     * Runs a check before attaching the base context. A result stored less than 1894 ms ago is
     * reused from static fields of a; otherwise a reflective call on a class named by decode
     * computes a value, which together with the application context yields a new result that is
     * stored with the current time. The two numbers read from the result must match, or a
     * RuntimeException carrying the actual value is thrown and the base context is not attached.
     */
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            // -1 means nothing is stored yet. A result stored at 10000 ms is reused by a call at
            // 11500 ms, since 10000 + 1894 = 11894, and recomputed by a call at 12000 ms.
            long lastCheck = a.IconCompatParcelizer;
            getProductCount productCount;
            // The integrity result is cached for a short time
            if (lastCheck != -1L && lastCheck + 1894L >= android.os.SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the context is attached without any check.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    // Element 5 of the table supplies decode's arguments for both the class name
                    // and the method name.
                    byte classSeed = (byte) (OnBackPressedDispatcher$LifecycleOnBackPressedCancellable[5] + 1);
                    Class<?> checkClass = Class.forName(decode(classSeed, (byte) classSeed,
                            (byte) -OnBackPressedDispatcher$LifecycleOnBackPressedCancellable[5]));
                    byte methodSeed = (byte) (OnBackPressedDispatcher$LifecycleOnBackPressedCancellable[5] + 1);
                    byte methodKey = (byte) -OnBackPressedDispatcher$LifecycleOnBackPressedCancellable[5];
                    checkValue = (Integer) checkClass.getMethod(decode(methodSeed, methodKey,
                            (byte) (methodKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                productCount = a.IconCompatParcelizer(applicationContext, checkValue, 544, new setImageFileName(-1921289880));
                a.write = productCount;
                // The time is stored after the result, so the reuse window starts when the
                // computation ends.
                a.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
            }
            int expected = productCount.write();
            int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Reached only when the two numbers match.
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * This and the overrides below only delegate to the superclass.
     */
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

    // Rethrows checked throwables without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so javac accepts the call without a
        // throws clause; the cast is erased at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e),
        // which the compiler treats as the end of that path.
        throw (T) thrown;
    }

}

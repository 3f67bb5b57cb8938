/*
 * Shows the selection groups passed in the launching Intent so the user can set a quantity for
 * each sub-item, then returns the edited group to the caller. Preset quantities are scaled by a
 * multiplier stored under "quantity" in SharedPreferenceStore. Groups whose input type is "group
 * quantity" must add up to a total between their minimum and maximum, each times that multiplier,
 * before the result is sent back. onCreate first runs several cached consistency checks, then
 * inflates the layout, binds and sizes the views, and only then reads the Intent, because
 * readIntent writes into views bound earlier. The selectionGroup object is changed in place by
 * applyMultiplier and updateQuantity, and that same object is put into the result Intent when the
 * done button is pressed.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.jalvivio.client.android.app.orderahead.activity.AddItemQuantityActivity;
import com.jalvivio.client.android.app.orderahead.api.model.SubItems;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuantitySelectionActivity extends OrderingBaseActivity implements View.OnClickListener, endsWith {
    /**
     * Byte table read by buildNameB to rebuild class and method names at run time.
     */
    public static final byte[] ENCODED_A;
    public static final int VALUE_160;
    public static final int VALUE_232;
    /**
     * Byte table read by buildNameA in the same way.
     */
    public static final byte[] ENCODED_B;

    /**
     * Built in readIntent over the live list of selection groups. updateQuantity refreshes it
     * after each change, and expandAllGroups reads its group count.
     */
    SelectionGroupListAdapter adapter;
    /**
     * Comes from the "selection_group_items" extra. It stays null if that extra is missing, and
     * then readIntent attaches no adapter.
     */
    SelectionGroupItem selectionGroup;
    Object helper;

    /**
     * Set from the "isEditItem" extra. When true, preset quantities are scaled only if
     * AddItemQuantityActivity.iseditItemQuantityUpdated is set, and the done button gets different
     * text.
     */
    private boolean isEditItem;
    /**
     * Stays empty until readIntent copies in the group's name.
     */
    String groupName = "";
    StoreInfo storeArg;


    ExpandableListView listView;
    TextView nameView;
    TextView subtitleView;
    RelativeLayout headerLayout;
    ImageView imageView,hiddenIcon,backButton,iconView;
    Button doneButton;
    /**
     * Created in onCreate and replaced by a new store on the application context each time
     * loadQuantityMultiplier runs.
     */
    SharedPreferenceStore prefs;
    /**
     * Screen-based sizes from setLogo and setTitleOptional. layoutViews derives proportional view
     * sizes from them, and the adapter receives them too.
     */
    int width;
    int height;
    /**
     * Read from "ChildPositionArg" (default 0) and returned unchanged in the result Intent.
     */
    private int childPosition;
    /**
     * Stays 0 until a non-empty "quantity" preference is parsed. At 0, applyMultiplier does
     * nothing and validateAndSave computes both bounds as 0.
     */
    private int quantityMultiplier;

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Each check result is cached and recomputed after a short interval.
            long write = setComboOnly.write;
            comboCheck: {
                getProduct product;
                // The cached result is reused while the last run is no more than 1932 ms old.
                // Otherwise the check is recomputed and the cache refreshed.
                if (write != -1L && write + 1932L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    Context baseContext = getBaseContext();
                    // When getBaseContext returns null, a context is fetched instead from a static
                    // no-argument method whose class and name are rebuilt by buildNameA.
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(buildNameA((byte) (ENCODED_B[8] + 1), (byte) (-ENCODED_B[8]), (byte) (-ENCODED_B[8] - 1))).getMethod(buildNameA((byte) -ENCODED_B[8], (byte) (-ENCODED_B[8] - 1), (byte) -ENCODED_B[8])).invoke(null);
                    }
                    Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
                    // Without an application context, this check is skipped and execution moves on
                    // to the next block.
                    if (applicationContext == null) {
                        break comboCheck;
                    }
                    int appId;
                    try {
                        // An int id is obtained from a static method, with names rebuilt by
                        // buildNameB, that is given this activity. The id is passed into the
                        // check.
                        appId = (Integer) Class.forName(buildNameB((byte) ENCODED_A[5], (byte) ENCODED_A[5], (byte) ((byte) (ENCODED_A[5] - 1)))).getMethod(buildNameB((byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        // Reflection wraps whatever the callee throws in an
                        // InvocationTargetException. Rethrowing the cause passes on the callee's
                        // own error instead.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    product = setComboOnly.RemoteActionCompatParcelizer(applicationContext, appId, 4);
                    // Result and timestamp are kept in static fields, so any instance running
                    // within the window reuses them.
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                int write2 = product.write();
                int expected = product.MediaBrowserCompat$CustomActionResultReceiver();
                // The two values taken from the result must be equal. On a mismatch, a
                // getMinimumQuantity is built from both values, a getImageUrlSuffix tag and two
                // strings from the result.
                if (expected != write2) {
                    List<String> list = new ArrayList<>();
                    list.add(product.RemoteActionCompatParcelizer());
                    list.add(product.MediaMetadataCompat());
                    new getMinimumQuantity(expected, write2, getImageUrlSuffix.read, list);
                    Toast.makeText(null, expected + ((Integer) null).intValue(), 1).show();
                }
            }
            // Second check, cached for 1897 ms. It needs only the id, not a context.
            long write3 = setImageList.write;
            setSoldOut setsoldout;
            if (write3 != -1L && write3 + 1897L >= SystemClock.elapsedRealtime()) {
                setsoldout = setImageList.MediaDescriptionCompat;
            } else {
                int appId;
                try {
                    appId = (Integer) Class.forName(buildNameB((byte) ENCODED_A[5], (byte) ENCODED_A[5], (byte) ((byte) (ENCODED_A[5] - 1)))).getMethod(buildNameB((byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1)), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                setsoldout = setImageList.MediaBrowserCompat$CustomActionResultReceiver(appId);
                setImageList.MediaDescriptionCompat = setsoldout;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int expected = setsoldout.IconCompatParcelizer();
            int write4 = setsoldout.write();
            // On a mismatch, only one string from the result goes into the getMinimumQuantity
            // record.
            if (write4 != expected) {
                List<String> list = new ArrayList<>();
                list.add(setsoldout.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(write4, expected, getImageUrlSuffix.RemoteActionCompatParcelizer, list);
                Toast.makeText(null, write4 / ((write4 - 1) * write4 % 2), 0).show();
            }
            // Third check, cached for 1856 ms, with the same context fallback as the first.
            long l5 = setImageList.IconCompatParcelizer;
            imageListCheck: {
                setSoldOut soldOut;
                if (l5 != -1L && l5 + 1856L >= SystemClock.elapsedRealtime()) {
                    soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext2 = getBaseContext();
                    if (baseContext2 == null) {
                        baseContext2 = (Context) Class.forName(buildNameA((byte) (ENCODED_B[8] + 1), (byte) (-ENCODED_B[8]), (byte) (-ENCODED_B[8] - 1))).getMethod(buildNameA((byte) -ENCODED_B[8], (byte) (-ENCODED_B[8] - 1), (byte) -ENCODED_B[8])).invoke(null);
                    }
                    Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
                    if (applicationContext2 == null) {
                        break imageListCheck;
                    }
                    int appId;
                    try {
                        appId = (Integer) Class.forName(buildNameB((byte) ENCODED_A[5], (byte) ENCODED_A[5], (byte) ((byte) (ENCODED_A[5] - 1)))).getMethod(buildNameB((byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    soldOut = setImageList.write(applicationContext2, appId);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = soldOut;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected2 = soldOut.IconCompatParcelizer();
                int write6 = soldOut.write();
                // A mismatch here throws a RuntimeException whose message is the value. onCreate
                // then stops before super.onCreate runs.
                if (write6 != expected2) {
                    new getMinimumQuantity(write6, expected2, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(write6));
                }
            }
            // Fourth check, cached for 1909 ms, stored in its own pair of static fields.
            long l6 = setImageList.RemoteActionCompatParcelizer;
            imageListReadCheck: {
                setSoldOut readResult;
                if (l6 != -1L && l6 + 1909L >= SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context baseContext3 = getBaseContext();
                    if (baseContext3 == null) {
                        baseContext3 = (Context) Class.forName(buildNameA((byte) (ENCODED_B[8] + 1), (byte) (-ENCODED_B[8]), (byte) (-ENCODED_B[8] - 1))).getMethod(buildNameA((byte) -ENCODED_B[8], (byte) (-ENCODED_B[8] - 1), (byte) -ENCODED_B[8])).invoke(null);
                    }
                    Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
                    if (applicationContext3 == null) {
                        break imageListReadCheck;
                    }
                    int appId;
                    try {
                        appId = (Integer) Class.forName(buildNameB((byte) ENCODED_A[5], (byte) ENCODED_A[5], (byte) ((byte) (ENCODED_A[5] - 1)))).getMethod(buildNameB((byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    readResult = setImageList.read(applicationContext3, appId);
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected3 = readResult.IconCompatParcelizer();
                int write7 = readResult.write();
                if (write7 != expected3) {
                    new getMinimumQuantity(write7, expected3, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, write7 / ((write7 - 1) * write7 % 2), 0).show();
                }
            }
            // Fifth check. Its cache fields are shared with attachBaseContext, so a result
            // computed there within 1900 ms is reused here.
            long l7 = a.IconCompatParcelizer;
            productCountCheck: {
                getProductCount productCount;
                if (l7 != -1L && l7 + 1900L >= SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context baseContext4 = getBaseContext();
                    if (baseContext4 == null) {
                        baseContext4 = (Context) Class.forName(buildNameA((byte) (ENCODED_B[8] + 1), (byte) (-ENCODED_B[8]), (byte) (-ENCODED_B[8] - 1))).getMethod(buildNameA((byte) -ENCODED_B[8], (byte) (-ENCODED_B[8] - 1), (byte) -ENCODED_B[8])).invoke(null);
                    }
                    Context applicationContext4 = baseContext4 != null ? baseContext4.getApplicationContext() : null;
                    if (applicationContext4 == null) {
                        break productCountCheck;
                    }
                    int appId;
                    try {
                        appId = (Integer) Class.forName(buildNameB((byte) ENCODED_A[5], (byte) ENCODED_A[5], (byte) ((byte) (ENCODED_A[5] - 1)))).getMethod(buildNameB((byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    productCount = a.IconCompatParcelizer(applicationContext4, appId, 544, new setImageFileName(-1152284371));
                    a.write = productCount;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int write8 = productCount.write();
                int expected4 = productCount.MediaBrowserCompat$CustomActionResultReceiver();
                // As in the third check, a mismatch throws before the activity sets up any views.
                if (expected4 != write8) {
                    new getMinimumQuantity(expected4, write8, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(expected4));
                }
            }
            // super.onCreate and all view setup run only after every check above has passed or
            // been skipped for lack of a context.
            super.onCreate(bundle);
            setContentView(setBitmap.ItemReceiver.AppCompatViewInflater);
            this.prefs = new SharedPreferenceStore(this);
            this.width = setLogo();
            this.height = setTitleOptional();
            String simpleName = getClass().getSimpleName();
            Object created;
            try {
                // Builds an instance of a class resolved by beforeTextChanged.read. This activity
                // is passed both as the Context and as the endsWith listener, together with its
                // simple class name.
                created = ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 51, (char) (29599 - TextUtils.indexOf("", "", 0, 0)), 60 - AndroidCharacter.getMirror('0'))).getDeclaredConstructor(Context.class, endsWith.class, String.class).newInstance(this, this, simpleName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.helper = created;
            // Order matters: showHint, layoutViews, setListeners and readIntent all use the fields
            // that bindViews fills.
            bindViews();
            showHint();
            layoutViews();
            setListeners();
            readIntent();
        } catch (Throwable t) {
            // Any Throwable from the steps above, including checked ones from reflection, is
            // rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    private void readIntent() {
        // Missing extras give null, 0 or false, so every field here keeps a defined value.
        if (getIntent() != null) {
            this.selectionGroup = (SelectionGroupItem) getIntent().getSerializableExtra("selection_group_items");
            this.storeArg = (StoreInfo) getIntent().getSerializableExtra("store_arg");
            this.childPosition = getIntent().getIntExtra("ChildPositionArg", 0);
            this.isEditItem = getIntent().getBooleanExtra("isEditItem", false);
        }
        SelectionGroupItem comparable = this.selectionGroup;
        // With no group, the list gets no adapter and the title stays unset.
        if (comparable != null) {
            String name = comparable.getName();
            this.groupName = name;
            this.nameView.setText(name);
            if (this.isEditItem) {
                // In edit mode, quantities that came back through the Intent are scaled only when
                // the flag says the edited quantity changed. A new selection is always scaled.
                loadQuantityMultiplier();
                if (AddItemQuantityActivity.iseditItemQuantityUpdated) {
                    applyMultiplier();
                }
                this.doneButton.setText(getString(setBitmap.QueueItem.hashCode));
            } else {
                loadQuantityMultiplier();
                applyMultiplier();
            }
            // The adapter gets the same list object that updateQuantity edits, so
            // notifyDataSetChanged is enough to show changes.
            this.adapter = new SelectionGroupListAdapter(this, this.selectionGroup.getSelectionGroups(), this.width, this.height, this.storeArg);
            this.listView.setAdapter(this.adapter);
            // Must follow setAdapter, because the expansion loop reads the group count from the
            // adapter.
            expandAllGroups();
            // Returning true consumes every header tap, so no group can be collapsed after
            // expandAllGroups opens it.
            this.listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
                    return true;
                }
            });
        }
    }

    /**
     * Scales every sub-item whose rounded quantity is positive by quantityMultiplier and adds the
     * scaled amount to its group's current quantity. For example, "1.5" with multiplier 3 becomes
     * 4.5, rounded to 5, and the group total goes up by 5. Zero quantities are left alone. Each
     * call scales again, so running it twice on the same data multiplies twice. Text that does not
     * parse as a float throws NumberFormatException.
     */
    private void applyMultiplier() {
        if (this.quantityMultiplier > 0) {
            for (int i = 0; i < this.selectionGroup.getSelectionGroups().size(); i++) {
                for (int i2 = 0; i2 < this.selectionGroup.getSelectionGroups().get(i).getSubItems().size(); i2++) {
                    if (Math.round(Float.parseFloat(this.selectionGroup.getSelectionGroups().get(i).getSubItems().get(i2).getQuantity())) > 0) {
                        int round = Math.round(Float.parseFloat(this.selectionGroup.getSelectionGroups().get(i).getSubItems().get(i2).getQuantity()) * this.quantityMultiplier);
                        this.selectionGroup.getSelectionGroups().get(i).getSubItems().get(i2).setQuantity(String.valueOf(round));
                        this.selectionGroup.getSelectionGroups().get(i).setCurrentQuantity(this.selectionGroup.getSelectionGroups().get(i).getCurrentQuantity() + round);
                    }
                }
            }
        }
    }

    private void bindViews() {
        this.headerLayout = (RelativeLayout) findViewById(setBitmap.MediaDescriptionCompat.zzdb);
        this.hiddenIcon = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzde);
        this.nameView = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdi);
        this.iconView = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzcz);
        this.subtitleView = (TextView) findViewById(setBitmap.MediaDescriptionCompat.zzdd);
        this.imageView = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdf);
        this.backButton = (ImageView) findViewById(setBitmap.MediaDescriptionCompat.zzdc);
        this.listView = (ExpandableListView) findViewById(setBitmap.MediaDescriptionCompat.setContentInsetStartWithNavigation);
        // The back and done buttons use the same ids that onClick checks to tell the two clicks
        // apart.
        this.doneButton = (Button) findViewById(setBitmap.MediaDescriptionCompat.setCheckable);
        // Only the back button is shown.
        this.hiddenIcon.setVisibility(View.GONE);
        this.backButton.setVisibility(View.VISIBLE);
    }

    private void showHint() {
        try {
            // When this boolean resource is true, the title text is stretched horizontally by 1.2.
            if (getResources().getBoolean(setBitmap.CustomActionResultReceiver.ImmLeaksCleaner)) {
                this.nameView.setTextScaleX(1.2f);
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Reads the static field "read" of a class resolved through beforeTextChanged.read. It
            // is then passed, with this activity and the title and done views, to a static method
            // of another resolved class.
            Object fieldValue = ((Class) beforeTextChanged.read((ViewConfiguration.getPressedStateDuration() >> 16) + 110, (char) (ExpandableListView.getPackedPositionChild(0L) + 1), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15)).getField("read").get(null);
            try {
                ((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarSize() >> 8) + 110, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 15 - ((byte) KeyEvent.getModifierMetaStateMask()))).getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, this, fieldValue, new View[]{this.nameView, this.doneButton});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sizes are fractions of the screen size, and the casts truncate. With width 1080 and height
     * 1920: the margin is 39, the hidden icon 66, the back button 93, the header 172 and the done
     * button 157 pixels.
     */
    private void layoutViews() {
        try {
            double d = this.height;
            double d2 = this.width;
            int i = (int) (0.037d * d2);
            int i2 = (int) (0.0617d * d2);
            int i3 = (int) (d2 * 0.0864d);
            int i4 = (int) (d * 0.0821d);
            // The casts assume the header and back button sit in a LinearLayout and the hidden
            // icon in a RelativeLayout. A different parent in the layout would throw
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
            layoutParams.height = (int) (0.0899d * d);
            this.headerLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.hiddenIcon.getLayoutParams();
            layoutParams2.setMargins(i, 0, i, 0);
            layoutParams2.width = i2;
            layoutParams2.height = i2;
            this.hiddenIcon.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.backButton.getLayoutParams();
            layoutParams3.setMargins(i, 0, i, 0);
            layoutParams3.width = i3;
            layoutParams3.height = i3;
            this.backButton.setLayoutParams(layoutParams3);
            this.backButton.requestFocus();
            String description = getResources().getString(setBitmap.QueueItem.setShortcut);
            try {
                ((Class) beforeTextChanged.read(Drawable.resolveOpacity(0, 0) + 126, (char) (6422 - TextUtils.indexOf((CharSequence) "", '0')), (ViewConfiguration.getEdgeSlop() >> 16) + 16)).getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, Boolean.TYPE).invoke(null, this.backButton, description, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.doneButton.getLayoutParams();
            layoutParams4.height = i4;
            this.doneButton.setLayoutParams(layoutParams4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setListeners() {
        this.backButton.setOnClickListener(this);
        this.doneButton.setOnClickListener(this);
    }

    /**
     * A null or empty "quantity" value leaves the previous multiplier in place. Text that is not a
     * plain integer, such as "2.0", makes parseInt throw.
     */
    private void loadQuantityMultiplier() {
        SharedPreferenceStore hoursVar = new SharedPreferenceStore(getApplicationContext());
        this.prefs = hoursVar;
        if (!(hoursVar.MediaMetadataCompat("quantity") == null || this.prefs.MediaMetadataCompat("quantity").equals(""))) {
            this.quantityMultiplier = Integer.parseInt(this.prefs.MediaMetadataCompat("quantity"));
        }
    }

    /**
     * Returns true only when at least one sub-item in a "group quantity" group has a positive
     * rounded quantity and no such group's total falls outside its scaled range. Groups of other
     * input types are neither checked nor counted. A null or empty group list gives false, and a
     * JSONException returns the flag as it stood at that point.
     */
    private boolean validateAndSave() {
        try {
            loadQuantityMultiplier();
            boolean z = false;
            try {
                JSONObject jSONObject = new JSONObject();
                if (this.selectionGroup.getSelectionGroups() != null && !this.selectionGroup.getSelectionGroups().isEmpty()) {
                    List<CateringSelectionGroup> selectionGroups = this.selectionGroup.getSelectionGroups();
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < selectionGroups.size(); i++) {
                        CateringSelectionGroup group = selectionGroups.get(i);
                        String maxText = group.getMaxQuanity();
                        int maxValue;
                        try {
                            float length = PointF.length(0.0f, 0.0f);
                            // The group's maximum text is turned into an int by a static method
                            // resolved at run time. For example, max "3" with multiplier 2 allows
                            // 6.
                            maxValue = (Integer) ((Class) beforeTextChanged.read(110 - (Process.getThreadPriority(0) + 20 >> 6), (char) View.resolveSizeAndState(0, 0, 0), (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class).invoke(null, maxText);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int maxQuantity = maxValue * this.quantityMultiplier;
                        String minText = group.getMinQuanity();
                        int minValue;
                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            minValue = (Integer) ((Class) beforeTextChanged.read((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 109, (char) (Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class).invoke(null, minText);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int minQuantity = minValue * this.quantityMultiplier;
                        // The input type is compared without regard to case.
                        if (group.getInputType().equalsIgnoreCase("group quantity")) {
                            List<SubItems> subItems = group.getSubItems();
                            int i2 = 0;
                            for (int i3 = 0; i3 < subItems.size(); i3++) {
                                SubItems getreasonphrase = subItems.get(i3);
                                // Quantities are rounded before use: "0.4" counts as 0 and is
                                // skipped, while "2.6" adds 3 to the total.
                                if (Math.round(Float.parseFloat(getreasonphrase.getQuantity())) > 0) {
                                    JSONObject jSONObject2 = new JSONObject();
                                    jSONObject2.put("itemId", getreasonphrase.getId());
                                    jSONObject2.put("quantity", Math.round(Float.parseFloat(getreasonphrase.getQuantity())));
                                    jSONArray.put(jSONObject2);
                                    z = true;
                                    i2 += Math.round(Float.parseFloat(getreasonphrase.getQuantity()));
                                }
                            }
                            // Both bounds are checked only after the whole group has been summed.
                            // With min "1", multiplier 2 and a total of 1, the minimum message for
                            // 2 is shown and false is returned.
                            if (i2 < minQuantity) {
                                String message = "Please select minimum " + minQuantity + "  quantity for " + group.getName();
                                try {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((Class) beforeTextChanged.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 110, (char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15)).getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, this, message);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                return false;
                            } else if (i2 > maxQuantity) {
                                String message = "Please select maximum " + maxQuantity + "  quantity for " + group.getName();
                                try {
                                    ((Class) beforeTextChanged.read(110 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) TextUtils.getCapsMode("", 0, 0), 16 - View.MeasureSpec.getMode(0))).getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, this, message);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                return false;
                            }
                        }
                    }
                    if (jSONArray.length() > 0) {
                        jSONObject.put("items", jSONArray);
                    }
                    return z;
                }
                return false;
            } catch (JSONException e) {
                e.printStackTrace();
                return z;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == setBitmap.MediaDescriptionCompat.zzdc) {
                try {
                    float length = PointF.length(0.0f, 0.0f);
                    ((Class) beforeTextChanged.read(110 - TextUtils.indexOf("", ""), (char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), 16 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == setBitmap.MediaDescriptionCompat.setCheckable) {
                Intent intent = new Intent();
                SelectionGroupItem comparable = this.selectionGroup;
                // The group extra is left out of the result when there is no group.
                if (comparable != null) {
                    intent.putExtra("selection_group_items", comparable);
                }
                // The position is returned as received so the caller can match the result to its
                // row.
                intent.putExtra("ChildPositionArg", this.childPosition);
                if (validateAndSave()) {
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void expandAllGroups() {
        SelectionGroupListAdapter constructor_impl = this.adapter;
        if (constructor_impl != null) {
            int groupCount = constructor_impl.getGroupCount();
            // Counting from 1 to groupCount and expanding i - 1 opens every index from 0 to
            // groupCount - 1. Without an adapter nothing is expanded.
            for (int i = 1; i <= groupCount; i++) {
                this.listView.expandGroup(i - 1);
            }
        }
    }

    /**
     * Applies one quantity change to sub-item i2 of group i. The sub-item's new quantity is i3, i5
     * is the amount changed, and i4 scales the group maximum. For the add operation, i7 is the
     * group's rounded total before the change and i6 is that total plus i5.
     */
    public void updateQuantity(int i, int i2, int i3, String str, int i4, int i5) {
        int i6;
        int i7;
        new ArrayList();
        if (str.equalsIgnoreCase("add")) {
            i7 = 0;
            for (int i8 = 0; i8 < this.selectionGroup.getSelectionGroups().get(i).getSubItems().size(); i8++) {
                i7 += Math.round(Float.parseFloat(this.selectionGroup.getSelectionGroups().get(i).getSubItems().get(i8).getQuantity()));
            }
            i6 = i7 + i5;
        } else {
            i6 = 0;
            i7 = 0;
        }
        String valueOf = String.valueOf(i3);
        int currentQuantity = this.selectionGroup.getSelectionGroups().get(i).getCurrentQuantity();
        // Only the exact lowercase "add" takes the bounded path. For example, items at 2 and 1
        // with max "4", i4 1 and i5 1 give 4, which is accepted. The next add gives 5, so the
        // group total stays at 4 and the sub-item keeps its old value.
        if (str.equals("add")) {
            if (i6 > Math.round(Float.parseFloat(this.selectionGroup.getSelectionGroups().get(i).getMaxQuanity())) * i4) {
                this.selectionGroup.getSelectionGroups().get(i).setCurrentQuantity(i7);
            } else {
                this.selectionGroup.getSelectionGroups().get(i).setCurrentQuantity(i6);
                this.selectionGroup.getSelectionGroups().get(i).getSubItems().get(i2).setQuantity(valueOf);
            }
        } else {
            // Any other operation sets the sub-item to i3 and subtracts i5 from the stored current
            // quantity, with no bounds check.
            this.selectionGroup.getSelectionGroups().get(i).getSubItems().get(i2).setQuantity(valueOf);
            this.selectionGroup.getSelectionGroups().get(i).setCurrentQuantity(currentQuantity - i5);
        }
        this.selectionGroup.getSelectionGroups().get(i).getCurrentQuantity();
        // Redraws the list so the new quantity and group total appear.
        this.adapter.notifyDataSetChanged();
    }

    static {
        // Tables used only by the name builders below.
        ENCODED_A = new byte[]{67, 113, 63, 126, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
        VALUE_232 = 232;
        ENCODED_B = new byte[]{86, -5, 17, -103, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        VALUE_160 = 160;
    }

    // Decodes a name from ENCODED_B.
    private static String buildNameA(byte b, byte b2, int i) {
        // The output length is b2 * 8 + 18 and table reading starts at b * 25 + 4. The first byte
        // is i * 2 + 97, and each later byte is the previous value minus the next table entry
        // minus 7, cut to a byte.
        int length = b2 * 8 + 18;
        int index = b * 25 + 4;
        byte[] data = ENCODED_B;
        int value = i * 2 + 97;
        byte[] out = new byte[length];
        decode: {
            int pos;
            int step;
            if (data == null) {
                step = length;
                pos = 0;
                value = index;
            } else {
                out[0] = (byte) value;
                pos = 1;
                if (pos == length) {
                    break decode;
                }
                step = data[index];
            }
            while (true) {
                index++;
                value = value - step - 7;
                out[pos++] = (byte) value;
                if (pos == length) {
                    break;
                }
                step = data[index];
            }
        }
        // The hibyte constructor maps each byte to a char whose upper 8 bits are 0.
        return new String(out, 0);
    }

    // Decodes a name from ENCODED_A.
    private static String buildNameB(short s, short s2, short s3) {
        // The first byte is 105 + s, the length is 16 - s3 * 4 and reading starts at s2 * 15 + 4.
        // Each later byte is the previous value minus the next table entry plus 2.
        int value = 105 + s;
        byte[] data = ENCODED_A;
        int length = 16 - (s3 * 4);
        int index = (s2 * 15) + 4;
        byte[] out = new byte[length];
        decode: {
            int pos;
            int step;
            if (data == null) {
                pos = 0;
                step = index;
                value = length;
            } else {
                out[0] = (byte) value;
                pos = 1;
                if (pos == length) {
                    break decode;
                }
                step = data[index];
            }
            while (true) {
                index++;
                value = value - step + 2;
                out[pos++] = (byte) value;
                if (pos == length) {
                    break;
                }
                step = data[index];
            }
        }
        return new String(out, 0);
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
     * Empty implementation of an endsWith method, so any call made through that interface does
     * nothing here.
     */
    @Override
    public <T> void RemoteActionCompatParcelizer(T t, String str) {
    }

    /**
     * Also empty, for the same reason as the method above.
     */
    @Override
    public void write(Object obj, String str) {
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            getProductCount productCount;
            long l5 = a.IconCompatParcelizer;
            if (l5 != -1L && l5 + 1910L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context applicationContext = context != null ? context.getApplicationContext() : null;
                // Without an application context, the check is skipped and the context is attached
                // right away.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int appId;
                try {
                    appId = (Integer) Class.forName(buildNameB((byte) ENCODED_A[5], (byte) ENCODED_A[5], (byte) ((byte) (ENCODED_A[5] - 1)))).getMethod(buildNameB((byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1), (byte) (ENCODED_A[5] - 1)), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                productCount = a.IconCompatParcelizer(applicationContext, appId, 544, new setImageFileName(-517031037));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int write = productCount.write();
            int expected = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            // On a mismatch the exception is thrown before super.attachBaseContext, so the
            // activity never gets a base context.
            if (expected != write) {
                new getMinimumQuantity(expected, write, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(expected));
            }
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass through
        // without being declared. The RuntimeException return type lets callers write "throw
        // sneakyThrow(t)", which tells the compiler the path ends there.
        throw (T) thrown;
    }
}

/*
 * Abstract base for screens built around a side drawer. onCreate installs a fixed drawer layout,
 * binds its views to public fields, reads feature flags and the action bar height, prepares a
 * loading dialog, loads the configured fonts and records the display size. After that,
 * setContentView places each screen's layout inside the content frame instead of replacing the
 * window content. A static field holds one Activity set through read(Activity), and read(boolean)
 * shows or hides the dialog.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.InputStream;

/**
 * Base of the other version's drawer screens (the counterpart of DrawerActivity): it sets the drawer
 * layout, whose frame the screens add their content to, binds the title bar, loads the fonts and the
 * loading dialog, and keeps the screen size. Written from what its subclasses use.
 */
public abstract class BaseDrawerActivity extends LegacyFragmentActivity {

    /** The drawer entry last chosen; screens reset it to -1 when they leave through the back icon. */
    public static int setMenuPrepared = -1;

    /** The intent a screen builds for the next screen it starts. */
    Intent setTextClassifier;
    /**
     * Static, so all screens share it; it keeps whatever Activity was last passed to
     * read(Activity) until the next call replaces it.
     */
    private static Activity current;

    /** The screen's content frame. */
    public FrameLayout setAutoSizeTextTypeWithDefaults;
    /** The side drawer. */
    public DrawerLayout setPrompt;
    /** The title. */
    public minus setOrientation;
    /** The back button of the title bar. */
    public Button setImageResource;
    /** The home icon of the title bar. */
    public View setOverlayMode;
    /** The title bar. */
    public View setBackgroundDrawable;
    /** The distance filter of the title bar and its label, hidden until a store screen shows them. */
    public Spinner setBaselineAligned;
    public View setAutoSizeTextTypeUniformWithConfiguration;
    /** The drawer's menu list. */
    public ListView setShowDividers;
    /** The height of the action bar of the theme, in pixels. */
    public int setExpandActivityOverflowButtonDrawable;
    /** Whether the title takes the header font (as setSupportImageTintMode). */
    public boolean setImageBitmap;
    /** The loading dialog, shown when the animated loader is available (AppCompatRatingBar and setPopupBackgroundDrawable). */
    public Dialog setTextSize;
    /**
     * Read from the is_design1_enabled boolean resource in onCreate.
     */
    public boolean setFirstBaselineToTopHeight;
    /**
     * Set from AppUtil.isGifAvaialble in onCreate.
     */
    public boolean setPopupBackgroundDrawable;
    /** A flag that the account settings screen o.onCallback reads (no screen sets it). */
    public boolean setPopupBackgroundResource;
    /** Whether order ahead is in the drawer, which also gives the title its header font. */
    public boolean setSupportImageTintMode;
    /**
     * The primary and secondary typefaces built in onCreate; each stays null when its font name is
     * empty or loading throws.
     */
    public Typeface setCompoundDrawables;
    public Typeface setTextMetricsParamsCompat;
    /**
     * Streams on the same font assets, opened before each typeface is created; a failed open
     * leaves both the stream and its typeface null.
     */
    public InputStream setAdapter;
    public InputStream setDropDownHorizontalOffset;
    /** A third font of a screen and the stream it is read through. */
    public Typeface setAllowStacking;
    public InputStream setSupportImageTintList;
    /** Screen width and height in pixels. */
    public int setVerticalGravity;
    public int setSupportAllCaps;
    /**
     * A second copy of the width, with the next field a second copy of the height, filled by the
     * same assignments in onCreate.
     */
    public int setTextFuture;
    public int setAttachListener;

    /**
     * A screen's own layout goes into the content frame, under the title bar and beside the drawer,
     * once the base layout is set; the screens call this after super.onCreate and then use the bar.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Calls made before onCreate has bound the frame go straight to the window.
        if (setAutoSizeTextTypeWithDefaults == null) {
            super.setContentView(layoutResID);
            return;
        }
        // Clearing first means a second call replaces the earlier screen layout instead of
        // stacking on top of it.
        setAutoSizeTextTypeWithDefaults.removeAllViews();
        getLayoutInflater().inflate(layoutResID, setAutoSizeTextTypeWithDefaults, true);
    }

    /** Shows or hides the loading dialog; the store finder hides it when it comes back to the front. */
    public void read(boolean show) {
        // With no dialog, both showing and hiding do nothing.
        if (setTextSize == null) {
            return;
        }
        if (show) {
            setTextSize.show();
        } else if (setTextSize.isShowing()) {
            setTextSize.dismiss();
        }
    }

    public static void read(Activity activity) {
        current = activity;
    }

    public static Activity ActivityResultRegistry$1() {
        return current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling super directly makes the drawer layout the window content; the frame field is
        // bound only after this.
        super.setContentView(R.layout.smf_drawer);
        // The views are found by id in the drawer layout, and each cast throws ClassCastException
        // if the view there has another type.
        setAutoSizeTextTypeWithDefaults = (FrameLayout) findViewById(R.id.smf_frame);
        setPrompt = (DrawerLayout) findViewById(R.id.smf_drawer);
        setOrientation = (minus) findViewById(R.id.smf_title);
        setImageResource = (Button) findViewById(R.id.smf_back);
        setOverlayMode = findViewById(R.id.smf_home);
        setBackgroundDrawable = findViewById(R.id.smf_bar);
        setBaselineAligned = (Spinner) findViewById(R.id.smf_distance);
        setAutoSizeTextTypeUniformWithConfiguration = findViewById(R.id.smf_distance_label);
        setShowDividers = (ListView) findViewById(R.id.smf_menu);

        setSupportImageTintMode = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        // The title font flag mirrors the order takeout drawer flag.
        setImageBitmap = setSupportImageTintMode;
        TypedValue value = new TypedValue();
        // resolveAttribute returns false when the theme has no actionBarSize, leaving the height
        // at 0.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            // Converts the dimension to pixels; for example, 56dp at density 2.0 gives 112.
            setExpandActivityOverflowButtonDrawable = TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        }
        setPopupBackgroundDrawable = AppUtil.isGifAvaialble(this);
        setFirstBaselineToTopHeight = getResources().getBoolean(R.bool.is_design1_enabled);
        // read(boolean) checks this dialog for null before using it.
        setTextSize = AppUtil.showValidSelectionDialog(this);

        // A font is loaded only when its asset name is set; a failure leaves the typeface null.
        AssetManager assets = getResources().getAssets();
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                setAdapter = assets.open(primaryFont);
                // createFromAsset reads through getAssets() and does not use the stream opened
                // just above.
                setCompoundDrawables = Typeface.createFromAsset(getAssets(), primaryFont);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                setDropDownHorizontalOffset = assets.open(secondaryFont);
                setTextMetricsParamsCompat = Typeface.createFromAsset(getAssets(), secondaryFont);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The sizes come from the display metrics at the time onCreate runs.
        setVerticalGravity = setTextFuture = metrics.widthPixels;
        setSupportAllCaps = setAttachListener = metrics.heightPixels;
    }
}

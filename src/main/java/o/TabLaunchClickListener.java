/*
 * Click handler that picks which screen to start and can then finish the current activity. A
 * preference stored under "tab_pref" is fetched through a static method found by reflection. When
 * present, it is parsed as an integer that selects the target screen. When absent, the theme
 * returned by another reflected static method picks the target, falling back on boolean resources.
 * Exceptions from the reflected calls are replaced by their cause and rethrown unchecked, so a
 * failure leaves onClick as the underlying exception.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class TabLaunchClickListener implements View.OnClickListener {

    /**
     * The activity that resolves preferences and resources, starts the next screen and may be
     * finished.
     */
    final Activity activity;
    /**
     * When true, the activity finishes after the branch below runs, whether or not it started
     * anything.
     */
    final boolean finishAfter;

    public TabLaunchClickListener(Activity activity, boolean finishAfter) {
        this.activity = activity;
        this.finishAfter = finishAfter;
    }


    @Override
    public void onClick(View v) {
        try {
            Activity activity = this.activity;
            Object tabPref;
            try {
                // Fetched here only for the null test; the same call is repeated below to read the
                // value as a String.
                tabPref = ((Class) beforeTextChanged.read((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 126, (char) (ExpandableListView.getPackedPositionGroup(0L) + 6423), 16 - Drawable.resolveOpacity(0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, activity, "tab_pref");
            } catch (Throwable e) {
                // Any Throwable carrying a cause is replaced by that cause. This includes the
                // InvocationTargetException that Method.invoke wraps around the called method's
                // own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A stored tab preference decides the start screen, otherwise the current theme does
            if (tabPref != null) {
                Activity activity2 = this.activity;
                String tabValue;
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    tabValue = (String) ((Class) beforeTextChanged.read(126 - KeyEvent.normalizeMetaState(0), (char) (android.os.Process.getGidForName("") + 6424), 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, activity2, "tab_pref");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A non-numeric stored value throws NumberFormatException, which propagates out of
                // onClick.
                int parseInt = Integer.parseInt(tabValue);
                // Value 1 takes the resource-flag choice of the else branch; 2 to 4 start their
                // own screens. Values outside 1 to 4 start nothing, but the activity can still
                // finish below.
                if (parseInt != 1) {
                    if (parseInt == 1) {
                        if (this.activity.getResources().getBoolean(setVendorEtxRef.write.setPresenter)) {
                            this.activity.startActivity(new Intent(this.activity, getVid.class).addFlags(4194304));
                        } else if (this.activity.getResources().getBoolean(setVendorEtxRef.write.MediaBrowserCompat$ItemReceiver)) {
                            this.activity.startActivity(new Intent(this.activity, setTransactionStatus.class).addFlags(4194304));
                        } else {
                            this.activity.startActivity(new Intent(this.activity, setBackButtonDisabled.class).addFlags(4194304));
                        }
                    } else if (parseInt == 2) {
                        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so values 2 to 4 bring
                        // an existing instance of their screen forward instead of stacking a new
                        // one.
                        this.activity.startActivity(new Intent(this.activity, getCreditCardToken.class).addFlags(131072));
                    } else if (parseInt == 3) {
                        this.activity.startActivity(new Intent(this.activity, setReceipt.class).addFlags(131072));
                    } else if (parseInt == 4) {
                        this.activity.startActivity(new Intent(this.activity, onBlockWindowClosed.class).addFlags(131072));
                    }
                } else if (this.activity.getResources().getBoolean(setVendorEtxRef.write.setPresenter)) {
                    this.activity.startActivity(new Intent(this.activity, getVid.class).addFlags(4194304));
                } else if (this.activity.getResources().getBoolean(setVendorEtxRef.write.MediaBrowserCompat$ItemReceiver)) {
                    this.activity.startActivity(new Intent(this.activity, setTransactionStatus.class).addFlags(4194304));
                } else {
                    this.activity.startActivity(new Intent(this.activity, setBackButtonDisabled.class).addFlags(4194304));
                }
            } else {
                plusYears theme;
                try {
                    // The theme is fetched again before each comparison, up to four times per
                    // click. A null result would throw NullPointerException at the equals call
                    // that follows.
                    theme = (plusYears) ((Class) beforeTextChanged.read(126 - View.getDefaultSize(0, 0), (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6423), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16)).getMethod("ComponentActivity$4", Activity.class).invoke(null, this.activity);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean enhancementTheme = theme.equals(plusYears.ThemeOneEnhancement);
                if (!enhancementTheme) {
                    try {
                        theme = (plusYears) ((Class) beforeTextChanged.read((KeyEvent.getMaxKeyCode() >> 16) + 126, (char) (ExpandableListView.getPackedPositionChild(0L) + 6424), View.MeasureSpec.getSize(0) + 16)).getMethod("ComponentActivity$4", Activity.class).invoke(null, this.activity);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    enhancementTheme = theme.equals(plusYears.ThemeOneEnhancementWithZipLine);
                }
                // Both enhancement themes lead to checkError. For example, ThemeOneWithZipLine
                // fails both tests above and is matched in the next block instead.
                if (enhancementTheme) {
                    this.activity.startActivity(new Intent(this.activity, checkError.class).addFlags(4194304));
                } else {
                    try {
                        theme = (plusYears) ((Class) beforeTextChanged.read((ViewConfiguration.getPressedStateDuration() >> 16) + 126, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6423), View.MeasureSpec.makeMeasureSpec(0, 0) + 16)).getMethod("ComponentActivity$4", Activity.class).invoke(null, this.activity);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    boolean themeOne = theme.equals(plusYears.ThemeOne);
                    if (!themeOne) {
                        try {
                            float length = PointF.length(0.0F, 0.0F);
                            theme = (plusYears) ((Class) beforeTextChanged.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 126, (char) (6423 - (ViewConfiguration.getEdgeSlop() >> 16)), 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("ComponentActivity$4", Activity.class).invoke(null, this.activity);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        themeOne = theme.equals(plusYears.ThemeOneWithZipLine);
                    }
                    if (themeOne) {
                        this.activity.startActivity(new Intent(this.activity, onManagerReady.class).addFlags(4194304));
                    } else if (this.activity.getResources().getBoolean(setVendorEtxRef.write.MediaBrowserCompat$ItemReceiver)) {
                        this.activity.startActivity(new Intent(this.activity, setTransactionStatus.class).addFlags(4194304));
                    } else {
                        this.activity.startActivity(new Intent(this.activity, setBackButtonDisabled.class).addFlags(4194304));
                    }
                }
            }
            // Runs after startActivity, so the next screen is launched from an activity that is
            // still alive.
            if (this.finishAfter) {
                this.activity.finish();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws its argument with T inferred as RuntimeException, so checked exceptions leave onClick
     * without being wrapped. It never returns; the return type only lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

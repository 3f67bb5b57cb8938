/*
 * A service that, when its task is removed, resets a fixed set of stored values and then stops
 * itself. Each reset loads a helper class through beforeTextChanged.read and calls one of its
 * static methods reflectively. Most steps write an empty string under a key, one writes Boolean
 * false, and one passes the service itself to MediaDescriptionCompat. The steps run in order, and
 * any failure is unwrapped and rethrown through sneakyThrow, so no later step runs. onStartCommand
 * only builds a DefaultPreferenceStrings instance.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.IBinder;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class getServiceChannelName extends Service {
    /**
     * Replaced with a new instance on every start command, so it stays null until the service has
     * been started at least once.
     */
    DefaultPreferenceStrings timeZoneHelper;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service only runs through startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A fresh helper is built on each start, not just the first, and it replaces any earlier
        // instance.
        this.timeZoneHelper = new DefaultPreferenceStrings(this);
        // 2 is Service.START_NOT_STICKY: if the system kills the process, the service is not
        // recreated unless new start intents are pending.
        return 2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        // The reset runs before stopSelf, so every value is written while the service is still
        // alive.
        RemoteActionCompatParcelizer();
        stopSelf();
    }

    // Resets the stored basket and order values through a reflectively loaded helper class.
    void RemoteActionCompatParcelizer() {
        try {
            Context applicationContext = getApplicationContext();
            try {
                // Slot 0 is the context, 1 the key and 2 the value, matching the (Context, String,
                // String) parameter types passed to getMethod. The array is filled from the end,
                // but only the positions matter.
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "basketID";
                args[0] = applicationContext;
                ((Class) beforeTextChanged.read(126 - TextUtils.getTrimmedLength(""),
                        (char) (6422 - ExpandableListView.getPackedPositionChild(0L)),
                        TextUtils.indexOf("", '0', 0, 0) + 17))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException.
                // Rethrowing getCause surfaces the target's own exception. Lookup failures such as
                // NoSuchMethodException usually have no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context applicationContext1 = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "StoreId";
                args[0] = applicationContext1;
                // The sign tests turn any positive uptime or scroll friction into 1. On a running
                // device this call therefore reaches read(126, 6423, 16): 127 - 1, 6422 + 1 and 17
                // - 1.
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                ((Class) beforeTextChanged.read(127 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6422),
                        17 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context applicationContext2 = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "basketCost";
                args[0] = applicationContext2;
                // makeMeasureSpec(0, 0) is 0 and a zero angle converts to 0.0, so the first two
                // arguments come out as 126 and 6423.
                int first = 126 - View.MeasureSpec.makeMeasureSpec(0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) beforeTextChanged.read(first,
                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 6423), ExpandableListView.getPackedPositionGroup(0L) + 16))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context applicationContext3 = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "mayWeSuggestEnabledStore";
                args[0] = applicationContext3;
                ((Class) beforeTextChanged.read(126 - (android.os.Process.myTid() >> 22), (char) (6423 - Color.blue(0)),
                        16 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context applicationContext4 = getApplicationContext();
            // The value is boxed because the method lookup asks for a Boolean parameter. A target
            // declaring primitive boolean would not match and the lookup would fail.
            Boolean showBasketScreen = false;
            try {
                Object[] args = new Object[3];
                args[2] = showBasketScreen;
                args[1] = "IsShowBasketScreen";
                args[0] = applicationContext4;
                // This step calls "read" rather than RemoteActionCompatParcelizer, since the value
                // stored here is a Boolean and not a string.
                int first = 126 - KeyEvent.getDeadChar(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                ((Class) beforeTextChanged.read(first, (char) (6423 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context applicationContext5 = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "ODOrderType";
                args[0] = applicationContext5;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) beforeTextChanged.read(125
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) (6423 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 16 - TextUtils.indexOf("", "")))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Unlike the other steps, this one passes the service itself rather than the
                // application context. The target method takes only a Context.
                Object[] args = {this};
                ((Class) beforeTextChanged.read(125 - TextUtils.lastIndexOf("", '0'),
                        (char) (ImageFormat.getBitsPerPixel(0) + 6424),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 16))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The last key is written after the MediaDescriptionCompat call, so if that call fails
            // this key keeps its old value.
            Context applicationContext6 = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "CreateBasketForOpenDining";
                args[0] = applicationContext6;
                int first = View.resolveSize(0, 0) + 126;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class) beforeTextChanged.read(first,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6422),
                        TextUtils.lastIndexOf("", '0') + 17))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
                // Returning from inside the last try ends the method once every step has
                // succeeded. Any earlier exception skips all the steps after it.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // The type parameter of sneakyThrow is inferred as RuntimeException, so no throws
            // clause is needed, yet the original throwable reaches the caller unchanged. The outer
            // throw is never reached because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it succeeds for any Throwable, checked or not.
        throw (T) thrown;
    }
}

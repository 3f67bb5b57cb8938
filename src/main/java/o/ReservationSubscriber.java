/*
 * Observer that gathers HolidayHours items and, when the stream completes, makes one of three
 * reflective static calls chosen by what was gathered. onNext appends through collect, and
 * onComplete looks only at the first item. With no items it passes activity, header, date and
 * order. If the first item's open and close compare unequal, it passes the date, both hours and
 * three int settings; otherwise it passes activity, order and header.
 */
package o;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Date;

public class ReservationSubscriber implements RxObserver {
    final Activity activity;
    final Date date;
    final containsHeader header;
    /**
     * The constructor's list is appended to directly, so items it already held count toward the
     * empty check and item 0.
     */
    final ArrayList items;
    final OnlineOrder transformer;

    /**
     * Errors are dropped: nothing is logged, and none of the reflective calls is made from here.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(RxDisposable setWeekyear) {
    }

    public ReservationSubscriber(ArrayList items, Activity activity, Date date, containsHeader header, OnlineOrder setNumericTransformer) {
        this.items = items;
        this.activity = activity;
        this.date = date;
        this.header = header;
        this.transformer = setNumericTransformer;
    }

    @Override
    public void onNext(Object item) {
        collect((HolidayHours) item);
    }

    @Override
    public void onComplete() {
        try {
            // The target class is resolved at runtime through beforeTextChanged and called reflectively
            if (this.items.size() <= 0) {
                Activity targetActivity = this.activity;
                containsHeader targetHeader = this.header;
                Date targetDate = this.date;
                OnlineOrder targetTransformer = this.transformer;
                try {
                    // The array is filled in the parameter order Activity, containsHeader, Date,
                    // OnlineOrder of the looked-up method.
                    Object[] args = new Object[4];
                    args[3] = targetTransformer;
                    args[2] = targetDate;
                    args[1] = targetHeader;
                    args[0] = targetActivity;
                    ((Class) beforeTextChanged.read(110 - View.MeasureSpec.getMode(0),
                            (char) (TextUtils.lastIndexOf("", '0') + 1), (android.os.Process.myPid() >> 22) + 16))
                            .getMethod("IconCompatParcelizer", Activity.class, containsHeader.class, Date.class,
                            OnlineOrder.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return;
            }
            // Only the first item is examined; later items are kept but don't affect which call is
            // made.
            if (((HolidayHours) this.items.get(0)).getOpen() != ((HolidayHours) this.items.get(0)).getClose()) {
                Activity targetActivity = this.activity;
                Date targetDate = this.date;
                Integer open = ((HolidayHours) this.items.get(0)).getOpen();
                Integer close = ((HolidayHours) this.items.get(0)).getClose();
                int lead = this.header.getLead();
                // The advance-order value is narrowed with an int cast to fit the int parameter.
                int advanceOrderDays = (int) this.header.getAdvanceOrderDays();
                int asapLeadTime = this.transformer.getAsap_lead_time();
                try {
                    // The three int values are boxed into the Object array, and Method.invoke
                    // unboxes them for the int.class parameters.
                    Object[] args = new Object[7];
                    args[6] = asapLeadTime;
                    args[5] = advanceOrderDays;
                    args[4] = lead;
                    args[3] = close;
                    args[2] = open;
                    args[1] = targetDate;
                    args[0] = targetActivity;
                    ((Class) beforeTextChanged.read((ViewConfiguration.getKeyRepeatDelay() >> 16) + 110,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), 16 - TextUtils.indexOf("", "", 0)))
                            .getDeclaredMethod("IconCompatParcelizer", Activity.class, Date.class, Integer.class,
                            Integer.class, int.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    // The invoked method's own exception is rethrown in place of the
                    // InvocationTargetException wrapping it.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return;
            }
            // This branch runs when the first item's open and close compare equal; this call takes
            // OnlineOrder before containsHeader, the reverse of the empty-list call.
            Activity targetActivity = this.activity;
            OnlineOrder targetTransformer = this.transformer;
            containsHeader targetHeader = this.header;
            try {
                Object[] args = new Object[3];
                args[2] = targetHeader;
                args[1] = targetTransformer;
                args[0] = targetActivity;
                int offset = 110 - Drawable.resolveOpacity(0, 0);
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) beforeTextChanged.read(offset, key,
                        17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                        OnlineOrder.class, containsHeader.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Whatever the reflective calls throw, checked or not, leaves onComplete unchanged
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Appends without checks, so null or duplicate results are stored too.
     */
    public void collect(HolidayHours result) {
        this.items.add(result);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the same throwable is thrown unchanged.
        throw (T) thrown;
    }
}

/*
 * Guards a screen that shows a scanner view, a laser overlay and a status view. Before any setup,
 * onCreate and attachBaseContext run a series of integrity checks; each check caches its result
 * and the time it ran in static fields owned by other classes, and reuses the result within a
 * fixed window. The screen is then built, and its lifecycle, saved-state, permission-result and
 * key events are handed on to a presenter. Class and method names for the reflective calls come
 * from two static byte tables, decoded at run time by decodeA and decodeB.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class getFuelTransactionResult extends BaseDrawerActivity {
    /**
     * Created in onCreate after statusView is found, so every lifecycle method that uses it
     * depends on onCreate having finished.
     */
    private getCrossStreet presenter;
    private getCanDeliverNow scannerView;
    private getShowCalories laserView;
    private getHasOloPass statusView;
    /**
     * Display size in pixels; stays 0 until readScreenMetrics runs.
     */
    int screenWidth;
    int screenHeight;
    public static final byte[] MediaSessionCompat$ResultReceiverWrapper;
    public static final byte[] MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    public static final int MediaSessionCompat$Token = 243;
    public static final int MediaSessionCompat$QueueItem = 200;

    @Override
    public void onCreate(Bundle bundle) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            // Integrity checks; each result is cached for a short time
            long comboCheckedAt = setComboOnly.write;
            comboCheck: {
                getProduct product;
                // A cached result is reused only if a timestamp has been stored (it is not -1) and
                // the check ran at most 1878 ms ago. For example, a check stored at elapsed time
                // 10000 is reused up to time 11878 and recomputed after that.
                if (comboCheckedAt != -1L && comboCheckedAt + 1878L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    Context appContext = this.resolveApplicationContext();
                    // Without a context the labelled block is left early, so this check is skipped
                    // rather than failed.
                    if (appContext == null) {
                        break comboCheck;
                    }
                    product = setComboOnly.RemoteActionCompatParcelizer(appContext, this.resolveSignature(), 4);
                    // The result and the time it was computed are stored together, so the next
                    // onCreate within the window reuses this result.
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The check passes only when the two values the result reports are equal.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(product.RemoteActionCompatParcelizer());
                    details.add(product.MediaMetadataCompat());
                    // On a mismatch, the two values, a category from getImageUrlSuffix and the
                    // detail strings are passed to getMinimumQuantity.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            long listCheckedAt = setImageList.write;
            setSoldOut listResult;
            // This check needs no context, so unlike the others it is never skipped.
            if (listCheckedAt != -1L && listCheckedAt + 1994L >= SystemClock.elapsedRealtime()) {
                listResult = setImageList.MediaDescriptionCompat;
            } else {
                listResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver(this.resolveSignature());
                setImageList.MediaDescriptionCompat = listResult;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int listExpected = listResult.IconCompatParcelizer();
            int listActual = listResult.write();
            if (listActual != listExpected) {
                List<String> details = new ArrayList<>();
                details.add(listResult.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(listActual, listExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), 0).show();
            }

            // Uses a separate timestamp and result slot in setImageList from the check above, so
            // the two checks cache independently.
            long packageCheckedAt = setImageList.IconCompatParcelizer;
            packageCheck: {
                setSoldOut packageResult;
                if (packageCheckedAt != -1L && packageCheckedAt + 1982L >= SystemClock.elapsedRealtime()) {
                    packageResult = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context appContext = this.resolveApplicationContext();
                    if (appContext == null) {
                        break packageCheck;
                    }
                    packageResult = setImageList.write(appContext, this.resolveSignature());
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = packageResult;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = packageResult.IconCompatParcelizer();
                int actual = packageResult.write();
                if (actual != expected) {
                    // This category gets no detail list, and the mismatch ends onCreate with a
                    // RuntimeException.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            long readCheckedAt = setImageList.RemoteActionCompatParcelizer;
            readCheck: {
                setSoldOut readResult;
                if (readCheckedAt != -1L && readCheckedAt + 1874L >= SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context appContext = this.resolveApplicationContext();
                    if (appContext == null) {
                        break readCheck;
                    }
                    readResult = setImageList.read(appContext, this.resolveSignature());
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = readResult.IconCompatParcelizer();
                int actual = readResult.write();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }

            // Shares its cache fields with attachBaseContext, which runs first. A result stored
            // there is reused here if it is at most 2050 ms old.
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck: {
                getProductCount countResult;
                if (countCheckedAt != -1L && countCheckedAt + 2050L >= SystemClock.elapsedRealtime()) {
                    countResult = a.write;
                } else {
                    Context appContext = this.resolveApplicationContext();
                    if (appContext == null) {
                        break countCheck;
                    }
                    // The seed passed in differs from the one used in attachBaseContext. A result
                    // reused from the cache was computed with that other seed.
                    countResult = a.IconCompatParcelizer(appContext, this.resolveSignature(), 544, new setImageFileName(1979472868));
                    a.write = countResult;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = countResult.write();
                int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // super.onCreate runs only after every check has passed or been skipped.
            super.onCreate(bundle);
            this.setContentView(setVendorEtxRef.ItemReceiver.RatingCompat);
            // Views can be looked up only after setContentView.
            this.statusView = (getHasOloPass)this.findViewById(setVendorEtxRef.MediaMetadataCompat.rebalance);
            this.statusView.setStatusText("Test");
            this.laserView = (getShowCalories)this.findViewById(setVendorEtxRef.MediaMetadataCompat.replaceInParent);
            this.scannerView = (getCanDeliverNow)this.findViewById(setVendorEtxRef.MediaMetadataCompat.equal);
            // statusView must already be set here, because it is passed to the presenter.
            this.presenter = new getCrossStreet(this, this.statusView);
            // The presenter gets the launching intent and any saved state before its other setup
            // calls.
            this.presenter.MediaBrowserCompat$CustomActionResultReceiver(this.getIntent(), bundle);
            this.presenter.IconCompatParcelizer(false);
            this.presenter.IconCompatParcelizer();
            // The laser starts hidden.
            this.write(false);
            this.setOverlayMode.setVisibility(View.GONE);
            if (this.getActionBar() != null) {
                this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.setCustomView)));
            }

            this.setOrientation.setVisibility(View.VISIBLE);
            this.setOrientation.setText(this.getResources().getString(setVendorEtxRef.QueueItem.RequestQueue$RequestEventListener));
            // Metrics must be read before applyScannerSize, which divides screenWidth and
            // screenHeight. Otherwise the framing rect would be 0 by 0.
            this.readScreenMetrics();
            this.loadFonts();
            this.applyScannerSize();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Falls back to a reflective lookup when no base context is attached yet
    private Context resolveApplicationContext() throws Exception {
        // When a base context is attached it is used directly, and the reflective lookup is
        // skipped.
        Context context = this.getBaseContext();
        if (context == null) {
            // Both the key for the class name and the key for the method name come from element 8
            // of the second table: its negation for the class, and the element plus one for the
            // method.
            byte classKey = (byte) -MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[8];
            Class<?> holder = Class.forName(decodeB(classKey, classKey, classKey));
            byte methodKey = (byte) (MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver[8] + 1);
            // Invokes a no-argument static method and takes its result as a Context.
            context = (Context) holder.getMethod(decodeB(methodKey, methodKey, methodKey)).invoke(null, (Object[]) null);
        }
        if (context != null) {
            // The application context is returned rather than the one found. The result may still
            // be null, and callers then skip their check.
            context = context.getApplicationContext();
        }
        return context;
    }

    // Reflective call that yields the value the integrity checks are computed with
    private int resolveSignature() throws Throwable {
        try {
            // The activity itself is the only argument to the reflective static method, which must
            // return an Integer.
            Object[] args = {this};
            byte classKey = (byte) (MediaSessionCompat$ResultReceiverWrapper[5] - 1);
            Class<?> holder = Class.forName(decodeA(classKey, classKey, classKey));
            byte methodKey = MediaSessionCompat$ResultReceiverWrapper[5];
            return (Integer) holder.getMethod(decodeA(classKey, methodKey, methodKey), Object.class).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the target in an
            // InvocationTargetException. The cause is rethrown so callers see the target's own
            // exception. Any other throwable with a cause is unwrapped the same way.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private void readScreenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager)this.getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
    }

    private void applyScannerSize() {
        // Integer division runs before multiplying, so the frame is 80% of the width and 70% of
        // the height, rounded down in steps of ten. For example, 1085 by 1920 gives 108*8 = 864 by
        // 192*7 = 1344.
        CameraSize frameSize = new CameraSize(this.screenWidth / 10 * 8, this.screenHeight / 10 * 7);
        this.scannerView.setFramingRectSize(frameSize);
    }

    private void loadFonts() {
        // An empty resource string skips loading that font.
        String primaryFont = this.getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String secondaryFont = this.getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        AssetManager assets = this.getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                // The opened stream is kept only so the finally block can close it. The Typeface
                // itself is created from the asset path.
                this.setAdapter = assets.open(primaryFont);
                this.setCompoundDrawables = Typeface.createFromAsset(this.getAssets(), primaryFont);
                // Only the primary font is applied here. It goes to the text view made visible in
                // onCreate.
                this.setOrientation.setTypeface(this.setCompoundDrawables);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // If open threw, the field may still hold a stream from an earlier call, and
                    // that stream is the one closed.
                    if (this.setAdapter != null) {
                        this.setAdapter.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                this.setDropDownHorizontalOffset = assets.open(secondaryFont);
                // The secondary typeface is stored but not applied to any view in this method.
                this.setTextMetricsParamsCompat = Typeface.createFromAsset(this.getAssets(), secondaryFont);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (this.setDropDownHorizontalOffset != null) {
                        this.setDropDownHorizontalOffset.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's matching hooks are called after each super lifecycle call.
        this.presenter.MediaDescriptionCompat();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.MediaMetadataCompat();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.write();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Lets the presenter add its own state to the bundle, which onCreate hands back to it on
        // recreation.
        this.presenter.MediaBrowserCompat$CustomActionResultReceiver(bundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The status view gets the key first, and the activity's default handling runs only if the
        // status view returns false.
        return this.statusView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Shows or hides the laser overlay.
     */
    public void write(boolean visible) {
        this.laserView.setLaserVisibility(visible);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are forwarded to the presenter only, and super is not called.
        this.presenter.IconCompatParcelizer(requestCode, permissions, grantResults);
    }

    // Decodes a string from the first byte table
    private static String decodeA(byte lengthKey, short offsetKey, byte valueKey) {
        // The output length is 3 per lengthKey step plus 16. The table start index is set by
        // offsetKey and the first byte by valueKey.
        int length = lengthKey * 3 + 16;
        byte[] table = MediaSessionCompat$ResultReceiverWrapper;
        int index = 19 - offsetKey * 15;
        int value = 106 - valueKey;
        byte[] decoded = new byte[length];
        int last = length - 1;
        decode: {
            int step;
            int position;
            if (table == null) {
                step = index;
                position = 0;
            } else {
                position = 0;
                // The first output byte is the start value itself; each later byte adds 2 to the
                // previous value and subtracts the next table entry.
                decoded[position] = (byte) value;
                if (position == last) {
                    break decode;
                }
                position++;
                step = table[index];
            }

            while (true) {
                index++;
                value = value + -step + 2;
                decoded[position] = (byte) value;
                if (position == last) {
                    break;
                }
                position++;
                step = table[index];
            }
        }

        // Uses the deprecated String constructor with high byte 0, so each byte becomes one char
        // in the range 0 to 255.
        return new String(decoded, 0);
    }

    // Decodes a string from the second byte table
    private static String decodeB(byte lengthKey, int offsetKey, int valueKey) {
        byte[] table = MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
        // Here the first byte is 99 minus twice valueKey, and each later byte subtracts the next
        // table entry and a further 7.
        int value = 99 - valueKey * 2;
        int index = 29 - offsetKey * 25;
        // Eight output bytes per lengthKey step plus 18. The loop stops once position + 1 reaches
        // this length, so exactly that many bytes are written.
        int length = lengthKey * 8 + 18;
        byte[] decoded = new byte[length];
        int position;
        if (table == null) {
            int shifted = value + -index;
            index++;
            value = shifted - 7;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                return new String(decoded, 0);
            }
            byte step = table[index];
            index++;
            value = value + -step - 7;
            position = next;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // Runs the same count check as onCreate before super.attachBaseContext. It uses a
            // shorter reuse window of 1851 ms and its own seed, and stores its result where
            // onCreate reads it.
            long checkedAt = a.IconCompatParcelizer;
            getProductCount countResult;
            if (checkedAt != -1L && checkedAt + 1851L >= SystemClock.elapsedRealtime()) {
                countResult = a.write;
            } else {
                Context appContext;
                // A null context, or one whose application context is null, attaches normally and
                // skips the check.
                if (context != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }

                if (appContext == null) {
                    super.attachBaseContext(context);
                    return;
                }

                countResult = a.IconCompatParcelizer(appContext, this.resolveSignature(), 544, new setImageFileName(2017066848));
                a.write = countResult;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }

            int expected = countResult.write();
            int actual = countResult.MediaBrowserCompat$CustomActionResultReceiver();
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                // A mismatch throws before super.attachBaseContext, so the activity never gets a
                // base context.
                throw new RuntimeException(String.valueOf(actual));
            }

            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure removes the cast to T, so the original throwable is thrown
        // unchanged without being declared. The RuntimeException return type lets callers write
        // throw sneakyThrow(...), which the compiler treats as ending the block.
        throw (T) thrown;
    }

    static {
        // Both tables are filled during class initialization, so they are set before any decodeA
        // or decodeB call.
        MediaSessionCompat$ResultReceiverWrapper = new byte[]{98, 54, -23, -122, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = new byte[]{81, 46, -63, -5, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    }
}

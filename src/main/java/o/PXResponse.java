/*
 * Shows a screen that says a survey is no longer available, with the title taken from the
 * surveyTitle extra and a close button that restyles itself and finishes the activity. Before the
 * activity is attached, created and resumed, it runs cached consistency checks. Their checker
 * class and method are loaded by reflection under names built from the two byte tables, and their
 * results are kept in static cache slots on setComboOnly, setImageList and a that other code also
 * uses. A mismatch ends in a crash; a missing context only skips the check it belongs to.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class PXResponse extends Activity {
    /**
     * Delta table walked by decodePrimary; element 5 seeds every reflective checker lookup in this
     * class.
     */
    public static final byte[] MediaBrowserCompat$MediaItem = {71, 56, -114, 42, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int MediaMetadataCompat_2 = 189;
    /**
     * Delta table walked by decodeSecondary; element 8 seeds the lookup of the static method that
     * supplies a context when getBaseContext returns null.
     */
    public static final byte[] MediaBrowserCompat$CustomActionResultReceiver = {103, 106, -47, -66, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int RemoteActionCompatParcelizer = 5;
    /**
     * Views from the content layout, bound in setupViews once setContentView has run.
     */
    TextView messageView;
    Button closeButton;
    TextView titleView;

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            // Each block below reuses a cached consistency result for a short time;
            // a mismatch ends in a deliberate crash.
            long productCheckedAt = setComboOnly.write;
            productCheck: {
                getProduct product;
                // A stored time of -1 means nothing is cached yet. Otherwise the product result is
                // reused for up to 1949 ms, so a check at 5,000 ms of elapsed realtime serves
                // calls until 6,949 ms.
                if (productCheckedAt != -1L && productCheckedAt + 1949L >= SystemClock.elapsedRealtime()) {
                    product = setComboOnly.read;
                } else {
                    // The activity's base context is tried first; when it is absent, a no-argument
                    // static method on a class loaded by reflection supplies one, with both names
                    // decoded from MediaBrowserCompat$CustomActionResultReceiver.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = MediaBrowserCompat$CustomActionResultReceiver;
                        byte classSeed = table[8];
                        Class<?> holderClass = Class.forName(decodeSecondary(classSeed, (byte) (classSeed - 1), table[8]));
                        byte methodSeed = (byte) (RemoteActionCompatParcelizer - 5);
                        byte methodValue = MediaBrowserCompat$CustomActionResultReceiver[8];
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodSeed, methodValue, (byte) (methodValue - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context the labelled break skips this check, and the cached result
                    // and its time stay as they were.
                    if (baseContext == null) {
                        break productCheck;
                    }
                    int checksum;
                    // The reflected static method receives this activity and returns the integer
                    // the check is built from. An exception thrown inside it arrives as the cause
                    // of the reflection exception and is rethrown directly.
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (MediaBrowserCompat$MediaItem[5] - 1);
                        Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classSeed, classSeed));
                        byte methodSeed = MediaBrowserCompat$MediaItem[5];
                        checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) (methodSeed - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result is stored with the current elapsed realtime, so later
                    // checks inside the window reuse it without reflection.
                    product = setComboOnly.RemoteActionCompatParcelizer(baseContext, checksum, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The two values from the result must agree. On a mismatch a getMinimumQuantity is
                // built from both values, a getImageUrlSuffix tag and two detail strings, and its
                // reference is dropped, so any effect comes from its constructor.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(product.RemoteActionCompatParcelizer());
                    details.add(product.MediaMetadataCompat());
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, details);
                    // Unboxing the null Integer throws NullPointerException before Toast.makeText
                    // is reached.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long soldOutCheckedAt = setImageList.write;
            setSoldOut soldOut;
            // A 2005 ms window; this check needs only the integer from the reflected method, not a
            // context.
            if (soldOutCheckedAt != -1L && soldOutCheckedAt + 2005L >= SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int checksum;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (MediaBrowserCompat$MediaItem[5] - 1);
                    Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classSeed, classSeed));
                    byte methodSeed = MediaBrowserCompat$MediaItem[5];
                    checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) (methodSeed - 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checksum);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int expected = soldOut.IconCompatParcelizer();
            int actual = soldOut.write();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // (actual - 1) * actual is always even, so % 2 yields 0 and the division throws
                // ArithmeticException; for example actual 7 gives 6 * 7 = 42, 42 % 2 = 0, and 7 /
                // 0.
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            }
            long imageListCheckedAt = setImageList.IconCompatParcelizer;
            imageListCheck: {
                setSoldOut imageList;
                // A 1982 ms window; a mismatch throws a RuntimeException carrying the actual
                // value.
                if (imageListCheckedAt != -1L && imageListCheckedAt + 1982L >= SystemClock.elapsedRealtime()) {
                    imageList = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = MediaBrowserCompat$CustomActionResultReceiver;
                        byte classSeed = table[8];
                        Class<?> holderClass = Class.forName(decodeSecondary(classSeed, (byte) (classSeed - 1), table[8]));
                        byte methodSeed = (byte) (RemoteActionCompatParcelizer - 5);
                        byte methodValue = MediaBrowserCompat$CustomActionResultReceiver[8];
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodSeed, methodValue, (byte) (methodValue - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break imageListCheck;
                    }
                    int checksum;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (MediaBrowserCompat$MediaItem[5] - 1);
                        Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classSeed, classSeed));
                        byte methodSeed = MediaBrowserCompat$MediaItem[5];
                        checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) (methodSeed - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    imageList = setImageList.write(baseContext, checksum);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = imageList;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int imageExpected = imageList.IconCompatParcelizer();
                int imageActual = imageList.write();
                if (imageActual != imageExpected) {
                    new getMinimumQuantity(imageActual, imageExpected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(imageActual));
                }
            }
            long readCheckedAt = setImageList.RemoteActionCompatParcelizer;
            readCheck: {
                setSoldOut readResult;
                // A 1910 ms window for the cache slots setImageList.read and
                // setImageList.RemoteActionCompatParcelizer.
                if (readCheckedAt != -1L && readCheckedAt + 1910L >= SystemClock.elapsedRealtime()) {
                    readResult = setImageList.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = MediaBrowserCompat$CustomActionResultReceiver;
                        byte classSeed = table[8];
                        Class<?> holderClass = Class.forName(decodeSecondary(classSeed, (byte) (classSeed - 1), table[8]));
                        byte methodSeed = (byte) (RemoteActionCompatParcelizer - 5);
                        byte methodValue = MediaBrowserCompat$CustomActionResultReceiver[8];
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodSeed, methodValue, (byte) (methodValue - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break readCheck;
                    }
                    int checksum;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (MediaBrowserCompat$MediaItem[5] - 1);
                        Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classSeed, classSeed));
                        byte methodSeed = MediaBrowserCompat$MediaItem[5];
                        checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) (methodSeed - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    readResult = setImageList.read(baseContext, checksum);
                    setImageList.read = readResult;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int readExpected = readResult.IconCompatParcelizer();
                int readActual = readResult.write();
                if (readActual != readExpected) {
                    new getMinimumQuantity(readActual, readExpected, getImageUrlSuffix.MediaMetadataCompat);
                    // The same even-product division, so a mismatch always throws
                    // ArithmeticException.
                    Toast.makeText(null, readActual / ((readActual - 1) * readActual % 2), 0).show();
                }
            }
            long countCheckedAt = a.IconCompatParcelizer;
            countCheck: {
                getProductCount productCount;
                // Count check with an 1858 ms window, sharing its slots with attachBaseContext. A
                // missing context breaks out and lets creation continue.
                if (countCheckedAt != -1L && countCheckedAt + 1858L >= SystemClock.elapsedRealtime()) {
                    productCount = a.write;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = MediaBrowserCompat$CustomActionResultReceiver;
                        byte classSeed = table[8];
                        Class<?> holderClass = Class.forName(decodeSecondary(classSeed, (byte) (classSeed - 1), table[8]));
                        byte methodSeed = (byte) (RemoteActionCompatParcelizer - 5);
                        byte methodValue = MediaBrowserCompat$CustomActionResultReceiver[8];
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodSeed, methodValue, (byte) (methodValue - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break countCheck;
                    }
                    int checksum;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) (MediaBrowserCompat$MediaItem[5] - 1);
                        Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classSeed, classSeed));
                        byte methodSeed = MediaBrowserCompat$MediaItem[5];
                        checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) (methodSeed - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    productCount = a.IconCompatParcelizer(baseContext, checksum, 544, new setImageFileName(-1791661892));
                    a.write = productCount;
                    a.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int countExpected = productCount.write();
                int countActual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
                if (countActual != countExpected) {
                    new getMinimumQuantity(countActual, countExpected, getImageUrlSuffix.write);
                    throw new RuntimeException(String.valueOf(countActual));
                }
            }
            // The superclass is created only after all four checks have passed or been skipped.
            super.onCreate(bundle);
            // It must be requested before setContentView, or
            // the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The layout must be set before setupViews, because findViewById searches only the
            // current content view.
            setContentView(setVendorEtxRef.ItemReceiver.setContentHeight);
            setupViews();
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds the title, message and close button. Title and message are filled only when the intent
     * has extras, and the title comes from surveyTitle.
     */
    private void setupViews() {
        titleView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzer);
        messageView = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzel);
        closeButton = (Button) findViewById(setVendorEtxRef.MediaMetadataCompat.setDividerDrawable);
        if (getIntent().getExtras() != null) {
            titleView.setText((String) getIntent().getExtras().get("surveyTitle"));
            messageView.setText("This survey is no longer available.");
        }
        // A close tap swaps the button's background and text colour, then finishes the activity.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PXResponse.this.closeButton.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.MediaSessionCompat$ResultReceiverWrapper);
                PXResponse.this.closeButton.setTextColor(PXResponse.this.getResources()
                        .getColor(setVendorEtxRef.CustomActionResultReceiver.setVisibility));
                PXResponse.this.finish();
            }
        });
    }

    // Decodes a name from MediaBrowserCompat$MediaItem.
    private static String decodePrimary(byte indexSeed, byte valueSeed, short lengthSeed) {
        // Byte count, start index and starting value come from the seeds; for example a length
        // seed of 1 gives 1 * 4 + 16 = 20 bytes.
        int length = lengthSeed * 4 + 16;
        int index = 18 - indexSeed * 15;
        int value = 106 - valueSeed;
        byte[] table = MediaBrowserCompat$MediaItem;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            value = index + -length + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The index moves forward before each read, so the first entry used is the one after
            // the start index. Each later byte subtracts that entry from the previous value and
            // adds 2.
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte delta = table[index];
            position = next;
            value = value + -delta + 2;
        }
    }

    // Decodes a name from MediaBrowserCompat$CustomActionResultReceiver.
    private static String decodeSecondary(int lengthSeed, int valueSeed, byte indexSeed) {
        // For example a length seed of 1 gives 1 * 8 + 18 = 26 bytes, and a value seed of 1 starts
        // at 99.
        int length = lengthSeed * 8 + 18;
        int value = valueSeed * 2 + 97;
        byte[] table = MediaBrowserCompat$CustomActionResultReceiver;
        int index = 28 - indexSeed * 25;
        byte[] out = new byte[length];
        // position starts at -1 because it is advanced before each write. The index also advances
        // before each read, and each later byte adds that entry minus 7 to the previous value.
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = index + last - 7;
            position = -1;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            index++;
            value = value + table[index] - 7;
        }
    }

    /**
     * Runs only the count check before the base context is attached, taking the application
     * context from the context passed in, since getBaseContext is not set yet. The window is 1978
     * ms.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long countCheckedAt = a.IconCompatParcelizer;
            getProductCount productCount;
            if (countCheckedAt != -1L && countCheckedAt + 1978L >= SystemClock.elapsedRealtime()) {
                productCount = a.write;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // A null context, or one without an application context, skips the check and
                // attaches directly.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checksum;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (MediaBrowserCompat$MediaItem[5] - 1);
                    Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classSeed, classSeed));
                    byte methodSeed = MediaBrowserCompat$MediaItem[5];
                    checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) (methodSeed - 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                productCount = a.IconCompatParcelizer(applicationContext, checksum, 544, new setImageFileName(1123775800));
                a.write = productCount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = productCount.write();
            int actual = productCount.MediaBrowserCompat$CustomActionResultReceiver();
            // A mismatch throws before super.attachBaseContext, so the activity never gets its
            // base context.
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs only the sold-out check, with a 2049 ms window, before the superclass resumes.
     */
    @Override
    protected void onResume() {
        try {
            long soldOutCheckedAt = setImageList.write;
            setSoldOut soldOut;
            if (soldOutCheckedAt != -1L && soldOutCheckedAt + 2049L >= SystemClock.elapsedRealtime()) {
                soldOut = setImageList.MediaDescriptionCompat;
            } else {
                int checksum;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (MediaBrowserCompat$MediaItem[5] - 1);
                    Class<?> checkerClass = Class.forName(decodePrimary(classSeed, classSeed, classSeed));
                    byte methodSeed = MediaBrowserCompat$MediaItem[5];
                    checksum = (Integer) checkerClass.getMethod(decodePrimary(methodSeed, methodSeed, (byte) (methodSeed - 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                soldOut = setImageList.MediaBrowserCompat$CustomActionResultReceiver(checksum);
                setImageList.MediaDescriptionCompat = soldOut;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int expected = soldOut.IconCompatParcelizer();
            int actual = soldOut.write();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(soldOut.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.RemoteActionCompatParcelizer, details);
                // A mismatch crashes either way. A negative actual fails when the array is
                // created; otherwise actual * (actual - 1) is even, so the index is 0 - 1 = -1 and
                // the read throws ArrayIndexOutOfBoundsException. For example actual 3 gives an
                // array of 3 and index 3 * 2 % 2 - 1 = -1.
                int[] values = new int[actual];
                int lastIndex = actual - 1;
                values[lastIndex] = 1;
                Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
            }
            // The superclass resumes only after the check passes or its cached result is reused.
            super.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws any Throwable unchecked through an erased cast; it never returns, and the
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

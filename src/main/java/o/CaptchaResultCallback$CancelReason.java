/*
 * Runs a series of cached checks before the preference screen is built, plus one more when the
 * base context is attached. Each check reuses a result stored within about two seconds; otherwise
 * it gets the application context and an int key through reflection, computes a fresh result, and
 * stores it with the current elapsedRealtime. It then compares two ints from the result, and on a
 * mismatch it constructs a getMinimumQuantity object and ends with an exception. The last onCreate
 * check and attachBaseContext share one cache, so whichever runs first can serve the other.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The preference screen is loaded only after every check in onCreate has passed or been skipped
 * for lack of a context.
 */
public class CaptchaResultCallback$CancelReason extends PreferenceActivity {

    /**
     * Source bytes for decodeByteString; every call here derives its three seeds from element 5 of
     * this array.
     */
    public static final byte[] keyBytes = {};
    public static final int readKey = 81;
    public static final int remoteKey = 138;
    /**
     * Source bytes for decodeTableString; every call here derives its seeds from element 8.
     */
    public static final byte[] encodedTable = {};

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            long comboTime = setComboOnly.write;
            comboCheck:
            {
                getProduct product;
                // a result computed only a short time ago is taken from the cache
                if (comboTime != -1L && SystemClock.elapsedRealtime() <= 2010L + comboTime) {
                    product = setComboOnly.read;
                } else {
                    Context context = getBaseContext();
                    // Without a base context, the context comes from invoking a static no-argument
                    // method, looked up by name through reflection on a class whose name is
                    // decoded from encodedTable.
                    if (context == null) {
                        Class<?> holder = Class.forName(decodeTableString(encodedTable[8], (byte) (encodedTable[8] - 1), (byte) (encodedTable[8] - 1)));
                        byte[] table = encodedTable;
                        context = (Context) holder.getMethod(decodeTableString((byte) (table[8] - 1), table[8], table[8]), new Class[0]).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // If no context can be found, the labeled break skips this whole check,
                    // including the comparison, and execution moves on to the next check.
                    if (context == null) {
                        break comboCheck;
                    }
                    int key;
                    try {
                        // The key comes from a static method taking an Object, called with this
                        // activity, and the result is unboxed from Integer. Reflection wraps
                        // failures of the called method in InvocationTargetException, so the catch
                        // rethrows the wrapped cause when there is one and the original throwable
                        // otherwise.
                        key = (Integer) Class.forName(decodeByteString((byte) (keyBytes[5] + 1), (byte) (keyBytes[5] + 1), (byte) (keyBytes[5] + 1))).getMethod(decodeByteString((byte) -keyBytes[5], (byte) (-keyBytes[5] - 1), (byte) -keyBytes[5]), Object.class).invoke(null, this);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // The fresh result and then the current time are stored, so calls within the
                    // next 2010 ms take the cached branch.
                    product = setComboOnly.RemoteActionCompatParcelizer(context, key, 4);
                    setComboOnly.read = product;
                    setComboOnly.write = SystemClock.elapsedRealtime();
                }
                // The result carries two ints; when they are equal the check passes and nothing
                // further happens.
                int expected = product.write();
                int actual = product.MediaBrowserCompat$CustomActionResultReceiver();
                if (actual != expected) {
                    List<String> list = new ArrayList<>();
                    list.add(product.RemoteActionCompatParcelizer());
                    list.add(product.MediaMetadataCompat());
                    // The constructed object is not kept; it receives both values, a
                    // getImageUrlSuffix constant and the two strings taken from the result.
                    new getMinimumQuantity(actual, expected, getImageUrlSuffix.read, list);
                    // Unboxing the null Integer throws NullPointerException while the arguments
                    // are evaluated, so makeText never runs and the exception leaves onCreate
                    // through rethrow.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Second check, with an 1882 ms window and no context lookup: the key alone produces
            // the result.
            long soldOutTime = setImageList.write;
            setSoldOut soldout;
            if (soldOutTime != -1L && SystemClock.elapsedRealtime() <= 1882L + soldOutTime) {
                soldout = setImageList.MediaDescriptionCompat;
            } else {
                int key;
                try {
                    key = (Integer) Class.forName(decodeByteString((byte) (keyBytes[5] + 1), (byte) (keyBytes[5] + 1), (byte) (keyBytes[5] + 1))).getMethod(decodeByteString((byte) -keyBytes[5], (byte) (-keyBytes[5] - 1), (byte) -keyBytes[5]), Object.class).invoke(null, this);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                soldout = setImageList.MediaBrowserCompat$CustomActionResultReceiver(key);
                setImageList.MediaDescriptionCompat = soldout;
                setImageList.write = SystemClock.elapsedRealtime();
            }
            int soldExpected = soldout.IconCompatParcelizer();
            int soldActual = soldout.write();
            if (soldActual != soldExpected) {
                List<String> list = new ArrayList<>();
                list.add(soldout.MediaBrowserCompat$CustomActionResultReceiver());
                new getMinimumQuantity(soldActual, soldExpected, getImageUrlSuffix.RemoteActionCompatParcelizer, list);
                // The divisor (soldActual - 1) * soldActual % 2 is 0 for every int, because one of
                // two consecutive integers is even and that holds under overflow too; with
                // soldActual 5 it is 20 % 2 = 0. The division throws ArithmeticException before
                // makeText runs.
                Toast.makeText(null, soldActual / ((soldActual - 1) * soldActual % 2), 0).show();
            }

            // Third check, with a 1998 ms window; a mismatch here throws a RuntimeException whose
            // message is the actual value.
            long imageTime = setImageList.IconCompatParcelizer;
            imageCheck:
            {
                setSoldOut soldout1;
                if (imageTime != -1L && SystemClock.elapsedRealtime() <= 1998L + imageTime) {
                    soldout1 = setImageList.MediaBrowserCompat$CustomActionResultReceiver;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        Class<?> holder = Class.forName(decodeTableString(encodedTable[8], (byte) (encodedTable[8] - 1), (byte) (encodedTable[8] - 1)));
                        byte[] table = encodedTable;
                        context = (Context) holder.getMethod(decodeTableString((byte) (table[8] - 1), table[8], table[8]), new Class[0]).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break imageCheck;
                    }
                    int key;
                    try {
                        key = (Integer) Class.forName(decodeByteString((byte) (keyBytes[5] + 1), (byte) (keyBytes[5] + 1), (byte) (keyBytes[5] + 1))).getMethod(decodeByteString((byte) -keyBytes[5], (byte) (-keyBytes[5] - 1), (byte) -keyBytes[5]), Object.class).invoke(null, this);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    soldout1 = setImageList.write(context, key);
                    setImageList.MediaBrowserCompat$CustomActionResultReceiver = soldout1;
                    setImageList.IconCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int imageExpected = soldout1.IconCompatParcelizer();
                int imageActual = soldout1.write();
                if (imageActual != imageExpected) {
                    new getMinimumQuantity(imageActual, imageExpected, getImageUrlSuffix.IconCompatParcelizer);
                    throw new RuntimeException(String.valueOf(imageActual));
                }
            }

            // Fourth check, with a 1978 ms window; its mismatch ends in the same division by zero
            // as the second check.
            long listTime = setImageList.RemoteActionCompatParcelizer;
            listCheck:
            {
                setSoldOut soldout2;
                if (listTime != -1L && SystemClock.elapsedRealtime() <= 1978L + listTime) {
                    soldout2 = setImageList.read;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        Class<?> holder = Class.forName(decodeTableString(encodedTable[8], (byte) (encodedTable[8] - 1), (byte) (encodedTable[8] - 1)));
                        byte[] table = encodedTable;
                        context = (Context) holder.getMethod(decodeTableString((byte) (table[8] - 1), table[8], table[8]), new Class[0]).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break listCheck;
                    }
                    int key;
                    try {
                        key = (Integer) Class.forName(decodeByteString((byte) (keyBytes[5] + 1), (byte) (keyBytes[5] + 1), (byte) (keyBytes[5] + 1))).getMethod(decodeByteString((byte) -keyBytes[5], (byte) (-keyBytes[5] - 1), (byte) -keyBytes[5]), Object.class).invoke(null, this);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    soldout2 = setImageList.read(context, key);
                    setImageList.read = soldout2;
                    setImageList.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int listExpected = soldout2.IconCompatParcelizer();
                int listActual = soldout2.write();
                if (listActual != listExpected) {
                    new getMinimumQuantity(listActual, listExpected, getImageUrlSuffix.MediaMetadataCompat);
                    Toast.makeText(null, listActual / ((listActual - 1) * listActual % 2), 0).show();
                }
            }

            // Fifth check, sharing its cache fields with attachBaseContext; the framework calls
            // that before onCreate, so a result it stored within 1944 ms is reused here.
            long countTime = a.IconCompatParcelizer;
            getProductCount productcount;
            if (countTime != -1L && SystemClock.elapsedRealtime() <= 1944L + countTime) {
                productcount = a.write;
            } else {
                Context context = getBaseContext();
                if (context == null) {
                    Class<?> holder = Class.forName(decodeTableString(encodedTable[8], (byte) (encodedTable[8] - 1), (byte) (encodedTable[8] - 1)));
                    byte[] table = encodedTable;
                    context = (Context) holder.getMethod(decodeTableString((byte) (table[8] - 1), table[8], table[8]), new Class[0]).invoke(null, (Object[]) null);
                }
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a context this path still finishes the normal setup and returns, so only
                // the remaining comparison is skipped.
                if (context == null) {
                    super.onCreate(savedInstanceState);
                    addPreferencesFromResource(setVendorEtxRef.Token.read);
                    return;
                }
                int key;
                try {
                    key = (Integer) Class.forName(decodeByteString((byte) (keyBytes[5] + 1), (byte) (keyBytes[5] + 1), (byte) (keyBytes[5] + 1))).getMethod(decodeByteString((byte) -keyBytes[5], (byte) (-keyBytes[5] - 1), (byte) -keyBytes[5]), Object.class).invoke(null, this);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The setImageFileName argument differs from the one in attachBaseContext, yet
                // both results land in the same cache fields.
                productcount = a.IconCompatParcelizer(context, key, 544, new setImageFileName(-467324102));
                a.write = productcount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int countExpected = productcount.write();
            int countActual = productcount.MediaBrowserCompat$CustomActionResultReceiver();
            if (countActual != countExpected) {
                new getMinimumQuantity(countActual, countExpected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(countActual));
            }
            // Setup happens only after all checks; any throwable raised by them goes to the catch
            // below instead.
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(setVendorEtxRef.Token.read);
        } catch (Throwable throwable) {
            // rethrow throws the original throwable unchanged, so checked exceptions from
            // reflection leave onCreate without being wrapped or declared.
            throw rethrow(throwable);
        }
    }

    // decodes a string from encodedTable
    private static String decodeTableString(int lengthSeed, byte valueSeed, byte indexSeed) {
        // Builds the bytes as a running sum: the first is valueSeed * 2 + 97 and each next one
        // adds table[index] - 7, reading from indexSeed * 25 + 4 onward. With valueSeed 1 the
        // first byte is 99; with lengthSeed 0 the output is 18 bytes.
        int index = indexSeed * 25 + 4;
        int value = valueSeed * 2 + 97;
        byte[] table = encodedTable;
        int length = lengthSeed * 8 + 18;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            value = value + index - 7;
            index++;
            pos = -1;
        }
        while (true) {
            pos++;
            // The byte is written before the end test, so exactly length bytes come out and the
            // table is read length - 1 times.
            out[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor sets each char's upper byte to 0, so each char is the
                // unsigned value of its byte, 0 to 255.
                return new String(out, 0);
            }
            value = value + table[index] - 7;
            index++;
        }
    }

    // decodes a string from keyBytes
    private static String decodeByteString(int valueSeed, int lengthSeed, byte indexSeed) {
        byte[] table = keyBytes;
        // Same running sum with other constants: the first byte is 106 - valueSeed, each next adds
        // table[index] + 2, and the length is 16 - lengthSeed * 3, so lengthSeed 2 gives 10 bytes.
        // The index is advanced before every read, so the first table element used is at 19 -
        // indexSeed * 15.
        int value = 106 - valueSeed;
        int index = 18 - indexSeed * 15;
        int length = 16 - lengthSeed * 3;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            value = value + index + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            value = value + table[index] + 2;
            pos = next;
        }
    }

    /**
     * Runs the same check as the last one in onCreate, with a 2038 ms window and the application
     * context of base; its stored result can then serve onCreate's later check.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long l = a.IconCompatParcelizer;
            getProductCount getproductcount;
            if (l != -1L && SystemClock.elapsedRealtime() <= 2038L + l) {
                getproductcount = a.write;
            } else {
                Context context;
                // If base is null or has no application context, the base is attached with no
                // check.
                if (base != null) {
                    context = base.getApplicationContext();
                } else {
                    context = base;
                }
                if (context == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int key;
                try {
                    key = (Integer) Class.forName(decodeByteString((byte) (keyBytes[5] + 1), (byte) (keyBytes[5] + 1), (byte) (keyBytes[5] + 1))).getMethod(decodeByteString((byte) -keyBytes[5], (byte) (-keyBytes[5] - 1), (byte) -keyBytes[5]), Object.class).invoke(null, this);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                getproductcount = a.IconCompatParcelizer(context, key, 544, new setImageFileName(115215118));
                a.write = getproductcount;
                a.IconCompatParcelizer = SystemClock.elapsedRealtime();
            }
            int expected = getproductcount.write();
            int actual = getproductcount.MediaBrowserCompat$CustomActionResultReceiver();
            // A mismatch throws before super.attachBaseContext, so the base context is never
            // attached.
            if (actual != expected) {
                new getMinimumQuantity(actual, expected, getImageUrlSuffix.write);
                throw new RuntimeException(String.valueOf(actual));
            }
            super.attachBaseContext(base);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * These overrides only delegate to the superclass.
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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and thrown leaves as is; the
        // RuntimeException return type only lets callers write throw rethrow(t) to satisfy the
        // compiler.
        throw (T) thrown;
    }
}

/*
 * Click handler that opens a web page from the hosting setFuelTransactionResult activity. onClick
 * builds a VIEW intent in the BROWSABLE category and gets its Uri by calling, through reflection,
 * a static method whose class and method names come from decode. It starts the activity only if
 * some app can handle the intent. When none can, it reflectively calls a static three-argument
 * method on a class from beforeTextChanged.read, passing the activity, a message and false. Any
 * throwable is unwrapped from its reflective wrapper and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

class ShopWebsiteClickListener
        implements View.OnClickListener
{

    public static final byte[] write = {};
    public static final int MediaBrowserCompat$CustomActionResultReceiver;
    /**
     * Supplies the package manager used to resolve the intent and is the context that starts it.
     */
    final setFuelTransactionResult activity;

    static
    {
        MediaBrowserCompat$CustomActionResultReceiver = 3;
    }

    ShopWebsiteClickListener(setFuelTransactionResult result)
    {
        activity = result;
    }

    public void onClick(View view)
    {
        try
        {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            Uri uri;
            try
            {
                // The one-element array is the argument list for the reflected static method,
                // which is invoked with a null receiver.
                Object aobj[] = new Object[1];
                aobj[0] = "http://m.shop.example/";
                byte lengthSeed = (byte) (MediaBrowserCompat$CustomActionResultReceiver - 2);
                byte classKey = write[7];
                Class<?> uriClass = Class.forName(decode(lengthSeed, classKey, (byte) (classKey + 1)));
                byte methodKey = write[7];
                uri = (Uri) uriClass.getMethod(decode(methodKey, (byte) (methodKey + 1), write[7]), new Class[] {String.class}).invoke(null, aobj);
            }
            catch (Throwable throwable)
            {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the real error, and a throwable with no cause is rethrown as it is.
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw throwable;
            }
            intent.setData(uri);
            // resolveActivity returns null when no installed activity matches, a case in which
            // startActivity would throw ActivityNotFoundException.
            if (intent.resolveActivity(activity.getPackageManager()) != null)
            {
                activity.startActivity(intent);
            } else
            {
                setFuelTransactionResult setfueltransactionresult = activity;
                try {
                    // The argument order matches the parameter types requested below: Activity,
                    // String, then boolean.
                    Object aobj1[] = new Object[3];
                    aobj1[2] = Boolean.valueOf(false);
                    aobj1[1] = "Browser does not exist";
                    aobj1[0] = setfueltransactionresult;
                    // These framework calls on zero inputs supply the three arguments of
                    // beforeTextChanged.read; the third is 16 minus the sign of fraction.
                    int typeIndex = ExpandableListView.getPackedPositionChild(0L) + 127;
                    char typeKey = (char) (6423 - ExpandableListView.getPackedPositionGroup(0L));
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class)beforeTextChanged.read(typeIndex, typeKey, 16 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[] {
                        Activity.class, String.class, Boolean.TYPE
                    }).invoke(null, aobj1);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw throwable;
                }
            }
        } catch (Throwable throwable1) {
            // sneakyThrow always throws, so its return value is never used; it lets checked
            // throwables leave onClick, which declares none.
            throw sneakyThrow(throwable1);
        }
    }

    // Rebuilds an obfuscated string from the shared byte table.
    private static String decode(int lengthSeed, short valueSeed, int indexSeed)
    {
        byte[] table = write;
        // Output length, start index and first byte are each a linear function of the seeds; each
        // later byte is the previous value plus the next table byte minus 3.
        int length = lengthSeed * 10 + 5;
        int index = 18 - indexSeed * 14;
        int value = valueSeed * 15 + 97;
        byte[] out = new byte[length];
        int pos;
        if (table == null)
        {
            pos = 0;
            value = value + length - 3;
            index++;
        } else
        {
            pos = 0;
        }
        while (true)
        {
            out[pos] = (byte) value;
            if (++pos == length)
            {
                // The String(byte[], int) constructor turns each byte into one char whose high
                // byte is the given 0.
                return new String(out, 0);
            }
            byte b = table[index];
            index++;
            value = value + b - 3;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable propagates.
        throw (T) thrown;
    }
}

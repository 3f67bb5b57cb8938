/*
 * Handles a tap on one entry of an owner's list by opening a view intent for that entry's phone
 * number. The listener keeps the owner and the entry's index; on click it reads the store at that
 * index, takes its address phone, and acts only when the owner's read flag is set and the phone is
 * non-empty. The intent's data Uri comes from a reflective call whose class and method names are
 * built by decode. An out-of-range index is printed and ignored, and any other throwable is passed
 * on unchecked through rethrow.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class plusClickListener implements View.OnClickListener {

    public static final byte[] encodedBytes = {};
    public static final int ICON_CODE;

    static {
        ICON_CODE = 142;
    }
    private final int index;
    private final plus owner;

    plusClickListener(final plus plus, final int i) {
        super();
        this.owner = plus;
        this.index = i;
    }

    // Builds a string from the encoded byte table, starting at the given seeds.
    private static String decode(final int start, final byte base, final byte size) {
        // The three seeds set the start point, the first character and the length; for example
        // seeds 0, 0, 0 give offset 4, first character 97 and length 5. Each later character is
        // the previous one plus the next table byte minus 3.
        int offset = start * 14 + 4;
        int current = base * 15 + 97;
        final int length = size * 10 + 5;
        final byte[] encodedBytes = plusClickListener.encodedBytes;
        final byte[] array = new byte[length];
        final int last = length - 1;
        int position;
        if (encodedBytes == null) {
            current = last + offset - 3;
            offset++;
            position = 0;
        }
        else {
            position = 0;
        }
        while (true) {
            array[position] = (byte) current;
            if (position == last) {
                return new String(array, 0);
            }
            position++;
            final byte next = encodedBytes[offset];
            offset++;
            current = current + next - 3;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                String phoneNumber = ((StoreInfo) this.owner.MediaBrowserCompat$SearchResultReceiver.get(this.index)).getAddress().getPhone();
                // Without the read flag or a phone number, the tap does nothing.
                if (this.owner.read && !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 0) {
                    String uriText = "" + phoneNumber;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri uri;
                    // The Uri is resolved reflectively from encoded class and method names.
                    try {
                        Object[] args = {uriText};
                        byte classSeed = (byte) encodedBytes[7];
                        Class<?> uriClass = Class.forName(decode(classSeed, (byte) classSeed, (byte) -encodedBytes[2]));
                        byte methodSeed = (byte) -encodedBytes[2];
                        uri = (Uri) uriClass.getMethod(decode(methodSeed, (byte) methodSeed, (byte) encodedBytes[7]),
                                String.class
                        ).invoke(null, args);
                    } catch (Throwable e) {
                        // An exception thrown inside the invoked method arrives wrapped, so its
                        // cause is rethrown to surface the real failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    intent.setData(uri);
                    this.owner.MediaDescriptionCompat_2.startActivity(intent);
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable leave onClick, which cannot declare it;
     * the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable>RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}

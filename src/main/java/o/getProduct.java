/*
 * Holds two ints and two string lists set at construction, returns them through accessors, and
 * builds two strings by joining each list. Separators, prefix and suffix come from decode, which
 * runs setArrayList.RemoteActionCompatParcelizer on the shared key and then unmixes the result
 * under a lock. Each accessor steps the static lastIndex and nextIndex counters modulo 128, so all
 * instances share them.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.Iterator;
import java.util.List;

public class getProduct {

    private static long key = 7664176662244934892L;
    /**
     * Counters stay within 0..127; from the starting nextIndex of 1,
     * MediaBrowserCompat$CustomActionResultReceiver sets lastIndex to 36, then nextIndex to 39.
     */
    private static int lastIndex = 0;
    private static int nextIndex = 1;

    private final List<String> read;
    private final int firstIndex;
    private final List<String> write;
    private final int secondIndex;

    public getProduct(int firstIndex, int secondIndex, List<String> read, List<String> write) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.read = read;
        this.write = write;
    }

    public int MediaBrowserCompat$CustomActionResultReceiver() {
        lastIndex = (nextIndex + 35) % 128;
        if ((lastIndex % 2 != 0 ? 61 : 48) != 48) {
        }
        int firstIndex = this.firstIndex;
        nextIndex = (lastIndex + 3) % 128;
        if (nextIndex % 2 == 0) {
        }
        return firstIndex;
    }

    public int write() {
        lastIndex = (nextIndex + 31) % 128;
        if ((lastIndex % 2 != 0 ? '<' : 'Z') != '<') {
        }
        int secondIndex = this.secondIndex;
        lastIndex = (nextIndex + 81) % 128;
        return secondIndex;
    }

    public List<String> IconCompatParcelizer() {
        nextIndex = (lastIndex + 25) % 128;
        if (nextIndex % 2 == 0) {
        }
        return read;
    }

    public String RemoteActionCompatParcelizer() {
        nextIndex = (lastIndex + 69) % 128;
        String str = "";
        // A null list gives only the prefix and suffix instead of throwing.
        if (IconCompatParcelizer() != null) {
            lastIndex = (nextIndex + 119) % 128;
            if ((lastIndex % 2 != 0 ? 'D' : 31) != 31) {
            }
            Iterator<String> it = IconCompatParcelizer().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                str = str + it.next();
                // The separator goes only between elements, so n items get n-1 separators.
                if ((it.hasNext() ? (char) 28 : 15) == 28) {
                    str = str + decode("", TextUtils.indexOf("", ""));
                }
            }
        }
        // Both offsets are 0, since TextUtils.indexOf("", "") and MeasureSpec.getMode(0) each
        // return 0.
        return decode("", TextUtils.indexOf("", "")) + str + decode("", View.MeasureSpec.getMode(0));
    }

    public List<String> read() {
        nextIndex = (lastIndex + 93) % 128;
        if (nextIndex % 2 == 0) {
        }
        return write;
    }

    public String MediaMetadataCompat() {
        nextIndex = (lastIndex + 95) % 128;
        String str = "";
        if ((nextIndex % 2 != 0 ? '/' : 2) != 2) {
        }
        if (read() != null) {
            Iterator<String> it = read().iterator();
            while (it.hasNext()) {
                str = str + it.next();
                if (it.hasNext()) {
                    // KeyEvent.getMaxKeyCode() is below 65536, so the shift gives offset 0.
                    str = str + decode("", KeyEvent.getMaxKeyCode() >> 16);
                    nextIndex = (lastIndex + 121) % 128;
                    if (nextIndex % 2 != 0) {
                    }
                }
            }
        }
        // -1 - (-1) and a fully transparent argb both give offset 0.
        return decode("", -1 - TextUtils.indexOf("", '0', 0)) + str + decode("", Color.argb(0, 0, 0, 0));
    }

    // Decodes an obfuscated string using the shared key and the given offset.
    private static String decode(String str, int i) {
        String str2;
        char[] charArray = str != null ? str.toCharArray() : null;
        // The lock guards setArrayList's static IconCompatParcelizer and write fields, used here
        // as loop counters that concurrent calls would overwrite.
        synchronized (setArrayList.read) {
            char[] chars = setArrayList.RemoteActionCompatParcelizer(key, charArray, i);
            int length = chars.length;
            setArrayList.IconCompatParcelizer = 4;
            while (setArrayList.IconCompatParcelizer < length) {
                setArrayList.write = setArrayList.IconCompatParcelizer - 4;
                // From position 4 on, each char is XORed with chars[pos % 4] and (pos - 4) * key;
                // for example, position 6 uses chars[2] and 2 * key.
                chars[setArrayList.IconCompatParcelizer] = (char) (chars[setArrayList.IconCompatParcelizer] ^ chars[setArrayList.IconCompatParcelizer % 4] ^ (setArrayList.write * key));
                setArrayList.IconCompatParcelizer++;
            }
            // The first four chars only seed the mask and are dropped.
            str2 = new String(chars, 4, length - 4);
        }
        return str2;
    }
}

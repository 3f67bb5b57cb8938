/*
 * Appends a short description of an object to a StringBuilder: "null" for null, otherwise a class
 * name, '{', and a hexadecimal number. The number comes from a static method on a class whose
 * names decode builds from the read table and which is then called by reflection. decode fills
 * each output byte from the previous one and the next table entry.
 */
package o;

public class setAccessibilityDelegateCompat {
    public static final byte[] read = new byte[]{108, -107, -116, 112, 7, 1, -7, -4, 13, -9, -3, 51,
            -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int RemoteActionCompatParcelizer = 21;

    public setAccessibilityDelegateCompat() {
    }

    // Decodes an entry of the byte table above
    private static String decode(int index, byte halfLength, int base) {
        // The start offset and output length come from the arguments: length is halfLength * 2 +
        // 16, so halfLength 0 gives 16 bytes.
        int position = 19 - index * 15;
        int length = halfLength * 2 + 16;
        // base is shifted by 105 to give the first output byte.
        int value = base + 105;
        byte[] data = read;
        byte[] out = new byte[length];
        int last = length - 1;
        int count = 0;
        int delta;

        if (data == null) {
            delta = position;
        } else {
            out[count] = (byte) value;
            if (count++ == last) {
                // This String constructor maps each byte to a char with a zero high byte, so each
                // char lies in 0 to 255.
                return new String(out, 0);
            }
            delta = data[position];
        }

        while(true) {
            position++;
            // Each byte is the previous value minus the current table entry plus 2. For example,
            // value 120 and entry 7 give 115. The value is truncated to a byte on storing.
            value = value - delta + 2;
            out[count] = (byte) value;
            if (count++ == last) {
                break;
            }
            delta = data[position];
        }

        return new String(out, 0);
    }

    /**
     * Writes "null" for null. Otherwise it writes the class name, '{' and the reflective call's
     * result in hex.
     */
    public static void MediaBrowserCompat$CustomActionResultReceiver(Object object, StringBuilder destination) {
        if(object == null) {
            destination.append("null");
        } else {
            String className = object.getClass().getSimpleName();
            // getSimpleName is empty for anonymous classes. The fallback keeps the full name after
            // its last '.' (code 46), so "a.b.Outer$1" becomes "Outer$1".
            if(className == null || className.length() <= 0) {
                className = object.getClass().getName();
                int dot = className.lastIndexOf(46);
                // dot > 0 leaves a name with no dot, or one that starts with a dot, whole.
                if(dot > 0) {
                    className = className.substring(dot + 1);
                }
            }

            destination.append(className);
            destination.append('{');

            int result;
            // The class and method are decoded and called reflectively
            try {
                Object[] args = {object};
                // The decode arguments for both the class and the method name are derived from one
                // table entry. The method takes one Object and its result is cast to Integer.
                byte first = (byte) (read[5] - 1);
                Class<?> clazz = Class.forName(decode(first, first, read[5]));
                byte second = read[5];
                byte third = (byte) (second - 1);
                result = (Integer) clazz.getMethod(decode(second, third, third), Object.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective failures are unwrapped to their cause when there is one, then
                // rethrown unchecked.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            // Written as lowercase hex without padding, for example 255 becomes "ff".
            destination.append(Integer.toHexString(result));
        }

    }

    /**
     * Throws any Throwable as unchecked through an erased generic cast. It never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

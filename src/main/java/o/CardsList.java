/*
 * Abstract base for transforming an AddressList, with a static singleton set to DefaultCardsList
 * at class load. Subclasses implement the two transform overloads. They can use clamp to pull
 * point coordinates lying one step outside the list's bounds back onto its edge.
 */
package o;

public abstract class CardsList
{
    private static CardsList instance;

    static {
        CardsList.instance = new DefaultCardsList();
    }

    public static CardsList getInstance() {
        return CardsList.instance;
    }

    /**
     * Treats array as x,y pairs and walks them from the front, stopping at the first pair whose x
     * lies strictly inside and whose y needed no snapping. A coordinate of -1 becomes 0, and one
     * equal to width or height becomes the last index; for example, with width 10 an x of 10
     * becomes 9. Anything further out throws. A snapped y sets the flag back to 1, so the walk
     * continues past an inside x. An empty array is left as it is.
     */
    protected static void clamp(final AddressList list, final float[] array) throws TransformException {
        final int width = list.getWidth();
        final int height = list.getHeight();
        int n = 1;
        for (int i = 0; i < array.length && n != 0; i += 2) {
            final int n2 = (int)array[i];
            final int n3 = (int)array[i + 1];
            if (n2 < -1 || n2 > width || n3 < -1 || n3 > height) {
                throw TransformException.getNotFoundInstance();
            }
            if (n2 == -1) {
                array[i] = 0.0f;
                n = 1;
            }
            else if (n2 == width) {
                array[i] = (float)(width - 1);
                n = 1;
            }
            else {
                n = 0;
            }
            if (n3 == -1) {
                array[i + 1] = 0.0f;
                n = 1;
            }
            else if (n3 == height) {
                array[i + 1] = (float)(height - 1);
                n = 1;
            }
        }
        int n4 = 1;
        // Second pass from the last pair backward with the same rules, so points at both ends get
        // fixed while pairs in the middle stay unchecked once both passes stop.
        for (int j = array.length - 2; j >= 0 && n4 != 0; j -= 2) {
            final int n5 = (int)array[j];
            final int n6 = (int)array[j + 1];
            if (n5 < -1 || n5 > width || n6 < -1 || n6 > height) {
                throw TransformException.getNotFoundInstance();
            }
            if (n5 == -1) {
                array[j] = 0.0f;
                n4 = 1;
            }
            else if (n5 == width) {
                array[j] = (float)(width - 1);
                n4 = 1;
            }
            else {
                n4 = 0;
            }
            if (n6 == -1) {
                array[j + 1] = 0.0f;
                n4 = 1;
            }
            else if (n6 == height) {
                array[j + 1] = (float)(height - 1);
                n4 = 1;
            }
        }
    }

    public abstract AddressList transform(final AddressList p0, final int p1, final int p2, final Options p3);

    public abstract AddressList transform(final AddressList p0, final int p1, final int p2, final float p3, final float p4, final float p5, final float p6, final float p7, final float p8, final float p9, final float p10, final float p11, final float p12, final float p13, final float p14, final float p15, final float p16, final float p17, final float p18);
}

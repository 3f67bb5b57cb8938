/*
 * Immutable value holding an int position plus float x and y coordinates, all fixed at
 * construction.
 */
package o;

public class setOffset {

    public final int read;

    public final float IconCompatParcelizer;

    public final float RemoteActionCompatParcelizer;


    public setOffset(int position, float x, float y) {
        this.read = position;
        this.IconCompatParcelizer = x;
        this.RemoteActionCompatParcelizer = y;
    }
}

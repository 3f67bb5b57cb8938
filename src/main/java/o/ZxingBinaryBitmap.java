/*
 * Wraps a non-null setOpen and forwards most calls to it, caching only the getAddressList it
 * builds. The two int getters, the row request and the boolean check go straight to the setOpen or
 * to the object its IconCompatParcelizer returns. read() derives a new setOpen from that same
 * object and wraps it afresh.
 */
package o;

public final class ZxingBinaryBitmap {
    /**
     * Null until RemoteActionCompatParcelizer first builds it; an exception while building leaves
     * it null, so the next call tries again.
     */
    private getAddressList blackMatrix;
    private final setOpen binarizer;

    public ZxingBinaryBitmap(setOpen setopen) {
        if (setopen == null) {
            // Rejected here so every later method can use the field without a null test.
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.binarizer = setopen;
    }

    public int IconCompatParcelizer() {
        return this.binarizer.read();
    }

    public int MediaBrowserCompat$CustomActionResultReceiver() {
        return this.binarizer.write();
    }

    public setSkipSteps read(int i, setSkipSteps setskipsteps) {
        return this.binarizer.MediaBrowserCompat$CustomActionResultReceiver(i, setskipsteps);
    }

    /**
     * The matrix is built on the first call and cached. Every later call returns that same object.
     */
    public getAddressList RemoteActionCompatParcelizer() {
        if (this.blackMatrix == null) {
            this.blackMatrix = this.binarizer.RemoteActionCompatParcelizer();
        }
        return this.blackMatrix;
    }

    public boolean write() {
        return this.binarizer.IconCompatParcelizer().RemoteActionCompatParcelizer();
    }

    /**
     * Returns a new wrapper, so its matrix cache starts empty and is rebuilt on demand.
     */
    public ZxingBinaryBitmap read() {
        return new ZxingBinaryBitmap(this.binarizer.write(this.binarizer.IconCompatParcelizer().IconCompatParcelizer()));
    }

    /**
     * If building the matrix throws setShortDescirption, toString returns an empty string instead
     * of throwing.
     */
    public String toString() {
        try {
            return RemoteActionCompatParcelizer().toString();
        } catch (setShortDescirption e) {
            return "";
        }
    }
}

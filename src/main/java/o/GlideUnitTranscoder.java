/*
 * Identity transcoder: write hands back the makeImageRequest it receives and ignores the
 * DiskBasedCache$1 argument.
 */
package o;

public class GlideUnitTranscoder<Z> implements getJSONObject<Z, Z> {
    /**
     * Keeps no state and returns its input unchanged, so one shared object serves every Z.
     */
    private static final GlideUnitTranscoder<?> INSTANCE = new GlideUnitTranscoder<>();

    @SuppressWarnings("unchecked")
    public static <Z> getJSONObject<Z, Z> write() {
        // The cast holds for any Z because generics are erased and this instance never reads a Z
        // value.
        return (getJSONObject<Z, Z>) INSTANCE;
    }

    @Override
    public makeImageRequest<Z> write(makeImageRequest<Z> makeimagerequest, DiskBasedCache$1 diskBasedCache$1) {
        return makeimagerequest;
    }
}

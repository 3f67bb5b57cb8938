/*
 * Resolves a WorkInputMerger from a class name through the subclass's read hook, and falls back to
 * reflective creation when the hook returns nothing.
 */
package o;

public abstract class WorkInputMergerFactory
{
    /**
     * Returns a cache that never finds anything, so every lookup falls through to
     * WorkInputMerger.write.
     */
    public static WorkInputMergerFactory RemoteActionCompatParcelizer() {
        return new WorkInputMergerFactory() {
            @Override
            public WorkInputMerger read(final String s) {
                return null;
            }
        };
    }
    
    /**
     * A null from read means a miss, and then a new value is created for the key instead of
     * returning null.
     */
    public final WorkInputMerger RemoteActionCompatParcelizer(final String s) {
        final WorkInputMerger read = this.read(s);
        if (read == null) {
            // createInstance returns null when creation fails, so this method can still return
            // null, for example for a class name that does not exist.
            return WorkInputMerger.createInstance(s);
        }
        return read;
    }
    
    public abstract WorkInputMerger read(final String p0);
}

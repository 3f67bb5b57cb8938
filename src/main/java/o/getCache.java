package o;

public abstract class getCache
{
    /**
     * Returns a cache that never finds anything, so every lookup falls through to
     * addRequestFinishedListener.write.
     */
    public static getCache RemoteActionCompatParcelizer() {
        return new getCache() {
            @Override
            public addRequestFinishedListener read(final String s) {
                return null;
            }
        };
    }
    
    /**
     * A null from read means a miss, and then a new value is created for the key instead of
     * returning null.
     */
    public final addRequestFinishedListener RemoteActionCompatParcelizer(final String s) {
        final addRequestFinishedListener read = this.read(s);
        if (read == null) {
            return addRequestFinishedListener.createInstance(s);
        }
        return read;
    }
    
    public abstract addRequestFinishedListener read(final String p0);
}

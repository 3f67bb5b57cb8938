/*
 * Five mutable static int slots shared by all callers. Unassigned, each is 0, as Java defaults
 * static ints.
 */
package o;

/**
 * Report slots of the integrity checks (passed to getMinimumQuantity). Their values are not in the
 * source tree.
 */
public final class getImageUrlSuffix {
    public static int write;
    public static int RemoteActionCompatParcelizer;
    public static int IconCompatParcelizer;
    public static int MediaMetadataCompat;
    public static int read;

    private getImageUrlSuffix() {
    }
}

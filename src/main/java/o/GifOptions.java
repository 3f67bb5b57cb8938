/*
 * Two option keys, each built by getFileForKey.RemoteActionCompatParcelizer from a string name and
 * a default. DECODE_FORMAT defaults to DecodeFormat.DEFAULT and DISABLE_ANIMATION defaults to
 * false.
 */
package o;

public final class GifOptions {
    public static final getFileForKey<DecodeFormat> DECODE_FORMAT =
            getFileForKey.RemoteActionCompatParcelizer(
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
                    DecodeFormat.DEFAULT);

    public static final getFileForKey<Boolean> DISABLE_ANIMATION =
            getFileForKey.RemoteActionCompatParcelizer(
                    "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
                    false);
}

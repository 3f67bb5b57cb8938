/*
 * Holds only fixed numbers: one constant in a small holder class, plus a holder of integer
 * constants and integer arrays. Nothing here runs logic, so the shown code shows no link between a
 * constant and a given array.
 */
package o;

public final class setCustomView {

    /**
     * Holder for a single constant.
     */
    public static final class RemoteActionCompatParcelizer {
        /**
         * A literal static final int is a compile-time constant, so Java copies it into every
         * class that reads it; changing it means recompiling those readers.
         */
        public static final int write = 2131230811;
    }

    public static final class read {
        /**
         * Every scalar constant in this holder lies between zero and five, and several share the
         * same value.
         */
        public static final int AppCompatViewInflater = 4;
        public static final int ComponentActivity$4 = 0;
        public static final int IconCompatParcelizer = 4;
        public static final int ImmLeaksCleaner = 0;
        public static final int Keep = 1;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 3;
        public static final int MediaBrowserCompat$ItemReceiver = 0;
        public static final int MediaBrowserCompat$MediaItem = 1;
        public static final int MediaBrowserCompat$SearchResultReceiver = 1;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 1;
        public static final int MediaMetadataCompat = 2;
        public static final int MediaSessionCompat$QueueItem = 0;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 3;
        public static final int RatingCompat = 3;
        public static final int RemoteActionCompatParcelizer = 0;
        public static final int read = 5;
        public static final int setCheckable = 2;
        public static final int setHasDecor = 5;
        /**
         * Each array lists its values in ascending order. Unlike the scalars, arrays are not
         * copied into the classes that read them.
         */
        public static final int[] write = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] MediaDescriptionCompat = new int[]{16842960, 16843161};
        public static final int[] MediaSessionCompat$Token = new int[]{16843161, 16843849, 16843850, 16843851};
        public static final int[] ParcelableVolumeInfo = new int[]{16843173, 16843551, 2130968615};
        public static final int[] ComponentActivity$3 = new int[]{2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906};
        public static final int[] PlaybackStateCompat = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968898, 2130968907, 2130968908, 2130968909, 2130969372};
        public static final int[] PlaybackStateCompat$CustomAction = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] setContentView = new int[]{16843173, 16844052};
        /**
         * Holds the same six values, in the same order, as the array named write.
         */
        public static final int[] ActivityResultRegistry$1 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] ComponentActivity$5 = new int[]{16843161};
    }
}

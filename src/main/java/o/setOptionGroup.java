/*
 * Holds fixed integer and integer-array constants, grouped in nested static classes that serve
 * only as namespaces and hold no logic or state. The same field names recur in different nested
 * classes, so each reference must be qualified by its class: for example,
 * setOptionGroup.read.write is 2131757830 while setOptionGroup.write.read is 2131100058.
 */
package o;

public final class setOptionGroup {
    /**
     * Every int field here is a compile-time constant that javac copies into the classes that use
     * it, so a changed value takes effect there only after those classes are recompiled.
     */
    public static final class CustomActionResultReceiver {
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131689472;
    }

    /**
     * Its three values run consecutively from 2131757829 to 2131757831, one per field.
     */
    public static final class read {
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131757831;
        public static final int RemoteActionCompatParcelizer = 2131757829;
        public static final int write = 2131757830;
    }

    public static final class RemoteActionCompatParcelizer {
        public static final int RemoteActionCompatParcelizer = 2131493306;
        public static final int read = 2131493305;
    }

    public static final class MediaDescriptionCompat {
        /**
         * The values 0 to 4 are shared between fields (0 appears three times, and 1, 2 and 3 twice
         * each), so an equal value cannot tell two of these fields apart.
         */
        public static final int MediaBrowserCompat$MediaItem = 0;
        public static final int MediaBrowserCompat$SearchResultReceiver = 1;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 3;
        public static final int MediaSessionCompat$QueueItem = 0;
        public static final int MediaSessionCompat$Token = 2;
        public static final int ParcelableVolumeInfo = 3;
        public static final int PlaybackStateCompat = 0;
        public static final int PlaybackStateCompat$CustomAction = 4;
        public static final int RatingCompat = 1;
        public static final int setContentView = 2;
        /**
         * Final fixes only the array reference, so any element written at runtime is seen by every
         * reader; each array is built when this nested class is first initialized.
         */
        public static final int[] read = new int[]{16843173, 16843551, 2130968615};
        public static final int[] write = new int[]{2130968967, 2130969265};
        public static final int[] RemoteActionCompatParcelizer = new int[]{16842931, 2130968976, 2130968977, 2130968978, 2130969022, 2130969031, 2130969032};
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver = new int[]{2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906};
        public static final int[] IconCompatParcelizer = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968898, 2130968907, 2130968908, 2130968909, 2130969372};
        /**
         * Entries in each array run in ascending order, and lengths range from one element in
         * ComponentActivity$3 to twelve here.
         */
        public static final int[] MediaDescriptionCompat = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Its first entry, 16843173, is also the first entry of read above.
         */
        public static final int[] MediaMetadataCompat = new int[]{16843173, 16844052};
        /**
         * Together with MediaSessionCompat$ResultReceiverWrapper and ComponentActivity$3, these
         * entries cover every value from 2130969408 to 2130969417, with no value in two arrays.
         */
        public static final int[] MediaBrowserCompat$ItemReceiver = new int[]{2130969408, 2130969409, 2130969411, 2130969414};
        public static final int[] MediaSessionCompat$ResultReceiverWrapper = new int[]{2130969410, 2130969412, 2130969415, 2130969416, 2130969417};
        public static final int[] ComponentActivity$3 = new int[]{2130969413};
    }

    /**
     * The values skip 2131100059 and 2131100060, so they do not form one consecutive run.
     */
    public static final class write {
        public static final int IconCompatParcelizer = 2131100061;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131100062;
        public static final int RemoteActionCompatParcelizer = 2131100057;
        public static final int read = 2131100058;
    }

    /**
     * Its twelve fields take each value from 2131299676 to 2131299687 once, in no name order.
     */
    public static final class IconCompatParcelizer {
        public static final int IconCompatParcelizer = 2131299678;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131299677;
        public static final int MediaBrowserCompat$ItemReceiver = 2131299683;
        public static final int MediaBrowserCompat$MediaItem = 2131299684;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131299682;
        public static final int MediaDescriptionCompat = 2131299681;
        public static final int MediaMetadataCompat = 2131299685;
        public static final int MediaSessionCompat$QueueItem = 2131299687;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131299686;
        public static final int RemoteActionCompatParcelizer = 2131299676;
        public static final int read = 2131299679;
        public static final int write = 2131299680;
    }
}

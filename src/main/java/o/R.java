package o;

public final class R {

    public static final class CustomActionResultReceiver {
        public static final int ActivityResultRegistry$1 = 2131296338;
        public static final int AppCompatViewInflater = 2131296343;
        public static final int ComponentActivity$3 = 2131296333;
        public static final int ComponentActivity$4 = 2131296340;
        public static final int ComponentActivity$5 = 2131296339;
        public static final int IconCompatParcelizer = 2131296316;
        public static final int ImmLeaksCleaner = 2131296337;
        public static final int Keep = 2131296344;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131296319;
        public static final int MediaBrowserCompat$ItemReceiver = 2131296324;
        public static final int MediaBrowserCompat$MediaItem = 2131296325;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131296322;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131296329;
        public static final int MediaDescriptionCompat = 2131296321;
        public static final int MediaMetadataCompat = 2131296323;
        public static final int MediaSessionCompat$QueueItem = 2131296330;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 2131296327;
        public static final int MediaSessionCompat$Token = 2131296326;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131296336;
        public static final int ParcelableVolumeInfo = 2131296334;
        public static final int PlaybackStateCompat = 2131296332;
        public static final int PlaybackStateCompat$CustomAction = 2131296331;
        public static final int RatingCompat = 2131296328;
        public static final int RemoteActionCompatParcelizer = 2131296320;
        public static final int read = 2131296317;
        public static final int setBackgroundResource = 2131296345;
        public static final int setCheckable = 2131296342;
        public static final int setChecked = 2131296348;
        public static final int setContentView = 2131296335;
        public static final int setExpandedFormat = 2131299045;
        public static final int setForceShowIcon = 2131299046;
        public static final int setGroupDividerEnabled = 2131299052;
        public static final int setHasDecor = 2131296341;
        public static final int setIcon = 2131296346;
        public static final int setItemInvoker = 2131296347;
        public static final int setPadding = 2131299044;
        public static final int setPopupCallback = 2131299047;
        public static final int setPrimaryBackground = 2131299054;
        public static final int setShortcut = 2131299048;
        public static final int setSplitBackground = 2131299053;
        public static final int setStackedBackground = 2131299055;
        public static final int setTitle = 2131299051;
        public static final int setVisibility = 2131299056;
        public static final int write = 2131296318;
    }

    public static final class RemoteActionCompatParcelizer {
        public static final int[] ActivityResultRegistry$1;
        public static final int AppCompatViewInflater = 1;
        public static final int ComponentActivity$3 = 1;
        public static final int ComponentActivity$4 = 3;
        public static final int ComponentActivity$5 = 4;
        public static final int ImmLeaksCleaner = 6;
        public static final int[] IconCompatParcelizer;
        public static final int Keep = 7;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2;
        public static final int MediaBrowserCompat$ItemReceiver = 0;
        public static final int MediaBrowserCompat$MediaItem = 2;
        public static final int[] MediaBrowserCompat$SearchResultReceiver;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 1;
        public static final int[] MediaDescriptionCompat;
        public static final int MediaMetadataCompat = 4;
        public static final int MediaSessionCompat$QueueItem = 7;
        public static final int MediaSessionCompat$ResultReceiverWrapper = 6;
        public static final int MediaSessionCompat$Token = 3;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 5;
        public static final int ParcelableVolumeInfo = 2;
        public static final int PlaybackStateCompat = 0;
        public static final int PlaybackStateCompat$CustomAction = 9;
        public static final int RatingCompat = 5;
        public static final int RemoteActionCompatParcelizer = 0;
        public static final int[] read;
        public static final int setCheckable = 3;
        public static final int setChecked = 5;
        public static final int setContentView = 8;
        public static final int setExpandedFormat = 11;
        public static final int setForceShowIcon = 0;
        public static final int setGroupDividerEnabled = 9;
        public static final int setHasDecor = 0;
        public static final int[] setBackgroundResource;
        public static final int setIcon = 10;
        public static final int setItemInvoker = 1;
        public static final int setPadding = 4;
        public static final int setPopupCallback = 6;
        public static final int setShortcut = 8;
        public static final int setTitle = 2;
        public static final int write = 1;

        static {
            read = new int[]{2130969185, 2130969220};
            IconCompatParcelizer = new int[]{16843173, 16843551, 2130968615};
            MediaBrowserCompat$SearchResultReceiver = new int[]{2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906};
            MediaDescriptionCompat = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968898, 2130968907, 2130968908, 2130968909, 2130969372};
            ActivityResultRegistry$1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            setBackgroundResource = new int[]{16843173, 16844052};
        }
    }

    public static final class write {
        public static final int read = 2130969121;
        public static final int IconCompatParcelizer = 2130968615;
    }

    public static final class read {
        public static final int write = 2131165355;

        public static final int IconCompatParcelizer = 2131165356;
    }
}

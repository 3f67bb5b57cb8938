/*
 * Holds only static int data: five nested classes of int constants, and a sixth,
 * MediaMetadataCompat, that adds six small index constants and a set of int arrays. There are no
 * methods, so other code reads fields straight off a nested class, such as
 * setCircularRevealOverlayDrawable.write.read. The scalar fields are compile-time constants, so
 * javac copies their values into any class that reads them. The arrays exist only once
 * MediaMetadataCompat is first initialized and its static block runs.
 */
package o;

public final class setCircularRevealOverlayDrawable {
    /**
     * Its eight constants cover the eight consecutive values 2131230982 through 2131230989, each
     * value used once. Declaration order differs from numeric order: write holds the lowest value
     * and MediaMetadataCompat the highest.
     */
    public static final class CustomActionResultReceiver {
        /**
         * Every field here is a static final int set from a literal, so a changed value reaches
         * other classes only after they are recompiled; a class compiled earlier keeps the old
         * number.
         */
        public static final int RemoteActionCompatParcelizer = 2131230983;
        public static final int IconCompatParcelizer = 2131230984;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131230985;
        public static final int MediaBrowserCompat$MediaItem = 2131230987;
        public static final int MediaBrowserCompat$ItemReceiver = 2131230988;
        public static final int MediaMetadataCompat = 2131230989;
        public static final int read = 2131230986;
        public static final int write = 2131230982;
    }

    /**
     * Five constants, all between 2131296869 and 2131296878, with 2131296871 through 2131296875
     * taken by none of them. The field names repeat those of the other holder classes, so a
     * reference needs the holder class name to pick the right one.
     */
    public static final class write {
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131296869;
        public static final int IconCompatParcelizer = 2131296870;
        public static final int RemoteActionCompatParcelizer = 2131296877;
        public static final int write = 2131296876;
        public static final int read = 2131296878;
    }

    /**
     * Single constant; the same field name in RemoteActionCompatParcelizer below holds a different
     * value, 2131755744.
     */
    public static final class IconCompatParcelizer {
        public static final int RemoteActionCompatParcelizer = 2131821168;
    }

    /**
     * Also a single constant, with a value unlike any other scalar in this file.
     */
    public static final class read {
        public static final int RemoteActionCompatParcelizer = 2131493039;
    }

    /**
     * Eight constants declared in ascending numeric order from 2131755744 to 2131755759;
     * 2131755747 and the run 2131755752 to 2131755758 are used by none of them.
     */
    public static final class RemoteActionCompatParcelizer {
        public static final int RemoteActionCompatParcelizer = 2131755744;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131755745;
        public static final int write = 2131755746;
        public static final int IconCompatParcelizer = 2131755748;
        public static final int read = 2131755749;
        public static final int MediaDescriptionCompat = 2131755750;
        public static final int MediaBrowserCompat$SearchResultReceiver = 2131755751;
        public static final int MediaBrowserCompat$ItemReceiver = 2131755759;
    }

    /**
     * Unlike the other holders, this class mixes plain index constants with array fields. The
     * index constants are compile-time literals, but the arrays are final fields assigned in the
     * static block, so they exist only after class initialization, and each reference is assigned
     * exactly once there.
     */
    public static final class MediaMetadataCompat {
        /**
         * The six index constants take each value from 0 to 5 exactly once, declared from 5 down
         * to 0; reading them does not trigger the static block, because javac inlines constant
         * values.
         */
        public static final int setActionBarHideOffset = 5;
        public static final int setActionBarVisibilityCallback = 4;
        public static final int setHasNonEmbeddedTabs = 3;
        public static final int setHideOnContentScrollEnabled = 2;
        public static final int setLogo = 1;
        public static final int setTransitioning = 0;
        /**
         * final fixes only which array the field points to; the elements stay writable, and a
         * store into one is seen by every later reader of the field for the life of the class.
         */
        public static final int[] IconCompatParcelizer;
        public static final int[] RemoteActionCompatParcelizer;
        public static final int[] write;
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver;
        public static final int[] read;
        public static final int[] MediaMetadataCompat;
        public static final int[] MediaDescriptionCompat;
        public static final int[] MediaBrowserCompat$ItemReceiver;
        public static final int[] MediaBrowserCompat$MediaItem;
        public static final int[] MediaBrowserCompat$SearchResultReceiver;
        public static final int[] MediaSessionCompat$ResultReceiverWrapper;
        public static final int[] MediaSessionCompat$QueueItem;
        public static final int[] MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
        public static final int[] RatingCompat;
        public static final int[] MediaSessionCompat$Token;
        public static final int[] PlaybackStateCompat$CustomAction;
        public static final int[] setContentView;
        public static final int[] PlaybackStateCompat;
        public static final int[] ComponentActivity$3;
        public static final int[] ParcelableVolumeInfo;
        public static final int[] ActivityResultRegistry$1;
        public static final int[] ComponentActivity$4;
        public static final int[] ImmLeaksCleaner;
        public static final int[] ComponentActivity$5;
        public static final int[] OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
        public static final int[] setCheckable;
        public static final int[] setHasDecor;
        public static final int[] setBackgroundResource;
        public static final int[] AppCompatViewInflater;
        public static final int[] Keep;
        public static final int[] setItemInvoker;
        public static final int[] setExpandedFormat;
        public static final int[] setChecked;
        public static final int[] setPadding;
        public static final int[] setIcon;
        public static final int[] setGroupDividerEnabled;
        public static final int[] setTitle;
        public static final int[] setForceShowIcon;
        public static final int[] setShortcut;
        public static final int[] setPopupCallback;
        public static final int[] setVisibility;
        public static final int[] setContentHeight;
        public static final int[] setSplitBackground;
        public static final int[] setPrimaryBackground;
        public static final int[] setStackedBackground;
        public static final int[] setTabContainer;
        public static final int[] setTitleOptional;
        public static final int[] setSubtitle;
        public static final int[] setCustomView;
        public static final int[] setShowingForActionMode;

        static {
            // Every array in this block lists its values in strictly ascending order with no
            // repeats, so values under 17 million always come before values above 2.13 billion.
            // This first array has 29 entries, all in the upper band.
            IconCompatParcelizer = new int[]{2130968631, 2130968633, 2130968634, 2130968777, 2130968778, 2130968779,
                    2130968780, 2130968781, 2130968782, 2130968796, 2130968803, 2130968804, 2130968840, 2130968925,
                    2130968930, 2130968935, 2130968936, 2130968938, 2130968950, 2130968961, 2130969057, 2130969119,
                    2130969173, 2130969179, 2130969180, 2130969271, 2130969274, 2130969347, 2130969358};
            // One-element array; its lone value 16842931 is also the first entry of
            // ActivityResultRegistry$1 and of Keep.
            RemoteActionCompatParcelizer = new int[]{16842931};
            // Its lone value 16843071 is also the first entry of setContentView.
            write = new int[]{16843071};
            // Zero-length but non-null, so length is 0 and a loop over it runs no times.
            MediaBrowserCompat$CustomActionResultReceiver = new int[0];
            // Six entries, five of which (2130968631, 2130968633, 2130968925, 2130969274,
            // 2130969358) also appear in IconCompatParcelizer; 2130968740 does not.
            read = new int[]{2130968631, 2130968633, 2130968740, 2130968925, 2130969274, 2130969358};
            MediaMetadataCompat = new int[]{2130968848, 2130968951};
            MediaDescriptionCompat = new int[]{16842994, 2130968679, 2130968680, 2130969045, 2130969046, 2130969116,
                    2130969225, 2130969226};
            // Holds the same six values as setPopupCallback, yet the two are separate array
            // objects, so == between them is false and writing into one leaves the other
            // unchanged.
            MediaBrowserCompat$ItemReceiver = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            MediaBrowserCompat$MediaItem = new int[]{16842960, 16843161};
            MediaBrowserCompat$SearchResultReceiver = new int[]{16843161, 16843849, 16843850, 16843851};
            MediaSessionCompat$ResultReceiverWrapper = new int[]{16843033, 2130969257, 2130969345, 2130969346};
            MediaSessionCompat$QueueItem = new int[]{16843074, 2130969342, 2130969343, 2130969344};
            MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = new int[]{16842804,
                    16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            RatingCompat = new int[]{16842804, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968808,
                    2130968809, 2130968810, 2130968811, 2130968813, 2130968814, 2130968815, 2130968816, 2130968892,
                    2130968899, 2130968908, 2130968969, 2130969037, 2130969307, 2130969333};
            // The longest array here: it starts with two lower-band values, then runs on through
            // the upper band, including the consecutive stretch 2130968576 to 2130968588.
            MediaSessionCompat$Token = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
                    2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
                    2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
                    2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
                    2130968605, 2130968606, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968625,
                    2130968647, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968682, 2130968683,
                    2130968706, 2130968711, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751,
                    2130968752, 2130968753, 2130968754, 2130968757, 2130968789, 2130968799, 2130968800, 2130968801,
                    2130968805, 2130968807, 2130968818, 2130968819, 2130968837, 2130968838, 2130968839, 2130968935,
                    2130968949, 2130969041, 2130969042, 2130969043, 2130969044, 2130969047, 2130969048, 2130969049,
                    2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969164, 2130969165,
                    2130969166, 2130969172, 2130969174, 2130969186, 2130969188, 2130969189, 2130969190, 2130969213,
                    2130969215, 2130969216, 2130969217, 2130969234, 2130969235, 2130969279, 2130969318, 2130969319,
                    2130969320, 2130969321, 2130969323, 2130969324, 2130969325, 2130969326, 2130969329, 2130969330,
                    2130969360, 2130969361, 2130969363, 2130969364, 2130969384, 2130969392, 2130969393, 2130969394,
                    2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401};
            PlaybackStateCompat$CustomAction = new int[]{2130968614};
            setContentView = new int[]{16843071, 16843072, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701,
                    2130968702, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787};
            PlaybackStateCompat = new int[]{16843173, 16843551, 2130968615};
            ComponentActivity$3 = new int[]{16843015, 2130968677, 2130968684, 2130968685};
            ParcelableVolumeInfo = new int[]{2130968967, 2130969265};
            ActivityResultRegistry$1 = new int[]{16842931, 2130968976, 2130968977, 2130968978, 2130969022, 2130969031,
                    2130969032};
            ComponentActivity$4 = new int[]{2130968623, 2130968624, 2130968637, 2130968745, 2130968812, 2130968920,
                    2130969233, 2130969336};
            // Seven consecutive values, 2130968900 to 2130968906. ComponentActivity$5 below holds
            // 2130968898 and 2130968907 to 2130968909, just outside this run, and none inside it.
            ImmLeaksCleaner = new int[]{2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905,
                    2130968906};
            ComponentActivity$5 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968898, 2130968907,
                    2130968908, 2130968909, 2130969372};
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = new int[]{16842755, 16842960, 16842961};
            // Equals OnBackPressedDispatcher$LifecycleOnBackPressedCancellable with its middle
            // value 16842960 left out.
            setCheckable = new int[]{16842755, 16842961};
            setHasDecor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            // Its first value 16843173 also opens PlaybackStateCompat.
            setBackgroundResource = new int[]{16843173, 16844052};
            AppCompatViewInflater = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968804, 2130968806,
                    2130969075, 2130969222};
            Keep = new int[]{16842931, 16842996, 16842997, 16843137};
            setItemInvoker = new int[]{16843436, 16843437};
            setExpandedFormat = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            setChecked = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                    16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968616,
                    2130968776, 2130968944, 2130968945, 2130969150, 2130969221, 2130969365};
            setPadding = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969176,
                    2130969269};
            setIcon = new int[]{16843126, 16843465, 2130969158};
            setGroupDividerEnabled = new int[]{2130969260};
            setTitle = new int[]{2130969159, 2130969162};
            setForceShowIcon = new int[]{16842970, 16843039, 16843296, 16843364, 2130968733, 2130968772, 2130968798,
                    2130968923, 2130968946, 2130968974, 2130969183, 2130969184, 2130969211, 2130969212, 2130969270,
                    2130969275, 2130969385};
            // Its last value 2130969173 also appears in IconCompatParcelizer and
            // setPrimaryBackground, and its second value 16843126 also opens setIcon.
            setShortcut = new int[]{16842930, 16843126, 16843131, 16843362, 2130969173};
            setPopupCallback = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // Its lone value 16843161 also ends MediaBrowserCompat$MediaItem and starts
            // MediaBrowserCompat$SearchResultReceiver.
            setVisibility = new int[]{16843161};
            setContentHeight = new int[]{16843044, 16843045, 16843074, 2130969224, 2130969237, 2130969277, 2130969278,
                    2130969280, 2130969339, 2130969340, 2130969341, 2130969368, 2130969369, 2130969370};
            setSplitBackground = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                    16843106, 16843107, 16843108, 16843692, 16844165, 2130968899, 2130968908, 2130969307, 2130969333};
            setPrimaryBackground = new int[]{16842927, 16843072, 2130968678, 2130968741, 2130968742, 2130968777,
                    2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130969057, 2130969058, 2130969073,
                    2130969076, 2130969117, 2130969118, 2130969173, 2130969271, 2130969272, 2130969273, 2130969347,
                    2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969356, 2130969357};
            setStackedBackground = new int[]{16842752, 16842970, 2130969160, 2130969161, 2130969335};
            setTabContainer = new int[]{16842964, 2130968635, 2130968636};
            setTitleOptional = new int[]{16842960, 16842994, 16842995};
            // setSubtitle, setCustomView and setShowingForActionMode split the fourteen values
            // 2130968758 to 2130968771 between them, six, six and two, with each value in exactly
            // one array.
            setSubtitle = new int[]{2130968758, 2130968760, 2130968761, 2130968767, 2130968768, 2130968770};
            setCustomView = new int[]{2130968759, 2130968763, 2130968764, 2130968765, 2130968766, 2130968771};
            setShowingForActionMode = new int[]{2130968762, 2130968769};
        }
    }
}

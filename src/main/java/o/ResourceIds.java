/*
 * Compile-time constants for resource lookup. Id holds one int id, Helpers is an empty holder, and
 * Styleable holds int arrays of attribute ids together with int indices into them. Code that reads
 * styled attributes passes one of the arrays to the lookup and then reads each value from the
 * result at an index constant. Index values repeat across constants because each index is a slot
 * in one particular array, and the same slot number names different attributes in different
 * arrays.
 */
package o;

public final class ResourceIds {
    /**
     * These static final primitives are initialized with literals, so they are compile-time
     * constants copied into every class that uses them, and changing one requires recompiling
     * those classes.
     */
    public static final class Id {
        public static final int ID = 2131299630;
    }

	public static final class Helpers
	{
		/**
		 * Private and empty, so Helpers can never be instantiated and carries no members.
		 */
		private Helpers()
		{
		}
	}
	
	// Attribute indices and the styleable attribute arrays they index into.
	public static final class Styleable
	{
		/**
		 * Each index below is a bare position. Nothing ties it to a particular array or checks it
		 * against that array's length, so pairing an index with the wrong array reads a different
		 * attribute instead of failing at compile time.
		 */
		public static final int immLeaksCleaner = 24;
		public static final int keep = 29;
		public static final int mediaBrowserCompatCustomActionResultReceiver = 3;
		public static final int mediaBrowserCompatItemReceiver = 9;
		public static final int mediaBrowserCompatSearchResultReceiver = 0;
		public static final int mediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 12;
		public static final int mediaSessionCompatResultReceiverWrapper = 13;
		public static final int mediaSessionCompatToken = 11;
		public static final int onBackPressedDispatcherLifecycleOnBackPressedCancellable = 21;
		/**
		 * Values ascend from start to end, and Android's styled attribute lookup relies on that
		 * order. New ids must therefore go in at their sorted position, and every index after the
		 * insertion point must be shifted. Index 5 here is 2130968638, while index 5 of
		 * windowTitleAttrs is 16842999, so indices cannot be swapped between arrays.
		 */
		public static final int[] readAttrs = { 16842948, 16843039, 16843040, 16843071, 16843072, 2130968638, 2130968639, 2130968705, 2130968773, 2130968774, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969033 };
		public static final int remoteActionCompatParcelizer = 2;
		/**
		 * Index 78, like allowCollapse at 79, lies past the end of readAttrs and both short
		 * arrays, so windowTitleAttrs is the only array here that can hold it.
		 */
		public static final int searchView = 78;
		public static final int actionBarHideOffset = 52;
		public static final int actionBarVisibilityCallback = 54;
		public static final int activityChooserModel = 26;
		public static final int adapter = 41;
		public static final int allowCollapse = 79;
		public static final int allowStacking = 59;
		public static final int appSearchData = 77;
		public static final int attachListener = 57;
		public static final int autoSizeTextTypeUniformWithConfiguration = 19;
		public static final int autoSizeTextTypeUniformWithPresetSizes = 15;
		public static final int autoSizeTextTypeWithDefaults = 17;
		public static final int backgroundDrawable = 18;
		public static final int backgroundResource = 28;
		public static final int baselineAligned = 66;
		public static final int baselineAlignedChildIndex = 64;
		public static final int buttonDrawable = 27;
		public static final int checkMarkDrawable = 33;
		/**
		 * checkable shares 26 with activityChooserModel, and hasDecor shares 27 with
		 * buttonDrawable; equal values do no harm as long as each constant is used only with its
		 * own array.
		 */
		public static final int checkable = 26;
		public static final int checked = 31;
		public static final int compoundDrawables = 47;
		public static final int compoundDrawablesRelative = 48;
		public static final int compoundDrawablesRelativeWithIntrinsicBounds = 49;
		public static final int compoundDrawablesWithIntrinsicBounds = 50;
		public static final int contentHeight = 40;
		public static final int contentView = 15;
		public static final int customSelectionActionModeCallback = 22;
		public static final int customView = 45;
		public static final int decorPadding = 62;
		public static final int defaultActionButtonContentDescription = 23;
		public static final int dividerDrawable = 69;
		public static final int dividerPadding = 71;
		public static final int dropDownBackgroundResource = 0;
		public static final int dropDownHorizontalOffset = 39;
		public static final int dropDownVerticalOffset = 44;
		public static final int dropDownWidth = 43;
		public static final int expandActivityOverflowButtonContentDescription = 6;
		public static final int expandActivityOverflowButtonDrawable = 5;
		public static final int expandedActionViewsExclusive = 1;
		public static final int expandedFormat = 32;
		public static final int firstBaselineToTopHeight = 51;
		public static final int forceShowIcon = 38;
		public static final int gravity = 70;
		public static final int groupDividerEnabled = 35;
		public static final int hasDecor = 27;
		public static final int hasNonEmbeddedTabs = 50;
		public static final int hideOnContentScrollEnabled = 53;
		public static final int horizontalGravity = 68;
		public static final int hoverListener = 73;
		public static final int icon = 33;
		public static final int imageBitmap = 35;
		public static final int imageDrawable = 36;
		public static final int imageResource = 34;
		public static final int imageURI = 40;
		public static final int initialActivityCount = 7;
		public static final int itemInvoker = 30;
		public static final int lastBaselineToBottomHeight = 53;
		public static final int lineHeight = 55;
		public static final int logo = 51;
		public static final int measureWithLargestChildEnabled = 67;
		public static final int menu = 59;
		public static final int menuCallbacks = 13;
		public static final int menuPrepared = 57;
		public static final int onDismissListener = 3;
		public static final int onFitSystemWindowsListener = 63;
		public static final int onMenuItemClickListener = 0;
		public static final int orientation = 75;
		public static final int overflowIcon = 24;
		public static final int overflowReserved = 4;
		public static final int overlayMode = 58;
		public static final int padding = 34;
		public static final int popupBackgroundDrawable = 45;
		public static final int popupBackgroundResource = 42;
		public static final int popupCallback = 37;
		public static final int popupTheme = 8;
		public static final int precomputedText = 52;
		public static final int presenter = 1;
		public static final int primaryBackground = 41;
		public static final int prompt = 46;
		public static final int provider = 20;
		public static final int selector = 65;
		public static final int shortcut = 36;
		public static final int showDividers = 74;
		public static final int showingForActionMode = 55;
		public static final int splitBackground = 42;
		public static final int stackedBackground = 44;
		public static final int subtitle = 48;
		public static final int supportAllCaps = 2;
		public static final int supportBackgroundTintList = 21;
		public static final int supportBackgroundTintMode = 16;
		public static final int supportButtonTintList = 28;
		public static final int supportButtonTintMode = 29;
		public static final int supportCompoundDrawablesTintList = 56;
		public static final int supportCompoundDrawablesTintMode = 54;
		public static final int supportImageTintList = 38;
		public static final int supportImageTintMode = 37;
		public static final int tabContainer = 46;
		public static final int textAppearance = 14;
		public static final int textClassifier = 30;
		public static final int textFuture = 60;
		public static final int textMetricsParamsCompat = 58;
		public static final int textSize = 25;
		public static final int title = 39;
		public static final int titleOptional = 49;
		public static final int transitioning = 47;
		public static final int typeface = 61;
		public static final int uiOptions = 56;
		public static final int verticalGravity = 72;
		public static final int visibility = 43;
		public static final int weightSum = 76;
		public static final int writeAttr = 1;
		/**
		 * Holds two ids, so only indices 0 and 1, such as presenter or writeAttr, are valid with
		 * it.
		 */
		public static final int[] windowCallbackAttrs = { 2130968775, 2130968841 };
		/**
		 * This is the longest array here, and its first entry matches the first entry of readAttrs
		 * and selectedAttrs, so index 0 reads the same attribute id in all three.
		 */
		public static final int[] windowTitleAttrs = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638, 2130968639, 2130968705, 2130968774, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030 };
		
		/**
		 * Every index constant in this group lies between 4 and 25, which is within readAttrs and
		 * windowTitleAttrs but past the end of windowCallbackAttrs and selectedAttrs.
		 */
		public static final int activityResultRegistry1 = 22;
		public static final int appCompatViewInflater = 25;
		public static final int componentActivity3 = 16;
		public static final int componentActivity4 = 20;
		public static final int componentActivity5 = 23;
		public static final int iconCompatParcelizer = 4;
		public static final int mediaBrowserCompatMediaItem = 8;
		public static final int mediaDescriptionCompat = 6;
		public static final int mediaMetadataCompat = 5;
		public static final int mediaSessionCompatQueueItem = 14;
		public static final int parcelableVolumeInfo = 18;
		public static final int playbackStateCompat = 19;
		public static final int playbackStateCompatCustomAction = 17;
		public static final int ratingCompat = 10;
		/**
		 * A single id, so only index-0 constants such as dropDownBackgroundResource or
		 * onMenuItemClickListener fit this array.
		 */
		public static final int[] selectedAttrs = { 16842948 };
	}
}

/*
 * Holds only integer constants and integer arrays, grouped into ten static nested holder classes
 * of Keep, with no methods and no instance state. Callers reach a value through its two-level
 * qualified name, such as Keep.read.setTitle. The same member name recurs in several holders with
 * a different value, and sometimes a different type, in each, so the holder decides which value is
 * read. The int fields are constant variables that javac copies into every class reading them. The
 * int[] fields are built once when MediaItem is initialized and are then shared by all readers.
 */
package o;

/**
 * Declares no fields, methods or constructor of its own, so it only gets the implicit public
 * no-argument constructor, and an instance would carry nothing. Every int field below is a
 * compile-time constant, so its value is written into each calling class when that class is
 * compiled. Changing a number here therefore has no effect on an already compiled caller until
 * that caller is rebuilt too.
 */
public final class Keep {
  /**
   * Holds 41 distinct values, all between 2130968578 and 2130969361. Every one of them also
   * appears in MediaItem.setProvider, which keeps its elements in ascending order, so any of them
   * can be located there by binary search. For example, Arrays.binarySearch(MediaItem.setProvider,
   * Keep.read.read), with 2130968579 as the key, returns index 5.
   */
  public static final class read {
    /**
     * The dollar sign is an ordinary identifier character here and does not make this a nested
     * type. The same field name appears in IconCompatParcelizer, MediaMetadataCompat and MediaItem
     * with the values 2131230780, 2131297647 and 0, so the enclosing holder must always be written
     * out.
     */
    public static final int ActivityResultRegistry$1 = 2130968757;
    public static final int AppCompatViewInflater = 2130968818;
    public static final int ComponentActivity$3 = 2130968746;
    public static final int ComponentActivity$4 = 2130968748;
    public static final int ComponentActivity$5 = 2130968749;
    public static final int IconCompatParcelizer = 2130968578;
    public static final int ImmLeaksCleaner = 2130968750;
    /**
     * A field may share its name with the outer class. From outside it is Keep.read.Keep. Inside
     * read, the bare name Keep used in an expression resolves to this int rather than to the outer
     * type, because Java picks a variable over a type when both could fit.
     */
    public static final int Keep = 2130968839;
    /**
     * This name is declared in nine holders: every holder except ItemReceiver. In eight of them it
     * is an int, but in MediaItem it is a one-element int[], so code copied from one holder to
     * another can stop compiling.
     */
    public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130968581;
    public static final int MediaBrowserCompat$ItemReceiver = 2130968585;
    public static final int MediaBrowserCompat$MediaItem = 2130968584;
    public static final int MediaBrowserCompat$SearchResultReceiver = 2130968588;
    public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2130968606;
    public static final int MediaDescriptionCompat = 2130968586;
    public static final int MediaMetadataCompat = 2130968599;
    public static final int MediaSessionCompat$QueueItem = 2130968611;
    public static final int MediaSessionCompat$ResultReceiverWrapper = 2130968603;
    public static final int MediaSessionCompat$Token = 2130968612;
    public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2130968751;
    public static final int ParcelableVolumeInfo = 2130968682;
    public static final int PlaybackStateCompat = 2130968625;
    public static final int PlaybackStateCompat$CustomAction = 2130968706;
    public static final int RatingCompat = 2130968605;
    public static final int RemoteActionCompatParcelizer = 2130968582;
    /**
     * Within this holder, the bare name read in an expression means this int (2130968579), not the
     * holder class that encloses it. Code elsewhere reaches it as Keep.read.read.
     */
    public static final int read = 2130968579;
    public static final int setBackgroundResource = 2130968949;
    public static final int setCheckable = 2130969047;
    public static final int setChecked = 2130969165;
    public static final int setContentView = 2130968613;
    public static final int setExpandedFormat = 2130969186;
    public static final int setForceShowIcon = 2130969360;
    public static final int setGroupDividerEnabled = 2130969215;
    public static final int setHasDecor = 2130968801;
    public static final int setIcon = 2130969188;
    public static final int setItemInvoker = 2130969213;
    public static final int setPadding = 2130969048;
    public static final int setPopupCallback = 2130969279;
    public static final int setShortcut = 2130969235;
    public static final int setSplitBackground = 2130969361;
    public static final int setTitle = 2130969330;
    /**
     * Because of this field, an expression inside read that uses the bare name write gets this
     * int, 2130968583, and not the sibling holder. That holder then has to be named as Keep.write.
     */
    public static final int write = 2130968583;
  }
  
  /**
   * Holds a single constant. Its field name is one of the most widely reused in Keep, so a lookup
   * that drops the holder qualifier will resolve to some other holder's value or fail to compile.
   */
  public static final class RemoteActionCompatParcelizer {
    public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131034115;
  }
  
  /**
   * Holds seven distinct values, all between 2131099655 and 2131099671. Several of its field
   * names, such as read and write, match sibling holder classes, so only the qualified form
   * Keep.write.read gives this holder's value.
   */
  public static final class write {
    public static final int IconCompatParcelizer = 2131099666;
    
    public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131099669;
    
    public static final int MediaBrowserCompat$MediaItem = 2131099671;
    
    public static final int MediaDescriptionCompat = 2131099670;
    
    public static final int RemoteActionCompatParcelizer = 2131099655;
    
    public static final int read = 2131099667;
    
    public static final int write = 2131099668;
  }
  
  /**
   * Holds twelve distinct values between 2131165193 and 2131165712. None of them coincides with a
   * value in read or write, so a number taken from one holder will not match a member of another.
   */
  public static final class CustomActionResultReceiver {
    public static final int IconCompatParcelizer = 2131165207;
    
    public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131165206;
    
    public static final int MediaBrowserCompat$ItemReceiver = 2131165226;
    
    public static final int MediaBrowserCompat$MediaItem = 2131165239;
    
    public static final int MediaBrowserCompat$SearchResultReceiver = 2131165238;
    
    public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131165711;
    
    public static final int MediaDescriptionCompat = 2131165708;
    
    public static final int MediaMetadataCompat = 2131165709;
    
    public static final int RatingCompat = 2131165712;
    
    public static final int RemoteActionCompatParcelizer = 2131165225;
    
    public static final int read = 2131165193;
    
    public static final int write = 2131165194;
  }
  
  /**
   * Holds 46 distinct values, all between 2131230726 and 2131230810. The class name is also used
   * as an int field in several holders and as an int[] field in MediaItem. Inside MediaItem, the
   * bare name IconCompatParcelizer therefore means that array, not this class.
   */
  public static final class IconCompatParcelizer {
    public static final int ActivityResultRegistry$1 = 2131230780;
    
    public static final int AppCompatViewInflater = 2131230793;
    
    public static final int ComponentActivity$3 = 2131230757;
    
    public static final int ComponentActivity$4 = 2131230769;
    
    public static final int ComponentActivity$5 = 2131230783;
    
    public static final int IconCompatParcelizer = 2131230728;
    
    public static final int ImmLeaksCleaner = 2131230782;
    
    public static final int Keep = 2131230791;
    
    /**
     * The same field name in read holds 2130968581, so swapping holder qualifiers silently yields
     * a different number, with no compile error to reveal it.
     */
    public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131230730;
    
    public static final int MediaBrowserCompat$ItemReceiver = 2131230736;
    
    public static final int MediaBrowserCompat$MediaItem = 2131230734;
    
    public static final int MediaBrowserCompat$SearchResultReceiver = 2131230741;
    
    public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131230745;
    
    public static final int MediaDescriptionCompat = 2131230742;
    
    public static final int MediaMetadataCompat = 2131230735;
    
    public static final int MediaSessionCompat$QueueItem = 2131230750;
    
    public static final int MediaSessionCompat$ResultReceiverWrapper = 2131230746;
    
    public static final int MediaSessionCompat$Token = 2131230747;
    
    public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131230781;
    
    public static final int ParcelableVolumeInfo = 2131230753;
    
    public static final int PlaybackStateCompat = 2131230756;
    
    public static final int PlaybackStateCompat$CustomAction = 2131230752;
    
    public static final int RatingCompat = 2131230743;
    
    public static final int RemoteActionCompatParcelizer = 2131230729;
    
    public static final int read = 2131230733;
    
    public static final int setBackgroundResource = 2131230792;
    
    public static final int setCheckable = 2131230784;
    
    public static final int setChecked = 2131230797;
    
    public static final int setContentHeight = 2131230808;
    
    public static final int setContentView = 2131230755;
    
    public static final int setExpandedFormat = 2131230794;
    
    public static final int setForceShowIcon = 2131230804;
    
    public static final int setGroupDividerEnabled = 2131230803;
    
    public static final int setHasDecor = 2131230790;
    
    public static final int setIcon = 2131230796;
    
    public static final int setItemInvoker = 2131230799;
    
    public static final int setPadding = 2131230795;
    
    public static final int setPopupCallback = 2131230800;
    
    public static final int setPrimaryBackground = 2131230809;
    
    public static final int setShortcut = 2131230802;
    
    public static final int setSplitBackground = 2131230806;
    
    public static final int setStackedBackground = 2131230807;
    
    public static final int setTitle = 2131230801;
    
    public static final int setTitleOptional = 2131230810;
    
    public static final int setVisibility = 2131230805;
    
    public static final int write = 2131230726;
  }
  
  /**
   * Holds 48 distinct values, all between 2131296361 and 2131299199. It declares a field named
   * MediaMetadataCompat, so inside this class that bare name in an expression yields 2131296375
   * rather than the class itself.
   */
  public static final class MediaMetadataCompat {
    public static final int ActivityResultRegistry$1 = 2131297647;
    
    public static final int AppCompatViewInflater = 2131298798;
    
    public static final int ComponentActivity$3 = 2131297061;
    
    public static final int ComponentActivity$4 = 2131297862;
    
    public static final int ComponentActivity$5 = 2131297651;
    
    public static final int IconCompatParcelizer = 2131296366;
    
    public static final int ImmLeaksCleaner = 2131297580;
    
    public static final int Keep = 2131298787;
    
    public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131296361;
    
    public static final int MediaBrowserCompat$ItemReceiver = 2131296376;
    
    public static final int MediaBrowserCompat$MediaItem = 2131296382;
    
    public static final int MediaBrowserCompat$SearchResultReceiver = 2131296373;
    
    public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131296658;
    
    public static final int MediaDescriptionCompat = 2131296369;
    
    /**
     * Shares its name with the enclosing holder. Outside code must write
     * Keep.MediaMetadataCompat.MediaMetadataCompat to get this value.
     */
    public static final int MediaMetadataCompat = 2131296375;
    
    public static final int MediaSessionCompat$QueueItem = 2131296922;
    
    public static final int MediaSessionCompat$ResultReceiverWrapper = 2131297000;
    
    public static final int MediaSessionCompat$Token = 2131296456;
    
    public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = 2131298027;
    
    public static final int ParcelableVolumeInfo = 2131297239;
    
    public static final int PlaybackStateCompat = 2131297062;
    
    public static final int PlaybackStateCompat$CustomAction = 2131297357;
    
    public static final int RatingCompat = 2131296929;
    
    public static final int RemoteActionCompatParcelizer = 2131296367;
    
    public static final int read = 2131296362;
    
    public static final int setBackgroundResource = 2131298790;
    
    public static final int setCheckable = 2131298788;
    
    public static final int setChecked = 2131298799;
    
    public static final int setContentHeight = 2131299072;
    
    public static final int setContentView = 2131297003;
    
    /**
     * Appears only here and in MediaItem among the holders, where setCustomView is the small value
     * 2, so the two are never interchangeable.
     */
    public static final int setCustomView = 2131299189;
    
    public static final int setExpandedFormat = 2131298803;
    
    public static final int setForceShowIcon = 2131298804;
    
    public static final int setGroupDividerEnabled = 2131298936;
    
    public static final int setHasDecor = 2131298316;
    
    public static final int setIcon = 2131298802;
    
    public static final int setItemInvoker = 2131298801;
    
    public static final int setPadding = 2131298800;
    
    public static final int setPopupCallback = 2131298919;
    
    public static final int setPrimaryBackground = 2131299012;
    
    public static final int setShortcut = 2131298805;
    
    public static final int setSplitBackground = 2131299073;
    
    public static final int setStackedBackground = 2131299182;
    
    public static final int setTabContainer = 2131299199;
    
    public static final int setTitle = 2131298870;
    
    public static final int setTransitioning = 2131299183;
    
    public static final int setVisibility = 2131299017;
    
    public static final int write = 2131296363;
  }
  
  /**
   * Holds 22 distinct values. All of them lie between 2131492864 and 2131492891 except
   * ComponentActivity$4, which is 2131493277, so a range check built from the other entries would
   * exclude that one.
   */
  public static final class SearchResultReceiver {
    public static final int ComponentActivity$3 = 2131492887;
    
    /**
     * At 2131493277, this is the one value in SearchResultReceiver that lies outside the run of
     * 2131492864 to 2131492891 that the other 21 entries share.
     */
    public static final int ComponentActivity$4 = 2131493277;
    
    public static final int IconCompatParcelizer = 2131492866;
    
    public static final int ImmLeaksCleaner = 2131492891;
    
    public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131492869;
    
    public static final int MediaBrowserCompat$ItemReceiver = 2131492878;
    
    public static final int MediaBrowserCompat$MediaItem = 2131492871;
    
    public static final int MediaBrowserCompat$SearchResultReceiver = 2131492876;
    
    public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131492880;
    
    public static final int MediaDescriptionCompat = 2131492877;
    
    public static final int MediaMetadataCompat = 2131492875;
    
    public static final int MediaSessionCompat$QueueItem = 2131492881;
    
    public static final int MediaSessionCompat$ResultReceiverWrapper = 2131492883;
    
    public static final int MediaSessionCompat$Token = 2131492882;
    
    public static final int ParcelableVolumeInfo = 2131492888;
    
    public static final int PlaybackStateCompat = 2131492885;
    
    public static final int PlaybackStateCompat$CustomAction = 2131492886;
    
    public static final int RatingCompat = 2131492879;
    
    public static final int RemoteActionCompatParcelizer = 2131492864;
    
    public static final int read = 2131492867;
    
    public static final int setContentView = 2131492889;
    
    public static final int write = 2131492870;
  }
  
  /**
   * Holds 14 distinct values from 2131755025 to 2131755045. There is a gap in this run, since
   * 2131755026, 2131755027, 2131755030 and others belong to no field.
   */
  public static final class MediaDescriptionCompat {
    public static final int IconCompatParcelizer = 2131755032;
    
    public static final int MediaBrowserCompat$CustomActionResultReceiver = 2131755025;
    
    public static final int MediaBrowserCompat$ItemReceiver = 2131755034;
    
    public static final int MediaBrowserCompat$MediaItem = 2131755035;
    
    public static final int MediaBrowserCompat$SearchResultReceiver = 2131755036;
    
    public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131755045;
    
    public static final int MediaDescriptionCompat = 2131755037;
    
    public static final int MediaMetadataCompat = 2131755038;
    
    public static final int MediaSessionCompat$QueueItem = 2131755040;
    
    public static final int MediaSessionCompat$ResultReceiverWrapper = 2131755039;
    
    public static final int RatingCompat = 2131755041;
    
    public static final int RemoteActionCompatParcelizer = 2131755033;
    
    public static final int read = 2131755028;
    
    public static final int write = 2131755029;
  }
  
  /**
   * Holds three values. The write field, 2131820552, lies far below read and IconCompatParcelizer,
   * which are 2131820958 and 2131820946, so the three do not form one contiguous run.
   */
  public static final class ItemReceiver {
    public static final int IconCompatParcelizer = 2131820946;
    
    public static final int read = 2131820958;
    
    public static final int write = 2131820552;
  }
  
  /**
   * Mixes small int constants from 0 to 124 with int[] fields. Many small values repeat:
   * ActivityResultRegistry$1, CoordinatorLayout, Lifecycling$1, read and setPadding are all 0. Two
   * such fields therefore cannot both be case labels in one switch, and a number cannot be mapped
   * back to a single field name. Reading an int here does not initialize MediaItem, because
   * constants are inlined. Touching any array field does initialize it, and the arrays are then
   * built in declaration order.
   */
  public static final class MediaItem {
    public static final int ActivityResultRegistry$1 = 0;
    
    public static final int AppCompatViewInflater = 2;
    
    public static final int ComponentActivity$3 = 27;
    
    public static final int ComponentActivity$4 = 28;
    
    public static final int CompositeGeneratedAdaptersObserver = 26;
    
    public static final int CoordinatorLayout = 0;
    
    public static final int Fragment$5 = 24;
    
    public static final int FragmentContainerView = 22;
    
    public static final int FragmentManager$6 = 28;
    
    public static final int FullLifecycleObserverAdapter = 2;
    
    public static final int IconCompat = 6;
    
    /**
     * Has 29 elements in ascending order, from 2130968631 to 2130969358. Because final fixes only
     * the reference, every reader sees this one shared instance, and any change to an element is
     * visible to all of them.
     */
    public static final int[] IconCompatParcelizer = new int[] { 
        2130968631, 2130968633, 2130968634, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968796, 
        2130968803, 2130968804, 2130968840, 2130968925, 2130968930, 2130968935, 2130968936, 2130968938, 2130968950, 2130968961, 
        2130969057, 2130969119, 2130969173, 2130969179, 2130969180, 2130969271, 2130969274, 2130969347, 2130969358 };
    
    public static final int Keep = 4;
    
    public static final int Lifecycling$1 = 0;
    
    public static final int LiveData$LifecycleBoundObserver = 2;
    
    /**
     * Has one element, 16842931, which is also the first element of
     * setCompoundDrawablesWithIntrinsicBounds. Other holders use this name for plain int fields.
     */
    public static final int[] MediaBrowserCompat$CustomActionResultReceiver = new int[] { 16842931 };
    
    public static final int MediaBrowserCompat$ItemReceiver = 7;
    
    public static final int MediaBrowserCompat$MediaItem = 9;
    
    public static final int MediaBrowserCompat$SearchResultReceiver = 3;
    
    public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 13;
    
    public static final int MediaDescriptionCompat = 2;
    
    public static final int MediaMetadataCompat = 10;
    
    public static final int MediaSessionCompat$QueueItem = 15;
    
    public static final int MediaSessionCompat$ResultReceiverWrapper = 17;
    
    public static final int MediaSessionCompat$Token = 14;
    
    /**
     * Has length zero. A loop over it runs zero times, and any index read from it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = new int[0];
    
    public static final int ParcelableVolumeInfo = 26;
    
    public static final int PlaybackStateCompat = 20;
    
    public static final int PlaybackStateCompat$CustomAction = 22;
    
    public static final int RatingCompat = 12;
    
    public static final int ReflectiveGenericLifecycleObserver = 1;
    
    public static final int RemoteActionCompat = 10;
    
    public static final int RemoteActionCompatParcelizer = 0;
    
    public static final int SearchView = 3;
    
    public static final int applyState = 29;
    
    /**
     * Has one element, 16843071. It is declared between the int fields, but that placement does
     * not matter, since array fields are initialized in textual order and no int here depends on
     * it.
     */
    public static final int[] ComponentActivity$5 = new int[] { 16843071 };
    
    public static final int downTo = 0;
    
    public static final int findFragmentById = 23;
    
    public static final int from = 27;
    
    public static final int getTargetState = 4;
    
    public static final int getView = 25;
    
    public static final int isAtLeast = 0;
    
    /**
     * Inside MediaItem, the bare names read and write in expressions resolve to this 0 and to the
     * 1 further down, not to the sibling holders Keep.read and Keep.write.
     */
    public static final int read = 0;
    
    public static final int setActionBarHideOffset = 1;
    
    public static final int setActionBarVisibilityCallback = 2;
    
    public static final int setActivityChooserModel = 3;
    
    public static final int setAllowCollapse = 0;
    
    public static final int setAllowStacking = 5;
    
    public static final int setAllowsGoneWidget = 3;
    
    public static final int setAppSearchData = 1;
    
    public static final int setAttachListener = 8;
    
    /**
     * At 114, this is one of the few small values above 29. The others are 84 and 115 through 124.
     */
    public static final int setAutoSizeTextTypeUniformWithConfiguration = 114;
    
    public static final int setAutoSizeTextTypeUniformWithPresetSizes = 1;
    
    public static final int setAutoSizeTextTypeWithDefaults = 0;
    
    public static final int setBackgroundDrawable = 14;
    
    public static final int setBackgroundResource = 5;
    
    public static final int setBaselineAligned = 0;
    
    public static final int setButtonDrawable = 117;
    
    public static final int setCardBackgroundColor = 3;
    
    public static final int setCardElevation = 2;
    
    public static final int setCheckable = 3;
    
    public static final int setChildInsets = 12;
    
    public static final int setCollapseContentDescription = 4;
    
    public static final int setCollapseIcon = 11;
    
    public static final int setCollapsible = 12;
    
    public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 0;
    
    public static final int setConstraintSet = 8;
    
    public static final int setContentHeight = 6;
    
    public static final int setContentInsetEndWithActions = 9;
    
    public static final int setContentInsetStartWithNavigation = 10;
    
    public static final int setContentInsetsAbsolute = 8;
    
    public static final int setContentInsetsRelative = 13;
    
    public static final int setContentPadding = 10;
    
    public static final int setContentView = 25;
    
    public static final int setCustomSelectionActionModeCallback = 18;
    
    public static final int setCustomView = 2;
    
    public static final int setDecorPadding = 5;
    
    public static final int setDefaultActionButtonContentDescription = 12;
    
    public static final int setDesignInformation = 11;
    
    public static final int setDividerDrawable = 1;
    
    public static final int setDividerPadding = 0;
    
    public static final int setDrawerElevation = 15;
    
    public static final int setDrawerListener = 19;
    
    public static final int setDrawerLockMode = 17;
    
    public static final int setDrawerShadow = 16;
    
    public static final int setDrawerTitle = 20;
    
    public static final int setDropDownBackgroundResource = 13;
    
    public static final int setDropDownHorizontalOffset = 1;
    
    public static final int setDropDownWidth = 3;
    
    public static final int setEmptyVisibility = 2;
    
    public static final int setExpandActivityOverflowButtonContentDescription = 9;
    
    public static final int setExpandActivityOverflowButtonDrawable = 11;
    
    public static final int setExpandedActionViewsExclusive = 0;
    
    public static final int setFillViewport = 7;
    
    public static final int setFitsSystemWindows = 5;
    
    public static final int setForceShowIcon = 4;
    
    public static final int setGravity = 4;
    
    public static final int setGroupDividerEnabled = 3;
    
    public static final int setGuidelineBegin = 12;
    
    public static final int setGuidelineEnd = 13;
    
    public static final int setGuidelinePercent = 14;
    
    public static final int setHasDecor = 0;
    
    public static final int setHasNonEmbeddedTabs = 0;
    
    public static final int setHorizontalGravity = 3;
    
    public static final int setHoverListener = 16;
    
    public static final int setIcon = 0;
    
    public static final int setIconified = 6;
    
    public static final int setIconifiedByDefault = 10;
    
    public static final int setId = 1;
    
    public static final int setImageBitmap = 123;
    
    public static final int setImageDrawable = 122;
    
    /**
     * At 124, this is the largest small value in MediaItem. setProvider has 125 elements, so 124
     * is also that array's last valid index, where it holds 2130969401.
     */
    public static final int setImageResource = 124;
    
    public static final int setImageURI = 0;
    
    public static final int setImeOptions = 5;
    
    public static final int setInitialActivityCount = 8;
    
    public static final int setInputType = 2;
    
    public static final int setItemInvoker = 1;
    
    public static final int setLastBaselineToBottomHeight = 2;
    
    public static final int setLayoutInflater = 6;
    
    public static final int setLayoutResource = 4;
    
    public static final int setLayoutTransition = 21;
    
    public static final int setLineHeight = 0;
    
    public static final int setLogo = 3;
    
    public static final int setLogoDescription = 16;
    
    public static final int setMaxCardElevation = 7;
    
    public static final int setMaxHeight = 5;
    
    public static final int setMaxWidth = 12;
    
    public static final int setMeasureWithLargestChildEnabled = 2;
    
    public static final int setMenu = 4;
    
    public static final int setMenuPrepared = 2;
    
    public static final int setMinHeight = 2;
    
    public static final int setMinWidth = 0;
    
    public static final int setMinimumHeight = 11;
    
    public static final int setMinimumWidth = 9;
    
    public static final int setNavigationContentDescription = 15;
    
    public static final int setNavigationIcon = 14;
    
    public static final int setNestedScrollingEnabled = 13;
    
    public static final int setOnCloseListener = 4;
    
    public static final int setOnDismissListener = 10;
    
    public static final int setOnHierarchyChangeListener = 4;
    
    public static final int setOnInflateListener = 5;
    
    public static final int setOnMenuItemClickListener = 2;
    
    public static final int setOnQueryTextFocusChangeListener = 8;
    
    public static final int setOnQueryTextListener = 17;
    
    public static final int setOnScrollChangeListener = 14;
    
    public static final int setOnSearchClickListener = 7;
    
    public static final int setOnSuggestionListener = 18;
    
    public static final int setOptimizationLevel = 15;
    
    public static final int setOrientation = 13;
    
    public static final int setOverflowIcon = 4;
    
    public static final int setOverflowReserved = 5;
    
    public static final int setOverlayMode = 3;
    
    public static final int setPadding = 0;
    
    public static final int setPaddingRelative = 8;
    
    public static final int setPopupBackgroundResource = 2;
    
    public static final int setPopupCallback = 5;
    
    public static final int setPopupTheme = 7;
    
    public static final int setPrecomputedText = 3;
    
    public static final int setPresenter = 6;
    
    public static final int setQuery = 20;
    
    public static final int setQueryHint = 19;
    
    public static final int setQueryRefinementEnabled = 22;
    
    public static final int setRadius = 13;
    
    public static final int setReferencedIds = 7;
    
    public static final int setScrimColor = 18;
    
    public static final int setSearchableInfo = 21;
    
    public static final int setSelected = 9;
    
    public static final int setSelector = 1;
    
    public static final int setShortcut = 2;
    
    public static final int setShowText = 5;
    
    public static final int setShowingForActionMode = 6;
    
    public static final int setSmoothScrollingEnabled = 11;
    
    public static final int setSplitBackground = 7;
    
    public static final int setSplitTrack = 8;
    
    public static final int setStatusBarBackground = 3;
    
    public static final int setStatusBarBackgroundColor = 8;
    
    public static final int setStatusBarBackgroundResource = 9;
    
    public static final int setSubtitleTextAppearance = 1;
    
    public static final int setSubtitleTextColor = 2;
    
    public static final int setSuggestionsAdapter = 1;
    
    public static final int setSupportAllCaps = 116;
    
    public static final int setSupportBackgroundTintList = 17;
    
    public static final int setSupportBackgroundTintMode = 115;
    
    public static final int setSupportButtonTintList = 120;
    
    public static final int setSupportButtonTintMode = 118;
    
    public static final int setSupportCompoundDrawablesTintList = 1;
    
    public static final int setSupportCompoundDrawablesTintMode = 3;
    
    public static final int setSupportImageTintList = 0;
    
    public static final int setSwitchPadding = 0;
    
    public static final int setSwitchTypeface = 2;
    
    public static final int setTabContainer = 3;
    
    public static final int setTabSelected = 11;
    
    public static final int setTag = 4;
    
    public static final int setTextAppearance = 84;
    
    public static final int setTextClassifier = 121;
    
    public static final int setTextFuture = 4;
    
    public static final int setTextMetricsParamsCompat = 7;
    
    public static final int setTextOn = 0;
    
    public static final int setTextSize = 119;
    
    public static final int setThreshold = 7;
    
    public static final int setThumbDrawable = 2;
    
    public static final int setThumbResource = 3;
    
    public static final int setThumbTextPadding = 0;
    
    public static final int setThumbTintMode = 1;
    
    public static final int setTitle = 1;
    
    public static final int setTitleMargin = 0;
    
    public static final int setTitleMarginBottom = 4;
    
    public static final int setTitleMarginEnd = 3;
    
    public static final int setTitleMarginStart = 0;
    
    public static final int setTitleTextAppearance = 1;
    
    public static final int setTrackDrawable = 6;
    
    public static final int setTrackResource = 5;
    
    public static final int setTrackTintList = 1;
    
    public static final int setTrackTintMode = 7;
    
    public static final int setTransitioning = 1;
    
    public static final int setType = 9;
    
    public static final int setTypeface = 6;
    
    public static final int setUiOptions = 5;
    
    public static final int setUseCompatPadding = 12;
    
    public static final int setVerticalGravity = 14;
    
    public static final int setWeightSum = 15;
    
    public static final int setWindowCallback = 1;
    
    public static final int setWindowTitle = 1;
    
    public static final int upFrom = 1;
    
    public static final int valueOf = 10;
    
    public static final int values = 6;
    
    public static final int write = 1;
    
    /**
     * Has six ascending elements. Five of them, 2130968631, 2130968633, 2130968925, 2130969274 and
     * 2130969358, also appear in IconCompatParcelizer. 2130968740 appears only here.
     */
    public static final int[] ImmLeaksCleaner = new int[] { 2130968631, 2130968633, 2130968740, 2130968925, 2130969274, 2130969358 };
    
    public static final int[] setChecked = new int[] { 2130968848, 2130968951 };
    
    /**
     * Has eight elements. The first, 16842994, is also at position 1 of downFrom, and the
     * remaining seven ascend from 2130968679 to 2130969226.
     */
    public static final int[] setExpandedFormat = new int[] { 
        16842994, 2130968679, 2130968680, 2130969045, 2130969046, 2130969116, 2130969225, 2130969226 };
    
    /**
     * Holds exactly the same six values, in the same order, as setTitleMarginTop, but as a
     * separate array. The two compare unequal with == and equal with Arrays.equals, and writing to
     * one leaves the other unchanged.
     */
    public static final int[] setStackedBackground = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    
    /**
     * The second element, 16843161, is also the only element of setTitleTextColor and the first
     * element of setPrimaryBackground.
     */
    public static final int[] setVisibility = new int[] { 16842960, 16843161 };
    
    public static final int[] setPrimaryBackground = new int[] { 16843161, 16843849, 16843850, 16843851 };
    
    public static final int[] setSubtitle = new int[] { 16843033, 2130969257, 2130969345, 2130969346 };
    
    /**
     * The first element, 16843074, also sits at position 2 of setInflatedId, which likewise holds
     * 2130969339 to 2130969341 just below this array's 2130969342 to 2130969344.
     */
    public static final int[] setTitleOptional = new int[] { 16843074, 2130969342, 2130969343, 2130969344 };
    
    /**
     * Has seven elements. The first, 16842804, is also the first of setMenuCallbacks, and the
     * other six ascend from 16843117 to 16843667.
     */
    public static final int[] setHideOnContentScrollEnabled = new int[] { 
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    
    /**
     * Has 21 elements. One smaller value comes first and 20 ascending values from 2130968626
     * follow. Its entries 2130968899, 2130968908, 2130969307 and 2130969333 are also the last four
     * of setPreventCornerOverlap.
     */
    public static final int[] setMenuCallbacks = new int[] { 
        16842804, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968808, 2130968809, 2130968810, 2130968811, 
        2130968813, 2130968814, 2130968815, 2130968816, 2130968892, 2130968899, 2130968908, 2130968969, 2130969037, 2130969307, 
        2130969333 };
    
    /**
     * At 125 elements, this is the longest array here, and it ascends throughout. It starts with
     * 16842839 and 16842926, then runs from 2130968576 to 2130969401. All 41 values of Keep.read
     * lie inside it, so a binary search finds any of them. A negative result from
     * Arrays.binarySearch means the key is absent.
     */
    public static final int[] setProvider = new int[] { 
        16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 
        2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 
        2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 
        2130968605, 2130968606, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968625, 2130968647, 2130968672, 
        2130968673, 2130968674, 2130968675, 2130968676, 2130968682, 2130968683, 2130968706, 2130968711, 2130968746, 2130968747, 
        2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968757, 2130968789, 2130968799, 
        2130968800, 2130968801, 2130968805, 2130968807, 2130968818, 2130968819, 2130968837, 2130968838, 2130968839, 2130968935, 
        2130968949, 2130969041, 2130969042, 2130969043, 2130969044, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 
        2130969052, 2130969053, 2130969054, 2130969055, 2130969164, 2130969165, 2130969166, 2130969172, 2130969174, 2130969186, 
        2130969188, 2130969189, 2130969190, 2130969213, 2130969215, 2130969216, 2130969217, 2130969234, 2130969235, 2130969279, 
        2130969318, 2130969319, 2130969320, 2130969321, 2130969323, 2130969324, 2130969325, 2130969326, 2130969329, 2130969330, 
        2130969360, 2130969361, 2130969363, 2130969364, 2130969384, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 
        2130969397, 2130969398, 2130969399, 2130969400, 2130969401 };
    
    public static final int[] setCheckMarkDrawable = new int[] { 2130968614 };
    
    /**
     * Has three elements. The first, 16843173, is also the first of setCompoundDrawables.
     */
    public static final int[] setAdapter = new int[] { 16843173, 16843551, 2130968615 };
    
    public static final int[] setSupportImageTintMode = new int[] { 16843015, 2130968677, 2130968684, 2130968685 };
    
    public static final int[] setPopupBackgroundDrawable = new int[] { 
        2130968623, 2130968624, 2130968637, 2130968745, 2130968812, 2130968920, 2130969233, 2130969336 };
    
    public static final int[] setPrompt = new int[] { 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906 };
    
    /**
     * Has ten elements: five below 16844144 and five from 2130968898 up. 2130968908 also appears
     * in setMenuCallbacks and setPreventCornerOverlap.
     */
    public static final int[] setDropDownVerticalOffset = new int[] { 
        16844082, 16844083, 16844095, 16844143, 16844144, 2130968898, 2130968907, 2130968908, 2130968909, 2130969372 };
    
    /**
     * Has twelve elements, all smaller than every 2130968xxx value, and ascends from 16843165 to
     * 16844051.
     */
    public static final int[] setCompoundDrawablesRelative = new int[] { 
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 
        16844050, 16844051 };
    
    public static final int[] setCompoundDrawables = new int[] { 16843173, 16844052 };
    
    public static final int[] setFirstBaselineToTopHeight = new int[] { 
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968804, 2130968806, 2130969075, 2130969222 };
    
    public static final int[] setCompoundDrawablesWithIntrinsicBounds = new int[] { 16842931, 16842996, 16842997, 16843137 };
    
    public static final int[] setBaselineAlignedChildIndex = new int[] { 16843436, 16843437 };
    
    public static final int[] setOnFitSystemWindowsListener = new int[] { 
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    
    /**
     * Has 23 elements: thirteen ascending small values from 16842754 to 16843375, then ten
     * ascending values from 2130968589 to 2130969365.
     */
    public static final int[] setShowDividers = new int[] { 
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 
        16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968616, 2130968776, 2130968944, 2130968945, 
        2130969150, 2130969221, 2130969365 };
    
    public static final int[] setSubmitButtonEnabled = new int[] { 
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969176, 2130969269 };
    
    public static final int[] setSwitchMinWidth = new int[] { 16843126, 16843465, 2130969158 };
    
    public static final int[] setTextOff = new int[] { 2130969260 };
    
    public static final int[] setSwitchTextAppearance = new int[] { 2130969159, 2130969162 };
    
    /**
     * Has 17 elements: four small values, then thirteen ascending from 2130968733 to 2130969385.
     */
    public static final int[] setThumbTintList = new int[] { 
        16842970, 16843039, 16843296, 16843364, 2130968733, 2130968772, 2130968798, 2130968923, 2130968946, 2130968974, 
        2130969183, 2130969184, 2130969211, 2130969212, 2130969270, 2130969275, 2130969385 };
    
    public static final int[] setNavigationOnClickListener = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969173 };
    
    /**
     * Has contents identical to setStackedBackground, but it is an independent array. See the note
     * there for comparison and mutation.
     */
    public static final int[] setTitleMarginTop = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    
    public static final int[] setTitleTextColor = new int[] { 16843161 };
    
    public static final int[] setInflatedId = new int[] { 
        16843044, 16843045, 16843074, 2130969224, 2130969237, 2130969277, 2130969278, 2130969280, 2130969339, 2130969340, 
        2130969341, 2130969368, 2130969369, 2130969370 };
    
    /**
     * Has sixteen elements: twelve small values from 16842901 to 16844165, then four values that
     * are also in setMenuCallbacks.
     */
    public static final int[] setPreventCornerOverlap = new int[] { 
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 
        16843692, 16844165, 2130968899, 2130968908, 2130969307, 2130969333 };
    
    /**
     * Has 30 elements. Its run from 2130968777 to 2130968782 also occurs in
     * MediaItem.IconCompatParcelizer, and both arrays also hold 2130969057, 2130969173, 2130969271
     * and 2130969347.
     */
    public static final int[] setContentId = new int[] { 
        16842927, 16843072, 2130968678, 2130968741, 2130968742, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 
        2130968782, 2130969057, 2130969058, 2130969073, 2130969076, 2130969117, 2130969118, 2130969173, 2130969271, 2130969272, 
        2130969273, 2130969347, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969356, 2130969357 };
    
    /**
     * Has five elements. 16842970 at position 1 is also the second element of setThumbTintList.
     */
    public static final int[] findFragmentByTag = new int[] { 16842752, 16842970, 2130969160, 2130969161, 2130969335 };
    
    public static final int[] upTo = new int[] { 16842964, 2130968635, 2130968636 };
    
    /**
     * Three entries, positions 0 to 2. Its first value, 16842960, also appears in setVisibility,
     * DialogTitle and setShowDividers.
     */
    public static final int[] downFrom = new int[] { 16842960, 16842994, 16842995 };
  }
}

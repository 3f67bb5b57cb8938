package o;

import com.jalvivio.client.android.app.R;

/**
 * Resource ids of package o's adapters and helpers (part 2), under the names the code gives them
 * (resources with the prefix sb_). Nested classes by resource type: MediaDescriptionCompat ids,
 * ItemReceiver layouts, SearchResultReceiver drawables, write colours, QueueItem strings,
 * CustomActionResultReceiver booleans, MediaMetadataCompat dimensions, IconCompatParcelizer arrays,
 * MediaItem integers, ResultReceiverWrapper styles, RemoteActionCompatParcelizer animations.
 */
public final class setBitmap {

    private setBitmap() {
    }

    public static final class MediaDescriptionCompat {
        public static final int onReadCompleted = R.id.sb_onReadCompleted;
        public static final int ByteArrayPool$1 = R.id.sb_ByteArrayPool_1;
        public static final int CameraPosition = R.id.sb_CameraPosition;
        public static final int IconCompatParcelizer = R.id.sb_IconCompatParcelizer;
        public static final int LatLng = R.id.sb_LatLng;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = R.id.sb_MediaBrowserCompat_CustomActionResultReceiver;
        public static final int MediaBrowserCompat$ItemReceiver = R.id.sb_MediaBrowserCompat_ItemReceiver;
        public static final int MediaBrowserCompat$MediaItem = R.id.sb_MediaBrowserCompat_MediaItem;
        public static final int MediaBrowserCompat$SearchResultReceiver = R.id.sb_MediaBrowserCompat_SearchResultReceiver;
        public static final int MediaMetadataCompat = R.id.sb_MediaMetadataCompat;
        public static final int RemoteActionCompatParcelizer = R.id.sb_RemoteActionCompatParcelizer;
        public static final int StaggeredGridLayoutManager = R.id.sb_StaggeredGridLayoutManager;
        public static final int getCharacterSetECIByValue = R.id.sb_getCharacterSetECIByValue;
        public static final int getNotFoundInstance = R.id.sb_getNotFoundInstance;
        public static final int getPathData = R.id.sb_getPathData;
        public static final int isMasked = R.id.sb_isMasked;
        public static final int loadImageIfNecessary = R.id.sb_loadImageIfNecessary;
        public static final int nativeOnComplete = R.id.sb_nativeOnComplete;
        public static final int read = R.id.sb_read;
        public static final int setColorNormalResId = R.id.sb_setColorNormalResId;
        public static final int setColorRippleResId = R.id.sb_setColorRippleResId;
        public static final int setIndicator = R.id.sb_setIndicator;
        public static final int setLoginTargetApp = R.id.sb_setLoginTargetApp;
        public static final int setShadowXOffset = R.id.sb_setShadowXOffset;
        public static final int setSubtitleTextColor = R.id.sb_setSubtitleTextColor;
        public static final int setTitleMarginBottom = R.id.sb_setTitleMarginBottom;
        public static final int setTranslateY = R.id.sb_setTranslateY;
        public static final int size = R.id.sb_size;
        public static final int write = R.id.sb_write;
        public static final int zzdv = R.id.sb_zzdv;
        public static final int zzec = R.id.sb_zzec;
        public static final int zzg = R.id.sb_zzg;
        public static final int zzdb = R.id.sb_zzdb;
        public static final int zzde = R.id.sb_zzde;
        public static final int zzdc = R.id.sb_zzdc;
        public static final int CombineContinuationsWorker = R.id.sb_CombineContinuationsWorker;
        public static final int setMessengerPageId = R.id.sb_setMessengerPageId;
        public static final int setMaxCardElevation = R.id.sb_setMaxCardElevation;
        public static final int setGuidelinePercent = R.id.sb_setGuidelinePercent;
        public static final int setWindowTitle = R.id.sb_setWindowTitle;
        public static final int setMenu = R.id.sb_setMenu;
        public static final int RemoteActionCompat = R.id.sb_RemoteActionCompat;
        public static final int setFillViewport = R.id.sb_setFillViewport;
        public static final int findFragmentByTag = R.id.sb_findFragmentByTag;
        public static final int zzev = R.id.sb_zzev;
        public static final int zzeu = R.id.sb_zzeu;
        public static final int writeHeaderList = R.id.sb_writeHeaderList;
        public static final int zzeg = R.id.sb_zzeg;
        public static final int zzfa = R.id.sb_zzfa;
        public static final int HttpStack = R.id.sb_HttpStack;
        public static final int zzey = R.id.sb_zzey;
        public static final int zzew = R.id.sb_zzew;
        public static final int zzej = R.id.sb_zzej;
        public static final int zzbb = R.id.sb_zzbb;
        public static final int zzbi = R.id.sb_zzbi;
        public static final int setStatusBarBackgroundResource = R.id.sb_setStatusBarBackgroundResource;
        public static final int hasResponseBody = R.id.sb_hasResponseBody;
        public static final int logSlowRequests = R.id.sb_logSlowRequests;
        public static final int setPressedStarBackgroundColor = R.id.sb_setPressedStarBackgroundColor;
        public static final int setStarBorderWidth = R.id.sb_setStarBorderWidth;
        public static final int from = R.id.sb_from;
        public static final int getMinVersion = R.id.sb_getMinVersion;
        public static final int setButtonSize = R.id.sb_setButtonSize;
        public static final int onRequestSucceeded = R.id.sb_onRequestSucceeded;
        public static final int getAction = R.id.sb_getAction;
        public static final int zzaz = R.id.sb_zzaz;
        public static final int zzbq = R.id.sb_zzbq;
        public static final int setSupportButtonTintMode = R.id.sb_setSupportButtonTintMode;
        public static final int getAccount = R.id.sb_getAccount;
        public static final int zzbr = R.id.sb_zzbr;
        public static final int zzbf = R.id.sb_zzbf;
        public static final int rewriteUrl = R.id.sb_rewriteUrl;
        public static final int logCurlCommand = R.id.sb_logCurlCommand;
        public static final int CronetHttpStack$CurlLoggedRequestParameters = R.id.sb_CronetHttpStack_CurlLoggedRequestParameters;
        public static final int setCurlLoggingEnabled = R.id.sb_setCurlLoggingEnabled;
        public static final int getContent = R.id.sb_getContent;
        public static final int zal = R.id.sb_zal;
        public static final int TimeModule = R.id.sb_TimeModule;
        public static final int ImageLoader$4 = R.id.sb_ImageLoader_4;
        public static final int zzdi = R.id.sb_zzdi;
        public static final int zzcw = R.id.sb_zzcw;
        public static final int onResponseStarted = R.id.sb_onResponseStarted;
        public static final int applyToRequest = R.id.sb_applyToRequest;
        public static final int setLastBaselineToBottomHeight = R.id.sb_setLastBaselineToBottomHeight;
        public static final int zaa = R.id.sb_zaa;
        public static final int generateCurlCommand = R.id.sb_generateCurlCommand;
        public static final int addBodyIfExists = R.id.sb_addBodyIfExists;
        public static final int setShadowColor = R.id.sb_setShadowColor;
        public static final int zzez = R.id.sb_zzez;
        public static final int onFailed = R.id.sb_onFailed;
        public static final int zzG = R.id.sb_zzG;
        public static final int setHttpMethod = R.id.sb_setHttpMethod;
        public static final int setOnQueryTextListener = R.id.sb_setOnQueryTextListener;
        public static final int setBorderColor = R.id.sb_setBorderColor;
        public static final int setTierLabel = R.id.sb_setTierLabel;
        public static final int getSubscribeDatetime = R.id.sb_getSubscribeDatetime;
        public static final int setShouldRetryServerErrors = R.id.sb_setShouldRetryServerErrors;
        public static final int zzK = R.id.sb_zzK;
        public static final int getCode = R.id.sb_getCode;
        public static final int setLayoutTransition = R.id.sb_setLayoutTransition;
        public static final int getOwnerType = R.id.sb_getOwnerType;
        public static final int getRawType = R.id.sb_getRawType;
        public static final int getGenericComponentType = R.id.sb_getGenericComponentType;
        public static final int zzei = R.id.sb_zzei;
        public static final int zzcz = R.id.sb_zzcz;
        public static final int zzdd = R.id.sb_zzdd;
        public static final int zzdf = R.id.sb_zzdf;
        public static final int getTierLabel = R.id.sb_getTierLabel;
    }

    public static final class ItemReceiver {
        public static final int setActivityChooserModel = R.layout.sb_setactivitychoosermodel;
        public static final int MediaSessionCompat$Token = R.layout.sb_mediasessioncompat_token;
        public static final int setCompoundDrawablesRelative = R.layout.sb_setcompounddrawablesrelative;
        public static final int setAllowCollapse = R.layout.sb_setallowcollapse;
        public static final int setTabSelected = R.layout.sb_settabselected;
        public static final int setDividerPadding = R.layout.sb_setdividerpadding;
        public static final int setPrompt = R.layout.sb_setprompt;
        public static final int setHasDecor = R.layout.sb_sethasdecor;
        public static final int setLineHeight = R.layout.sb_setlineheight;
        public static final int setSupportCompoundDrawablesTintList = R.layout.sb_setsupportcompounddrawablestintlist;
        public static final int setTypeface = R.layout.sb_settypeface;
        public static final int setAttachListener = R.layout.sb_setattachlistener;
        public static final int setImageBitmap = R.layout.sb_setimagebitmap;
        public static final int setExpandedActionViewsExclusive = R.layout.sb_setexpandedactionviewsexclusive;
        public static final int setBaselineAligned = R.layout.sb_setbaselinealigned;
        public static final int setTextMetricsParamsCompat = R.layout.sb_settextmetricsparamscompat;
        public static final int ActivityResultRegistry$1 = R.layout.sb_activityresultregistry_1;
        public static final int setGroupDividerEnabled = R.layout.sb_setgroupdividerenabled;
        public static final int setImageDrawable = R.layout.sb_setimagedrawable;
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = R.layout.sb_onbackpresseddispatcher_lifecycleonbackpressedcancellable;
    }

    public static final class SearchResultReceiver {
        public static final int setMenuCallbacks = R.drawable.sb_setmenucallbacks;
        public static final int RatingCompat = R.drawable.sb_ratingcompat;
        public static final int setButtonDrawable = R.drawable.sb_setbuttondrawable;
        public static final int setInitialActivityCount = R.drawable.sb_setinitialactivitycount;
        public static final int setOnDismissListener = R.drawable.sb_setondismisslistener;
        public static final int setDefaultActionButtonContentDescription = R.drawable.sb_setdefaultactionbuttoncontentdescription;
        public static final int setImageDrawable = R.drawable.sb_setimagedrawable;
        public static final int setCheckMarkDrawable = R.drawable.sb_setcheckmarkdrawable;
        public static final int MediaSessionCompat$Token = R.drawable.sb_mediasessioncompat_token;
        public static final int setExpandActivityOverflowButtonContentDescription = R.drawable.sb_setexpandactivityoverflowbuttoncontentdescription;
        public static final int MediaSessionCompat$QueueItem = R.drawable.sb_mediasessioncompat_queueitem;
        public static final int setContentView = R.drawable.sb_setcontentview;
    }

    public static final class write {
        public static final int ParcelableVolumeInfo = R.color.sb_ParcelableVolumeInfo;
        public static final int MediaBrowserCompat$ItemReceiver = R.color.sb_MediaBrowserCompat_ItemReceiver;
        public static final int MediaBrowserCompat$MediaItem = R.color.sb_MediaBrowserCompat_MediaItem;
        public static final int MediaSessionCompat$QueueItem = R.color.sb_MediaSessionCompat_QueueItem;
        public static final int PlaybackStateCompat$CustomAction = R.color.sb_PlaybackStateCompat_CustomAction;
        public static final int setContentView = R.color.sb_setContentView;
        public static final int RemoteActionCompatParcelizer = R.color.sb_RemoteActionCompatParcelizer;
        public static final int MediaBrowserCompat$SearchResultReceiver = R.color.sb_MediaBrowserCompat_SearchResultReceiver;
        public static final int MediaMetadataCompat = R.color.sb_MediaMetadataCompat;
        public static final int IconCompatParcelizer = R.color.sb_IconCompatParcelizer;
        public static final int read = R.color.sb_read;
    }

    public static final class QueueItem {
        public static final int setSize = com.jalvivio.client.android.app.R.string.sb_setSize;
        public static final int AsyncRequestQueue$Builder$1$1 = com.jalvivio.client.android.app.R.string.sb_AsyncRequestQueue_Builder_1_1;
        public static final int AsyncRequestQueue$CacheParseTask = com.jalvivio.client.android.app.R.string.sb_AsyncRequestQueue_CacheParseTask;
        public static final int AsyncRequestQueue$CachePutTask = com.jalvivio.client.android.app.R.string.sb_AsyncRequestQueue_CachePutTask;
        public static final int setCollapseContentDescription = com.jalvivio.client.android.app.R.string.sb_setCollapseContentDescription;
        public static final int setCollapseIcon = com.jalvivio.client.android.app.R.string.sb_setCollapseIcon;
        public static final int setCollapsible = com.jalvivio.client.android.app.R.string.sb_setCollapsible;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = com.jalvivio.client.android.app.R.string.sb_setCompoundDrawablesRelativeWithIntrinsicBounds;
        public static final int setCompoundDrawablesWithIntrinsicBounds = com.jalvivio.client.android.app.R.string.sb_setCompoundDrawablesWithIntrinsicBounds;
        public static final int setContentInsetStartWithNavigation = com.jalvivio.client.android.app.R.string.sb_setContentInsetStartWithNavigation;
        public static final int setContentInsetsAbsolute = com.jalvivio.client.android.app.R.string.sb_setContentInsetsAbsolute;
        public static final int setDesignInformation = com.jalvivio.client.android.app.R.string.sb_setDesignInformation;
        public static final int setDrawerElevation = com.jalvivio.client.android.app.R.string.sb_setDrawerElevation;
        public static final int setDropDownVerticalOffset = com.jalvivio.client.android.app.R.string.sb_setDropDownVerticalOffset;
        public static final int setDropDownWidth = com.jalvivio.client.android.app.R.string.sb_setDropDownWidth;
        public static final int setMinimumWidth = com.jalvivio.client.android.app.R.string.sb_setMinimumWidth;
        public static final int setNestedScrollingEnabled = com.jalvivio.client.android.app.R.string.sb_setNestedScrollingEnabled;
        public static final int setPopupBackgroundDrawable = com.jalvivio.client.android.app.R.string.sb_setPopupBackgroundDrawable;
        public static final int setPopupBackgroundResource = com.jalvivio.client.android.app.R.string.sb_setPopupBackgroundResource;
        public static final int setPreventCornerOverlap = com.jalvivio.client.android.app.R.string.sb_setPreventCornerOverlap;
        public static final int setPrompt = com.jalvivio.client.android.app.R.string.sb_setPrompt;
        public static final int setRadius = com.jalvivio.client.android.app.R.string.sb_setRadius;
        public static final int setSubtitleTextColor = com.jalvivio.client.android.app.R.string.sb_setSubtitleTextColor;
        public static final int setThumbDrawable = com.jalvivio.client.android.app.R.string.sb_setThumbDrawable;
        public static final int setThumbResource = com.jalvivio.client.android.app.R.string.sb_setThumbResource;
        public static final int setThumbTintList = com.jalvivio.client.android.app.R.string.sb_setThumbTintList;
        public static final int setThumbTintMode = com.jalvivio.client.android.app.R.string.sb_setThumbTintMode;
        public static final int setTitleMarginEnd = com.jalvivio.client.android.app.R.string.sb_setTitleMarginEnd;
        public static final int setTrackDrawable = com.jalvivio.client.android.app.R.string.sb_setTrackDrawable;
        public static final int setTrackTintMode = com.jalvivio.client.android.app.R.string.sb_setTrackTintMode;
        public static final int valueOf = com.jalvivio.client.android.app.R.string.sb_valueOf;
        public static final int setSlingshotDistance = com.jalvivio.client.android.app.R.string.sb_setSlingshotDistance;
        public static final int setRecyclerListener = com.jalvivio.client.android.app.R.string.sb_setRecyclerListener;
        public static final int setLayoutManager = com.jalvivio.client.android.app.R.string.sb_setLayoutManager;
        public static final int notifyListenerResponseNotUsable = com.jalvivio.client.android.app.R.string.sb_notifyListenerResponseNotUsable;
        public static final int R = com.jalvivio.client.android.app.R.string.sb_R;
        public static final int Request = com.jalvivio.client.android.app.R.string.sb_Request;
        public static final int NoConnectionError = com.jalvivio.client.android.app.R.string.sb_NoConnectionError;
        public static final int cancel = com.jalvivio.client.android.app.R.string.sb_cancel;
        public static final int encodeParameters = com.jalvivio.client.android.app.R.string.sb_encodeParameters;
        public static final int getPivotX = com.jalvivio.client.android.app.R.string.sb_getPivotX;
        public static final int setColorSchemeColors = com.jalvivio.client.android.app.R.string.sb_setColorSchemeColors;
        public static final int setPadding = com.jalvivio.client.android.app.R.string.sb_setPadding;
        public static final int AppCompatViewInflater = com.jalvivio.client.android.app.R.string.sb_AppCompatViewInflater;
        public static final int setCheckable = com.jalvivio.client.android.app.R.string.sb_setCheckable;
        public static final int access$300 = com.jalvivio.client.android.app.R.string.sb_access_300;
        public static final int onActivityStopped = com.jalvivio.client.android.app.R.string.sb_onActivityStopped;
        public static final int setWindowCallback = com.jalvivio.client.android.app.R.string.sb_setWindowCallback;
        public static final int getLocalMatrix = com.jalvivio.client.android.app.R.string.sb_getLocalMatrix;
        public static final int setContentId = com.jalvivio.client.android.app.R.string.sb_setContentId;
        public static final int setGuidelineEnd = com.jalvivio.client.android.app.R.string.sb_setGuidelineEnd;
        public static final int onActivityPrePaused = com.jalvivio.client.android.app.R.string.sb_onActivityPrePaused;
        public static final int setShowText = com.jalvivio.client.android.app.R.string.sb_setShowText;
        public static final int AsyncNetwork$1 = com.jalvivio.client.android.app.R.string.sb_AsyncNetwork_1;
        public static final int sendRequestOverNetwork = com.jalvivio.client.android.app.R.string.sb_sendRequestOverNetwork;
        public static final int getPriority = com.jalvivio.client.android.app.R.string.sb_getPriority;
        public static final int setBlockingExecutor = com.jalvivio.client.android.app.R.string.sb_setBlockingExecutor;
        public static final int finishRequest = com.jalvivio.client.android.app.R.string.sb_finishRequest;
        public static final int hasHadResponseDelivered = com.jalvivio.client.android.app.R.string.sb_hasHadResponseDelivered;
        public static final int getSequence = com.jalvivio.client.android.app.R.string.sb_getSequence;
        public static final int getTag = com.jalvivio.client.android.app.R.string.sb_getTag;
        public static final int getRetryPolicy = com.jalvivio.client.android.app.R.string.sb_getRetryPolicy;
        public static final int getPostBody = com.jalvivio.client.android.app.R.string.sb_getPostBody;
        public static final int getParams = com.jalvivio.client.android.app.R.string.sb_getParams;
        public static final int getPostParamsEncoding = com.jalvivio.client.android.app.R.string.sb_getPostParamsEncoding;
        public static final int getTimeoutMs = com.jalvivio.client.android.app.R.string.sb_getTimeoutMs;
        public static final int getCacheEntry = com.jalvivio.client.android.app.R.string.sb_getCacheEntry;
    }

    public static final class CustomActionResultReceiver {
        public static final int setHideOnContentScrollEnabled = R.bool.sb_setHideOnContentScrollEnabled;
        public static final int setHasNonEmbeddedTabs = R.bool.sb_setHasNonEmbeddedTabs;
        public static final int setItemInvoker = R.bool.sb_setItemInvoker;
        public static final int setWindowTitle = R.bool.sb_setWindowTitle;
        public static final int setWindowCallback = R.bool.sb_setWindowCallback;
        public static final int setMenuCallbacks = R.bool.sb_setMenuCallbacks;
        public static final int ImmLeaksCleaner = R.bool.sb_ImmLeaksCleaner;
    }

    public static final class MediaItem {
        public static final int setChecked = R.integer.sb_setChecked;
        public static final int read = R.integer.sb_read;
    }

    public static final class MediaMetadataCompat {
        public static final int RemoteActionCompatParcelizer = R.dimen.sb_RemoteActionCompatParcelizer;
    }

    public static final class ResultReceiverWrapper {
        public static final int RemoteActionCompatParcelizer = R.style.sb_RemoteActionCompatParcelizer;
    }

    public static final class IconCompatParcelizer {
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = R.array.sb_MediaControllerCompat_MediaControllerImplApi21_ExtraBinderRequestResultReceiver;
        public static final int ParcelableVolumeInfo = R.array.sb_ParcelableVolumeInfo;
    }
}

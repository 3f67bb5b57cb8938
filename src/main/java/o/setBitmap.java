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
        public static final int zzfi = R.id.sb_zzfi;
        public static final int zzfg = R.id.sb_zzfg;
        public static final int zzff = R.id.sb_zzff;
        public static final int zzfd = R.id.sb_zzfd;
        public static final int setUsernameGuestPBM = R.id.sb_setUsernameGuestPBM;
        public static final int setUsername = R.id.sb_setUsername;
        public static final int setTitle = R.id.sb_setTitle;
        public static final int setTag = R.id.sb_setTag;
        public static final int setSupportCompoundDrawablesTintMode = R.id.sb_setSupportCompoundDrawablesTintMode;
        public static final int setSupportCompoundDrawablesTintList = R.id.sb_setSupportCompoundDrawablesTintList;
        public static final int setStrokeWidth = R.id.sb_setStrokeWidth;
        public static final int setStrokeColor = R.id.sb_setStrokeColor;
        public static final int setReferencedIds = R.id.sb_setReferencedIds;
        public static final int setPrimaryCard = R.id.sb_setPrimaryCard;
        public static final int setMinHeight = R.id.sb_setMinHeight;
        public static final int setMaxHeight = R.id.sb_setMaxHeight;
        public static final int setHelperText = R.id.sb_setHelperText;
        public static final int setHeaders = R.id.sb_setHeaders;
        public static final int setDefaultAudience = R.id.sb_setDefaultAudience;
        public static final int setCompoundDrawablesRelative = R.id.sb_setCompoundDrawablesRelative;
        public static final int setAuthType = R.id.sb_setAuthType;
        public static final int setAllowsGoneWidget = R.id.sb_setAllowsGoneWidget;
        public static final int getLoggingValue = R.id.sb_getLoggingValue;
        public static final int getExpirationDate = R.id.sb_getExpirationDate;
        public static final int fromString = R.id.sb_fromString;
        public static final int LiveData$LifecycleBoundObserver = R.id.sb_LiveData_LifecycleBoundObserver;
        public static final int zzcf = R.id.sb_zzcf;
        public static final int toCacheEntry = R.id.sb_toCacheEntry;
        public static final int setDesignInformation = R.id.sb_setDesignInformation;
        public static final int readHeader = R.id.sb_readHeader;
        public static final int getSubscription = R.id.sb_getSubscription;
        public static final int findBestSampleSize = R.id.sb_findBestSampleSize;
        public static final int createInputStream = R.id.sb_createInputStream;
        public static final int DiskBasedCache$1 = R.id.sb_DiskBasedCache_1;
        public static final int setShadowRadius = R.id.sb_setShadowRadius;
        public static final int setShadowColorResource = R.id.sb_setShadowColorResource;
        public static final int setScaleY = R.id.sb_setScaleY;
        public static final int setPivotX = R.id.sb_setPivotX;
        public static final int setOnDismissListener = R.id.sb_setOnDismissListener;
        public static final int setLabelVisibility = R.id.sb_setLabelVisibility;
        public static final int setLabelTextColor = R.id.sb_setLabelTextColor;
        public static final int setInitialActivityCount = R.id.sb_setInitialActivityCount;
        public static final int setDropDownBackgroundResource = R.id.sb_setDropDownBackgroundResource;
        public static final int getValue = R.id.sb_getValue;
        public static final int getTranslateY = R.id.sb_getTranslateY;
        public static final int getLocalMatrix = R.id.sb_getLocalMatrix;
        public static final int expand = R.id.sb_expand;
        public static final int PoolingByteArrayOutputStream = R.id.sb_PoolingByteArrayOutputStream;
        public static final int NoCache = R.id.sb_NoCache;
        public static final int NetworkUtility$RetryInfo = R.id.sb_NetworkUtility_RetryInfo;
        public static final int onReadCompleted = R.id.sb_onReadCompleted;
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
        public static final int AdaptedHttpStack = R.id.sb_AdaptedHttpStack;
        public static final int putBitmap = R.id.sb_putBitmap;
        public static final int JsonObjectRequest = R.id.sb_JsonObjectRequest;
        public static final int setTrackDrawable = R.id.sb_setTrackDrawable;
        public static final int onResponseRead = R.id.sb_onResponseRead;
        public static final int setTypeface = R.id.sb_setTypeface;
        public static final int CronetHttpStack$Builder$1 = R.id.sb_CronetHttpStack_Builder_1;
        public static final int zzH = R.id.sb_zzH;
        public static final int CronetHttpStack$RequestListener = R.id.sb_CronetHttpStack_RequestListener;
        public static final int GridLayoutManager = R.id.sb_GridLayoutManager;
        public static final int HttpClientStack$HttpPatch = R.id.sb_HttpClientStack_HttpPatch;
        public static final int PlaybackStateCompat$CustomAction = R.id.sb_PlaybackStateCompat_CustomAction;
        public static final int RatingCompat = R.id.sb_RatingCompat;
        public static final int ReflectiveGenericLifecycleObserver = R.id.sb_ReflectiveGenericLifecycleObserver;
        public static final int Response$Listener = R.id.sb_Response_Listener;
        public static final int downTo = R.id.sb_downTo;
        public static final int finalize = R.id.sb_finalize;
        public static final int getAdditionalCards = R.id.sb_getAdditionalCards;
        public static final int getAlpha = R.id.sb_getAlpha;
        public static final int getAuthToken = R.id.sb_getAuthToken;
        public static final int getCardTemplateCode = R.id.sb_getCardTemplateCode;
        public static final int getCardTemplateLabel = R.id.sb_getCardTemplateLabel;
        public static final int getChargeBalance = R.id.sb_getChargeBalance;
        public static final int getContentBytes = R.id.sb_getContentBytes;
        public static final int getCustomerNumber = R.id.sb_getCustomerNumber;
        public static final int getExternalAccounts = R.id.sb_getExternalAccounts;
        public static final int getFavoriteStore = R.id.sb_getFavoriteStore;
        public static final int getFields = R.id.sb_getFields;
        public static final int getPerks = R.id.sb_getPerks;
        public static final int getPointBalances = R.id.sb_getPointBalances;
        public static final int getPrimaryCard = R.id.sb_getPrimaryCard;
        public static final int getRewardBalances = R.id.sb_getRewardBalances;
        public static final int getStoredValueBalance = R.id.sb_getStoredValueBalance;
        public static final int getUsernameGuestPBM = R.id.sb_getUsernameGuestPBM;
        public static final int inputStreamFromConnection = R.id.sb_inputStreamFromConnection;
        public static final int onLayout = R.id.sb_onLayout;
        public static final int setAdapter = R.id.sb_setAdapter;
        public static final int setCameraPreview = R.id.sb_setCameraPreview;
        public static final int setColorPressedResId = R.id.sb_setColorPressedResId;
        public static final int setCronetEngine = R.id.sb_setCronetEngine;
        public static final int setCustomerNumber = R.id.sb_setCustomerNumber;
        public static final int setDefaultActionButtonContentDescription = R.id.sb_setDefaultActionButtonContentDescription;
        public static final int setDropDownHorizontalOffset = R.id.sb_setDropDownHorizontalOffset;
        public static final int setDropDownVerticalOffset = R.id.sb_setDropDownVerticalOffset;
        public static final int setElevation = R.id.sb_setElevation;
        public static final int setExternalAccounts = R.id.sb_setExternalAccounts;
        public static final int setFavoriteStore = R.id.sb_setFavoriteStore;
        public static final int setHideAnimation = R.id.sb_setHideAnimation;
        public static final int setLaserVisibility = R.id.sb_setLaserVisibility;
        public static final int setMaskColor = R.id.sb_setMaskColor;
        public static final int setOnHierarchyChangeListener = R.id.sb_setOnHierarchyChangeListener;
        public static final int setPathData = R.id.sb_setPathData;
        public static final int setPerks = R.id.sb_setPerks;
        public static final int setPopupBackgroundDrawable = R.id.sb_setPopupBackgroundDrawable;
        public static final int setPopupBackgroundResource = R.id.sb_setPopupBackgroundResource;
        public static final int setScrollingTouchSlop = R.id.sb_setScrollingTouchSlop;
        public static final int setStoredValueBalance = R.id.sb_setStoredValueBalance;
        public static final int setSupportButtonTintList = R.id.sb_setSupportButtonTintList;
        public static final int setSupportImageTintList = R.id.sb_setSupportImageTintList;
        public static final int zzae = R.id.sb_zzae;
        public static final int zzbc = R.id.sb_zzbc;
        public static final int zzbe = R.id.sb_zzbe;
        public static final int zzbo = R.id.sb_zzbo;
        public static final int zzft = R.id.sb_zzft;
        public static final int zzz = R.id.sb_zzz;
        public static final int zzY = R.id.sb_zzY;
        public static final int zzW = R.id.sb_zzW;
        public static final int zzbv = R.id.sb_zzbv;
        public static final int zzT = R.id.sb_zzT;
        public static final int zzbs = R.id.sb_zzbs;
        public static final int zzX = R.id.sb_zzX;
        public static final int zzbt = R.id.sb_zzbt;
        public static final int zzU = R.id.sb_zzU;
        public static final int zzbu = R.id.sb_zzbu;
        public static final int zzx = R.id.sb_zzx;
        public static final int zzy = R.id.sb_zzy;
        public static final int zzbw = R.id.sb_zzbw;
        public static final int RequestQueue$RequestFilter = R.id.sb_RequestQueue_RequestFilter;
        public static final int error = R.id.sb_error;
        public static final int onRequestEvent = R.id.sb_onRequestEvent;
        public static final int RequestQueue$RequestFinishedListener = R.id.sb_RequestQueue_RequestFinishedListener;
        public static final int RequestQueue$1 = R.id.sb_RequestQueue_1;
        public static final int RequestQueue$RequestEventListener = R.id.sb_RequestQueue_RequestEventListener;
        public static final int apply = R.id.sb_apply;
        public static final int RequestQueue$RequestEvent = R.id.sb_RequestQueue_RequestEvent;
        public static final int getSequenceNumber = R.id.sb_getSequenceNumber;
        public static final int RequestTask = R.id.sb_RequestTask;
        public static final int removeRequestEventListener = R.id.sb_removeRequestEventListener;
        public static final int removeRequestFinishedListener = R.id.sb_removeRequestFinishedListener;
        public static final int onRequestFinished = R.id.sb_onRequestFinished;
        public static final int e = R.id.sb_e;
        public static final int Cache$Entry = R.id.sb_Cache_Entry;
        public static final int getMessage = R.id.sb_getMessage;
        public static final int getResolutionIntent = R.id.sb_getResolutionIntent;
        public static final int BuildConfig = R.id.sb_BuildConfig;
        public static final int AsyncRequestQueue$NetworkTask$1 = R.id.sb_AsyncRequestQueue_NetworkTask_1;
        public static final int AsyncRequestQueue$CacheTask = R.id.sb_AsyncRequestQueue_CacheTask;
        public static final int AsyncRequestQueue$CachePutTask$1 = R.id.sb_AsyncRequestQueue_CachePutTask_1;
        public static final int doParse = R.id.sb_doParse;
        public static final int AsyncRequestQueue$NetworkParseTask = R.id.sb_AsyncRequestQueue_NetworkParseTask;
        public static final int WorkDatabase_Impl = R.id.sb_WorkDatabase_Impl;
        public static final int getNewThreadPoolExecutor = R.id.sb_getNewThreadPoolExecutor;
        public static final int createNonBlockingScheduledExecutor = R.id.sb_createNonBlockingScheduledExecutor;
        public static final int getThreadFactory = R.id.sb_getThreadFactory;
        public static final int AsyncRequestQueue$ExecutorFactory = R.id.sb_AsyncRequestQueue_ExecutorFactory;
        public static final int AsyncRequestQueue$Builder$1$1 = R.id.sb_AsyncRequestQueue_Builder_1_1;
    }

    public static final class ItemReceiver {
        public static final int MediaMetadataCompat = R.layout.sb_mediametadatacompat;
        public static final int setTransitioning = R.layout.sb_settransitioning;
        public static final int PlaybackStateCompat = R.layout.sb_playbackstatecompat;
        public static final int setActivityChooserModel = R.layout.sb_setactivitychoosermodel;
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
        public static final int Keep = R.layout.sb_keep;
        public static final int setDropDownHorizontalOffset = R.layout.sb_setdropdownhorizontaloffset;
        public static final int setBaselineAlignedChildIndex = R.layout.sb_setbaselinealignedchildindex;
        public static final int setDropDownBackgroundResource = R.layout.sb_setdropdownbackgroundresource;
        public static final int setExpandActivityOverflowButtonDrawable = R.layout.sb_setexpandactivityoverflowbuttondrawable;
        public static final int setForceShowIcon = R.layout.sb_setforceshowicon;
        public static final int setPopupBackgroundResource = R.layout.sb_setpopupbackgroundresource;
        public static final int setSubtitle = R.layout.sb_setsubtitle;
        public static final int setTabContainer = R.layout.sb_settabcontainer;
        public static final int setSupportAllCaps = R.layout.sb_setsupportallcaps;
        public static final int setTextSize = R.layout.sb_settextsize;
        public static final int setButtonDrawable = R.layout.sb_setbuttondrawable;
        public static final int setAutoSizeTextTypeWithDefaults = R.layout.sb_setautosizetexttypewithdefaults;
        public static final int PlaybackStateCompat$CustomAction = R.layout.sb_playbackstatecompat_customaction;
        public static final int ComponentActivity$3 = R.layout.sb_componentactivity_3;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes = R.layout.sb_setautosizetexttypeuniformwithpresetsizes;
        public static final int setAutoSizeTextTypeUniformWithConfiguration = R.layout.sb_setautosizetexttypeuniformwithconfiguration;
    }

    public static final class SearchResultReceiver {
        public static final int setExpandedActionViewsExclusive = R.drawable.sb_setexpandedactionviewsexclusive;
        public static final int setMenuCallbacks = R.drawable.sb_setmenucallbacks;
        public static final int setDefaultActionButtonContentDescription = R.drawable.sb_setdefaultactionbuttoncontentdescription;
        public static final int setImageDrawable = R.drawable.sb_setimagedrawable;
        public static final int setCheckMarkDrawable = R.drawable.sb_setcheckmarkdrawable;
        public static final int MediaSessionCompat$Token = R.drawable.sb_mediasessioncompat_token;
        public static final int setExpandActivityOverflowButtonContentDescription = R.drawable.sb_setexpandactivityoverflowbuttoncontentdescription;
        public static final int MediaSessionCompat$QueueItem = R.drawable.sb_mediasessioncompat_queueitem;
        public static final int setContentView = R.drawable.sb_setcontentview;
        public static final int setPrimaryBackground = R.drawable.sb_setprimarybackground;
        public static final int setTextClassifier = R.drawable.sb_settextclassifier;
        public static final int setTitle = R.drawable.sb_settitle;
        public static final int PlaybackStateCompat$CustomAction = R.drawable.sb_playbackstatecompat_customaction;
        public static final int setSubtitle = R.drawable.sb_setsubtitle;
        public static final int setSupportAllCaps = R.drawable.sb_setsupportallcaps;
        public static final int setVisibility = R.drawable.sb_setvisibility;
        public static final int write = R.drawable.sb_write;
        public static final int ImmLeaksCleaner = R.drawable.sb_immleakscleaner;
        public static final int ActivityResultRegistry$1 = R.drawable.sb_activityresultregistry_1;
    }

    public static final class write {
        public static final int ParcelableVolumeInfo = R.color.sb_ParcelableVolumeInfo;
        public static final int RemoteActionCompatParcelizer = R.color.sb_RemoteActionCompatParcelizer;
        public static final int MediaBrowserCompat$SearchResultReceiver = R.color.sb_MediaBrowserCompat_SearchResultReceiver;
        public static final int MediaMetadataCompat = R.color.sb_MediaMetadataCompat;
        public static final int IconCompatParcelizer = R.color.sb_IconCompatParcelizer;
        public static final int read = R.color.sb_read;
    }

    public static final class QueueItem {
        public static final int setThumbTextPadding = com.jalvivio.client.android.app.R.string.sb_setThumbTextPadding;
        public static final int setSupportCompoundDrawablesTintList = com.jalvivio.client.android.app.R.string.sb_setSupportCompoundDrawablesTintList;
        public static final int setShortcut = com.jalvivio.client.android.app.R.string.sb_setShortcut;
        public static final int setNestedScrollingEnabled = com.jalvivio.client.android.app.R.string.sb_setNestedScrollingEnabled;
        public static final int setLineHeight = com.jalvivio.client.android.app.R.string.sb_setLineHeight;
        public static final int setDrawerElevation = com.jalvivio.client.android.app.R.string.sb_setDrawerElevation;
        public static final int onActivityStarted = com.jalvivio.client.android.app.R.string.sb_onActivityStarted;
        public static final int getUrl = com.jalvivio.client.android.app.R.string.sb_getUrl;
        public static final int setTitleMarginBottom = com.jalvivio.client.android.app.R.string.sb_setTitleMarginBottom;
        public static final int setContentInsetsRelative = com.jalvivio.client.android.app.R.string.sb_setContentInsetsRelative;
        public static final int setSize = com.jalvivio.client.android.app.R.string.sb_setSize;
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
        public static final int onActivityPaused = com.jalvivio.client.android.app.R.string.sb_onActivityPaused;
        public static final int downFrom = com.jalvivio.client.android.app.R.string.sb_downFrom;
        public static final int applyState = com.jalvivio.client.android.app.R.string.sb_applyState;
        public static final int setContentInsetsAbsolute = com.jalvivio.client.android.app.R.string.sb_setContentInsetsAbsolute;
        public static final int AudioAttributesImplApi21 = com.jalvivio.client.android.app.R.string.sb_AudioAttributesImplApi21;
        public static final int AudioAttributesImplBase = com.jalvivio.client.android.app.R.string.sb_AudioAttributesImplBase;
        public static final int GridLayoutManager = com.jalvivio.client.android.app.R.string.sb_GridLayoutManager;
        public static final int IconCompat = com.jalvivio.client.android.app.R.string.sb_IconCompat;
        public static final int AudioAttributesImplBaseParcelizer = com.jalvivio.client.android.app.R.string.sb_AudioAttributesImplBaseParcelizer;
        public static final int Header = com.jalvivio.client.android.app.R.string.sb_Header;
        public static final int LinearLayoutManager = com.jalvivio.client.android.app.R.string.sb_LinearLayoutManager;
        public static final int NetworkError = com.jalvivio.client.android.app.R.string.sb_NetworkError;
        public static final int NetworkResponse = com.jalvivio.client.android.app.R.string.sb_NetworkResponse;
        public static final int ParseError = com.jalvivio.client.android.app.R.string.sb_ParseError;
        public static final int access$200 = com.jalvivio.client.android.app.R.string.sb_access_200;
        public static final int addMarker = com.jalvivio.client.android.app.R.string.sb_addMarker;
        public static final int addTrafficStatsTag = com.jalvivio.client.android.app.R.string.sb_addTrafficStatsTag;
        public static final int compareTo = com.jalvivio.client.android.app.R.string.sb_compareTo;
        public static final int deliverError = com.jalvivio.client.android.app.R.string.sb_deliverError;
        public static final int deliverResponse = com.jalvivio.client.android.app.R.string.sb_deliverResponse;
        public static final int findDefaultTrafficStatsTag = com.jalvivio.client.android.app.R.string.sb_findDefaultTrafficStatsTag;
        public static final int getBlockingQueue = com.jalvivio.client.android.app.R.string.sb_getBlockingQueue;
        public static final int getBody = com.jalvivio.client.android.app.R.string.sb_getBody;
        public static final int getBodyContentType = com.jalvivio.client.android.app.R.string.sb_getBodyContentType;
        public static final int getMethod = com.jalvivio.client.android.app.R.string.sb_getMethod;
        public static final int getNonBlockingScheduledExecutor = com.jalvivio.client.android.app.R.string.sb_getNonBlockingScheduledExecutor;
        public static final int getStrokeColor = com.jalvivio.client.android.app.R.string.sb_getStrokeColor;
        public static final int parseAndDeliverNetworkError = com.jalvivio.client.android.app.R.string.sb_parseAndDeliverNetworkError;
        public static final int put = com.jalvivio.client.android.app.R.string.sb_put;
        public static final int setAppSearchData = com.jalvivio.client.android.app.R.string.sb_setAppSearchData;
        public static final int setChildDrawingOrderCallback = com.jalvivio.client.android.app.R.string.sb_setChildDrawingOrderCallback;
        public static final int setSwitchTypeface = com.jalvivio.client.android.app.R.string.sb_setSwitchTypeface;
        public static final int toAllHeaderList = com.jalvivio.client.android.app.R.string.sb_toAllHeaderList;
        public static final int toHeaderMap = com.jalvivio.client.android.app.R.string.sb_toHeaderMap;
        public static final int setTitleMargin = com.jalvivio.client.android.app.R.string.sb_setTitleMargin;
    }

    public static final class CustomActionResultReceiver {
        public static final int ParcelableVolumeInfo = R.bool.sb_ParcelableVolumeInfo;
        public static final int setHideOnContentScrollEnabled = R.bool.sb_setHideOnContentScrollEnabled;
        public static final int setHasNonEmbeddedTabs = R.bool.sb_setHasNonEmbeddedTabs;
        public static final int setItemInvoker = R.bool.sb_setItemInvoker;
        public static final int setWindowTitle = R.bool.sb_setWindowTitle;
        public static final int setWindowCallback = R.bool.sb_setWindowCallback;
        public static final int setMenuCallbacks = R.bool.sb_setMenuCallbacks;
        public static final int ImmLeaksCleaner = R.bool.sb_ImmLeaksCleaner;
        public static final int setStackedBackground = R.bool.sb_setStackedBackground;
    }

    public static final class MediaItem {
        public static final int setChecked = R.integer.sb_setChecked;
        public static final int MediaSessionCompat$ResultReceiverWrapper = R.integer.sb_MediaSessionCompat_ResultReceiverWrapper;
        public static final int setGroupDividerEnabled = R.integer.sb_setGroupDividerEnabled;
    }

    public static final class MediaMetadataCompat {
        public static final int RemoteActionCompatParcelizer = R.dimen.sb_RemoteActionCompatParcelizer;
    }

    public static final class ResultReceiverWrapper {
        public static final int RemoteActionCompatParcelizer = R.style.sb_RemoteActionCompatParcelizer;
        public static final int read = R.style.sb_read;
        public static final int write = R.style.sb_write;
    }

    public static final class IconCompatParcelizer {
        public static final int read = R.array.sb_read;
        public static final int RemoteActionCompatParcelizer = R.array.sb_RemoteActionCompatParcelizer;
        public static final int PlaybackStateCompat = R.array.sb_PlaybackStateCompat;
    }
}

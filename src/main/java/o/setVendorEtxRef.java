package o;

import com.jalvivio.client.android.app.R;

/**
 * Resource ids of the other version's screens, under the names the code gives them (resources with
 * the prefix sv_). Nested classes by resource type: MediaMetadataCompat ids, ItemReceiver layouts,
 * SearchResultReceiver drawables, CustomActionResultReceiver colours, QueueItem strings,
 * IconCompatParcelizer arrays, MediaDescriptionCompat dimensions, read animations, RatingCompat styles,
 * MediaItem integers, write booleans.
 */
public final class setVendorEtxRef {

    private setVendorEtxRef() {
    }

    public static final class MediaMetadataCompat {
        // Qualified: the id named R below hides the class R in this body.
        public static final int AsyncNetwork = com.jalvivio.client.android.app.R.id.sv_AsyncNetwork;
        public static final int DiskBasedCache = com.jalvivio.client.android.app.R.id.sv_DiskBasedCache;
        public static final int InstallReferrerStateListener = com.jalvivio.client.android.app.R.id.sv_InstallReferrerStateListener;
        public static final int VolleyLog$MarkerLog$Marker = com.jalvivio.client.android.app.R.id.sv_VolleyLog_MarkerLog_Marker;
        public static final int WaitingRequestManager = com.jalvivio.client.android.app.R.id.sv_WaitingRequestManager;
        public static final int apply = com.jalvivio.client.android.app.R.id.sv_apply;
        public static final int applyState = com.jalvivio.client.android.app.R.id.sv_applyState;
        public static final int get = com.jalvivio.client.android.app.R.id.sv_get;
        public static final int getHeaders = com.jalvivio.client.android.app.R.id.sv_getHeaders;
        public static final int getLoggingValue = com.jalvivio.client.android.app.R.id.sv_getLoggingValue;
        public static final int getSequence = com.jalvivio.client.android.app.R.id.sv_getSequence;
        public static final int getValue = com.jalvivio.client.android.app.R.id.sv_getValue;
        public static final int initialize = com.jalvivio.client.android.app.R.id.sv_initialize;
        public static final int newArray = com.jalvivio.client.android.app.R.id.sv_newArray;
        public static final int onGetComplete = com.jalvivio.client.android.app.R.id.sv_onGetComplete;
        public static final int onGetImageSuccess = com.jalvivio.client.android.app.R.id.sv_onGetImageSuccess;
        public static final int put = com.jalvivio.client.android.app.R.id.sv_put;
        public static final int retry = com.jalvivio.client.android.app.R.id.sv_retry;
        public static final int setAppSearchData = com.jalvivio.client.android.app.R.id.sv_setAppSearchData;
        public static final int setBlockingExecutor = com.jalvivio.client.android.app.R.id.sv_setBlockingExecutor;
        public static final int setForceShowIcon = com.jalvivio.client.android.app.R.id.sv_setForceShowIcon;
        public static final int setMaxWidth = com.jalvivio.client.android.app.R.id.sv_setMaxWidth;
        public static final int setNonBlockingExecutor = com.jalvivio.client.android.app.R.id.sv_setNonBlockingExecutor;
        public static final int setSelector = com.jalvivio.client.android.app.R.id.sv_setSelector;
        public static final int setShouldRetryServerErrors = com.jalvivio.client.android.app.R.id.sv_setShouldRetryServerErrors;
        public static final int setSwitchMinWidth = com.jalvivio.client.android.app.R.id.sv_setSwitchMinWidth;
        public static final int setThumbTintMode = com.jalvivio.client.android.app.R.id.sv_setThumbTintMode;
        public static final int zzaa = com.jalvivio.client.android.app.R.id.sv_zzaa;
        public static final int zzaf = com.jalvivio.client.android.app.R.id.sv_zzaf;
        public static final int zzaj = com.jalvivio.client.android.app.R.id.sv_zzaj;
        public static final int zzbm = com.jalvivio.client.android.app.R.id.sv_zzbm;
        public static final int zzci = com.jalvivio.client.android.app.R.id.sv_zzci;
        public static final int zzcm = com.jalvivio.client.android.app.R.id.sv_zzcm;
        public static final int zzdc = com.jalvivio.client.android.app.R.id.sv_zzdc;
        public static final int zzdp = com.jalvivio.client.android.app.R.id.sv_zzdp;
        public static final int zzec = com.jalvivio.client.android.app.R.id.sv_zzec;
        public static final int zzh = com.jalvivio.client.android.app.R.id.sv_zzh;
        public static final int UserAddress = com.jalvivio.client.android.app.R.id.sv_UserAddress;
        public static final int create = com.jalvivio.client.android.app.R.id.sv_create;
        public static final int getRawType = com.jalvivio.client.android.app.R.id.sv_getRawType;
        public static final int getGenericComponentType = com.jalvivio.client.android.app.R.id.sv_getGenericComponentType;
        public static final int getActualTypeArguments = com.jalvivio.client.android.app.R.id.sv_getActualTypeArguments;
        public static final int setDividerDrawable = com.jalvivio.client.android.app.R.id.sv_setDividerDrawable;
        public static final int zzel = com.jalvivio.client.android.app.R.id.sv_zzel;
        public static final int zzer = com.jalvivio.client.android.app.R.id.sv_zzer;
        public static final int FabTransformationScrimBehavior = com.jalvivio.client.android.app.R.id.sv_FabTransformationScrimBehavior;
        public static final int NetworkImageView$1$1 = com.jalvivio.client.android.app.R.id.sv_NetworkImageView_1_1;
        public static final int ResponseDelivery = com.jalvivio.client.android.app.R.id.sv_ResponseDelivery;
        public static final int setPool = com.jalvivio.client.android.app.R.id.sv_setPool;
        public static final int setSmoothScrollingEnabled = com.jalvivio.client.android.app.R.id.sv_setSmoothScrollingEnabled;
        public static final int zzef = com.jalvivio.client.android.app.R.id.sv_zzef;
        public static final int zzeo = com.jalvivio.client.android.app.R.id.sv_zzeo;
        public static final int zza = com.jalvivio.client.android.app.R.id.sv_zza;
        public static final int setEdgeEffectFactory = com.jalvivio.client.android.app.R.id.sv_setEdgeEffectFactory;
        public static final int CoordinatorLayout = com.jalvivio.client.android.app.R.id.sv_CoordinatorLayout;
        public static final int getImageListener = com.jalvivio.client.android.app.R.id.sv_getImageListener;
        public static final int RemoteActionCompat = com.jalvivio.client.android.app.R.id.sv_RemoteActionCompat;
        public static final int IconCompat = com.jalvivio.client.android.app.R.id.sv_IconCompat;
        public static final int bytesRemaining = com.jalvivio.client.android.app.R.id.sv_bytesRemaining;
        public static final int ExecutorDelivery = com.jalvivio.client.android.app.R.id.sv_ExecutorDelivery;
        public static final int setTextFuture = com.jalvivio.client.android.app.R.id.sv_setTextFuture;
        public static final int zzM = com.jalvivio.client.android.app.R.id.sv_zzM;
        public static final int zzG = com.jalvivio.client.android.app.R.id.sv_zzG;
        public static final int zzE = com.jalvivio.client.android.app.R.id.sv_zzE;
        public static final int zzN = com.jalvivio.client.android.app.R.id.sv_zzN;
        public static final int zzJ = com.jalvivio.client.android.app.R.id.sv_zzJ;
        public static final int NetworkUtility = com.jalvivio.client.android.app.R.id.sv_NetworkUtility;
        public static final int NetworkImageView$1 = com.jalvivio.client.android.app.R.id.sv_NetworkImageView_1;
        public static final int zzB = com.jalvivio.client.android.app.R.id.sv_zzB;
        public static final int zzF = com.jalvivio.client.android.app.R.id.sv_zzF;
        public static final int zzH = com.jalvivio.client.android.app.R.id.sv_zzH;
        public static final int zzI = com.jalvivio.client.android.app.R.id.sv_zzI;
        public static final int findFragmentById = com.jalvivio.client.android.app.R.id.sv_findFragmentById;
        public static final int toKey = com.jalvivio.client.android.app.R.id.sv_toKey;
        public static final int RequestQueue$RequestEventListener = com.jalvivio.client.android.app.R.id.sv_RequestQueue_RequestEventListener;
        public static final int getPriority = com.jalvivio.client.android.app.R.id.sv_getPriority;
        public static final int zzet = com.jalvivio.client.android.app.R.id.sv_zzet;
        public static final int zzek = com.jalvivio.client.android.app.R.id.sv_zzek;
        public static final int zzep = com.jalvivio.client.android.app.R.id.sv_zzep;
        public static final int setInputType = com.jalvivio.client.android.app.R.id.sv_setInputType;
        public static final int BasicAsyncNetwork$ResponseParsingTask = com.jalvivio.client.android.app.R.id.sv_BasicAsyncNetwork_ResponseParsingTask;
        public static final int setHelperText = com.jalvivio.client.android.app.R.id.sv_setHelperText;
        public static final int setErrorTextAppearance = com.jalvivio.client.android.app.R.id.sv_setErrorTextAppearance;
        public static final int cancelAll = com.jalvivio.client.android.app.R.id.sv_cancelAll;
        public static final int zzdj = com.jalvivio.client.android.app.R.id.sv_zzdj;
        public static final int zzdq = com.jalvivio.client.android.app.R.id.sv_zzdq;
        public static final int zzbz = com.jalvivio.client.android.app.R.id.sv_zzbz;
        public static final int getSequenceNumber = com.jalvivio.client.android.app.R.id.sv_getSequenceNumber;
        public static final int zzbr = com.jalvivio.client.android.app.R.id.sv_zzbr;
        public static final int zzbq = com.jalvivio.client.android.app.R.id.sv_zzbq;
        public static final int zzbk = com.jalvivio.client.android.app.R.id.sv_zzbk;
        public static final int setOnScrollListener = com.jalvivio.client.android.app.R.id.sv_setOnScrollListener;
        public static final int getCurrentRetryCount = com.jalvivio.client.android.app.R.id.sv_getCurrentRetryCount;
        public static final int WorkerParameters = com.jalvivio.client.android.app.R.id.sv_WorkerParameters;
        public static final int beginRequest = com.jalvivio.client.android.app.R.id.sv_beginRequest;
        public static final int setPageTransformer = com.jalvivio.client.android.app.R.id.sv_setPageTransformer;
        public static final int Worker = com.jalvivio.client.android.app.R.id.sv_Worker;
        public static final int setMessengerPageId = com.jalvivio.client.android.app.R.id.sv_setMessengerPageId;
        public static final int setAuthType = com.jalvivio.client.android.app.R.id.sv_setAuthType;
        public static final int newFuture = com.jalvivio.client.android.app.R.id.sv_newFuture;
        public static final int Threads = com.jalvivio.client.android.app.R.id.sv_Threads;
        public static final int setRequest = com.jalvivio.client.android.app.R.id.sv_setRequest;
        public static final int setSlingshotDistance = com.jalvivio.client.android.app.R.id.sv_setSlingshotDistance;
        public static final int isDone = com.jalvivio.client.android.app.R.id.sv_isDone;
        public static final int setPivotX = com.jalvivio.client.android.app.R.id.sv_setPivotX;
        public static final int setExpandActivityOverflowButtonDrawable = com.jalvivio.client.android.app.R.id.sv_setExpandActivityOverflowButtonDrawable;
        public static final int setDrawerLockMode = com.jalvivio.client.android.app.R.id.sv_setDrawerLockMode;
        public static final int setDefaultAudience = com.jalvivio.client.android.app.R.id.sv_setDefaultAudience;
        public static final int getJSONObject = com.jalvivio.client.android.app.R.id.sv_getJSONObject;
        public static final int FacebookActivity = com.jalvivio.client.android.app.R.id.sv_FacebookActivity;
        public static final int upperCaseFirstLetter = com.jalvivio.client.android.app.R.id.sv_upperCaseFirstLetter;
        public static final int hasResponseBody = com.jalvivio.client.android.app.R.id.sv_hasResponseBody;
        public static final int separateCamelCase = com.jalvivio.client.android.app.R.id.sv_separateCamelCase;
        /** The back icon of the setMissingFields screens' title bar. */
        public static final int ExecutorDelivery$ResponseDeliveryRunnable = com.jalvivio.client.android.app.R.id.smf_back;
        public static final int R = com.jalvivio.client.android.app.R.id.sv_R;
        public static final int SearchView = com.jalvivio.client.android.app.R.id.sv_SearchView;
        public static final int getIsImplicit = com.jalvivio.client.android.app.R.id.sv_getIsImplicit;
        public static final int getNonBlockingExecutor = com.jalvivio.client.android.app.R.id.sv_getNonBlockingExecutor;
        public static final int getRetryPolicy = com.jalvivio.client.android.app.R.id.sv_getRetryPolicy;
        public static final int honorsDebugCertificates = com.jalvivio.client.android.app.R.id.sv_honorsDebugCertificates;
        public static final int isGooglePlayServicesUid = com.jalvivio.client.android.app.R.id.sv_isGooglePlayServicesUid;
        public static final int isPlayStorePossiblyUpdating = com.jalvivio.client.android.app.R.id.sv_isPlayStorePossiblyUpdating;
        public static final int onPrepareRequest = com.jalvivio.client.android.app.R.id.sv_onPrepareRequest;
        public static final int setColorPressed = com.jalvivio.client.android.app.R.id.sv_setColorPressed;
        public static final int setColorPressedResId = com.jalvivio.client.android.app.R.id.sv_setColorPressedResId;
        public static final int setColorRipple = com.jalvivio.client.android.app.R.id.sv_setColorRipple;
        public static final int setElevationCompat = com.jalvivio.client.android.app.R.id.sv_setElevationCompat;
        public static final int setHideAnimation = com.jalvivio.client.android.app.R.id.sv_setHideAnimation;
        public static final int setHorizontalGravity = com.jalvivio.client.android.app.R.id.sv_setHorizontalGravity;
        public static final int setLayoutTransition = com.jalvivio.client.android.app.R.id.sv_setLayoutTransition;
        public static final int setOrientation = com.jalvivio.client.android.app.R.id.sv_setOrientation;
        public static final int setPasswordVisibilityToggleContentDescription = com.jalvivio.client.android.app.R.id.sv_setPasswordVisibilityToggleContentDescription;
        public static final int setPasswordVisibilityToggleDrawable = com.jalvivio.client.android.app.R.id.sv_setPasswordVisibilityToggleDrawable;
        public static final int setPasswordVisibilityToggleEnabled = com.jalvivio.client.android.app.R.id.sv_setPasswordVisibilityToggleEnabled;
        public static final int setPasswordVisibilityToggleTintList = com.jalvivio.client.android.app.R.id.sv_setPasswordVisibilityToggleTintList;
        public static final int setPasswordVisibilityToggleTintMode = com.jalvivio.client.android.app.R.id.sv_setPasswordVisibilityToggleTintMode;
        public static final int setThumbTextPadding = com.jalvivio.client.android.app.R.id.sv_setThumbTextPadding;
        public static final int writeHeaderList = com.jalvivio.client.android.app.R.id.sv_writeHeaderList;
        public static final int writeInt = com.jalvivio.client.android.app.R.id.sv_writeInt;
        public static final int zzad = com.jalvivio.client.android.app.R.id.sv_zzad;
        public static final int zzbf = com.jalvivio.client.android.app.R.id.sv_zzbf;
        public static final int zzbi = com.jalvivio.client.android.app.R.id.sv_zzbi;
        public static final int hasAttemptRemaining = com.jalvivio.client.android.app.R.id.sv_hasAttemptRemaining;
        public static final int All = com.jalvivio.client.android.app.R.id.sv_All;
        public static final int ImageLoader$4 = com.jalvivio.client.android.app.R.id.sv_ImageLoader_4;
        public static final int equal = com.jalvivio.client.android.app.R.id.sv_equal;
        public static final int getAccessTokenString = com.jalvivio.client.android.app.R.id.sv_getAccessTokenString;
        public static final int onRequestEvent = com.jalvivio.client.android.app.R.id.sv_onRequestEvent;
        public static final int rebalance = com.jalvivio.client.android.app.R.id.sv_rebalance;
        public static final int replaceInParent = com.jalvivio.client.android.app.R.id.sv_replaceInParent;
        public static final int setBackgroundColor = com.jalvivio.client.android.app.R.id.sv_setBackgroundColor;
        public static final int setContentInsetStartWithNavigation = com.jalvivio.client.android.app.R.id.sv_setContentInsetStartWithNavigation;
        public static final int setContentInsetsAbsolute = com.jalvivio.client.android.app.R.id.sv_setContentInsetsAbsolute;
        public static final int setThumbTintList = com.jalvivio.client.android.app.R.id.sv_setThumbTintList;
        public static final int showErrorDialogFragment = com.jalvivio.client.android.app.R.id.sv_showErrorDialogFragment;
        public static final int writeReplace = com.jalvivio.client.android.app.R.id.sv_writeReplace;
        public static final int zzu = com.jalvivio.client.android.app.R.id.sv_zzu;
        public static final int AdaptedHttpStack = com.jalvivio.client.android.app.R.id.sv_AdaptedHttpStack;
        public static final int Common = com.jalvivio.client.android.app.R.id.sv_Common;
        public static final int CronetHttpStack = com.jalvivio.client.android.app.R.id.sv_CronetHttpStack;
        public static final int CronetHttpStack$1 = com.jalvivio.client.android.app.R.id.sv_CronetHttpStack_1;
        public static final int CronetHttpStack$2 = com.jalvivio.client.android.app.R.id.sv_CronetHttpStack_2;
        public static final int EventStoreModule = com.jalvivio.client.android.app.R.id.sv_EventStoreModule;
        public static final int NetworkResponse = com.jalvivio.client.android.app.R.id.sv_NetworkResponse;
        public static final int Request = com.jalvivio.client.android.app.R.id.sv_Request;
        public static final int RetryPolicy = com.jalvivio.client.android.app.R.id.sv_RetryPolicy;
        public static final int addTrafficStatsTag = com.jalvivio.client.android.app.R.id.sv_addTrafficStatsTag;
        public static final int applyToRequest = com.jalvivio.client.android.app.R.id.sv_applyToRequest;
        public static final int executeRequest = com.jalvivio.client.android.app.R.id.sv_executeRequest;
        public static final int finish = com.jalvivio.client.android.app.R.id.sv_finish;
        public static final int getAction = com.jalvivio.client.android.app.R.id.sv_getAction;
        public static final int getChangingConfigurations = com.jalvivio.client.android.app.R.id.sv_getChangingConfigurations;
        public static final int getContentLength = com.jalvivio.client.android.app.R.id.sv_getContentLength;
        public static final int getHttpMethod = com.jalvivio.client.android.app.R.id.sv_getHttpMethod;
        public static final int getMethod = com.jalvivio.client.android.app.R.id.sv_getMethod;
        public static final int getPathData = com.jalvivio.client.android.app.R.id.sv_getPathData;
        public static final int getPathName = com.jalvivio.client.android.app.R.id.sv_getPathName;
        public static final int getPostBodyContentType = com.jalvivio.client.android.app.R.id.sv_getPostBodyContentType;
        public static final int getPostParams = com.jalvivio.client.android.app.R.id.sv_getPostParams;
        public static final int getPostParamsEncoding = com.jalvivio.client.android.app.R.id.sv_getPostParamsEncoding;
        public static final int isBinaryContentForLogging = com.jalvivio.client.android.app.R.id.sv_isBinaryContentForLogging;
        public static final int onActivityPostStarted = com.jalvivio.client.android.app.R.id.sv_onActivityPostStarted;
        public static final int onFailed = com.jalvivio.client.android.app.R.id.sv_onFailed;
        public static final int onOpen = com.jalvivio.client.android.app.R.id.sv_onOpen;
        public static final int onReadCompleted = com.jalvivio.client.android.app.R.id.sv_onReadCompleted;
        public static final int onServiceDisconnected = com.jalvivio.client.android.app.R.id.sv_onServiceDisconnected;
        public static final int setAlpha = com.jalvivio.client.android.app.R.id.sv_setAlpha;
        public static final int setBody = com.jalvivio.client.android.app.R.id.sv_setBody;
        public static final int setCollapsible = com.jalvivio.client.android.app.R.id.sv_setCollapsible;
        public static final int setColorDisabledResId = com.jalvivio.client.android.app.R.id.sv_setColorDisabledResId;
        public static final int setIndeterminate = com.jalvivio.client.android.app.R.id.sv_setIndeterminate;
        public static final int setLabelColors = com.jalvivio.client.android.app.R.id.sv_setLabelColors;
        public static final int setLineHeight = com.jalvivio.client.android.app.R.id.sv_setLineHeight;
        public static final int setLogAuthTokensInCurlCommands = com.jalvivio.client.android.app.R.id.sv_setLogAuthTokensInCurlCommands;
        public static final int setLogoDescription = com.jalvivio.client.android.app.R.id.sv_setLogoDescription;
        public static final int setNavigationContentDescription = com.jalvivio.client.android.app.R.id.sv_setNavigationContentDescription;
        public static final int setNavigationOnClickListener = com.jalvivio.client.android.app.R.id.sv_setNavigationOnClickListener;
        public static final int setPathData = com.jalvivio.client.android.app.R.id.sv_setPathData;
        public static final int setRequestHeaders = com.jalvivio.client.android.app.R.id.sv_setRequestHeaders;
        public static final int setShowAnimation = com.jalvivio.client.android.app.R.id.sv_setShowAnimation;
        public static final int setShowProgressBackground = com.jalvivio.client.android.app.R.id.sv_setShowProgressBackground;
        public static final int setShowShadow = com.jalvivio.client.android.app.R.id.sv_setShowShadow;
        public static final int setTitleMargin = com.jalvivio.client.android.app.R.id.sv_setTitleMargin;
        public static final int setTitleMarginEnd = com.jalvivio.client.android.app.R.id.sv_setTitleMarginEnd;
        public static final int setTrackDrawable = com.jalvivio.client.android.app.R.id.sv_setTrackDrawable;
        public static final int setTranslateY = com.jalvivio.client.android.app.R.id.sv_setTranslateY;
        public static final int writeToParcel = com.jalvivio.client.android.app.R.id.sv_writeToParcel;
        public static final int zzX = com.jalvivio.client.android.app.R.id.sv_zzX;
        public static final int zzY = com.jalvivio.client.android.app.R.id.sv_zzY;
        public static final int zzZ = com.jalvivio.client.android.app.R.id.sv_zzZ;
        public static final int zzac = com.jalvivio.client.android.app.R.id.sv_zzac;
        public static final int zzah = com.jalvivio.client.android.app.R.id.sv_zzah;
        public static final int zzbt = com.jalvivio.client.android.app.R.id.sv_zzbt;
        public static final int zzbx = com.jalvivio.client.android.app.R.id.sv_zzbx;
        public static final int zzby = com.jalvivio.client.android.app.R.id.sv_zzby;
        public static final int zzcv = com.jalvivio.client.android.app.R.id.sv_zzcv;
        public static final int zzde = com.jalvivio.client.android.app.R.id.sv_zzde;
        public static final int zzdi = com.jalvivio.client.android.app.R.id.sv_zzdi;
        public static final int zzdr = com.jalvivio.client.android.app.R.id.sv_zzdr;
        public static final int zzdz = com.jalvivio.client.android.app.R.id.sv_zzdz;
        public static final int zzeh = com.jalvivio.client.android.app.R.id.sv_zzeh;
        public static final int zzej = com.jalvivio.client.android.app.R.id.sv_zzej;
        public static final int zzez = com.jalvivio.client.android.app.R.id.sv_zzez;
        public static final int BasicAsyncNetwork$InvokeRetryPolicyTask = com.jalvivio.client.android.app.R.id.sv_BasicAsyncNetwork_InvokeRetryPolicyTask;
        public static final int BasicNetwork = com.jalvivio.client.android.app.R.id.sv_BasicNetwork;
        public static final int CronetHttpStack$CurlCommandLogger = com.jalvivio.client.android.app.R.id.sv_CronetHttpStack_CurlCommandLogger;
        public static final int Response = com.jalvivio.client.android.app.R.id.sv_Response;
        public static final int allowsDeviceAuth = com.jalvivio.client.android.app.R.id.sv_allowsDeviceAuth;
        public static final int compareTo = com.jalvivio.client.android.app.R.id.sv_compareTo;
        public static final int error = com.jalvivio.client.android.app.R.id.sv_error;
        public static final int getLogPrefix = com.jalvivio.client.android.app.R.id.sv_getLogPrefix;
        public static final int onDowngrade = com.jalvivio.client.android.app.R.id.sv_onDowngrade;
        public static final int removeRequestFinishedListener = com.jalvivio.client.android.app.R.id.sv_removeRequestFinishedListener;
        public static final int rewriteUrl = com.jalvivio.client.android.app.R.id.sv_rewriteUrl;
        public static final int sendRequestEvent = com.jalvivio.client.android.app.R.id.sv_sendRequestEvent;
        public static final int setBoxBackgroundColorResource = com.jalvivio.client.android.app.R.id.sv_setBoxBackgroundColorResource;
        public static final int setBoxCornerRadiiResources = com.jalvivio.client.android.app.R.id.sv_setBoxCornerRadiiResources;
        public static final int setContentInsetEndWithActions = com.jalvivio.client.android.app.R.id.sv_setContentInsetEndWithActions;
        public static final int setCounterEnabled = com.jalvivio.client.android.app.R.id.sv_setCounterEnabled;
        public static final int setErrorTextColor = com.jalvivio.client.android.app.R.id.sv_setErrorTextColor;
        public static final int setHelperTextColor = com.jalvivio.client.android.app.R.id.sv_setHelperTextColor;
        public static final int setHelperTextEnabled = com.jalvivio.client.android.app.R.id.sv_setHelperTextEnabled;
        public static final int setImageUrl = com.jalvivio.client.android.app.R.id.sv_setImageUrl;
        public static final int setSwitchPadding = com.jalvivio.client.android.app.R.id.sv_setSwitchPadding;
        public static final int setVerticalGravity = com.jalvivio.client.android.app.R.id.sv_setVerticalGravity;
        public static final int success = com.jalvivio.client.android.app.R.id.sv_success;
        public static final int toRequestCode = com.jalvivio.client.android.app.R.id.sv_toRequestCode;
        public static final int toUseCase = com.jalvivio.client.android.app.R.id.sv_toUseCase;
        public static final int zzag = com.jalvivio.client.android.app.R.id.sv_zzag;
        public static final int zzcz = com.jalvivio.client.android.app.R.id.sv_zzcz;
        public static final int zzdg = com.jalvivio.client.android.app.R.id.sv_zzdg;
        public static final int zzdh = com.jalvivio.client.android.app.R.id.sv_zzdh;
        public static final int zzdn = com.jalvivio.client.android.app.R.id.sv_zzdn;
        public static final int zzdo = com.jalvivio.client.android.app.R.id.sv_zzdo;
        public static final int zzdu = com.jalvivio.client.android.app.R.id.sv_zzdu;
        public static final int zzeg = com.jalvivio.client.android.app.R.id.sv_zzeg;
        public static final int zzs = com.jalvivio.client.android.app.R.id.sv_zzs;
        public static final int readLong = com.jalvivio.client.android.app.R.id.sv_readLong;
        public static final int floatValue = com.jalvivio.client.android.app.R.id.sv_floatValue;
        public static final int parseDateAsEpoch = com.jalvivio.client.android.app.R.id.sv_parseDateAsEpoch;
        public static final int setGravity = com.jalvivio.client.android.app.R.id.sv_setGravity;
        public static final int isImplicit = com.jalvivio.client.android.app.R.id.sv_isImplicit;
    }

    public static final class ItemReceiver {
        public static final int setIcon = R.layout.sv_seticon;
        public static final int setOnQueryTextFocusChangeListener = R.layout.sv_setonquerytextfocuschangelistener;
        public static final int setQueryRefinementEnabled = R.layout.sv_setqueryrefinementenabled;
        public static final int setShowingForActionMode = R.layout.sv_setshowingforactionmode;
        public static final int setThumbTextPadding = R.layout.sv_setthumbtextpadding;
        public static final int setTrackResource = R.layout.sv_settrackresource;
        public static final int setContentHeight = R.layout.sv_setcontentheight;
        public static final int MediaDescriptionCompat = R.layout.sv_mediadescriptioncompat;
        public static final int setExpandedActionViewsExclusive = R.layout.sv_setexpandedactionviewsexclusive;
        public static final int ComponentActivity$4 = R.layout.sv_componentactivity_4;
        public static final int setTextSize = R.layout.sv_settextsize;
        public static final int setImageDrawable = R.layout.sv_setimagedrawable;
        public static final int setTransitioning = R.layout.sv_settransitioning;
        public static final int setExpandedFormat = R.layout.sv_setexpandedformat;
        public static final int setVisibility = R.layout.sv_setvisibility;
        public static final int setOnFitSystemWindowsListener = R.layout.sv_setonfitsystemwindowslistener;
        public static final int setTextFuture = R.layout.sv_settextfuture;
        public static final int setBaselineAlignedChildIndex = R.layout.sv_setbaselinealignedchildindex;
        public static final int setAttachListener = R.layout.sv_setattachlistener;
        public static final int setSupportBackgroundTintList = R.layout.sv_setsupportbackgroundtintlist;
        public static final int setCollapseContentDescription = R.layout.sv_setcollapsecontentdescription;
        public static final int setOrientation = R.layout.sv_setorientation;
        public static final int setShowDividers = R.layout.sv_setshowdividers;
        public static final int setSubtitle = R.layout.sv_setsubtitle;
        public static final int setTabContainer = R.layout.sv_settabcontainer;
        public static final int setWeightSum = R.layout.sv_setweightsum;
        public static final int setMenuPrepared = R.layout.sv_setmenuprepared;
        public static final int setTextAppearance = R.layout.sv_settextappearance;
        public static final int MediaSessionCompat$ResultReceiverWrapper = R.layout.sv_mediasessioncompat_resultreceiverwrapper;
        public static final int RatingCompat = R.layout.sv_ratingcompat;
        public static final int read = R.layout.sv_read;
        public static final int setForceShowIcon = R.layout.sv_setforceshowicon;
        public static final int setSubmitButtonEnabled = R.layout.sv_setsubmitbuttonenabled;
        public static final int setSwitchPadding = R.layout.sv_setswitchpadding;
        public static final int setContentView = R.layout.sv_setcontentview;
        public static final int setSplitBackground = R.layout.sv_setsplitbackground;
        public static final int setStackedBackground = R.layout.sv_setstackedbackground;
        public static final int setSwitchTypeface = R.layout.sv_setswitchtypeface;
        public static final int setCollapseIcon = R.layout.sv_setcollapseicon;
    }

    public static final class SearchResultReceiver {
        public static final int setBackgroundDrawable = R.drawable.rewards_no_products_design1;
        public static final int setTextClassifier = R.drawable.rectangle_shape_active_button_design1;
        public static final int setSupportImageTintList = R.drawable.rectangle_shape_passive_button_design1;
        public static final int setImageBitmap = R.drawable.sv_setimagebitmap;
        public static final int setImageDrawable = R.drawable.sv_setimagedrawable;
        public static final int setPopupBackgroundResource = R.drawable.sv_setpopupbackgroundresource;
        public static final int setPrimaryBackground = R.drawable.sv_setprimarybackground;
        public static final int setIcon = R.drawable.sv_seticon;
        public static final int MediaSessionCompat$ResultReceiverWrapper = R.drawable.sv_mediasessioncompat_resultreceiverwrapper;
        public static final int setExpandedFormat = R.drawable.sv_setexpandedformat;
        public static final int setBackgroundResource = R.drawable.sv_setbackgroundresource;
        public static final int setTitle = R.drawable.sv_settitle;
        public static final int RemoteActionCompatParcelizer = R.drawable.sv_remoteactioncompatparcelizer;
        public static final int setSupportCompoundDrawablesTintList = R.drawable.sv_setsupportcompounddrawablestintlist;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = R.drawable.sv_setcompounddrawablesrelativewithintrinsicbounds;
        public static final int setProvider = R.drawable.sv_setprovider;
        public static final int setCustomView = R.drawable.sv_setcustomview;
        public static final int setDropDownVerticalOffset = R.drawable.sv_setdropdownverticaloffset;
        public static final int setImageURI = R.drawable.sv_setimageuri;
        public static final int setSplitBackground = R.drawable.sv_setsplitbackground;
        public static final int MediaSessionCompat$Token = R.drawable.sv_mediasessioncompat_token;
        public static final int MediaSessionCompat$QueueItem = R.drawable.sv_mediasessioncompat_queueitem;
    }

    public static final class QueueItem {
        public static final int NetworkResponse = R.string.sv_NetworkResponse;
        public static final int toHeaderMap = R.string.sv_toHeaderMap;
        public static final int access$900 = R.string.sv_access_900;
        public static final int addBodyIfExists = R.string.sv_addBodyIfExists;
        public static final int cancelAll = R.string.sv_cancelAll;
        public static final int getCache = R.string.sv_getCache;
        public static final int isBinaryContentForLogging = R.string.sv_isBinaryContentForLogging;
        public static final int setHttpMethod = R.string.sv_setHttpMethod;
        public static final int setSubtitleTextAppearance = R.string.sv_setSubtitleTextAppearance;
        public static final int onResponseReceived = R.string.sv_onResponseReceived;
        public static final int onReadCompleted = R.string.sv_onReadCompleted;
        public static final int PlaybackStateCompat = R.string.sv_PlaybackStateCompat;
        public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = R.string.sv_MediaControllerCompat_MediaControllerImplApi21_ExtraBinderRequestResultReceiver;
        public static final int MediaMetadataCompat = R.string.sv_MediaMetadataCompat;
        public static final int setBatchedResponseDelay = R.string.sv_setBatchedResponseDelay;
        public static final int makeImageRequest = R.string.sv_makeImageRequest;
        public static final int access$602 = R.string.sv_access_602;
        public static final int onGetImageSuccess = R.string.sv_onGetImageSuccess;
        public static final int writeHeaderList = R.string.sv_writeHeaderList;
        public static final int writeLong = R.string.sv_writeLong;
        public static final int setFillViewport = R.string.sv_setFillViewport;
        public static final int onGetComplete = R.string.sv_onGetComplete;
        public static final int Response$Listener = R.string.sv_Response_Listener;
        public static final int VolleyError = R.string.sv_VolleyError;
        public static final int streamToBytes = R.string.sv_streamToBytes;
        public static final int execute = R.string.sv_execute;
        public static final int toString = R.string.sv_toString;
        public static final int setImageResource = R.string.sv_setImageResource;
        public static final int setBaselineAligned = R.string.sv_setBaselineAligned;
        public static final int setShouldRetryConnectionErrors = R.string.sv_setShouldRetryConnectionErrors;
        public static final int setStrokeWidth = R.string.sv_setStrokeWidth;
        public static final int setTrimPathOffset = R.string.sv_setTrimPathOffset;
        public static final int setTrimPathEnd = R.string.sv_setTrimPathEnd;
        public static final int setStrokeColor = R.string.sv_setStrokeColor;
        public static final int setCacheEntry = R.string.sv_setCacheEntry;
        public static final int parseNetworkError = R.string.sv_parseNetworkError;
        public static final int setNetworkRequestCompleteListener = R.string.sv_setNetworkRequestCompleteListener;
        public static final int Header = R.string.sv_Header;
        // fuel: the P97 base URL, tenant, key and version, and the P97 loading text
        public static final int encodeParameters = R.string.sv_encodeParameters;
        public static final int getPostBody = R.string.sv_getPostBody;
        public static final int getBody = R.string.sv_getBody;
        public static final int compareTo = R.string.sv_compareTo;
        public static final int finishRequest = R.string.sv_finishRequest;
        public static final int getMethod = R.string.sv_getMethod;
        public static final int BasicNetwork = R.string.sv_BasicNetwork;
        public static final int DefaultRetryPolicy = R.string.sv_DefaultRetryPolicy;
        public static final int NetworkError = R.string.sv_NetworkError;
        public static final int Recreator = R.string.sv_Recreator;
        public static final int read = R.string.sv_read;
        public static final int setAnimationListener = R.string.sv_setAnimationListener;
        public static final int setQuery = R.string.sv_setQuery;
        public static final int setQueryRefinementEnabled = R.string.sv_setQueryRefinementEnabled;
        public static final int setSearchableInfo = R.string.sv_setSearchableInfo;
        public static final int setSplitTrack = R.string.sv_setSplitTrack;
        public static final int write = R.string.sv_write;
        public static final int CombineContinuationsWorker = R.string.sv_CombineContinuationsWorker;
        public static final int CronetHttpStack$2 = R.string.sv_CronetHttpStack_2;
        public static final int DiagnosticsWorker = R.string.sv_DiagnosticsWorker;
        public static final int RequestQueue$RequestEventListener = R.string.sv_RequestQueue_RequestEventListener;
        public static final int WorkDatabase = R.string.sv_WorkDatabase;
        public static final int WorkDatabase_Impl = R.string.sv_WorkDatabase_Impl;
        public static final int fillInStackTrace = R.string.sv_fillInStackTrace;
        public static final int setCheckMarkDrawable = R.string.sv_setCheckMarkDrawable;
        public static final int setCurlLoggingEnabled = R.string.sv_setCurlLoggingEnabled;
        public static final int setImageBitmap = R.string.sv_setImageBitmap;
        public static final int setImageDrawable = R.string.sv_setImageDrawable;
        public static final int setInitialActivityCount = R.string.sv_setInitialActivityCount;
        public static final int setSupportAllCaps = R.string.sv_setSupportAllCaps;
        public static final int setSupportButtonTintMode = R.string.sv_setSupportButtonTintMode;
        public static final int setTextSize = R.string.sv_setTextSize;
        // fuel: the P97 payment flow's query, statuses and messages
        public static final int getPostBodyContentType = R.string.sv_getPostBodyContentType;
        public static final int getParamsEncoding = R.string.sv_getParamsEncoding;
        public static final int getPriority = R.string.sv_getPriority;
        public static final int getCacheKey = R.string.sv_getCacheKey;
        public static final int getErrorListener = R.string.sv_getErrorListener;
        public static final int getHeaders = R.string.sv_getHeaders;
        public static final int deliverError = R.string.sv_deliverError;
        public static final int getPostParamsEncoding = R.string.sv_getPostParamsEncoding;
        public static final int setScaleX = R.string.sv_setScaleX;
        public static final int AsyncHttpStack$OnRequestComplete = R.string.sv_AsyncHttpStack_OnRequestComplete;
        public static final int access$502 = R.string.sv_access_502;
        public static final int apply = R.string.sv_apply;
        public static final int getTrafficStatsTag = R.string.sv_getTrafficStatsTag;
        public static final int setContentPadding = R.string.sv_setContentPadding;
        public static final int setInputType = R.string.sv_setInputType;
        public static final int setMaxCardElevation = R.string.sv_setMaxCardElevation;
        public static final int setMinimumWidth = R.string.sv_setMinimumWidth;
        public static final int setPreserveFocusAfterLayout = R.string.sv_setPreserveFocusAfterLayout;
        public static final int setSmoothScrollingEnabled = R.string.sv_setSmoothScrollingEnabled;
        public static final int toCacheEntry = R.string.sv_toCacheEntry;
        public static final int v = R.string.sv_v;
        public static final int values = R.string.sv_values;
        public static final int ByteArrayPool$1 = R.string.sv_ByteArrayPool_1;
        public static final int ClearCacheRequest = R.string.sv_ClearCacheRequest;
        public static final int DiskBasedCache = R.string.sv_DiskBasedCache;
        public static final int ImageLoader$ImageContainer = R.string.sv_ImageLoader_ImageContainer;
        public static final int cancelRequest = R.string.sv_cancelRequest;
        public static final int getBuf = R.string.sv_getBuf;
        public static final int initializeIfRootDirectoryDeleted = R.string.sv_initializeIfRootDirectoryDeleted;
        public static final int isSuccess = R.string.sv_isSuccess;
        public static final int onRequestFailed = R.string.sv_onRequestFailed;
        public static final int pruneIfNeeded = R.string.sv_pruneIfNeeded;
        public static final int putEntry = R.string.sv_putEntry;
        public static final int setAttachListener = R.string.sv_setAttachListener;
        public static final int setCompoundDrawablesRelative = R.string.sv_setCompoundDrawablesRelative;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = R.string.sv_setCompoundDrawablesRelativeWithIntrinsicBounds;
        public static final int setContentView = R.string.sv_setContentView;
        public static final int setDropDownVerticalOffset = R.string.sv_setDropDownVerticalOffset;
        public static final int setDropDownWidth = R.string.sv_setDropDownWidth;
        public static final int setPopupBackgroundDrawable = R.string.sv_setPopupBackgroundDrawable;
        public static final int setPopupBackgroundResource = R.string.sv_setPopupBackgroundResource;
        public static final int setTextFuture = R.string.sv_setTextFuture;
        public static final int setTextMetricsParamsCompat = R.string.sv_setTextMetricsParamsCompat;
        public static final int setTypeface = R.string.sv_setTypeface;
        public static final int generateCurlCommand = R.string.sv_generateCurlCommand;
        public static final int getFilenameForKey = R.string.sv_getFilenameForKey;
    }

    public static final class IconCompatParcelizer {
        public static final int OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = R.array.states;
        public static final int IconCompatParcelizer = R.array.countries;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = R.array.sv_MediaBrowserCompat_CustomActionResultReceiver;
        public static final int ActivityResultRegistry$1 = R.array.sv_ActivityResultRegistry_1;
        public static final int write = R.array.sv_write;
        /** fuel: each P97 transaction status and the progress page it opens. */
        public static final int Keep = R.array.sv_Keep;
        /** The card form's states, countries, months and years: the lists of the current version. */
        public static final int ComponentActivity$5 = R.array.states;
        public static final int read = R.array.countries;
        public static final int MediaSessionCompat$Token = R.array.months_array;
        public static final int setBackgroundResource = R.array.year_array;
    }

    public static final class MediaDescriptionCompat {
        public static final int MediaBrowserCompat$CustomActionResultReceiver = R.dimen.sv_MediaBrowserCompat_CustomActionResultReceiver;
        public static final int IconCompatParcelizer = R.dimen.sv_IconCompatParcelizer;
        public static final int RemoteActionCompatParcelizer = R.dimen.sv_RemoteActionCompatParcelizer;
    }

    public static final class MediaItem {
        public static final int ComponentActivity$3 = R.integer.sv_ComponentActivity_3;
        public static final int PlaybackStateCompat = R.integer.sv_PlaybackStateCompat;
        public static final int MediaSessionCompat$ResultReceiverWrapper = R.integer.sv_MediaSessionCompat_ResultReceiverWrapper;
        /** The wallet code of the points balance. */
        public static final int MediaSessionCompat$Token = R.integer.sv_MediaSessionCompat_Token;
        /** fuel: how often a pending pay-at-pump transaction is resumed. */
        public static final int MediaBrowserCompat$SearchResultReceiver = R.integer.sv_MediaBrowserCompat_SearchResultReceiver;
        public static final int setContentView = R.integer.sv_setContentView;
    }

    public static final class write {
        public static final int setStackedBackground = R.bool.is_multisso_configured;
        public static final int setTabContainer = R.bool.is_olo_configuration_enabled;
        public static final int setWindowTitle = R.bool.is_third_party_sso_enabled;
        public static final int IconCompatParcelizer = R.bool.embedded_browser_enabled;
        public static final int ComponentActivity$3 = R.bool.is_bottombar_rewards_button_enabled;
        public static final int MediaSessionCompat$Token = R.bool.is_bottombar_button_enabled;
        public static final int setInitialActivityCount = R.bool.sv_setInitialActivityCount;
        public static final int setProvider = R.bool.sv_setProvider;
        public static final int Keep = R.bool.sv_Keep;
        /** fuel: whether a pending pay-at-pump transaction is resumed. */
        public static final int setActionBarVisibilityCallback = R.bool.sv_setActionBarVisibilityCallback;
        /** Whether web pages may ask for the location. */
        public static final int setGroupDividerEnabled = R.bool.sv_setGroupDividerEnabled;
        public static final int ComponentActivity$4 = R.bool.sv_ComponentActivity_4;
        public static final int setTitle = R.bool.sv_setTitle;
    }

    public static final class Token {
        public static final int read = R.xml.sv_read;
    }

    public static final class RatingCompat {
        public static final int read = R.style.sv_read;
    }

    public static final class read {
        public static final int RemoteActionCompatParcelizer = R.anim.sv_remoteactioncompatparcelizer;
    }

    public static final class CustomActionResultReceiver {
        public static final int AppCompatViewInflater = R.color.sv_AppCompatViewInflater;
        public static final int setVisibility = R.color.sv_setVisibility;
        public static final int setForceShowIcon = R.color.sv_setForceShowIcon;
        public static final int ImmLeaksCleaner = R.color.sv_ImmLeaksCleaner;
        public static final int setItemInvoker = R.color.sv_setItemInvoker;
        public static final int MediaMetadataCompat = R.color.sv_MediaMetadataCompat;
        public static final int setPadding = R.color.sv_setPadding;
        public static final int setPopupCallback = R.color.sv_setPopupCallback;
        public static final int setExpandedFormat = R.color.sv_setExpandedFormat;
        public static final int setCustomView = R.color.sv_setCustomView;
        public static final int IconCompatParcelizer = R.color.sv_IconCompatParcelizer;
        public static final int MediaBrowserCompat$ItemReceiver = R.color.sv_MediaBrowserCompat_ItemReceiver;
        public static final int setCheckable = R.color.sv_setCheckable;
        public static final int setTransitioning = R.color.sv_setTransitioning;
        public static final int write = R.color.sv_write;
        public static final int PlaybackStateCompat = R.color.sv_PlaybackStateCompat;
        public static final int setContentView = R.color.sv_setContentView;
        public static final int Keep = R.color.sv_Keep;
    }
}

/*
 * Constant holder that maps field names to Android resource ids in the app's R class, with each
 * nested class gathering one resource type. All values are plain ints assigned by the resource
 * build, so they identify a resource only within one build of the app and should not be stored or
 * sent elsewhere.
 */
package o;

/**
 * Resource ids of the other version's order-history and favourite-store screens (RecentOrdersActivity,
 * FavoriteStoreActivity), under the names the code gives them (resources with the prefix gc_). Nested
 * classes by resource type: MediaItem ids, Token strings, MediaMetadataCompat drawables,
 * IconCompatParcelizer booleans, write colours, ItemReceiver layouts, RemoteActionCompatParcelizer a
 * string handed to a hidden helper.
 */
public final class getClass {

    /**
     * Private, so the outer holder is never instantiated.
     */
    private getClass() {
    }

    /**
     * Each field holds a bool resource id; the flag itself comes from Resources.getBoolean.
     */
    public static final class IconCompatParcelizer {
        public static final int ParcelableVolumeInfo = com.jalvivio.client.android.app.R.bool.gc_ParcelableVolumeInfo;
        public static final int setItemInvoker = com.jalvivio.client.android.app.R.bool.gc_setItemInvoker;
        public static final int setSubtitle = com.jalvivio.client.android.app.R.bool.gc_setSubtitle;
    }

    /**
     * Layout names are all lower case, because Android file resource names allow only lower-case
     * letters, digits and underscores. A field's dollar sign and capitals are therefore lost, so
     * the field name does not show the file name exactly.
     */
    public static final class ItemReceiver {
        public static final int PlaybackStateCompat$CustomAction = com.jalvivio.client.android.app.R.layout.gc_playbackstatecompat_customaction;
        public static final int setForceShowIcon = com.jalvivio.client.android.app.R.layout.gc_setforceshowicon;
    }

    /**
     * View ids, used with findViewById or to match clicked views. Finding a view by one still
     * depends on which layout has been inflated.
     */
    public static final class MediaItem {
        public static final int authenticate = com.jalvivio.client.android.app.R.id.gc_authenticate;
        public static final int authenticateProxy = com.jalvivio.client.android.app.R.id.gc_authenticateProxy;
        public static final int getName = com.jalvivio.client.android.app.R.id.gc_getName;
        public static final int getSslSocketFactory = com.jalvivio.client.android.app.R.id.gc_getSslSocketFactory;
        public static final int getUriHost = com.jalvivio.client.android.app.R.id.gc_getUriHost;
        /**
         * A static int field named hashCode does not clash with Object.hashCode(), since Java
         * keeps fields and methods in separate namespaces.
         */
        public static final int hashCode = com.jalvivio.client.android.app.R.id.gc_hashCode;
        public static final int setButtonSize = com.jalvivio.client.android.app.R.id.gc_setButtonSize;
        public static final int setColorDisabledResId = com.jalvivio.client.android.app.R.id.gc_setColorDisabledResId;
        public static final int setColorNormal = com.jalvivio.client.android.app.R.id.gc_setColorNormal;
        public static final int setColorPressed = com.jalvivio.client.android.app.R.id.gc_setColorPressed;
        public static final int setDecoderFactory = com.jalvivio.client.android.app.R.id.gc_setDecoderFactory;
        public static final int setDefaultAudience = com.jalvivio.client.android.app.R.id.gc_setDefaultAudience;
        public static final int setEdgeEffectFactory = com.jalvivio.client.android.app.R.id.gc_setEdgeEffectFactory;
        public static final int setElevation = com.jalvivio.client.android.app.R.id.gc_setElevation;
        public static final int setHasFixedSize = com.jalvivio.client.android.app.R.id.gc_setHasFixedSize;
        public static final int setItemAnimator = com.jalvivio.client.android.app.R.id.gc_setItemAnimator;
        public static final int setItemViewCacheSize = com.jalvivio.client.android.app.R.id.gc_setItemViewCacheSize;
        public static final int setLayoutFrozen = com.jalvivio.client.android.app.R.id.gc_setLayoutFrozen;
        public static final int setLayoutManager = com.jalvivio.client.android.app.R.id.gc_setLayoutManager;
        public static final int setStarsSeparation = com.jalvivio.client.android.app.R.id.gc_setStarsSeparation;
    }

    /**
     * Drawable ids, which must be resolved through Resources or ContextCompat before drawing.
     */
    public static final class MediaMetadataCompat {
        public static final int setActionBarVisibilityCallback = com.jalvivio.client.android.app.R.drawable.gc_setActionBarVisibilityCallback;
        public static final int setContentHeight = com.jalvivio.client.android.app.R.drawable.gc_setContentHeight;
        public static final int setHideOnContentScrollEnabled = com.jalvivio.client.android.app.R.drawable.gc_setHideOnContentScrollEnabled;
        public static final int setLogo = com.jalvivio.client.android.app.R.drawable.gc_setLogo;
        public static final int setMenuPrepared = com.jalvivio.client.android.app.R.drawable.gc_setMenuPrepared;
        public static final int setTitleOptional = com.jalvivio.client.android.app.R.drawable.gc_setTitleOptional;
        public static final int setVisibility = com.jalvivio.client.android.app.R.drawable.gc_setVisibility;
    }

    /**
     * The dollar sign in the field name becomes an underscore in the resource name, because
     * resource names cannot contain it.
     */
    public static final class RemoteActionCompatParcelizer {
        public static final int MediaSessionCompat$ResultReceiverWrapper = com.jalvivio.client.android.app.R.string.gc_MediaSessionCompat_ResultReceiverWrapper;
    }

    /**
     * String ids. The text is fetched with getString, so it follows the device locale wherever
     * localized values exist.
     */
    public static final class Token {
        public static final int CoordinatorLayout = com.jalvivio.client.android.app.R.string.gc_CoordinatorLayout;
        public static final int onActivityPaused = com.jalvivio.client.android.app.R.string.gc_onActivityPaused;
        public static final int onActivityPostCreated = com.jalvivio.client.android.app.R.string.gc_onActivityPostCreated;
        public static final int onActivityPostStarted = com.jalvivio.client.android.app.R.string.gc_onActivityPostStarted;
        public static final int processRequest = com.jalvivio.client.android.app.R.string.gc_processRequest;
        public static final int quit = com.jalvivio.client.android.app.R.string.gc_quit;
        public static final int setCheckable = com.jalvivio.client.android.app.R.string.gc_setCheckable;
        public static final int setCollapseContentDescription = com.jalvivio.client.android.app.R.string.gc_setCollapseContentDescription;
        public static final int setCollapseIcon = com.jalvivio.client.android.app.R.string.gc_setCollapseIcon;
        public static final int setEmptyVisibility = com.jalvivio.client.android.app.R.string.gc_setEmptyVisibility;
        public static final int setInflatedId = com.jalvivio.client.android.app.R.string.gc_setInflatedId;
        public static final int setOnPageChangeListener = com.jalvivio.client.android.app.R.string.gc_setOnPageChangeListener;
        public static final int setPageMargin = com.jalvivio.client.android.app.R.string.gc_setPageMargin;
        public static final int setSwitchMinWidth = com.jalvivio.client.android.app.R.string.gc_setSwitchMinWidth;
    }

    /**
     * Colour ids. The field write can share its class's name, because Java keeps a member field
     * and a class in separate namespaces.
     */
    public static final class write {
        public static final int MediaBrowserCompat$ItemReceiver = com.jalvivio.client.android.app.R.color.gc_MediaBrowserCompat_ItemReceiver;
        public static final int write = com.jalvivio.client.android.app.R.color.gc_write;
    }
}

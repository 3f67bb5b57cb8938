package o;

import com.jalvivio.client.android.app.R;

/**
 * Resource ids of the other version's screens, under the names the code gives them (resources with
 * the prefix sv_). Nested classes by resource type: MediaMetadataCompat ids, ItemReceiver layouts,
 * SearchResultReceiver drawables, CustomActionResultReceiver colours, QueueItem strings,
 * IconCompatParcelizer arrays, MediaDescriptionCompat dimensions, read animations.
 */
public final class setVendorEtxRef {

    private setVendorEtxRef() {
    }

    public static final class MediaMetadataCompat {
        public static final int setDividerDrawable = R.id.sv_setDividerDrawable;
        public static final int zzel = R.id.sv_zzel;
        public static final int zzer = R.id.sv_zzer;
        public static final int FabTransformationScrimBehavior = R.id.sv_FabTransformationScrimBehavior;
        public static final int NetworkImageView$1$1 = R.id.sv_NetworkImageView_1_1;
        public static final int ResponseDelivery = R.id.sv_ResponseDelivery;
        public static final int setPool = R.id.sv_setPool;
        public static final int setSmoothScrollingEnabled = R.id.sv_setSmoothScrollingEnabled;
        public static final int zzef = R.id.sv_zzef;
        public static final int zzeo = R.id.sv_zzeo;
    }

    public static final class ItemReceiver {
        public static final int setContentHeight = R.layout.sv_setcontentheight;
        public static final int MediaDescriptionCompat = R.layout.sv_mediadescriptioncompat;
    }

    public static final class SearchResultReceiver {
        public static final int MediaSessionCompat$ResultReceiverWrapper = R.drawable.sv_mediasessioncompat_resultreceiverwrapper;
    }

    public static final class QueueItem {
        public static final int onResponseReceived = R.string.sv_onResponseReceived;
        public static final int onReadCompleted = R.string.sv_onReadCompleted;
    }

    public static final class IconCompatParcelizer {
        public static final int MediaBrowserCompat$CustomActionResultReceiver = R.array.sv_MediaBrowserCompat_CustomActionResultReceiver;
    }

    public static final class MediaDescriptionCompat {
        public static final int MediaBrowserCompat$CustomActionResultReceiver = R.dimen.sv_MediaBrowserCompat_CustomActionResultReceiver;
        public static final int IconCompatParcelizer = R.dimen.sv_IconCompatParcelizer;
        public static final int RemoteActionCompatParcelizer = R.dimen.sv_RemoteActionCompatParcelizer;
    }

    public static final class read {
        public static final int RemoteActionCompatParcelizer = R.anim.sv_remoteactioncompatparcelizer;
    }

    public static final class CustomActionResultReceiver {
        public static final int setVisibility = R.color.sv_setVisibility;
    }
}

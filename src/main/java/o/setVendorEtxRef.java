package o;

import com.jalvivio.client.android.app.R;

/**
 * Resource ids of the other version's screens, under the names the code gives them (resources with
 * the prefix sv_). Nested classes by resource type: MediaMetadataCompat ids, ItemReceiver layouts,
 * SearchResultReceiver drawables, CustomActionResultReceiver colours.
 */
public final class setVendorEtxRef {

    private setVendorEtxRef() {
    }

    public static final class MediaMetadataCompat {
        public static final int setDividerDrawable = R.id.sv_setDividerDrawable;
        public static final int zzel = R.id.sv_zzel;
        public static final int zzer = R.id.sv_zzer;
    }

    public static final class ItemReceiver {
        public static final int setContentHeight = R.layout.sv_setcontentheight;
    }

    public static final class SearchResultReceiver {
        public static final int MediaSessionCompat$ResultReceiverWrapper = R.drawable.sv_mediasessioncompat_resultreceiverwrapper;
    }

    public static final class CustomActionResultReceiver {
        public static final int setVisibility = R.color.sv_setVisibility;
    }
}

/*
 * Builds an AssetPackStates snapshot from a Bundle. The public factory passes an empty extra-name
 * list and a fixed setIsSystem value to create. create makes one setPrintedTotalAmount per name in
 * the bundle's "pack_names" list, then adds a fixed-value entry for each extra name. It wraps the
 * resulting map, together with the bundle's "total_bytes_to_download", in a getWalletPinStatus.
 */
package o;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AssetPackStates {
    public abstract long IconCompatParcelizer();

    public abstract Map<String, setPrintedTotalAmount> MediaBrowserCompat$CustomActionResultReceiver();

    public static AssetPackStates MediaBrowserCompat$CustomActionResultReceiver(Bundle bundle, setUseremail useremail, setInterpolator interpolator) {
        return create(bundle, useremail, interpolator, new ArrayList(), setIsSystem.IconCompatParcelizer);
    }

    private static AssetPackStates create(Bundle bundle, setUseremail useremail, setInterpolator interpolator, List<String> extraPackNames, setIsRequired required) {
        List<String> packNames = bundle.getStringArrayList("pack_names");
        Map<String, setPrintedTotalAmount> packs = new HashMap<>();
        // The bundle must carry "pack_names", because getStringArrayList returns null for a
        // missing key and size() would then throw NullPointerException.
        int n = packNames.size();
        for (int i = 0; i < n; i++) {
            String packName = packNames.get(i);
            packs.put(packName, setPrintedTotalAmount.read(bundle, packName, useremail, interpolator, required));
        }
        // Extra names are put after the bundle entries, so a name in both lists ends up with the
        // fixed-value entry.
        for (String packName2 : extraPackNames) {
            packs.put(packName2, setPrintedTotalAmount.write(packName2, 4, 0, 0L, 0L, 0.0d, 1, "", ""));
        }
        return new getWalletPinStatus(bundle.getLong("total_bytes_to_download"), packs);
    }
}

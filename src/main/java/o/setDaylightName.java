package o;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.os.Bundle;

public class setDaylightName extends setForceShowIcon {
    @Override // o.setForceShowIcon
    public Dialog IconCompatParcelizer(Bundle bundle) {
        return new BottomSheetDialog(ComponentActivity$3(), MediaMetadataCompat());
    }
}

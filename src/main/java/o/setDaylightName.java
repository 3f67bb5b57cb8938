package o;

import android.app.Dialog;
import android.os.Bundle;

public class setDaylightName extends setForceShowIcon {
    @Override // o.setForceShowIcon
    public Dialog IconCompatParcelizer(Bundle bundle) {
        return new getDaylightName(ComponentActivity$3(), MediaMetadataCompat());
    }
}

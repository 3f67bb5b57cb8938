package o;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Dismisses the shared static dialog held by days, not a dialog passed in.
        days.MediaBrowserCompat$MediaItem.dismiss();
    }
}

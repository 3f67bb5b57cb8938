/*
 * Extends the parent's builder setup with three optional settings, applying each only when its
 * value is present.
 */
package o;

import android.text.TextUtils;
import android.view.View;

public class OptionsApplier extends setClipToPadding {
    final String first;
    final String second;
    final boolean flag;

    public OptionsApplier(String str, String str2, boolean z) {
        this.first = str;
        this.second = str2;
        this.flag = z;
    }

    public void RemoteActionCompatParcelizer(View itemView, setProgressViewOffset builder) {
        super.RemoteActionCompatParcelizer(itemView, builder);

        // The null call runs on every invocation, before the optional values. first is skipped
        // only when null, but second is also skipped when empty.
        builder.RemoteActionCompatParcelizer((CharSequence) null);

        if (this.first != null) {
            builder.MediaBrowserCompat$CustomActionResultReceiver(this.first);
        }

        if (!TextUtils.isEmpty(this.second)) {
            builder.MediaBrowserCompat$SearchResultReceiver(this.second);
        }

        if (this.flag) {
            builder.MediaSessionCompat$QueueItem(true);
        }
    }
}

/*
 * Builds one-off work requests. The nested builder presets the input merger by class name, and its
 * read() checks one argument combination before constructing the request from three builder
 * fields. The static read(Class) is the short path, using defaults. The two overrides make the
 * base builder hand back this subclass's builder and request types.
 */
package o;

import android.os.Build;

import androidx.work.OverwritingInputMerger;

/**
 * Work request whose builder sets OverwritingInputMerger as the input merger class unless it is
 * changed later.
 */
public final class LegacyOneTimeWorkRequest extends onRequestEvent {

    /**
     * Builds a request for the given worker class with every other setting left at its default.
     */
    public static LegacyOneTimeWorkRequest read(Class<? extends getResponseDelivery> cls) {
        return (LegacyOneTimeWorkRequest) new IconCompatParcelizer(cls).MediaBrowserCompat$CustomActionResultReceiver();
    }

    LegacyOneTimeWorkRequest(IconCompatParcelizer iconCompatParcelizer) {
        super(iconCompatParcelizer.IconCompatParcelizer, iconCompatParcelizer.RemoteActionCompatParcelizer, iconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver);
    }

    public static final class IconCompatParcelizer extends onRequestEvent.RemoteActionCompatParcelizer {
        @Override
        onRequestEvent.RemoteActionCompatParcelizer RemoteActionCompatParcelizer() {
            // Returning this lets chained setters keep the builder's own type.
            return IconCompatParcelizer();
        }

        public IconCompatParcelizer(Class cls) {
            super(cls);
            // Stored as a class name, not a class, so the merger is resolved by name when the
            // request runs.
            this.RemoteActionCompatParcelizer.MediaMetadataCompat = OverwritingInputMerger.class.getName();
        }

        IconCompatParcelizer IconCompatParcelizer() {
            return this;
        }

        LegacyOneTimeWorkRequest read() {
            // Refuses the combination named in the message when write is set and read_3 reports
            // true, checked only on API 23 and above.
            if (this.write && Build.VERSION.SDK_INT >= 23 && this.RemoteActionCompatParcelizer.read_3.MediaMetadataCompat()) {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            }
            // Reached only when the check passes; the builder itself is passed to the constructor.
            return new LegacyOneTimeWorkRequest(this);
        }

        @Override
        onRequestEvent write() {
            // Sends the base type's build call to read(), so building through the base type still
            // runs the check.
            return read();
        }
    }
}

/*
 * A setTimeZone callback that, after the base class processes a result Bundle, passes on the value
 * read by getTransactionSummaries.access$2300 through write.IconCompatParcelizer.
 */
package o;

import android.os.Bundle;

final class CompleteUpdateCallback extends setTimeZone {
    /**
     * The name passed to getFieldId identifies this callback to setTimeZone.
     */
    CompleteUpdateCallback(getTransactionSummaries summaries, getAbbreviation abbreviation) {
        super(summaries, new getFieldId("OnCompleteUpdateCallback"), abbreviation);
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(Bundle bundle) {
        // The base class handles the bundle first; this override then only adds the result.
        super.MediaBrowserCompat$CustomActionResultReceiver(bundle);
        // A zero value counts as no result and is reported as null. Any other value is wrapped in
        // an isNow.
        if (getTransactionSummaries.access$2300(bundle) != 0) {
            // The value is read from the bundle a second time for wrapping, rather than reused
            // from the check.
            write.IconCompatParcelizer(new isNow(getTransactionSummaries.access$2300(bundle)));
        } else {
            write.IconCompatParcelizer((Object) null);
        }
    }
}

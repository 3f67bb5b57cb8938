/*
 * Holds an intent and a getTotals target. When IconCompatParcelizer runs, it starts that intent on
 * the target and asks for a result.
 */
package o;

import android.content.Intent;

final class ActivityDialogRedirect extends setintegrationDetail {
    final Intent intent;
    final getTotals totals;

    @Override // o.setintegrationDetail
    public final void IconCompatParcelizer() {
        Intent intent = this.intent;
        // A null intent means nothing is started and no result will come back under request code
        // 2.
        if (intent != null) {
            // Request code 2
            this.totals.startActivityForResult(intent, 2);
        }
    }

    /**
     * The int argument is not stored or used.
     */
    ActivityDialogRedirect(Intent intent, getTotals getTotals, int i) {
        this.intent = intent;
        this.totals = getTotals;
    }
}

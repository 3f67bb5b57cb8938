/*
 * Queued lifecycle step that forwards activity creation, with its options and saved state, to the
 * host's presenter once one exists.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

/**
 * Lifecycle action to dispatch onActivityCreated lifecycle call on presenter.
 *
 * @see PendingAction
 */
final class ActivityCreatedAction implements PendingAction {
    final ComponentHost host;
    final Activity activity;
    final Bundle bundle;
    final Bundle savedState;

    ActivityCreatedAction(ComponentHost host, Activity activity, Bundle bundle, Bundle savedState) {
        this.host = host;
        this.activity = activity;
        this.bundle = bundle;
        this.savedState = savedState;
    }

    @Override
    public final int getPriority() {
        // Priority 0 is below every threshold ComponentHost passes to removePendingFrom (1, 2, 4
        // and 5), so a queued activity-created step is never dropped.
        return 0;
    }

    @Override
    public final void apply(Presenter presenter) {
        host.getPresenter().onActivityCreated(activity, bundle, savedState);
    }
}

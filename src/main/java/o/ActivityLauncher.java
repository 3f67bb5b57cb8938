package o;

import android.content.Intent;

/**
 * Starts the intent for a result from the fragment, if there is an intent.
 *
 * @see Action
 */

final class ActivityLauncher extends Action {
    final Intent intent;
    final Fragment fragment;
    final int requestCode;

    ActivityLauncher(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void execute() {
        // With a null intent nothing is started and no error is raised; requestCode is passed
        // through unchanged.
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}

/*
 * Base for objects tied to a host activity's lifecycle through a FragmentHandle. Subclasses
 * override whichever of the empty lifecycle, result and dump callbacks they need. getFragment
 * wraps an Activity in an ActivityHost and picks a handle by host kind.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class FragmentHolder
{
    protected final FragmentHandle handle;

    public static FragmentHandle getFragment(final Activity activity) {
        return getFragment(new ActivityHost(activity));
    }

    /**
     * The fragment-host case is checked first, so a host that reports both kinds gets a
     * FragmentFactory handle. A host of neither kind is rejected with IllegalArgumentException.
     */
    protected static FragmentHandle getFragment(final ActivityHost activityHost) {
        if (activityHost.isFragmentHost()) {
            return FragmentFactory.create(activityHost.getFragmentHost());
        }
        if (activityHost.isActivityHost()) {
            return ActivityFactory.create(activityHost.getActivityHost());
        }
        throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }

    /**
     * Reads the activity from the handle and passes it to ActivityUtils.markCreated before
     * returning it.
     */
    public Activity getActivity() {
        final Activity activity = this.handle.getActivity();
        ActivityUtils.markCreated(activity);
        return activity;
    }

    public FragmentHolder(final FragmentHandle handle) {
        this.handle = handle;
    }

    public void dump(final String s, final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] array) {
    }

    public void onActivityResult(final int n, final int n2, final Intent intent) {
    }

    public void onCreate(final Bundle bundle) {
    }

    public void onDestroy() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(final Bundle bundle) {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}

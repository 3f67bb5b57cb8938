/*
 * Combines the getRetryPolicy base with the ViewGroupOverlayImpl contract. Instances are built
 * from a Context, a ViewGroup and a View, and are found again for a group through
 * IconCompatParcelizer.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Delegates both overrides to the static helpers of RemoteActionCompatParcelizer.
 */
class ViewGroupOverlayApi14 extends getRetryPolicy implements ViewGroupOverlayImpl {
    /**
     * Returns whatever getRetryPolicy.read finds for the group, cast to this type.
     */
    static ViewGroupOverlayApi14 IconCompatParcelizer(ViewGroup viewGroup) {
        // Throws ClassCastException if the stored instance is not a ViewGroupOverlayApi14.
        return (ViewGroupOverlayApi14) getRetryPolicy.read(viewGroup);
    }

    ViewGroupOverlayApi14(Context context, ViewGroup viewGroup, View view) {
        super(context, viewGroup, view);
    }

    @Override
    public void IconCompatParcelizer(View view) {
        // Neither override uses this instance's state; only the view is passed on.
        RemoteActionCompatParcelizer.IconCompatParcelizer(view);
    }

    @Override
    public void write(View view) {
        RemoteActionCompatParcelizer.write(view);
    }
}

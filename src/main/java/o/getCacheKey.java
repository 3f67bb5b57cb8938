package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Delegates both overrides to the static helpers of RemoteActionCompatParcelizer.
 */
class getCacheKey extends getRetryPolicy implements getParams {
    static getCacheKey IconCompatParcelizer(ViewGroup viewGroup) {
        // Throws ClassCastException if the stored instance is not a getCacheKey.
        return (getCacheKey) getRetryPolicy.read(viewGroup);
    }

    getCacheKey(Context context, ViewGroup viewGroup, View view) {
        super(context, viewGroup, view);
    }

    @Override
    public void IconCompatParcelizer(View view) {
        RemoteActionCompatParcelizer.IconCompatParcelizer(view);
    }

    @Override
    public void write(View view) {
        RemoteActionCompatParcelizer.write(view);
    }
}

/*
 * Tags views with a Scene and runs a scene's runnable, if one is set, only while that scene is the
 * one tagged on its root view.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public class Scene {

    private ViewGroup mRootView;
    private Runnable mRunnable;

    public Scene(ViewGroup rootView) {
        this.mRootView = rootView;
    }

    public void write() {
        // The check is by identity, so once another scene is tagged on the root, this scene's
        // write does nothing.
        if (RemoteActionCompatParcelizer(this.mRootView) == this) {
            if (this.mRunnable != null) {
                this.mRunnable.run();
            }
        }

    }

    static void write(View view, Scene current) {
        view.setTag(addMarker.IconCompatParcelizer.write, current);
    }

    static Scene RemoteActionCompatParcelizer(View view) {
        return (Scene)view.getTag(addMarker.IconCompatParcelizer.write);
    }
}

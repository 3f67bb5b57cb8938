/*
 * Declares the contract of an action mode. Subclasses supply the custom view, title, subtitle,
 * menu, inflater, invalidation and finishing. The base class holds only two pieces of state: an
 * application tag and a title-optional hint. A write callback drives the lifecycle:
 * IconCompatParcelizer(mode, menu) on creation decides whether the mode starts, read(mode, menu)
 * runs on each invalidation, read(mode, item) on action clicks, and
 * RemoteActionCompatParcelizer(mode) when the mode is destroyed. Several names are overloaded with
 * unrelated meanings, so the argument list, not the name, picks the operation.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * <p>ActionMode is a special mode that the user may enter while interacting with the app. This mode
 * is traditionally presented at the top of the screen and overlays the regular app chrome to
 * present a set of actions that are either contextual to the app content currently on screen or
 * apply to a special mode of selection functionality.</p>
 *
 * <p>ActionMode has a lifecycle defined by the <code>SupportActionMode.write</code> interface.</p>
 */
public abstract class SupportActionMode {
    /**
     * @return The custom view for this action mode
     */
    public abstract View IconCompatParcelizer();

    /**
     * Never read by the mode itself; null until read(Object) sets it.
     */
    private Object tag;

    /**
     * Set an optional tag object that may be used by the application
     *
     * @param tag Arbitrary object to associate with this action mode
     */
    public void read(Object tag) {
        // Stored as is; passing null clears the tag.
        this.tag = tag;
    }

    /**
     * Retrieve the tag object associated with this action mode
     *
     * @return The value previously set by the application
     */
    public Object MediaBrowserCompat$ItemReceiver() {
        // Null if read(Object) was never called.
        return tag;
    }

    /**
     * Set a custom view for this action mode
     *
     * @param view Custom view to present in this action mode, or null to clear
     */
    public abstract void write(View view);

    /**
     * Set the title for this action mode
     *
     * @param title Title to present in this action mode
     */
    public abstract void MediaBrowserCompat$CustomActionResultReceiver(CharSequence title);

    /**
     * Set the title for this action mode
     *
     * @param resId Resource ID for the title to present in this action mode
     */
    public abstract void MediaBrowserCompat$CustomActionResultReceiver(int resId);

    /**
     * Set the subtitle for this action mode
     *
     * @param subtitle Subtitle to present in this action mode
     */
    public abstract void IconCompatParcelizer(CharSequence subtitle);

    /**
     * Set the subtitle for this action mode
     *
     * @param resId Resource ID for the subtitle to present in this action mode
     */
    public abstract void RemoteActionCompatParcelizer(int resId);

    /**
     * Retrieve the current title set for this action mode.
     *
     * @return title The current title
     */
    public abstract CharSequence MediaBrowserCompat$MediaItem();

    /**
     * Retrieve the current subtitle set for this action mode.
     *
     * @return title The current subtitle
     */
    public abstract CharSequence MediaBrowserCompat$SearchResultReceiver();

    /**
     * Ensure that the action mode's view reflects the most recent data.
     */
    public abstract void MediaDescriptionCompat();

    /**
     * Finish this action mode session.
     */
    public abstract void RemoteActionCompatParcelizer();

    /**
     * Returns the menu of actions for this action mode
     * @return The menu of actions
     */
    public abstract Menu MediaBrowserCompat$CustomActionResultReceiver();

    /**
     * Returns a MenuInflater with the action mode's context.
     *
     * @return MenuInflater that can be used to inflate menus from XML.
     */
    public abstract MenuInflater write();

    /**
     * Set whether the title is optional or not for this action mode.
     *
     * The default value is false.
     *
     * @param titleOptional hint indicating the title for this action mode is optional if true.
     */
    public void RemoteActionCompatParcelizer(boolean titleOptional) {
        // Only a hint. Overloads of this name differ: no arguments finishes the mode, int sets the
        // subtitle, and boolean sets this flag.
        this.titleOptional = titleOptional;
    }

    /**
     * Check if the title may be considered optional.
     *
     * @return always false here.
     */
    public boolean MediaMetadataCompat() {
        // Ignores titleOptional. The stored hint is returned by MediaSessionCompat$Token instead;
        // subclasses can override this to honor it.
        return false;
    }

    /**
     * A plain getter paired with the boolean RemoteActionCompatParcelizer overload. It is not
     * abstract, so every subclass gets the stored value unless it overrides this method.
     */
    public boolean MediaSessionCompat$Token() {
        // False until RemoteActionCompatParcelizer(boolean) sets it.
        return titleOptional;
    }

    /**
     * Written only by RemoteActionCompatParcelizer(boolean).
     */
    private boolean titleOptional;

    /**
     * A presenter for action modes, the callback will provide the action mode to be used.
     */
    public interface write {
        /**
         * Called when action mode is first created.
         *
         * @param mode action mode being created
         * @param menu Menu used to populate action buttons
         * @return true if the action mode should be created, false if entering this
         * mode should be aborted.
         */
        boolean IconCompatParcelizer(SupportActionMode mode, Menu menu);

        /**
         * Called to refresh an action mode's action menu whenever it is invalidated.
         *
         * @param mode action mode being prepared
         * @param menu Menu used to populate action buttons
         * @return true if the menu or action mode was updated, false otherwise.
         */
        boolean read(SupportActionMode mode, Menu menu);

        /**
         * Called to report a user click on an action button.
         *
         * @param mode The current action mode
         * @param item The item that was clicked
         * @return true if this callback handled the event, false if the standard MenuItem
         * invocation should continue.
         */
        boolean read(SupportActionMode mode, MenuItem item);

        /**
         * Called when an action mode is about to be exited and destroyed.
         *
         * @param mode The current action mode
         */
        void RemoteActionCompatParcelizer(SupportActionMode mode);
    }
}

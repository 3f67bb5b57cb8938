/*
 * Wraps a Context so that its Resources come from a setOnQueryTextListener or
 * setIconifiedByDefault wrapper, chosen by setOnQueryTextListener.write(). wrap keeps a static,
 * lock-guarded list of weak references, so one wrapper per base context is reused while it stays
 * alive. getTheme and setTheme fall back to the parent whenever no theme of its own was made.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SearchView extends ContextWrapper
{
    private static ArrayList<WeakReference<SearchView>> instances;
    private static final Object lock;
    private final Resources resources;
    private final Resources.Theme theme;
    
    static {
        lock = new Object();
    }
    
    // Returns a cached wrapper for the given context, creating one if none is alive yet.
    public static Context wrap(final Context context) {
        if (shouldWrap(context)) {
            // The lock covers list creation, pruning and lookup, so two callers here cannot both
            // create a wrapper for the same context at once.
            synchronized (lock) {
                final ArrayList<WeakReference<SearchView>> instances = SearchView.instances;
                if (instances == null) {
                    SearchView.instances = new ArrayList<WeakReference<SearchView>>();
                }
                else {
                    // Walks backwards so that remove(i) never shifts entries still waiting to be
                    // checked.
                    for (int i = instances.size() - 1; i >= 0; --i) {
                        final WeakReference<SearchView> weakReference = SearchView.instances.get(i);
                        if (weakReference == null || weakReference.get() == null) {
                            SearchView.instances.remove(i);
                        }
                    }
                    for (int j = SearchView.instances.size() - 1; j >= 0; --j) {
                        final WeakReference<SearchView> weakReference = SearchView.instances.get(j);
                        SearchView searchView;
                        if (weakReference != null) {
                            searchView = weakReference.get();
                        }
                        else {
                            searchView = null;
                        }
                        // Matching is by identity of the base context, so a different Context
                        // object gets its own wrapper.
                        if (searchView != null && searchView.getBaseContext() == context) {
                            return searchView;
                        }
                    }
                }
                final SearchView searchView = new SearchView(context);
                // Only a weak reference is held; once the wrapper is collected, the next call for
                // that context builds a new one.
                SearchView.instances.add(new WeakReference<SearchView>(searchView));
                return searchView;
            }
        }
        // Contexts that need no wrapping are returned unchanged.
        return context;
    }
    
    private static boolean shouldWrap(final Context context) {
        if (!(context instanceof SearchView)) {
            if (!(context.getResources() instanceof setIconifiedByDefault)) {
                // Skips contexts that are already a SearchView or already expose either resource
                // wrapper, which stops nested wrapping. Otherwise it wraps below SDK 21, or above
                // that only when setOnQueryTextListener.write() is true.
                if (!(context.getResources() instanceof setOnQueryTextListener) && (Build.VERSION.SDK_INT < 21 || setOnQueryTextListener.write())) {
                    return true;
                }
            }
        }
        return false;
    }
    
    private SearchView(final Context context) {
        super(context);
        if (setOnQueryTextListener.write()) {
            // The new theme is built from the wrapping resources and copies the base context's
            // theme attributes.
            final setOnQueryTextListener resources = new setOnQueryTextListener(this, context.getResources());
            this.resources = resources;
            (this.theme = resources.newTheme()).setTo(context.getTheme());
        }
        else {
            this.resources = new setIconifiedByDefault(this, context.getResources());
            // With a null theme, getTheme and setTheme delegate to ContextWrapper.
            this.theme = null;
        }
    }
    
    public Resources.Theme getTheme() {
        final Resources.Theme theme = this.theme;
        if (theme == null) {
            return super.getTheme();
        }
        return theme;
    }
    
    public void setTheme(final int n) {
        final Resources.Theme theme = this.theme;
        if (theme == null) {
            super.setTheme(n);
        }
        else {
            // Passing true lets the style's values override attributes already set in this theme.
            theme.applyStyle(n, true);
        }
    }
    
    public Resources getResources() {
        return this.resources;
    }
    
    public AssetManager getAssets() {
        // Assets come from the wrapping Resources, so they match getResources.
        return this.resources.getAssets();
    }
    
    public void attachBaseContext(final Context context) {
        super.attachBaseContext(context);
    }
    
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
    
    public Context getBaseContext() {
        return super.getBaseContext();
    }
}

/*
 * Base Activity that is its own LifecycleOwner and a KeyEventDispatcher.Component. Lifecycle
 * events reach the registry through the ReportFragment injected in onCreate. onSaveInstanceState
 * pushes the registry down to CREATED before saving. Key and shortcut events go to handlers on the
 * decor view first, and only unhandled events fall through to normal dispatch.
 * superDispatchKeyEvent gives KeyEventDispatcher a way back into the Activity's own dispatch.
 */
package o;

import androidx.collection.SimpleArrayMap;
import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

/**
 * Activity that keeps its own lifecycle registry and gives the decor view's key handlers first
 * chance at key events.
 */
public class CoreComponentActivity
    extends Activity
    implements LifecycleOwner, KeyEventDispatcher.Component {

    // Values stored in the activity, keyed by class
    private SimpleArrayMap<Class<? extends Object>, Object> extras = new SimpleArrayMap<>();
    /**
     * Created with this activity as its owner and handed out unchanged by getLifecycle.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate, since Activity requires the super call first.
        ReportFragment.injectIfNeededIn(this);
    }

    /**
     * Setting CREATED while the activity may still be resumed moves observers down out of STARTED
     * or RESUMED before any state is saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The registry gets CREATED before super saves state; keep this order.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Lifecycle getLifecycle() {
        // Always returns the single registry created with this activity, so observers added
        // through it stay attached for the activity's whole life.
        return lifecycleRegistry;
    }

    /**
     * Only calls super; pause and resume events reach the registry through the injected
     * ReportFragment, not through these two overrides.
     */
    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Passes the {@link KeyEvent} to the default Activity key dispatch.
     *
     * @param event The {@link KeyEvent} being dispatched.
     * @return Returns whether the event was handled (true) or not (false)
     */
    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        // Goes through super so the dispatchKeyEvent override below is not entered again.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Gives the decor view's key handlers the first chance at the KeyEvent,
     * then falls back to the default shortcut dispatch.
     *
     * @param event The KeyEvent being dispatched.
     * @return Returns whether the event was handled (true) or not (false)
     */
    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // A true result from a decor-view handler consumes the event, and the Activity's own
        // shortcut handling is skipped.
        if (decorView != null && KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    /**
     * Gives the decor view's key handlers the first chance at the KeyEvent,
     * then dispatches it through this Activity.
     *
     * @param event The KeyEvent being dispatched.
     * @return Returns whether the event was handled (true) or not (false)
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // Handlers on the decor view see every key event before the view hierarchy does; when one
        // returns true, nothing else receives it.
        if (decorView != null && KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }

        // decorView may be null here, because the null check above only guards the decor handler
        // call.
        return KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event);
    }

    /**
     * Like the three getters below, this only delegates to super, so behavior matches plain
     * Activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}

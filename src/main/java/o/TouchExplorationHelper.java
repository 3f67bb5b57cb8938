/*
 * Adds and removes touch-exploration state listeners on an AccessibilityManager by wrapping each
 * StateListener in a ListenerAdapter. The adapter passes each state change to the wrapped
 * listener.
 */
package o;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationHelper
{
	public static boolean addTouchExplorationListener(AccessibilityManager manager, StateListener listener)
	{
		// Below KitKat, both methods return false without touching the manager.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			// A null listener is rejected before wrapping, so the adapter's equals and hashCode
			// never see a null listener.
			if (listener == null)
				return false;
			return manager.addTouchExplorationStateChangeListener(new ListenerAdapter(listener));
		}
		
		return false;
	}

	public static boolean removeTouchExplorationListener(AccessibilityManager manager, StateListener listener)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			if (listener == null)
				return false;
			// The adapter here is new, so removal depends on it matching the registered adapter
			// through the wrapped listener.
			return manager.removeTouchExplorationStateChangeListener(new ListenerAdapter(listener));
		}
		
		return false;
	}
	
	public static interface StateListener
	{
		void onStateChanged(boolean enabled);
	}
	
	// Equality follows the wrapped listener so a fresh adapter can remove an earlier registration.
	static final class ListenerAdapter implements AccessibilityManager.TouchExplorationStateChangeListener
	{
		final StateListener listener;
		ListenerAdapter(StateListener listener)
		{
			super();
			this.listener = listener;
		}

		@Override
		public int hashCode()
		{
			// Uses the wrapped listener's hash so it stays consistent with equals.
			return this.listener.hashCode();
		}
			
		@Override
		public boolean equals(Object other)
		{
			if (this == other)
				return true;
			if (!(other instanceof ListenerAdapter))
				return false;
			ListenerAdapter otherAdapter = (ListenerAdapter)other;
			return this.listener.equals(otherAdapter.listener);
		}

		@Override
		public void onTouchExplorationStateChanged(boolean enabled)
		{
			this.listener.onStateChanged(enabled);
		}
	}
}

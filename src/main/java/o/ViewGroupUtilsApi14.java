/*
 * Suppresses and resumes layout passes of a ViewGroup by swapping in one shared LayoutTransition
 * whose isChangingLayout always reports true. Suppressing stores the group's own transition in a
 * view tag. Resuming clears the hidden mLayoutSuppressed flag by reflection, requests a layout if
 * that flag was set, and puts the stored transition back. Calls should come in suppress and resume
 * pairs on the same group.
 */
package o;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ViewGroupUtilsApi14 {
	/**
	 * Created on the first call and shared by every group; because it is compared by identity,
	 * suppressing an already suppressed group does not overwrite the stored transition.
	 */
	private static LayoutTransition emptyTransition;
	private static Method cancelMethod;
	/**
	 * Set once the cancel lookup has been tried, so a missing method is not searched for again.
	 */
	private static boolean cancelMethodChecked;
	private static Field layoutSuppressedField;
	/**
	 * Same role for the mLayoutSuppressed lookup; a failed lookup leaves layoutSuppressedField
	 * null for good.
	 */
	private static boolean layoutSuppressedChecked;

	/**
	 * Suppresses layout on <code>parent</code> by installing an empty transition
	 * (keeping the previous one in a tag), or resumes layout and restores the
	 * previous transition.
	 *
	 * @param parent the {@link ViewGroup} on which to suppress layout operations
	 * @param suppress true to begin suppressing layout, false to resume layout
	 */
	static void IconCompatParcelizer(ViewGroup parent, boolean suppress) {
		if (emptyTransition == null) {
			emptyTransition = new LayoutTransition() {
				@Override
				public boolean isChangingLayout() {
					// Used by ViewGroup to suppress layout requests
					return true;
				}
			};

			// All five animators are cleared so that installing this transition animates nothing.
			emptyTransition.setAnimator(LayoutTransition.APPEARING, null);
			emptyTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, null);

			emptyTransition.setAnimator(LayoutTransition.DISAPPEARING, null);
			emptyTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null);

			emptyTransition.setAnimator(LayoutTransition.CHANGING, null);
		}

		if (suppress) {
			LayoutTransition transition = parent.getLayoutTransition();

			if (transition != null){

				// Stop any ongoing animations that will end and perform a layout
				if (transition.isRunning()) {
					// If the hidden cancel method cannot be found, the running animation is left
					// to finish.
					cancelTransition(transition);
				}

				// Keep the user's transition so it can be restored later
				if (transition != emptyTransition) {
					parent.setTag(addMarker.IconCompatParcelizer.read, transition);
				}
			}

			parent.setLayoutTransition(emptyTransition);
		} else {
			parent.setLayoutTransition(null);

			if (!layoutSuppressedChecked) {
				try {
					layoutSuppressedField = ViewGroup.class.getDeclaredField("mLayoutSuppressed");

					layoutSuppressedField.setAccessible(true);
				} catch (NoSuchFieldException e) {
					// If it doesn't exist we won't try to use it.
				}

				layoutSuppressedChecked = true;
			}

			boolean layoutWasSuppressed = false;

			if (layoutSuppressedField != null) {
				try {
					// An access failure leaves layoutWasSuppressed false, so no layout is
					// requested.
					layoutWasSuppressed = layoutSuppressedField.getBoolean(parent);
				} catch (IllegalAccessException e) {
				}

				if (layoutWasSuppressed) {
					try {
						layoutSuppressedField.setBoolean(parent, false);
					} catch (IllegalAccessException e) {
					}
				}
			}

			// Anything we did when suppressing layout may have caused
			// something else to attempt a layout, so request one now
			if (layoutWasSuppressed) {
				parent.requestLayout();
			}

			// Without a stored tag the group keeps no transition, since it was cleared above.
			LayoutTransition tag = (LayoutTransition) parent.getTag(addMarker.IconCompatParcelizer.read);

			if (tag != null) {
				// Clearing the tag before restoring means a second resume leaves the group with no
				// transition.
				parent.setTag(addMarker.IconCompatParcelizer.read, null);

				parent.setLayoutTransition(tag);
			}
		}
	}

	private static void cancelTransition(LayoutTransition transition) {
		if (!cancelMethodChecked) {
			try {
				cancelMethod = LayoutTransition.class.getDeclaredMethod("cancel");

				cancelMethod.setAccessible(true);
			} catch (NoSuchMethodException e) {
				// If it doesn't exist we won't try to use it.
			}

			cancelMethodChecked = true;
		}

		if (cancelMethod != null) {
			try {
				cancelMethod.invoke(transition);
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
}

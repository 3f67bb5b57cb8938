/*
 * Package-private subclass of the androidx FragmentManager that adds no members, so it behaves
 * exactly as its parent.
 */
package o;

class FragmentManagerImpl extends androidx.fragment.app.FragmentManager {
}

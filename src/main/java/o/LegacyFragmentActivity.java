/*
 * Abstract FragmentActivity whose only addition is a public accessor for the support fragment
 * manager; LegacyBaseFragment casts its host activity to this type.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of o.OrderingBaseActivity: the other version's fragment activity, on the real androidx one. Written
 * from what its subclasses call.
 */
public abstract class LegacyFragmentActivity extends FragmentActivity {

    /** The fragment manager of this screen. */
    public FragmentManager MediaSessionCompat$ResultReceiverWrapper() {
        return getSupportFragmentManager();
    }
}

/*
 * Declares a command that acts on a view with an argument object. It nests one abstract argument
 * base that stores a Bundle, plus seven empty final subclasses of that base.
 */
package o;

import android.os.Bundle;
import android.view.View;

/**
 * Implementations return whether the action was handled for the given view; the argument carries
 * optional extras in a Bundle.
 */
public interface AccessibilityViewCommand {
    boolean MediaBrowserCompat$CustomActionResultReceiver(View view, write bundle_viewpredicate);

    /**
     * Base for the argument types; the subclasses add nothing, so only the subclass type tells
     * them apart.
     */
    abstract class write {
        /**
         * Package-private with no getter, so only code in package o reads it. It stays null until
         * the setter runs.
         */
        Bundle write;

        /**
         * Keeps a reference to the given Bundle, which may be null.
         */
        public void MediaBrowserCompat$CustomActionResultReceiver(Bundle bundle) {
            this.write = bundle;
        }
    }

    final class IconCompatParcelizer extends write {

    }

    final class CustomActionResultReceiver extends write {

    }

    final class read extends write {

    }

    final class RemoteActionCompatParcelizer extends write {

    }

    final class MediaDescriptionCompat extends write {

    }

    final class ItemReceiver extends write {

    }

    final class SearchResultReceiver extends write {

    }
}

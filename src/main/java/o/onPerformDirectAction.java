/*
 * Interface that produces a list of shortcuts for a given service, plus a shared instance that
 * always yields none.
 */
package o;

import java.util.Collections;
import java.util.List;

public interface onPerformDirectAction {
    /**
     * Fallback instance that ignores its argument, even null, and returns the immutable shared
     * empty list.
     */
    onPerformDirectAction EMPTY = new onPerformDirectAction() {
        @Override
        public List<requestShowKeyboardShortcuts> getShortcuts(
                onPictureInPictureUiStateChanged service) {
            return Collections.emptyList();
        }
    };

    List<requestShowKeyboardShortcuts> getShortcuts(onPictureInPictureUiStateChanged service);
}

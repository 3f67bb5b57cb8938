/*
 * Declares one method that maps a nullable onTrimMemory and an onAttachFragment to a
 * getMaxNumPictureInPictureActions that may be null.
 */
package o;

import javax.annotation.Nullable;

public interface startLocalVoiceInteraction {
    /**
     * Shared default instance whose method returns null for any input.
     */
    startLocalVoiceInteraction write = new startLocalVoiceInteraction() {
        @Nullable
        public getMaxNumPictureInPictureActions MediaBrowserCompat$CustomActionResultReceiver(@Nullable onTrimMemory cache, onAttachFragment fragment) {
            return null;
        }
    };

    @Nullable
    getMaxNumPictureInPictureActions MediaBrowserCompat$CustomActionResultReceiver(@Nullable onTrimMemory cache, onAttachFragment fragment);
}

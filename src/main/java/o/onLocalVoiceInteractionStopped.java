/*
 * Adds nothing to isLocalVoiceInteractionSupported beyond a public no-argument constructor.
 */
package o;

class onLocalVoiceInteractionStopped extends isLocalVoiceInteractionSupported {

    public onLocalVoiceInteractionStopped() {
        super();
    }
}

/*
 * Empty subclass of getVoiceInteractor that adds only a public no-argument constructor.
 */
package o;

class isVoiceInteraction extends getVoiceInteractor {

    public isVoiceInteraction() {
    }
}

/*
 * Pairs the kind of answer a handler deals with, BAKE or CHALLENGE, with a no-argument call that
 * handles it.
 */
package o;

/**
 * A handler of one kind of the vendor SDK's answers (o.SettingsRecord, o.nextTransition), as
 * o.getPeriodType and o.convertLocalToUTC name it: the kind it handles and the call that runs it. The
 * kinds are those its implementers return.
 */
public interface SdkResponseHandler {
    read IconCompatParcelizer();

    void MediaBrowserCompat$CustomActionResultReceiver();

    enum read {
        BAKE,
        CHALLENGE
    }
}

package o;

public interface setSecondaryProgress {

    void write(getCallingPackage notification) throws isImmersive;

    /**
     * Deprecated; builds a getCallingPackage from a request and a response, unlike the
     * one-argument write.
     */
    @Deprecated
    getCallingPackage write(setVolumeControlStream request, finishActivityFromChild response) throws getVolumeControlStream;

    String read();

    String write();

    boolean IconCompatParcelizer();

    boolean MediaBrowserCompat$CustomActionResultReceiver();
}

package o;

public interface setSecondaryProgress {

    void write(HttpHeader notification) throws isImmersive;

    /**
     * Deprecated; builds a HttpHeader from a request and a response, unlike the
     * one-argument write.
     */
    @Deprecated
    HttpHeader write(setVolumeControlStream request, finishActivityFromChild response) throws getVolumeControlStream;

    String read();

    String write();

    boolean IconCompatParcelizer();

    boolean MediaBrowserCompat$CustomActionResultReceiver();
}

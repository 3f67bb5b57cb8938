package o;

/**
 * Two string getters plus a lookup by string and an array of results.
 */
public interface getCallingActivity {
    String IconCompatParcelizer();

    isLaunchedFromBubble IconCompatParcelizer(String str);

    isLaunchedFromBubble[] MediaBrowserCompat$CustomActionResultReceiver();

    String write();
}

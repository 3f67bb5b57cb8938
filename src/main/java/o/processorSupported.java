package o;

/**
 * A callback that receives a context together with a width and a height.
 */
public interface processorSupported {
    void RemoteActionCompatParcelizer(isAutoFocusing context, int width, int height);
}

package o;

/**
 * Callback taking a getAlpha and a setScaleY.
 */
public interface setAlpha {
    void IconCompatParcelizer(getAlpha getalpha, setScaleY setscaley);
}

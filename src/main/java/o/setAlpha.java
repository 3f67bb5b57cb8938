package o;

/**
 * Callback taking a FragmentManager and a setScaleY.
 */
public interface setAlpha {
    void IconCompatParcelizer(androidx.fragment.app.FragmentManager getalpha, LegacyBaseFragment setscaley);
}

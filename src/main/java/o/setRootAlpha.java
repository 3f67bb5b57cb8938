package o;

class setRootAlpha extends androidx.fragment.app.FragmentManager {
}

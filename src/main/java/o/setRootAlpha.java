package o;

class setRootAlpha extends getAlpha {
}

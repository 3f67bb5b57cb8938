package o;

public enum isAdjustsParentPrice {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}

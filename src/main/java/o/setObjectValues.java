package o;

/**
 * Subclass that declares no members, so its behavior comes from SequenceBuilderKt.
 */
class setObjectValues extends SequenceBuilderKt {
    public setObjectValues() {
    }


}

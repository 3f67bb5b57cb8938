package o;

class addFieldInto extends MutableCollectionsKt {

    /**
     * Empty constructor; the only behaviour comes from the static helpers in MutableCollectionsKt.
     */
    public addFieldInto() {
    }
}

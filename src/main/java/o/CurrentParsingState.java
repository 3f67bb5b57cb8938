/*
 * Mutable cursor that a decoder reads and moves: it holds one position and switches among three
 * modes, and each mode query compares the stored enum directly.
 */
package o;

/**
 * Decoding cursor with a position and a mode; it starts at 0 in NUMERIC mode.
 */
final class CurrentParsingState {
    private Mode mode;
    private int position;

    int getPosition() {
        return this.position;
    }

    /**
     * Accepts any value, negative included, with no bounds check.
     */
    void setPosition(int i) {
        this.position = i;
    }

    /**
     * Adds without a bounds check; a negative value moves the position back.
     */
    void advance(int i) {
        this.position += i;
    }

    /**
     * No isNumeric query exists, so NUMERIC is recognised as neither alpha nor ISO/IEC 646.
     */
    boolean isAlpha() {
        return this.mode == Mode.ALPHA;
    }

    boolean isIsoIec646() {
        return this.mode == Mode.ISO_IEC_646;
    }

    void setNumeric() {
        this.mode = Mode.NUMERIC;
    }

    void setAlpha() {
        this.mode = Mode.ALPHA;
    }

    void setIsoIec646() {
        this.mode = Mode.ISO_IEC_646;
    }

    enum Mode {
        NUMERIC,
        ALPHA,
        ISO_IEC_646
    }

    CurrentParsingState() {
        this.position = 0;
        this.mode = Mode.NUMERIC;
    }
}

/*
 * Fills the two read hooks of setSelectedOption around one threshold, 10000, which picks both the
 * tag and the value.
 */
package o;

/**
 * Both overrides must keep the same threshold, or the tag and the value would disagree.
 */
final class AI01320xDecoder extends setSelectedOption {
    AI01320xDecoder(setSkipSteps steps) {
        super(steps);
    }

    @Override
    protected void read(StringBuilder builder, int i) {
        // Below 10000 gives "(3202)", anything from 10000 up gives "(3203)".
        if (i < 10000) {
            builder.append("(3202)");
            return;
        }
        builder.append("(3203)");
    }

    @Override
    protected int read(int i) {
        // The same split as above: 12345 becomes 2345, while 9999 stays unchanged.
        if (i < 10000)
            return i;
        return i - 10000;
    }
}

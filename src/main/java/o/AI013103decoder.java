/*
 * Fills the two read hooks of setSelectedOption with fixed behaviour.
 */
package o;

/**
 * Ignores the index it receives and always appends the fixed tag "(3103)".
 */
final class AI013103decoder extends setSelectedOption {
    AI013103decoder(setSkipSteps setskipsteps) {
        super(setskipsteps);
    }

    @Override // o.setSelectedOption
    protected int read(int i) {
        // The value passes through unchanged, so 42 stays 42.
        return i;
    }

    @Override // o.setSelectedOption
    protected void read(StringBuilder sb, int i) {
        sb.append("(3103)");
    }
}

/*
 * Subclass of getModifiers that passes a fixed set of constants to its constructor and overrides
 * two int methods with constant answers.
 */
package o;

final class getDoublingOption extends getModifiers {
    getDoublingOption() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int RemoteActionCompatParcelizer() {
        return 10;
    }

    @Override
    public int IconCompatParcelizer(int n) {
        // Any n of 8 or less, negatives included, gets 156; 9 and above get 155.
        if (n <= 8) {
            return 156;
        }
        return 155;
    }
}

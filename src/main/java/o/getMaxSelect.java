package o;

public interface getMaxSelect extends setName<setMaxLengthField> {
    /**
     * Completes with no value; only the signal that the work finished matters.
     */
    setWallets<Void> read(getMinSelect getminselect);
}

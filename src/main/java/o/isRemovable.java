package o;

public final class isRemovable implements setCategory {
    private final setCategory delegate;

    /**
     * Delegate must be a getAccountId, since IconCompatParcelizer casts it.
     */
    public isRemovable(setCategory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object IconCompatParcelizer() {
        return setVendorName.read(((getAccountId) this.delegate).write());
    }
}

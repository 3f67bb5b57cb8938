package o;

/**
 * Wraps another setCategory and returns its result inside a setPhoneStatus.
 */
public final class getVerificationCode implements setCategory
{
    private final setCategory delegate;

    @Override
    public final Object IconCompatParcelizer() {
        return new setPhoneStatus(isFavorite.read(this.delegate));
    }

    public getVerificationCode(final setCategory delegate) {
        this.delegate = delegate;
    }
}

/*
 * Records the second throwable as suppressed inside the first one.
 */
package o;

final class getPaymentConfig extends getOneCheckinCodeBranded {
    @SuppressWarnings("ThrowableResultIgnored")
    @Override
    public final void IconCompatParcelizer(Throwable e0, Throwable e1) {
        e0.addSuppressed(e1);
    }
}

package o;

/**
 * Single-method source of a result, callable wherever a supplier is expected.
 */
public interface ResultProvider {
    setWallets<setAsapSubmitDatetimeIso> provideResult();
}

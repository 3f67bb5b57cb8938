/*
 * Generic single-method supplier, usable as a lambda for any T.
 */
package o;

/**
 * Supplies a value of type T on request.
 */
public interface getFingerprintAutheticate<T> {
    T zza();
}

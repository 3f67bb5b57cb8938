package o;

/**
 * Stand-in for the FlyBuy curbside SDK (not served), under its obfuscated name in package o: the callback of an
 * order call, handed the answer or the error.
 */
public interface acw<R, E, V> {
    V IconCompatParcelizer(R response, E error);
}

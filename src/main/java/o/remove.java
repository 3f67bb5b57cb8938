package o;

/**
 * Exposes a single accessor, h_.
 */
public interface remove {
    get h_();

}

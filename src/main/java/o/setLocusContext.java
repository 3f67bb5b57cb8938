package o;

/**
 * Adds no members of its own; all behaviour comes from CharsKt.
 */
public final class setLocusContext extends CharsKt {
}

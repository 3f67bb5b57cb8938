package o;

/**
 * Adds no members of its own; all behaviour comes from getPropertyName.
 */
public final class setLocusContext extends getPropertyName {
}

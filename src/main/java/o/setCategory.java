package o;

/**
 * Supplies an object on request; each implementer says what it builds.
 */
public interface setCategory {
    Object IconCompatParcelizer();
}

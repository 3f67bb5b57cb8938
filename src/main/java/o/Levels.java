/*
 * Holds the default level, 2, and a private array of levels.
 */
package o;

public final class Levels {

	public static final int DEFAULT_LEVEL = 2;

	private static final int[] LEVELS = { 1, DEFAULT_LEVEL };
}

/*
 * Enum with two constants, TOP_DOWN and BOTTOM_UP, and no fields or methods.
 */
package o;

/**
 * Declaration order fixes ordinal(): TOP_DOWN is 0, BOTTOM_UP is 1.
 */
public enum FileWalkDirection {
  TOP_DOWN,
  BOTTOM_UP;
}

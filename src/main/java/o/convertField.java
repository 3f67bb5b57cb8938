package o;

/**
 * Declaration order fixes ordinal(): TOP_DOWN is 0, BOTTOM_UP is 1.
 */
public enum convertField {
  TOP_DOWN,
  BOTTOM_UP;
}

/*
 * Holds three fixed integer constants, grouped in one nested static class.
 */
package o;

public final class addMarker
{
  public static final class IconCompatParcelizer
  {
    public static final int IconCompatParcelizer = 2131298769;
    public static final int read = 2131299220;
    public static final int write = 2131299219;
  }
}

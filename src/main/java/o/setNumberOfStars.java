package o;

/**
 * Shared no-op task; read always returns the same instance.
 */
final class setNumberOfStars implements Runnable {
  private static final setNumberOfStars INSTANCE = new setNumberOfStars();
  private setNumberOfStars() {}

  @Override public void run() {}

  public static Runnable read() {
    return INSTANCE;
  }
}

/*
 * Supplies a single do-nothing Runnable for places that need a task but have no work.
 */
package o;

/**
 * Shared no-op task; read always returns the same instance.
 */
final class NoOpRunnable implements Runnable {
  private static final NoOpRunnable INSTANCE = new NoOpRunnable();
  private NoOpRunnable() {}

  @Override public void run() {}

  public static Runnable read() {
    return INSTANCE;
  }
}

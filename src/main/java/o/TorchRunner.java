/*
 * Runnable that, when run, passes its stored setTorch instance to the static setTorch.access$2300
 * call.
 */
package o;

final class TorchRunner implements Runnable {

  private final setTorch torch;

  private TorchRunner(setTorch torch) {
    this.torch = torch;
  }

  public static Runnable create(setTorch torch) {
    return new TorchRunner(torch);
  }

  @Override
  public void run() {
    setTorch.access$2300(torch);
  }
}

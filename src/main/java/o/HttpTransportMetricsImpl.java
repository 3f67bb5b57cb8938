/*
 * Implements getDigit by adding each reported amount to a private total; negative amounts lower
 * it.
 */
package o;

/**
 * Accumulates every increment into one running long total, which wraps silently on overflow.
 */
public class HttpTransportMetricsImpl implements getDigit {

  private long total = 0;

  @Override
  public void write(long inc) {
    total += inc;
  }
}

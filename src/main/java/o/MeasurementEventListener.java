/*
 * One callback that receives an event's origin, name, Bundle payload and timestamp.
 */
package o;

import android.os.Bundle;

public interface MeasurementEventListener {
  /**
   * Receives one event with its origin, name, payload and time.
   */
  void write(String origin, String name, Bundle value, long timestamp);
}

/*
 * Pairs an asynchronous Play Services Task yielding getSalesTax with a read that returns
 * getSubmitTimeStamp directly.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface getPaid {
  Task<getSalesTax> IconCompatParcelizer();

  getSubmitTimeStamp read();
}

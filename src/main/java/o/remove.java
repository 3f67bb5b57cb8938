/*
 * Defines a one-method contract for objects that supply an androidx Lifecycle.
 */
package o;

import androidx.lifecycle.Lifecycle;

public interface remove {
    Lifecycle h_();

}

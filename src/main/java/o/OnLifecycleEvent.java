/*
 * Marks methods with one androidx Lifecycle.Event; the element has no default, so every use must
 * name an event.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so the annotation can be read reflectively from the methods it marks.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnLifecycleEvent {
  androidx.lifecycle.Lifecycle.Event MediaBrowserCompat$CustomActionResultReceiver();
}

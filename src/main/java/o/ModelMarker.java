package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a model class (no element is set by its users).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ModelMarker {}

package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the constructor that builds o.BackendResolver for injection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Inject {}

package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a model member that JSON (de)serialization takes in.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonExpose {}

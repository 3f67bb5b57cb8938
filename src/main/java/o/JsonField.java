/*
 * Retained at run time so reflection can read it. Both elements have defaults, so an annotation
 * may leave out either one.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the JSON field of a model member; its users set one element or the other.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
    String name() default "";

    String write() default "";
}

/*
 * Annotation with one string element, write, kept at run time so reflection can read it from an
 * annotated member.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the JSON property of a model member (written with the element its users set).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyName {
    String write();
}

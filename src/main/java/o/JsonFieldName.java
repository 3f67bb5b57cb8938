/*
 * Retained at run time for reflection; its single write element has no default, so every use must
 * give it.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the JSON field of a model member (written with the element its users set).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonFieldName {
    String write();
}

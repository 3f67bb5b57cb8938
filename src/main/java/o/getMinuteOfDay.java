package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Meta-annotation of the scope annotation o.weeksBetween.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface getMinuteOfDay {}

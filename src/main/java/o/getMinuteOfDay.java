package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Meta-annotation of the scope annotation o.SingletonScope.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface getMinuteOfDay {}

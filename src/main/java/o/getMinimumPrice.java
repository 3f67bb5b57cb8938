/*
 * Runtime-visible annotation for fields and types that carries one double value, which reflection
 * can read while the program runs.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.TYPE })
public @interface getMinimumPrice {
    double RemoteActionCompatParcelizer();
}

/*
 * A Kotlin callable that is also a kotlin Function with result R, and that answers yes/no queries
 * about the modifiers a function declaration can carry.
 */
package o;

public interface KFunction<R> extends kotlin.reflect.KCallable<R>, kotlin.Function<R> {

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    /**
     * Redeclares isSuspend, which a supertype already declares, as one shared method.
     */
    @Override
    boolean isSuspend();

    boolean isExternal();
}

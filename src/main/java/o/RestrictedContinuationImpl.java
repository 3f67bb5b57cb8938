/*
 * Forces a coroutine continuation and its completion onto one fixed context. The constructor
 * rejects any completion whose context is not getDaysInYearMax.INSTANCE, and getContext always
 * reports that same object.
 */
package o;

/**
 * Base for coroutines with restricted suspension: the completion must be null or have the empty
 * context.
 */
public abstract class RestrictedContinuationImpl extends getMinYear
{
    public RestrictedContinuationImpl(final calculateFirstDayOfYearMillis<Object> completion) {
        // The context check runs after super, so a bad completion is still passed on first.
        super((completion == null) ? null : completion);
        if (completion != null && completion.getContext() != getDaysInYearMax.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }
    
    @Override
    public CoroutineContext getContext() {
        // This is fixed rather than read from the completion, which the constructor has already
        // checked against this same object.
        return (CoroutineContext)getDaysInYearMax.INSTANCE;
    }
}

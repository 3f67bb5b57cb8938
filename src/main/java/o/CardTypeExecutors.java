/*
 * Creates one executor at class load from the current ProcessorTypes provider, with threads named
 * GAC_Transform and a count argument of 1, and hands that same executor to every caller.
 */
package o;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;

public final class CardTypeExecutors
{
    private static final ExecutorService EXECUTOR;

    static {
        EXECUTOR = ProcessorTypes.getInstance().createExecutor(new NamedThreadFactory("GAC_Transform"), 1);
    }

    public static ExecutorService getExecutor() {
        return CardTypeExecutors.EXECUTOR;
    }
}

/*
 * Turns a block into lazy iteration. The Sequence from
 * MediaBrowserCompat$CustomActionResultReceiver passes the block to
 * stopDecoderThread.IconCompatParcelizer each time an iterator is asked for. IconCompatParcelizer
 * builds a setFloatValues iterator and gives it the first step that getDaysInYear makes from the
 * block. Nothing here runs the block until an iterator is requested.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public class SequenceBuilderKt {

    /**
     * Wraps block in a sequence that is lazy and can be iterated again. Each call to
     * RemoteActionCompatParcelizer() starts a new iterator.
     */
    public static final <T> Sequence<T> MediaBrowserCompat$CustomActionResultReceiver(estimatePrintedLength<? super startDecoderThread<? super T>, ? super calculateFirstDayOfYearMillis<? super getStart>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return new Sequence<T>() {
            @Override
            public Iterator<T> RemoteActionCompatParcelizer() {
                // Nothing is cached between requests; each request passes the block on again.
                return stopDecoderThread.IconCompatParcelizer(block);
            }
        };
    }

    /**
     * The same setFloatValues object is passed twice, once as the receiver of the block and once
     * as its completion. It must be wired in before it is returned, so the first step has
     * somewhere to resume.
     */
    public static final <T> Iterator<T> IconCompatParcelizer(estimatePrintedLength<? super startDecoderThread<? super T>, ? super calculateFirstDayOfYearMillis<? super getStart>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        setFloatValues iterator = new setFloatValues();
        iterator.RemoteActionCompatParcelizer(getDaysInYear.MediaBrowserCompat$CustomActionResultReceiver(block, iterator, iterator));
        return iterator;
    }
}

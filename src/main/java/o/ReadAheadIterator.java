/*
 * Base iterator that fetches each element one step ahead. Subclasses implement computeNext and
 * call endOfData to end the sequence. hasNext drives a four-state machine and caches the computed
 * value, next hands it out and resets, and removal is not supported.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

abstract class ReadAheadIterator<T> implements Iterator<T> {
   private State state;
   @CheckForNull
   private T nextValue;

   protected ReadAheadIterator() {
      this.state = ReadAheadIterator.State.NOT_READY;
   }

   /**
    * Returns the next element, or the result of endOfData when none remain. Null can be a real
    * element, because only the state marks the end.
    */
   @CheckForNull
   protected abstract T computeNext();

   @CheckForNull
   protected final T endOfData() {
      this.state = ReadAheadIterator.State.DONE;
      return null;
   }

   public final boolean hasNext() {
      boolean result;
      evaluate: {
         if(this.state != ReadAheadIterator.State.FAILED) {
            switch(this.state) {
            case READY:
               result = true;
               break evaluate;
            case DONE:
               result = false;
               break evaluate;
            default:
               break;
            }

            // The state is set to FAILED before computing, so an exception from computeNext leaves
            // the iterator unusable. Later hasNext calls then throw IllegalStateException instead
            // of retrying.
            this.state = ReadAheadIterator.State.FAILED;
            this.nextValue = this.computeNext();
            if(this.state != ReadAheadIterator.State.DONE) {
               this.state = ReadAheadIterator.State.READY;
               return true;
            } else {
               return false;
            }
         } else {
            throw new IllegalStateException();
         }
      }

      return result;
   }

   public final T next() {
      if(!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         // The reset makes the following hasNext compute a fresh value; nextValue is cleared to
         // drop the reference.
         this.state = ReadAheadIterator.State.NOT_READY;
         T result = this.nextValue;
         this.nextValue = null;
         return result;
      }
   }

   public final void remove() {
      throw new UnsupportedOperationException();
   }

   private static enum State {
      READY,
      NOT_READY,
      DONE,
      FAILED;
   }
}

/*
 * Static helpers that parse one element from a reader, write one element to a writer, and adapt
 * any Appendable into a Writer. Reading and writing both go through the same setExpandedFormat
 * object. Read failures are wrapped in this code's own exception types, and empty input is told
 * apart from truncated input.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class GsonStreams {
    /**
     * Reads one element. A MalformedJsonException or NumberFormatException becomes getGroupItems; any other
     * IOException becomes isMandatory.
     */
    public static setCharacter_limit read(copy reader) {
        boolean isEmpty = true;
        try {
            // isEmpty is cleared only after this call returns, so an EOFException thrown here
            // counts as empty input, and one from the later read counts as truncation.
            reader.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
            isEmpty = false;
            // The element is built by the shared setExpandedFormat object, the same one the
            // writing method below uses.
            return setSuggestedItems.setExpandedFormat.read(reader);
        } catch (EOFException e) {
            // An empty document yields the null element; a truncated one is an error
            if (isEmpty) {
                // Example: a reader with no content fails in the first call, while isEmpty is
                // still true, so the null element comes back instead of an exception.
                return setMandatory.MediaBrowserCompat$CustomActionResultReceiver;
            }
            throw new getGroupItems(e);
        } catch (MalformedJsonException e) {
            throw new getGroupItems(e);
        } catch (IOException e) {
            // EOFException must be caught before IOException because it is a subclass; otherwise
            // truncated input would be wrapped as isMandatory instead of getGroupItems.
            throw new isMandatory(e);
        } catch (NumberFormatException e) {
            throw new getGroupItems(e);
        }
    }

    public static void RemoteActionCompatParcelizer(setCharacter_limit element, getFileName writer) {
        // Exceptions thrown by the adapter are passed on without wrapping.
        setSuggestedItems.setExpandedFormat.read(writer, element);
    }

    /**
     * An Appendable that is already a Writer is returned as is, so no extra wrapper is added.
     */
    public static Writer write(Appendable appendable) {
        return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
    }

    /**
     * flush and close do nothing, so the wrapped Appendable is never flushed or closed through
     * this Writer.
     */
    static final class AppendableWriter extends Writer {
        /**
         * All write calls share this one buffer, so two threads writing at once would replace each
         * other's chars. An Appendable that keeps the CharSequence after append returns would also
         * see its content change on the next write.
         */
        private final CharSequenceBuffer buffer = new CharSequenceBuffer();
        private final Appendable appendable;

        @Override // java.io.Writer, java.io.Flushable
        public void flush() {
        }

        @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
        public void close() {
        }

        AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override // java.io.Writer
        public void write(char[] buffer, int index, int charCount) throws IOException {
            // One buffer object is reused for every call instead of copying the array. The end
            // passed to append is exclusive: index 2 with 3 chars appends positions 2 to 4.
            this.buffer.chars = buffer;
            this.appendable.append(this.buffer, index, charCount + index);
        }

        @Override // java.io.Writer
        public void write(int oneChar) throws IOException {
            // The int is narrowed to its low 16 bits, as Writer.write(int) specifies.
            this.appendable.append((char) oneChar);
        }

        /**
         * length covers the whole array, so only the start and end passed to append limit the
         * slice.
         */
        static class CharSequenceBuffer implements CharSequence {
            char[] chars;

            CharSequenceBuffer() {
            }

            @Override // java.lang.CharSequence
            public int length() {
                // chars is null until the first write(char[], int, int), so calling this earlier
                // throws NullPointerException.
                return this.chars.length;
            }

            @Override // java.lang.CharSequence
            public char charAt(int index) {
                return this.chars[index];
            }

            @Override // java.lang.CharSequence
            public CharSequence subSequence(int start, int end) {
                // Copies the slice into a new String with an exclusive end: start 2 and end 5
                // gives 3 chars.
                return new String(this.chars, start, end - start);
            }
        }
    }
}

/*
 * Nests an immutable holder that stores one String at construction and returns it unchanged from
 * read().
 */
package o;

public interface setCompatHoveredFocusedTranslationZResource {

    final class CustomActionResultReceiver {
        private final String value;

        public CustomActionResultReceiver(String str) {
            value = str;
        }

        public final String read() {
            return value;
        }
    }

}

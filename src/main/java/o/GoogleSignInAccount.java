/*
 * Exception type built on EventStoreModule, with the four usual constructors that pass a message
 * and a cause to the superclass.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoogleSignInAccount extends EventStoreModule {
    /**
     * The Companion holds no state. Its public constructor takes a marker argument and only calls
     * the private one.
     */
    public static final IconCompatParcelizer Companion = new IconCompatParcelizer(null);
    public static final long serialVersionUID = 1L;

    public GoogleSignInAccount() {
    }

    public GoogleSignInAccount(String message) {
        super(message);
    }

    public GoogleSignInAccount(String message, Throwable throwable) {
        super(message, throwable);
    }

    public GoogleSignInAccount(Throwable throwable) {
        super(throwable);
    }

    public static final class IconCompatParcelizer {
        private IconCompatParcelizer() {
        }

        public IconCompatParcelizer(DefaultConstructorMarker marker) {
            this();
        }
    }

}

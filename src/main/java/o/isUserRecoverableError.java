/*
 * Subclass of EventStoreModule whose four constructors hand a message, a cause, both, or nothing
 * to the superclass, plus a stateless Companion holder.
 */
package o;

public final class isUserRecoverableError extends EventStoreModule {
    public static final long serialVersionUID = 1;
    /**
     * The null argument only selects the synthetic constructor, which ignores it and delegates to
     * the private one.
     */
    public static final IconCompatParcelizer Companion = new IconCompatParcelizer(null);


    public isUserRecoverableError() {
    }

    public isUserRecoverableError(String str) {
        super(str);
    }

    public isUserRecoverableError(String str, Throwable th) {
        super(str, th);
    }

    public isUserRecoverableError(Throwable th) {
        super(th);
    }

    public static final class IconCompatParcelizer {
        private IconCompatParcelizer() {
        }

        public /* synthetic */ IconCompatParcelizer(createTempNativeFileDescriptor createtempnativefiledescriptor) {
            this();
        }
    }
}

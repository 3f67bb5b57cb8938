/*
 * Runnable base whose run() calls the subclass's abstract work step and passes any Exception it
 * throws to an optional listener instead of letting it propagate; an Error still escapes.
 */
package o;

public abstract class getCategory implements Runnable {
    private final getAbbreviation listener;

    protected abstract void IconCompatParcelizer();

    final getAbbreviation read() {
        return this.listener;
    }

    /**
     * With no listener, the exception is silently dropped.
     */
    public final void IconCompatParcelizer(Exception exc) {
        getAbbreviation currentListener = this.listener;
        if (currentListener != null) {
            currentListener.IconCompatParcelizer(exc);
        }
    }

    getCategory() {
        this.listener = null;
    }

    public getCategory(getAbbreviation listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            IconCompatParcelizer();
        } catch (Exception e) {
            IconCompatParcelizer(e);
        }
    }
}

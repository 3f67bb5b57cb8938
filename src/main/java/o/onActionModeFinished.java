/*
 * Extends getComponentName and passes each of its three constructors (none, a message, and a
 * message with a cause) to the matching superclass constructor, with a fixed serialVersionUID.
 */
package o;

public class onActionModeFinished extends getComponentName {
    private static final long serialVersionUID = 4418824536372559326L;

    public onActionModeFinished() {
    }

    public onActionModeFinished(String str) {
        super(str);
    }

    public onActionModeFinished(String str, Throwable th) {
        super(str, th);
    }
}

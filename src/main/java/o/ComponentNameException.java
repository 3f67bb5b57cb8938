/*
 * Subclass of finishActivity that passes an optional detail message and cause to its superclass
 * constructors; the no-argument form passes neither.
 */
package o;

public class ComponentNameException extends finishActivity {

    private static final long serialVersionUID = -2143571074341228994L;


    public ComponentNameException() {

    }

    public ComponentNameException(String detailMessage) {
        super(detailMessage);
    }

    public ComponentNameException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }


}

/*
 * Checked exception with an optional detail message and no constructor that takes a cause.
 */
package o;

public class ComponentCountException extends Exception {

    private static final long serialVersionUID = 4417696455000643370L;


    public ComponentCountException() {

    }

    public ComponentCountException(String detailMessage) {

        super(detailMessage);

    }

}

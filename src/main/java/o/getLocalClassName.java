/*
 * Checked IOException subclass that only passes its message to the superclass.
 */
package o;

import java.io.IOException;

public class getLocalClassName extends IOException {
    private static final long serialVersionUID = -7658940387386078766L;

    public getLocalClassName(String message) {
        super(message);
    }
}

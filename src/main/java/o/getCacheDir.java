/*
 * Subtype of getComponentName whose constructors pass an optional message and cause unchanged to
 * the superclass.
 */
package o;

public class getCacheDir extends getComponentName
{
    /**
     * Fixed serialization id keeps serialized instances compatible.
     */
    private static final long serialVersionUID = -6695462944287282185L;
    
    public getCacheDir() {
    }
    
    public getCacheDir(final String s) {
        super(s);
    }
    
    public getCacheDir(final String s, final Throwable t) {
        super(s, t);
    }
}

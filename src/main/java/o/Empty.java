/*
 * Stateless singleton whose one instance is created when the class initializes.
 */
package o;

public final class Empty {
    public static final Empty INSTANCE;
    
    private Empty() {
    }
    
    static {
        INSTANCE = new Empty();
    }
}

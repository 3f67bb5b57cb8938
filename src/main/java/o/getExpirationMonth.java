/*
 * Immutable holder that pairs an ApiCallRunner with an int index and a setBalance of any type.
 */
package o;

public final class getExpirationMonth {
    public final ApiCallRunner order;
    public final int index;
    public final setBalance<?> balance;
    
    public getExpirationMonth(ApiCallRunner order, int index, setBalance<?> balance) {
        super();
        this.order = order;
        this.index = index;
        this.balance = balance;
    }
}

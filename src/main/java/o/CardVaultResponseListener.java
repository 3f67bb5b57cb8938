/*
 * Callback interface whose implementers receive a CardVaultResponse along with an int.
 */
package o;

public interface CardVaultResponseListener
{

    /**
     * Single callback receiving a message and an int argument.
     */
    public abstract void read(CardVaultResponse message, int i);

}

package o;

public interface setDistanceMiles
{

    /**
     * Single callback receiving a message and an int argument.
     */
    public abstract void read(setCustomerFacingMessage message, int i);

}

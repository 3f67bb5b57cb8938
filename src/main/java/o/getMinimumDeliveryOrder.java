package o;

/**
 * Callback that gets the new display rotation value.
 */
public interface getMinimumDeliveryOrder
{
    void write(final int p0);
}

package o;

/**
 * The raw part of a delivery quote (the other version's model, not in the first commit; written from its one
 * caller, getParameters, which only holds it): no field of it is read.
 */
public class DeliveryQuoteRaw {
}

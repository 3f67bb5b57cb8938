package o;

/**
 * JSON-mapped delivery data; each annotation gives the wire name of its field.
 */
public class RawDelivery
{
  /**
   * The pickup window bounds are typed Object, so any JSON value shape is kept as is.
   */
  @getDayParts(write = "pickup_window_end_time")
  private Object pickupWindowEndTime;

  @getDayParts(write = "pickup_window_start_time")
  private Object pickupWindowStartTime;

  /**
   * Unannotated primitives default to 0 when the key is absent, so a missing fee or id cannot be
   * told apart from 0.
   */
  @getDayParts(write = "fee")
  private int fee;

  @getDayParts(write = "currency")
  private String currency;

  @getDayParts(write = "delivery_time")
  private String deliveryTime;

  @getDayParts(write = "pickup_time")
  private String pickupTime;

  @getDayParts(write = "id")
  private int id;

  @getDayParts(write = "dropoff_address")
  private getVisibility dropoffAddress;

  public String toString()
  {
    return "Raw{pickup_window_end_time = '" + this.pickupWindowEndTime + '\'' + "," + "pickup_window_start_time = '" + this.pickupWindowStartTime + '\'' + "," + "fee = '" + this.fee + '\'' + "," + "currency = '" + this.currency + '\'' + "," + "delivery_time = '" + this.deliveryTime + '\'' + "," + "pickup_time = '" + this.pickupTime + '\'' + "," + "id = '" + this.id + '\'' + "," + "dropoff_address = '" + this.dropoffAddress + '\'' + "}";
  }
}

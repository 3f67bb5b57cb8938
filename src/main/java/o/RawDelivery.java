/*
 * Holds one delivery record: two pickup-window times typed as Object, an integer fee and id, a
 * currency, delivery and pickup times as strings, and a dropoff address. Each field's
 * JsonFieldName annotation names its snake_case key.
 */
package o;

public class RawDelivery
{
  @JsonFieldName(write = "pickup_window_end_time")
  private Object pickupWindowEndTime;

  @JsonFieldName(write = "pickup_window_start_time")
  private Object pickupWindowStartTime;

  @JsonFieldName(write = "fee")
  private int fee;

  @JsonFieldName(write = "currency")
  private String currency;

  @JsonFieldName(write = "delivery_time")
  private String deliveryTime;

  @JsonFieldName(write = "pickup_time")
  private String pickupTime;

  @JsonFieldName(write = "id")
  private int id;

  @JsonFieldName(write = "dropoff_address")
  private getVisibility dropoffAddress;

  /**
   * Builds the text from the field values in declaration order after a "Raw{" prefix. Each value
   * is wrapped in single quotes, so a null field prints as 'null'.
   */
  public String toString()
  {
    return "Raw{pickup_window_end_time = '" + this.pickupWindowEndTime + '\'' + "," + "pickup_window_start_time = '" + this.pickupWindowStartTime + '\'' + "," + "fee = '" + this.fee + '\'' + "," + "currency = '" + this.currency + '\'' + "," + "delivery_time = '" + this.deliveryTime + '\'' + "," + "pickup_time = '" + this.pickupTime + '\'' + "," + "id = '" + this.id + '\'' + "," + "dropoff_address = '" + this.dropoffAddress + '\'' + "}";
  }
}

/*
 * Holds the answer to a delivery request, with JsonFieldName binding each field to a snake_case
 * JSON key. Only the fee, the expiry and the expiry's display text have getters, while toString
 * prints all eight fields.
 */
package o;

public class DeliveryAddressResponse {
	@JsonFieldName(write = "delivery_fee")
	private double deliveryFee;

	@JsonFieldName(write = "delivery_exp_display")
	private String deliveryExpDisplay;

	/**
	 * Held as a long here, while DeliveryDetails keeps its own delivery_exp as an int.
	 */
	@JsonFieldName(write = "delivery_exp")
	private long deliveryExp;

	@JsonFieldName(write = "time")
	private int time;

	@JsonFieldName(write = "id")
	private String id;

	@JsonFieldName(write = "total_amount")
	private double totalAmount;

	@JsonFieldName(write = "delivery_data")
	private DeliveryDetails deliveryData;

	@JsonFieldName(write = "location")
	private getReturnType location;

	public double IconCompatParcelizer() {
		return deliveryFee;
	}

	public String read() {
		return deliveryExpDisplay;
	}

	public long write() {
		return deliveryExp;
	}

	@Override
	public String toString() {
		// The label reads DeliverAddrResponse, not the class name, and every value, nulls
		// included, is wrapped in single quotes.
		return
				"DeliverAddrResponse{" +
						"delivery_fee = '" + deliveryFee + '\'' +
						",total_amount = '" + totalAmount + '\'' +
						",delivery_exp_display = '" + deliveryExpDisplay + '\'' +
						",delivery_exp = '" + deliveryExp + '\'' +
						",location = '" + location + '\'' +
						",time = '" + time + '\'' +
						",id = '" + id + '\'' +
						",delivery_data = '" + deliveryData + '\'' +
						"}";
	}
}

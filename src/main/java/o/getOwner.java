package o;

public class getOwner {
	@getDayParts(write = "delivery_fee")
	private double deliveryFee;

	@getDayParts(write = "delivery_exp_display")
	private String deliveryExpDisplay;

	@getDayParts(write = "delivery_exp")
	private long deliveryExp;

	@getDayParts(write = "time")
	private int time;

	@getDayParts(write = "id")
	private String id;

	@getDayParts(write = "total_amount")
	private double totalAmount;

	@getDayParts(write = "delivery_data")
	private getBoundReceiver deliveryData;

	@getDayParts(write = "location")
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

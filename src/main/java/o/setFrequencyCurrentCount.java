package o;

import java.io.Serializable;

public class setFrequencyCurrentCount extends getFrequencyCount implements Serializable{
	private static final long serialVersionUID = 8349757620779796320L;

	public setFrequencyCurrentCount() {
		super();
		// Every instance has payment method type POINTS.
		paymentMethodType = "POINTS";
	}
}

/*
 * Serializable payment whose type is set to POINTS on construction; the fixed serialVersionUID
 * keeps serialized forms compatible.
 */
package o;

import java.io.Serializable;

public class PointsPayment extends getFrequencyCount implements Serializable{
	private static final long serialVersionUID = 8349757620779796320L;

	public PointsPayment() {
		super();
		// Every instance has payment method type POINTS.
		paymentMethodType = "POINTS";
	}
}

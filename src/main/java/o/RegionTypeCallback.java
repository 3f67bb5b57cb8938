/*
 * Callback that passes each getRequiredFields value it receives to the held getDiscount's read
 * method.
 */
package o;

final class RegionTypeCallback implements setThumbnailImageUrl.CustomActionResultReceiver {
	final getDiscount discount;

	@Override
	public final void RemoteActionCompatParcelizer(getRequiredFields fields) {
		this.discount.read(fields);
	}

	RegionTypeCallback(getDiscount discount) {
		this.discount = discount;
	}
}

/*
 * Work posted after a service disconnect; it passes product.IconCompatParcelizer to three
 * getOrderDiscount methods, the last two with null and false.
 */
package o;

final class PlayCoreServiceDisconnectedTask extends getCategory {
	final PlayCoreServiceConnection product;

	PlayCoreServiceDisconnectedTask(PlayCoreServiceConnection product) {
		this.product = product;
	}

	@Override
	public final void IconCompatParcelizer() {
		// Three updates on the same product field, always in this order.
		getOrderDiscount.MediaBrowserCompat$SearchResultReceiver(product.IconCompatParcelizer);
		getOrderDiscount.RemoteActionCompatParcelizer(product.IconCompatParcelizer, null);
		getOrderDiscount.write(product.IconCompatParcelizer, false);
	}
}

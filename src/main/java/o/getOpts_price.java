package o;

final class getOpts_price extends getCategory {
	final PlayCoreServiceConnection product;

	getOpts_price(PlayCoreServiceConnection product) {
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

/*
 * Holds the single store id of the funding body; it stays null until setStoreId is called.
 */
package com.jalvivio.client.android.app.P97.model.funding.funding;

/**
 * Body of the P97 wallet funding call (POST v5/wallet/funding): the store the wallets are asked
 * for, empty for any store.
 */
public class FundingRequest {
	private String storeId;

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
}

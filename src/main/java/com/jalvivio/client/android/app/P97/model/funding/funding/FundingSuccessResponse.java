/*
 * Holds tenant extensions, a list of WalletsItem entries and an untyped walletGrouping list. Data
 * nests from here down, because each WalletsItem carries its own list of Wallet objects. All three
 * fields stay null until set.
 */
package com.jalvivio.client.android.app.P97.model.funding.funding;

import java.util.List;

import o.JsonFieldName;
import o.FundingTenantExtensions;

public class FundingSuccessResponse{

	@JsonFieldName(write = "tenantExtensions")
	private FundingTenantExtensions tenantExtensions;

	@JsonFieldName(write = "wallets")
	private List<WalletsItem> wallets;

	/**
	 * The element type is Object, so callers must check each element's type before casting it.
	 */
	@JsonFieldName(write = "walletGrouping")
	private List<Object> walletGrouping;

	public void setTenantExtensions(FundingTenantExtensions tenantExtensions){
		this.tenantExtensions = tenantExtensions;
	}

	public FundingTenantExtensions getTenantExtensions(){
		return tenantExtensions;
	}

	public void setWallets(List<WalletsItem> wallets){
		this.wallets = wallets;
	}

	public List<WalletsItem> getWallets(){
		return wallets;
	}

	public void setWalletGrouping(List<Object> walletGrouping){
		this.walletGrouping = walletGrouping;
	}

	public List<Object> getWalletGrouping(){
		return walletGrouping;
	}

	/**
	 * The output is labelled Response{ rather than with the class name. wallets prints through
	 * each WalletsItem's own toString.
	 */
	@Override
 	public String toString(){
		return 
			"Response{" + 
			"tenantExtensions = '" + tenantExtensions + '\'' + 
			",wallets = '" + wallets + '\'' + 
			",walletGrouping = '" + walletGrouping + '\'' + 
			"}";
		}
}

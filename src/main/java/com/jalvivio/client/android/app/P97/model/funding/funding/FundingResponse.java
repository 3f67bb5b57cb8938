/*
 * Wraps a primitive success flag, a FundingSuccessResponse and a CommonError. The nested response
 * leads on to WalletsItem entries and, inside them, Wallet objects.
 */
package com.jalvivio.client.android.app.P97.model.funding.funding;

import com.jalvivio.client.android.app.P97.model.CommonError;

import o.JsonFieldName;

public class FundingResponse{

	@JsonFieldName(write = "success")
	private boolean success;

	@JsonFieldName(write = "response")
	private FundingSuccessResponse response;

	@JsonFieldName(write = "error")
	private CommonError error;

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setResponse(FundingSuccessResponse response){
		this.response = response;
	}

	public FundingSuccessResponse getResponse(){
		return response;
	}

	/**
	 * Prints success and the nested response through its own toString. error is not part of the
	 * text.
	 */
	@Override
 	public String toString(){
		return 
			"FundingResponse{" + 
			"success = '" + success + '\'' + 
			",response = '" + response + '\'' + 
			"}";
		}

	public CommonError getError() {
		return error;
	}

	public void setError(CommonError error) {
		this.error = error;
	}
}

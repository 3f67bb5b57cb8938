/*
 * Registration reply with a boolean "result" and an integer "userPaymentSourceId". A missing key
 * leaves false or 0.
 */
package com.jalvivio.client.android.app.P97.model.cardregister.register.response;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("result")
	private boolean result;

	@SerializedName("userPaymentSourceId")
	private int userPaymentSourceId;

	public void setResult(boolean result){
		this.result = result;
	}

	public boolean isResult(){
		return result;
	}

	public void setUserPaymentSourceId(int userPaymentSourceId){
		this.userPaymentSourceId = userPaymentSourceId;
	}

	public int getUserPaymentSourceId(){
		return userPaymentSourceId;
	}

	@Override
 	public String toString(){
		// Every value, the boolean and the int included, is printed in single quotes, for example
		// result = 'true',userPaymentSourceId = '42'.
		return 
			"Response{" +
			"result = '" + result + '\'' + 
			",userPaymentSourceId = '" + userPaymentSourceId + '\'' + 
			"}";
		}
}

/*
 * Request body naming a payment source to unregister by its "userPaymentSourceId". The id is held
 * as a String, so Gson writes it as a quoted JSON string, while the register replies carry it as
 * an int.
 */
package com.jalvivio.client.android.app.P97.model.cardregister.unregister.request;

import com.google.gson.annotations.SerializedName;

public class RequestUnRegister{

	@SerializedName("userPaymentSourceId")
	private String userPaymentSourceId;

	public RequestUnRegister(String userPaymentSourceId) {
		this.userPaymentSourceId = userPaymentSourceId;
	}

	public void setUserPaymentSourceId(String userPaymentSourceId){
		this.userPaymentSourceId = userPaymentSourceId;
	}

	public String getUserPaymentSourceId(){
		return userPaymentSourceId;
	}

	@Override
 	public String toString(){
		return 
			"RequestUnRegister{" +
			"userPaymentSourceId = '" + userPaymentSourceId + '\'' + 
			"}";
		}
}

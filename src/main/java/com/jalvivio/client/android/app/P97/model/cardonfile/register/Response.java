/*
 * Carries the numeric "userPaymentSourceId" from a card-on-file registration reply; a missing key
 * leaves it at Java's default 0.
 */
package com.jalvivio.client.android.app.P97.model.cardonfile.register;

import com.google.gson.annotations.SerializedName;

public class Response{
	@SerializedName("userPaymentSourceId")
	private int userPaymentSourceId;

	public void setUserPaymentSourceId(int userPaymentSourceId){
		this.userPaymentSourceId = userPaymentSourceId;
	}

	public int getUserPaymentSourceId(){
		return userPaymentSourceId;
	}
}

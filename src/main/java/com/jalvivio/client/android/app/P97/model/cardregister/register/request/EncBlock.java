/*
 * Single-field object holding the card data string under the key "encCardData". When nested in a
 * request, Gson writes it as an object with that one key.
 */
package com.jalvivio.client.android.app.P97.model.cardregister.register.request;

import com.google.gson.annotations.SerializedName;

public class EncBlock{

	@SerializedName("encCardData")
	private String encCardData;

	public void setEncCardData(String encCardData){
		this.encCardData = encCardData;
	}

	public String getEncCardData(){
		return encCardData;
	}

	public EncBlock(String encCardData) {
		this.encCardData = encCardData;
	}

	@Override
 	public String toString(){
		return 
			"EncBlock{" +
			"encCardData = '" + encCardData + '\'' + 
			"}";
		}
}

/*
 * Holds the single "publicKey" string that Gson reads from a reply payload.
 */
package com.jalvivio.client.android.app.P97.model.cardonfile.publickey;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("publicKey")
	private String publicKey;

	public void setPublicKey(String publicKey){
		this.publicKey = publicKey;
	}

	public String getPublicKey(){
		return publicKey;
	}
}

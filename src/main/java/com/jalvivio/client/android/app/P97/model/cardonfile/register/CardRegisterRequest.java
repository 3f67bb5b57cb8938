/*
 * Request body for registering a card, which Gson serializes using the JSON key named in each
 * annotation. The constructor fills five of the six fields. ecd stays null until setEcd is called,
 * and by default Gson leaves null fields out of its output.
 */
package com.jalvivio.client.android.app.P97.model.cardonfile.register;

import com.google.gson.annotations.SerializedName;

public class CardRegisterRequest{

	@SerializedName("lastFour")
	private String lastFour;

	@SerializedName("zipCode")
	private String zipCode;

	@SerializedName("cvv")
	private String cvv;

	@SerializedName("expire")
	private String expire;

	/**
	 * Not taken by the constructor, so it must be set separately whenever the request needs it.
	 */
	@SerializedName("ecd")
	private String ecd;

	@SerializedName("firstSix")
	private String firstSix;

	public CardRegisterRequest(String lastFour, String zipCode, String cvv, String expire, String firstSix){
		this.lastFour = lastFour;
		this.zipCode = zipCode;
		this.cvv = cvv;
		this.expire = expire;
		this.firstSix = firstSix;
	}

	public void setLastFour(String lastFour){
		this.lastFour = lastFour;
	}

	public String getLastFour(){
		return lastFour;
	}

	public void setZipCode(String zipCode){
		this.zipCode = zipCode;
	}

	public String getZipCode(){
		return zipCode;
	}

	public void setCvv(String cvv){
		this.cvv = cvv;
	}

	public String getCvv(){
		return cvv;
	}

	public void setExpire(String expire){
		this.expire = expire;
	}

	public String getExpire(){
		return expire;
	}

	public void setEcd(String ecd){
		this.ecd = ecd;
	}

	public String getEcd(){
		return ecd;
	}

	public void setFirstSix(String firstSix){
		this.firstSix = firstSix;
	}

	public String getFirstSix(){
		return firstSix;
	}
}

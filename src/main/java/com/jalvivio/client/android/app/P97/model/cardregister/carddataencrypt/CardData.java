/*
 * Plain card details (number, CVV, expiry, ZIP) grouped under the JSON keys "pan", "cvv",
 * "expDate" and "zipCode". The constructor sets all four fields.
 */
package com.jalvivio.client.android.app.P97.model.cardregister.carddataencrypt;

import com.google.gson.annotations.SerializedName;

public class CardData {

	@SerializedName("zipCode")
	private String zipCode;

	@SerializedName("cvv")
	private String cvv;

	@SerializedName("pan")
	private String pan;

	@SerializedName("expDate")
	private String expDate;

	public CardData(String zipCode, String cvv, String pan, String expDate) {
		this.zipCode = zipCode;
		this.cvv = cvv;
		this.pan = pan;
		this.expDate = expDate;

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

	public void setPan(String pan){
		this.pan = pan;
	}

	public String getPan(){
		return pan;
	}

	public void setExpDate(String expDate){
		this.expDate = expDate;
	}

	public String getExpDate(){
		return expDate;
	}

	@Override
	public String toString(){
		// Builds JSON-like text by hand, one quoted key and quoted value per line, in the order
		// pan, cvv, expDate, zipCode. A null field appears as the word null inside quotes.
		String value = "{ \n\t" +
				"\"pan\":" + "\"" + pan + "\"," + "\n\t" +
				"\"cvv\":" + "\"" + cvv + "\"," + "\n\t" +
				"\"expDate\":" + "\"" + expDate + "\"," + "\n\t" +
				"\"zipCode\":" + "\"" + zipCode + "\"," + "\n}";

		return value;
	}
}

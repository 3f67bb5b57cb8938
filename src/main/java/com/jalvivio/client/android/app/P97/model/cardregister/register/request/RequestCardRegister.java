/*
 * Card registration request that combines a nickname, a payment type and an EncBlock. Gson
 * serializes the EncBlock as a nested JSON object under "encBlock". The constructor sets all three
 * fields.
 */
package com.jalvivio.client.android.app.P97.model.cardregister.register.request;

import com.google.gson.annotations.SerializedName;

public class RequestCardRegister{

	@SerializedName("cardNickName")
	private String cardNickName;

	@SerializedName("encBlock")
	private EncBlock encBlock;

	@SerializedName("paymentType")
	private String paymentType;

	public RequestCardRegister(String cardNickName, EncBlock encBlock, String paymentType) {
		this.cardNickName = cardNickName;
		this.encBlock = encBlock;
		this.paymentType = paymentType;
	}

	public void setCardNickName(String cardNickName){
		this.cardNickName = cardNickName;
	}

	public String getCardNickName(){
		return cardNickName;
	}

	public void setEncBlock(EncBlock encBlock){
		this.encBlock = encBlock;
	}

	public EncBlock getEncBlock(){
		return encBlock;
	}

	public void setPaymentType(String paymentType){
		this.paymentType = paymentType;
	}

	public String getPaymentType(){
		return paymentType;
	}

	@Override
 	public String toString(){
		// The encBlock part is EncBlock's own toString wrapped in single quotes, so the output
		// nests braces, for example encBlock = 'EncBlock{encCardData = 'x'}'.
		return 
			"RequestCardRegister{" +
			"cardNickName = '" + cardNickName + '\'' + 
			",encBlock = '" + encBlock + '\'' + 
			",paymentType = '" + paymentType + '\'' + 
			"}";
		}
}

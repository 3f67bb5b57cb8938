/*
 * One card type entry that Gson reads from a support reply: its name, image, pattern, display
 * format, accepted lengths, CVV length, Luhn flag, expiry flag and BIN ranges. The class only
 * stores these values and applies none of them itself.
 */
package com.jalvivio.client.android.app.P97.model.cardonfile.support;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CardTypesItem{

	/**
	 * Primitive boolean, so a missing "expire" key reads as false rather than null.
	 */
	@SerializedName("expire")
	private boolean expire;

	@SerializedName("imageUrl")
	private String imageUrl;

	@SerializedName("cardType")
	private String cardType;

	@SerializedName("pattern")
	private String pattern;

	@SerializedName("format")
	private String format;

	/**
	 * A list because the key holds several integers; it is null if the key is absent.
	 */
	@SerializedName("length")
	private List<Integer> length;

	@SerializedName("luhn")
	private boolean luhn;

	@SerializedName("cvvLength")
	private int cvvLength;

	/**
	 * The Object element type leaves Gson to pick its default type for each entry, such as a map
	 * for a JSON object and Double for a number.
	 */
	@SerializedName("binRanges")
	private List<Object> binRanges;

	public void setExpire(boolean expire){
		this.expire = expire;
	}

	public boolean isExpire(){
		return expire;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public void setCardType(String cardType){
		this.cardType = cardType;
	}

	public String getCardType(){
		return cardType;
	}

	public void setPattern(String pattern){
		this.pattern = pattern;
	}

	public String getPattern(){
		return pattern;
	}

	public void setFormat(String format){
		this.format = format;
	}

	public String getFormat(){
		return format;
	}

	public void setLength(List<Integer> length){
		this.length = length;
	}

	public List<Integer> getLength(){
		return length;
	}

	public void setLuhn(boolean luhn){
		this.luhn = luhn;
	}

	public boolean isLuhn(){
		return luhn;
	}

	public void setCvvLength(int cvvLength){
		this.cvvLength = cvvLength;
	}

	public int getCvvLength(){
		return cvvLength;
	}

	public void setBinRanges(List<Object> binRanges){
		this.binRanges = binRanges;
	}

	public List<Object> getBinRanges(){
		return binRanges;
	}
}

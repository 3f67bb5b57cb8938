/*
 * Describes one entry of the wallets list in FundingSuccessResponse: a provider name, a limit, PIN
 * and support flags, a terminal support list, display texts and card details, plus a nested list
 * of Wallet objects. Its fields are primitives or Strings, so unset numbers read 0 and unset flags
 * read false, unlike the nulls in Wallet. Every field has a JsonFieldName key equal to its own
 * name, and toString dumps all of them.
 */
package com.jalvivio.client.android.app.P97.model.funding.funding;

import java.util.List;

import o.JsonFieldName;

public class WalletsItem{

	@JsonFieldName(write = "fundingProviderName")
	private String fundingProviderName;

	/**
	 * The limit is a double here, against an Integer in Wallet. toString prints it with a decimal
	 * point, so 50 becomes '50.0'.
	 */
	@JsonFieldName(write = "authLimit")
	private double authLimit;

	/**
	 * This reads false until set, the same as an explicit false.
	 */
	@JsonFieldName(write = "pinRequired")
	private boolean pinRequired;

	/**
	 * The items are of the Wallet type. The list is null unless set, so a loop over it needs a
	 * null check first.
	 */
	@JsonFieldName(write = "wallets")
	private List<Wallet> wallets;

	@JsonFieldName(write = "isSupported")
	private boolean isSupported;

	/**
	 * The strings are kept as given; nothing here checks or normalizes them.
	 */
	@JsonFieldName(write = "terminalSupport")
	private List<String> terminalSupport;

	@JsonFieldName(write = "brandName")
	private String brandName;

	@JsonFieldName(write = "isCardSupported")
	private boolean isCardSupported;

	/**
	 * paymentProcessorId and userPaymentSourceId are primitive ints, so 0 stands for both an unset
	 * value and an actual zero.
	 */
	@JsonFieldName(write = "paymentProcessorId")
	private int paymentProcessorId;

	@JsonFieldName(write = "mainDisplayText")
	private String mainDisplayText;

	@JsonFieldName(write = "specialNotes")
	private String specialNotes;

	@JsonFieldName(write = "imageUrl")
	private String imageUrl;

	@JsonFieldName(write = "userPaymentSourceId")
	private int userPaymentSourceId;

	@JsonFieldName(write = "secondaryDisplayText")
	private String secondaryDisplayText;

	@JsonFieldName(write = "lastFour")
	private String lastFour;

	@JsonFieldName(write = "nickName")
	private String nickName;

	@JsonFieldName(write = "firstSix")
	private String firstSix;

	@JsonFieldName(write = "cardIssuerId")
	private String cardIssuerId;

	public void setFundingProviderName(String fundingProviderName){
		this.fundingProviderName = fundingProviderName;
	}

	public String getFundingProviderName(){
		return fundingProviderName;
	}

	public void setAuthLimit(double authLimit){
		this.authLimit = authLimit;
	}

	public double getAuthLimit(){
		return authLimit;
	}

	public void setPinRequired(boolean pinRequired){
		this.pinRequired = pinRequired;
	}

	public boolean isPinRequired(){
		return pinRequired;
	}

	public void setWallets(List<Wallet> wallets){
		this.wallets = wallets;
	}

	public List<Wallet> getWallets(){
		return wallets;
	}

	/**
	 * The accessor pair uses isIsSupported, which is the field name with an is prefix added again.
	 */
	public void setIsSupported(boolean isSupported){
		this.isSupported = isSupported;
	}

	public boolean isIsSupported(){
		return isSupported;
	}

	public void setTerminalSupport(List<String> terminalSupport){
		this.terminalSupport = terminalSupport;
	}

	public List<String> getTerminalSupport(){
		return terminalSupport;
	}

	public void setBrandName(String brandName){
		this.brandName = brandName;
	}

	public String getBrandName(){
		return brandName;
	}

	/**
	 * isCardSupported shares its key with the boxed field in Wallet, but here an absent value
	 * reads false instead of null.
	 */
	public void setIsCardSupported(boolean isCardSupported){
		this.isCardSupported = isCardSupported;
	}

	public boolean isIsCardSupported(){
		return isCardSupported;
	}

	public void setPaymentProcessorId(int paymentProcessorId){
		this.paymentProcessorId = paymentProcessorId;
	}

	public int getPaymentProcessorId(){
		return paymentProcessorId;
	}

	public void setMainDisplayText(String mainDisplayText){
		this.mainDisplayText = mainDisplayText;
	}

	public String getMainDisplayText(){
		return mainDisplayText;
	}

	public void setSpecialNotes(String specialNotes){
		this.specialNotes = specialNotes;
	}

	public String getSpecialNotes(){
		return specialNotes;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public void setUserPaymentSourceId(int userPaymentSourceId){
		this.userPaymentSourceId = userPaymentSourceId;
	}

	public int getUserPaymentSourceId(){
		return userPaymentSourceId;
	}

	public void setSecondaryDisplayText(String secondaryDisplayText){
		this.secondaryDisplayText = secondaryDisplayText;
	}

	public String getSecondaryDisplayText(){
		return secondaryDisplayText;
	}

	public void setLastFour(String lastFour){
		this.lastFour = lastFour;
	}

	public String getLastFour(){
		return lastFour;
	}

	public void setNickName(String nickName){
		this.nickName = nickName;
	}

	public String getNickName(){
		return nickName;
	}

	public void setFirstSix(String firstSix){
		this.firstSix = firstSix;
	}

	public String getFirstSix(){
		return firstSix;
	}

	public void setCardIssuerId(String cardIssuerId){
		this.cardIssuerId = cardIssuerId;
	}

	public String getCardIssuerId(){
		return cardIssuerId;
	}

	/**
	 * Prints all eighteen fields in declaration order. The wallets list prints through
	 * List.toString, and Wallet overrides no toString, so each element shows as a class name and
	 * hash rather than its values. A null list prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"WalletsItem{" + 
			"fundingProviderName = '" + fundingProviderName + '\'' + 
			",authLimit = '" + authLimit + '\'' + 
			",pinRequired = '" + pinRequired + '\'' + 
			",wallets = '" + wallets + '\'' + 
			",isSupported = '" + isSupported + '\'' + 
			",terminalSupport = '" + terminalSupport + '\'' + 
			",brandName = '" + brandName + '\'' + 
			",isCardSupported = '" + isCardSupported + '\'' + 
			",paymentProcessorId = '" + paymentProcessorId + '\'' + 
			",mainDisplayText = '" + mainDisplayText + '\'' + 
			",specialNotes = '" + specialNotes + '\'' + 
			",imageUrl = '" + imageUrl + '\'' + 
			",userPaymentSourceId = '" + userPaymentSourceId + '\'' + 
			",secondaryDisplayText = '" + secondaryDisplayText + '\'' + 
			",lastFour = '" + lastFour + '\'' + 
			",nickName = '" + nickName + '\'' + 
			",firstSix = '" + firstSix + '\'' + 
			",cardIssuerId = '" + cardIssuerId + '\'' + 
			"}";
		}
}

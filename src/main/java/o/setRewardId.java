/*
 * Mutable, serializable holder for a payment card's token data, nickname, store and merchant
 * details, save flag, payment method type and subscription code. Each field has a plain getter and
 * setter with no validation or defaults beyond Java's own.
 */
package o;

import java.io.Serializable;

public class setRewardId implements Serializable {
	/**
	 * The fixed serialVersionUID must stay unchanged; changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1806211889698873629L;
	
	/**
	 * Fields are package-private, so classes in package o can read and write them directly,
	 * bypassing the setters.
	 */
	String tokenType;
	String token;
    String integrationDetail;
    String nickname;
    String storeCode;
    String printedCardNumber;
    /**
     * Unset, saveCard reads false, merchantId reads 0 and every String field reads null.
     */
    boolean saveCard;
    int merchantId;
    String paymentMethodType;
    String subscriptionCode;

    public String getSubscriptionCode() {
        return subscriptionCode;
    }
    public void setSubscriptionCode(String code) {
        this.subscriptionCode = code;
    }

	public int getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(int merchantId) {
		this.merchantId = merchantId;
	}

	public String getPrintedCardNumber() {
		return printedCardNumber;
	}

	public void setPrintedCardNumber(String printedCardNumber) {
		this.printedCardNumber = printedCardNumber;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public boolean isSaveCard() {
		return saveCard;
	}

	public void setSaveCard(boolean saveCard) {
		this.saveCard = saveCard;
	}

	public String getPaymentMethodType() {
		return paymentMethodType;
	}

	public void setPaymentMethodType(String paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}

	public String getTokenType() {
		return tokenType;
	}
	
	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}
	
	public String getNickname() {
		return nickname;
	}
	
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	
	public String getToken() {
		return token;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
	
	public String getIntegrationDetail() {
		return integrationDetail;
	}
	
	public void setIntegrationDetail(String integrationDetail) {
		this.integrationDetail = integrationDetail;
	}
}

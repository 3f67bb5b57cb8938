/*
 * Describes one stored payment source: ids, issuer, the firstSix and lastFour strings, brand,
 * display texts, image links, expiry, a support flag, a limit, a nickname, notes and a provider
 * name. Every field is boxed or a String, so any value left unset reads null, and each carries
 * JsonFieldName and JsonExpose with a key equal to its own name. Instances sit in the wallets list
 * of a WalletsItem and are Serializable with a fixed version id.
 */
package com.jalvivio.client.android.app.P97.model.funding.funding;

import java.io.Serializable;

import o.JsonFieldName;
import o.JsonExpose;

public class Wallet implements Serializable {

    /**
     * This is a boxed Integer, so reading it into an int needs a null guard. WalletsItem keeps the
     * same key as a primitive int that defaults to 0.
     */
    @JsonFieldName(write = "userPaymentSourceId")
    @JsonExpose
    private Integer userPaymentSourceId;

    @JsonFieldName(write = "paymentProcessorId")
    @JsonExpose
    private Integer paymentProcessorId;

    @JsonFieldName(write = "cardIssuerId")
    @JsonExpose
    private String cardIssuerId;

    /**
     * firstSix and lastFour are plain strings, so leading zeros are kept exactly as given.
     */
    @JsonFieldName(write = "firstSix")
    @JsonExpose
    private String firstSix;

    @JsonFieldName(write = "lastFour")
    @JsonExpose
    private String lastFour;

    @JsonFieldName(write = "brandName")
    @JsonExpose
    private String brandName;

    @JsonFieldName(write = "mainDisplayText")
    @JsonExpose
    private String mainDisplayText;

    @JsonFieldName(write = "secondaryDisplayText")
    @JsonExpose
    private String secondaryDisplayText;

    @JsonFieldName(write = "imageUrl")
    @JsonExpose
    private String imageUrl;

    @JsonFieldName(write = "cardImageUrl")
    @JsonExpose
    private String cardImageUrl;

    /**
     * The expiry is kept as a string; nothing here parses it or checks its format.
     */
    @JsonFieldName(write = "expDate")
    @JsonExpose
    private String expDate;

    /**
     * As a boxed Boolean this field has three distinct states: null, true and false.
     */
    @JsonFieldName(write = "isCardSupported")
    @JsonExpose
    private Boolean isCardSupported;

    /**
     * This is an Integer here, while WalletsItem holds authLimit as a double, so a fractional
     * limit fits there but not in this class.
     */
    @JsonFieldName(write = "authLimit")
    @JsonExpose
    private Integer authLimit;

    @JsonFieldName(write = "nickName")
    @JsonExpose
    private String nickName;

    @JsonFieldName(write = "specialNotes")
    @JsonExpose
    private String specialNotes;

    @JsonFieldName(write = "fundingProviderName")
    @JsonExpose
    private String fundingProviderName;

    /**
     * With a fixed id, serialized instances stay readable after compatible field changes. Changing
     * the id makes previously serialized Wallet objects fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -7428959582748596181L;

    public Integer getUserPaymentSourceId() {
        return userPaymentSourceId;
    }

    public void setUserPaymentSourceId(Integer userPaymentSourceId) {
        this.userPaymentSourceId = userPaymentSourceId;
    }

    public Integer getPaymentProcessorId() {
        return paymentProcessorId;
    }

    public void setPaymentProcessorId(Integer paymentProcessorId) {
        this.paymentProcessorId = paymentProcessorId;
    }

    public String getCardIssuerId() {
        return cardIssuerId;
    }

    public void setCardIssuerId(String cardIssuerId) {
        this.cardIssuerId = cardIssuerId;
    }

    public String getFirstSix() {
        return firstSix;
    }

    public void setFirstSix(String firstSix) {
        this.firstSix = firstSix;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getMainDisplayText() {
        return mainDisplayText;
    }

    public void setMainDisplayText(String mainDisplayText) {
        this.mainDisplayText = mainDisplayText;
    }

    public String getSecondaryDisplayText() {
        return secondaryDisplayText;
    }

    public void setSecondaryDisplayText(String secondaryDisplayText) {
        this.secondaryDisplayText = secondaryDisplayText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public void setCardImageUrl(String cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    /**
     * The accessor uses the get prefix, whereas WalletsItem reads its primitive isCardSupported
     * through isIsCardSupported.
     */
    public Boolean getIsCardSupported() {
        return isCardSupported;
    }

    public void setIsCardSupported(Boolean isCardSupported) {
        this.isCardSupported = isCardSupported;
    }

    public Integer getAuthLimit() {
        return authLimit;
    }

    public void setAuthLimit(Integer authLimit) {
        this.authLimit = authLimit;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSpecialNotes() {
        return specialNotes;
    }

    public void setSpecialNotes(String specialNotes) {
        this.specialNotes = specialNotes;
    }

    public String getFundingProviderName() {
        return fundingProviderName;
    }

    public void setFundingProviderName(String fundingProviderName) {
        this.fundingProviderName = fundingProviderName;
    }
}

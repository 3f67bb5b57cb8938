/*
 * Models the detail of one transaction's receipt: store and merchant identity, card data,
 * timestamps, amounts both as doubles and as preformatted strings, and nested line items and
 * address. Every field is read and written through a plain getter and setter pair with no
 * validation and no derived values. As a result, the numeric and formatted amounts, and the local
 * and UTC times, agree only if whoever fills the object makes them agree. The nested
 * ReceiptDetailLineItemsItem and ReceiptDetailAddress are also Serializable, so Java serialization
 * of the whole tree works as long as the lists, including the untyped List<Object> ones, and their
 * elements are serializable.
 */
package com.jalvivio.client.android.app.P97.model.transactions.details;

import java.io.Serializable;
import java.util.List;

import o.PropertyName;

/**
 * Only the implicit no-argument constructor exists. Numeric fields start at 0 or 0.0, and every
 * other field starts null until a setter runs. A getter on an unset list returns null, not an
 * empty list.
 */
public class ReceiptDetailResponse implements Serializable
{
    /**
     * Each field's PropertyName write key repeats the field name exactly. Renaming a Java field
     * does not change its annotated key, so the two must be changed together if they are meant to
     * match.
     */
    @PropertyName(write = "storeNumber")
    private String storeNumber;

    @PropertyName(write = "basketPaymentState")
    private String basketPaymentState;

    @PropertyName(write = "posTransactionId")
    private String posTransactionId;

    @PropertyName(write = "partnerTransactionId")
    private String partnerTransactionId;

    /**
     * The setter and getter pass the same list reference through, so edits to the list returned by
     * getLineItems change this object's items.
     */
    @PropertyName(write = "lineItems")
    private List<ReceiptDetailLineItemsItem> lineItems;

    /**
     * This string is separate from taxAmount. Nothing here formats or parses between the two, so
     * setting one leaves the other unchanged.
     */
    @PropertyName(write = "formattedTax")
    private String formattedTax;

    /**
     * posDatetimeLocal, formattedPosDatetimeLocal and posDatetimeUtc are plain strings. timeZone
     * and utcOffsetSeconds are stored apart from them. No method converts or compares any of
     * these, so changing one time field is not reflected in the others.
     */
    @PropertyName(write = "posDatetimeLocal")
    private String posDatetimeLocal;

    @PropertyName(write = "formattedTotalDiscounts")
    private String formattedTotalDiscounts;

    @PropertyName(write = "fuelBrand")
    private String fuelBrand;

    @PropertyName(write = "merchantId")
    private String merchantId;

    @PropertyName(write = "formattedPosDatetimeLocal")
    private String formattedPosDatetimeLocal;

    @PropertyName(write = "storeTenantId")
    private String storeTenantId;

    @PropertyName(write = "storeName")
    private String storeName;

    @PropertyName(write = "currency")
    private String currency;

    /**
     * The element type is Object, so entries carry no compile-time type and callers must cast
     * them. The same holds for carWashDetails.
     */
    @PropertyName(write = "evChargingDetails")
    private List<Object> evChargingDetails;

    @PropertyName(write = "storeTenantName")
    private String storeTenantName;

    /**
     * Stored as a string, so the characters are kept exactly as set, including any leading zeros.
     * Its length is not checked.
     */
    @PropertyName(write = "lastFour")
    private String lastFour;

    /**
     * Nested address object. It is null until setAddress is called, so callers reading its parts
     * must check it first.
     */
    @PropertyName(write = "address")
    private ReceiptDetailAddress address;

    @PropertyName(write = "authCode")
    private String authCode;

    @PropertyName(write = "appDisplayName")
    private String appDisplayName;

    @PropertyName(write = "cardType")
    private String cardType;

    @PropertyName(write = "timeZone")
    private String timeZone;

    /**
     * A list of strings held as given. No method here joins, splits or orders its entries.
     */
    @PropertyName(write = "receiptData")
    private List<String> receiptData;

    @PropertyName(write = "transactionId")
    private String transactionId;

    @PropertyName(write = "appChannel")
    private String appChannel;

    @PropertyName(write = "terminalType")
    private String terminalType;

    /**
     * totalAmount, subtotal, totalDiscount and taxAmount are independent doubles. For example, a
     * receipt set with subtotal 10.0, taxAmount 0.8 and totalDiscount 1.0 keeps totalAmount at
     * whatever value was set, or 0.0 if it was never set, rather than computing 9.8.
     */
    @PropertyName(write = "totalAmount")
    private double totalAmount;

    @PropertyName(write = "carWashDetails")
    private List<Object> carWashDetails;

    @PropertyName(write = "posDatetimeUtc")
    private String posDatetimeUtc;

    /**
     * An int, so an unset value reads as 0, the same as a real zero offset. This field alone
     * cannot tell the two apart.
     */
    @PropertyName(write = "utcOffsetSeconds")
    private int utcOffsetSeconds;

    @PropertyName(write = "subtotal")
    private double subtotal;

    /**
     * Like formattedTax, this string, formattedTotal and formattedTotalDiscounts sit beside their
     * double counterparts with no code linking them.
     */
    @PropertyName(write = "formattedSubtotal")
    private String formattedSubtotal;

    @PropertyName(write = "totalDiscount")
    private double totalDiscount;

    @PropertyName(write = "taxAmount")
    private double taxAmount;

    @PropertyName(write = "formattedTotal")
    private String formattedTotal;

    public void setStoreNumber(String storeNumber)
    {
        this.storeNumber = storeNumber;
    }

    public String getStoreNumber()
    {
        return storeNumber;
    }

    public void setBasketPaymentState(String basketPaymentState)
    {
        this.basketPaymentState = basketPaymentState;
    }

    public String getBasketPaymentState()
    {
        return basketPaymentState;
    }

    public void setPosTransactionId(String posTransactionId)
    {
        this.posTransactionId = posTransactionId;
    }

    public String getPosTransactionId()
    {
        return posTransactionId;
    }

    public void setPartnerTransactionId(String partnerTransactionId)
    {
        this.partnerTransactionId = partnerTransactionId;
    }

    public String getPartnerTransactionId()
    {
        return partnerTransactionId;
    }

    /**
     * Stores the list reference directly. Null is accepted, and later reads then return null.
     */
    public void setLineItems(List<ReceiptDetailLineItemsItem> lineItems)
    {
        this.lineItems = lineItems;
    }

    public List<ReceiptDetailLineItemsItem> getLineItems()
    {
        return lineItems;
    }

    public void setFormattedTax(String formattedTax)
    {
        this.formattedTax = formattedTax;
    }

    public String getFormattedTax()
    {
        return formattedTax;
    }

    public void setPosDatetimeLocal(String posDatetimeLocal)
    {
        this.posDatetimeLocal = posDatetimeLocal;
    }

    public String getPosDatetimeLocal()
    {
        return posDatetimeLocal;
    }

    public void setFormattedTotalDiscounts(String formattedTotalDiscounts)
    {
        this.formattedTotalDiscounts = formattedTotalDiscounts;
    }

    public String getFormattedTotalDiscounts()
    {
        return formattedTotalDiscounts;
    }

    public void setFuelBrand(String fuelBrand)
    {
        this.fuelBrand = fuelBrand;
    }

    public String getFuelBrand()
    {
        return fuelBrand;
    }

    public void setMerchantId(String merchantId)
    {
        this.merchantId = merchantId;
    }

    public String getMerchantId()
    {
        return merchantId;
    }

    public void setFormattedPosDatetimeLocal(String formattedPosDatetimeLocal)
    {
        this.formattedPosDatetimeLocal = formattedPosDatetimeLocal;
    }

    public String getFormattedPosDatetimeLocal()
    {
        return formattedPosDatetimeLocal;
    }

    public void setStoreTenantId(String storeTenantId)
    {
        this.storeTenantId = storeTenantId;
    }

    public String getStoreTenantId()
    {
        return storeTenantId;
    }

    public void setStoreName(String storeName)
    {
        this.storeName = storeName;
    }

    public String getStoreName()
    {
        return storeName;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public String getCurrency()
    {
        return currency;
    }

    public void setEvChargingDetails(List<Object> evChargingDetails)
    {
        this.evChargingDetails = evChargingDetails;
    }

    public List<Object> getEvChargingDetails()
    {
        return evChargingDetails;
    }

    public void setStoreTenantName(String storeTenantName)
    {
        this.storeTenantName = storeTenantName;
    }

    public String getStoreTenantName()
    {
        return storeTenantName;
    }

    public void setLastFour(String lastFour)
    {
        this.lastFour = lastFour;
    }

    public String getLastFour()
    {
        return lastFour;
    }

    public void setAddress(ReceiptDetailAddress address)
    {
        this.address = address;
    }

    public ReceiptDetailAddress getAddress()
    {
        return address;
    }

    public void setAuthCode(String authCode)
    {
        this.authCode = authCode;
    }

    public String getAuthCode()
    {
        return authCode;
    }

    public void setAppDisplayName(String appDisplayName)
    {
        this.appDisplayName = appDisplayName;
    }

    public String getAppDisplayName()
    {
        return appDisplayName;
    }

    public void setCardType(String cardType)
    {
        this.cardType = cardType;
    }

    public String getCardType()
    {
        return cardType;
    }

    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    public String getTimeZone()
    {
        return timeZone;
    }

    public void setReceiptData(List<String> receiptData)
    {
        this.receiptData = receiptData;
    }

    public List<String> getReceiptData()
    {
        return receiptData;
    }

    public void setTransactionId(String transactionId)
    {
        this.transactionId = transactionId;
    }

    public String getTransactionId()
    {
        return transactionId;
    }

    public void setAppChannel(String appChannel)
    {
        this.appChannel = appChannel;
    }

    public String getAppChannel()
    {
        return appChannel;
    }

    public void setTerminalType(String terminalType)
    {
        this.terminalType = terminalType;
    }

    public String getTerminalType()
    {
        return terminalType;
    }

    public void setTotalAmount(double totalAmount)
    {
        this.totalAmount = totalAmount;
    }

    public double getTotalAmount()
    {
        return totalAmount;
    }

    public void setCarWashDetails(List<Object> carWashDetails)
    {
        this.carWashDetails = carWashDetails;
    }

    public List<Object> getCarWashDetails()
    {
        return carWashDetails;
    }

    public void setPosDatetimeUtc(String posDatetimeUtc)
    {
        this.posDatetimeUtc = posDatetimeUtc;
    }

    public String getPosDatetimeUtc()
    {
        return posDatetimeUtc;
    }

    /**
     * Accepts any int, including negative values, with no range check.
     */
    public void setUtcOffsetSeconds(int utcOffsetSeconds)
    {
        this.utcOffsetSeconds = utcOffsetSeconds;
    }

    public int getUtcOffsetSeconds()
    {
        return utcOffsetSeconds;
    }

    public void setSubtotal(double subtotal)
    {
        this.subtotal = subtotal;
    }

    public double getSubtotal()
    {
        return subtotal;
    }

    public void setFormattedSubtotal(String formattedSubtotal)
    {
        this.formattedSubtotal = formattedSubtotal;
    }

    public String getFormattedSubtotal()
    {
        return formattedSubtotal;
    }

    public void setTotalDiscount(double totalDiscount)
    {
        this.totalDiscount = totalDiscount;
    }

    public double getTotalDiscount()
    {
        return totalDiscount;
    }

    public void setTaxAmount(double taxAmount)
    {
        this.taxAmount = taxAmount;
    }

    public double getTaxAmount()
    {
        return taxAmount;
    }

    public void setFormattedTotal(String formattedTotal)
    {
        this.formattedTotal = formattedTotal;
    }

    public String getFormattedTotal()
    {
        return formattedTotal;
    }
}

/*
 * Serializable bean holding a saved-card flag and six payment strings (nickname, payment method,
 * store code, subscription code, token type and token value), each read and written through a
 * plain getter and setter with no checks. Every field starts as null or false until it is set.
 */
package o;

import java.io.Serializable;

public class setGiftCardNumber
    implements Serializable
{

    /**
     * The fixed serialVersionUID keeps earlier serialized instances readable while the field
     * layout stays compatible; changing it makes old streams fail to deserialize.
     */
    private static final long serialVersionUID = 2428801244726196562L;
    private boolean isSavedCard;
    private String strNickName;
    private String strPaymentMethod;
    private String strStoreCode;
    private String strSubscriptionCode;
    private String strTokenType;
    private String strTokenValue;

    public setGiftCardNumber()
    {
    }

    public String getStrNickName()
    {
        return strNickName;
    }

    public String getStrPaymentMethod()
    {
        return strPaymentMethod;
    }

    public String getStrStoreCode()
    {
        return strStoreCode;
    }

    public String getStrSubscriptionCode()
    {
        return strSubscriptionCode;
    }

    public String getStrTokenType()
    {
        return strTokenType;
    }

    public String getStrTokenValue()
    {
        return strTokenValue;
    }

    public boolean isSavedCard()
    {
        return isSavedCard;
    }

    /**
     * The boolean property uses the is/set naming pair, so bean tools see it as the property
     * savedCard.
     */
    public void setSavedCard(boolean flag)
    {
        isSavedCard = flag;
    }

    public void setStrNickName(String s)
    {
        strNickName = s;
    }

    public void setStrPaymentMethod(String s)
    {
        strPaymentMethod = s;
    }

    public void setStrStoreCode(String s)
    {
        strStoreCode = s;
    }

    public void setStrSubscriptionCode(String s)
    {
        strSubscriptionCode = s;
    }

    public void setStrTokenType(String s)
    {
        strTokenType = s;
    }

    public void setStrTokenValue(String s)
    {
        strTokenValue = s;
    }
}

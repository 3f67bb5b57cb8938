/*
 * Serializable bean for one wallet transaction: type, ids, store and terminal data, authorization
 * and promotion fields, and a list of WalletTransactionDetail entries. Each getter and setter
 * reads or writes its field directly, with no checks or copying.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class TransactionData implements Serializable
{
	/**
	 * A fixed serial version keeps stored forms readable; if it changes, streams written with the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = -5056013204616612914L;
	
	private String mTransactionType;
	private String mPosTransactionNumber;
	/**
	 * Serializing works only if the list object and every WalletTransactionDetail in it are serializable.
	 */
	private List<WalletTransactionDetail> mTransactionsList;
	/**
	 * Both flags are false until their setters are called.
	 */
	private boolean isGuestType;
	private boolean isAuthorized;
	
	public String getTransactionType()
	{
		return mTransactionType;
	}

	public void setTransactionType(String transactionType)
	{
		this.mTransactionType = transactionType;
	}
	
	public boolean isGuestType()
	{
		return isGuestType;
	}

	public void setGuestType(boolean guestType)
	{
		this.isGuestType = guestType;
	}
	
	public boolean isAuthorized()
	{
		return isAuthorized;
	}

	public void setAuthorized(boolean isAuthorized)
	{
		this.isAuthorized = isAuthorized;
	}
			
	/**
	 * Boxed Long, so the id can be null when it has not been set, unlike a primitive field.
	 */
	private Long mTransactionId;
	/**
	 * The date and time is kept as a String, and nothing here parses or checks its format.
	 */
	private String mDatetime;
	private String mStoreMerchant;
	private String mStoreCode;
	private String mstoreName;
	private String mTerminalId;
	/**
	 * Also a Long, so it can be null; unboxing it into a long when null throws
	 * NullPointerException.
	 */
	private Long mOperatorId;
	private String mSender;
	private String mPxAuthCode;
	private String mPromotionName;

	public Long getTransactionId()
	{
		return mTransactionId;
	}

	public void setTransactionId(Long pTransactionId)
	{
		this.mTransactionId = pTransactionId;
	}

	public String getPosTransactionNumber()
	{
		return mPosTransactionNumber;
	}

	public void setPosTransactionNumber(String mPosTransactionNumber)
	{
		this.mPosTransactionNumber = mPosTransactionNumber;
	}
	
	public String getDatetime()
	{
		return mDatetime;
	}

	public void setDatetime(String pDatetime)
	{
		this.mDatetime = pDatetime;
	}

	public String getStoreMerchant()
	{
		return mStoreMerchant;
	}

	public void setStoreMerchant(String pStoreMerchant)
	{
		this.mStoreMerchant = pStoreMerchant;
	}

	public String getStoreCode()
	{
		return mStoreCode;
	}

	public void setStoreCode(String pStoreCode)
	{
		this.mStoreCode = pStoreCode;
	}

	/**
	 * Returns mstoreName; the field name's lowercase s does not match the accessor names.
	 */
	public String getStoreName()
	{
		return mstoreName;
	}

	public void setStoreName(String pstoreName)
	{
		this.mstoreName = pstoreName;
	}
	
	public String getTerminalId()
	{
		return mTerminalId;
	}

	public void setTerminalId(String pTerminalId)
	{
		this.mTerminalId = pTerminalId;
	}

	public Long getOperatorId()
	{
		return mOperatorId;
	}

	public void setOperatorId(Long pOperatorId)
	{
		this.mOperatorId = pOperatorId;
	}

	public String getSender()
	{
		return mSender;
	}

	public void setSender(String pSender)
	{
		this.mSender = pSender;
	}

	public String getPromotionName()
	{
		return mPromotionName;
	}

	public void setPromotionName(String promotionName)
	{
		this.mPromotionName = promotionName;
	}

	public String getPxAuthCode()
	{
		return mPxAuthCode;
	}

	public void setPxAuthCode(String pxAuthCode)
	{
		this.mPxAuthCode = pxAuthCode;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it also change this object.
	 */
	public List<WalletTransactionDetail> getTransactionsList()
	{
		return mTransactionsList;
	}

	/**
	 * Stores the given reference as is; null is accepted, and the list is not copied.
	 */
	public void setTransactionsList(List<WalletTransactionDetail> transactionsList)
	{
		this.mTransactionsList = transactionsList;
	}
}

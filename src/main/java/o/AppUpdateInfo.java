/*
 * Holds fixed update values and one mutable used flag. Instances are built only through read.
 * RemoteActionCompatParcelizer takes an AppUpdateOptions policy and picks one of four stored
 * intents by the policy's kind value, and IconCompatParcelizer(policy) turns that pick into a yes
 * or no. AppUpdateManagerImpl checks that answer and the used flag, then calls
 * MediaBrowserCompat$CustomActionResultReceiver to mark the instance before it sends the intent.
 * An instance therefore starts at most one launch through that path.
 */
package o;

import android.app.PendingIntent;

public class AppUpdateInfo {
	
	private final String name;
	private final int sequence;
	private final int priority;
	/**
	 * Boxed, so null can be passed in as well as a number.
	 */
	private final Integer quantity;
	
	private final int kind;
	private final int limit;

	private final long openTime;
	private final long closeTime;
	
	private final PendingIntent kindZeroIntent;
	private final PendingIntent kindOneIntent;

	private final long startTime;
	private final long endTime;
	private final PendingIntent kindZeroFallback;
	private final PendingIntent kindOneFallback;
	
	
	/**
	 * The only field that is not final. It stays false until
	 * MediaBrowserCompat$CustomActionResultReceiver runs, and from then on read() reports true for
	 * the life of the instance.
	 */
	private boolean used = false;

	/**
	 * Private: instances come only from read(). Intent parameters arrive kindOne before kindZero,
	 * opposite to the field order.
	 */
	private AppUpdateInfo(String name, int sequence, int priority, int kind, Integer quantity, int limit,
			long openTime, long closeTime, long startTime, long endTime,
			PendingIntent kindOneIntent, PendingIntent kindZeroIntent,
			PendingIntent kindOneFallback, PendingIntent kindZeroFallback) {
		super();
		this.name = name;
		this.sequence = sequence;
		this.priority = priority;
		this.kind = kind;
		this.quantity = quantity;
		this.limit = limit;
		this.openTime = openTime;
		this.closeTime = closeTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.kindOneIntent = kindOneIntent;
		this.kindZeroIntent = kindZeroIntent;
		this.kindZeroFallback = kindZeroFallback;
		this.kindOneFallback = kindOneFallback;		
	}
	
	
	
	/**
	 * Passes every argument to the constructor in the same order, so kindOne intents again come
	 * before kindZero ones. Swapping them at a call site would make a policy of kind 0 pick the
	 * intent meant for kind 1.
	 */
	public static AppUpdateInfo read(String name, int sequence, int priority, int kind, Integer quantity, int limit,
			long openTime, long closeTime, long startTime, long endTime,
			PendingIntent kindOneIntent, PendingIntent kindZeroIntent,
			PendingIntent kindOneFallback, PendingIntent kindZeroFallback)
	{
		return new AppUpdateInfo(name, sequence, priority, kind, quantity, limit,
				openTime, closeTime, startTime, endTime,
				kindOneIntent, kindZeroIntent,
				kindOneFallback, kindZeroFallback);
	}

	/**
	 * Checks only the policy flag and that startTime does not exceed endTime; no current time is
	 * compared.
	 */
	private final boolean isInTimeWindow(AppUpdateOptions policy)
	{
		return policy.read() && startTime <= endTime;
	}
	
	/**
	 * Picks the intent for the policy's kind, 0 or 1. The direct intent wins; the fallback is used
	 * only when isInTimeWindow holds. Any other kind, or no match, gives null.
	 */
	final PendingIntent RemoteActionCompatParcelizer(AppUpdateOptions policy)
	{
		// Example: with kind 0, kindZeroIntent null, the policy flag true, startTime 5 and endTime
		// 10, the result is kindZeroFallback. With startTime 11 instead, the result is null.
		if (policy.IconCompatParcelizer() == 0)
		{
			if (kindZeroIntent != null)
			{
				return kindZeroIntent;
			}
			
			// Reached only when kindZeroIntent is null. A null fallback also gives null here.
			if(isInTimeWindow(policy))
			{
				return kindZeroFallback;
			}
		}
		else if (policy.IconCompatParcelizer() == 1)
		{
			if (kindOneIntent != null)
			{
				return kindOneIntent;
			}
			
			if (isInTimeWindow(policy))
			{
				return kindOneFallback;
			}
		}
			
		return null;
	}
	
	
	
	/**
	 * Returns the stored kind field, which is separate from the policy's kind used to choose an
	 * intent.
	 */
	public int IconCompatParcelizer() {
		return kind;
	}

	/**
	 * True exactly when RemoteActionCompatParcelizer(policy) finds an intent.
	 */
	public boolean IconCompatParcelizer(AppUpdateOptions policy)
	{
		return RemoteActionCompatParcelizer(policy) != null;
	}
	
	/**
	 * Sets the used flag; nothing in this class clears it again.
	 */
	final void MediaBrowserCompat$CustomActionResultReceiver()
	{
		used = true;
	}
	
	public int write() {
		return sequence;
	}

	final boolean read()
	{
		return used;
	}

	public int RemoteActionCompatParcelizer() {
		return priority;
	}
	
}

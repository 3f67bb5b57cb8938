/*
 * Abstract value with an int read by IconCompatParcelizer() and a boolean read by read(), plus a
 * nested abstract builder. The static factories create a setTransactionSummaries builder, set the
 * version and a false flag, and IconCompatParcelizer(int) finishes the builder at once.
 */
package o;

public abstract class AppUpdateOptions {
	public abstract int IconCompatParcelizer();
	
	public abstract boolean read();

	/**
	 * Shortcut for a builder with this version and the flag left false.
	 */
	public static AppUpdateOptions IconCompatParcelizer(int version)
	{
		return RemoteActionCompatParcelizer(version).read();
	}
	
	/**
	 * Builder starts with the given version and flag false; callers may change the flag before
	 * read().
	 */
	public static RemoteActionCompatParcelizer RemoteActionCompatParcelizer(int version)
	{
		setTransactionSummaries builder = new setTransactionSummaries();
		builder.IconCompatParcelizer(version);
		builder.IconCompatParcelizer(false);
		return builder;
	}

	public static abstract class RemoteActionCompatParcelizer
	{
		
		public abstract RemoteActionCompatParcelizer IconCompatParcelizer(boolean flag);
				
		public abstract AppUpdateOptions read();
	}
}

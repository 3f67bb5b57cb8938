/*
 * Holds twelve static final int constants in a nested class.
 */
package o;

public final class setFrequencyCount {
	/**
	 * Since the values are compile-time constants, code that uses them copies them in when
	 * compiled.
	 */
	public static final class IconCompatParcelizer {
		public static final int IconCompatParcelizer=2131755019;
		public static final int MediaBrowserCompat$CustomActionResultReceiver=2131755020;
		public static final int MediaBrowserCompat$ItemReceiver=2131757826;
		public static final int MediaBrowserCompat$MediaItem=2131755023;
		public static final int MediaBrowserCompat$SearchResultReceiver=2131757808;
		public static final int MediaDescriptionCompat=2131756355;
		public static final int MediaMetadataCompat=2131755475;
		public static final int MediaSessionCompat$Token=2131757828;
		public static final int RatingCompat=2131757827;
		public static final int RemoteActionCompatParcelizer=2131755018;
		public static final int read=2131755012;
		public static final int write=2131755011;
	}
}

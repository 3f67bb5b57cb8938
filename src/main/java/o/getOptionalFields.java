/*
 * Groups fixed integer constants into two nested holder classes, each assigned once in a static
 * initializer and read as static fields without creating any instance.
 */
package o;

public final class getOptionalFields {

	/**
	 * Holds fifteen int constants, all distinct, set once when this class is first initialized.
	 */
	public static final class read {
		public static final int IconCompatParcelizer;
		public static final int MediaBrowserCompat$CustomActionResultReceiver;
		public static final int MediaBrowserCompat$ItemReceiver;
		public static final int MediaBrowserCompat$MediaItem;
		public static final int MediaBrowserCompat$SearchResultReceiver;
		public static final int MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
		public static final int MediaDescriptionCompat;
		public static final int MediaMetadataCompat;
		public static final int MediaSessionCompat$QueueItem;
		public static final int MediaSessionCompat$ResultReceiverWrapper;
		public static final int MediaSessionCompat$Token;
		public static final int RatingCompat;
		public static final int RemoteActionCompatParcelizer;
		public static final int read;
		public static final int write;

		static {
			// Assigning in a static block instead of at declaration keeps these from being
			// compile-time constants, so other classes read them at run time rather than inlining
			// the numbers.
			IconCompatParcelizer = 2131755779;
			MediaBrowserCompat$CustomActionResultReceiver = 2131755781;
			MediaBrowserCompat$ItemReceiver = 2131755788;
			MediaBrowserCompat$MediaItem = 2131755784;
			MediaBrowserCompat$SearchResultReceiver = 2131755786;
			MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = 2131755793;
			MediaDescriptionCompat = 2131755785;
			MediaMetadataCompat = 2131755789;
			MediaSessionCompat$QueueItem = 2131755791;
			MediaSessionCompat$ResultReceiverWrapper = 2131755790;
			MediaSessionCompat$Token = 2131755792;
			RatingCompat = 2131755794;
			RemoteActionCompatParcelizer = 2131755780;
			read = 2131755782;
			write = 2131755783;
		}
	}

	/**
	 * Holds a single int constant, set the same way as those in read.
	 */
	public static final class write {

		public static final int RemoteActionCompatParcelizer;

		static {
			RemoteActionCompatParcelizer = 2131230995;
		}

	}
}

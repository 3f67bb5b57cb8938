/*
 * Exposes static accessors that each read one value from an isCardSaved object supplied by a
 * wrapped provider. A single shared instance, built at class load from an isNotRegistered source,
 * holds that provider. Every static method calls zza() on it, casts the result to isCardSaved and
 * returns one long or String getter. No state is kept besides the delegate, so each static call
 * asks the delegate again.
 */
package o;

/**
 * Implements the raw getFingerprintAutheticate type, which is why zza() is declared to return
 * Object and every caller casts.
 */
public final class getTransactionHistory implements getFingerprintAutheticate {
    /**
     * Created during class initialization, so an exception anywhere in the constructor chain
     * surfaces as ExceptionInInitializerError on first use of the class.
     */
    private static getTransactionHistory INSTANCE = new getTransactionHistory();
    /**
     * Set once in the constructor; every isCardSaved value read by the static accessors comes
     * through it.
     */
    private final getFingerprintAutheticate<isCardSaved> delegate;

    /**
     * Static accessor names often differ from the getter they forward to: this one returns read(),
     * while the static read() below returns setItemInvoker(). Go by the body, not the name, when
     * changing a mapping.
     */
    public static long MediaBrowserCompat$ItemReceiver() {
        return ((isCardSaved) INSTANCE.zza()).read();
    }

    public static long MediaBrowserCompat$MediaItem() {
        return ((isCardSaved) INSTANCE.zza()).MediaDescriptionCompat();
    }

    /**
     * One of three String accessors, with MediaSessionCompat$ResultReceiverWrapper and
     * MediaDescriptionCompat; all others return long.
     */
    public static String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        return ((isCardSaved) INSTANCE.zza()).MediaBrowserCompat$MediaItem();
    }

    public static String MediaSessionCompat$ResultReceiverWrapper() {
        return ((isCardSaved) INSTANCE.zza()).MediaSessionCompat$QueueItem();
    }

    public static long MediaSessionCompat$Token() {
        return ((isCardSaved) INSTANCE.zza()).RatingCompat();
    }

    public static long RatingCompat() {
        return ((isCardSaved) INSTANCE.zza()).MediaSessionCompat$Token();
    }

    public static long MediaSessionCompat$QueueItem() {
        return ((isCardSaved) INSTANCE.zza()).MediaSessionCompat$ResultReceiverWrapper();
    }

    public static long PlaybackStateCompat() {
        return ((isCardSaved) INSTANCE.zza()).MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
    }

    public static long ParcelableVolumeInfo() {
        return ((isCardSaved) INSTANCE.zza()).ParcelableVolumeInfo();
    }

    public static long ComponentActivity$3() {
        return ((isCardSaved) INSTANCE.zza()).ComponentActivity$3();
    }

    public static long PlaybackStateCompat$CustomAction() {
        return ((isCardSaved) INSTANCE.zza()).PlaybackStateCompat();
    }

    public static long setContentView() {
        return ((isCardSaved) INSTANCE.zza()).setContentView();
    }

    public static long ComponentActivity$5() {
        return ((isCardSaved) INSTANCE.zza()).PlaybackStateCompat$CustomAction();
    }

    public static long OnBackPressedDispatcher$LifecycleOnBackPressedCancellable() {
        return ((isCardSaved) INSTANCE.zza()).ActivityResultRegistry$1();
    }

    public static long ActivityResultRegistry$1() {
        return ((isCardSaved) INSTANCE.zza()).OnBackPressedDispatcher$LifecycleOnBackPressedCancellable();
    }

    public static long ComponentActivity$4() {
        return ((isCardSaved) INSTANCE.zza()).ComponentActivity$4();
    }

    public static long ImmLeaksCleaner() {
        return ((isCardSaved) INSTANCE.zza()).ImmLeaksCleaner();
    }

    public static long AppCompatViewInflater() {
        return ((isCardSaved) INSTANCE.zza()).ComponentActivity$5();
    }

    public static long setHasDecor() {
        return ((isCardSaved) INSTANCE.zza()).setHasDecor();
    }

    public static long Keep() {
        return ((isCardSaved) INSTANCE.zza()).AppCompatViewInflater();
    }

    public static long setCheckable() {
        return ((isCardSaved) INSTANCE.zza()).setBackgroundResource();
    }

    public static long setBackgroundResource() {
        return ((isCardSaved) INSTANCE.zza()).setCheckable();
    }

    public static long setItemInvoker() {
        return ((isCardSaved) INSTANCE.zza()).Keep();
    }

    public static long setPadding() {
        return ((isCardSaved) INSTANCE.zza()).setChecked();
    }

    public static long setChecked() {
        return ((isCardSaved) INSTANCE.zza()).setIcon();
    }

    /**
     * Another crossed pair: read() yields setItemInvoker() from the isCardSaved object, not its
     * read().
     */
    public static long read() {
        return ((isCardSaved) INSTANCE.zza()).setItemInvoker();
    }

    public static long write() {
        return ((isCardSaved) INSTANCE.zza()).MediaBrowserCompat$CustomActionResultReceiver();
    }

    public static long RemoteActionCompatParcelizer() {
        return ((isCardSaved) INSTANCE.zza()).RemoteActionCompatParcelizer();
    }

    public static long IconCompatParcelizer() {
        return ((isCardSaved) INSTANCE.zza()).write();
    }

    public static long MediaBrowserCompat$CustomActionResultReceiver() {
        return ((isCardSaved) INSTANCE.zza()).IconCompatParcelizer();
    }

    public static long MediaMetadataCompat() {
        return ((isCardSaved) INSTANCE.zza()).MediaMetadataCompat();
    }

    public static String MediaDescriptionCompat() {
        return ((isCardSaved) INSTANCE.zza()).MediaBrowserCompat$SearchResultReceiver();
    }

    /**
     * Because each accessor calls zza() separately, reading several values makes that many
     * delegate calls.
     */
    public static long MediaBrowserCompat$SearchResultReceiver() {
        return ((isCardSaved) INSTANCE.zza()).MediaBrowserCompat$ItemReceiver();
    }

    /**
     * The source is passed through getOpenCheckWithAvailableRewards.write before being stored, so
     * the delegate is whatever that call returns, not necessarily source itself.
     */
    private getTransactionHistory(getFingerprintAutheticate<isCardSaved> source) {
        this.delegate = getOpenCheckWithAvailableRewards.write(source);
    }

    /**
     * Builds the default source by handing a new isNotRegistered to
     * getOpenCheckWithAvailableRewards.MediaBrowserCompat$CustomActionResultReceiver, then chains
     * to the private constructor.
     */
    public getTransactionHistory() {
        this(getOpenCheckWithAvailableRewards.MediaBrowserCompat$CustomActionResultReceiver(new isNotRegistered()));
    }

    /**
     * Forwards to the delegate on every call; the cast throws ClassCastException if the delegate
     * yields anything other than an isCardSaved.
     */
    @Override
    public final Object zza() {
        return (isCardSaved) this.delegate.zza();
    }
}

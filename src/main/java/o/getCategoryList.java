/*
 * Mutable data holder with thirty-two String fields, two ints and a boolean, each written by
 * exactly one public setter and read back through a single getter. Setter names mostly differ from
 * the field they write, and several names are overloaded by parameter type, so check each setter's
 * body rather than its name. The fields are package-private, so code in package o can read them
 * without accessors.
 */
package o;

public class getCategoryList {
    /**
     * Strings stay null until their setter runs.
     */
    String ActivityResultRegistry$1;
    String AppCompatViewInflater;
    String ComponentActivity$3;
    String ComponentActivity$4;
    String ComponentActivity$5;
    String IconCompatParcelizer;
    String ImmLeaksCleaner;
    String Keep;
    String MediaBrowserCompat$CustomActionResultReceiver;
    String MediaBrowserCompat$ItemReceiver;
    String MediaBrowserCompat$MediaItem;
    String MediaBrowserCompat$SearchResultReceiver;
    String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
    String MediaDescriptionCompat;
    String MediaMetadataCompat;
    String MediaSessionCompat$QueueItem;
    String MediaSessionCompat$ResultReceiverWrapper;
    String MediaSessionCompat$Token;
    String OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
    String ParcelableVolumeInfo;
    String PlaybackStateCompat;
    /**
     * Defaults to 0; set only by IconCompatParcelizer(int).
     */
    int PlaybackStateCompat$CustomAction;
    /**
     * Defaults to false; set only by RemoteActionCompatParcelizer(boolean).
     */
    boolean RatingCompat;
    String RemoteActionCompatParcelizer;
    String read;
    String setBackgroundResource;
    String setCheckable;
    String setChecked;
    String setContentView;
    String setExpandedFormat;
    String setHasDecor;
    /**
     * Defaults to 0; set only by write(int).
     */
    int setIcon;
    String setItemInvoker;
    String setPadding;
    String write;

    /**
     * The only getter; it returns setChecked, which is written by setHasDecor, so setHasDecor("x")
     * followed by this call yields "x", and the call returns null if setHasDecor never ran.
     */
    public String RemoteActionCompatParcelizer() {
        return setChecked;
    }

    /**
     * Writes setChecked, not setHasDecor; the setHasDecor field is written by
     * ImmLeaksCleaner(String).
     */
    public void setHasDecor(String value) {
        this.setChecked = value;
    }

    public void MediaBrowserCompat$SearchResultReceiver(String value) {
        this.MediaBrowserCompat$MediaItem = value;
    }

    public void setContentView(String value) {
        this.ParcelableVolumeInfo = value;
    }

    public void AppCompatViewInflater(String value) {
        this.Keep = value;
    }

    public void MediaDescriptionCompat(String value) {
        this.MediaBrowserCompat$ItemReceiver = value;
    }

    public void MediaMetadataCompat(String value) {
        this.MediaBrowserCompat$SearchResultReceiver = value;
    }

    public void setBackgroundResource(String value) {
        this.setPadding = value;
    }

    public void ComponentActivity$3(String value) {
        this.setContentView = value;
    }

    public void MediaSessionCompat$ResultReceiverWrapper(String value) {
        this.MediaSessionCompat$Token = value;
    }

    public void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(String value) {
        this.ComponentActivity$3 = value;
    }

    public void MediaSessionCompat$Token(String value) {
        this.MediaSessionCompat$ResultReceiverWrapper = value;
    }

    public void read(String value) {
        this.RemoteActionCompatParcelizer = value;
    }

    public void RatingCompat(String value) {
        this.MediaSessionCompat$QueueItem = value;
    }

    public void MediaSessionCompat$QueueItem(String value) {
        this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = value;
    }

    /**
     * The int overload writes PlaybackStateCompat$CustomAction, while IconCompatParcelizer(String)
     * writes the field named write.
     */
    public void IconCompatParcelizer(int value) {
        this.PlaybackStateCompat$CustomAction = value;
    }

    /**
     * Writes setIcon; write(String) writes MediaBrowserCompat$CustomActionResultReceiver instead.
     */
    public void write(int value) {
        this.setIcon = value;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String value) {
        this.read = value;
    }

    /**
     * The method named MediaBrowserCompat$CustomActionResultReceiver(String) writes the read
     * field, so the two are easy to swap by mistake.
     */
    public void write(String value) {
        this.MediaBrowserCompat$CustomActionResultReceiver = value;
    }

    /**
     * Writes IconCompatParcelizer; the boolean overload writes RatingCompat instead.
     */
    public void RemoteActionCompatParcelizer(String value) {
        this.IconCompatParcelizer = value;
    }

    public void Keep(String value) {
        this.setBackgroundResource = value;
    }

    public void setIcon(String value) {
        this.setItemInvoker = value;
    }

    public void MediaBrowserCompat$MediaItem(String value) {
        this.MediaMetadataCompat = value;
    }

    public void ParcelableVolumeInfo(String value) {
        this.ComponentActivity$5 = value;
    }

    public void RemoteActionCompatParcelizer(boolean value) {
        this.RatingCompat = value;
    }

    public void PlaybackStateCompat(String value) {
        this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = value;
    }

    public void ComponentActivity$5(String value) {
        this.ImmLeaksCleaner = value;
    }

    public void ActivityResultRegistry$1(String value) {
        this.ComponentActivity$4 = value;
    }

    public void ImmLeaksCleaner(String value) {
        this.setHasDecor = value;
    }

    /**
     * The only setter whose name matches the field it writes.
     */
    public void setCheckable(String value) {
        this.setCheckable = value;
    }

    public void ComponentActivity$4(String value) {
        this.ActivityResultRegistry$1 = value;
    }

    public void OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(String value) {
        this.AppCompatViewInflater = value;
    }

    public void IconCompatParcelizer(String value) {
        this.write = value;
    }

    /**
     * Writes setExpandedFormat and leaves setChecked, which the getter returns, untouched.
     */
    public void setChecked(String value) {
        this.setExpandedFormat = value;
    }

    public void PlaybackStateCompat$CustomAction(String value) {
        this.PlaybackStateCompat = value;
    }

    /**
     * Writes MediaDescriptionCompat, while the method named MediaDescriptionCompat writes
     * MediaBrowserCompat$ItemReceiver, so these two setters are crossed.
     */
    public void MediaBrowserCompat$ItemReceiver(String value) {
        this.MediaDescriptionCompat = value;
    }
}

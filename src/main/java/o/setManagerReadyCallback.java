package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.io.InputStream;
import java.util.List;

public class setManagerReadyCallback extends setMissingFields implements onAutoFocus, CardType {
    int setContentView;
    Dialog ComponentActivity$5;
    private RelativeLayout setNavigationContentDescription;
    int MediaSessionCompat$QueueItem;
    private int setTrackTintList;
    private TextView setTag;
    private int setCardElevation;
    static boolean MediaBrowserCompat$MediaItem;
    boolean setForceShowIcon;
    boolean setItemInvoker;
    private List<isPriceBasedEnabled> setTitleMarginEnd;
    int ComponentActivity$4;
    int ActivityResultRegistry$1;
    private TextView setReferencedIds;
    private TextView setCardBackgroundColor;
    private ImageView setSplitTrack;
    private AsyncRequestQueue$Builder$1 setTitleMarginBottom;
    private RelativeLayout setTitleMarginTop;
    String PlaybackStateCompat$CustomAction;
    private Typeface setSubtitleTextAppearance;
    InputStream setCheckable;
    InputStream setHasDecor;
    boolean Keep;
    private Typeface setLayoutInflater;

    private void MediaMetadataCompat() {
        try {
            View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(setVendorEtxRef.ItemReceiver.setForceShowIcon, null, false);
            setAutoSizeTextTypeWithDefaults.addView(inflate, 0);
            this.setReferencedIds = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzde);
            this.setCardBackgroundColor = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzX);
            this.setTag = (TextView) findViewById(setVendorEtxRef.MediaMetadataCompat.zzcv);
            this.setSplitTrack = (ImageView) findViewById(setVendorEtxRef.MediaMetadataCompat.NetworkResponse);
            this.setTitleMarginBottom = (AsyncRequestQueue$Builder$1) findViewById(setVendorEtxRef.MediaMetadataCompat.Common);
            this.setTitleMarginTop = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setShowAnimation);
            this.setNavigationContentDescription = (RelativeLayout) findViewById(setVendorEtxRef.MediaMetadataCompat.setShowShadow);
            // Sizes scale with setTextFuture and setAttachListener, truncated to int. For example,
            // a setTextFuture of 1080 gives 16 here and 64 for each of the next two values.
            this.setTrackTintList = (int) (setTextFuture * 0.0153d);
            this.setCardElevation = (int) (setAttachListener * 0.0089d);
            // These two values become the final width and height of setSplitTrack further down.
            this.ComponentActivity$4 = (int) (setTextFuture * 0.06d);
            this.ActivityResultRegistry$1 = (int) (setTextFuture * 0.06d);
            // Both flags are reset on every run of this setup, so no earlier state carries over.
            MediaBrowserCompat$MediaItem = false;
            this.Keep = false;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.setReferencedIds.getLayoutParams();
            // The left margin is three times setTrackTintList, which is 48 when setTextFuture is
            // 1080.
            layoutParams.setMargins(this.setTrackTintList * 3, 0, 0, 0);
            this.setReferencedIds.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.setCardBackgroundColor.getLayoutParams();
            layoutParams2.setMargins(0, 0, 0, 0);
            this.setCardBackgroundColor.setLayoutParams(layoutParams2);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.setSplitTrack.getLayoutParams();
            layoutParams3.setMargins(this.setTrackTintList * 3, 0, this.setTrackTintList * 3, 0);
            layoutParams3.width = this.setTrackTintList * 4;
            layoutParams3.height = this.setTrackTintList * 4;
            layoutParams3.width = this.ComponentActivity$4;
            layoutParams3.height = this.ActivityResultRegistry$1;
            layoutParams3.setMarginEnd(this.setTrackTintList * 2);
            layoutParams3.setMarginStart(this.setTrackTintList * 2);
            this.setSplitTrack.setLayoutParams(layoutParams3);
            // The list needs a layout manager before any adapter content can be laid out.
            this.setTitleMarginBottom.setLayoutManager(new LinearLayoutManager(this));
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.setTitleMarginTop.getLayoutParams();
            layoutParams4.setMargins(0, 0, 0, 0);
            this.setTitleMarginTop.setLayoutParams(layoutParams4);
            // The helper class is resolved at runtime and its method invoked reflectively.
            try {
                Object[] args = {this.setReferencedIds, "", "", true};
                // The length of a zero vector is always 0, so the first argument resolves to the
                // same constant on every run.
                float length = PointF.length(0.0F, 0.0F);
                ((Class) beforeTextChanged.read(126 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflective invocation wraps the target's own exception. Rethrowing the cause
                // surfaces the real failure instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ rethrows any Throwable unchanged without declaring it, so checked
            // exceptions escape this method.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Reads the invoker flag and builds the dialog reflectively, then wires the two click
     * listeners. Both targets must already be bound to views when this runs.
     */
    private void MediaSessionCompat$QueueItem() {
        try {
            boolean invokerEnabled;
            try {
                Object[] args = {this};
                // The timeout only picks -1, 0 or 1 from its sign, so the index stays within two
                // of 125.
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                invokerEnabled = (Boolean) ((Class) beforeTextChanged.read((actionKeyTimeout < 0L ? -1
                        : actionKeyTimeout == 0L ? 0 : 1) + 125,
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6423),
                        KeyEvent.normalizeMetaState(0) + 16))
                        .getMethod("MediaSessionCompat$QueueItem", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.setItemInvoker = invokerEnabled;
            // setForceShowIcon comes from a boolean resource, not from the reflective call above.
            this.setForceShowIcon = getResources().getBoolean(setVendorEtxRef.write.Keep);
            Dialog dialog;
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) beforeTextChanged.read(ImageFormat.getBitsPerPixel(0) + 127,
                        (char) (6423 - View.MeasureSpec.getSize(0)),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.ComponentActivity$5 = dialog;
            this.setImageResource.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    try {
                        // The shared setMenuPrepared value is set to -1 before the reflective
                        // call, so the target sees it already changed.
                        setMissingFields.setMenuPrepared = -1;
                        try {
                            Object[] args = {setManagerReadyCallback.this};
                            long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((Class) beforeTextChanged.read((threadTimeMillis < -1L ? -1
                                    : threadTimeMillis == -1L ? 0 : 1) + 125,
                                    (char) (MotionEvent.axisFromString("") + 6424),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 17))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                // Generic erasure lets this throw any Throwable, checked or not, while the
                // compiler sees it as unchecked. The RuntimeException return type only lets
                // callers write it as "throw".
                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            this.setNavigationContentDescription.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    try {
                        try {
                            Object[] args = {view};
                            // The shift by 8 reduces any ordinary touch slop to 0, so the index
                            // stays 126.
                            int classIndex = 126 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((Class) beforeTextChanged.read(classIndex,
                                    (char) ((threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 6422),
                                    View.resolveSize(0, 0) + 16))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The limit comes from an integer resource. Lists smaller than it take the
                        // add path; lists at or above it show an alert instead.
                        int integer = setManagerReadyCallback.this.getResources().getInteger(setVendorEtxRef.MediaItem.setContentView);
                        // With no list loaded, a click does nothing after the reflective call.
                        if (setManagerReadyCallback.this.setTitleMarginEnd != null) {
                            if (setManagerReadyCallback.this.setTitleMarginEnd.size() < integer) {
                                // Passing -1 with null arguments is the "new entry" form of the
                                // call.
                                setManagerReadyCallback.this.MediaBrowserCompat$CustomActionResultReceiver(-1, (isPriceBasedEnabled) null, (nCleanup.CustomActionResultReceiver) null);
                            } else {
                                yearOfCentury.MediaBrowserCompat$CustomActionResultReceiver(setManagerReadyCallback.this, setManagerReadyCallback.this.getResources().getString(setVendorEtxRef.QueueItem.getTrafficStatsTag), setManagerReadyCallback.this.getResources().getString(setVendorEtxRef.QueueItem.toCacheEntry), "OK", yearOfCentury.RemoteActionCompatParcelizer.ALERTTITLE, new parse() {
                                    @Override // o.parse
                                    public void IconCompatParcelizer(int i, Dialog dialog, String str) {
                                        // Only the button with this id dismisses the dialog; other
                                        // buttons leave it open.
                                        if (i == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Loads two optional fonts from assets, named by string resources. An empty name skips that
     * font. A missing asset makes open throw, which is caught and logged, so the screen still
     * builds with the default typeface.
     */
    private void MediaBrowserCompat$SearchResultReceiver() {
        getResources().getString(setVendorEtxRef.QueueItem.onGetComplete);
        String string2 = getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String string3 = getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(string2)) {
            try {
                this.setCheckable = assets.open(string2);
                if (this.setCheckable != null) {
                    // The typeface is created from the same asset path that open just confirmed
                    // exists.
                    this.setSubtitleTextAppearance = Typeface.createFromAsset(getAssets(), string2);
                    // Only the first font is applied to the views here; the second is stored
                    // without being applied.
                    PlaybackStateCompat$CustomAction();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(string3)) {
            try {
                this.setHasDecor = assets.open(string3);
                if (this.setHasDecor != null) {
                    this.setLayoutInflater = Typeface.createFromAsset(getAssets(), string3);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * The views this touches must already be bound before it runs. Otherwise setTypeface is called
     * on a null field.
     */
    private void PlaybackStateCompat$CustomAction() {
        this.setOrientation.setTypeface(this.setSubtitleTextAppearance);
        this.setReferencedIds.setTypeface(this.setSubtitleTextAppearance);
        this.setCardBackgroundColor.setTypeface(this.setSubtitleTextAppearance);
        this.setTag.setTypeface(this.setSubtitleTextAppearance);
    }

    /**
     * This interface form reorders its arguments into the class's overload and forwards only when
     * the isPriceBasedEnabled argument is non-null. A null item makes the call a no-op here.
     */
    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(int i, nCleanup.CustomActionResultReceiver customActionResultReceiver, isPriceBasedEnabled isPriceBasedEnabled) {
        if (isPriceBasedEnabled != null) {
            MediaBrowserCompat$CustomActionResultReceiver(i, isPriceBasedEnabled, customActionResultReceiver);
        }
    }
}

/*
 * Extends the WebView's chrome client with fullscreen video, file chooser and permission handling.
 * onShowCustomView swaps the page's content view for the page-supplied FrameLayout shown in a
 * container. When that view's focused child is a VideoView, this class listens to its player:
 * preparation hides the loading view, and completion or error leads back through onHideCustomView.
 * File chooser and web permission requests go to callbacks set through setters. Geolocation
 * prompts are answered from the activity's location permission, asking for it at most once per
 * instance and parking the prompt in static fields until the result arrives.
 */
package o;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class WebViewChromeClient extends WebChromeClient implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public interface FullscreenListener {
        void onFullscreenChanged(boolean fullscreen);
    }

    public interface FileChooserCallback {
        void onFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams);
    }

    public interface PermissionHandler {
        void handle(PermissionRequest request);
    }

    private View contentView;
    private ViewGroup fullscreenContainer;
    private CustomViewCallback customViewCallback;
    private FrameLayout fullscreenView;
    private View loadingView;
    private WebView webView;
    private boolean isFullscreen;
    private FullscreenListener fullscreenListener;
    private Context context;
    private boolean geolocationEnabled = false;
    private Activity activity;
    /**
     * Within this class it only ever turns false. After the first prompt that finds the permission
     * missing, later such prompts get no answer from this client.
     */
    boolean canPromptLocation = true;

    // Origin and callback of a geolocation prompt that waits for the permission result.
    public static String pendingOrigin;

    /**
     * Static, so a newer prompt from any instance replaces an older one still waiting.
     */
    public static GeolocationPermissions.Callback pendingCallback;

    private FileChooserCallback fileChooserCallback;
    private PermissionHandler permissionHandler;

    public WebViewChromeClient() {

    }

    /**
     * Leaves contentView, fullscreenContainer, loadingView and webView unset, so the fullscreen
     * methods need the six-argument constructor. The activity argument goes to
     * BaseDrawerActivity.read, and the stored activity is whatever ActivityResultRegistry$1 then
     * returns. A null geolocationEnabled throws NullPointerException on unboxing.
     */
    public WebViewChromeClient(Context context, Activity activity, Boolean geolocationEnabled) {
        this.context = context;
        this.geolocationEnabled = geolocationEnabled;
        BaseDrawerActivity.read(activity);
        this.activity = BaseDrawerActivity.ActivityResultRegistry$1();
    }
    public WebViewChromeClient(View contentView, ViewGroup fullscreenContainer, View loadingView, WebView webView, Activity activity, boolean geolocationEnabled) {
        this.contentView = contentView;
        this.fullscreenContainer = fullscreenContainer;
        this.loadingView = loadingView;
        this.webView = webView;
        this.isFullscreen = false;
        this.activity = activity;
        this.geolocationEnabled = geolocationEnabled;

    }

    public void setFullscreenListener(FullscreenListener fullscreenListener) {
        this.fullscreenListener = fullscreenListener;
    }

    public void setFileChooserCallback(FileChooserCallback callback) {
        this.fileChooserCallback = callback;
    }

    public void setPermissionHandler(PermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only FrameLayout views enter fullscreen; any other view is ignored and its callback is
        // never invoked.
        if (view instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) view;

            // The focused child is taken before the view moves into the container, and only a
            // VideoView child gets this class as its player listener.
            View focusedChild = frameLayout.getFocusedChild();

            isFullscreen = true;
            fullscreenView = frameLayout;
            customViewCallback = callback;
            contentView.setVisibility(View.INVISIBLE);
            fullscreenContainer.addView(fullscreenView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullscreenContainer.setVisibility(View.VISIBLE);

            if (focusedChild instanceof VideoView) {
                VideoView videoView = (VideoView) focusedChild;
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
                videoView.setOnErrorListener(this);
            }

            if (fullscreenListener != null) {
                fullscreenListener.onFullscreenChanged(true);
            }
        }
    }

    @Override
    public void onHideCustomView() {
        // The guard makes a second call a no-op, since the video's completion and the WebView can
        // both ask to hide.
        if (isFullscreen) {
            fullscreenContainer.setVisibility(View.INVISIBLE);
            fullscreenContainer.removeView(fullscreenView);
            contentView.setVisibility(View.VISIBLE);

            // The page learns that the custom view is gone only after the container drops it and
            // the content view is visible again.
            if (customViewCallback != null)
                customViewCallback.onCustomViewHidden();

            isFullscreen = false;
            fullscreenView = null;
            customViewCallback = null;

            if (fullscreenListener != null) {
                fullscreenListener.onFullscreenChanged(false);
            }
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // setPermissionHandler must run before any page asks for permissions, since the handler is
        // called without a null check.
        permissionHandler.handle(request);
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Shown here and hidden again in onPrepared once the player is ready.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        onHideCustomView();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returning false means MediaPlayer treats the error as unhandled and calls onCompletion,
        // which leaves fullscreen.
        return false;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (fileChooserCallback != null) {
            // The chooser callback takes over filePathCallback and must answer it itself.
            fileChooserCallback.onFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            filePathCallback.onReceiveValue(null);
        }
        // Always returns true; when no chooser callback is set, the request is answered with no
        // files.
        return true;
    }



    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        // Read from a boolean resource on every prompt, so it replaces whatever the constructor
        // stored.
        geolocationEnabled = this.activity.getResources().getBoolean(setVendorEtxRef.write.setGroupDividerEnabled);
        if (geolocationEnabled) {
            // Only fine location counts here. When it is granted, the origin is allowed and the
            // grant is not retained.
            if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                callback.invoke(origin, true, false);
            } else {
                if (canPromptLocation == true) {
                    canPromptLocation = false;
                    this.checkLocationPermissions();
                    // The prompt is parked after the request is sent, which works because the
                    // permission result reaches the activity later.
                    WebViewChromeClient.pendingOrigin = origin;
                    WebViewChromeClient.pendingCallback = callback;
                }
            }
        }
    }
    /**
     * Returns true if either fine or coarse location is already granted. Otherwise it asks for
     * both with request code 99, which the activity's permission result handler receives, and
     * returns false.
     */
    public boolean checkLocationPermissions() {
        if (ContextCompat.checkSelfPermission(this.activity,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this.activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this.activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ActivityCompat.requestPermissions(this.activity, new
                                String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        99);
            } else {
                ActivityCompat.requestPermissions(this.activity, new
                                String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        99);
            }
        }
        return false;
    }
}

/*
 * Routes each androidx Fragment callback through a public hook with a different name, so
 * subclasses override the hooks and not the framework methods. Most hooks call the matching super
 * method themselves, so an override that does not call super skips Fragment's own step; for
 * onCreate, onStart and the like the framework then throws SuperNotCalledException. The two attach
 * hooks are empty and run after super, and the view hook returns null unless overridden. The final
 * getters return the fragment's own activity, context, view, resources, arguments and resumed
 * state.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the other version's fragments, on the real androidx Fragment: each lifecycle call is handed
 * to the method under the name its subclasses override, and the getters they call are given under
 * theirs. Written from what its subclasses call and override.
 */
public abstract class LegacyBaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the fragment is already attached when the hook runs.
        MediaBrowserCompat$CustomActionResultReceiver(context);
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(Context context) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        IconCompatParcelizer(activity);
    }

    public void IconCompatParcelizer(Activity activity) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        // Unlike onAttach, super is called only inside the hook, so an override decides whether
        // the default inflate handling runs.
        write(activity, attrs, savedInstanceState);
    }

    public void write(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An override of the hook must call super.RemoteActionCompatParcelizer, or Fragment's
        // create step is skipped and the framework throws.
        RemoteActionCompatParcelizer(savedInstanceState);
    }

    public void RemoteActionCompatParcelizer(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null view means onViewCreated is not called for this fragment.
        return write(inflater, container, savedInstanceState);
    }

    public View write(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MediaBrowserCompat$CustomActionResultReceiver(view, savedInstanceState);
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        MediaBrowserCompat$MediaItem(savedInstanceState);
    }

    @SuppressWarnings("deprecation")
    public void MediaBrowserCompat$MediaItem(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        setOverlayMode();
    }

    public void setOverlayMode() {
        super.onStart();
    }

    @Override
    public void onResume() {
        MediaSessionCompat$QueueItem();
    }

    public void MediaSessionCompat$QueueItem() {
        super.onResume();
    }

    @Override
    public void onPause() {
        MediaSessionCompat$ResultReceiverWrapper();
    }

    public void MediaSessionCompat$ResultReceiverWrapper() {
        super.onPause();
    }

    @Override
    public void onStop() {
        setMenu();
    }

    public void setMenu() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        write(outState);
    }

    public void write(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setArguments(Bundle args) {
        // Fragment's check that throws once state is saved lives in super, so it runs only if the
        // hook calls super.
        MediaSessionCompat$Token(args);
    }

    public void MediaSessionCompat$Token(Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void onDestroyView() {
        MediaDescriptionCompat();
    }

    public void MediaDescriptionCompat() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        setActionBarVisibilityCallback();
    }

    public void setActionBarVisibilityCallback() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        MediaBrowserCompat$SearchResultReceiver();
    }

    public void MediaBrowserCompat$SearchResultReceiver() {
        super.onDetach();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(isVisibleToUser);
    }

    @SuppressWarnings("deprecation")
    public void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /** The screen this fragment is in. */
    public final LegacyFragmentActivity MediaSessionCompat$Token() {
        // Throws ClassCastException if the host is not a LegacyFragmentActivity, and returns null
        // while detached.
        return (LegacyFragmentActivity) getActivity();
    }

    public final Context ComponentActivity$3() {
        // Null while detached, whereas setOverflowReserved throws IllegalStateException in that
        // case.
        return getContext();
    }

    public final Context setOverflowReserved() {
        return requireContext();
    }

    public final View setDefaultActionButtonContentDescription() {
        // Throws IllegalStateException when there is no view, before it is created or after it is
        // destroyed.
        return requireView();
    }

    public final Resources setPadding() {
        // Throws IllegalStateException when detached, since Fragment resolves resources through
        // its context.
        return getResources();
    }

    public final Bundle PlaybackStateCompat() {
        return getArguments();
    }

    public final boolean setLogo() {
        return isResumed();
    }
}

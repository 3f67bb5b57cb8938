/*
 * Shows a list inside a fragment whose content view write builds in code: a progress container and
 * a list container, and ensureList and setListShown keep only one of them visible at a time. After
 * the view is created, ensureList finds the ListView and its helper views by id and keeps them in
 * fields, and MediaDescriptionCompat clears those fields when the view goes away. An adapter
 * passed to read is stored in setTabContainer. It is bound at once if the list exists and
 * otherwise bound later by ensureList. The first adapter swaps the progress indicator for the
 * list.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WorkManagerInitializer extends LegacyBaseFragment {

    /**
     * Adapter kept even while no list exists. ensureList binds it once the list is found, and
     * teardown leaves it in place so a recreated view gets the same adapter.
     */
    ListAdapter setTabContainer;
    TextView setMenuPrepared;
    View setOverlayMode;
    View setHasNonEmbeddedTabs;
    /**
     * True while the list container is visible instead of the progress container. ensureList sets
     * it to true and teardown resets it to false.
     */
    boolean setLogo;
    /**
     * Text for the built-in empty TextView. Only ensureList reads it, so it takes effect only when
     * the list is first looked up.
     */
    CharSequence setActionBarVisibilityCallback;
    View setHideOnContentScrollEnabled;
    ListView setActionBarHideOffset;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that created the
     * fragment.
     */
    private final Handler handler = new Handler();

    /**
     * Posted at the end of ensureList, so the list is offered focus after the current message
     * finishes. run dereferences the list field, so teardown removes it before clearing that
     * field.
     */
    private final Runnable requestFocus = new Runnable() {
        @Override
        public void run() {
            WorkManagerInitializer.this.setActionBarHideOffset.focusableViewAvailable(WorkManagerInitializer.this.setActionBarHideOffset);
        }
    };
    private final AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        }
    };

    // Builds a progress container, a list container with an internal empty view, and the list itself
    @Override
    public View write(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = setOverflowReserved();
        FrameLayout frameLayout = new FrameLayout(context);
        LinearLayout linearLayout = new LinearLayout(context);
        // ensureList finds the progress container by this id. It starts hidden and is shown by
        // setListShown(false, false) only when no adapter is stored yet.
        linearLayout.setId(16711682);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setVisibility(View.GONE);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleLarge), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(linearLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout frameLayout2 = new FrameLayout(context);
        // ensureList finds the list container by this id, and setListShown toggles its visibility
        // opposite to the progress container.
        frameLayout2.setId(16711683);
        TextView textView = new TextView(context);
        // ensureList hides this view, and makes it the list's empty view only when
        // setActionBarVisibilityCallback is set.
        textView.setId(16711681);
        textView.setGravity(Gravity.CENTER);
        frameLayout2.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        listView.setDrawSelectorOnTop(false);
        frameLayout2.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.addView(frameLayout2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(View view, Bundle bundle) {
        // Runs once the content view exists, so ensureList can find the views and bind any adapter
        // stored earlier.
        super.MediaBrowserCompat$CustomActionResultReceiver(view, bundle);
        ensureList();
    }

    @Override
    public void MediaDescriptionCompat() {
        // The pending focus request is cancelled first because it reads the list field, which is
        // set to null below. Clearing the fields makes the next ensureList search the new view.
        this.handler.removeCallbacks(this.requestFocus);
        this.setActionBarHideOffset = null;
        this.setLogo = false;
        this.setHasNonEmbeddedTabs = null;
        this.setOverlayMode = null;
        this.setHideOnContentScrollEnabled = null;
        this.setMenuPrepared = null;
        super.MediaDescriptionCompat();
    }

    /**
     * Stores the adapter and binds it if the list exists; otherwise ensureList binds it later.
     * Example: while the progress container shows, setLogo is false, so a first read(a) also calls
     * setListShown(true, ...), but a second read(b) only rebinds the list.
     */
    public void read(ListAdapter listAdapter) {
        boolean hadAdapter = this.setTabContainer != null;
        this.setTabContainer = listAdapter;
        ListView listView = this.setActionBarHideOffset;
        if (listView != null) {
            listView.setAdapter(listAdapter);
            if (!this.setLogo && !hadAdapter) {
                // Animates only when the root view has a window token, meaning it is attached to a
                // window; otherwise the swap happens at once.
                setListShown(true, setDefaultActionButtonContentDescription().getWindowToken() != null);
            }
        }
    }

    /**
     * shown true hides the progress container and shows the list container, and false does the
     * reverse. animate chooses fades over an instant switch. It throws when the content has no
     * progress container.
     */
    private void setListShown(boolean shown, boolean animate) {
        ensureList();
        View view = this.setOverlayMode;
        if (view == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        } else if (this.setLogo != shown) {
            this.setLogo = shown;
            if (shown) {
                if (animate) {
                    view.startAnimation(AnimationUtils.loadAnimation(ComponentActivity$3(), android.R.anim.fade_out));
                    this.setHasNonEmbeddedTabs.startAnimation(AnimationUtils.loadAnimation(ComponentActivity$3(), android.R.anim.fade_in));
                } else {
                    view.clearAnimation();
                    this.setHasNonEmbeddedTabs.clearAnimation();
                }
                this.setOverlayMode.setVisibility(View.GONE);
                this.setHasNonEmbeddedTabs.setVisibility(View.VISIBLE);
                return;
            }
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(ComponentActivity$3(), android.R.anim.fade_in));
                this.setHasNonEmbeddedTabs.startAnimation(AnimationUtils.loadAnimation(ComponentActivity$3(), android.R.anim.fade_out));
            } else {
                view.clearAnimation();
                this.setHasNonEmbeddedTabs.clearAnimation();
            }
            this.setOverlayMode.setVisibility(View.VISIBLE);
            this.setHasNonEmbeddedTabs.setVisibility(View.GONE);
        }
    }

    // Looks up the list and its helper views in the content view the first time it is needed
    private void ensureList() {
        if (this.setActionBarHideOffset == null) {
            // Precondition: the content view must exist, so this works only between view creation
            // and teardown.
            View view = getView();
            if (view == null) {
                throw new IllegalStateException("Content view not yet created");
            } else if (view instanceof ListView) {
                this.setActionBarHideOffset = (ListView) view;
            } else {
                // The cast throws if the view with this id is not a TextView. When no such view
                // exists, a view with android.R.id.empty serves as the empty view instead.
                this.setMenuPrepared = (TextView) view.findViewById(16711681);
                if (this.setMenuPrepared == null) {
                    this.setHideOnContentScrollEnabled = view.findViewById(android.R.id.empty);
                } else {
                    this.setMenuPrepared.setVisibility(View.GONE);
                }
                this.setOverlayMode = view.findViewById(16711682);
                this.setHasNonEmbeddedTabs = view.findViewById(16711683);
                View findViewById = view.findViewById(android.R.id.list);
                if (findViewById instanceof ListView) {
                    this.setActionBarHideOffset = (ListView) findViewById;
                    View emptyView = this.setHideOnContentScrollEnabled;
                    if (emptyView != null) {
                        this.setActionBarHideOffset.setEmptyView(emptyView);
                    } else {
                        CharSequence charSequence = this.setActionBarVisibilityCallback;
                        if (charSequence != null) {
                            this.setMenuPrepared.setText(charSequence);
                            this.setActionBarHideOffset.setEmptyView(this.setMenuPrepared);
                        }
                    }
                } else if (findViewById == null) {
                    throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
                } else {
                    throw new RuntimeException("Content has view with id attribute 'android.R.id.list' that is not a ListView class");
                }
            }
            // The list is assumed shown before deciding. Example: with no stored adapter and a
            // progress container present, setListShown(false, false) flips setLogo to false and
            // shows the progress container. A stored adapter is instead rebound through read,
            // which leaves setLogo true.
            this.setLogo = true;
            this.setActionBarHideOffset.setOnItemClickListener(this.onItemClickListener);
            if (this.setTabContainer != null) {
                ListAdapter listAdapter = this.setTabContainer;
                this.setTabContainer = null;
                read(listAdapter);
            } else if (this.setOverlayMode != null) {
                // The list field is already set, so the ensureList call inside setListShown
                // returns at once instead of recursing.
                setListShown(false, false);
            }
            this.handler.post(this.requestFocus);
        }
    }
}

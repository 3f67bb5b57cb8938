package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * Abstract componentHost class.
 * It manages presenter lifecycle calls and can store pending lifecycle calls if presenter
 * is not create yet.
 *
 */
public abstract class ComponentHost<T extends Presenter> {
    /**
     * Null until the factory delivers a presenter; every lifecycle method branches on it to either
     * call through directly or queue and drop calls.
     */
    private T presenter;
    /**
     * Created lazily by the first queued call, replayed in arrival order once the presenter
     * exists, then cleared.
     */
    private LinkedList<PendingAction> pendingActions;
    private final PresenterFactory<T> presenterFactory;
    /**
     * Saved state merged from calls queued while no presenter exists; cleared when the presenter
     * is created.
     */
    private Bundle savedState;

    public ComponentHost() {
        // The factory keeps this host so whatever createPresenter calls can hand the presenter
        // back to it.
        this.presenterFactory = new HostPresenterFactory<>(this);
    }

    /**
     * Method to user to present recovery view if errors occur.
     *
     * @param view layout view
     */
    public static void showErrorView(FrameLayout view) {
        final ErrorInfoProvider errorInfoProvider = ErrorInfoProvider.getInstance();
        final Context context = view.getContext();
        final int errorCode = errorInfoProvider.getErrorCode(context);
        final String title = ErrorMessages.getTitle(context, errorCode);
        final String buttonText = ErrorMessages.getButtonText(context, errorCode);

        final LinearLayout layout = new LinearLayout(view.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));
        view.addView(layout);

        final TextView titleTextView = new TextView(view.getContext());
        titleTextView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));
        titleTextView.setText(title);
        layout.addView(titleTextView);

        // The settings button is added only when an intent exists for this error code; with a null
        // intent the layout holds just the title.
        final Intent intent = errorInfoProvider.createSettingsIntent(context, errorCode, null);
        if (intent != null) {
            final Button button = new Button(context);
            // A fixed framework id lets the button be looked up without a generated id.
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            ));
            button.setText(buttonText);
            layout.addView(button);
            button.setOnClickListener(new OpenSettingsListener(
                    context,
                    intent
            ));
        }
    }

    /**
     * Method that creates UI for host.
     * By default calls to presenter onCreateView lifecycle method.
     *
     * @param inflater layout impl of {@link LayoutInflater}
     * @param container container that will be used as parent element
     * @param savedInstanceState saved state of view
     * @return lyaout for UI.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FrameLayout root = new FrameLayout(inflater.getContext());
        dispatch(
                savedInstanceState,
                new CreateViewAction(
                        this,
                        root,
                        inflater,
                        container,
                        savedInstanceState
                )
        );

        // If dispatch did not yield a presenter, the root shows the error view; the queued
        // create-view call stays in the queue.
        if (presenter == null) {
            attachErrorView(root);
        }
        return root;
    }

    protected void attachErrorView(FrameLayout frameLayout) {
        showErrorView(frameLayout);
    }

    /**
     * Called by lifecycle modules when are is started.
     *
     */
    public void onStart() {
        if (presenter != null) {
            presenter.onStart();
        } else {
            // Without a presenter a start is not queued; it only drops trailing queued actions of
            // priority 2 or more.
            removePendingFrom(2);
        }
    }

    /**
     * Called by lifecycle modules when activity is created.
     *
     * @param activity         activity to bind
     * @param options extra values passed on to the presenter
     * @param savedInstanceState state that can be used in case of activity re-creation.
     */
    public void onActivityCreated(Activity activity, Bundle options, Bundle savedInstanceState) {
        dispatch(
                savedInstanceState,
                new ActivityCreatedAction(
                        this,
                        activity,
                        options,
                        savedInstanceState
                )
        );
    }

    /**
     * Creates presenter instance.
     * Used to force presenter creation.
     * Use {@link #presenterFactory} to prepare factory and pass as factory method argument.
     *
     * @param presenterFactory {@link #presenterFactory} reference
     */
    protected abstract void createPresenter(PresenterFactory<T> presenterFactory);

    /**
     * Called by lifecycle modules when host should save it's state.
     * If presenter exists, it will be used to store values.
     * Otherwise, the state kept while waiting for the presenter is copied.
     *
     * @param outState state that needs to be filled
     */
    public void onSaveInstanceState(Bundle outState) {
        // Without a presenter, the state held from queued calls is written back so it survives
        // another save and restore before the presenter exists.
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        } else {
            if (savedState != null) {
                outState.putAll(savedState);
            }
        }
    }

    /**
     * Called by lifecycle modules when host is detached from parent.
     *
     */
    public void onDetach() {
        dispatch(
                null,
                new DetachAction(this)
        );
    }

    public void onAttach() {
        dispatch(
                null,
                new AttachAction(this)
        );
    }

    /**
     * Called by lifecycle modules when host is paused.
     *
     */
    public void onPause() {
        if (presenter != null) {
            presenter.onPause();
        } else {
            // Drops trailing queued actions of priority 4 or more; earlier entries stay.
            removePendingFrom(4);
        }
    }

    /**
     * Called by lifecycle modules when host is destroyed.
     *
     */
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        } else {
            // Drops trailing queued actions of priority 5 or more.
            removePendingFrom(5);
        }
    }

    /**
     * Called by lifecycle modules when view related to the host is destroyed.
     *
     */
    public void onDestroyView() {
        // Not queued: without a presenter this call is simply dropped.
        if (presenter != null) {
            presenter.onDestroyView();
        }
    }

    /**
     * Called by lifecycle modules when host is created.
     *
     * @param savedInstanceState saved state that can be restored during re-creation.
     */
    public void onCreate(Bundle savedInstanceState) {
        dispatch(
                savedInstanceState,
                new CreateAction(
                        this,
                        savedInstanceState
                )
        );
    }

    /**
     * Called by lifecycle modules when host is resumed.
     *
     */
    public void onResume() {
        if (presenter != null) {
            presenter.onResume();
        } else {
            // Priority 1 is the lowest threshold used, so this drops every trailing queued action
            // except those of priority 0.
            removePendingFrom(1);
        }
    }

    public T getPresenter() {
        return presenter;
    }

    /** Removes queued actions from the end of the queue while their priority is at least the given one.
     *
     * @param priority priority around which lifecycle call removal should be done.
     */
    private void removePendingFrom(int priority) {
        // Stops at the first action below the threshold, so higher entries further back survive.
        // Example: queue priorities [0, 5, 2, 4] with threshold 4 removes only the 4, leaving [0,
        // 5, 2].
        while (!pendingActions.isEmpty() && pendingActions.getLast().getPriority() >= priority) {
            pendingActions.removeLast();
        }
    }

    /** Dispatches lifecycle call, or queue it if presenter is not created.
     *
     * @param savedState saved bundle with states for re-creation
     * @param lifecycleAction action to dispatch or enqueue until presenter creation
     */
    private void dispatch(Bundle savedState, PendingAction lifecycleAction) {
        if (presenter != null) {
            lifecycleAction.apply(presenter);
        } else {
            if (pendingActions == null) {
                pendingActions = new LinkedList<>();
            }
            // Queued before createPresenter so a presenter created synchronously replays this call
            // along with earlier ones.
            pendingActions.add(lifecycleAction);
            if (savedState != null) {
                if (this.savedState == null) {
                    // The first bundle is cloned so later merges never write into the caller's
                    // bundle; later bundles overwrite keys already held.
                    this.savedState = (Bundle) savedState.clone();
                } else {
                    this.savedState.putAll(savedState);
                }
            }
            // Called on every queued dispatch, not only the first, until a presenter exists.
            createPresenter(presenterFactory);
        }
    }

    /**
     * {@link PresenterFactory} implementation to create presenter and wire it to host.
     */
    private static class HostPresenterFactory<T extends Presenter> implements PresenterFactory<T> {
        private ComponentHost<T> host;

        HostPresenterFactory(ComponentHost<T> host) {
            this.host = host;
        }

        @Override
        public void onPresenterCreated(T presenter) {
            // Assigned before replay because actions such as ActivityCreatedAction read the
            // presenter back through the host.
            host.presenter = presenter;
            presenter.setComponentHost(host);


            // Replays in the order calls arrived; afterwards the queue and held state are dropped
            // and saves go to the presenter.
            for (PendingAction pendingAction : host.pendingActions) {
                pendingAction.apply(presenter);
            }
            host.pendingActions.clear();
            host.savedState = null;
        }
    }
}

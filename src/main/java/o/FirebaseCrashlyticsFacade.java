/*
 * Builds the Crashlytics objects from a FirebaseApp and its Context, and returns null if
 * groupTag.write() reports failure. Otherwise it creates a startup executor and computes ordering
 * and runFollowUp on the calling thread. It then passes one Callable to
 * getFundingProviderName.read that runs groupTag's work and, when runFollowUp is true,
 * multiSelect.read. The returned facade holds only multiSelect.
 */
package o;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class FirebaseCrashlyticsFacade {
    /**
     * The one setMultiSelect built by the factory, held for the facade's lifetime.
     */
    private final setMultiSelect controller;

    /**
     * The constructor is private, so this static method is the only way to get an instance.
     */
    public static FirebaseCrashlyticsFacade IconCompatParcelizer(com.google.firebase.FirebaseApp firebaseApp, setApp_id appId, CrashlyticsNativeComponent optGroup, setMenuId menuId) {
        Context context = firebaseApp.RemoteActionCompatParcelizer();
        String packageName = context.getPackageName();
        // sideSelected and slotPosition are each created once and passed to both groupTag and
        // multiSelect, so both share the same instances.
        isSideSelected sideSelected = new isSideSelected(context, packageName, appId);
        getSlotPosition slotPosition = new getSlotPosition(firebaseApp);
        // When no CrashlyticsNativeComponent is supplied, a new setComboProduct is used.
        if (optGroup == null) {
            optGroup = new setComboProduct();
        }
        final setSpGroupTag groupTag = new setSpGroupTag(firebaseApp, context, sideSelected, slotPosition);
        final setMultiSelect multiSelect = new setMultiSelect(firebaseApp, sideSelected, optGroup, slotPosition, menuId);
        // If this check fails, an error is logged and null is returned before the executor exists,
        // so callers must handle null.
        if (!groupTag.write()) {
            CrashlyticsLogger.read().IconCompatParcelizer("Unable to start Crashlytics.");
            return null;
        }
        // This executor is handed to getFundingProviderName.read together with the callable, and
        // the callable passes it on to groupTag.
        final ExecutorService executor = setChildPosition.read("com.google.firebase.crashlytics.startup");
        final getOrderingFor ordering = groupTag.MediaBrowserCompat$CustomActionResultReceiver(context, firebaseApp, executor);
        // Computed on the calling thread. It decides whether the callable also runs
        // multiSelect.read.
        final boolean runFollowUp = multiSelect.RemoteActionCompatParcelizer(ordering);
        // The value returned by getFundingProviderName.read is not kept.
        getFundingProviderName.read(executor, new Callable<Void>() {
            @Override
            public Void call() {
                // Inside the callable, groupTag always runs first and the optional follow-up runs
                // after it.
                groupTag.RemoteActionCompatParcelizer(executor, ordering);
                if (runFollowUp) {
                    multiSelect.read(ordering);
                }
                return null;
            }
        });
        return new FirebaseCrashlyticsFacade(multiSelect);
    }

    private FirebaseCrashlyticsFacade(setMultiSelect multiSelect) {
        this.controller = multiSelect;
    }
}

/*
 * Handles a click on an enrollment screen by calling static methods resolved at runtime. It first
 * passes them the clicked view, then gets a boolean for the screen. When that is true and the
 * screen's write accepts the anchor view, it either starts an ItemReceiver task, if a screen
 * control is checked, or shows an alert with an OK button. When false, it passes the screen, a
 * resource string and true to another resolved method.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

class setMultiProcessSupport$14 implements View.OnClickListener {
    final /* synthetic */ MembershipEnrollScreen this$0;
    final /* synthetic */ View val$anchorview;
    
    /**
     * The stored view, not the clicked one, is what write later checks.
     */
    setMultiProcessSupport$14(final MembershipEnrollScreen this$0, final View val$anchorview) {
        this.this$0 = this$0;
        this.val$anchorview = val$anchorview;
    }
    
    public void onClick(final View view) {
        invokeResolved("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class}, view);
        // The unboxing cast fails if the resolved method returns null or a non-Boolean.
        final boolean booleanValue = (Boolean) invokeResolved("ParcelableVolumeInfo", new Class[]{Context.class}, this.this$0);

        if (booleanValue) {
            final MembershipEnrollScreen this$0 = this.this$0;
            // If write rejects the view, nothing else happens and no alert is shown.
            if (this$0.write(this.val$anchorview)) {
                if (MembershipEnrollScreen.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(this.this$0).isChecked()) {
                    this.this$0.new ItemReceiver().execute(new Void[0]);
                }
                else {
                    final MembershipEnrollScreen this$2 = this.this$0;
                    final String string = this$2.getResources().getString(setVendorEtxRef.QueueItem.BasicAsyncNetwork$Builder);
                    AppAlertDialogFragment.IconCompatParcelizer(this$2, string, "OK", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERT, (AlertDialogButtonListener)new AlertDialogButtonListener() {
                        @Override
                        public void IconCompatParcelizer(final int n, final Dialog dialog, final String s) {
                            // Only a button with this id closes the dialog.
                            if (n == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }
        }
        else {
            final MembershipEnrollScreen this$3 = this.this$0;
            // The parameter types must match the target's signature exactly, so the primitive
            // boolean.class is used.
            invokeResolved("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, boolean.class},
                    this$3, this$3.getResources().getString(setVendorEtxRef.QueueItem.Header), true);
        }
    }

    // Calls a static method on a class resolved at runtime; the target's own exception is rethrown unwrapped.
    private static Object invokeResolved(final String name, final Class<?>[] types, final Object... args) {
        try {
            // The class is resolved again on every call, and getMethod finds only public methods.
            return ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16)).getMethod(name, types).invoke(null, args);
        }
        catch (Throwable e) {
            // A throwable without a cause is rethrown itself.
            final Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased, so even checked exceptions escape undeclared; the method never
        // returns.
        throw (T) thrown;
    }
}

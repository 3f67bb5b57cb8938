/*
 * Implements AppUpdateManager over three collaborators. Queries go to the getTransactionSummaries
 * service keyed by this app's package name, and getChoices values go to the setLineItems helper
 * under a lock. The public launch method turns the int type into an AppUpdateOptions and wraps the
 * activity in a setPosTransactionId. It then hands off to the four-argument overload, which checks
 * the info, marks it used and sends its intent sender.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

final class AppUpdateManagerImpl implements AppUpdateManager {

  private final getTransactionSummaries MediaBrowserCompat$CustomActionResultReceiver;
  private final setLineItems read;
  private final Context IconCompatParcelizer;
  private final Handler write;

  AppUpdateManagerImpl(getTransactionSummaries asyncService, setLineItems
      storageHelper, Context context) {
    // Callbacks posted through this handler run on the main thread.
    this.write = new Handler(Looper.getMainLooper());
    this.MediaBrowserCompat$CustomActionResultReceiver = asyncService;
    this.read = storageHelper;
    this.IconCompatParcelizer = context;
  }

  @Override
  public final getAccountsList<AppUpdateInfo> IconCompatParcelizer() {
    // The package name comes from the stored context, so both query methods depend on a context
    // being supplied at construction.
    return this.MediaBrowserCompat$CustomActionResultReceiver.read(
        this.IconCompatParcelizer.getPackageName());
  }

  @Override
  public final getAccountsList<Void> write() {
    return this.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver(
        this.IconCompatParcelizer.getPackageName());
  }

  @Override
  public final void MediaBrowserCompat$CustomActionResultReceiver(getChoices accountCache) {
    // Cache updates are serialized on this instance.
    synchronized (this) {
      this.read.MediaBrowserCompat$CustomActionResultReceiver(accountCache);
    }
  }

  @Override
  public final void RemoteActionCompatParcelizer(getChoices accountCache) {
    synchronized (this) {
      // Locks the same monitor as the method above, so the two helper calls never overlap on one
      // instance.
      this.read.IconCompatParcelizer(accountCache);
    }
  }

  public final boolean MediaBrowserCompat$CustomActionResultReceiver(AppUpdateInfo tokenList, setCardSuffix apiCallback,
                                                          AppUpdateOptions requestType, int requestCode) throws IntentSender.SendIntentException {
    // Starts a request only when all inputs are present, the list supports the type and it has not
    // already been used.
    if (tokenList != null && apiCallback != null && requestType != null && tokenList.IconCompatParcelizer(requestType)
        && !tokenList.read()) {
      // Marked before the intent is sent, so a second call for the same list returns false.
      tokenList.MediaBrowserCompat$CustomActionResultReceiver();
      // The intent is looked up again with the same policy that just passed the check above. The
      // requestCode is passed through, and the trailing null and zeros fill the other arguments of
      // the setCardSuffix call.
      apiCallback.read(tokenList.RemoteActionCompatParcelizer(requestType).getIntentSender(),
          requestCode, null, 0, 0, 0, null);
      return true;
    }
    return false;
  }

  @Override
  public final boolean RemoteActionCompatParcelizer(
      AppUpdateInfo tokenList, int paymentsRequestType, Activity activity,
      int requestCode) throws IntentSender.SendIntentException {
    // paymentsRequestType is passed to AppUpdateOptions.IconCompatParcelizer, which builds the
    // options with the flag false.
    AppUpdateOptions requestType =
        AppUpdateOptions.IconCompatParcelizer(paymentsRequestType);
    // Without an activity nothing is launched and the method returns false.
    if (activity != null) {
      return MediaBrowserCompat$CustomActionResultReceiver(
          tokenList, new setPosTransactionId(this, activity), requestType, requestCode);
    }
    return false;
  }
}

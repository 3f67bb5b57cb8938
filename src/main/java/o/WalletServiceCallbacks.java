/*
 * Binder callback interface whose seven methods each deliver one kind of wallet result, reported
 * by an int error code or a Status, followed by a result object or flag and a Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * Binder callback interface; each result method carries an optional extra bundle.
 */
public interface WalletServiceCallbacks extends IInterface {
  /**
   * errorCode reports the outcome; the wallet object may be absent when it is nonzero.
   */
  void MediaBrowserCompat$CustomActionResultReceiver(int errorCode, com.google.android.gms.wallet.FullWallet fullWallet,
      Bundle bundle);

  /**
   * The overloads differ only in parameter types, so an implementer must override each variant
   * separately.
   */
  void MediaBrowserCompat$CustomActionResultReceiver(Status status, PayInsideError payInsideError, Bundle bundle);

  void MediaBrowserCompat$CustomActionResultReceiver(Status status, boolean z, Bundle bundle);

  void RemoteActionCompatParcelizer(int errorCode, Bundle bundle);

  void RemoteActionCompatParcelizer(int errorCode, com.google.android.gms.wallet.MaskedWallet maskedWallet, Bundle bundle);

  void write(int errorCode, boolean z, Bundle bundle);

  void write(Status status, getFundingProviderId shippingAddressResult, Bundle bundle);
}

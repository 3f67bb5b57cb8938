package o;

import com.google.android.gms.tasks.Task;

import android.content.Context;

/**
 * Client for the wallet API. The constructor binds a Context and the wallet options to the
 * "Wallet.API" descriptor PayInsideWalletRequest.write_5. Each method assembles a call from
 * getItemModifiers.read(), runs it through an inherited setBalance helper and returns the
 * resulting Task. RemoteActionCompatParcelizer yields a Task of PayInsideError, and read yields a
 * Task of Boolean.
 */
public class PayInsideResponse extends setBalance<PayInsideWalletRequest.CustomActionResultReceiver> {

  /**
   * Always 0; it is assigned once in the static block.
   */
  public static final int write;

  public Task<PayInsideError> RemoteActionCompatParcelizer(getStac walletRequest) {
    return MediaBrowserCompat$CustomActionResultReceiver(
        getItemModifiers.read()
            .IconCompatParcelizer(
                new setIsPreferenceSet(walletRequest)
            )
            .RemoteActionCompatParcelizer(DataItem.read)
            .read(true)
            .IconCompatParcelizer(23707)
            .RemoteActionCompatParcelizer());
  }

  public Task<Boolean> read(getDisplayName request) {
    return IconCompatParcelizer(
        getItemModifiers.read()
            .IconCompatParcelizer(23705)
            .IconCompatParcelizer(
                new setZipLineUserEnteredWrongPin(request)
            )
            .RemoteActionCompatParcelizer());
  }

  PayInsideResponse(Context context, PayInsideWalletRequest.CustomActionResultReceiver options) {
    super(context, PayInsideWalletRequest.write_5, options, setBalance.read.IconCompatParcelizer);
  }

  static {
    write = 0;
  }
}

/*
 * Entry point for the wallet API. The static block builds a client key, a client builder, the
 * getShortName descriptor named "Wallet.API" and three other static singletons.
 * IconCompatParcelizer creates a PayInsideResponse client from a Context and the options.
 * CustomActionResultReceiver is the immutable options value; its nested write builder holds
 * environment, mode and enabled and copies them into final fields.
 */
package o;

import android.accounts.Account;
import android.content.Context;

import java.util.Locale;

public final class PayInsideWalletRequest {

  @Deprecated
  public static final setNumberOfPeriod RemoteActionCompatParcelizer;
  public static final setPumpAuthCode read;
  public static final getIsPayByMobileActive MediaBrowserCompat$CustomActionResultReceiver;

  private static final getShortName.ItemReceiver clientKey;

  private static final getShortName.read clientBuilder;

  /**
   * Built in the static block from clientBuilder and clientKey, so those two must be assigned
   * before it.
   */
  public static final getShortName<CustomActionResultReceiver> write_5;

  public static PayInsideResponse IconCompatParcelizer(Context context,
      CustomActionResultReceiver walletOptions) {
    return new PayInsideResponse(context, walletOptions);
  }

  /**
   * equals and hashCode compare write_5, RemoteActionCompatParcelizer and enabled, so instances
   * built with the same settings compare equal.
   */
  public static final class CustomActionResultReceiver implements
      getShortName.IconCompatParcelizer.read {

    public final int write_5;

    public final int RemoteActionCompatParcelizer;

    final boolean enabled;

    public final Account read;

    /**
     * Delegates with a fresh builder, which takes the builder's defaults: environment 3, mode 1
     * and enabled true.
     */
    private CustomActionResultReceiver() {
      this(new write());
    }

    /**
     * Ignores the version argument and falls back to the defaults of the no-argument constructor.
     */
    CustomActionResultReceiver(getPxAppVersion version) {
      this();
    }


    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof CustomActionResultReceiver)) {
        return false;
      }
      CustomActionResultReceiver
          other =
          (CustomActionResultReceiver) obj;
      return isSetOnce.IconCompatParcelizer(Integer.valueOf(write_5),
          Integer.valueOf(other.write_5))
          && isSetOnce.IconCompatParcelizer(Integer.valueOf(RemoteActionCompatParcelizer),
          Integer.valueOf(other.RemoteActionCompatParcelizer))
          && isSetOnce.IconCompatParcelizer(null, null)
          && isSetOnce.IconCompatParcelizer(Boolean.valueOf(enabled),
          Boolean.valueOf(other.enabled));
    }

    @Override
    public int hashCode() {
      return isSetOnce
          .IconCompatParcelizer(Integer.valueOf(write_5), Integer.valueOf(RemoteActionCompatParcelizer),
              null, Boolean.valueOf(enabled));
    }

    /**
     * Copies the builder's three settings; the account field is always null.
     */
    private CustomActionResultReceiver(write builder) {
      write_5 = write.getEnvironment(builder);
      RemoteActionCompatParcelizer = write.getMode(builder);
      enabled = write.isEnabled(builder);
      read = null;
    }

    @Override
    public Account MediaBrowserCompat$CustomActionResultReceiver() {
      return null;
    }

    public static final class write {

      private boolean enabled;

      private int environment;

      private int mode;

      /**
       * Accepts only 0, 1, 2, 3 and 23 and stores the value. For example, 23 falls through to
       * environment = 23, while 5 throws an IllegalArgumentException with the message "Invalid
       * environment value 5".
       */
      public write IconCompatParcelizer(int value) {
        switch (value) {
          default:
            throw new IllegalArgumentException(
                String.format(Locale.US, "Invalid environment value %d", Integer.valueOf(value)));
          case 3:
          case 23:
          case 2:
          case 1:
            break;

          // Zero returns early, but it stores the same result as the shared path below.
          case 0:
            environment = 0;
            return this;
        }
        environment = value;
        return this;
      }

      public CustomActionResultReceiver IconCompatParcelizer() {
        return new CustomActionResultReceiver(this);
      }

      static boolean isEnabled(write builder) {
        return builder.enabled;
      }

      static int getMode(write builder) {
        return builder.mode;
      }

      static int getEnvironment(write builder) {
        return builder.environment;
      }

      public write() {
        environment = 3;
        mode = 1;
        enabled = true;
      }
    }
  }

  static {
    clientKey = new getShortName.ItemReceiver();
    clientBuilder = new PutRequest();
    write_5 = new getShortName<CustomActionResultReceiver>("Wallet.API",
        clientBuilder,
        clientKey);
    RemoteActionCompatParcelizer = new setNumberOfPeriod();
    read = new setHoursOfOperation();
    MediaBrowserCompat$CustomActionResultReceiver = new getIsPayByMobileActive();
  }
}

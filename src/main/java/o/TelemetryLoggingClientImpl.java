/*
 * Builds its API descriptor once, in a static block, and passes it to the setBalance superclass
 * together with the given options. read(TelemetryData) builds a getItemModifiers request with a
 * feature, a false flag and a getAccountCode wrapping the data. It then hands the built request to
 * the inherited RemoteActionCompatParcelizer and returns that method's Task.
 */
package o;

import com.google.android.gms.tasks.Task;

import android.content.Context;

/**
 * Client for the API named "ClientTelemetry.API", built from the static key and builder.
 */
public final class TelemetryLoggingClientImpl extends setBalance<setMaxLengthField> implements TelemetryLoggingClient {
  public static final int RemoteActionCompatParcelizer=0;
  private static final getShortName.ItemReceiver<getAppIdentifier> CLIENT_KEY;
  private static final getShortName.read<getAppIdentifier, setMaxLengthField> CLIENT_BUILDER;
  private static final getShortName<setMaxLengthField> API;
  
  static {
      // Static fields initialize in text order, so the key and builder must be set before API uses
      // them.
      CLIENT_KEY = new getShortName.ItemReceiver<getAppIdentifier>();
      CLIENT_BUILDER = new getAccessToken();
      API= new getShortName<setMaxLengthField>("ClientTelemetry.API",CLIENT_BUILDER,CLIENT_KEY);
  }
  public TelemetryLoggingClientImpl(Context context, setMaxLengthField dataOptions) {
      super(context, API, dataOptions, setBalance.read.IconCompatParcelizer);
  }

  @Override
  public final Task<Void> read(TelemetryData data) {
      // A fresh builder is made on every call, so two calls never share request state.
      getItemModifiers.read builder = getItemModifiers.read();
      builder.RemoteActionCompatParcelizer(ClientTelemetryFeatures.RemoteActionCompatParcelizer);
      builder.read(false);
      builder.IconCompatParcelizer(new getAccountCode(data));
      // The request is built only after all three settings are applied, and the inherited call's
      // Task is returned unchanged.
      return RemoteActionCompatParcelizer(builder.RemoteActionCompatParcelizer());
  }
}

package o;

public final class setAutoRechargeEnabled {
    public static final isConfirmationRequired RemoteActionCompatParcelizer;
    public static final isConfirmationRequired[] read;
    
    static {
        // Created before the array below, so the array's single element is not null.
        RemoteActionCompatParcelizer = new isConfirmationRequired("CLIENT_TELEMETRY",1L);
        read = new isConfirmationRequired[] { setAutoRechargeEnabled.RemoteActionCompatParcelizer };
    }
}

/*
 * Reports a check-in flag through a shared static instance. isCheckedIn takes the storeCheckIn
 * from zza and returns its RemoteActionCompatParcelizer result. zza forwards to a provider built
 * by passing a new submitSurvey through getOpenCheckWithAvailableRewards helpers.
 */
package o;

public final class CheckInProvider implements getFingerprintAutheticate<storeCheckIn> {
    /**
     * Created when the class loads, so every isCheckedIn call goes through the same provider.
     */
    private static CheckInProvider instance = new CheckInProvider();
    private final getFingerprintAutheticate<storeCheckIn> provider;

    public static boolean isCheckedIn() {
       return CheckInProvider.instance.zza().RemoteActionCompatParcelizer();
    }


    private CheckInProvider(getFingerprintAutheticate<storeCheckIn> provider) {
        this.provider = getOpenCheckWithAvailableRewards.write(provider);

    }

    public CheckInProvider() {
        this(getOpenCheckWithAvailableRewards.MediaBrowserCompat$CustomActionResultReceiver(new submitSurvey()));
    }

    @Override
    public final storeCheckIn zza() {
        return provider.zza();
    }
}

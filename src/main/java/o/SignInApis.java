/*
 * Static registry of two sign-in API descriptors. Each getShortName pairs a name with a client
 * builder and a client key, and the profile and email scopes sit beside them.
 */
package o;

import com.google.android.gms.common.api.Scope;

public final class SignInApis {
    // Client key of the sign-in API.
    public static final getShortName.ItemReceiver<setPaymentType> MediaBrowserCompat$CustomActionResultReceiver = new getShortName.ItemReceiver<>();
    // Client builder of the sign-in API.
    public static final getShortName.read<setPaymentType, setCardNickName> IconCompatParcelizer = new EditProfileRequest();
    // Profile scope.
    public static final Scope write = new Scope("profile");
    // Email scope.
    public static final Scope MediaBrowserCompat$MediaItem = new Scope("email");
    // Sign-in API.
    public static final getShortName<setCardNickName> MediaMetadataCompat = new getShortName<>("SignIn.API", IconCompatParcelizer, MediaBrowserCompat$CustomActionResultReceiver);
    // Client key of the internal sign-in API.
    public static final getShortName.ItemReceiver<setPaymentType> read = new getShortName.ItemReceiver<>();
    /**
     * Package-private, unlike the public builder above.
     */
    static final getShortName.read<setPaymentType, setVersion> INTERNAL_CLIENT_BUILDER = new EditProfileResponse();
    // Internal sign-in API.
    public static final getShortName<setVersion> MediaDescriptionCompat = new getShortName<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, read);
}

/*
 * Immutable value for a login outcome: an access token, an optional authentication token and the
 * sets of granted and denied permissions. The constructor rejects a null access token or a null
 * set through Kotlin's parameter checks, which lets hashCode dereference those fields without
 * guards. equals, hashCode and toString all cover the same four fields, so the type behaves like a
 * data class.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

/**
 * Login result. The permission sets are stored as passed in, so later changes to them show up in
 * equals and hashCode.
 */
public final class FacebookLoginResult
{
    private final setLabelVisibility accessToken;
    private final setShowShadow authenticationToken;
    private final Set<String> recentlyDeniedPermissions;
    private final Set<String> recentlyGrantedPermissions;
    
    public FacebookLoginResult(final setLabelVisibility accessToken, final setShowShadow authenticationToken, final Set<String> recentlyGrantedPermissions, final Set<String> recentlyDeniedPermissions) {
        // authenticationToken is not passed to these checks; hashCode treats it as optional.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // Each check throws on null and names the parameter in its message, so a bad call fails
        // here rather than later in hashCode.
        Intrinsics.checkNotNullParameter((Object)recentlyGrantedPermissions, "recentlyGrantedPermissions");
        Intrinsics.checkNotNullParameter((Object)recentlyDeniedPermissions, "recentlyDeniedPermissions");
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }
    
    /**
     * Never null after construction, because the constructor checks it.
     */
    public final setLabelVisibility write() {
        return this.accessToken;
    }
    
    public final Set<String> IconCompatParcelizer() {
        return this.recentlyGrantedPermissions;
    }
    
    @Override
    public boolean equals(final Object o) {
        // A shared reference skips the four field comparisons.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof FacebookLoginResult)) {
            return false;
        }
        final FacebookLoginResult setFabCradleRoundedCornerRadius = (FacebookLoginResult)o;
        // Compares all four fields, including the denied permissions, which have no getter here.
        return Intrinsics.areEqual(this.accessToken, setFabCradleRoundedCornerRadius.accessToken) && Intrinsics.areEqual(this.authenticationToken, setFabCradleRoundedCornerRadius.authenticationToken) && Intrinsics.areEqual(this.recentlyGrantedPermissions, setFabCradleRoundedCornerRadius.recentlyGrantedPermissions) && Intrinsics.areEqual(this.recentlyDeniedPermissions, setFabCradleRoundedCornerRadius.recentlyDeniedPermissions);
    }
    
    @Override
    public int hashCode() {
        // Called directly, so this relies on accessToken being non-null.
        final int hashCode = this.accessToken.hashCode();
        final setShowShadow authenticationToken = this.authenticationToken;
        // A missing authentication token contributes 0 to the hash.
        int hashCode2 = 0;
        if (authenticationToken != null) {
            hashCode2 = authenticationToken.hashCode();
        }
        // Field hashes 1, 0, 2, 3 give ((1*31+0)*31+2)*31+3 = 29856; int overflow wraps.
        return ((hashCode * 31 + hashCode2) * 31 + this.recentlyGrantedPermissions.hashCode()) * 31 + this.recentlyDeniedPermissions.hashCode();
    }
    
    @Override
    public String toString() {
        // The label reads LoginResult, not the class name.
        return "LoginResult(accessToken=" + this.accessToken + ", authenticationToken=" + this.authenticationToken + ", recentlyGrantedPermissions=" + this.recentlyGrantedPermissions + ", recentlyDeniedPermissions=" + this.recentlyDeniedPermissions + ")";
    }
}

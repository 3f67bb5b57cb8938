/*
 * Maps each constant to a fixed lowercase string and back. toString returns the stored string, and
 * the static fromString hands the input to the Companion object, which scans values() for an equal
 * string. Because that scan falls back to FACEBOOK, parsing any string always yields a constant.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * toString gives the lowercase target-app string, and fromString matches against it.
 */
public enum LoginTargetApp
{
    FACEBOOK(
            "facebook"), 
    INSTAGRAM(
            "instagram");
    
    public static final CustomActionResultReceiver Companion = new CustomActionResultReceiver(null);
    /**
     * Fixed per constant. Both toString and the Companion lookup compare against it, so changing a
     * string changes what fromString accepts.
     */
    private final String targetApp;
    
    private LoginTargetApp(final String targetApp) {
        this.targetApp = targetApp;
    }
    
    @Override
    public String toString() {
        return this.targetApp;
    }
    
    public static final LoginTargetApp fromString(final String s) {
        return Companion.read(s);
    }
    
    public static final class CustomActionResultReceiver
    {
        private CustomActionResultReceiver() {
        }
        
        /**
         * The descriptor is ignored; this only feeds the Companion field.
         */
        public CustomActionResultReceiver(final kotlin.jvm.internal.DefaultConstructorMarker descriptor) {
            this();
        }
        
        // Unknown values map to FACEBOOK
        public final LoginTargetApp read(final String s) {
            for (final LoginTargetApp mode : LoginTargetApp.values()) {
                if (Intrinsics.areEqual((Object)mode.toString(), (Object)s)) {
                    return mode;
                }
            }
            // So fromString never returns null, even for null input.
            return FACEBOOK;
        }
    }
}

/*
 * Lazily builds one shared P97AuthError from the first caller's package info and returns that same
 * object on every later call, ignoring later contexts. The class lock makes the null check and the
 * build atomic, so concurrent first calls build it only once.
 */
package o;

import android.content.Context;

public final class AuthServiceHolder
{
    private static P97AuthError instance;

    public static P97AuthError getInstance(final Context context) {
        synchronized (AuthServiceHolder.class) {
            if (AuthServiceHolder.instance == null) {
                final AuthBuilder builder = new AuthBuilder(null);
                builder.setInfo(new PackageInfoHolder(ContextPackages.getPackageInfo(context)));
                AuthServiceHolder.instance = builder.build();
            }
            return AuthServiceHolder.instance;
        }
    }
}

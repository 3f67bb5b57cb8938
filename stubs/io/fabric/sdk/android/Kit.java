// Stand-in for io.fabric.sdk.android.Kit (Fabric SDK, not served by the registry): the type Fabric.with() takes.
package io.fabric.sdk.android;

/**
 * Empty here, while the library's Kit is generic and declares doInBackground, getIdentifier and
 * getVersion.
 */
public abstract class Kit {
}

/*
 * Exposes the C2D_MESSAGE permission name for this package as a constant that code can reference.
 */
package com.jalvivio.client.android.app.redmango;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="com.jalvivio.client.android.app.redmango.permission.C2D_MESSAGE";
	}
}

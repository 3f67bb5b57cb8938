// Stand-in for com.crashlytics.android.Crashlytics (Crashlytics SDK, not served by the registry): a kit that reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}

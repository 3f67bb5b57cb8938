/*
 * Single-method callback for starting an IntentSender with an Intent, four int values and a
 * Bundle; it may fail with IntentSender.SendIntentException.
 */
package o;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public interface IntentSenderStarter
{
    void startIntentSender(final IntentSender p0, final int p1, final Intent p2, final int p3, final int p4, final int p5, final Bundle p6) throws IntentSender.SendIntentException;
}

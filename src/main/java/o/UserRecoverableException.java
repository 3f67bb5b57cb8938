/*
 * Checked exception holding a detail message and an Intent, both fixed at construction. The Intent
 * field is final and is never returned directly.
 */
package o;

import android.content.Intent;

/**
 * Exception carrying an Intent; the getter returns a copy so callers cannot change the stored one.
 */
public class UserRecoverableException extends Exception {
    private final Intent intent;

    public UserRecoverableException(String detailMessage, Intent intent) {
        super(detailMessage);
        this.intent = intent;
    }

    public Intent getIntent() {
        return new Intent(this.intent);
    }
}

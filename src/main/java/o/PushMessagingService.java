/*
 * Routes each intent on IntentService's worker thread. Token-change intents go to the token
 * handler with their "token" extra. Message intents with no type or type "gcm" go to the message
 * handler wrapped in a RemoteMessage. Null intents and other message types are dropped, and
 * subclasses override the two empty handlers.
 */
package o;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the app's push message services. Each intent is handled on a worker thread: a new token
 * intent goes to MediaBrowserCompat$CustomActionResultReceiver(String), a message intent to
 * write(RemoteMessage). Both handlers do nothing unless a subclass overrides them.
 */
public class PushMessagingService extends IntentService {

    private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public PushMessagingService() {
        // The name given to IntentService names its worker thread.
        super("isLaidOut");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            MediaBrowserCompat$CustomActionResultReceiver(intent.getStringExtra("token"));
            return;
        }
        // Deleted-message and send-status notices carry another message_type; only messages
        // (no type, or "gcm") reach the handler.
        String type = intent.getStringExtra("message_type");
        if (type == null || type.equals("gcm")) {
            Bundle extras = intent.getExtras();
            // An intent without extras still yields a message, built on an empty Bundle, so the
            // handler never sees null extras.
            write(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
    }

    /**
     * Called for each received message.
     */
    public void write(RemoteMessage message) {
    }

    /**
     * Called with the new token when the push token changes.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(String token) {
    }
}

package o;

import android.content.Context;

import org.json.JSONObject;

/**
 * The other version's ordering session, which the screens reach through a hidden holder
 * (o.sinh): it keeps the ordering account's grant, names the account, and loads a store by
 * its restaurant's external reference. Only the members the screens call.
 */
public interface OrderingSession {

    /** Keeps the ordering account's grant of an answer. */
    void RemoteActionCompatParcelizer(JSONObject answer);

    /** The ordering account's grant. */
    String RemoteActionCompatParcelizer();

    /** The signed-in ordering account. */
    Account MediaBrowserCompat$CustomActionResultReceiver();

    /** The store whose restaurant has this external reference. */
    ExternalRefStore MediaSessionCompat$Token(Context context, String externalReference) throws Exception;

    /** An ordering account. */
    interface Account {
        /** The account's name (its e-mail address). */
        String write();

        /** The account's id. */
        String read();
    }
}

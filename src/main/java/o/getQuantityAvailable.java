package o;

import com.jalvivio.client.android.api.ResetPasswordReply;

/**
 * The other version's model of the reply to a password reset: ResetPasswordReply under the name that version's code uses.
 */
public class getQuantityAvailable extends ResetPasswordReply {
}

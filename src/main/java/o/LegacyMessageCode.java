package o;

import com.jalvivio.client.android.database.MessageCode;

/**
 * The other version's model of the read state of a message: MessageCode under the name that version's code uses.
 */
public class LegacyMessageCode extends MessageCode {
}

package o;

import com.jalvivio.client.android.api.Check;

/**
 * The other version's model of a check (open or closed): Check under the name that version's code uses.
 */
public class CheckInfo extends Check {
}

package o;

import com.jalvivio.client.android.api.CheckWithRewards;

/**
 * The other version's model of an open check with its available rewards: CheckWithRewards under the name that version's code uses.
 */
public class OpenCheckRewards extends CheckWithRewards {
}

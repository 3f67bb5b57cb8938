package o;

import com.jalvivio.client.android.api.RewardItemConfig;

/**
 * The other version's model of a reward item of a sale: RewardItemConfig under the name that version's code uses.
 */
public class SaleRewardItemConfig extends RewardItemConfig {
}

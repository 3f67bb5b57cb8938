/*
 * Screen on OrderingBaseActivity with one static flag and four public callbacks. The flag is
 * shared by every instance and visible to other classes. The callbacks receive a menu product, a
 * quantity text with a validity flag, or nothing.
 */
package o;

/**
 * The other version's category products screen (not in the first commit; written from the calls of the upsell sheet
 * o.isFull, which is shown over it): the sheet hands it the suggestion tapped and tells it when it
 * closes. The first commit holds nothing that tells what the screen does with either, and nothing
 * starts it.
 */
public class requestFusion extends OrderingBaseActivity {

    /** Set by the quick-add dialog o.length when it hands back a quantity. */
    public static boolean MediaSessionCompat$ResultReceiverWrapper;

    public void RemoteActionCompatParcelizer(MenuProduct item) {
    }

    public void ComponentActivity$3() {
    }

    /** The quick-add dialog o.length was closed. */
    public void MediaDescriptionCompat() {
    }

    /**
     * The quick-add dialog o.length hands back the quantity chosen and whether its options are valid;
     * the first commit holds nothing that tells what the screen does with them.
     */
    public void write(String quantity, boolean valid) {
    }
}

package o;

public class getTaxTotal {
    private final setTaxTotal delegate;

    /**
     * Hands the delegate to the check with the label "delegate" before storing it.
     */
    public getTaxTotal(setTaxTotal delegate) {
        this.delegate = isRequired.MediaBrowserCompat$CustomActionResultReceiver(delegate, "delegate");
    }
}

/*
 * Builds a string for setPizzaAllowDoubling after a size check: an inherited part, then a
 * bracketed tag holding the value read at position 48, then the rest read from position 50.
 */
package o;

final class AI01392xDecoder extends setPizzaAllowDoubling {
    AI01392xDecoder(setSkipSteps steps) {
        super(steps);
    }

    @Override
    public String MediaBrowserCompat$CustomActionResultReceiver() throws FormatException, setShortDescirption {
        // Positions 48 and 50 are read below, so a reported size under 48 fails as not found.
        if (write().MediaBrowserCompat$CustomActionResultReceiver() < 48)
            throw setShortDescirption.getNotFoundInstance();
        StringBuilder stringBuilder = new StringBuilder();
        MediaBrowserCompat$CustomActionResultReceiver(stringBuilder, 8);
        // The two-unit value at position 48 goes inside "(392" and ")", so 3 gives "(3923)".
        int i = RemoteActionCompatParcelizer().read(48, 2);
        stringBuilder.append("(392").append(i).append(')');
        // Reading resumes at 50, right after the two units taken at 48, and its text follows the
        // closing bracket.
        return stringBuilder.append(RemoteActionCompatParcelizer().IconCompatParcelizer(50, null)
                .MediaBrowserCompat$CustomActionResultReceiver()).toString();
    }
}

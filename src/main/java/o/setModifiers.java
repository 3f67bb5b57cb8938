/*
 * Client-state action whose read() reports a new getRequiredFields built from 16 and null to the
 * stored callback.
 */
package o;

final class setModifiers extends ClientStateAction {
    final setThumbnailImageUrl.IconCompatParcelizer callback;

    setModifiers(setSeat seat, setShortCardNumber shortCardNumber, setThumbnailImageUrl.IconCompatParcelizer callback) {
        super(shortCardNumber);
        this.callback = callback;
    }

    @Override
    public final void read() {
        this.callback.write(new getRequiredFields(16, null));
    }
}

/*
 * Factory that builds a retry from the four fields of a ClientError.write parameter object.
 */
package o;

public final class Header
implements ClientError.RemoteActionCompatParcelizer {
    @Override
    public ClientError IconCompatParcelizer(ClientError.write params) {
        return new retry(params.IconCompatParcelizer, params.RemoteActionCompatParcelizer, params.read, params.write);
    }
}

/*
 * Decides for each outgoing request whether to add an Expect header, reading only the request's
 * type, entity length, params and protocol version; nothing else about the request is changed.
 */
package o;

public class RequestExpectContinue implements getTaskId {
    /**
     * Adds "Expect: 100-continue" only to requests that carry a non-empty entity, when the params
     * allow it and the protocol is newer than HTTP/1.0.
     */
    public void RemoteActionCompatParcelizer(finishActivityFromChild request, getPadEscape context) {
        if (request == null) {
            throw new IllegalArgumentException("HTTP request may not be null");
        } else if (request instanceof isChangingConfigurations) {
            finishFromChild entity = ((isChangingConfigurations) request).getEntity();
            // A missing entity or one whose length is reported as 0 has no body to wait on, so no
            // header is added.
            if (entity == null || entity.RemoteActionCompatParcelizer() == 0) {
                return;
            }
            // Any entity length other than 0, including a negative one, reaches this point and
            // counts as a body.
            setTitleColor protocolVersion = request.getRequestLine().getProtocolVersion();
            // HTTP/1.0 has no 100-continue handshake, so the header is sent only for later
            // protocol versions.
            if (getMonetaryGroupingSeparator.IconCompatParcelizer(request.getParams()) && !protocolVersion.lessEquals(HttpVersion.HTTP_1_0)) {
                request.addHeader("Expect", "100-continue");
            }
        }
    }
}

/*
 * RuntimeException that wraps a throwable under a fixed message saying the exception came from
 * outside Glide.
 */
package o;

final class HttpResponse
extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    HttpResponse(Throwable throwable) {
        super("Unexpected exception thrown by non-Glide code", throwable);
    }
}

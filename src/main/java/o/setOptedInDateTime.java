/*
 * Turns a location-service status into a single Wallet callback: a status code of 0 reports
 * write(true), and any other status is passed to read as an exception.
 */
package o;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.common.api.Status;

final class setOptedInDateTime extends getYear {
    private final Wallet callback;

    setOptedInDateTime(setStrPrice price, Wallet wallet) {
        callback = wallet;
    }

    @Override
    public final void read(getShippingAddress2 address) {
        Status status = address.read();
        // A missing status is not dereferenced but reported as an ApiException built with code 8.
        if (status == null) {
            callback.read(new ApiException(new Status(8, "Got null status from location service")));
            return;
        }
        if (status.getStatusCode() == 0) {
            callback.write(true);
            return;
        }
        callback.read(StatusExceptionFactory.read(status));
    }
}

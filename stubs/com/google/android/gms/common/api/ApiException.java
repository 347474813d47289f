// Stand-in for play-services' ApiException (not served here): an exception carrying its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status mStatus;

    public ApiException(Status status) {
        super(status.statusCode + ": ");
        mStatus = status;
    }
}

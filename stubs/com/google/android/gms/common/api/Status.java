// Stand-in for play-services' Status (not served here): a status code and its connection result.
package com.google.android.gms.common.api;

import app.core.ConnectionOutcome;

public final class Status {
    public final int statusCode;
    public final ConnectionOutcome connectionResult;

    public Status(int statusCode, ConnectionOutcome connectionResult) {
        this.statusCode = statusCode;
        this.connectionResult = connectionResult;
    }
}

package com.garsalio.balancebenefits.network;

/**
 * Error codes handed to APICallback.onFailure. The HTTP status is never passed on, so these only
 * tell a failed request apart from a password that could not be encoded before sending.
 */
public class NetworkConstants {

    // Any non-2xx response or transport failure other than a network error.
    public static final int ERROR_CODE_UNKNOWN = -1;
    // CryptoHelper.encrypt (or anything else inside the password methods' try) threw; no request
    // was sent.
    public static final int ERROR_CODE_ERROR_PASSWORD_ENCODING = -2;
}

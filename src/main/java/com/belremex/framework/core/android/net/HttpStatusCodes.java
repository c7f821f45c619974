package com.belremex.framework.core.android.net;

/**
 * Contains HTTP status codes as constants.
 */
public final class HttpStatusCodes {
    // -- Success 2xx

    /** Indicates that the request has succeeded. */
    public static final int Ok = 200;

    /** Indicates that the request has succeeded and a new resource has been created as a result of it. */
    public static final int Created = 201;

    /** Indicates that the server has successfully fulfilled the request and that there is no additional content to send in the response payload body. */
    public static final int NoContent = 204;

    // -- Client Error 4xx

    /**
     * Indicates that the request has not been applied because it lacks valid authentication credentials for the target resource.
     */
    public static final int Unauthorized = 401;

    /**
     * Indicates that the client needs to authenticate itself in order to use a proxy.
     */
    public static final int ProxyAuthenticationRequired = 407;

    /**
     * Indicates that the server did not receive a complete request message within the time that it was prepared to wait.
     */
    public static final int RequestTimeout = 408;

    /**
     * Indicates that the request could not be completed due to a conflict with the current state of the resource.
     */
    public static final int ResourceConflict = 409;

    // -- Server Error 5xx

    /**
     * Indicates that the server encountered an unexpected condition that prevented it from fulfilling the request.
     */
    public static final int InternalServerError = 500;
}

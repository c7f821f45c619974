package com.belremex.framework.core.common.async;

import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException;
import com.belremex.framework.core.common.objectmodel.ApiResult;

/**
 * Defines a callback that can hae the result of an api call sent to it
 */
public interface ApiCallback<TResponse>
{
    /**
     * Indicates a success
     * @param data The success detail data. (can be null)
     */
    void onSuccess(TResponse data);

    /**
     * Should be triggered by apiResults that have 401 errors.  This is particularly useful when your current api session was terminated by the original server or the session has expired.
     * It is recommended that you redirect the user to the login screen or some screen that allws the user to pass in the proper credentials for the current authenticated user.
     * @param responseData The current api result that has the details about the response
     */
    void onUnauthorizedAccess(ApiResult<TResponse> responseData);

    /**
     * Should be triggered when the current server session is no longer valid.
     * It is recommended that you redirect the user to the login screen or some screen that allws the user to pass in the proper credentials for the current authenticated user.
     * @param httpStatusCode The http status code returned from the server.
     */
    void onInvalidServerSession(int httpStatusCode);

    /**
     * Indicates that an exception occurred on the backend that was handled and has a user-friendly message that can be displayed to the user if needed.
     * @param reason The reason for the error.
     */
    void onBusinessLogicException(CCCBusinessLogicException reason);

    /**
     * Indicates that an error occurred in the network transport (could be this device, the service, or the network in between)
     * @param t The throwable that contains details so the developer can review to understand the reason for the error.
     */
    void onNetworkError(Throwable t);

    /**
     * Indicates that and http error status was received and the method should branch logic based on the returned status code and failure code.
     * @param throwable the throwable that contains details so the developer can review to understand the reason for the error.
     * @param statusCode the status code returned by the server that was not considered ok.
     */
    void onHttpError(Throwable throwable, int statusCode);

    /**
     * Indicates that an uncought exception occurred.
     * This is more of a catch all case for instances when a completely unexpected exception occurs.
     * @param throwable the throwable that contains details so the developer can review to understand the reason for the error.
     */
    void onError(Throwable throwable);
}

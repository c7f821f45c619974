/*
 * A read-only view of the envelope: an error flag, message and code beside the body.
 */
package com.belremex.framework.core.common.objectmodel;

/**
 * The envelope the server wraps each API response in.
 *
 * @param <T> the type of the response body.
 */
public interface IApiResult<T> {

    boolean hasError();

    String getErrorMessage();

    int getErrorCode();

    T getResponse();
}

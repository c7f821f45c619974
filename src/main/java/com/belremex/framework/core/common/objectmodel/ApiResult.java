/*
 * A plain mutable implementation of IApiResult whose getters return the public fields as they
 * stand.
 */
package com.belremex.framework.core.common.objectmodel;

/**
 * The envelope the server wraps each API response in; its fields are read and written by name
 * when it is deserialized.
 *
 * @param <T> the type of the response body.
 */
public class ApiResult<T> implements IApiResult<T> {

    /**
     * A field absent from the JSON keeps its Java default: false, null or 0.
     */
    public boolean hasError;
    public String errorMessage;
    public int errorCode;
    public T response;

    @Override
    public boolean hasError() {
        return hasError;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public T getResponse() {
        return response;
    }
}

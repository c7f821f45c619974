/*
 * Receives an asynchronous operation's outcome: the data, or the failure's throwable.
 */
package com.belremex.framework.core.common.async;

public interface AsyncResultCallback<T> {

    void onSuccess(T data);

    void onFailure(Throwable ex);

}

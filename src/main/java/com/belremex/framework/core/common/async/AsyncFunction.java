package com.belremex.framework.core.common.async;

/**
 * Provides the ability to execute an async function and delegate the response to this object.
 * @param <TInput>
 * @param <TOutput>
 */
public interface AsyncFunction<TInput, TOutput> {

    /**
     * Runs the work and may throw anything; its result goes to onSuccess and any failure goes to
     * onError.
     */
    TOutput onExecute(TInput input) throws Throwable;
    void onSuccess(TOutput output);
    void onError(Throwable ex);

}

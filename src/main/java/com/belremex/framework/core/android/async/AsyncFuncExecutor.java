package com.belremex.framework.core.android.async;

import com.belremex.framework.core.common.async.AsyncFunction;

/**
 * A utility to execute anonymous transition between IN TInput(Thread) - OUT TOutput(Thread)
 *
 */

public final class AsyncFuncExecutor {
  /**
   * Execute an anonymous transition between IN TInput(Thread) - OUT TOutput(Thread)
   * @param input The input data
   * @param asyncFunction A function that pass data from Thread A to Thread 2
   */
  public static final <TInput, TOutput> void invoke(TInput input, AsyncFunction<TInput, TOutput> asyncFunction) {
    BackgroundThreadExecutor.executeAsync(new AsyncFuncRunnable<>(input, asyncFunction));
  }

  /**
   * Execute an anonymous transition between IN TInput(Thread) OUT TOutput(Thread) after a delay
   * (if this call is executed o the UI Thread, the UI will not be affected)
   * @param input The input data
   * @param asyncFunction A function that pass data from Thread A to Thread 2
   * @param delay Time in milliseconds to delay the execution
   */
  public static final <TInput, TOutput> void invokeDelayed(TInput input, AsyncFunction<TInput, TOutput> asyncFunction, long delay) {
    BackgroundThreadExecutor.executeDelayed(new AsyncFuncRunnable<>( input, asyncFunction), delay);
  }

  /**
   * A Runnable wrapper for a asynchronous function that runs on a background thread and invokes
   * it's callback on the UI Thread
   * @param <IN> Input data type
   * @param <OUT> Output data type
   */
  protected static final class AsyncFuncRunnable<IN, OUT> implements Runnable {
    /**
     * Captured once at construction; the same input object is handed to onExecute on a background
     * thread.
     */
    final IN input;
    final AsyncFunction<IN,OUT> asyncFunction;
    AsyncFuncRunnable(IN input, AsyncFunction<IN,OUT> asyncFunction) {
      this.input = input;
      this.asyncFunction = asyncFunction;
    }

    @Override
    public void run() {
      // Any Throwable from onExecute, including Errors, is routed to onError instead of killing
      // the pool thread.
      try {
        final OUT output = asyncFunction.onExecute(input);
        // Exactly one of onSuccess or onError runs, and always on the UI thread through the
        // handler set in UIThreadExecutor.init.
        UIThreadExecutor.execute(() -> asyncFunction.onSuccess(output));
      } catch(Throwable e) {
        UIThreadExecutor.execute(() -> asyncFunction.onError(e));
      }
    }
  }
}

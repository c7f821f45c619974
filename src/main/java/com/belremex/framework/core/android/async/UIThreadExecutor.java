package com.belremex.framework.core.android.async;

import android.os.Handler;

/**
 * A public util for executing function on UI Thread
 *
 */

public final class UIThreadExecutor {
  /**
   * Set once by init; execute before init fails with a NullPointerException.
   */
  private static Handler uiThreadHandler;

  /**
   * Initialize the util with the handler used to post to the UI Thread
   * @param uiThreadHandler a handler needed to post any Runnable to
   */
  public static final void init(Handler uiThreadHandler) {
    UIThreadExecutor.uiThreadHandler  = uiThreadHandler;
  }

  /**
   * Enqueue a runnable to the UI from any thread (UI or BG)
   * @param runnable The runnable to be called on UI Thread
   */
  public static final void execute(Runnable runnable) {
    uiThreadHandler.post(runnable);
  }

  /**
   * Enqueue a runnable to the UI from any thread (UI or BG) after a delay
   * @param runnable The runnable to be called on UI Thread
   * @param delayMilis the delay in Millis to call this runnable
   */
  public static final void execute(Runnable runnable, long delayMilis) {
    uiThreadHandler.postDelayed(runnable, delayMilis);
  }
}

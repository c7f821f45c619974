package com.belremex.framework.core.android.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A thin wrapper around ThreadPool executors
 *
 */

public class BackgroundThreadExecutor {

  /**
   * Created eagerly when the class loads, so both pools exist before the first submit.
   */
  private static final BackgroundThreadExecutor instance = new BackgroundThreadExecutor();

  private final ExecutorService threadPoolExecutor;
  private final ScheduledExecutorService scheduledExecutorService;

  /**
   * Create a {@link BackgroundThreadExecutor}
   */
  private BackgroundThreadExecutor() {
    // At most two tasks run at once; further submissions wait in the pool's unbounded queue.
    this.threadPoolExecutor = Executors.newFixedThreadPool(2);
    // Delayed tasks use a separate pool, so they do not compete with executeAsync work for
    // threads.
    this.scheduledExecutorService = Executors.newScheduledThreadPool(2);
  }

  /**
   * Get the singleton for util instance
   * @return the singleton for BackgroundThreadExecutor
   */
  public static BackgroundThreadExecutor getInstance() {
    return instance;
  }

  /**
   * Execute a runnable on the BG Thread Pool Executor
   * @param runnable The instance of runnable to ne called
   */
  public static void executeAsync(Runnable runnable) {
    // The returned Future is dropped, so an exception thrown by the runnable is captured there and
    // never reported.
    getInstance().threadPoolExecutor.submit(runnable);
  }

  /**
   * Execute a runnable on the BG Thread Pool Executor after a timeout
   * @param runnable The instance of runnable to ne called
   * @param timeout The time in milliseconds to delay before calling execute on this runnable
   */
  public static void executeDelayed(Runnable runnable, long timeout) {
    getInstance().scheduledExecutorService.schedule(runnable, timeout, TimeUnit.MILLISECONDS);
  }
}

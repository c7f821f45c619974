package com.belremex.framework.core.android.async;

import java.util.List;

/**
 * An utility that collects a list of background operations and executes them either blocking or
 * asynchronously based on demand
 */

public class OperationQueue {

  /**
   * Add a list of tasks and pass a flag for blocking to be passed
   * @param tasks A list of runnables to be executed
   * @param block True for blocking
   */
  public void addAndExecTasks(List<Runnable> tasks, boolean block) {
    // The flag only picks the path; both paths run every task in list order of submission.
    if(block) {
      execTasksBlocking(tasks);
    }
    else {
      execTasksAsync(tasks);
    }
  }

  /**
   * Execute the list of tasks on current Thread
   * @param tasks A list of runnables to be executed
   */
  public void execTasksBlocking(List<Runnable> tasks) {
    // Runs in list order on the caller's thread; an exception stops the remaining tasks and
    // propagates.
    for(Runnable task: tasks) {
      task.run();
    }
  }

  /**
   * Execute the list of tasks asynchronously using the {@link BackgroundThreadExecutor}
   * instance
   * @param tasks A list of runnables to be executed
   */
  public void execTasksAsync(List<Runnable> tasks) {
    // Tasks are only submitted in order; with two pool threads they may finish in any order and
    // the call returns before any completes.
    for(Runnable task: tasks) {
      BackgroundThreadExecutor.executeAsync(task);
    }
  }
}

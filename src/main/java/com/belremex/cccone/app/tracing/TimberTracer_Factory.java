/*
 * Builds TimberTracer instances for Dagger from three providers. get asks every provider for a
 * value and constructs a new TimberTracer each time, with nothing cached here. create is the only
 * way to obtain a factory, and newInstance builds a tracer straight from ready values.
 */
package com.belremex.cccone.app.tracing;

import com.belremex.cccone.app.error.CCCErrorReportingTree;
import com.belremex.cccone.app.error.FirebaseErrorReportingTree;
import com.belremex.framework.core.common.logs.ITraceWatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimberTracer_Factory implements Factory<TimberTracer> {
  private final Provider<CCCErrorReportingTree> errorReportingTreeProvider;

  private final Provider<FirebaseErrorReportingTree> firebaseReportingTreeProvider;

  private final Provider<ITraceWatcher> traceWatcherProvider;

  private TimberTracer_Factory(Provider<CCCErrorReportingTree> errorReportingTreeProvider,
      Provider<FirebaseErrorReportingTree> firebaseReportingTreeProvider,
      Provider<ITraceWatcher> traceWatcherProvider) {
    this.errorReportingTreeProvider = errorReportingTreeProvider;
    this.firebaseReportingTreeProvider = firebaseReportingTreeProvider;
    this.traceWatcherProvider = traceWatcherProvider;
  }

  @Override
  public TimberTracer get() {
    // Providers are read in the constructor's parameter order: error reporting tree, Firebase
    // tree, then trace watcher.
    return newInstance(errorReportingTreeProvider.get(), firebaseReportingTreeProvider.get(), traceWatcherProvider.get());
  }

  public static TimberTracer_Factory create(
      Provider<CCCErrorReportingTree> errorReportingTreeProvider,
      Provider<FirebaseErrorReportingTree> firebaseReportingTreeProvider,
      Provider<ITraceWatcher> traceWatcherProvider) {
    return new TimberTracer_Factory(errorReportingTreeProvider, firebaseReportingTreeProvider, traceWatcherProvider);
  }

  /**
   * Bypasses the providers entirely. The watcher passed in must be a TraceWatcher, or the
   * constructor's cast fails.
   */
  public static TimberTracer newInstance(CCCErrorReportingTree errorReportingTree,
      FirebaseErrorReportingTree firebaseReportingTree, ITraceWatcher traceWatcher) {
    return new TimberTracer(errorReportingTree, firebaseReportingTree, traceWatcher);
  }
}

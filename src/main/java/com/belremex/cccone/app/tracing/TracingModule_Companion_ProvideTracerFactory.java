/*
 * Supplies a Tracer for Dagger by calling TracingModule.Companion.provideTracer with values from
 * three providers. Each get call reads every provider again and invokes the module method again,
 * so any reuse of the result depends on how this factory is wrapped. create builds the factory
 * from the providers, and provideTracer can be called directly with ready values.
 */
package com.belremex.cccone.app.tracing;

import com.belremex.cccone.app.error.CCCErrorReportingTree;
import com.belremex.cccone.app.error.FirebaseErrorReportingTree;
import com.belremex.framework.core.common.logs.ITraceWatcher;
import com.belremex.framework.core.common.objectmodel.Tracer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TracingModule_Companion_ProvideTracerFactory implements Factory<Tracer> {
  private final Provider<CCCErrorReportingTree> errorReportingTreeProvider;

  private final Provider<FirebaseErrorReportingTree> firebaseReportingTreeProvider;

  private final Provider<ITraceWatcher> traceWatcherProvider;

  private TracingModule_Companion_ProvideTracerFactory(
      Provider<CCCErrorReportingTree> errorReportingTreeProvider,
      Provider<FirebaseErrorReportingTree> firebaseReportingTreeProvider,
      Provider<ITraceWatcher> traceWatcherProvider) {
    this.errorReportingTreeProvider = errorReportingTreeProvider;
    this.firebaseReportingTreeProvider = firebaseReportingTreeProvider;
    this.traceWatcherProvider = traceWatcherProvider;
  }

  @Override
  public Tracer get() {
    // Which Tracer implementation comes back is decided by the module method, not here.
    return provideTracer(errorReportingTreeProvider.get(), firebaseReportingTreeProvider.get(), traceWatcherProvider.get());
  }

  public static TracingModule_Companion_ProvideTracerFactory create(
      Provider<CCCErrorReportingTree> errorReportingTreeProvider,
      Provider<FirebaseErrorReportingTree> firebaseReportingTreeProvider,
      Provider<ITraceWatcher> traceWatcherProvider) {
    return new TracingModule_Companion_ProvideTracerFactory(errorReportingTreeProvider, firebaseReportingTreeProvider, traceWatcherProvider);
  }

  public static Tracer provideTracer(CCCErrorReportingTree errorReportingTree,
      FirebaseErrorReportingTree firebaseReportingTree, ITraceWatcher traceWatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a Tracer from this factory is never null.
    return Preconditions.checkNotNullFromProvides(TracingModule.Companion.provideTracer(errorReportingTree, firebaseReportingTree, traceWatcher));
  }
}

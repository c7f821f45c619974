/*
 * Dagger module that provides one Tracer per component as a TimberTracer, combining the two
 * error-reporting trees and the trace watcher. Building it also installs it as the global tracer,
 * so calls through the static api Tracer reach this instance.
 */
package com.belremex.cccone.app.tracing

import com.belremex.cccone.app.error.CCCErrorReportingTree
import com.belremex.cccone.app.error.FirebaseErrorReportingTree
import com.belremex.framework.core.common.logs.ITraceWatcher
import com.belremex.framework.core.common.objectmodel.Tracer

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
interface TracingModule {

    companion object {

        @Provides
        @Singleton
        fun provideTracer(
            errorReportingTree: CCCErrorReportingTree,
            firebaseReportingTree: FirebaseErrorReportingTree,
            traceWatcher: ITraceWatcher,
        ): com.belremex.framework.core.common.objectmodel.Tracer {
            // The same object is returned and registered, so injected and static callers share one
            // tracer.
            val tracer: Tracer = TimberTracer(errorReportingTree, firebaseReportingTree, traceWatcher)
            // register as the global tracer
            com.belremex.framework.core.common.api.Tracer.setTracer(tracer)
            return tracer
        }
    }
}

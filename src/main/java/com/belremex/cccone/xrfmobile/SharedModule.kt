/*
 * Builds the Koin module that wires shared services: it pulls in serviceModule and partsModule,
 * then registers diagnostics, time cards, parts, error reporting and two error trace listeners.
 * Each registration resolves its constructor arguments with get(). Types such as
 * IEnvironmentSettingsService and IBackgroundTaskService must therefore be bound in an included or
 * otherwise loaded module, or resolution fails when the instance is first requested.
 */
package com.belremex.cccone.xrfmobile

import com.belremex.cccone.diagnostics.service.DiagnosticsService
import com.belremex.cccone.diagnostics.service.IDiagnosticsService
import com.belremex.cccone.rfmobilex.error.ErrorReportingService
import com.belremex.cccone.rfmobilex.error.IErrorReportBackgroundTaskFactory
import com.belremex.cccone.rfmobilex.error.IErrorReportFactory
import com.belremex.cccone.rfmobilex.error.IErrorReportingService
import com.belremex.cccone.rfmobilex.parts.partsModule
import com.belremex.cccone.rfmobilex.parts.invoicing.service.IPartsService
import com.belremex.cccone.rfmobilex.parts.invoicing.service.PartsService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.ITimeCardService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.TimeCardService
import com.belremex.cccone.xrfmobile.core.analytics.IAnalyticsService
import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache
import com.belremex.cccone.xrfmobile.core.io.SecureFileSystemCache
import com.belremex.cccone.xrfmobile.core.pendo.IPendoService
import com.belremex.cccone.xrfmobile.exceptions.IErrorTypeChecker
import com.belremex.cccone.xrfmobile.services.backgroundTask.IBackgroundTaskService
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.cccone.xrfmobile.services.error.ICrashlyticsService
import com.belremex.cccone.xrfmobile.services.serviceModule
import com.belremex.cccone.xrfmobile.services.settings.IApplicationSettingsService
import com.belremex.cccone.xrfmobile.traceListener.FirebaseErrorTraceListener
import com.belremex.cccone.xrfmobile.traceListener.WSTErrorTraceListener
import org.koin.dsl.module

val sharedModule = module {

    includes(
        serviceModule,
        partsModule
    )

    // Registered as a factory, so each get() builds a new SecureFileSystemCache, and PartsService
    // and ErrorReportingService each hold their own instance.
    factory<ISecureFileSystemCache> { SecureFileSystemCache(get()) }

    // Each single is created once on its first resolution and then shared by every later get().
    single<IDiagnosticsService> {
        DiagnosticsService(get<IEnvironmentSettingsService>())
    }

    single<ITimeCardService> {
        TimeCardService(get<IEnvironmentSettingsService>())
    }

    single<IPartsService> {
        PartsService(
            get<IEnvironmentSettingsService>(),
            get<IAnalyticsService>(),
            get<ISecureFileSystemCache>(),
            get<IPendoService>()
        )
    }

    single<IErrorReportingService> {
        ErrorReportingService(
            get<IApplicationSettingsService>(),
            get<IBackgroundTaskService>(),
            get<IErrorReportBackgroundTaskFactory>(),
            get<ISecureFileSystemCache>()
        )
    }

    // No interface type is given, so this binds under the concrete WSTErrorTraceListener class and
    // must be requested by that type.
    single {
        WSTErrorTraceListener(
            get<IErrorReportingService>(),
            get<IErrorReportFactory<Any>>()
        )
    }

    // This combines analytics, crash reporting and the error type checker, and like the listener
    // above it is bound only by its concrete class.
    single {
        FirebaseErrorTraceListener(
            get<IAnalyticsService>(),
            get<ICrashlyticsService>(),
            get<IErrorTypeChecker>())
    }
}

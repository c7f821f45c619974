/*
 * Builds a Koin module that makes each service held by an IAppComponentFactory resolvable by its
 * interface type, so other code can inject them without a reference to the factory. Each lambda
 * captures the factory and reads its property only when Koin resolves that type, not when the
 * module is built. A factory whose property throws therefore fails at that first resolution rather
 * than here.
 */
package com.belremex.cccone.xrfmobile

import com.belremex.cccone.rfmobilex.error.IErrorReportBackgroundTaskFactory
import com.belremex.cccone.rfmobilex.error.IErrorReportFactory
import com.belremex.cccone.xrfmobile.core.analytics.IAnalyticsService
import com.belremex.cccone.xrfmobile.core.io.IFileSystemPaths
import com.belremex.cccone.xrfmobile.core.networking.INetworkConnectivityService
import com.belremex.cccone.xrfmobile.core.pendo.IPendoService
import com.belremex.cccone.xrfmobile.exceptions.IErrorTypeChecker
import com.belremex.cccone.xrfmobile.services.backgroundTask.IBackgroundTaskService
import com.belremex.cccone.xrfmobile.services.core.IHttpInterceptorClient
import com.belremex.cccone.xrfmobile.services.error.ICrashlyticsService
import com.belremex.cccone.xrfmobile.services.location.IGeoLocationService
import com.belremex.cccone.xrfmobile.services.settings.IApplicationSettingsService
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Defines a Koin module that resolves the services provided by [IAppComponentFactory].
 * All services are single definitions, except the HTTP interceptor client, which is a factory.
 *
 * @param appComponentFactory the [IAppComponentFactory] instance that will provide the interfaces.
 */
fun createAppModule(appComponentFactory: IAppComponentFactory): Module {
    return module {
        // A single definition runs its lambda on first resolution and caches the result, so later
        // changes to the factory's property are not seen.
        single<IPendoService> { appComponentFactory.pendoService }
        single<IAnalyticsService> { appComponentFactory.analyticsService }
        single<IApplicationSettingsService> { appComponentFactory.appSettingsService }
        single<ICrashlyticsService> { appComponentFactory.crashlyticsService }
        single<IBackgroundTaskService> { appComponentFactory.backgroundTaskService }
        single<IErrorReportBackgroundTaskFactory> { appComponentFactory.errorReportBackgroundTaskFactory }
        // Koin keys definitions by class, so the Any type argument is not part of the lookup.
        single<IErrorReportFactory<Any>> { appComponentFactory.errorReportFactory }
        single<IFileSystemPaths> { appComponentFactory.fileSystemPaths }
        single<IErrorTypeChecker> { appComponentFactory.errorTypeChecker }
        // A factory definition runs the lambda on every resolution, so the property is re-read
        // each time. Whether callers get a fresh client depends on the factory's getter, not on
        // Koin.
        factory<IHttpInterceptorClient> { appComponentFactory.cccHttpInterceptorClient }
        single<IGeoLocationService> { appComponentFactory.geoLocationService }
        single<INetworkConnectivityService> { appComponentFactory.networkConnectivityService }
    }
}

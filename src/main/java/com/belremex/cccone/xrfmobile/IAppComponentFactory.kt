/*
 * Describes a provider of the app's cross-cutting services as read-only properties, so callers
 * depend on interfaces rather than concrete classes. The members cover platform services such as
 * settings, connectivity, analytics, location and crash reporting. They also cover error reporting
 * and background tasks, an HTTP interceptor client and an error type checker. Nothing here
 * constrains when or in what order an implementation creates these objects.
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

interface IAppComponentFactory {
    val appSettingsService: IApplicationSettingsService
    val networkConnectivityService: INetworkConnectivityService
    val analyticsService: IAnalyticsService
    val pendoService: IPendoService
    val geoLocationService: IGeoLocationService
    val crashlyticsService: ICrashlyticsService

    val fileSystemPaths: IFileSystemPaths
    /**
     * The Any type argument keeps the factory from being tied to one report source type, and
     * SharedModule asks for IErrorReportFactory<Any> when it builds WSTErrorTraceListener.
     */
    val errorReportFactory: IErrorReportFactory<Any>
    val backgroundTaskService: IBackgroundTaskService
    val errorReportBackgroundTaskFactory: IErrorReportBackgroundTaskFactory
    val cccHttpInterceptorClient: IHttpInterceptorClient

    val errorTypeChecker: IErrorTypeChecker
}

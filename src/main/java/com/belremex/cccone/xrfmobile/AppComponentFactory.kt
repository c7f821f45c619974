/*
 * Builds the app's shared services once, when the factory is constructed, and exposes them as
 * read-only properties of IAppComponentFactory. Framework-level settings, analytics and Pendo
 * services are wrapped behind the app's own interfaces. Crashlytics, background task, file path,
 * geolocation and connectivity services are created from the Android context. The HTTP interceptor
 * client is different: it is rebuilt from shared preferences on each read, while every other
 * property holds a single instance fixed in the init block.
 */
package com.belremex.cccone.xrfmobile

import android.content.Context
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.rfmobilex.error.ErrorReportFactory
import com.belremex.cccone.rfmobilex.error.IErrorReportBackgroundTaskFactory
import com.belremex.cccone.rfmobilex.error.IErrorReportFactory
import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapterImpl
import com.belremex.cccone.services.interceptor.InterceptorClient
import com.belremex.cccone.xrfmobile.app.error.ErrorTypeChecker
import com.belremex.cccone.xrfmobile.app.io.FileSystemPaths
import com.belremex.cccone.xrfmobile.core.analytics.IAnalyticsService
import com.belremex.cccone.xrfmobile.core.io.IFileSystemPaths
import com.belremex.cccone.xrfmobile.core.networking.INetworkConnectivityService
import com.belremex.cccone.xrfmobile.core.pendo.IPendoService
import com.belremex.cccone.xrfmobile.exceptions.IErrorTypeChecker
import com.belremex.cccone.xrfmobile.services.AnalyticsServiceWrapper
import com.belremex.cccone.xrfmobile.services.ApplicationSettingsServiceWrapper
import com.belremex.cccone.xrfmobile.services.BackgroundTaskServiceWrapper
import com.belremex.cccone.xrfmobile.services.CrashlyticsService
import com.belremex.cccone.xrfmobile.services.NetworkConnectivityService
import com.belremex.cccone.xrfmobile.services.PendoServiceWrapper
import com.belremex.cccone.xrfmobile.services.backgroundTask.ErrorReportBackgroundTaskFactory
import com.belremex.cccone.xrfmobile.services.backgroundTask.IBackgroundTaskService
import com.belremex.cccone.xrfmobile.services.core.IHttpInterceptorClient
import com.belremex.cccone.xrfmobile.services.error.ICrashlyticsService
import com.belremex.cccone.xrfmobile.services.geoLocation.GeoLocationServiceWrapper
import com.belremex.cccone.xrfmobile.services.location.IGeoLocationService
import com.belremex.cccone.xrfmobile.services.settings.IApplicationSettingsService
import com.belremex.framework.core.android.configuration.ApplicationSettingsService

/**
 * Factory implementation for creating objects used by the application.
 */
class AppComponentFactory(context: Context,
                          appSettingsService: ApplicationSettingsService,
                          rfSharedPreferences: IRFSharedPreferences,
                          analyticsService: com.belremex.framework.core.common.analytics.IAnalyticsService,
                          pendoService: IAndroidPendoService) : IAppComponentFactory {

    /**
     * Kept only so the cccHttpInterceptorClient getter can read the current interceptor config on
     * each access; the same instance is also given to the geolocation wrapper.
     */
    private val rfSharedPreferences: IRFSharedPreferences
    /** Gets the application settings service. */
    override val appSettingsService: IApplicationSettingsService
    /** Gets the analytics service. */
    override val analyticsService: IAnalyticsService
    /** Gets the crashlytics service. */
    override val crashlyticsService: ICrashlyticsService
    /** Gets the background task service. */
    override val backgroundTaskService: IBackgroundTaskService
    /** Gets the error reporting background task factory. */
    override val errorReportBackgroundTaskFactory: IErrorReportBackgroundTaskFactory
    /** Gets the error report factory. */
    override val errorReportFactory: IErrorReportFactory<Any>
    /** File system path information. */
    override val fileSystemPaths: IFileSystemPaths
    /** Error type checker that determines if an error is a certain type. */
    override val errorTypeChecker: IErrorTypeChecker
    /** Pendo service */
    override val pendoService: IPendoService
    /** GeoLocation Service */
    override val geoLocationService: IGeoLocationService
    /** Network connectivity service */
    override val networkConnectivityService: INetworkConnectivityService

    /**
     * Constructor for the object with passed in services and settings.
     */
    init {
        // The vals above have no initializers, so each must be assigned exactly once in this
        // block; leaving one out is a compile error.
        this.rfSharedPreferences = rfSharedPreferences
        this.appSettingsService = ApplicationSettingsServiceWrapper(appSettingsService)
        this.analyticsService = AnalyticsServiceWrapper(analyticsService)
        // apply calls initialize() on the adapter and returns that same adapter, so
        // CrashlyticsService receives it already initialized, and creating this factory performs
        // that initialization as a side effect.
        this.crashlyticsService = CrashlyticsService(
                FabricCrashlyticsAdapterImpl()
                        .apply { initialize() })
        // The background task, file path, geolocation and connectivity services all take the
        // constructor's Context, so they live as long as this factory holds them.
        this.backgroundTaskService = BackgroundTaskServiceWrapper(context)
        this.errorReportBackgroundTaskFactory = ErrorReportBackgroundTaskFactory()
        // Because generic type arguments are erased at runtime, this cast to
        // IErrorReportFactory<Any> is not checked when it runs; it only changes the type the
        // compiler sees for the property.
        this.errorReportFactory = ErrorReportFactory() as IErrorReportFactory<Any>
        this.fileSystemPaths = FileSystemPaths(context)
        this.errorTypeChecker = ErrorTypeChecker()
        this.pendoService = PendoServiceWrapper(pendoService)
        // Receives the same preferences instance stored in rfSharedPreferences, so both read the
        // same stored settings.
        this.geoLocationService = GeoLocationServiceWrapper(context, rfSharedPreferences)
        this.networkConnectivityService = NetworkConnectivityService(context)
    }

    /**
     * CCC http interceptor client, created from the current interceptor config.
     */
    override val cccHttpInterceptorClient: IHttpInterceptorClient get() {
        // A new InterceptorClient is created on every read, using httpInterceptorConfig as it is
        // at that moment. A later change to the config affects the next read, but a caller that
        // kept an earlier client still uses the old config.
        return InterceptorClient(this.rfSharedPreferences.httpInterceptorConfig)
    }
}

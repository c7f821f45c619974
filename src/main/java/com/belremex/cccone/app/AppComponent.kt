/*
 * Defines the application-wide Dagger graph, built from nine modules and scoped @Singleton, so
 * each scoped binding exists once per component instance. The Factory must be called with ten
 * objects created outside the graph, and these become bindings the modules consume. The properties
 * then hand selected objects to code that is not itself injected, and inject fills
 * CCCOneApplication's fields. Injector gives an untyped entry point that acts only on
 * CCCOneApplication.
 */
package com.belremex.cccone.app

import android.app.Application

import com.belremex.cccone.app.imaging.ImagingModule
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.startup.AppStartupUtil
import com.belremex.cccone.app.tracing.TracingModule
import com.belremex.cccone.modules.authentication.AuthenticationModule
import com.belremex.cccone.modules.error.ErrorModule
import com.belremex.cccone.modules.error.ErrorReportUploadBackgroundTaskProcessor
import com.belremex.cccone.rfmobilex.error.ApplicationClientInfo
import com.belremex.cccone.services.SSOServiceModule
import com.belremex.cccone.services.ServiceModule
import com.belremex.cccone.services.ServiceModule2
import com.belremex.cccone.services.applicationMigration.steps.MigrateAuthenticationInfoStepController
import com.belremex.cccone.services.applicationMigration.steps.MigrateBackgroundTaskStepController
import com.belremex.cccone.services.applicationMigration.steps.MigrateErrorReportStepController
import com.belremex.cccone.services.applicationMigration.steps.MigrateInsureCacheFilesStepController
import com.belremex.cccone.services.attachment.tasks.AttachmentImportBackgroundTaskProcessor
import com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTaskProcessor
import com.belremex.cccone.services.attachment.tasks.AttachmentUpsertBackgroundTaskProcessor
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory
import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapter
import com.belremex.cccone.services.notification.IBackgroundPushNotificationService
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.views.ActivityComponent
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.app.SharedStateManager
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.logs.ITraceWatcher

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * The DaggerComponent to tie all the pieces together for the application
 */
@Singleton
@Component(
    modules = [
        AppModule::class,
        AndroidModule::class,
        TracingModule::class,
        ErrorModule::class,
        ServiceModule::class,
        ServiceModule2::class,
        SSOServiceModule::class,
        ImagingModule::class,
        AuthenticationModule::class
    ]
)
interface AppComponent : IDaggerComponent {
    val oktaService: IOktaService
    /**
     * applicationSettingsService, analyticsService, appViewModelProvider and pendoService are also
     * passed to create, so these accessors return exactly the instances given there.
     */
    val applicationSettingsService: ApplicationSettingsService
    val analyticsService: IAnalyticsService
    val rootActivityComponentFactory: ActivityComponent.Factory
    /**
     * AppModule passes this component to BackgroundTaskProcessorFactory, so the migration step
     * controllers and background task processors exposed here can be reached from there as well as
     * from the component itself.
     */
    val migrateBackgroundTaskStepController: MigrateBackgroundTaskStepController
    val migrateErrorReportStepController: MigrateErrorReportStepController
    val migrateAuthenticationInfoStepController: MigrateAuthenticationInfoStepController
    val errorReportUploadBackgroundTaskProcessor: ErrorReportUploadBackgroundTaskProcessor
    val pushNotificationService: IBackgroundPushNotificationService
    val applicationClientInfo: ApplicationClientInfo
    val appStartupUtil: AppStartupUtil
    val appViewModelProvider: IAppViewModelProvider
    val userComponent: UserComponent.Factory
    val pendoService: IAndroidPendoService
    val authenticationRequestFactory: AuthenticationRequestFactory
    val migrateInsureCacheFilesStepController: MigrateInsureCacheFilesStepController
    val attachmentImportBackgroundTaskProcessor: AttachmentImportBackgroundTaskProcessor
    val attachmentUploadBackgroundTaskProcessor: AttachmentUploadBackgroundTaskProcessor
    val attachmentUpsertBackgroundTaskProcessor: AttachmentUpsertBackgroundTaskProcessor

    fun inject(app: CCCOneApplication)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance app: Application,
            @BindsInstance applicationSettingsService: ApplicationSettingsService,
            @BindsInstance environmentSettingsService: IEnvironmentSettingsService,
            @BindsInstance appViewModelProvider: IAppViewModelProvider,
            @BindsInstance analyticsService: IAnalyticsService,
            @BindsInstance sharedStateManager: SharedStateManager,
            @BindsInstance firebaseCrashlyticsAdapter: FabricCrashlyticsAdapter,
            @BindsInstance traceWatcher: ITraceWatcher,
            @BindsInstance sharedPreferences: IRFSharedPreferences,
            @BindsInstance pendoService: IAndroidPendoService
        ): AppComponent
    }

    /**
     * Takes Any so callers holding an untyped reference can request injection. An instance of any
     * other type falls through the when and is left untouched, with no error.
     */
    object Injector {
        fun inject(instance: Any, component: AppComponent) {
            when (instance) {
                is CCCOneApplication -> {
                    // The smart cast selects the typed inject overload on the component.
                    component.inject(instance)
                }
            }
        }
    }
}

/*
 * Dagger module for the signed-in user session that tells the graph how to build session-wide
 * services, REST API proxies, caches and view models, and declares AuthenticatedActivityComponent
 * as its subcomponent so activity-level graphs can reach everything bound here. The interface
 * methods use @Binds to map an interface to an implementation, and the companion object holds
 * @Provides factories for types that need arguments, setup calls or a Retrofit proxy. Every
 * binding carries @UserSessionScope, so each type is built at most once per component instance and
 * then shared. Most REST APIs come from the injected Retrofit instance, while the SVG API gets its
 * own client and Retrofit. The two MRU providers return their service at once and start loading
 * its data on a background coroutine.
 */
package com.belremex.cccone.app

import android.app.Application
import android.content.Context
import android.content.res.AssetManager

import com.belremex.cccone.app.beamer.BeamerFeedViewModel
import com.belremex.cccone.app.core.AttachmentResolver
import com.belremex.cccone.app.net.BeamerApiProvider
import com.belremex.cccone.app.net.OneCoreApiProvider
import com.belremex.cccone.app.net.interceptors.NetworkOfflineInterceptor
import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.modules.workfile.WorkfileCache
import com.belremex.cccone.modules.workfile.WorkfilePerfTracer
import com.belremex.cccone.modules.workfile.data.WorkfileRepository
import com.belremex.cccone.services.accounts.CoreLaborAccountsService
import com.belremex.cccone.services.accounts.ICoreLaborAccountsService
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.beamer.BeamerFeedService
import com.belremex.cccone.services.beamer.IBeamerFeedService
import com.belremex.cccone.services.calendar.CalendarRestApi
import com.belremex.cccone.services.calendar.CalendarService
import com.belremex.cccone.services.calendar.ICalendarService
import com.belremex.cccone.services.clientFeature.ClientFeatureService
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatApi
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.services.feedback.AppReviewService
import com.belremex.cccone.services.feedback.IAppReviewService
import com.belremex.cccone.services.location.ILocationBasedDataUpdateService
import com.belremex.cccone.services.location.LocationBasedDataUpdateService
import com.belremex.cccone.services.referenceData.ReferenceDataRestApi
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.services.referenceData.ReferenceDataServiceImpl
import com.belremex.cccone.services.repairerSettings.CoreRepairerSettingsService
import com.belremex.cccone.services.repairerSettings.ICoreRepairerSettingsService
import com.belremex.cccone.services.settings.RFUserSettingsService
import com.belremex.cccone.services.totalLoss.ITotalLossService
import com.belremex.cccone.services.totalLoss.TotalLossRestApi
import com.belremex.cccone.services.totalLoss.TotalLossService
import com.belremex.cccone.services.user_profile_service.UpdatePhotoRestApi
import com.belremex.cccone.services.user_profile_service.UserProfileService
import com.belremex.cccone.services.user_profile_service.UserProfileServiceImpl
import com.belremex.cccone.services.workfile.IMruSearchTermService
import com.belremex.cccone.services.workfile.IMruWorkfilesService
import com.belremex.cccone.services.workfile.ITasksServiceFactory
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.services.workfile.MruSearchTermService
import com.belremex.cccone.services.workfile.MruWorkfilesService
import com.belremex.cccone.services.workfile.TasksRestApi
import com.belremex.cccone.services.workfile.TasksServiceFactory
import com.belremex.cccone.services.workfile.WorkFileRestApi
import com.belremex.cccone.services.workfile.WorkFileSearchRestApi
import com.belremex.cccone.services.workfile.WorkfileSearchService
import com.belremex.cccone.services.workfile.WorkfileService
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.diagnostic.history.DiagnosticsCache
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper
import com.belremex.cccone.views.kpi.KPIPermissionsHelper
import com.belremex.cccone.views.main.ApplicationLoader
import com.belremex.cccone.views.main.IApplicationLoader
import com.belremex.cccone.views.myAccount.MyAccountCache
import com.belremex.cccone.views.myPay.paySheet.PaysheetCache
import com.belremex.cccone.views.repairMethods.IRepairMethodsService
import com.belremex.cccone.views.repairMethods.RepairMethodsService
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi
import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor
import com.belremex.cccone.views.workFile.photoCapture.API.IAttachmentProcessor
import com.belremex.cccone.xrfmobile.AuthenticatedAppComponentFactory
import com.belremex.cccone.xrfmobile.common.IAuthenticatedAppComponentFactory
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.device.DeviceOrientationService
import com.belremex.framework.core.android.device.IDeviceOrientationService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.tools.AndroidResourceResolver
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.analytics.IPerfTrace
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.FileSystemCache
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.squareup.otto.Bus

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.time.Duration

import javax.inject.Named

import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Bound to authenticated app scope
 */
@Module(subcomponents = [AuthenticatedActivityComponent::class])
interface AuthenticatedAppModule {

    @UserSessionScope
    @Binds
    fun bindApplicationLoader(
        applicationLoader: ApplicationLoader
    ): IApplicationLoader

    @UserSessionScope
    @Binds
    fun bindWorkfileService(workfileService: WorkfileService): IWorkfileService

    @UserSessionScope
    @Binds
    fun bindWorkfileSearchService(workfileSearchService: WorkfileSearchService): IWorkfileSearchService

    @UserSessionScope
    @Binds
    fun bindLocationBasedDataUpdateService(
        locationBasedDataUpdateService: LocationBasedDataUpdateService
    ): ILocationBasedDataUpdateService

    /**
     * ReferenceDataService is the key that providesRepairMethodsService asks for, so this binding
     * must stay in place for that provider to resolve.
     */
    @UserSessionScope
    @Binds
    fun bindReferenceDataService(referenceDataService: ReferenceDataServiceImpl): ReferenceDataService

    @UserSessionScope
    @Binds
    fun bindDeviceOrientationService(
        deviceOrientationService: DeviceOrientationService
    ): IDeviceOrientationService

    @UserSessionScope
    @Binds
    fun bindAttachmentProcessor(
        attachmentProcessor: AttachmentProcessor
    ): IAttachmentProcessor

    @UserSessionScope
    @Binds
    fun bindTasksServiceFactory(
        tasksServiceFactory: TasksServiceFactory
    ): ITasksServiceFactory

    /**
     * The component factory is session-scoped like everything else here, so one factory instance
     * is shared for the whole session.
     */
    @UserSessionScope
    @Binds
    fun bindAuthenticatedAppComponentFactory(
        authenticatedAppComponentFactory: AuthenticatedAppComponentFactory
    ): IAuthenticatedAppComponentFactory

    @UserSessionScope
    @Binds
    fun bindClientFeatureService(
        clientFeatureService: ClientFeatureService
    ): IClientFeatureService

    @UserSessionScope
    @Binds
    fun bindKPIPermissionsHelper(
        kpiPermissionsHelper: KPIPermissionsHelper
    ): IKPIPermissionsHelper

    companion object {

        @UserSessionScope
        @Provides
        fun provideCxpQuickChatRestApi(
            retrofit: Retrofit
        ): CxpQuickChatApi {
            // retrofit.create returns a proxy that turns the interface's annotated methods into
            // HTTP calls. This proxy, and every other API below except SVGRestApi, uses the base
            // URL, client and converters of the single injected Retrofit.
            return retrofit.create(CxpQuickChatApi::class.java)
        }

        @UserSessionScope
        @Provides
        fun provideWorkFileRestApi(
            retrofit: Retrofit
        ): WorkFileRestApi {
            return retrofit.create(WorkFileRestApi::class.java)
        }

        @UserSessionScope
        @Provides
        fun provideTasksRestApi(
            retrofit: Retrofit
        ): TasksRestApi {
            return retrofit.create(TasksRestApi::class.java)
        }

        @UserSessionScope
        @Provides
        fun provideReferenceDataRestApi(
            retrofit: Retrofit
        ): ReferenceDataRestApi {
            return retrofit.create(ReferenceDataRestApi::class.java)
        }

        @UserSessionScope
        @Provides
        fun provideCalendarRestApi(
            retrofit: Retrofit
        ): CalendarRestApi {
            return retrofit.create(CalendarRestApi::class.java)
        }

        @UserSessionScope
        @Provides
        fun provideBeamerFeedService(
            appViewModel: AppViewModel,
            beamerApiProvider: BeamerApiProvider
        ): IBeamerFeedService {
            // AppViewModel is not bound in this module, so another module or an @Inject
            // constructor must supply it to this graph.
            return BeamerFeedService(appViewModel, beamerApiProvider)
        }

        @UserSessionScope
        @Provides
        fun provideBeamerFeedViewModel(
            beamerFeedService: IBeamerFeedService,
            userSettingsService: UserSettingsService,
            networkConnectivityService: NetworkConnectivityService
        ): BeamerFeedViewModel {
            // Scoped to the session, so every consumer in this session observes the same feed view
            // model and its state, not one per screen.
            return BeamerFeedViewModel(beamerFeedService, userSettingsService, networkConnectivityService)
        }

        @UserSessionScope
        @Provides
        fun provideCoreRepairerSettingsService(
            appViewModel: AppViewModel,
            corePayrollMgmtApiProvider: OneCoreApiProvider,
            fileSystemCache: FileSystemCache<*>
        ): ICoreRepairerSettingsService {
            // The parameter named corePayrollMgmtApiProvider is the shared OneCoreApiProvider; the
            // same provider also feeds provideCoreLaborAccountsService.
            return CoreRepairerSettingsService(appViewModel, corePayrollMgmtApiProvider, fileSystemCache)
        }

        @UserSessionScope
        @Provides
        fun provideCoreLaborAccountsService(
            appViewModel: AppViewModel,
            corePayrollMgmtApiProvider: OneCoreApiProvider
        ): ICoreLaborAccountsService {
            return CoreLaborAccountsService(appViewModel, corePayrollMgmtApiProvider)
        }

        @UserSessionScope
        @Provides
        fun provideEstimatingSessionManager(
            eventBus: Bus
        ): EstimatingSessionManager {
            // The event bus passed in is the same Bus that the MRU providers below receive.
            return EstimatingSessionManager(eventBus)
        }

        @UserSessionScope
        @Provides
        fun provideUserSettingsService(
            userId: Long,
            cache: SecureFileSystemCache<UserSessionScope>
        ): UserSettingsService {
            // userId is a plain Long key taken from the graph, so some module must provide exactly
            // one unqualified Long.
            val service = RFUserSettingsService(userId, cache)
            // initialize() runs here, before the service is returned, so RepairMethodsService,
            // AppReviewService and BeamerFeedViewModel all receive a ready settings service.
            // Because of the scope it runs once per session.
            service.initialize()
            return service
        }

        @UserSessionScope
        @Provides
        fun providesRepairMethodsService(
            userSettingsService: UserSettingsService,
            referenceDataService: ReferenceDataService,
            fileSystemCache: FileSystemCache<UserSessionScope>,
            assetManager: AssetManager
        ): IRepairMethodsService {
            // The constructor takes assetManager second, unlike the parameter order of this
            // provider, so keep the positional order if arguments are added.
            return RepairMethodsService(userSettingsService, assetManager, referenceDataService, fileSystemCache)
        }

        @UserSessionScope
        @Provides
        fun provideResourceResolver(app: Application): ResourceResolver {
            // Built from the Application, so resources resolve against the application context
            // rather than any activity.
            return AndroidResourceResolver(app)
        }

        @UserSessionScope
        @Provides
        fun provideWorkFileSearchRestApi(
            retrofit: Retrofit
        ): WorkFileSearchRestApi {
            // Another proxy from the shared Retrofit; the search service bound above is built on
            // top of this API.
            return retrofit.create(WorkFileSearchRestApi::class.java)
        }

        @UserSessionScope
        @Provides
        fun provideUpdatePhotoRestApi(
            retrofit: Retrofit
        ): UpdatePhotoRestApi {
            // This proxy is the only dependency of provideUserProfileService below.
            return retrofit.create(UpdatePhotoRestApi::class.java)
        }

        @UserSessionScope
        @Provides
        fun provideTotalLossRestApi(
            retrofit: Retrofit
        ) : TotalLossRestApi {
            return retrofit.create(TotalLossRestApi::class.java)
        }

        @UserSessionScope
        @Provides
        fun provideSVGRestApi(
            environmentSettingsService: IEnvironmentSettingsService,
            networkConnectivityService: NetworkConnectivityService
        ): SVGRestApi {
            // A separate OkHttpClient with 30-second connect, read and write timeouts.
            // NetworkOfflineInterceptor checks the NetworkConnectivityService on every request.
            // This client shares no connection pool or settings with the one behind the injected
            // Retrofit.
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(Duration.ofSeconds(30))
                .readTimeout(Duration.ofSeconds(30))
                .writeTimeout(Duration.ofSeconds(30))
                .addInterceptor(NetworkOfflineInterceptor(networkConnectivityService))
                .build()

            // The base URL is read from the selected environment only once, when the binding is
            // first built. A later environment change in the same session does not reach this API.
            // No converter factory is added, so SVGRestApi can only use Retrofit's built-in body
            // types.
            return Retrofit.Builder()
                .baseUrl(environmentSettingsService.selectedEnvironment.url)
                .client(okHttpClient)
                .build()
                .create(SVGRestApi::class.java)
        }

        @UserSessionScope
        @Provides
        fun provideMruSearchTermService(
            @ForApplication context: Context,
            provider: IAppViewModelProvider,
            eventBus: Bus
        ): IMruSearchTermService {
            // WARN: appViewModel is used to instantiate the service BUT it is not used throughout the
            // lifecycle of the service and the userId and facilityId could change as users log in here.
            val appViewModel = provider.getAppViewModel()
            // With no AppViewModel the service is built for user 0 and facility 0, and no
            // background load is started.
            if (appViewModel == null) {
                return MruSearchTermService(context, 0, 0, eventBus)
            }

            // A missing selected facility falls back to 0; for example, userId 42 with no facility
            // creates the service for (42, 0).
            val selectedRepairFacilityId = appViewModel.getSelectedRepairFacility()?.id ?: 0
            val service = MruSearchTermService(context, appViewModel.userId, selectedRepairFacilityId, eventBus)
            // The load runs on the application default-thread scope, and the provider returns
            // before it finishes. Consumers may therefore see the service before its terms are
            // loaded.
            CoroutineApplicationScope.defaultThreadScope.launch {
                try {
                    service.loadAsync()
                } catch (e: Exception) {
                    // Any Exception from loadAsync is caught and traced here, so a failed load
                    // leaves the service empty instead of reaching the coroutine scope.
                    Tracer.traceError(e, "Failed to load MRU Search Terms")
                }
            }
            // The same instance handed to the coroutine is returned, so the background load fills
            // the object every consumer holds.
            return service
        }

        @UserSessionScope
        @Provides
        fun provideMRUWorkfilesService(
            @ForApplication context: Context?,
            eventBus: Bus,
            provider: IAppViewModelProvider,
            workfileSearchService: WorkfileSearchService
        ): IMruWorkfilesService {
            // WARN: appViewModel is used to instantiate the service BUT it is not used throughout the
            // lifecycle of the service and the userId and facilityId could change as users log in here.
            val appViewModel = provider.getAppViewModel()
            // Same fallback as the search-term provider: user 0 and facility 0, with no load
            // started. Here the context parameter is nullable.
            if (appViewModel == null) {
                return MruWorkfilesService(context, eventBus, 0, 0, workfileSearchService)
            }

            val selectedRepairFacilityId = appViewModel.getSelectedRepairFacility()?.id ?: 0
            // The argument order differs from MruSearchTermService: eventBus comes second, and the
            // concrete WorkfileSearchService is passed last.
            val service = MruWorkfilesService(context, eventBus, appViewModel.userId, selectedRepairFacilityId, workfileSearchService)
            // The background load follows the same pattern as above. The provider returns at once,
            // and failures are caught and traced with their own message.
            CoroutineApplicationScope.defaultThreadScope.launch {
                try {
                    service.loadAsync()
                } catch (e: Exception) {
                    Tracer.traceError(e, "Failed to load MRU Workfiles")
                }
            }
            return service
        }

        @UserSessionScope
        @Provides
        fun provideUrlResolver(
            environmentSettingsService: IEnvironmentSettingsService,
            service: AttachmentService,
            @ForApplication context: Context
        ): AttachmentResourceResolver {
            // The host is the selected environment URL, read once when the resolver is first
            // created, and the resolver uses the AttachmentService for its lookups.
            return AttachmentResolver(
                host = environmentSettingsService.selectedEnvironment.url,
                service = service,
                context = context
            );
        }

        @UserSessionScope
        @Provides
        fun provideWorkfileRepository(app: Application): IWorkfileRepository {
            // The repository gets a fresh WorkfileCache built on the application context. Because
            // of the scope, one repository and cache pair exists per session.
            return WorkfileRepository(WorkfileCache(app.applicationContext))
        }

        @UserSessionScope
        @Provides
        fun provideUserProfileService(
            updatePhotoRestApi: UpdatePhotoRestApi
        ) : UserProfileService {
            // The profile service is built only from the UpdatePhotoRestApi proxy provided above.
            return UserProfileServiceImpl(updatePhotoRestApi)
        }

        @UserSessionScope
        @Provides
        fun provideWorkfilePerfTracer(analyticsService: IAnalyticsService): WorkfilePerfTracer {
            // One tracer per session, built on the shared analytics service.
            return WorkfilePerfTracer(analyticsService)
        }

        @UserSessionScope
        @Provides
        fun provideAppReviewService(
            settingsService: UserSettingsService
        ): IAppReviewService {
            // Receives the already initialized UserSettingsService from
            // provideUserSettingsService.
            return AppReviewService(settingsService)
        }

        @UserSessionScope
        @Provides
        fun provideCalendarService(
            calendarRestApi: CalendarRestApi,
            appViewModel: AppViewModel
        ): ICalendarService {
            // The calendar service combines the CalendarRestApi proxy with the session's
            // AppViewModel.
            return CalendarService(calendarRestApi, appViewModel)
        }

        @UserSessionScope
        @Provides
        fun provideTotalLossService(
            backgroundTaskServiceConnection: BackgroundTaskServiceConnection,
            totalLossRestApi: TotalLossRestApi,
            analyticsService: IAnalyticsService
        ) : ITotalLossService {
            // The service gets the background task connection, the TotalLossRestApi proxy and the
            // analytics service.
            return TotalLossService(
                backgroundTaskServiceConnection,
                totalLossRestApi,
                analyticsService
            )
        }

        @UserSessionScope
        @Provides
        fun provideDiagnosticsCache(
            @ForApplication context: Context
        ): DiagnosticsCache {
            // Each of these caches is constructed from the application-qualified Context, so none
            // of them holds an activity.
            return DiagnosticsCache(context)
        }

        @UserSessionScope
        @Provides
        fun provideMyAccountCache(
            @ForApplication context: Context
        ) : MyAccountCache {
            return MyAccountCache(context)
        }

        @UserSessionScope
        @Provides
        fun providePaySheetCache(
            @ForApplication context: Context
        ) : PaysheetCache {
            return PaysheetCache(context)
        }

        @UserSessionScope
        @Provides
        @Named(value = "jumpstart")
        fun provideJumpstartPerfTracer(analyticsService: IAnalyticsService): IPerfTrace {
            // The trace is created through the analytics service with the name
            // "jumpstart_completed" and the category "Estimate".
            return analyticsService.newPerfTrace(
                "jumpstart_completed",
                "Estimate"
            )
        }
    }
}

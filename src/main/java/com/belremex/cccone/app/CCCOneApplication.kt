package com.belremex.cccone.app

import com.belremex.cccone.BuildConfig
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.belremex.cccone.app.error.CrashReporter
import com.belremex.cccone.app.pendo.AndroidPendoService
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.preferences.RFSharedPreferences
import com.belremex.cccone.app.startup.AppStartupUtil
import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection
import com.belremex.cccone.app.ui.IViewControllerComponentProvider
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.domainobjects.authentication.defaultRepairFacility
import com.belremex.cccone.events.LocationChangedCompleted
import com.belremex.cccone.events.LogoutEvent
import com.belremex.cccone.events.UserAuthenticatedEvent
import com.belremex.cccone.events.UserLoggedOutEvent
import com.belremex.cccone.events.UserReauthenticatedEvent
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.modules.error.ErrorReportUploadBackgroundTask
import com.belremex.cccone.modules.error.ErrorReportUploadBackgroundTaskProcessor
import com.belremex.cccone.rfmobilex.error.IErrorReportingService
import com.belremex.cccone.rfmobilex.timemanagement.createTimeManagementModule
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardModelFactory
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockInitialModels
import com.belremex.cccone.services.analytics.AnalyticsServiceKt
import com.belremex.cccone.services.appInstall.ApplicationPackageChangedEvent
import com.belremex.cccone.services.appInstall.IApplicationInstallService
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationService
import com.belremex.cccone.services.attachment.tasks.AttachmentImportBackgroundTask
import com.belremex.cccone.services.attachment.tasks.AttachmentImportBackgroundTaskProcessor
import com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTask
import com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTaskProcessor
import com.belremex.cccone.services.attachment.tasks.AttachmentUpsertBackgroundTask
import com.belremex.cccone.services.attachment.tasks.AttachmentUpsertBackgroundTaskProcessor
import com.belremex.cccone.services.authentication.AuthenticationService
import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapter
import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapterImpl
import com.belremex.cccone.services.notification.IBackgroundPushNotificationService
import com.belremex.cccone.services.passcode.PasscodeService
import com.belremex.cccone.services.settings.RFApplicationSettingsService
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.services.userCredentials.UserCredentialService
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.tools.ApplicationUtil
import com.belremex.cccone.views.ActivityComponent
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.AuthenticatedViewControllerComponent
import com.belremex.cccone.views.ViewControllerComponent
import com.belremex.cccone.views.authentication.LoginActivity
import com.belremex.cccone.views.authentication.pinCode.PinLoginActivity
import com.belremex.cccone.views.authentication.pinCode.PinResetEvent
import com.belremex.cccone.views.error.ErrorReportDialogFactory
import com.belremex.cccone.views.logs.RFTraceWatcher
import com.belremex.cccone.views.main.MainActivity
import com.belremex.cccone.views.repairMethods.RepairMethodsCache
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerActivity
import com.belremex.cccone.xrfmobile.AppComponentFactory
import com.belremex.cccone.xrfmobile.createAppModule
import com.belremex.cccone.xrfmobile.sharedModule
import com.belremex.cccone.xrfmobile.app.tracing.ConsoleTraceListener
import com.belremex.cccone.xrfmobile.app.tracing.RFLogTraceListener
import com.belremex.cccone.xrfmobile.common.authenticatedAppModule
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.common.notifications.LocationChangedEvent
import com.belremex.cccone.xrfmobile.core.coreModule
import com.belremex.cccone.xrfmobile.core.configuration.buildConfig
import com.belremex.cccone.xrfmobile.core.messaging.EventBus
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.authenticatedServiceModule
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.cccone.xrfmobile.traceListener.FirebaseErrorTraceListener
import com.belremex.cccone.xrfmobile.traceListener.WSTErrorTraceListener
import com.belremex.core.android.tasks.BackgroundTaskService
import com.belremex.core.android.tasks.IBackgroundTaskProcessorFactory
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.tools.ContractUtils
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.app.SharedStateManager
import com.belremex.framework.core.common.async.AsyncResultCallback
import com.belremex.framework.core.common.caching.BitmapCache
import com.belremex.framework.core.common.caching.FileSystemCache
import com.belremex.framework.core.common.caching.SecureBitmapCache
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.core.common.dependencyInjection.IActivityComponentProvider
import com.belremex.framework.core.common.dependencyInjection.IAppComponentProvider
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.dependencyInjection.IInjector
import com.belremex.framework.core.common.logs.TraceWatcher
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.belremex.framework.core.common.tools.DateTimeUtil
import com.belremex.framework.ui.android.ActivityUINavigator
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.CCCApplication
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlin.system.exitProcess

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules

/**
 * Root application for CCCOneApp, this class should only maintain dependencies for the entire app of Android app.
 */
class CCCOneApplication : CCCApplication(),
    Application.ActivityLifecycleCallbacks,
    ViewModelStoreOwner,
    IAppComponentProvider,
    IActivityComponentProvider,
    IViewControllerComponentProvider {
    /**
     * Created lazily on first authentication and set to null on logout or pin reset; every
     * accessor that reads it returns null or falls back to the root component while it is absent.
     */
    private var userComponent: UserComponent? = null

    companion object {
        // static instance of the application
        lateinit var instance: CCCOneApplication
        private set

        @JvmStatic
        fun getCCCOneApplication(context: Context): CCCOneApplication =
            context.applicationContext as CCCOneApplication
    }

    @Inject
    lateinit var appInstallService: IApplicationInstallService

    @Inject
    lateinit var appStartupUtil: AppStartupUtil

    @Inject
    lateinit var applicationMigrationService: ApplicationMigrationService

    @Inject
    lateinit var assetManager: AssetManager

    // service used to reference the currently authenticated user if available
    @Inject
    lateinit var authenticationResponseProvider: AuthenticationResponseProvider

    @Inject
    lateinit var authenticationService: AuthenticationService

    // task process factory used to register processor types for BackgroundTaskType's
    @Inject
    lateinit var backgroundTaskProcessFactory: IBackgroundTaskProcessorFactory

    @Inject
    lateinit var backgroundTaskServiceConnection: BackgroundTaskServiceConnection

    @Inject
    lateinit var bitmapCache: BitmapCache

    lateinit var crashlyticsAdapter: FabricCrashlyticsAdapter

    @Inject
    lateinit var eventBus: Bus

    @Inject
    lateinit var fileSystemCache: FileSystemCache<*>

    // weak reference to the last Activity on foreground
    var lastForegroundActivityRef: WeakReference<Activity>? = null

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    // service used to interact with common pin related attributes such as availability,
    // locked, configuration, etc
    @Inject
    lateinit var passcodeService: PasscodeService

    @Inject
    lateinit var pushNotificationService: IBackgroundPushNotificationService

    @Inject
    lateinit var repairMethodsCache: RepairMethodsCache

    @Inject
    lateinit var secureBitmapCache: SecureBitmapCache

    lateinit var sharedPreferences: IRFSharedPreferences

    @Inject
    lateinit var svgCache: SVGCache

    lateinit var traceWatcher: TraceWatcher

    @Inject
    lateinit var tracer: com.belremex.framework.core.common.objectmodel.Tracer

    @Inject
    lateinit var userCredentialService: UserCredentialService

    lateinit var analyticsService: IAnalyticsService

    lateinit var appViewModelProvider: IAppViewModelProvider

    lateinit var sharedStateManager: SharedStateManager

    lateinit var pendoService: IAndroidPendoService

    // normal public members
    lateinit var appSettingsService: ApplicationSettingsService
    // list of MainContentActivity types may take a photo. This is to help facilitate auto
    // background tasks on their exit. (So we don't necessarily try to save when they open the
    // camera)
    private val photoCaptureActivityTypes = ArrayList<Class<Activity>>()

    // Mutex used to serialize authenticated module setup so that only one task
    // proceeds at a time
    private val authenticatedModuleMutex = Mutex()

    // Deferred that completes when authenticated Koin modules are fully loaded.
    // A fresh instance is created when the user logs out so that previously completed
    // deferreds are not reused. The previous instance is cancelled on logout.
    private val _authenticatedModulesReady = AtomicReference(CompletableDeferred<Unit>())

    // Deferred that becomes complete when the authenticated KMP Koin modules
    // (authenticatedAppModule, authenticatedServiceModule, etc.) have been loaded and
    // initialized after a successful user login. Tracks readiness of authenticated DI.
    val authenticatedModulesReady: Deferred<Unit>
        get() = _authenticatedModulesReady.get()

    private var timeManagementRefreshJob: Job? = null

    private suspend fun createSharedAuthenticatedModules(
        authenticationResponse: AuthenticationResponse,
        userComponent: UserComponent,
        oktaService: IOktaService,
        appViewModel: AppViewModel?,
    ) {
        val authenticatedAppComponentFactory =
            userComponent.authenticatedAppComponentFactory

        val serializer = JsonSerializer<AuthenticationResponse>()
        val serializedAuthResponse = serializer.serialize(authenticationResponse)
        // The response is passed through JSON to turn the Android domain object into the
        // shared-module type of the same name; both sides must keep compatible field names.
        val authResponseKmp =
            com.belremex.cccone.domainObjects.rfcloud.authentication.AuthenticationResponse.fromJson(
                serializedAuthResponse!!,
            )

        val appModule =
            authenticatedAppModule(
                authResponseKmp,
                authenticatedAppComponentFactory,
            )

        // Throws if no cached token is available; the caller's top-level guard traces the failure
        // and the ready deferred stays incomplete.
        val token = oktaService.getCachedTokenAsync()!!

        val serviceModule =
            authenticatedServiceModule(
                authResponseKmp,
                token.accessToken,
            )

        val modulesToConfigure = listOf(appModule, serviceModule)
        // Unloading before loading lets a re-authentication replace definitions built from the
        // previous user's response instead of colliding with them; the same pair of module values
        // is passed to both calls.
        unloadKoinModules(modulesToConfigure)
        loadKoinModules(modulesToConfigure)

        setupSharedAppViewModel(
            appViewModel,
            authenticationResponse,
        )

        loadTimeManagementModule()

        // Completed only after the modules, the shared view model and the time management module
        // are in place, so anything awaiting authenticatedModulesReady can resolve authenticated
        // dependencies once it resumes.
        _authenticatedModulesReady.get().complete(Unit)
    }

    val userSettingsService: UserSettingsService?
        get() = userComponent?.userSettingsService

    override val viewModelStore: ViewModelStore

    /**
     * Runs before onCreate, so Koin is started with only coreModule and the build config is fixed
     * before any module that reads it is loaded.
     */
    init {
        // initialize any shared build config values
        configureSharedBuildConfig()
        // Starting Koin only when no global context exists keeps a second start from throwing if
        // the context already exists in this process.
        configureSharedDI()
        viewModelStore = ViewModelStore()
    }

    private fun configureCommonDependencies() {
        appSettingsService = RFApplicationSettingsService(SecureFileSystemCache<Any>(this))
        appSettingsService.initialize()

        appViewModelProvider = AppViewModelProvider()

        analyticsService = AnalyticsServiceKt(this, appViewModelProvider)

        sharedStateManager = SharedStateManager()

        sharedPreferences = RFSharedPreferences.Factory("CCC")
            .create(this)

        crashlyticsAdapter = FabricCrashlyticsAdapterImpl().apply { initialize() }

        pendoService = AndroidPendoService(this, appViewModelProvider)
    }

    override fun onCreate() {
        // Set first so that code reached from configureKMP and super.onCreate can use instance.
        instance = this

        // A failure here is only traced; fields assigned in configureCommonDependencies may then
        // stay uninitialized, and later lateinit reads would throw.
        try {
            configureKMP()
        } catch (exception: Exception) {
            Tracer.traceError(exception, "Failed to configure KMP")
        }

        // Must come after configureKMP: the dependency setup reached from here reads
        // appSettingsService, traceWatcher and the Koin-provided environment service.
        super.onCreate()

        // disable night mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        pendoService.configurePendo(
            this.getKoinScope().get<IEnvironmentSettingsService>().selectedEnvironment.pendoConfig.key
        )
    }

    private fun configureKMP() {
        // Must precede the module load because AppComponentFactory receives these services
        // directly.
        configureCommonDependencies()

        loadKoinModules(
            modules = listOf(
                createAppModule(
                    AppComponentFactory(
                        this,
                        appSettingsService,
                        sharedPreferences,
                        analyticsService,
                        pendoService,
                    )
                ),
                sharedModule,
            )
        )

        // Needs the Koin modules loaded above to resolve the trace listeners.
        configureSharedTracing()

        // Needs the Koin modules loaded above to resolve the environment service.
        configureSharedServices()
    }

    internal fun getCurrentUserSettingsService(): UserSettingsService? =
        userComponent?.userSettingsService

    @Subscribe
    @Suppress("UnusedPrivateMember") // passed into subscribe function
    fun onLocationChangedCompleted(event: LocationChangedCompleted) {
        getKoinScope().get<EventBus>().publish(
            LocationChangedEvent(event.repairFacility.id)
        )
    }

    private fun configureSharedDI() {
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidLogger()
                androidContext(this@CCCOneApplication)
                modules(coreModule)
            }
        }
    }

    /**
     * By now injection has filled eventBus and appInstallService, which this method depends on.
     */
    override fun onConfigure() {
        super.onConfigure()

        // Register for events on the main thread, this will keep our class while the application is
        // still running
        eventBus.register(this)

        configurePushNotifications()

        appInstallService.updateInstallationType()
    }

    private fun configureSharedBuildConfig() {
        // Rewrites the shared build config once per process; shared modules loaded later read
        // these values.
        buildConfig =
            buildConfig.copy(
                isDebug = BuildConfig.DEBUG,
                isRelease = BuildConfig.BUILD_TYPE == "release",
                enableDebugServiceHost = false,
                showSyncUI = true,
                shouldShowLogViewer = true,
                performanceLoggingEnabled = false,
                versionName = "26.11",
                versionCode = 221,
                buildVariant = "Prod",
            )
    }

    private fun configureSharedTracing() {
        val wstErrorTraceListener: WSTErrorTraceListener =
            getKoinScope().get<WSTErrorTraceListener>()
        val firebaseTraceListener: FirebaseErrorTraceListener =
            getKoinScope().get<FirebaseErrorTraceListener>()
        traceWatcher =
            RFTraceWatcher(
                context = this,
                crashlyticsAdapter = crashlyticsAdapter,
                sharedStateManager = sharedStateManager,
                errorReportDialogFactory = ErrorReportDialogFactory(this),
                settingsService = appSettingsService,
            )

        tracerX.registerListener(ConsoleTraceListener())
        tracerX.registerListener(RFLogTraceListener(traceWatcher))
        tracerX.registerListener(wstErrorTraceListener)
        tracerX.registerListener(firebaseTraceListener)
    }

    private fun configureSharedServices() {
        val environmentSettingsService = getKoinScope().get<IEnvironmentSettingsService>()

        // Reads the whole asset to the end of the stream; an empty or unreadable file throws
        // IOException, which onCreate's guard traces.
        val data = assets.open("environment_config.json").use { inputStream ->
            val data = inputStream.readBytes()
            val numBytesRead = data.size
            if (numBytesRead <= 0) {
                throw IOException("0 bytes read from environment_config.json")
            }
            data
        }
        // Decoded with the platform default charset.
        val environmentSettings = String(data)
        environmentSettingsService.initialize(environmentSettings)

        environmentSettingsService
            .setOnSelectedEnvironmentChangedListener { environment ->
                eventBus.post(environment)
            }
    }

    @Subscribe
    @Suppress("UnusedPrivateMember") // passed into subscribe function
    fun onAppPackageChanged(event: ApplicationPackageChangedEvent) {
        Tracer.traceDebug(
            "AppPackage changed: InstallType = %s, PreviousVersion = %d, CurrentVersion = %d",
            event.appInstallType,
            event.previousVersion,
            event.currentVersion,
        )

        // If we do not already have a AppInstallId, we should generate one.
        appInstallService.generateAppInstallIdIfNeccessary()
    }

    val foregroundActivity: Activity?
        get() = lastForegroundActivityRef?.get()

    private fun configurePushNotifications() {
        createNotificationChannel()

        fetchFCMRegistrationTokenAsync(
            context = this,
            onSuccess = { token ->
                Tracer.traceDebug("Successfully received FCM registration token : %s", token)
                pushNotificationService.setNotificationToken(token!!)
            },
            onError = { exception ->
                Tracer.traceError(exception!!, "Failed to get FCM registration token")
            },
        )

        listenForNotifications(getKoinScope().get<EventBus>())
    }

    override fun onConfigureTracing() {
        Tracer.setTracer(tracer)
        Tracer.traceInfo("CCCONE App tracer configured.  Version is %s", ApplicationUtil.getBuildString())
    }

    override fun onPreConfigure() {
        super.onPreConfigure()

        // initialize the service that executes code on UI thread
        UIThreadExecutor.init(Handler())

        // configure activity lifecycle callbacks
        registerActivityLifecycleCallbacks(this)
    }

    @Subscribe
    @Suppress("UnusedPrivateMember") // pass event to satisfy otto request
    fun onUserLoggedOut(event: UserLoggedOutEvent) {
        Tracer.traceInfo("User has logged out, credentials are now required")

        // null out the user component as we no longer need a reference to those dependencies
        userComponent = null

        // Cancel the current deferred and replace with a fresh one so that listeners on the old
        // deferred receive cancellation instead of waiting indefinitely.
        // The next onUserAuthenticatedInternal call will complete the new deferred.
        _authenticatedModulesReady.getAndSet(CompletableDeferred()).cancel()
    }

    @Subscribe
    @Suppress("UnusedPrivateMember") // pass event to satisfy otto request
    fun onPinReset(event: PinResetEvent) {
        Tracer.traceInfo("User pin has been reset, credentials are now required")

        // null out the user component as we no longer need a reference to those dependencies
        userComponent = null

        // Cancel the current deferred and replace with a fresh one so that listeners on the old
        // deferred receive cancellation instead of waiting indefinitely.
        // The next onUserAuthenticatedInternal call will complete the new deferred.
        _authenticatedModulesReady.getAndSet(CompletableDeferred()).cancel()
    }

    @Subscribe
    fun onUserReauthenticated(event: UserReauthenticatedEvent) {
        onUserAuthenticatedInternal(event.authenticationResponse, true)
    }

    @Subscribe
    fun onUserAuthenticated(event: UserAuthenticatedEvent) {
        onUserAuthenticatedInternal(event.authenticationResponse, false)
    }

    private fun onUserAuthenticatedInternal(
        authenticationResponse: AuthenticationResponse,
        isReauthentication: Boolean = false,
    ) {
        try {
            // The cache is cleared only when configuration starts without throwing; any exception,
            // including a null response, is traced and swallowed here.
            configureAuthenticatedServices(authenticationResponse, isReauthentication)
            repairMethodsCache.clearAll()
        } catch (e: Exception) {
            Tracer.traceError(e, "Error occurred while handling user authenticated event")
        }
    }

    fun getWorkfileSearchService(): IWorkfileSearchService? = userComponent?.workfileSearchService

    private fun loadTimeManagementModule() {
        // The previous time clock view model, if one was created, drops its shared state before
        // its module is replaced with placeholder models.
        getKoin().scopeRegistry.rootScope
            .getOrNull<TimeClockHomeCardViewModel>()
            ?.clearSharedViewModel()

        val initialModels: TimeClockInitialModels =
            TimeClockHomeCardModelFactory().buildInitialPlaceholderModels()

        val modulesToConfigure =
            listOf(
                createTimeManagementModule(
                    initialModels.timeClockHomeCardModel,
                    initialModels.timeClockHomeCardContentModel,
                ),
            )
        unloadKoinModules(modulesToConfigure)
        loadKoinModules(modulesToConfigure)

        // Any running refresh would keep using the view model from the unloaded module, so it is
        // cancelled.
        timeManagementRefreshJob?.cancel()
    }

    /**
     * Cancels any earlier refresh first so at most one refresh job is tracked at a time.
     */
    internal fun startTimeManagementRefresh(): Job {
        timeManagementRefreshJob?.cancel()

        return CoroutineApplicationScope.uiThreadScope.launch {
            try {
                val timeClockViewModel = getKoinScope().get<TimeClockHomeCardViewModel>()

                timeClockViewModel.activate()

                // Only the data refresh moves to the IO dispatcher; the view model is resolved and
                // activated on the UI thread.
                withContext(Dispatchers.IO) {
                    timeClockViewModel.refreshTimeClockData()
                }
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                Tracer.traceError(e, "Unable to load initial time clock data")
            }
        }.also {
            timeManagementRefreshJob = it
        }
    }

    private fun resetTimeManagementRefresh() {
        val permissionUtil = userComponent?.permissionUtil
        // Only starts a refresh when the user component exists and reports the time clock as
        // available.
        if (permissionUtil?.isTimeClockAvailable == true) {
            startTimeManagementRefresh()
        }
    }

    /**
     * This method can be used to register custom MainContentActivity implementations that may
     * potentially take a photo from the camera.
     */
    fun registerPhotoCaptureActivityType(activityType: Class<Activity>) {
        // Ignores a class that is already registered, so the list holds each type once.
        if (photoCaptureActivityTypes.contains(activityType)) {
            return
        }
        this.photoCaptureActivityTypes.add(activityType)
    }

    /**
     * Determines if the view controller represents a activity which is about to trigger the
     * camera based on whether it was register to have done so. See [registerPhotoCaptureActivityType]
     */
    private fun isPhotoCaptureActivity(activity: Activity): Boolean {
        // Compares the exact runtime class, so subclasses of a registered type do not match.
        return photoCaptureActivityTypes.contains(activity.javaClass)
    }

    /**
     * Configures the systems for authenticated atomic services and repositories as well as all others
     * dependent on data availability from AuthenticationResponse
     */
    private fun configureAuthenticatedServices(
        authenticationResponse: AuthenticationResponse?,
        isReauthentication: Boolean = false,
    ) {
        // if no authentication response is owed by the provider we should throw an error, at this
        // point configuration will be impossible
        if (authenticationResponse == null) {
            // Thrown to the caller; onPostConfigure catches it to clear the cached credentials and
            // log out.
            throw IllegalStateException("Cannot configure app using cached credentials.")
        }

        // If we don't have a UserComponent yet and have an AppComponent, we will get a new instance
        // of one here.
        if (this.userComponent == null && daggerComponent is AppComponent) {
            this.userComponent = (daggerComponent as AppComponent).userComponent.create(authenticationResponse.userID)
        }

        // Setup runs asynchronously, so this method returns before the modules are ready; callers
        // must wait on authenticatedModulesReady.
        CoroutineApplicationScope.uiThreadScope.launch {
            try {
                // The mutex keeps two authentication events from unloading and loading the same
                // modules at the same time.
                authenticatedModuleMutex.withLock {
                    // Throws if a logout cleared the component before the coroutine ran; the guard
                    // below traces it.
                    val userComponent = this@CCCOneApplication.userComponent!!
                    val appComponent = daggerComponent as AppComponent
                    val oktaService = appComponent.oktaService
                    val appViewModel = appViewModelProvider.appViewModel

                    createSharedAuthenticatedModules(
                        authenticationResponse,
                        userComponent,
                        oktaService,
                        appViewModel,
                    )
                }

                // Start app initialization
                requireNotNull(this@CCCOneApplication.userComponent)
                    .authenticatedAppStartupViewController
                    .execute()

                // Reset the time clock if the app is being re-authenticated
                if (isReauthentication) {
                    this@CCCOneApplication
                        .resetTimeManagementRefresh()
                }
            } catch (ce: CancellationException) {
                // Rethrown so that cancelling the application scope is not logged as a
                // configuration failure.
                throw ce
            } catch (e: Exception) {
                // Top-level guard
                Tracer.traceError(e, "Unable to configure authenticated KMP modules")
            }
        }
    }

    private fun setupSharedAppViewModel(
        appViewModel: AppViewModel?,
        authenticationResponse: AuthenticationResponse,
    ) {
        val sharedAppViewModel = getKoinScope().get<SharedAppViewModel>()

        // We will use the default facility as the starting point. If there is already an
        // appViewModel with a repair facility that is selected, we will use that instead.
        val default = authenticationResponse.defaultRepairFacility
        val selected = appViewModel?.selectedRepairFacility
        // Prefers the facility already selected in the app view model and falls back to the
        // response's default for each field separately.
        val id = selected?.id ?: default.id
        val stateCode = selected?.stateCode ?: default.stateCode

        sharedAppViewModel.updateSelectedLocation(id, stateCode)
    }

    override fun onPostConfigure() {
        super.onPostConfigure()

        Tracer.traceDebug("onPostConfigure")

        // get the current authentication response (may be null if not available)
        val authenticationResponse = authenticationResponseProvider.getAuthenticationResponse()

        // if configuration fails, clear the credentials and log out
        try {
            // if we are 'not' required to log in then we should configure normally
            if (!appStartupUtil.isLoginRequired()) {
                // A null response throws IllegalStateException from here and is handled by the
                // catch below.
                configureAuthenticatedServices(authenticationResponse)
            }
        } catch (e: IllegalStateException) {
            // Only IllegalStateException leads to clearing the credentials and logging out by pin;
            // other exceptions propagate out of onPostConfigure.
            authenticationService.clearCachedCredentials()
            passcodeService.pinLogout(true)
        }

        // create the BackgroundTaskService to handle background tasks
        createBackgroundTaskService()

        // register background task processors with the factory
        registerBackgroundTaskProcessors()

        // register steps for application migration
        registerApplicationMigrationSteps()

        // configure static data (ex. timezone data)
        configureStaticData()

        // Loads the placeholder time management module even when no user is signed in, so it can
        // be resolved before authentication.
        loadTimeManagementModule()

        // check if we can properly access the file system
        verifyFileSystemAccess()
    }

    /**
     * @see Application.ActivityLifecycleCallbacks.onActivityCreated
     */
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // A non-null bundle means the activity is being recreated from saved state; only
        // MainActivity recreation is traced.
        if (savedInstanceState != null) {
            try {
                val castedActivity = (activity as? MainActivity)
                if (castedActivity == null) {
                    return
                }

                Tracer.traceInfo("MainActivity has been recreated.")
            } catch (e: Exception) {
                Tracer.traceError(e, "failed to handleTimeout from onActivityCreated.")
            }
        }
    }

    /**
     * @see Application.ActivityLifecycleCallbacks.onActivityStarted
     */
    override fun onActivityStarted(activity: Activity) {
        Tracer.traceInfo("%s has been started.", activity.javaClass.simpleName)

        // Each bind is matched by an unbind in onActivityStopped for the same activity types.
        if (activity is MainActivity || activity is WorkfilePhotoViewerActivity) {
            activity.bindService(
                Intent(this, BackgroundTaskService::class.java),
                backgroundTaskServiceConnection,
                Context.BIND_AUTO_CREATE,
            )
        }

        // The service is null until the connection reports it as connected, so the first start may
        // be skipped.
        backgroundTaskServiceConnection.service?.let { backgroundTaskService ->
            try {
                backgroundTaskService.start()
            } catch (e: Exception) {
                Tracer.traceError(e, "backgroundTaskService::start")
            }
        }
    }

    /**
     * @see Application.ActivityLifecycleCallbacks.onActivityResumed
     */
    override fun onActivityResumed(activity: Activity) {
        // reference last activity on foreground
        lastForegroundActivityRef = WeakReference(activity)

        // check if we can properly access the file system as it may be gone and we should
        // attempt to tell people not to continue using the app and close
        if (!verifyFileSystemAccess()) {
            // notify the user
            displayFileSystemError(activity)

            // do not do anything more here as we're quitting
            return
        }

        // Initializes caches that may have failed earlier, before the async cleaning below uses
        // them.
        ensureCache()

        // clean the bitmap cache asynchronously
        cleanBitmapCacheAsync()

        // clean the svg cache asynchronously
        cleanSVGCacheAsync()

        // Make sure we have a notification token for FCM when the user is attempting to re-login
        if (activity is LoginActivity || activity is PinLoginActivity) {
            // Fetches a token only when none is stored, avoiding a Firebase request on every
            // resume of the login screens.
            getNotificationTokenIfNecessary()
        }

        processLastCrashReportAsync(activity)

        // ensure user credentials are good when configured properly
        if (passcodeService.hasPinLoggedIn()) {
            // Runs only for a user logged in by pin; a login not made today posts LogoutEvent.
            forceReauthenticationIfNecessary()
        }
    }

    private fun getNotificationTokenIfNecessary() {
        val token = pushNotificationService.notificationToken
        if (token != null) {
            Tracer.traceDebug(
                "NotificationToken is already present:  %s.  We will not try to retrieve from Firebase again.",
                token,
            )
        } else {
            fetchFCMRegistrationTokenAsync(
                context = this,
                onSuccess = { newToken ->
                    Tracer.traceDebug("Successfully received FCM registration token : %s", newToken)
                    pushNotificationService.setNotificationToken(newToken!!)
                },
                onError = { exception ->
                    Tracer.traceError(
                        exception!!,
                        "Failed to get FCM registration token from activity resumed.",
                    )
                },
            )
        }
    }

    /**
     * @see Application.ActivityLifecycleCallbacks.onActivityPaused
     */
    override fun onActivityPaused(activity: Activity) {
        // nothing to do here
    }

    /**
     * @see Application.ActivityLifecycleCallbacks.onActivityStopped
     */
    override fun onActivityStopped(activity: Activity) {
        Tracer.traceInfo("%s has been stopped.", activity.javaClass.simpleName)

        val isMainActivity = activity is MainActivity
        if (isMainActivity || activity is WorkfilePhotoViewerActivity) {
            // Matches the bind in onActivityStarted; both checks must list the same activity types
            // or unbinding fails.
            activity.unbindService(backgroundTaskServiceConnection)
        }

        // Saving also runs for registered photo-capture activities, so pending tasks persist
        // before the camera is opened.
        if (isMainActivity || isPhotoCaptureActivity(activity)) {
            backgroundTaskServiceConnection.service?.let { backgroundTaskService ->
                try {
                    backgroundTaskService.save()
                } catch (e: Exception) {
                    Tracer.traceError(e, "failed to save backgroundTaskService from MainActivity stopped event.")
                }
            }
        }
    }

    /**
     * @see Application.ActivityLifecycleCallbacks.onActivitySaveInstanceState
     */
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        // nothing to do here
    }

    /**
     * @see Application.ActivityLifecycleCallbacks.onActivityDestroyed
     */
    override fun onActivityDestroyed(activity: Activity) {
        Tracer.traceInfo("%s has been destroyed.", activity.javaClass.simpleName)
    }

    /**
     * Called when the overall system is running low on memory
     */
    override fun onLowMemory() {
        super.onLowMemory()
        Tracer.traceWarning("onLowMemory issued.")
    }

    /**
     * Called when the overall system is running low on memory and would like actively running
     * processes to trim their memory usage
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Tracer.traceInfo("onTrimMemory issued level(%d)", level)
    }

    private fun configureStaticData() {
        // initialize the ThreeTenABP library to get access to LocalDateTime
        AndroidThreeTen.init(this)
    }

    /**
     * Handles processor registrations for supported BackgroundTaskType's
     */
    private fun registerBackgroundTaskProcessors() {
        ContractUtils.requireNotNull(backgroundTaskProcessFactory, "backgroundTaskProcessorFactory is null")

        backgroundTaskProcessFactory.registerProcessorTypeForBackgroundTaskType(
            ErrorReportUploadBackgroundTaskProcessor::class.java,
            ErrorReportUploadBackgroundTask::class.java,
        )
        backgroundTaskProcessFactory.registerProcessorTypeForBackgroundTaskType(
            AttachmentUploadBackgroundTaskProcessor::class.java,
            AttachmentUploadBackgroundTask::class.java,
        )
        backgroundTaskProcessFactory.registerProcessorTypeForBackgroundTaskType(
            AttachmentImportBackgroundTaskProcessor::class.java,
            AttachmentImportBackgroundTask::class.java,
        )

        backgroundTaskProcessFactory.registerProcessorTypeForBackgroundTaskType(
            AttachmentUpsertBackgroundTaskProcessor::class.java,
            AttachmentUpsertBackgroundTask::class.java,
        )
    }

    /**
     * Register steps for application migration in the order they should be processed.
     */
    private fun registerApplicationMigrationSteps() {
        // Steps run in registration order, so this order must be kept when adding steps.
        val component = requireDaggerComponent() as AppComponent

        applicationMigrationService.registerStep(component.migrateAuthenticationInfoStepController)
        applicationMigrationService.registerStep(component.migrateInsureCacheFilesStepController)
        applicationMigrationService.registerStep(component.migrateBackgroundTaskStepController)
        applicationMigrationService.registerStep(component.migrateErrorReportStepController)
    }

    /**
     * Handles creation (binding to the Service) of the BackgroundTaskService class for use with
     * the entire life cycle of the application.
     */
    private fun createBackgroundTaskService() {
        // The application-level bind happens only when no service is connected yet; activities
        // also bind in onActivityStarted.
        if (backgroundTaskServiceConnection.service == null) {
            // bind the background task service
            bindService(
                Intent(this, BackgroundTaskService::class.java),
                backgroundTaskServiceConnection,
                Context.BIND_AUTO_CREATE,
            )

            Tracer.traceInfo("BackgroundTaskService binded.")
        }
    }

    /**
     * Cleans the cache storing bitmaps as needed
     */
    private fun cleanBitmapCacheAsync() {
        listOf(
            bitmapCache,
            secureBitmapCache,
        ).forEach {
            it.performCleanAsync(
                { cacheFileDescriptor ->
                    val daysBetween =
                        DateTimeUtil.daysBetween(
                            Date(),
                            cacheFileDescriptor.createDateTime,
                        )
                    daysBetween > 7
                },
                object : AsyncResultCallback<Boolean> {
                    override fun onSuccess(result: Boolean) {
                    }

                    override fun onFailure(e: Throwable) {
                    }
                },
            )
        }
    }

    /**
     * Cleans the cache storing svg files as needed
     */
    private fun cleanSVGCacheAsync() {
        svgCache.performCleanAsync(
            filter = { cacheFileDescriptor ->
                val daysBetween =
                    DateTimeUtil.daysBetween(
                        Date(),
                        cacheFileDescriptor.createDateTime,
                    )
                daysBetween > 3
            },
            callback = object : AsyncResultCallback<Boolean> {
                override fun onSuccess(result: Boolean) {
                }

                override fun onFailure(e: Throwable) {
                }
            },
        )
    }

    override fun getViewControllerComponent(viewController: ActivityViewController<Activity, View>): IDaggerComponent? {
        val activity = viewController.activity

        if (activity !is IInjector) {
            return null
        }

        val activityDaggerComponent = activity.daggerComponent

        // Only the two activity component types create a per-view-controller component; any other
        // component is returned as is and shared.
        return when (activityDaggerComponent) {
            is AuthenticatedActivityComponent -> activityDaggerComponent.vcComponentFactory.create(viewController)
            is ActivityComponent -> activityDaggerComponent.vcComponentFactory.create(viewController)
            else -> activityDaggerComponent
        }
    }

    override fun getActivityComponent(activity: Activity): IDaggerComponent {
        val appComponent = daggerComponent as AppComponent?
        val userComponent = this.userComponent

        // Before login, the root activity component is used; once a user component exists, all
        // activities get user-scoped components.
        return if (userComponent == null && appComponent != null) {
            // Throws ClassCastException for an activity that does not extend BaseActivity.
            appComponent.rootActivityComponentFactory.create(activity as BaseActivity)
        } else if (userComponent == null) {
            throw IllegalStateException("user-component and app-component both null")
        } else {
            userComponent.activityComponentFactory.create(activity as BaseActivity)
        }
    }

    override val appComponent: IDaggerComponent
        get() = requireDaggerComponent()

    /**
     * Must run after configureKMP because it reads the services configured there and the Koin
     * environment service.
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        val environmentSettingsService = getKoinScope().get<IEnvironmentSettingsService>()
        return DaggerAppComponent
            .factory()
            .create(
                this,
                appSettingsService,
                environmentSettingsService,
                appViewModelProvider,
                analyticsService,
                sharedStateManager,
                crashlyticsAdapter,
                traceWatcher,
                sharedPreferences,
                pendoService,
            )
    }

    override fun inject(
        instance: Any,
        component: IDaggerComponent?,
    ) {
        // Subtypes must be checked before their base types; a component that matches no case is
        // left uninjected.
        when (component) {
            is AppComponent ->
                AppComponent.Injector
                    .inject(instance, component)

            is AuthenticatedActivityComponent ->
                AuthenticatedActivityComponent.Injector
                    .inject(instance, component)

            is ActivityComponent ->
                ActivityComponent.Injector
                    .inject(instance, component)

            is AuthenticatedViewControllerComponent ->
                AuthenticatedViewControllerComponent.Injector
                    .inject(instance, component)

            is ViewControllerComponent ->
                ViewControllerComponent.Injector
                    .inject(instance, component)
        }
    }

    override fun handleInterruptedException() {
    }

    private fun displayFileSystemError(context: Context) {
        UIThreadExecutor.execute {
            val alertDialogBuilder = AlertDialog.Builder(context)

            alertDialogBuilder
                .setTitle("Error")
                .setMessage("Unable to access file system properly.  Please try again or reinstall app.")
                .setCancelable(false)
                .setPositiveButton("QUIT") { _, _ ->
                    // Exit the application
                    if (context is Activity) {
                        context.finishAffinity()
                    }
                    exitProcess(0)
                }

            alertDialogBuilder.create().show()
        }
    }

    /**
     * Verify that the file system is properly working on this device.
     */
    private fun verifyFileSystemAccess(): Boolean = fileSystemCache.isInitialized()

    /**
     * This will pre-generate the caches to prepare for any required file access.
     */
    private fun ensureCache() {
        bitmapCache.tryInitialize()
        secureBitmapCache.tryInitialize()
        svgCache.tryInitialize()
        fileSystemCache.tryInitialize()
    }

    /**
     * Handles a crash report left over as the last crash report, if any.
     */
    private fun processLastCrashReportAsync(activity: Activity) {
        val crashReporter =
            CrashReporter(
                getKoinScope().get<IErrorReportingService>(),
                sharedStateManager,
                ActivityUINavigator(activity),
            )

        // Started with every resume, using the resumed activity for any navigation the report
        // needs.
        crashReporter.processLastCrashReportAsync(null)
    }

    /**
     * Force a user to authenticate again if it is the next day since the original login.
     */
    private fun forceReauthenticationIfNecessary() {
        if (!authenticationService.didAuthenticateToday()) {
            eventBus.post(LogoutEvent)
        }
    }
}

/*
 * Declares the Dagger bindings of one activity component. The BaseActivity bound into the
 * component is exposed again as Activity, Context, AppCompatActivity, CoroutineScope and
 * Lifecycle, and interfaces are mapped to their implementations. The companion's @Provides methods
 * build objects whose constructors need that activity or other graph objects, such as the chain
 * ApplicationDialog → PermissionManagerDelegate → IPermissionManager → ICameraPermissionDelegate.
 * Every binding here is @ActivityScope, so each component instance creates one of each and shares
 * it with everything it injects. A user setting decides whether diagnostics use a mock or a
 * REST-backed service.
 */
package com.belremex.cccone.views

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.EndpointManager
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.diagnostics.DiagnosticsLiveScanService
import com.belremex.cccone.services.diagnostics.DiagnosticsLiveScanServiceRestApi
import com.belremex.cccone.services.diagnostics.DiagnosticsService
import com.belremex.cccone.services.diagnostics.IDiagnosticsLiveScanService
import com.belremex.cccone.diagnostics.service.IDiagnosticsService
import com.belremex.cccone.services.diagnostics.mock.MockDiagnosticsLiveScanService
import com.belremex.cccone.services.diagnostics.mock.MockDiagnosticsService
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.services.workfile.DiagnosticScanRestApi
import com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat.DiagnosticLiveScanChatViewModel
import com.belremex.cccone.views.repairMethods.IRepairMethodsService
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.tools.VibrateBeepManager
import com.belremex.framework.core.common.analytics.IAnalyticsService
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.belremex.cccone.app.core.GlideImageLoader
import com.belremex.cccone.app.ui.ApplicationDialogImpl
import com.belremex.cccone.app.ui.DialogErrorLogger
import com.belremex.cccone.app.ui.IDialogErrorLogger
import com.belremex.cccone.services.worker.IWorkerService
import com.belremex.cccone.services.worker.WorkerRestAPI
import com.belremex.cccone.services.worker.WorkerService
import com.belremex.cccone.tools.Launcher
import com.belremex.cccone.tools.LauncherImpl
import com.belremex.cccone.views.workFile.IWorkfileLauncher
import com.belremex.cccone.views.workFile.WorkfileLauncher
import com.belremex.cccone.views.workFile.photoCapture.CameraPermissionDelegate
import com.belremex.core.android.security.RFPermissionManagerDelegate
import com.belremex.framework.camera.core.ICameraPermissionDelegate
import com.belremex.framework.core.android.base.ActivityScope
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.security.IPermissionManager
import com.belremex.framework.core.android.security.IPermissionService
import com.belremex.framework.core.android.security.PermissionManager
import com.belremex.framework.core.android.security.PermissionManagerDelegate
import com.belremex.framework.core.common.domainObjects.StatesList
import com.belremex.framework.core.common.tools.LookupUtility
import com.belremex.framework.ui.android.ActivityUINavigator
import com.belremex.framework.ui.android.ApplicationDialog
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.UINavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
interface ActivityCoreModule {

    @Binds
    @ForActivity
    @ActivityScope
    fun bindActivity(activity: BaseActivity): Activity

    /**
     * Qualified like the Activity binding, so an unqualified Context request does not resolve to
     * the activity.
     */
    @Binds
    @ForActivity
    @ActivityScope
    fun bindActivityContext(activity: BaseActivity): Context

    @Binds
    @ForActivity
    @ActivityScope
    fun bindAppCompatActivity(activity: BaseActivity): AppCompatActivity

    /**
     * One dialog per activity component, which the permission delegate and the camera permission
     * delegate below both receive.
     */
    @ActivityScope
    @Binds
    fun bindApplicationDialog(impl: ApplicationDialogImpl): ApplicationDialog

    /**
     * BaseActivity itself implements CoroutineScope, and the binding is unqualified, so any
     * CoroutineScope injected from this component is the activity's own scope.
     */
    @Binds
    @ActivityScope
    fun bindCoroutineScope(activity: BaseActivity): CoroutineScope

    @Binds
    @ActivityScope
    fun bindDialogErrorLogger(logger: DialogErrorLogger): IDialogErrorLogger

    @Binds
    @ActivityScope
    fun bindImageLoader(impl: GlideImageLoader): ImageLoader

    @Binds
    @ActivityScope
    fun bindLauncher(impl: LauncherImpl): Launcher

    @Binds
    @ActivityScope
    fun bindWorkFileLauncher(impl: WorkfileLauncher): IWorkfileLauncher


    @Binds
    @ActivityScope
    fun bindContentNavigator(impl: ActivityUINavigator): UINavigator

    companion object {

        @ActivityScope
        @Provides
        fun provideWorkerService(restApi: WorkerRestAPI): IWorkerService = WorkerService(restApi)

        @ActivityScope
        @Provides
        fun provideCameraPermissionDelegate(permissionManager: IPermissionManager, appDialog: ApplicationDialog): ICameraPermissionDelegate {
            // Uses the same scoped IPermissionManager and ApplicationDialog as the rest of the
            // activity, so camera prompts go through the same permission flow.
            return CameraPermissionDelegate(permissionManager, appDialog)
        }

        @ActivityScope
        @Provides
        fun provideActivityLifecycle(activity: BaseActivity) : Lifecycle {
            // Returns the activity's own Lifecycle object, so observers registered through it
            // follow this activity.
            return activity.lifecycle
        }

        @ActivityScope
        @Provides
        fun provideUSStates(activity: BaseActivity) : StatesList {
            // Built once per activity component from the lookup list, converted to a List and
            // wrapped in StatesList.
            return  StatesList(LookupUtility.getUSStateList(activity).toList())
        }

        @ActivityScope
        @Provides
        fun providePermissionManagerDelegate(appDialog : ApplicationDialog) : PermissionManagerDelegate
        {
            // The delegate gets the activity's ApplicationDialog, which it can use to show
            // permission prompts.
            return RFPermissionManagerDelegate(appDialog)
        }

        @ActivityScope
        @Provides
        fun providePermissionManager(activity : BaseActivity, delegate : PermissionManagerDelegate, service : IPermissionService) : IPermissionManager {
            // Combines the activity, the dialog-backed delegate above and the IPermissionService;
            // the camera permission delegate depends on this result.
            return PermissionManager(activity, delegate, service)
        }

        @ActivityScope
        @Provides
        fun provideDiagnosticsLiveScanService(
            restApi: DiagnosticsLiveScanServiceRestApi,
            diagnosticScanRestApi: DiagnosticScanRestApi,
            referenceDataService: ReferenceDataService,
            endpointManager: EndpointManager,
            networkConnectivityService: NetworkConnectivityService
        ): DiagnosticsLiveScanService {
            // Arguments are positional, so their order must follow the DiagnosticsLiveScanService
            // constructor rather than this method's parameter list, which lists
            // diagnosticScanRestApi before referenceDataService.
            return DiagnosticsLiveScanService(restApi, referenceDataService, diagnosticScanRestApi, endpointManager, networkConnectivityService)
        }

        /**
         * Provided alongside the real live scan service, because the view model factory below
         * receives both.
         */
        @ActivityScope
        @Provides
        fun provideMockDiagnosticsLiveScanService(
            assetManager: AssetManager,
            networkConnectivityService: NetworkConnectivityService
        ): MockDiagnosticsLiveScanService {
            return MockDiagnosticsLiveScanService(assetManager, networkConnectivityService)
        }

        /**
         * The mock service replays recorded scans from the assets while the diagnostics mock
         * data setting is on.
         */
        @ActivityScope
        @Provides
        fun provideDiagnosticsScanService(
            userSettingsService: UserSettingsService,
            assetManager: AssetManager,
            restApi: DiagnosticScanRestApi
        ): IDiagnosticsService {
            // The setting is read only the first time this component resolves the service; after
            // that the scoped instance is reused, so a change takes effect with the next activity
            // component. An unset value counts as false. Example: setting true gives
            // MockDiagnosticsService(assetManager), and restApi goes unused.
            return if (userSettingsService.getSetting<Boolean>("IsDiagnosticMockDataEnabled.userSettingKey", false)) {
                MockDiagnosticsService(assetManager)
            } else {
                DiagnosticsService(restApi)
            }
        }

        /**
         * Hands the factory both the real and the mock live scan service together with the shared
         * scoped dialog, launcher and services, so every chat view model created through it within
         * this activity shares those instances.
         */
        @ActivityScope
        @Provides
        fun provideDiagnosticsLiveScanViewModelFactory(
            appViewModel: AppViewModel,
            userSettingsService: UserSettingsService,
            diagnosticLiveScanService: DiagnosticsLiveScanService,
            mockDiagnosticLiveScanService: MockDiagnosticsLiveScanService,
            activity: BaseActivity,
            vibrateBeepManager: VibrateBeepManager,
            launcher: Launcher,
            analyticsService: IAnalyticsService,
            appDialog: ApplicationDialog,
            repairMethodsService: IRepairMethodsService,
            referenceDataService: ReferenceDataService,
            networkConnectivityService: NetworkConnectivityService,
            clientFeatureService: IClientFeatureService
        ): DiagnosticLiveScanChatViewModel.Factory {
            // The activity owns the saved state of the view models this factory creates.
            return DiagnosticLiveScanChatViewModel.Factory(
                appViewModel = appViewModel,
                userSettingsService = userSettingsService,
                diagnosticLiveScanService = diagnosticLiveScanService,
                mockDiagnosticService = mockDiagnosticLiveScanService,
                launcher = launcher,
                owner = activity,
                vibrateBeepManager = vibrateBeepManager,
                analyticsService = analyticsService,
                applicationDialog = appDialog,
                repairMethodsService = repairMethodsService,
                referenceDataService = referenceDataService,
                networkConnectivityService = networkConnectivityService,
                clientFeatureService = clientFeatureService
            )
        }
    }

}

/*
 * Dagger module that wires the per-screen workfile graph: two interface bindings for photo upload
 * and processing, plus providers that build the controller, view model, business logic, tab view
 * model factories, photo manager, tasks service and estimating service. Every provider here is
 * @ViewScope, so within one scope the consumers share single instances; for example the
 * controller, view model and photo manager all receive the same IWorkfileBusinessLogic. The
 * WorkFile, activity, lifecycle and most services are not provided here and must come from the
 * enclosing component.
 */
package com.belremex.cccone.views.workFile.common

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.businessLogic.WorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.IPhotoProcessor
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.IPhotoUploader
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatApi
import com.belremex.cccone.services.estimating.EstimatingService
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.services.totalLoss.ITotalLossService
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService
import com.belremex.cccone.services.workfile.ITasksService
import com.belremex.cccone.services.workfile.ITasksServiceFactory
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.services.workfile.WorkFileRestApi
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.workFile.WorkfileController
import com.belremex.cccone.views.workFile.areas.photos.viewModels.WorkfilePhotosTabViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotosController
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager
import com.belremex.cccone.views.workFile.photoprocessor.PhotoProcessorImpl
import com.belremex.cccone.views.workFile.photouploader.PhotoUploaderImpl
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.framework.core.android.async.Dispatcher
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.caching.FileSystemCache
import com.belremex.framework.core.common.domainObjects.StatesList
import com.belremex.framework.ui.android.ApplicationDialog
import com.google.gson.Gson
import com.squareup.otto.Bus
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Job

@Module
interface WorkfileCommonModule {
    /**
     * Any request for IPhotoUploader is served by PhotoUploaderImpl, which must itself be
     * injectable; no scope is applied here, so its lifetime follows PhotoUploaderImpl's own
     * annotation.
     */
    @Binds
    fun bindPhotoUploader(impl: PhotoUploaderImpl): IPhotoUploader

    /**
     * Same kind of mapping for the photo processor, so swapping the implementation only touches
     * this line.
     */
    @Binds
    fun bindPhotoProcessor(impl: PhotoProcessorImpl): IPhotoProcessor

    companion object {
        /**
         * Dagger matches parameters by type and qualifier, but the WorkfileController arguments
         * are positional and in a different order (context first, event bus fourth), so they must
         * be kept in step with its constructor by hand.
         */
        @Provides
        @ViewScope
        fun provideWorkfileController(
            eventBus: Bus,
            @ForActivity
            context: Context,
            viewModel: WorkfileViewModel,
            workfileBusinessLogic: IWorkfileBusinessLogic,
            appDialog: ApplicationDialog,
            analyticsService: IAnalyticsService,
            workfileLockPromptProvider: WorkfileLockPromptProvider
        ) =
            WorkfileController(
                context,
                viewModel,
                workfileBusinessLogic,
                eventBus,
                appDialog,
                analyticsService,
                workfileLockPromptProvider
            )


        /**
         * Builds the main view model from 29 dependencies passed positionally in an order unlike
         * the parameter list; swapping two arguments of the same type would still compile, so
         * check each position when the constructor changes. Requesting it also pulls in the tasks
         * service, estimating service and vehicle tab factory provided below.
         */
        @Provides
        @ViewScope
        fun provideWorkFileViewModel(
            referenceDataService: ReferenceDataService,
            tasksService: ITasksService,
            quickChatApi: CxpQuickChatApi,
            workFileRestApi: WorkFileRestApi,
            applicationDialog: ApplicationDialog,
            appViewModel: AppViewModel,
            userSettingsService: UserSettingsService,
            authorizationService: AuthorizationService,
            eventBus: Bus,
            resolver: ResourceResolver,
            timeFormatter: ITimeFormatProvider,
            vehicleTabViewModelFactory: WorkfileVehicleTabViewModel.Factory,
            workfileRepository: IWorkfileRepository,
            @ForActivity
            context: Context,
            workFile: WorkFile,
            workFileService: IWorkfileService,
            networkConnectivityService: NetworkConnectivityService,
            gson: Gson,
            analyticsService: IAnalyticsService,
            environmentSettingsService: IEnvironmentSettingsService,
            clientFeatureService: IClientFeatureService,
            workfileBusinessLogic: IWorkfileBusinessLogic,
            eaaSSessionAlertViewController: EaaSSessionAlertViewController,
            vehicleOptionsService: VehicleOptionsService,
            attachmentService: AttachmentService,
            fileSystemCache: FileSystemCache<*>,
            estimatingService: IEstimatingService,
            buildSheetUtil: BuildSheetUtil,
            totalLossService: ITotalLossService
        ) =
            WorkfileViewModel(
                workFile,
                referenceDataService,
                tasksService,
                quickChatApi,
                workFileService,
                workFileRestApi,
                applicationDialog,
                appViewModel,
                context,
                vehicleTabViewModelFactory,
                userSettingsService,
                authorizationService,
                workfileRepository,
                workfileBusinessLogic,
                eventBus,
                analyticsService,
                environmentSettingsService,
                networkConnectivityService,
                clientFeatureService,
                gson,
                resolver,
                timeFormatter,
                eaaSSessionAlertViewController,
                vehicleOptionsService,
                attachmentService,
                fileSystemCache,
                estimatingService,
                buildSheetUtil,
                totalLossService
            )

        @Provides
        @ViewScope
        fun provideWorkfileBusinessLogic(
            workfileRepository: IWorkfileRepository,
            activity: AppCompatActivity,
            workFile: WorkFile
        ): IWorkfileBusinessLogic {
            // The business logic is bound to this one WorkFile, the same instance the view model
            // and the tab factories receive.
            val bl = WorkfileBusinessLogic(workFile, workfileRepository)
            bl.installDefaultObserver(activity)
            return bl
        }

        /**
         * Editability is fixed when the factory is built: a technician (isUserTechnician true)
         * gets isEditable = false, anyone else true. The Carwise and communicating flags are
         * likewise read from the WorkFile at that moment, so later changes to those fields do not
         * reach this factory.
         */
        @Provides
        @ViewScope
        fun providePhotosTabViewModelFactory(
            workfile: WorkFile,
            resources: ResourceResolver,
            appViewModel: AppViewModel,
            userSettingsService: UserSettingsService,
            analyticsService: IAnalyticsService,
            clientFeatureService: IClientFeatureService,
            workfileRepository: IWorkfileRepository
        ) = WorkfilePhotosTabViewModel.Factory(
            isEditable = !appViewModel.isUserTechnician(),
            isCarwiseEnabled = workfile.isCarwiseEnabled,
            isCommunicating = workfile.isCommunicating,
            resources = resources,
            appViewModel = appViewModel,
            userSettingsService = userSettingsService,
            analyticsService = analyticsService,
            clientFeatureService = clientFeatureService,
            workfileRepository = workfileRepository,
        )

        /**
         * Uses the same technician rule for isEditable, passes the activity as owner and the
         * injected StatesList as states, and unlike the photos factory hands over the whole
         * WorkFile rather than single flags.
         */
        @Provides
        @ViewScope
        fun provideVehicleTabViewModelFactory(
            resources: ResourceResolver,
            appViewModel: AppViewModel,
            analyticsService: IAnalyticsService,
            clientFeatureService: IClientFeatureService,
            workfileRepository: IWorkfileRepository,
            activity: AppCompatActivity,
            workFile: WorkFile,
            usStates: StatesList
        ): WorkfileVehicleTabViewModel.Factory = WorkfileVehicleTabViewModel.Factory(
            states = usStates,
            isEditable = !appViewModel.isUserTechnician(),
            workfile = workFile,
            resources = resources,
            appViewModel = appViewModel,
            workfileRepository = workfileRepository,
            analyticsService = analyticsService,
            clientFeatureService = clientFeatureService,
            owner = activity,
        )

        /**
         * The technician flag is evaluated once, when the photo manager is created, so a role
         * change during the scope is not reflected.
         */
        @Provides
        @ViewScope
        fun providePhotosManager(
            attachmentService: AttachmentService,
            networkConnectivityService: NetworkConnectivityService,
            eventBus: Bus,
            workfileBusinessLogic: IWorkfileBusinessLogic,
            dispatcher: Dispatcher,
            appDialog: ApplicationDialog,
            appViewModel: AppViewModel,
            lifecycle: Lifecycle,
            eaasSessionManager: EstimatingSessionManager
        ): IWorkfilePhotoManager {
            // Job() is created here with no parent, so cancelling other jobs in this graph does
            // not cancel it; @ViewScope makes it one job per scope.
            return WorkfilePhotosController(
                attachmentService,
                networkConnectivityService,
                eventBus,
                workfileBusinessLogic,
                dispatcher,
                lifecycle,
                Job(),
                appDialog,
                appViewModel.isUserTechnician(),
                eaasSessionManager
            )
        }

        /**
         * Creates the tasks service for this workfile id and the selected repair facility id;
         * selectedRepairFacility must be set beforehand, otherwise the !! throws
         * NullPointerException and anything depending on ITasksService, including the view model,
         * fails to build.
         */
        @Provides
        @ViewScope
        fun provideTasksService(
            workfile: WorkFile,
            factory: ITasksServiceFactory,
            appViewModel: AppViewModel
        ): ITasksService =
            factory.create(
                workfile.id,
                appViewModel.selectedRepairFacility!!.id
            )

        /**
         * Builds the estimating service around the scoped WorkFile and session manager; because it
         * is scoped, the view model and any other consumer in this scope share one instance.
         */
        @Provides
        @ViewScope
        fun provideEstimatingService(
            workfile: WorkFile,
            analyticsService: IAnalyticsService,
            estimatingApiProvider: EstimatingApiProvider,
            estimatingSessionManager: EstimatingSessionManager,
            appViewModel: AppViewModel,
            workfileLockPromptProvider: WorkfileLockPromptProvider
        ): IEstimatingService =
            EstimatingService(
                workfile = workfile,
                appViewModel = appViewModel,
                estimatingApiProvider = estimatingApiProvider,
                analyticsService = analyticsService,
                sessionManager = estimatingSessionManager,
                workfileLockPromptProvider = workfileLockPromptProvider,
            )
    }
}

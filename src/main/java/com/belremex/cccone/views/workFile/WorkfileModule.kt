/*
 * Declares a Dagger module that supplies the work-file screen's view models, factories and
 * services within ViewScope. Three @Binds methods map interfaces to their implementations, while
 * the companion's @Provides methods build objects from the injected WorkFile, AppViewModel,
 * WorkfileViewModel and services. Several view models are not built here but read from properties
 * of the injected WorkfileViewModel, so that object must already hold them when they are
 * requested. The estimate chain runs from provideEstimateControllerFactory to
 * provideEstimateController, and that controller then feeds both the parts factory and the work
 * orders view model.
 */
package com.belremex.cccone.views.workFile

import android.content.res.AssetManager
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatApi
import com.belremex.cccone.services.workfile.EstimateControllerFactory
import com.belremex.cccone.services.workfile.IEstimateController
import com.belremex.cccone.services.workfile.IWorkfileService
import com.belremex.cccone.services.workfile.NotesRestApi
import com.belremex.cccone.services.workfile.WorkFileRestApi
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailFactory
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemsService
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewModel
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModelFactory
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesViewModel
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel
import com.belremex.cccone.views.workFile.areas.parts.IPartsViewModelFactory
import com.belremex.cccone.views.workFile.areas.parts.PartsViewModel
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewModel
import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.WorkfileTasksTabViewModel
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel
import com.belremex.cccone.views.workFile.areas.workOrders.IWorkOrdersViewModel
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersSettings
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewModel
import com.belremex.cccone.views.workFile.models.immutable
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureControllerFactory
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.objectmodel.Function1
import com.squareup.otto.Bus
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Job
import retrofit2.Retrofit
import retrofit2.create

@Module
interface WorkfileModule {

    /**
     * Requests for IEstimateViewModelFactory receive the injected EstimateViewModel.Factory. No
     * extra code runs: Dagger reuses the implementation's own binding.
     */
    @Binds
    @ViewScope
    fun bindEstimateViewModelFactory(impl: EstimateViewModel.Factory): IEstimateViewModelFactory

    /**
     * Because the interface is bound to WorkOrdersViewModel, consumers of IWorkOrdersViewModel get
     * the same scoped instance that provideWorkOrdersViewModel builds.
     */
    @Binds
    @ViewScope
    fun bindWorkOrdersViewModel(impl: WorkOrdersViewModel): IWorkOrdersViewModel

    /**
     * PhotoCaptureControllerFactory must itself be constructible by Dagger, either through an
     * injectable constructor or another binding, for this mapping to resolve.
     */
    @Binds
    @ViewScope
    fun bindWorkfilePhotoCaptureControllerFactory(impl: PhotoCaptureControllerFactory): IPhotoCaptureControllerFactory

    companion object {

        /**
         * The constructor takes its arguments in a different order from this method's parameters:
         * work file, settings, service, assets. Keep the call below in that order when changing
         * either signature.
         */
        @Provides
        @ViewScope
        fun provideEstimateControllerFactory(
            workFile: WorkFile,
            workfileService: IWorkfileService,
            assetManager: AssetManager,
            userSettingsService: UserSettingsService
        ): EstimateControllerFactory {
            return EstimateControllerFactory(
                workFile,
                userSettingsService,
                workfileService,
                assetManager
            )
        }

        /**
         * Calls createInstance once per scope. With ViewScope, the resulting controller is shared
         * by the parts factory and the work orders view model instead of each getting its own.
         */
        @Provides
        @ViewScope
        fun provideEstimateController(estimateControllerFactory: EstimateControllerFactory): IEstimateController {
            return estimateControllerFactory.createInstance()
        }

        /**
         * Reads the work file id and the view model's currentUserType once, at provision time, so
         * a later change to either is not seen by the factory.
         */
        @Provides
        @ViewScope
        fun providePartsViewModelFactory(
            estimateController: IEstimateController,
            workfileViewModel: WorkfileViewModel,
            workfileService: IWorkfileService,
            resolver: ResourceResolver,
            workFile: WorkFile
        ): IPartsViewModelFactory {
            return PartsViewModel.Factory(
                workFile.id,
                workfileViewModel.currentUserType,
                workfileService,
                estimateController,
                resolver
            )
        }

        /**
         * Returns a function rather than a view model, so callers can build an overview for any
         * WorkFile they pass. Each call reads appViewModel.isUserTechnician afresh and derives two
         * opposite flags: a technician gets canEditConsultant false and isTechnicianVisible true,
         * and anyone else gets the reverse.
         */
        @Provides
        @ViewScope
        fun provideOverviewViewModelFactory(
            resResolver: ResourceResolver,
            quickChatApi: CxpQuickChatApi,
            authService: AuthorizationService,
            appViewModel: AppViewModel,
        ): Function1<WorkFile, WorkfileOverviewViewModel> {
            return Function1<WorkFile, WorkfileOverviewViewModel> { workFile ->
                val canEditConsultant = !appViewModel.isUserTechnician
                val isTechnicianVisible = appViewModel.isUserTechnician

                // The !! on workFile throws a NullPointerException if the function is invoked with
                // null.
                WorkfileOverviewViewModel(
                    resResolver,
                    workFile!!,
                    appViewModel,
                    quickChatApi,
                    authService,
                    canEditConsultant,
                    isTechnicianVisible
                )
            }
        }

        /**
         * This and the next three providers hand out child view models already held by the
         * injected WorkfileViewModel, so each is the object that parent exposes.
         */
        @Provides
        @ViewScope
        fun provideNotesViewModel(workFileViewModel: WorkfileViewModel): WorkfileNotesViewModel {
            return workFileViewModel.notesViewModel
        }

        @Provides
        @ViewScope
        fun provideRepairPlanViewModel(workFileViewModel: WorkfileViewModel): WorkFileRepairPlanViewModel {
            return workFileViewModel.repairPlanViewModel
        }

        @Provides
        @ViewScope
        fun provideVehicleViewModel(workFileViewModel: WorkfileViewModel): WorkfileVehicleTabViewModel {
            return workFileViewModel.vehicleViewModel
        }

        /**
         * The !! makes injection throw if tasksTabViewModel is still null when this is requested.
         */
        @Provides
        @ViewScope
        fun provideTasksTabViewModel(workFileViewModel: WorkfileViewModel): WorkfileTasksTabViewModel {
            return workFileViewModel.tasksTabViewModel!!
        }

        /**
         * The settings come from provideWorkOrdersSettings and the estimate controller from
         * provideEstimateController, so those flags and that controller stay fixed for the scope.
         */
        @Provides
        @ViewScope
        fun provideWorkOrdersViewModel(
            estimateController: IEstimateController,
            settings: WorkOrdersSettings,
            workfileService: IWorkfileService,
            workFileViewModel: WorkfileViewModel,
            appViewModel: AppViewModel,
            resources: ResourceResolver
        ): WorkOrdersViewModel {

            return WorkOrdersViewModel(
                estimateController,
                settings,
                workfileService,
                workFileViewModel,
                appViewModel,
                resources
            )
        }

        /**
         * A null repair facility yields both flags false. Otherwise, null facility flags count as
         * false through == true. For example, a technician at a facility with
         * hideAssignedHoursOnWorkOrder true gets shouldHideAssignedHoursForTechnicians true, while
         * a non-technician at the same facility gets false.
         */
        @Provides
        @ViewScope
        fun provideWorkOrdersSettings(appViewModel: AppViewModel): WorkOrdersSettings {

            val userIsTech = appViewModel.isUserTechnician

            val repairFacility = appViewModel.selectedRepairFacilityViewModel

            if (repairFacility != null) {
                return WorkOrdersSettings(
                    shouldHideAssignedHoursForTechnicians = userIsTech && repairFacility.hideAssignedHoursOnWorkOrder == true,
                    showLaborAsUnits = repairFacility.showLaborAsUnits == true
                )
            }

            return WorkOrdersSettings(shouldHideAssignedHoursForTechnicians = false, showLaborAsUnits = false)
        }

        /**
         * The SopItemsService constructor takes workFile before parentJob, the reverse of this
         * method's parameter order.
         */
        @Provides
        @ViewScope
        fun provideSopItemDetailService(
            attachmentService: AttachmentService,
            workfileRestApi: WorkFileRestApi,
            analyticsService: IAnalyticsService,
            parentJob: Job,
            workFile: WorkFile
        ): ISopItemsService {
            return SopItemsService(
                attachmentService,
                workfileRestApi,
                analyticsService,
                workFile,
                parentJob
            )
        }

        @Provides
        @ViewScope
        fun provideWorkfileChecklistTabViewModel(
            workFileViewModel: WorkfileViewModel,
            authorizationService: AuthorizationService,
            eventBus: Bus,
            timeFormatter: ITimeFormatProvider,
            workFile: WorkFile
        ): WorkfileChecklistTabViewModel {

            // Reuses checklistViewModel when WorkfileViewModel already holds one. Only when it is
            // null is a new view model built, from workFile.vehicleInfo passed through immutable()
            // and the alternate-language flag; that new instance is not written back to
            // workFileViewModel here.
            return workFileViewModel.checklistViewModel ?: run {

                val vehicle = workFile.vehicleInfo.immutable()

                val isAlternateLanguage = workFileViewModel.isAlternateLanguageEnabled

                WorkfileChecklistTabViewModel(
                    workFileViewModel,
                    vehicle,
                    authorizationService,
                    eventBus,
                    timeFormatter,
                    isAlternateLanguage
                )
            }
        }

        /**
         * Wraps the injected time format provider in a new factory, once per scope.
         */
        @Provides
        @ViewScope
        fun provideSopItemDetailFactory(timeFormatProvider: ITimeFormatProvider): SopItemDetailFactory {
            return SopItemDetailFactory(timeFormatProvider)
        }

        @Provides
        @ViewScope
        fun provideNotesRestApi(retrofit: Retrofit): NotesRestApi = retrofit.create()
    }
}

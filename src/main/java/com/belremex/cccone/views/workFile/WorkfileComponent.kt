/*
 * Defines a Dagger subcomponent that supplies the dependencies of one opened work file to its view
 * controllers, view models, handlers and activities. A caller first builds it through the nested
 * factory, passing the work file, the hosting activity and a parent coroutine job. Those three
 * objects then sit beside the bindings from the three listed modules. Objects are filled through
 * the typed inject methods, or by passing any object to the companion's inject, which picks the
 * method that matches the object's runtime class.
 */
package com.belremex.cccone.views.workFile

import androidx.appcompat.app.AppCompatActivity
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.vinScan.VinScanModule
import com.belremex.cccone.views.workFile.areas.checklistTab.ChecklistMenuActionsHandler
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewController
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterModel
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.ChecklistSummaryViewController
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureController
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemsListModel
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewController
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesTabViewController
import com.belremex.cccone.views.workFile.areas.overview.WorkfileOverviewViewController
import com.belremex.cccone.views.workFile.areas.parts.PartsViewController
import com.belremex.cccone.views.workFile.areas.photos.WorkfilePhotosTabViewController
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewController
import com.belremex.cccone.views.workFile.areas.tasksTab.WorkfileTasksTabViewController
import com.belremex.cccone.views.workFile.areas.tlValuation.request.TLValuationRequestActivity
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossActivity
import com.belremex.cccone.views.workFile.areas.vehicle.WorkfileVehicleViewController
import com.belremex.cccone.views.workFile.areas.vehicleOption.WorkfileVehicleOptionViewController
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewController
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule
import com.belremex.cccone.views.workFile.menu.addPhoto.MenuPhotoCaptureViewController
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotosController
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController
import com.belremex.cccone.views.workFile.photoViewer.controller.PhotoViewerLauncher
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.coroutines.Job

/**
 * Under the view scope, a binding marked with the same scope is created once per component
 * instance and shared by every object injected from it.
 */
@ViewScope
@Subcomponent(modules = [WorkfileModule::class, WorkfileCommonModule::class, VinScanModule::class])
interface WorkfileComponent: IDaggerComponent, IViewComponent {
    /**
     * Dagger generates the implementation of this factory, so each component instance starts from
     * the three values passed to create.
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * Each argument marked with BindsInstance becomes a binding of its own type, so module
         * methods and injected members in this graph can request the WorkFile, the
         * AppCompatActivity or the Job directly.
         */
        fun create(@BindsInstance workFile: WorkFile,
                   @BindsInstance activity: AppCompatActivity,
                   @BindsInstance parentJob: Job
        ): WorkfileComponent
    }

    fun inject(act: JumpstartActivity)
    fun inject(vc: PhotoCaptureController)
    fun inject(vc: EstimateViewController)
    fun inject(vc: ChecklistFilterModel)
    fun inject(vc: PartsViewController)
    fun inject(vc: ChecklistSummaryViewController)
    fun inject(vc: ChecklistPhotoCaptureController)
    fun inject(vc: PhotoViewerLauncher)
    fun inject(vc: WorkfileNotesTabViewController)
    fun inject(vc: WorkFileRepairPlanViewController)
    fun inject(vc: WorkfileMenuViewController)
    fun inject(vc: WorkfileMenuActionsHandler)
    fun inject(vc: ChecklistMenuActionsHandler)
    fun inject(vc: MenuPhotoCaptureViewController)
    fun inject(vc: WorkfilePhotosController)
    fun inject(vc: WorkfilePhotoCaptureController)
    fun inject(vc: WorkfilePhotosTabViewController)
    fun inject(act: TotalLossActivity)
    fun inject(act: TLValuationRequestActivity)
    fun inject(vc: WorkfileViewController)
    fun inject(vc: WorkfileTasksTabViewController)
    fun inject(vc: WorkfileVehicleOptionViewController)
    fun inject(vc: WorkfileVehicleViewController)
    fun inject(vc: WorkfileOverviewViewController)
    fun inject(vc: WorkfileChecklistTabViewController)
    fun inject(vc: ChecklistSopItemsListModel)
    fun inject(vc: WorkOrdersViewController)
    fun inject(vm: WorkfileViewModel)

    // Add inject methods here as necessary

    companion object Graph {
        // Lets a caller that holds only an Any reach the right typed overload: each branch
        // smart-casts the instance, so Kotlin resolves component.inject to the overload for that
        // type. For example, a WorkfileNotesTabViewController matches its branch and goes to
        // inject(vc: WorkfileNotesTabViewController). A type added to the methods above also needs
        // a branch here, or it falls through to the shared injector.
        fun inject(instance: Any, component: WorkfileComponent) {
            // The when takes the first branch that matches, so if one listed type extends another,
            // the subtype must stay above its supertype. ChecklistPhotoCaptureController, for
            // example, is tested before PhotoCaptureController.
            when (instance) {
                is WorkfileViewController -> component.inject(instance)
                is WorkfileViewModel -> component.inject(instance)
                is WorkfileOverviewViewController -> component.inject(instance)
                is WorkfileVehicleViewController -> component.inject(instance)
                is WorkfileVehicleOptionViewController -> component.inject(instance)
                is WorkfilePhotosTabViewController -> component.inject(instance)
                is PartsViewController -> component.inject(instance)
                is EstimateViewController -> component.inject(instance)
                is WorkOrdersViewController -> component.inject(instance)
                is WorkfileTasksTabViewController -> component.inject(instance)
                is WorkfileNotesTabViewController -> component.inject(instance)
                is WorkFileRepairPlanViewController -> component.inject(instance)
                is WorkfileChecklistTabViewController -> component.inject(instance)
                is ChecklistSummaryViewController -> component.inject(instance)
                is ChecklistPhotoCaptureController -> component.inject(instance)
                is PhotoCaptureController -> component.inject(instance)
                is ChecklistSopItemsListModel -> component.inject(instance)
                is ChecklistFilterModel -> component.inject(instance)
                is PhotoViewerLauncher -> component.inject(instance)
                is WorkfilePhotosController -> component.inject(instance)
                is WorkfilePhotoCaptureController -> component.inject(instance)
                is WorkfileMenuViewController -> component.inject(instance)
                is WorkfileMenuActionsHandler -> component.inject(instance)
                is ChecklistMenuActionsHandler -> component.inject(instance)
                is MenuPhotoCaptureViewController -> component.inject(instance)
                is JumpstartActivity -> component.inject(instance)
                is TotalLossActivity -> component.inject(instance)
                is TLValuationRequestActivity -> component.inject(instance)
                // Add inject clauses here as necessary

                else -> IViewComponent.Injector.inject(instance, component)
            }
        }
    }
}

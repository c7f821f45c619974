/*
 * Declares the Dagger subcomponent that builds the view-scoped object graph for the SOP item
 * detail screen from SopItemDetailModule and WorkfileCommonModule. A caller creates it through the
 * nested Factory, passing the activity, the work file and a parent Job, which then become
 * injectable everywhere in the graph. Callers that hold only an Any use the companion inject. It
 * picks the typed inject overload that matches the runtime class, and otherwise hands the object
 * to IViewComponent's own dispatcher. Adding a class to this graph takes both a typed inject
 * declaration and a branch in that dispatcher.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail

import androidx.appcompat.app.AppCompatActivity
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureController
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.checkbox.SopItemBooleanDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.checkbox.SopItemBooleanModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailActivity
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.SopItemDashLightsDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.SopItemDashLightsModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note.SopItemNoteDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note.SopItemNoteDetailModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.noteRequired.SopItemNoteRequiredDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.noteRequired.SopItemNoteRequiredModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.passFail.SopItemPassFailDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.passFail.SopItemPassFailModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photoRequired.SopItemPhotoRequiredDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photoRequired.SopItemPhotoRequiredModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.SopItemUPDDetailFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.SopItemUPDDetailModel
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.coroutines.Job

@Subcomponent(modules = [SopItemDetailModule::class, WorkfileCommonModule::class])
@ViewScope
interface SopItemDetailComponent : IDaggerComponent, IViewComponent {
    /**
     * Dagger implements this factory. Each create call yields a new component and so a fresh set
     * of view-scoped objects.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance workfile: WorkFile,
            @BindsInstance parentJob: Job
        ): SopItemDetailComponent
    }

    /**
     * Provision method: returns the WorkfileViewModel as Dagger builds it from this graph, for
     * callers that need it without field injection.
     */
    fun getWorkfileViewModel(): WorkfileViewModel

    companion object {
        /**
         * Routes an untyped instance to a typed member-injection method, chosen at compile time
         * through the smart cast in each branch.
         */
        fun inject(instance: Any, component: SopItemDetailComponent) {
            // Branches are tested top to bottom and the first match wins, so if one listed type
            // extends another, the subtype must come first. An instance that matches none is
            // passed to IViewComponent.inject together with this component.
            when (instance) {
                is SopItemDetailActivity -> component.inject(instance)
                is ChecklistPhotoCaptureController -> component.inject(instance)
                is PhotoCaptureController -> component.inject(instance)
                is SopItemBooleanDetailFragment -> component.inject(instance)
                is SopItemBooleanModel -> component.inject(instance)
                is SopItemDashLightsDetailFragment -> component.inject(instance)
                is SopItemDashLightsModel -> component.inject(instance)
                is SopItemHistoryFragment -> component.inject(instance)
                is SopItemHistoryModel -> component.inject(instance)
                is SopItemNoteDetailFragment -> component.inject(instance)
                is SopItemNoteDetailModel -> component.inject(instance)
                is SopItemNoteRequiredDetailFragment -> component.inject(instance)
                is SopItemNoteRequiredModel -> component.inject(instance)
                is SopItemPassFailDetailFragment -> component.inject(instance)
                is SopItemPassFailModel -> component.inject(instance)
                is SopItemPhotoRequiredDetailFragment -> component.inject(instance)
                is SopItemPhotoRequiredModel -> component.inject(instance)
                is SopItemUPDDetailFragment -> component.inject(instance)
                is SopItemUPDDetailModel -> component.inject(instance)
                else -> IViewComponent.inject(instance, component)
            }
        }
    }

    fun inject(instance: SopItemDetailActivity)
    fun inject(instance: SopItemBooleanDetailFragment)
    fun inject(instance: SopItemBooleanModel)
    fun inject(instance: SopItemPassFailDetailFragment)
    fun inject(instance: SopItemPassFailModel)
    fun inject(instance: SopItemNoteRequiredDetailFragment)
    fun inject(instance: SopItemNoteRequiredModel)
    fun inject(instance: SopItemPhotoRequiredDetailFragment)
    fun inject(instance: SopItemPhotoRequiredModel)
    fun inject(instance: SopItemDashLightsDetailFragment)
    fun inject(instance: SopItemDashLightsModel)
    fun inject(instance: SopItemHistoryFragment)
    fun inject(instance: SopItemHistoryModel)
    fun inject(instance: SopItemUPDDetailFragment)
    fun inject(instance: SopItemUPDDetailModel)
    fun inject(instance: PhotoCaptureController)
    fun inject(instance: ChecklistPhotoCaptureController)
    fun inject(instance: SopItemNoteDetailFragment)
    fun inject(instance: SopItemNoteDetailModel)
}

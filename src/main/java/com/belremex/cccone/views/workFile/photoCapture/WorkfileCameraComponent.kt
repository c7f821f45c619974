/*
 * Dagger subcomponent, scoped to one view, that wires the work file camera screens. Its factory
 * binds the activity, work file and capture context into the graph. Provision methods expose
 * estimating, business logic, photo processing and uploading. Inject methods fill fields of the
 * camera fragments, activity and models, and Graph.inject lets callers holding only Any route an
 * object to the right overload.
 */
package com.belremex.cccone.views.workFile.photoCapture

import androidx.appcompat.app.AppCompatActivity

import com.belremex.cccone.app.camera.CameraFactory
import com.belremex.cccone.app.camera.fusionai.WorkfileFusionAICameraActivity
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.IPhotoProcessor
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.IPhotoUploader
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraFragment
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureItemModel
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraFragment
import com.belremex.framework.camera.ui.thumbnails.CameraThumbnailsFragment
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent

import dagger.BindsInstance
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [WorkfileCommonModule::class])
interface WorkfileCameraComponent : IDaggerComponent, IViewComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * All three arguments become bound instances, so anything in this scope can request the
         * activity, work file or capture context directly.
         */
        fun create(@BindsInstance activity: AppCompatActivity,
                   @BindsInstance workfile: WorkFile,
                   @BindsInstance captureContext: WorkfilePhotoCaptureContext): WorkfileCameraComponent
    }

    // Framework services, modules etc
    fun estimatingService(): IEstimatingService

    /**
     * Members injection for the FastPhoto camera fragment and its capture item model.
     */
    fun inject(instance: FastPhotoCameraFragment)
    fun inject(instance: FastPhotoCaptureItemModel)

    fun inject(instance: WorkfileFusionAICameraActivity)

    // Exposed work file business logic and other common dependencies required
    // for processing the photo in the capture flow..
    fun workfileBusinessLogic(): IWorkfileBusinessLogic
    fun photoProcessor(): IPhotoProcessor
    fun photoUploader(): IPhotoUploader
    fun inject(instance: CameraFactory)
    fun inject(instance: WorkfileCameraFragment)
    fun inject(instance: CameraThumbnailsFragment)

    // Augment Graph definition
    companion object Graph {
        // Smart casts in each branch select the matching typed inject overload at compile time. A
        // type with an inject method but no branch here falls to the IViewComponent injector, so
        // new injectable types need both.
        fun inject(instance: Any, component: WorkfileCameraComponent) {
            when (instance) {
                is CameraFactory -> component.inject(instance)
                is FastPhotoCameraFragment -> component.inject(instance)
                is FastPhotoCaptureItemModel -> component.inject(instance)
                is WorkfileCameraFragment -> component.inject(instance)
                is CameraThumbnailsFragment -> component.inject(instance)
                is WorkfileFusionAICameraActivity -> component.inject(instance)
                else -> IViewComponent.Injector.inject(instance, component)
            }
        }
    }
}

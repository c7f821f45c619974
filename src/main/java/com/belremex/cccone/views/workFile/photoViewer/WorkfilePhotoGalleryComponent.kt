/*
 * Declares a view-scoped Dagger subcomponent whose graph combines the gallery module with the
 * common workfile module. Its Factory seeds the graph with a viewer view model, a work file, an
 * activity and a viewer controller. It exposes the presenter, the workfile business logic and the
 * workfile view model, and provides member injection for the viewer's activity, fragment,
 * controller, view models and the related photo classes. Graph.inject accepts an untyped object
 * and routes it to the matching typed inject overload. Types it does not list fall back to
 * IViewComponent.Injector.
 */
package com.belremex.cccone.views.workFile.photoViewer

import androidx.appcompat.app.AppCompatActivity

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotosController
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.odometer.WorkfileOdometerDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModelFactory
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerActivity
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerController
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerFragment
import com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent

import dagger.BindsInstance
import dagger.Subcomponent

@ViewScope
@Subcomponent(
    modules = [
        WorkfilePhotoGalleryModule::class,
        WorkfileCommonModule::class
    ]
)
interface WorkfilePhotoGalleryComponent: IDaggerComponent, IViewComponent {

    val presenter: IWorkfilePhotoViewerPresenter
    val workfileBusinessLogic: IWorkfileBusinessLogic
    val workfileViewModel : WorkfileViewModel

    fun inject(instance: IWorkfileBusinessLogic)

    fun inject(instance: WorkfilePhotosController)

    fun inject(instance: WorkfilePhotoCaptureController)

    fun inject(instance: WorkfileFuelDetailViewModel)

    fun inject(instance: WorkfileLabelPhotoDetailViewModel)

    fun inject(instance: WorkfileLicensePlatePhotoDetailViewModel)

    fun inject(instance: WorkfileOdometerDetailViewModel)

    fun inject(instance: WorkfilePhotoDetailViewModelFactory)

    fun inject(instance: WorkfilePhotoViewerActivity)

    fun inject(instance: WorkfilePhotoViewerController)

    fun inject(instance: WorkfilePhotoViewerFragment)

    fun inject(instance: IWorkfilePhotoViewerPresenter)

    fun inject(instance: WorkfilePhotoViewerViewModel)


    @Subcomponent.Factory
    interface Factory {
        // Each @BindsInstance argument becomes a graph binding. This is how the module's providers
        // receive the WorkFile, the AppCompatActivity and the WorkfilePhotoViewerController
        // without needing a provider method of their own.
        fun create(
            @BindsInstance viewModel: WorkfilePhotoViewerViewModel,
            @BindsInstance workfile: WorkFile,
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance viewControllerContext: WorkfilePhotoViewerController
        ): WorkfilePhotoGalleryComponent
    }

    object Graph {
        fun inject(instance: Any, component: WorkfilePhotoGalleryComponent) {
            // Branches are tested top to bottom and the first match wins. If one listed class
            // extends another, the earlier branch takes it.
            when (instance) {
                is WorkfilePhotoViewerActivity -> component.inject(instance)
                is WorkfilePhotoViewerViewModel -> component.inject(instance)
                is WorkfilePhotoViewerController -> component.inject(instance)
                is WorkfilePhotoViewerFragment -> component.inject(instance)
                is WorkfilePhotoCaptureController -> component.inject(instance)
                is WorkfilePhotosController -> component.inject(instance)
                is WorkfilePhotoDetailViewModelFactory -> component.inject(instance)
                is WorkfileLicensePlatePhotoDetailViewModel -> component.inject(instance)
                is WorkfileOdometerDetailViewModel -> component.inject(instance)
                is WorkfileFuelDetailViewModel -> component.inject(instance)
                is WorkfileLabelPhotoDetailViewModel -> component.inject(instance)
                else -> {
                    // The two interfaces are checked only after every concrete class has failed to
                    // match. A listed class that also implements IWorkfilePhotoViewerPresenter or
                    // IWorkfileBusinessLogic is therefore injected through its own class overload.
                    with(instance) {
                        // Anything that is neither a listed class nor one of these interfaces is
                        // handed, together with this component, to IViewComponent.Injector.
                        when (instance) {
                            is IWorkfilePhotoViewerPresenter -> component.inject(instance)
                            is IWorkfileBusinessLogic -> component.inject(instance)
                            else -> IViewComponent.Injector.inject(instance, component)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Supplies the view-scoped bindings for the gallery subcomponent. These are a photo detail view
 * model factory built from the work file, the activity and the app view model; a viewer presenter
 * assembled from injected collaborators; and a mapping from the capture controller factory
 * interface to its implementation. Providers sit in a companion object so Dagger can call them
 * without a module instance, while the abstract @Binds method stays on the interface. Every
 * binding is @ViewScope, so each component instance shares one of each.
 */
package com.belremex.cccone.views.workFile.photoViewer

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureControllerFactory
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModelFactory
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerController
import com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter
import com.belremex.cccone.views.workFile.photoViewer.presenter.WorkfilePhotoViewerPresenter
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel
import com.belremex.framework.camera.CameraParameterCache
import com.belremex.framework.core.android.security.IPermissionManager
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface WorkfilePhotoGalleryModule {
    companion object {
        /**
         * The work file and AppViewModel values are read once, when the component first needs this
         * scoped factory. The activity is passed in as the factory's context.
         */
        @ViewScope
        @Provides
        fun providePhotoDetailViewModelFactory(
            workfile: WorkFile,
            activity: AppCompatActivity,
            appViewModel: AppViewModel
        ) = WorkfilePhotoDetailViewModelFactory(
            isAssignment = workfile.isCommunicating,
            isTech = appViewModel.isUserTechnician,
            isCarwiseEnabled = workfile.isCarwiseEnabled,
            workfile = workfile,
            context = activity,
            defaultLicenseStateCode = appViewModel.defaultLicenseStateCode
        )

        /**
         * Returns the interface type, so consumers asking for IWorkfilePhotoViewerPresenter
         * receive this single scoped WorkfilePhotoViewerPresenter.
         */
        @ViewScope
        @Provides
        fun providePhotoViewerPresenter(
            applicationDialog: ApplicationDialog,
            photoCaptureControllerFactory: IPhotoCaptureControllerFactory,
            photosController: IWorkfilePhotoManager,
            viewControllerContext: WorkfilePhotoViewerController,
            viewModel: WorkfilePhotoViewerViewModel,
            workfileBusinessLogic: IWorkfileBusinessLogic,
            analyticsService: IAnalyticsService,
            lifecycle: Lifecycle,
            cameraParameterCache: CameraParameterCache,
            permissionManager: IPermissionManager,
        ): IWorkfilePhotoViewerPresenter {
            // Arguments are passed positionally, so their order must match the
            // WorkfilePhotoViewerPresenter constructor. Note that photosController comes before
            // the capture factory and the dialog, which differs from the parameter order above.
            return WorkfilePhotoViewerPresenter(
                photosController,
                photoCaptureControllerFactory,
                applicationDialog,
                viewControllerContext,
                viewModel,
                workfileBusinessLogic,
                analyticsService,
                lifecycle,
                cameraParameterCache,
                permissionManager,
            )
        }
    }

    /**
     * Lets Dagger supply PhotoCaptureControllerFactory wherever IPhotoCaptureControllerFactory is
     * requested, for example in the presenter provider above. The implementation must itself be
     * obtainable from the graph.
     */
    @Binds
    @ViewScope
    fun bindWorkfilePhotoCaptureControllerFactory(impl: PhotoCaptureControllerFactory): IPhotoCaptureControllerFactory
}

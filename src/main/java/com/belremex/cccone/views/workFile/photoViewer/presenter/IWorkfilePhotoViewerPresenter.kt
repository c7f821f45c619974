/*
 * Declares the actions a photo viewer presenter handles: stepping between photos via the viewer
 * view model, deleting or retaking one photo, showing camera parameters or updating their
 * visibility, and going back.
 */
package com.belremex.cccone.views.workFile.photoViewer.presenter

import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel

interface IWorkfilePhotoViewerPresenter {
    fun onPreviousPhotoPressed(viewModel: WorkfilePhotoViewerViewModel);
    fun onNextPhotoPressed(viewModel: WorkfilePhotoViewerViewModel);
    fun onDeletePhotoPressed(
        photoViewModel: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>
    );
    fun onRetakePhotoPressed(
        photoViewModel: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>
    );
    /**
     * Unlike the other photo actions, this one accepts a null photo view model.
     */
    fun updateCameraParamsVisibility(
        photoViewModel: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>?
    );
    fun onShowCameraParamsPressed(
        photoViewModel: WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>
    );
    /**
     * Completion is optional and defaults to null.
     */
    fun onBackPressed(completion: (() -> Unit)? = null);
}

package com.belremex.cccone.views.workFile.photoViewer.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.clientFeature.IClientFeatureService

class WorkfilePhotoViewerViewModelFactory(
    private val workfile: WorkFile,
    private val selectedPhotoGuid: String,
    private val appViewModel: AppViewModel,
    private val context: Context,
    private val clientFeatureService: IClientFeatureService,
    private val singlePhoto: Boolean = false
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds a WorkfilePhotoViewerViewModel; the unchecked cast
     * fails only when the caller asks for another type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The flags are read when the model is created, so later changes to the workfile or user
        // role are not seen by an existing model.
        val isCommunicatingWorkfile = workfile.isCommunicating
        val isUserTechnician = appViewModel.isUserTechnician
        val isCarwiseWorkfile = workfile.isCarwiseEnabled
        val defaultLicenseStateCode = appViewModel.defaultLicenseStateCode

        return toWorkfilePhotoViewerViewModel(
            workfile = workfile,
            selectedPhotoGuid = selectedPhotoGuid,
            isCommunicating = isCommunicatingWorkfile,
            isTech = isUserTechnician,
            isCarwise = isCarwiseWorkfile,
            context = context,
            licenseStateCode = defaultLicenseStateCode,
            clientFeatureService = clientFeatureService,
            isViewingSinglePhoto = singlePhoto,
        ) as T
    }
}

package com.belremex.cccone.views.workFile.common.photoDetail

import androidx.compose.runtime.Composable
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.rfmobilex.workfilecommon.photoDetail.PhotoDetailViewModel

/**
 * Selects and shows the correct photo view given a photo detail viewmodel.
 */
@Composable
fun WorkfileVehiclePhotoDetailViewFactory(viewModel: PhotoDetailViewModel) {
    // Reads the model's current value, so this composable recomposes and may switch views when the
    // model changes.
    val detailModel = viewModel.model.value
    val classification = detailModel.photo.classification
    // Only Fuel, LicensePlate and Odometer have a detail view; any other classification renders
    // nothing.
    when (classification) {
        AttachmentClassificationType.Fuel -> FuelPhotoDetailView(viewModel)
        AttachmentClassificationType.LicensePlate -> LicensePlatePhotoDetailView(viewModel)
        AttachmentClassificationType.Odometer -> OdometerPhotoDetailView(viewModel)
        else -> {}
    }
}

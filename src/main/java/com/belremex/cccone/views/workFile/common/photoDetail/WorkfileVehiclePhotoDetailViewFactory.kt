/*
 * Chooses a photo detail editor from the attachment classification of the photo held by the view
 * model, and defines the license plate editor. The factory sends Fuel, LicensePlate and Odometer
 * photos to their own views and shows nothing for any other classification. The license plate view
 * binds three form fields to properties of the PhotoDetailViewModel and sends each edit back
 * through a matching change handler.
 */
package com.belremex.cccone.views.workFile.common.photoDetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDropDownView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldMonthYearPickerView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldTextFieldView
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.rfmobilex.workfilecommon.photoDetail.PhotoDetailViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import kotlinx.datetime.LocalDateTime

/**
 * Selects and shows the correct photo view given a photo detail viewmodel.
 */
@Composable
fun WorkfileVehiclePhotoDetailViewFactory(viewModel: PhotoDetailViewModel) {
    // The classification is taken from the model value current at composition time, so the chosen
    // view follows that value on each recomposition.
    val detailModel = viewModel.model.value
    val classification = detailModel.photo.classification
    when (classification) {
        AttachmentClassificationType.Fuel -> FuelPhotoDetailView(viewModel)
        AttachmentClassificationType.LicensePlate -> LicensePlatePhotoDetailView(viewModel)
        // Any classification outside these three renders nothing, without raising an error.
        AttachmentClassificationType.Odometer -> OdometerPhotoDetailView(viewModel)
        else -> {}
    }
}

/**
 * License plate entry for a photo detail: plate number, plate state and expiration month/year,
 * each edit going to the view model.
 */
@Composable
fun LicensePlatePhotoDetailView(
    viewModel: PhotoDetailViewModel,
    modifier: Modifier = Modifier
) {
    // The three fields are stacked at full width with 16.dp between them.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        FormFieldTextFieldView<String>(
            modifier = Modifier.fillMaxWidth(),
            viewModel = viewModel.licensePlateNumber,
            textFieldBackgroundColor = Color.White,
            onChange = { viewModel.onLicensePlateNumberChanged(it) }
        )
        // Arguments are passed by position as modifier, property view model and background colour.
        // The trailing lambda receives the selected value.
        FormFieldDropDownView(Modifier.fillMaxWidth(), viewModel.licensePlateState, Color.White) {
            viewModel.onLicensePlateStateChanged(it)
        }
        // The cast is unchecked at runtime because of generic type erasure, and the Suppress only
        // silences the warning. The picker then exchanges nullable LocalDateTime values with
        // onExpirationDateChanged.
        @Suppress("UNCHECKED_CAST")
        FormFieldMonthYearPickerView(
            modifier = Modifier.fillMaxWidth(),
            viewModel = viewModel.expirationDate as FormFieldPropertyViewModel<LocalDateTime?>,
            backgroundColor = Color.White,
            onValueChanged = { viewModel.onExpirationDateChanged(it) }
        )
    }
}

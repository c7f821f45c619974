/*
 * Shows one whole-number mileage field for an odometer photo, wired to the view model's mileage
 * field, with each edit sent back through onMileageChanged.
 */
package com.belremex.cccone.views.workFile.common.photoDetail

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.component.form.FormFieldTextFieldView
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.rfmobilex.workfilecommon.photoDetail.PhotoDetailViewModel

/**
 * The formatter is built once in remember, so the same instance survives recomposition. The fixed
 * 144 dp width is chained onto the caller's modifier rather than replacing it.
 */
@Composable
fun OdometerPhotoDetailView(
    viewModel: PhotoDetailViewModel,
    modifier: Modifier = Modifier
) {
    // Whole numbers only: up to 7 integer digits, no decimals
    val numberFormatter = remember { CCCDecimalNumberFormatter(7, 0) }

    // The Int type argument matches the mileage field. The Number keyboard type only changes which
    // keys are offered, not which text is accepted.
    FormFieldTextFieldView<Int>(
        modifier = modifier.width(144.dp),
        viewModel = viewModel.mileage,
        numberFormatter = numberFormatter,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        textFieldBackgroundColor = Color.White,
        onChange = { viewModel.onMileageChanged(it) }
    )
}

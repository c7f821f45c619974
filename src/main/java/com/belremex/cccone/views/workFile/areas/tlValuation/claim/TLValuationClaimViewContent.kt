package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.belremex.cccone.app.ui.compose.component.PhoneNumberVisualTransformation
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDateView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDropDownView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldTextFieldView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldTimeView
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimViewModel

/**
 * The insurance fields of the claim screen: company fields read-only, adjuster and loss fields editable.
 */
@Composable
internal fun TLValuationClaimViewContent(model: TLValuationClaimViewModel, innerPadding: PaddingValues) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        FormFieldTextFieldView(modifier = Modifier.fillMaxWidth(), viewModel = model.insuranceCompany)
        FormFieldTextFieldView(modifier = Modifier.fillMaxWidth(), viewModel = model.city)
        FormFieldTextFieldView(modifier = Modifier.fillMaxWidth(), viewModel = model.state)
        FormFieldTextFieldView(modifier = Modifier.fillMaxWidth(), viewModel = model.zip)
        FormFieldTextFieldView(modifier = Modifier.fillMaxWidth(), viewModel = model.claimNumber)
        FormFieldTextFieldView(modifier = Modifier.fillMaxWidth(), viewModel = model.adjusterFirstName, onChange = model::onAdjusterFirstNameChanged)
        FormFieldTextFieldView(modifier = Modifier.fillMaxWidth(), viewModel = model.adjusterLastName, onChange = model::onAdjusterLastNameChanged)
        FormFieldTextFieldView(
            modifier = Modifier.fillMaxWidth(),
            viewModel = model.adjusterEmail,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            onChange = model::onAdjusterEmailChanged
        )
        FormFieldTextFieldView(
            modifier = Modifier.fillMaxWidth(),
            viewModel = model.adjusterPhoneNumber,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            visualTransformation = PhoneNumberVisualTransformation(),
            onChange = model::onAdjusterPhoneNumberChanged
        )
        FormFieldDropDownView(viewModel = model.adjusterPhoneType, onItemSelected = model::onAdjusterPhoneTypeChanged)
        FormFieldTextFieldView(modifier = Modifier.fillMaxWidth(), viewModel = model.lossType)
        FormFieldDateView(viewModel = model.lossDate, onDateChanged = model::onLossDateChanged)
        FormFieldTimeView(viewModel = model.lossTime, onTimeChanged = model::onLossTimeChanged)
    }
}

package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.PhoneNumberVisualTransformation
import com.belremex.cccone.app.ui.compose.component.TextBoxLabelPosition
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDateView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDropDownView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldTextFieldView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldTimeView
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimViewModel

// Claim screen: a scrollable column of claim, location, adjuster and loss fields.
@Composable
fun TLValuationClaimView(model: TLValuationClaimViewModel) {
    // The save button in the top bar gets the model's hasChanged flag and calls
    // onSaveButtonClicked when tapped.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { TopBarComposable(stringResource(R.string.Claim), model.hasChanged, model.onSaveButtonClicked) },
        content = { padding ->
            Box(modifier = Modifier.imePadding()) {
                Column(
                    modifier = Modifier
                        .padding(top = 20.dp + padding.calculateTopPadding(), bottom = 20.dp)
                        .padding(horizontal = 30.dp)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(30.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    FormFieldTextFieldView(
                        modifier = Modifier,
                        viewModel = model.insuranceCompany,
                        width = 38.dp,
                        textAlign = TextAlign.Start,
                        labelPosition = TextBoxLabelPosition.Top,
                        supportingTextSize = 11.sp
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The city takes whatever width is left after the fixed 50dp state and
                        // 80dp zip fields and the two 10dp gaps.
                        FormFieldTextFieldView(
                            modifier = Modifier.weight(1f),
                            viewModel = model.city,
                            width = 38.dp,
                            textAlign = TextAlign.Start,
                            labelPosition = TextBoxLabelPosition.Top,
                            supportingTextSize = 11.sp
                        )
                        FormFieldTextFieldView(
                            modifier = Modifier.width(50.dp),
                            viewModel = model.state,
                            width = 38.dp,
                            textAlign = TextAlign.Start,
                            labelPosition = TextBoxLabelPosition.Top,
                            supportingTextSize = 11.sp
                        )
                        FormFieldTextFieldView(
                            modifier = Modifier.width(80.dp),
                            viewModel = model.zip,
                            width = 38.dp,
                            textAlign = TextAlign.Start,
                            labelPosition = TextBoxLabelPosition.Top,
                            supportingTextSize = 11.sp
                        )
                    }
                    FormFieldTextFieldView(
                        modifier = Modifier,
                        viewModel = model.claimNumber,
                        width = 38.dp,
                        textAlign = TextAlign.Start,
                        labelPosition = TextBoxLabelPosition.Top,
                        supportingTextSize = 11.sp
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The adjuster fields pass an onChange that writes each edit into the
                        // matching state on the model, unlike the insurance company, location,
                        // claim number and loss type fields, which pass none here.
                        FormFieldTextFieldView(
                            modifier = Modifier.weight(1f),
                            viewModel = model.adjusterFirstName,
                            width = 38.dp,
                            textAlign = TextAlign.Start,
                            labelPosition = TextBoxLabelPosition.Top,
                            supportingTextSize = 11.sp,
                            onChange = {
                                model.adjusterFirstNameState.value = it
                            }
                        )
                        FormFieldTextFieldView(
                            modifier = Modifier.weight(1f),
                            viewModel = model.adjusterLastName,
                            width = 38.dp,
                            textAlign = TextAlign.Start,
                            labelPosition = TextBoxLabelPosition.Top,
                            supportingTextSize = 11.sp,
                            onChange = {
                                model.adjusterLastNameState.value = it
                            }
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The phone keyboard limits input to dialing characters.
                        // PhoneNumberVisualTransformation changes only how the number is drawn,
                        // and onChange receives the field's value, not the formatted text.
                        FormFieldTextFieldView(
                            modifier = Modifier.weight(1f),
                            viewModel = model.adjusterPhoneNumber,
                            width = 38.dp,
                            textAlign = TextAlign.Start,
                            labelPosition = TextBoxLabelPosition.Top,
                            supportingTextSize = 11.sp,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                            visualTransformation = PhoneNumberVisualTransformation(),
                            onChange = {
                                model.adjusterPhoneNumberState.value = it
                            }
                        )
                        // The phone number and phone type share the row equally, each taking half
                        // of the width left after the 10dp gap.
                        FormFieldDropDownView(
                            modifier = Modifier.weight(1f),
                            viewModel = model.adjusterPhoneType,
                            onChange = {
                                model.adjusterPhoneTypeState.value = it
                            }
                        )
                    }
                    FormFieldTextFieldView(
                        modifier = Modifier,
                        viewModel = model.adjusterEmail,
                        width = 38.dp,
                        textAlign = TextAlign.Start,
                        labelPosition = TextBoxLabelPosition.Top,
                        supportingTextSize = 11.sp,
                        onChange = {
                            model.adjusterEmailState.value = it
                        }
                    )
                    FormFieldTextFieldView(
                        modifier = Modifier,
                        viewModel = model.lossType,
                        width = 38.dp,
                        textAlign = TextAlign.Start,
                        labelPosition = TextBoxLabelPosition.Top,
                        supportingTextSize = 11.sp
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The loss date and loss time also split their row evenly, and each writes
                        // its picked value into its own state on the model.
                        FormFieldDateView(
                            modifier = Modifier.weight(1f),
                            viewModel = model.lossDate,
                            onChange = {
                                model.lossDateState.value = it
                            }
                        )
                        FormFieldTimeView(
                            modifier = Modifier.weight(1f),
                            viewModel = model.lossTime,
                            onChange = {
                                model.lossTimeState.value = it
                            }
                        )
                    }
                    // Inside a verticalScroll column the height is unbounded, so this weighted
                    // spacer gets no leftover space to fill and adds no gap below the loss date
                    // and time row.
                    Spacer(Modifier.weight(1f))
                }
            }
        },
    )
}

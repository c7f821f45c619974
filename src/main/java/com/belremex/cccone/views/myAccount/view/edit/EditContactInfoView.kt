/*
 * Renders the editable contact section of the account edit screen: two address lines, city, state,
 * zip, two phone numbers with their types, and email. Each field's state is read from flows held
 * on the view model's contactInfo, and each text edit is pushed back through that object's update
 * methods, then mirrored onto vm.pendingWorker when one exists. Dropdowns never edit text
 * themselves; their clicks are forwarded to the EditMyAccountDelegate with an option list and a
 * selector type naming the field. Where validation reruns while typing, it does so only for a
 * field already flagged invalid.
 */
package com.belremex.cccone.views.myAccount.view.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCMaterialDropDownView
import com.belremex.cccone.app.ui.compose.component.CCCMaterialTextField
import com.belremex.cccone.app.ui.compose.component.PhoneNumberVisualTransformation
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.inputFilter.TextInputFilters
import com.belremex.cccone.views.myAccount.viewmodel.MyAccountEditViewModel

/**
 * Takes the view model as the source of every field's state and the delegate as the handler for
 * dropdown and info-icon clicks; the composable keeps no state of its own beyond the remembered
 * callbacks.
 */
@Composable
fun ContactInformationForm(
    vm: MyAccountEditViewModel,
    delegate: EditMyAccountDelegate
) {

    // collectAsState turns each flow into Compose State, so a new value emitted by the view model
    // recomposes the form. The callbacks below are remembered per State object but read .value
    // when invoked, so they act on the latest field value rather than the one present when they
    // were created.
    val address1FlowState = vm.contactInfo.address.address1Flow.collectAsState()
    val address2FlowState = vm.contactInfo.address.address2Flow.collectAsState()
    val cityFlowState = vm.contactInfo.address.cityFlow.collectAsState()
    val stateFlow = vm.contactInfo.address.stateFlow.collectAsState()
    val zipFlow = vm.contactInfo.address.zipFlow.collectAsState()
    val primaryPhoneFlow = vm.contactInfo.primaryPhone.phoneNumberFlow.collectAsState()
    val primaryPhoneTypeFlow = vm.contactInfo.primaryPhone.phoneTypeFlow.collectAsState()
    val alternatePhoneFlow = vm.contactInfo.alternatePhone.phoneNumberFlow.collectAsState()
    val alternatePhoneTypeFlow = vm.contactInfo.alternatePhone.phoneTypeFlow.collectAsState()
    val emailFlow = vm.contactInfo.emailFlow.collectAsState()


    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(title = "Contact Information")

        // Address Line 1.
        CCCMaterialTextField(
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(),
            label = "Address Line 1",
            value = address1FlowState.value.value,
            maxLength = address1FlowState.value.maxLength,
            isRequired = address1FlowState.value.isRequired,
            isError = address1FlowState.value.isInvalid,
            inputFilters = TextInputFilters.Default,
            supportingText = address1FlowState.value.invalidErrorText,
            onTextChange = remember(address1FlowState, vm) { { text ->
                address1FlowState.value.value = text
                // The text is written into the held field value just above, before this check, so
                // validate() sees the new input. If the field is already flagged invalid,
                // isInvalid becomes the negation of validate(), which lets the error clear once
                // the input passes; otherwise null is passed. Example: a field showing an error
                // that now receives passing text gets validate() true and isInvalid false.
                val validate = if (address1FlowState.value.isInvalid) !address1FlowState.value.validate() else null
                // Passing a copy gives updateAddress1 a distinct object from the one already held
                // in the flow, carrying both the text and the recomputed flag.
                vm.contactInfo.address.updateAddress1(address1FlowState.value.copy(value = text, isInvalid = validate))

                // The same text is mirrored onto the pending worker; when pendingWorker is null
                // the write is skipped and only contactInfo changes.
                vm.pendingWorker?.streetAddress = text
            }}
        )

        Spacer(modifier = Modifier.height(15.dp))

        // Address Line 2.
        CCCMaterialTextField(
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(),
            label = "Address Line 2",
            value = address2FlowState.value.value,
            maxLength = address2FlowState.value.maxLength,
            isRequired = address2FlowState.value.isRequired,
            isError = address2FlowState.value.isInvalid,
            inputFilters = TextInputFilters.Default,
            supportingText = address2FlowState.value.invalidErrorText,
            onTextChange = remember(vm, address2FlowState) { { text ->
                vm.contactInfo.address.updateAddress2(address2FlowState.value.copy(value = text))

                vm.pendingWorker?.streetAddress2 = text
            }}
        )

        Spacer(modifier = Modifier.height(15.dp))

        // City takes the width left over after the fixed-width State (69dp) and Zip (78dp) fields
        // and the 10dp and 8dp spacers between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // City Text Field.
            CCCMaterialTextField(
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
                modifier = Modifier.weight(1f),
                label = "City",
                value = cityFlowState.value.value,
                maxLength = cityFlowState.value.maxLength,
                isRequired = cityFlowState.value.isRequired,
                isError = cityFlowState.value.isInvalid,
                inputFilters = TextInputFilters.Default,
                supportingText = cityFlowState.value.invalidErrorText,
                onTextChange = remember(cityFlowState, vm) { { text ->
                    cityFlowState.value.value = text
                    val validate = if (cityFlowState.value.isInvalid) !cityFlowState.value.validate() else null
                    vm.contactInfo.address.updateCity(cityFlowState.value.copy(value = text, isInvalid = validate))

                    vm.pendingWorker?.city = text
                }}
            )

            Spacer(modifier = Modifier.width(10.dp))

            // State DropDown.
            CCCMaterialDropDownView(
                modifier = Modifier.width(69.dp),
                label = "State",
                value = stateFlow.value.value,
                onTextChange = remember { {} },
                isError = stateFlow.value.isInvalid,
                supportingText = stateFlow.value.invalidErrorText,
                isRequired = stateFlow.value.isRequired,
                onClicked = remember(delegate, vm, stateFlow) { {
                    // The dropdown's own onTextChange is a no-op, so this click is the only way
                    // the field is acted on here. The delegate receives the state list, the title
                    // resource, the current value and the State selector type identifying which
                    // field the choice is for.
                    delegate.onDropDownClick(vm.states, R.string.vehicleCardFieldState, stateFlow.value.value, EditMyAccountCurrentSelectedType.State)
                }}
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Zip Text field.
            CCCMaterialTextField(
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.width(78.dp),
                label = "Zip",
                value = zipFlow.value.value,
                maxLength = zipFlow.value.maxLength,
                isRequired = zipFlow.value.isRequired,
                isError = zipFlow.value.isInvalid,
                supportingText = zipFlow.value.invalidErrorText,
                onTextChange = remember(zipFlow, vm) { { text ->
                    zipFlow.value.value = text
                    // Zip gets no input filter, only a numeric keyboard and the maxLength passed
                    // to the field; its error flag follows the same re-validation rule as the
                    // other fields.
                    val validate = if (zipFlow.value.isInvalid) !zipFlow.value.validate() else null
                    vm.contactInfo.address.updateZip(zipFlow.value.copy(value = text, isInvalid = validate))

                    vm.pendingWorker?.zip = text
                }}
            )
        }

        Spacer(modifier = Modifier.height(15.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Primary Phone Text Field.
            CCCMaterialTextField(
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier.weight(1f),
                label = "Primary Phone",
                value = primaryPhoneFlow.value.value,
                maxLength = primaryPhoneFlow.value.maxLength,
                isRequired = primaryPhoneFlow.value.isRequired,
                isError = primaryPhoneFlow.value.isInvalid,
                supportingText = primaryPhoneFlow.value.invalidErrorText,
                visualTransformation = PhoneNumberVisualTransformation(),
                onTextChange = remember(primaryPhoneFlow, primaryPhoneTypeFlow, vm) { { text ->
                    if (text.isEmpty()) {
                        // Clearing the number puts the phone's original required flag back on the
                        // held value before validate() runs, so validation sees the starting
                        // requirement rather than the one set while a number was present.
                        primaryPhoneFlow.value.isRequired = vm.contactInfo.primaryPhone.isInitiallyRequired
                    }
                    primaryPhoneFlow.value.value = text
                    val validate = if (primaryPhoneFlow.value.isInvalid) !primaryPhoneFlow.value.validate() else null
                    // A non-empty number makes the phone required; an empty one falls back to
                    // isInitiallyRequired. Example: with isInitiallyRequired false, typing "5"
                    // gives true and deleting back to "" gives false.
                    val isRequired = if (text.isEmpty()) vm.contactInfo.primaryPhone.isInitiallyRequired else true
                    // The current phone type is passed along with the number so the number and its
                    // type are updated together. The type dropdown below also uses whether a
                    // number is present for its shouldEnable state.
                    vm.contactInfo.primaryPhone.updatePhoneNumber(
                        text,
                        primaryPhoneTypeFlow.value.value,
                        validate,
                        isRequired,
                        true
                    )

                    // PhoneNumberVisualTransformation only changes how the digits are displayed,
                    // so the text stored here and on pendingWorker is the raw input.
                    vm.pendingWorker?.phoneNumber = text
                }},
                trailingIcon = {
                    Box(
                        modifier = Modifier
                            .height(55.dp)
                            .padding(bottom = 6.dp),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // The info icon sits in a 55dp box aligned to the bottom with 6dp padding;
                        // tapping it only notifies the delegate through onPrimaryPhoneInfoClick.
                        Icon(
                            painterResource(R.drawable.ic_account_info),
                            "Info",
                            Modifier
                                .size(20.dp)
                                .clickable(onClick = remember(delegate) { { delegate.onPrimaryPhoneInfoClick() } }),
                            tint = midGrey
                        )
                    }
                }
            )

            Spacer(modifier = Modifier.width(12.dp))

            // Phone Type DropDown.
            CCCMaterialDropDownView(
                modifier = Modifier.width(155.dp),
                label = "Phone Type",
                value = primaryPhoneTypeFlow.value.value,
                onTextChange = remember { {} },
                isError = primaryPhoneTypeFlow.value.isInvalid,
                supportingText = primaryPhoneTypeFlow.value.invalidErrorText,
                isRequired = primaryPhoneTypeFlow.value.isRequired,
                shouldEnable = primaryPhoneFlow.value.value.isNotEmpty(),
                onClicked = remember(delegate, vm, primaryPhoneTypeFlow) { {
                    // The type dropdown is enabled only while the primary number is non-empty, so
                    // this click is reachable only after a number is entered. The PrimaryPhone
                    // selector separates this call from the alternate phone's identical one, which
                    // passes AlterPhone.
                    delegate.onDropDownClick(
                        vm.phoneTypes,
                        R.string.phone_type,
                        primaryPhoneTypeFlow.value.value,
                        EditMyAccountCurrentSelectedType.PrimaryPhone
                    )
                }}
            )
        }

        Spacer(modifier = Modifier.height(15.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Alternate Phone Text field.
            CCCMaterialTextField(
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier.weight(1f),
                label = "Alternative Phone",
                value = alternatePhoneFlow.value.value,
                maxLength = alternatePhoneFlow.value.maxLength,
                isRequired = alternatePhoneFlow.value.isRequired,
                isError = alternatePhoneFlow.value.isInvalid,
                supportingText = alternatePhoneFlow.value.invalidErrorText,
                visualTransformation = PhoneNumberVisualTransformation(),
                onTextChange = remember(alternatePhoneFlow, alternatePhoneTypeFlow, vm) { { text ->
                    if (text.isEmpty()) {
                        // Same rules as the primary phone, read from alternatePhone's own
                        // isInitiallyRequired, so each phone falls back to its own starting
                        // requirement independently.
                        alternatePhoneFlow.value.isRequired = vm.contactInfo.alternatePhone.isInitiallyRequired
                    }
                    alternatePhoneFlow.value.value = text
                    val validate = if (alternatePhoneFlow.value.isInvalid) !alternatePhoneFlow.value.validate() else null
                    // Example: if the alternate phone starts as optional, any typed digit makes it
                    // required, and clearing it makes it optional again.
                    val isRequired = if (text.isEmpty()) vm.contactInfo.alternatePhone.isInitiallyRequired else true
                    vm.contactInfo.alternatePhone.updatePhoneNumber(
                        text,
                        alternatePhoneTypeFlow.value.value,
                        validate,
                        isRequired,
                        true
                    )

                    // The raw alternate number is mirrored into alternativePhoneNumber on the
                    // pending worker when one exists.
                    vm.pendingWorker?.alternativePhoneNumber = text
                }},
            )

            Spacer(modifier = Modifier.width(12.dp))

            // Alternate Phone Type DropDown.
            CCCMaterialDropDownView(
                modifier = Modifier.width(155.dp),
                label = "Phone Type",
                value = alternatePhoneTypeFlow.value.value,
                onTextChange = remember { {} },
                isError = alternatePhoneTypeFlow.value.isInvalid,
                supportingText = alternatePhoneTypeFlow.value.invalidErrorText,
                isRequired = alternatePhoneTypeFlow.value.isRequired,
                shouldEnable = alternatePhoneFlow.value.value.isNotEmpty(),
                onClicked = remember(delegate, vm, alternatePhoneTypeFlow) { {
                    // Uses the same phoneTypes list as the primary phone; only the AlterPhone
                    // selector and the current alternate type differ, and this dropdown too is
                    // enabled only while its number is non-empty.
                    delegate.onDropDownClick(
                        vm.phoneTypes,
                        R.string.phone_type,
                        alternatePhoneTypeFlow.value.value,
                        EditMyAccountCurrentSelectedType.AlterPhone
                    )
                }}
            )
        }

        Spacer(modifier = Modifier.height(15.dp))

        // Email Address Text Field.
        CCCMaterialTextField(
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(),
            label = "Email Address",
            value = emailFlow.value.value,
            maxLength = emailFlow.value.maxLength,
            isRequired = emailFlow.value.isRequired,
            isError = emailFlow.value.isInvalid,
            inputFilters = TextInputFilters.Default,
            supportingText = emailFlow.value.invalidErrorText,
            onTextChange = remember(emailFlow, vm) { { text ->
                emailFlow.value.value = text
                // With isInvalid false this passes null, so a partly typed address such as "a@"
                // raises no error mid-entry; once the field is flagged, each keystroke re-runs
                // validate().
                val validate = if (emailFlow.value.isInvalid) !emailFlow.value.validate() else null
                vm.contactInfo.updateEmail(emailFlow.value.copy(value = text, isInvalid = validate))

                // Mirrored onto pendingWorker.email, skipped like the other fields when no pending
                // worker is set.
                vm.pendingWorker?.email = text
            }}
        )

        Spacer(modifier = Modifier.height(20.dp))
    }
}

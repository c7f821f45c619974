/*
 * Renders the emergency contact section of the account edit form: a name field, a relationship
 * dropdown, and two rows that each pair a phone number field with a phone-type dropdown. Every
 * control reads its state from flows on the view model's emergencyContactInfo, collected as
 * Compose state so the form redraws when they emit. Text edits change the collected field object
 * in place, push an updated copy through the matching update method, and copy the raw text onto
 * pendingWorker when one is set. Dropdowns never change their own value; they pass the option
 * list, title resource and current value to the delegate, and the choice returns through the
 * flows.
 */
package com.belremex.cccone.views.myAccount.view.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCMaterialDropDownView
import com.belremex.cccone.app.ui.compose.component.CCCMaterialTextField
import com.belremex.cccone.app.ui.compose.component.PhoneNumberVisualTransformation
import com.belremex.cccone.app.ui.inputFilter.TextInputFilters
import com.belremex.cccone.views.myAccount.viewmodel.MyAccountEditViewModel

/**
 * Needs a view model whose emergencyContactInfo flows and pendingWorker the handlers read and
 * write, and a delegate that opens the picker for each of the three dropdowns.
 */
@Composable
fun EmergencyContactForm(
    vm: MyAccountEditViewModel,
    delegate: EditMyAccountDelegate) {

    // Each collectAsState subscribes for as long as this composable stays in the composition. The
    // state holds field objects whose value, and for phones isRequired, the handlers below assign
    // in place before the update call sends a copy back to the view model.
    val emergencyContactName = vm.emergencyContactInfo.nameFlow.collectAsState()
    val emergencyContactRelationSelected = vm.emergencyContactInfo.relationshipTypeFlow.collectAsState()
    // The primary and alternate phones expose the same pair of flows, one for the number and one
    // for the type, so the two phone rows below follow one pattern and differ only in which
    // sub-object, pendingWorker property and selection tag they use.
    val emergencyContactPrimaryPhone = vm.emergencyContactInfo.primaryPhone.phoneNumberFlow.collectAsState()
    val emergencyContactPrimaryPhoneTypeSelected = vm.emergencyContactInfo.primaryPhone.phoneTypeFlow.collectAsState()
    val emergencyContactAlternatePhone = vm.emergencyContactInfo.alternatePhone.phoneNumberFlow.collectAsState()
    val emergencyContactAlternatePhoneTypeSelected = vm.emergencyContactInfo.alternatePhone.phoneTypeFlow.collectAsState()

    // White, full-width column with 25dp side padding and no vertical padding; children stack from
    // the top and align left.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 25.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In the name field below, isInvalid is recomputed as the negation of validate() only
        // while the field is already flagged invalid, and null is passed otherwise. Example: a
        // name showing an error becomes valid on a keystroke, so false is passed and the error can
        // clear; a name with no error passes null whatever is typed.
        SectionHeader("Emergency Contact")

        // Emergency Contact Person
        CCCMaterialTextField(
            modifier = Modifier.fillMaxWidth(),
            label = "Name",
            value = emergencyContactName.value.value,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Email,
            ),
            inputFilters = TextInputFilters.Default,
            onTextChange = {
                emergencyContactName.value.value = it
                vm.emergencyContactInfo.updateName(
                    emergencyContactName.value.copy(
                        it,
                        if (emergencyContactName.value.isInvalid)
                            !emergencyContactName.value.validate() else null
                    )
                )
                vm.pendingWorker?.emergencyContactName = it

            },
            maxLength = emergencyContactName.value.maxLength,
            isRequired = emergencyContactName.value.isRequired,
            isError = emergencyContactName.value.isInvalid,
            supportingText = emergencyContactName.value.invalidErrorText
        )

        // The relationship dropdown ignores onTextChange. Its value changes only when the
        // delegate's selection comes back through relationshipTypeFlow.
        Spacer(modifier = Modifier.height(15.dp))

        // Emergency Contact Relationship DD
        CCCMaterialDropDownView(
            modifier = Modifier.fillMaxWidth(),
            label = "Relationship",
            value = emergencyContactRelationSelected.value.value,
            onTextChange = {},
            supportingText = emergencyContactRelationSelected.value.invalidErrorText,
            isError = emergencyContactRelationSelected.value.isInvalid,
            isRequired = emergencyContactRelationSelected.value.isRequired,
            onClicked = {
                delegate.onDropDownClick(
                    vm.relationTypes,
                    R.string.relationship,
                    emergencyContactRelationSelected.value.value ,
                    EditMyAccountCurrentSelectedType.EmergencyRelation
                )
            }
        )

        // Same 15dp vertical gap as between the name and relationship controls.
        Spacer(modifier = Modifier.height(15.dp))

        // Emergency Contact Primary Phone Number and Type DD
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Weight 1f gives the number field whatever width is left after the 12dp spacer and
            // the 135dp type dropdown. PhoneNumberVisualTransformation only changes how the text
            // is shown, so the handler stores and forwards the raw typed text. It uses the same
            // rule as the name field for isInvalid, either the negated validate() or null.
            CCCMaterialTextField(
                modifier = Modifier.weight(1f),
                label = "Primary Phone",
                value = emergencyContactPrimaryPhone.value.value,
                onTextChange = {

                    if (it.isEmpty()) {
                        // Clearing the number returns isRequired to isInitiallyRequired, and any
                        // non-empty text sends isRequired = true to the update. Example: if
                        // isInitiallyRequired is false, typing "5" makes the number required, and
                        // deleting it makes the number optional again. The in-place assignment
                        // happens only on the empty branch; the update call covers both cases.
                        emergencyContactPrimaryPhone.value.isRequired = vm.emergencyContactInfo.primaryPhone.isInitiallyRequired
                    }
                    emergencyContactPrimaryPhone.value.value = it

                    vm.emergencyContactInfo.primaryPhone.updatePhoneNumber(
                        phoneNumber = it,
                        phoneType = emergencyContactPrimaryPhoneTypeSelected.value.value,
                        isInvalid = if (emergencyContactPrimaryPhone.value.isInvalid)
                            !emergencyContactPrimaryPhone.value.validate() else null,
                        isRequired = if (it.isEmpty()) vm.emergencyContactInfo.primaryPhone.isInitiallyRequired else true,
                        shouldUpdatePhoneType = true
                    )
                    vm.pendingWorker?.emergencyContactPrimaryPhone = it

                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone
                ),
                visualTransformation = PhoneNumberVisualTransformation(),
                maxLength = emergencyContactPrimaryPhone.value.maxLength,
                isRequired = emergencyContactPrimaryPhone.value.isRequired,
                isError = emergencyContactPrimaryPhone.value.isInvalid,
                supportingText = emergencyContactPrimaryPhone.value.invalidErrorText
            )
            // Fixed 12dp gap between the number field and its type dropdown.
            Spacer(modifier = Modifier.width(12.dp))

            // Enabled only while the primary number text is non-empty. The EmergencyPrimaryPhone
            // tag is the only argument that sets this request apart from the alternate row's,
            // which passes the same phoneTypes list and phone_type title.
            CCCMaterialDropDownView(
                modifier = Modifier.width(135.dp),
                label = "Phone Type",
                value = emergencyContactPrimaryPhoneTypeSelected.value.value,
                onTextChange = {},
                supportingText = emergencyContactPrimaryPhoneTypeSelected.value.invalidErrorText,
                isError = emergencyContactPrimaryPhoneTypeSelected.value.isInvalid,
                isRequired = emergencyContactPrimaryPhoneTypeSelected.value.isRequired,
                shouldEnable = (emergencyContactPrimaryPhone.value.value.isNotEmpty()),
                onClicked = {
                    delegate.onDropDownClick(
                        vm.phoneTypes,
                        R.string.phone_type,
                        emergencyContactPrimaryPhoneTypeSelected.value.value ,
                        EditMyAccountCurrentSelectedType.EmergencyPrimaryPhone
                    )

                }
            )
        }

        // 15dp gap between the two phone rows.
        Spacer(modifier = Modifier.height(15.dp))

        // Emergency Contact Alternative Phone Number and Type DD
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Mirrors the primary phone field but works on alternatePhone, and copies the text
            // onto pendingWorker's emergencyContactSecondaryPhone property.
            CCCMaterialTextField(
                modifier = Modifier.weight(1f),
                label = "Alternative Phone",
                value = emergencyContactAlternatePhone.value.value,
                onTextChange = {
                    if (it.isEmpty()) {
                        // Same rule as the primary number: when the text is empty, isRequired goes
                        // back to the alternate phone's own isInitiallyRequired, and any non-empty
                        // text passes true to the update.
                        emergencyContactAlternatePhone.value.isRequired = vm.emergencyContactInfo.alternatePhone.isInitiallyRequired
                    }
                    emergencyContactAlternatePhone.value.value = it

                    vm.emergencyContactInfo.alternatePhone.updatePhoneNumber(
                        phoneNumber = it,
                        phoneType = emergencyContactAlternatePhoneTypeSelected.value.value,
                        isInvalid = if (emergencyContactAlternatePhone.value.isInvalid)
                            !emergencyContactAlternatePhone.value.validate() else null,
                        isRequired = if (it.isEmpty()) vm.emergencyContactInfo.alternatePhone.isInitiallyRequired else true,
                        shouldUpdatePhoneType = true
                    )

                    vm.pendingWorker?.emergencyContactSecondaryPhone = it

                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone
                ),
                visualTransformation = PhoneNumberVisualTransformation(),
                maxLength = emergencyContactAlternatePhone.value.maxLength,
                isRequired = emergencyContactAlternatePhone.value.isRequired,
                isError = emergencyContactAlternatePhone.value.isInvalid,
                supportingText = emergencyContactAlternatePhone.value.invalidErrorText
            )
            // Same 12dp gap as in the primary row.
            Spacer(modifier = Modifier.width(12.dp))

            // Tagged EmergencyAlterPhone and enabled only while the alternate number text is
            // non-empty. Clearing the number disables this dropdown, but nothing here clears the
            // chosen type; the handler keeps passing the current type value to updatePhoneNumber.
            CCCMaterialDropDownView(
                modifier = Modifier.width(135.dp),
                label = "Phone Type",
                value = emergencyContactAlternatePhoneTypeSelected.value.value,
                onTextChange = {},
                supportingText = emergencyContactAlternatePhoneTypeSelected.value.invalidErrorText,
                isError = emergencyContactAlternatePhoneTypeSelected.value.isInvalid,
                isRequired = emergencyContactAlternatePhoneTypeSelected.value.isRequired,
                shouldEnable = (emergencyContactAlternatePhone.value.value.isNotEmpty()),
                onClicked = {
                    delegate.onDropDownClick(
                        vm.phoneTypes,
                        R.string.phone_type,
                        emergencyContactAlternatePhoneTypeSelected.value.value ,
                        EditMyAccountCurrentSelectedType.EmergencyAlterPhone
                    )
                }
            )
        }

        // Bottom spacing of 20dp, a little larger than the 15dp gaps between controls.
        Spacer(modifier = Modifier.height(20.dp))
    }
}

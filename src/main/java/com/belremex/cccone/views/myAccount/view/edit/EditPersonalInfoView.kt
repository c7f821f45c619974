/*
 * Renders the personal-information part of an account edit screen with Jetpack Compose.
 * PersonalInformationForm collects each field's flow from the view model, so the text it shows
 * follows those emissions. Edits are written back by replacing the view model's field objects with
 * copies. The first, last and display names re-validate while typing only after being flagged
 * invalid, and the middle initial is copied without validation. Date of birth cannot be typed
 * here: taps on it, and on the display-name info icon, are passed to the delegate.
 */
package com.belremex.cccone.views.myAccount.view.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCMaterialTextField
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.inputFilter.TextInputFilters
import com.belremex.cccone.views.myAccount.viewmodel.MyAccountEditViewModel

@Composable
fun PersonalInformationForm(
    vm: MyAccountEditViewModel,
    delegate: EditMyAccountDelegate
) {
    // Text values come from these collected flows, but error text, isError, maxLength and
    // isRequired are read from the view model's field properties such as vm.firstName.
    val firstName by vm.firstNameFlow.collectAsState()
    val middle by vm.middleFlow.collectAsState()
    val lastName by vm.lastNameFlow.collectAsState()
    val displayName by vm.displayNameFlow.collectAsState()
    val dateOfBirth by vm.dateOfBirthFlow.collectAsState()

    // While dateOfBirth is still in its init state the field shows an empty string; otherwise its
    // value is formatted by the view model's convertToLocalDateString.
    val birthDate = when (dateOfBirth.isInitState) {
        true -> ""
        false -> {
            vm.convertToLocalDateString(dateOfBirth.value)
        }
    }


    Column(
        modifier =
        Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 25.dp)
    ) {

        SectionHeader("Personal Information")

        Row(modifier = Modifier.fillMaxWidth()) {
            // The handler first sets value on the current field object, then replaces the whole
            // object with a copy. The second copy argument is the negation of validate() while the
            // field is flagged invalid, and null otherwise. For example, if an empty required
            // first name was flagged and the user types valid text, validate() returns true, so
            // the copy gets false.
            CCCMaterialTextField(
                modifier = Modifier.weight(1f),
                label = "First Name",
                value = firstName.value,
                onTextChange = { fName ->
                    vm.firstName.value = fName
                    // Re-validate only once the field has already been flagged invalid
                    vm.firstName = vm.firstName.copy(
                        fName,
                        if (vm.firstName.isInvalid) !vm.firstName.validate() else null
                    )
                },
                supportingText = vm.firstName.invalidErrorText,
                maxLength = vm.firstName.maxLength,
                isRequired = vm.firstName.isRequired,
                isError = vm.firstName.isInvalid,
                inputFilters = TextInputFilters.Default,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email
                )
            )

            Spacer(modifier = Modifier.width(15.dp))

            // The middle initial has a fixed 110dp width beside the weighted first name. It passes
            // no isError or supportingText, so this form never shows it as an error.
            CCCMaterialTextField(
                modifier = Modifier.width(110.dp),
                label = "Middle Initial",
                value = middle.value,
                onTextChange = { middleIn ->
                    vm.middle = vm.middle.copy(middleIn)
                },
                maxLength = vm.middle.maxLength,
                isRequired = vm.middle.isRequired,
                inputFilters = TextInputFilters.Default,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email
                )
            )

        }

        Spacer(modifier = Modifier.height(15.dp))

        // Uses the same write-then-copy and conditional re-validation steps as the first name,
        // applied to vm.lastName.
        CCCMaterialTextField(
            modifier = Modifier.fillMaxWidth(),
            label = "Last Name",
            value = lastName.value,
            onTextChange = { lName ->
                vm.lastName.value = lName
                vm.lastName = vm.lastName.copy(
                    lName,
                    if (vm.lastName.isInvalid) !vm.lastName.validate() else null
                )
            },
            supportingText = vm.lastName.invalidErrorText,
            maxLength = vm.lastName.maxLength,
            isRequired = vm.lastName.isRequired,
            isError = vm.lastName.isInvalid,
            inputFilters = TextInputFilters.Default,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Email
            )
        )

        Spacer(modifier = Modifier.height(15.dp))

        // Uses the same re-validation pattern as the other names and adds a trailing info icon.
        CCCMaterialTextField(
            modifier = Modifier.fillMaxWidth(),
            label = "Display Name",
            value = displayName.value,
            onTextChange = { dispName ->
                vm.displayName.value = dispName
                vm.displayName = vm.displayName.copy(
                    dispName,
                    if (vm.displayName.isInvalid) !vm.displayName.validate() else null
                )
            },
            supportingText = vm.displayName.invalidErrorText,
            maxLength = vm.displayName.maxLength,
            isRequired = vm.displayName.isRequired,
            isError = vm.displayName.isInvalid,
            inputFilters = TextInputFilters.Default,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
            trailingIcon = {
                Box(
                    modifier = Modifier
                        .height(55.dp)
                        .padding(bottom = 6.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // The 55dp Box with 6dp bottom padding and BottomCenter alignment sits the
                    // 20dp icon near the bottom of the field. A tap calls
                    // delegate.onDisplayNameInfoClick.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_account_info),
                        contentDescription = "Info",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { delegate.onDisplayNameInfoClick() },
                        tint = midGrey
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(15.dp))

        // The value is picked through the delegate, so typing is ignored
        CCCMaterialTextField(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The click handler on the modifier is the only way to change this field,
                    // because enabled is false and onTextChange does nothing. It passes the
                    // vm.dateOfBirth field object, not the collected flow value.
                    delegate.onDateOfBirthClick(vm.dateOfBirth)
                },
            label = "Date of Birth",
            value = birthDate,
            onTextChange = {},
            supportingText = vm.dateOfBirth.invalidErrorText,
            maxLength = vm.dateOfBirth.maxLength,
            isRequired = vm.dateOfBirth.isRequired,
            enabled = false,
            isError = vm.dateOfBirth.isInvalid,
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar),
                    contentDescription = "Calendar",
                    modifier = Modifier.size(24.dp)
                )
            }
        )

        Spacer(modifier = Modifier.height(20.dp))

    }
}

/**
 * Draws a bold 16sp title with 10dp of vertical padding. It is used here for the "Personal
 * Information" heading.
 */
@Composable
fun SectionHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(vertical = 10.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

/*
 * Builds three read-only account sections: contact information, emergency contact and workplace.
 * Each section collects its own flow from IMyAccountViewModel and lays out label-over-value rows
 * inside a white, padded column under a SectionHeader.
 */
package com.belremex.cccone.views.myAccount.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.views.myAccount.view.edit.SectionHeader
import com.belremex.cccone.views.myAccount.viewmodel.IMyAccountViewModel

/**
 * Texts shown on the account screen.
 */
object MyAccountStringLocalization {
    const val Edit = "Edit"
}

@Composable
fun MyAccountContactInfo(vm: IMyAccountViewModel) {
    // collectAsState without an initial value works only on a StateFlow, so the section starts
    // from the flow's current value and recomposes on each emission.
    val contactInfo by vm.contactInfoFlow.collectAsState()
    MyAccountSection("Contact Information") {
        MyAccountInfoRow("Email", contactInfo.email.value)
        // The address text comes from getFullAddress, and an empty result shows as a dash.
        MyAccountInfoRow("Address", contactInfo.address.getFullAddress())
        MyAccountInfoRow("Primary Phone", contactInfo.primaryPhone.formattedPhoneNumber)
        MyAccountInfoRow("Alternate Phone", contactInfo.alternatePhone.formattedPhoneNumber)
    }
}

@Composable
fun MyAccountEmergencyContact(vm: IMyAccountViewModel) {
    // Phones show their formattedPhoneNumber, so an unformatted empty number also falls back to a
    // dash.
    val emergencyContact by vm.emergencyContactInfoFlow.collectAsState()
    MyAccountSection("Emergency Contact") {
        MyAccountInfoRow("Name", emergencyContact.name.value)
        MyAccountInfoRow("Relationship", emergencyContact.relationshipType.value)
        MyAccountInfoRow("Primary Phone", emergencyContact.primaryPhone.formattedPhoneNumber)
        MyAccountInfoRow("Alternate Phone", emergencyContact.alternatePhone.formattedPhoneNumber)
    }
}

@Composable
fun MyAccountWorkplace(vm: IMyAccountViewModel) {
    val workplace by vm.workplaceInfoFlow.collectAsState()
    MyAccountSection("My Workplace") {
        // The shop name is shown as received, with only the empty-to-dash rule applied.
        MyAccountInfoRow("Shop", workplace.repairFacilityName)
        MyAccountInfoRow("Address", workplace.address.getFullAddress())
        MyAccountInfoRow("Phone", workplace.primaryPhone.formattedPhoneNumber)
    }
}

@Composable
private fun MyAccountSection(title: String, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(horizontal = 16.dp, vertical = 6.dp)
    ) {
        // The header comes first and the caller's rows follow in the same column, so they stack
        // vertically.
        SectionHeader(title = title)
        content()
    }
}

/**
 * A grey label over its value; empty values show as a dash.
 */
@Composable
private fun MyAccountInfoRow(label: String, value: String) {
    // The two Texts have no container of their own; they stack only because the caller's Column is
    // their parent. A blank value of spaces is not replaced, because only the empty string becomes
    // a dash.
    Text(text = label, color = midGrey, fontSize = 12.sp)
    Text(
        text = value.ifEmpty { "-" },
        modifier = Modifier.padding(bottom = 10.dp),
        color = primaryText,
        fontSize = 16.sp
    )
}

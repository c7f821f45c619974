/*
 * Shows a 180dp-wide pay change field whose text follows the labor time selected in
 * LaborHoursViewModel. It collects that selection as Compose state, copies each new value into the
 * field model's text, and passes an optional tap action on to PayChangeFieldView.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PayChangeRequestHoursFieldVM
import com.belremex.cccone.views.myPay.paySheet.changeRequests.views.shared.PayChangeFieldView
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.LaborHoursViewModel

@Composable
fun HoursFieldView(
    vm: PayChangeRequestHoursFieldVM,
    hourVM: LaborHoursViewModel,
    action: (() -> Unit)? = null
) {

    // Each emission of the flow triggers a recomposition with the new value.
    val timeValue by hourVM.selectedLaborTimeFlow.collectAsState()

    // Mirror the selected labor time into the field text
    LaunchedEffect(timeValue) {
        // A null selection clears the field to an empty string; any other value is written as its
        // toString.
        vm.text = (timeValue ?: "").toString()
    }

    // The remembered wrapper is rebuilt only when action changes, and it does nothing when action
    // is null, so the field always gets a non-null callback.
    PayChangeFieldView(
        modifier = Modifier.width(180.dp),
        model = vm,
        action = remember(action) { {action?.invoke() } }
    )
}

@Preview
@Composable
fun Preview_HoursFieldView() {
    Surface(
        modifier = Modifier.background(Color.White).padding(10.dp)
    ) {
    }
}

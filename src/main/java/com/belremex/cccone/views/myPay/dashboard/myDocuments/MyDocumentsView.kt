/*
 * Shows a "MY DOCUMENTS" card with two tappable rows, one for pay history and one for tax
 * documents, and each row opens MyPayWebActivity. Every row passes its title and its type's name
 * as intent extras, and MyDocumentsViewModel records an analytics event before navigation. The
 * contractor pay-history row loads its data first, in a coroutine, behind a loading overlay. It
 * then passes the result to the web screen as a Serializable extra. If the load fails, the overlay
 * is hidden and the error goes to the view model.
 */
package com.belremex.cccone.views.myPay.dashboard.myDocuments

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.myPay.web.MyPayWebActivity
import com.belremex.framework.ui.R
import java.io.Serializable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@Composable
fun MyDocumentsView(vm: MyDocumentsViewModel) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        shape = RoundedCornerShape(12.dp)
    ) {
        Column(
            modifier = androidx.compose.ui.Modifier
                .background(color = Color.White)
                .padding(top = 15.dp, bottom = 10.dp)
        )
        {
            Text(
                modifier = androidx.compose.ui.Modifier
                    .height(33.dp)
                    .padding(horizontal = 15.dp),
                text = "MY DOCUMENTS",
                color = midGrey,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            Divider()
            Spacer(modifier = Modifier.height(5.dp))
            // The runtime type of the pay-history entry picks the row: the contractor kind loads
            // data before opening the screen, and any other kind gets a plain row. The
            // tax-documents row is always a plain row.
            if (vm.payHistory is ContractorPayHistoryItemViewModel) {
                ContractorPayHistoryItemView(vm, vm.payHistory as ContractorPayHistoryItemViewModel)
            } else {
                MyDocumentItemView(vm, vm.payHistory)
            }
            MyDocumentItemView(vm, vm.taxDocuments)
        }
    }
}

@Composable
fun ContractorPayHistoryItemView(
    vm: MyDocumentsViewModel,
    itemVM: ContractorPayHistoryItemViewModel
) {
    // The cast to Activity further down assumes this composition is hosted by an Activity; any
    // other context type throws ClassCastException.
    val context = LocalContext.current
    // The loading controller is remembered, so the one instance is disposed when the view leaves
    // the composition.
    val controller = remember { LoadingViewController.create(context as Activity, "Loading pay history...") }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, this effect is set up once for the row's lifetime, so the controller is
    // disposed exactly once, when the row leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            controller.dispose()
        }
    }
    Row(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .height(57.dp)
            .padding(horizontal = 15.dp)
            .clickable(
                onClick = {
                    coroutineScope.launch {
                        // The coroutine belongs to the composition's scope, so if the row leaves
                        // the screen mid-load, the load is cancelled and the CancellationException
                        // branch runs.
                        try {
                            controller.show()
                            val payHistory = itemVM.loadPayHistory()
                            // The overlay is hidden before tracking and navigation, so it is no
                            // longer showing when the web screen appears.
                            controller.hideAsync()
                            vm.trackContractorHistoryEvent()
                            (context as Activity).run {
                                val intent = Intent(context, MyPayWebActivity::class.java)
                                    .apply {
                                        putExtra("MY_PAY_TITLE_KEY", itemVM.title)
                                        putExtra("MY_PAY_COMPONENT_TYPE_KEY", itemVM.type.name)
                                        // This cast runs inside the try, so a loaded value that is
                                        // not Serializable throws ClassCastException. That
                                        // exception is caught below and reported as a load error.
                                        putExtra("CONTRACTOR_PAYMENTS_RESPONSE", payHistory as Serializable?)
                                    }
                                startActivity(intent)
                            }
                        } catch (e: CancellationException) {
                            // The overlay is hidden synchronously and the exception is rethrown so
                            // cancellation keeps propagating instead of being reported as a load
                            // failure.
                            controller.hide()
                            throw e
                        } catch (e: Exception) {
                            // On any other failure, including a failed startActivity, no screen
                            // opens and the view model receives the exception.
                            controller.hideAsync()
                            vm.onLoadContractorPayHistoryError(e)
                        }
                    }
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = itemVM.title,
            color = midGrey,
            fontSize = 17.sp,
        )
        // The weighted spacer takes up all remaining width, which pins the chevron to the row's
        // right edge.
        Spacer(modifier = androidx.compose.ui.Modifier.weight(1f))
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = "go next",
            modifier = Modifier.size(width = 7.dp, height = 12.dp),
            tint = midGrey
        )
    }
}

/**
 * This row needs no loading step: a tap records analytics under the item's title and then opens
 * the web screen straight away. It uses the plain context, so no Activity cast is needed here.
 */
@Composable
fun MyDocumentItemView(vm: MyDocumentsViewModel, itemVM: MyDocumentItemViewModel) {
    val context = LocalContext.current
    Row(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .height(57.dp)
            .padding(horizontal = 15.dp)
            .clickable(
                onClick = {
                    vm.trackAnalyticsForDocuments(itemVM.title)
                    val intent = Intent(context, MyPayWebActivity::class.java)
                        .apply {
                            putExtra("MY_PAY_TITLE_KEY", itemVM.title)
                            // These are the same two keys the contractor row uses, but no payments
                            // extra is added, so the web screen receives only a title and a type.
                            putExtra("MY_PAY_COMPONENT_TYPE_KEY", itemVM.type.name)
                        }
                    context.startActivity(intent)
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = itemVM.title,
            color = midGrey,
            fontSize = 17.sp,
        )
        Spacer(modifier = androidx.compose.ui.Modifier.weight(1f))
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = "go next",
            modifier = Modifier.size(width = 7.dp, height = 12.dp),
            tint = midGrey
        )
    }
}

/*
 * Shows a "My Information" card only when the view model grants at least one of the SSN, pay
 * preference or tax withholding permissions, or marks the user as a contractor. Each row is built
 * from an item view model. Tapping a row first records analytics through the parent view model,
 * then opens MyPayWebActivity with the item's title and type name as extras. A row shows a red
 * info icon while its item's missing-info flow holds true.
 */
package com.belremex.cccone.views.myPay.dashboard.myInformation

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.views.myPay.web.MyPayWebActivity
import com.belremex.framework.ui.R as FrameworkR
import kotlinx.coroutines.launch

@Composable
fun MyInformationView(vm: MyInformationViewModel) {
    // When all four flags are false, nothing is composed at all, not even an empty card.
    if (
        vm.hasSSNPermission ||
        vm.hasPayPreferencePermission ||
        vm.hasTaxWithholdingPermission ||
        vm.isContractor
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            shape = RoundedCornerShape(12.dp)
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(top = 15.dp, bottom = 10.dp)
            ) {
                Text(
                    text = "MY INFORMATION",
                    modifier = Modifier
                        .height(33.dp)
                        .padding(horizontal = 15.dp),
                    color = midGrey,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
                Divider()
                Spacer(modifier = Modifier.height(5.dp))
                // A contractor sees only the contractor row, even if permission flags are also
                // set. Otherwise each granted permission adds one row, in the order SSN, tax
                // withholding, pay preference. For example, SSN and pay preference granted gives
                // two rows, with tax withholding left out.
                if (vm.isContractor) {
                    MyInfoItemView(vm, vm.contractorInfo)
                } else {
                    if (vm.hasSSNPermission) MyInfoItemView(vm, vm.socialSecurity)
                    if (vm.hasTaxWithholdingPermission) MyInfoItemView(vm, vm.taxWithholdings)
                    if (vm.hasPayPreferencePermission) MyInfoItemView(vm, vm.payPreference)
                }
            }
        }

    }
}

@Composable
fun MyInfoItemView(vm: MyInformationViewModel, itemVM: MyInformationItemViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Collecting the flow as Compose state makes this row recompose whenever the missing-info flag
    // changes, so the warning icon appears or disappears without any other trigger.
    val missingInfoState = itemVM.isMissingInfoFlow.collectAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(57.dp)
            .padding(horizontal = 15.dp)
            .clickable {
                // The coroutine runs in this composable's scope, so it is cancelled if the row
                // leaves composition. Inside it, the analytics call runs before the intent is
                // built and started.
                scope.launch {
                    vm.trackAnalytics(itemVM.title)
                    val intent = Intent(context, MyPayWebActivity::class.java).apply {
                        // These extras keys are plain string literals, so the receiving activity
                        // must read them with exactly the same names. The component type is passed
                        // as its name string, not as the object itself.
                        putExtra("MY_PAY_TITLE_KEY", itemVM.title)
                        putExtra("MY_PAY_COMPONENT_TYPE_KEY", itemVM.type.name)
                    }
                    context.startActivity(intent)
                }
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = itemVM.title,
            color = midGrey,
            fontSize = 17.sp
        )
        // The spacer and warning icon are composed only while the flag is true. When it is false,
        // only the title and chevron remain in the row.
        if (missingInfoState.value) {
            Spacer(modifier = Modifier.width(15.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_jumpstar_info),
                contentDescription = "miss_Info",
                modifier = Modifier.size(16.dp),
                tint = red
            )
        }
        // The weighted spacer takes up all leftover width. This keeps the chevron at the right
        // edge whether or not the warning icon is shown.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(id = FrameworkR.drawable.ic_chevron_right),
            contentDescription = "go next",
            modifier = Modifier.size(width = 7.dp, height = 12.dp),
            tint = midGrey
        )
    }
}

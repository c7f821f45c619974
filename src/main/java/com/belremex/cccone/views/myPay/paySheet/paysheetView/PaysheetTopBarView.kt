/*
 * Draws the paysheet screen's top app bar, with a back button, a single-line title and an optional
 * "Pay Requests" action, plus previews of both. PaysheetTopBarView takes the navigation controller
 * from LocalNavController and pops the back stack or finishes when back is pressed.
 * PayRequestsButton takes the paysheet context from LocalPaysheetContext. Both work only with
 * whatever the surrounding composition provides for these composition locals. When tapped, the
 * button first calls the view model's tracking hook, then invokes the context's
 * viewPayChangeRequest callback.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.views.myPay.paySheet.LocalPaysheetContext
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.composeUI.popStackOrFinish

@Preview(
    name = "Top Bar - No Filter",
    showBackground = true
)
@Composable
private fun Preview_PaysheetTopBarView_NoFilter() {
    Surface(
        onClick = {}
    ) {
        // No arguments are passed, so this shows the defaults: title "Worksheet", a shadowed bar
        // and no action button.
        PaysheetTopBarView()
    }
}

@Preview(
    name = "Top Bar - With Filter",
    showBackground = true
)
@Composable
private fun Preview_PaysheetTopBarView_WFilter() {
    Surface(
        onClick = {}
    ) {
        // This also passes no arguments, so it renders the same default bar as the preview above.
        PaysheetTopBarView()
    }
}

/**
 * Composable for the top bar shown on the paysheet view
 * @param title title text for the top bar
 * @param isFlat True: make view flat instead of showing shadows
 * @param showAddChangeRequest True: show the pay requests button in the actions area
 */
@Composable
fun PaysheetTopBarView(
    title: String = "Worksheet",
    isFlat: Boolean = false,
    showAddChangeRequest: Boolean = false
) {
    val navController = LocalNavController.current
    val backIcon = painterResource(com.belremex.framework.ui.R.drawable.ic_chevron_left)
    // A flat bar gets 0.dp elevation. Otherwise the height comes from the actionbar_elevation
    // dimension resource, which lets it follow resource qualifiers.
    val elevation = if (isFlat) { 0.dp } else { dimensionResource(id = com.belremex.cccone.R.dimen.actionbar_elevation) }

    // The bar height is fixed at 65.dp. The title keeps 16.dp of right padding and is clipped to
    // one line with an ellipsis, so long titles stay clear of the actions area.
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.absolutePadding(right = 16.dp),
                color = primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        modifier = Modifier.height(65.dp),
        navigationIcon = {
            IconButton(onClick = { navController.popStackOrFinish() }) {
                // The chevron is shrunk to 18x18 inside the IconButton, which keeps its own touch
                // target, and is tinted secondaryText.
                Icon(
                    painter = backIcon,
                    contentDescription = "",
                    modifier = Modifier
                        .height(18.dp)
                        .width(18.dp),
                    tint = secondaryText
                )
            }
        },
        actions = {
            if (showAddChangeRequest) {
                // The button is composed only when showAddChangeRequest is true. Otherwise the
                // actions slot stays empty.
                PayRequestsButton()
            }
        },
        backgroundColor = Color.White,
        contentColor = Color.White,
        elevation = elevation
    )
}

@Composable
fun PayRequestsButton() {
    val paysheetContext = LocalPaysheetContext.current

    // The remembered MutableInteractionSource and a primaryBlue ripple replace the default
    // indication. The ?. call skips tracking when paySheetVM is null, but the change-request
    // callback still runs with a null argument.
    Box(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = primaryBlue),
            onClick = {
                paysheetContext.paySheetVM?.trackAddPaySheetFromTopBarEvent()
                paysheetContext.viewPayChangeRequest.invoke(null)
            }
        ),
        contentAlignment = Alignment.Center
    ) {
        // The padding is asymmetric, 10.dp on top, start and bottom and 12.dp at the end, with
        // 2.dp between the icon and the label.
        Row(
            modifier = Modifier.padding(
                top = 10.dp,
                start = 10.dp,
                end = 12.dp,
                bottom = 10.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The null contentDescription marks the icon as decorative, because the "Pay Requests"
            // text beside it carries the meaning.
            Icon(
                painter = painterResource(com.belremex.cccone.R.drawable.ic_add_from_lib),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = midGrey
            )

            Text(
                text = "Pay Requests",
                color = midGrey,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

@Preview(
    name = "Top Bar - Pay Requests",
    showBackground = true
)
@Composable
private fun Preview_PayRequestsButton() {
    // This Surface takes a white background modifier and no onClick, unlike the clickable Surfaces
    // in the earlier previews.
    Surface(
        modifier = Modifier.background(Color.White)
    ) {
        PayRequestsButton()
    }
}

/*
 * Draws the pay dashboard's fixed-height white top app bar with an empty title and a blue home
 * icon on the left, which passes taps to the delegate's side-menu handler. The right side shows an
 * add icon labelled "Edit" only when the debug flag is set. Both parameters have defaults, so the
 * preview can render the bar with no delegate and no debug button.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards

import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.secondaryText

@Composable
fun MyPayTopBarView(
    delegate: MyPayDashboardDelegate? = null,
    allowMyPayDebug: Boolean = false
) {
    // The home icon is drawn smaller than the debug icon, 23dp against 36dp, and both are square
    // because height and width use the same value.
    val sideHomeButtonSize = 23.dp
    val buttonSize = 36.dp

    val homeIcon = painterResource(R.drawable.ic_nav_home)
    val addIcon = painterResource(R.drawable.ic_add)
    // Elevation is read from the actionbar_elevation dimension resource, not a literal.
    val actionBarElevation = dimensionResource(R.dimen.actionbar_elevation)

    // With a null delegate the safe call makes home taps do nothing.
    TopAppBar(
        title = {
        },
        modifier = Modifier.height(65.dp),
        navigationIcon = {
            IconButton(onClick = { delegate?.onSideMenuButtonClicked() }) {
                Icon(
                    modifier = Modifier
                        .height(sideHomeButtonSize)
                        .width(sideHomeButtonSize),
                    painter = homeIcon, contentDescription = "",
                    tint = primaryBlue,
                )
            }
        },
        actions = {
            if (allowMyPayDebug) {
                // The debug edit button has no action attached
                IconButton(
                    onClick = {},
                ) {
                    Icon(
                        modifier = Modifier
                            .height(buttonSize)
                            .width(buttonSize),
                        painter = addIcon, contentDescription = "",
                        tint = primaryBlue
                    )
                    // Icon and label share the button's centered content, so the 40dp top padding
                    // pushes the label below the icon, and maxLines keeps it on one line.
                    Text(
                        text = "Edit",
                        fontSize = 9.sp,
                        modifier = Modifier.absolutePadding(top = 40.dp),
                        color = secondaryText,
                        maxLines = 1
                    )
                }
            }
        },
        backgroundColor = Color.White,
        contentColor = Color.White,
        elevation = actionBarElevation,
    )
}

@Preview(name = "My Pay Top Bar")
@Composable
private fun Preview_MyPayTopBar() {
    // The preview uses the default null delegate and false flag, so no action button appears.
    Surface(onClick = {}) {
        MyPayTopBarView()
    }
}

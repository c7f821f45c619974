/*
 * Draws a fixed-height white top app bar for the pay dashboard with an empty title. Its navigation
 * button forwards taps to the optional delegate's side-menu callback. Only when allowMyPayDebug is
 * true does it add an action button that shows a plus icon with a small "Edit" caption.
 */
package com.belremex.cccone.views.myPay.dashboard

import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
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
    allowMyPayDebug: Boolean = false,
) {
    // Both painters are resolved here in the composable body, so the slot lambdas below only
    // reference them.
    val navIcon = painterResource(id = R.drawable.ic_nav_home)
    val plusIcon = painterResource(id = R.drawable.ic_add)

    // With the default null delegate, the safe call in the navigation onClick makes a tap do
    // nothing.
    TopAppBar(
        title = { },
        modifier = Modifier.height(65.dp),
        elevation = dimensionResource(id = R.dimen.actionbar_elevation),
        backgroundColor = Color.White,
        contentColor = Color.White,
        navigationIcon = {
            IconButton(onClick = { delegate?.onSideMenuButtonClicked() }) {
                Icon(
                    modifier = Modifier
                        .height(23.dp)
                        .width(23.dp),
                    painter = navIcon,
                    contentDescription = "",
                    tint = primaryBlue
                )
            }
        },
        actions = {
            if (allowMyPayDebug){
                IconButton(onClick = {}) {

                    // The icon and the caption are both content of one IconButton, so the whole
                    // stack shares a single click target.
                    Icon(
                        modifier = Modifier
                            .height(36.dp)
                            .width(36.dp),
                        painter = plusIcon,
                        contentDescription = "",
                        tint = primaryBlue
                    )

                    // The 40 dp top padding pushes the caption below the 36 dp icon, which places
                    // the label under the plus sign.
                    Text(
                        modifier = Modifier.absolutePadding(top = 40.dp),
                        text = "Edit",
                        color = secondaryText,
                        fontSize = 9.sp,
                        maxLines = 1
                    )
                }
            }
        }
    )
}

@Preview
@Composable
private fun Preview_MyPayTopBar() {
    Surface(onClick = { }) {
        // Uses the defaults, so the preview shows no delegate and no debug action.
        MyPayTopBarView()
    }
}

/*
 * Builds the white top app bar for the account screen, with a fixed title and a tinted home icon
 * button on the left. A tap on that button is passed to the optional delegate's side-menu
 * callback. With no delegate, as in the preview, the button still responds to taps but does
 * nothing. The preview wraps the bar in a clickable Surface so it can be shown on its own in the
 * IDE.
 */
package com.belremex.cccone.views.myAccount.view

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.defaultFont
import com.belremex.cccone.app.ui.compose.theme.gunMetal
import com.belremex.cccone.app.ui.compose.theme.primaryBlue

@Composable
fun MyAccountTopBar(delegate: MyAccountViewDelegate? = null) {
    val image = painterResource(R.drawable.ic_nav_home);
    val navIconSize = 24.dp;
    // The elevation is read from a dimension resource, so changing it means editing the resource,
    // not this code.
    val elevation = dimensionResource(id = R.dimen.actionbar_elevation);

    TopAppBar(
        modifier = Modifier.height(65.dp),
        backgroundColor = Color.White,
        contentColor = Color.White,
        elevation = elevation,
        title = {
            Text(
                modifier = Modifier.padding(horizontal = 15.dp),
                text = "My Account",
                color = gunMetal,
                fontFamily = defaultFont,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        },
        navigationIcon = {
            IconButton(onClick = { delegate?.onSideMenuButtonClicked() }) {
                // The icon is sized to a 24dp square inside the IconButton's own touch area.
                Icon(
                    painter = image,
                    contentDescription = "",
                    modifier = Modifier.height(navIconSize).width(navIconSize),
                    tint = primaryBlue
                );
            }
        }
    );
}

@OptIn(ExperimentalMaterialApi::class)
@Preview()
@Composable
fun Preview_MyAccountTopBar() {
    // This Surface overload needs an onClick and is experimental, which is why the opt-in is
    // needed. The empty lambda makes the click do nothing.
    Surface(
        onClick = { },
        content = {
            MyAccountTopBar()
        }
    )
}

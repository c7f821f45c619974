/*
 * Draws a white Material top app bar with a one-line title, a navigation slot chosen from three
 * Boolean flags, and a caller-supplied actions slot. The navigation slot shows either a close or
 * home icon, or a back arrow and/or a "BACK" label. Every navigation tap goes to the same
 * onCloseOrBackPressed callback. The elevation and title alignment also follow from the flags, and
 * a preview composable comes at the end.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.grey38
import com.belremex.cccone.app.ui.compose.theme.grey46
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText

import kotlinx.coroutines.launch

/**
 * The close, back-button and back-arrow flags are not exclusive: the back-arrow and back-button
 * flags together decide which navigation branch is used, and the close flag only changes the icon
 * and its tint in the other branch.
 */
@Composable
fun CCCNavigationHeaderView(
    title: String,
    isCloseButtonVisible: Boolean = false,
    isBackButtonVisible: Boolean = false,
    isBackArrowVisible: Boolean = false,
    isFlat: Boolean = false,
    isTitleCenterAligned: Boolean = false,
    elevation: Dp = dimensionResource(id = R.dimen.actionbar_elevation),
    actions: @Composable (RowScope.() -> Unit) = {
        if (isBackButtonVisible) {
            // An empty TextButton with a no-op click, added to the actions row only while the
            // "BACK" label is shown.
            TextButton(onClick = {}) {}
        }
    },
    onCloseOrBackPressed: () -> Unit
) {
    // The close icon comes from the framework module's resources and the home icon from this app's
    // resources.
    val closeOrHomeIcon = painterResource(
        if (isCloseButtonVisible) com.belremex.framework.ui.R.drawable.ic_close_white else R.drawable.ic_nav_home
    )
    val navArrowIcon = painterResource(R.drawable.ic_back_arrow)

    // isFlat wins over any passed elevation, so isFlat = true with elevation = 8.dp still gives
    // 0.dp.
    val appBarElevation = if (isFlat) 0.dp else elevation
    // One 23 dp value is used as both the width and the height of every navigation icon.
    val maxHeight: Dp = 23.dp

    val coroutineScope = rememberCoroutineScope()

    // The handler is registered with enabled set to false, so it does not take system back presses
    // while that argument stays false.
    BackHandler(false) {
        coroutineScope.launch {
            onCloseOrBackPressed()
        }
    }

    TopAppBar(
        title = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = title,
                    modifier = Modifier
                        .offset(if (isTitleCenterAligned && !isBackButtonVisible) (-16).dp else 0.dp)
                        .absolutePadding(right = 16.dp)
                        .fillMaxWidth(),
                    color = primaryText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = if (isTitleCenterAligned) TextAlign.Center else TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        modifier = Modifier.height(65.dp),
        navigationIcon = {
            if (!isBackArrowVisible && !isBackButtonVisible) {
                // Taken only when both the back-arrow and back-button flags are false. With
                // isCloseButtonVisible = true this shows the close icon tinted grey38; otherwise
                // it shows the home icon tinted primaryBlue.
                IconButton(onClick = onCloseOrBackPressed) {
                    Icon(
                        painter = closeOrHomeIcon,
                        contentDescription = "",
                        modifier = Modifier
                            .height(maxHeight)
                            .width(maxHeight),
                        tint = if (isCloseButtonVisible) grey38 else primaryBlue
                    )
                }
            } else {
                IconButton(onClick = onCloseOrBackPressed) {
                    // The 12 dp start padding applies only when the arrow is hidden, so a "BACK"
                    // label on its own is inset; with the arrow showing, the row starts flush.
                    Row(
                        modifier = Modifier.padding(start = if (isBackArrowVisible) 0.dp else 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (isBackArrowVisible) {
                            Icon(
                                painter = navArrowIcon,
                                contentDescription = "",
                                modifier = Modifier
                                    .height(maxHeight)
                                    .width(maxHeight),
                                tint = grey46
                            )
                        }
                        if (isBackButtonVisible) {
                            Text(
                                text = "BACK",
                                color = primaryBlue,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
        },
        actions = actions,
        backgroundColor = Color.White,
        contentColor = Color.White,
        elevation = appBarElevation
    )
}


/**
 * Renders only an empty white Surface; the header itself is not composed in this preview.
 */
@Preview
@Composable
fun PreviewNavigationHeader() {
    Surface(
        modifier = Modifier
            .background(Color.White),
    ) {
    }
}

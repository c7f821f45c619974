/*
 * Shows a full-screen loading placeholder with a SmartIcon, a title and an optional subtitle
 * centered as one group, plus a close icon overlaid at the top-left. The system back press and a
 * tap on the close icon both go to the same optional onClosed callback. The loading flag is held
 * in local state that starts true and is passed to SmartIcon as animateWave.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.loading

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.secondaryBg
import com.belremex.framework.ui.R

@Composable
fun JumpstartLoadingView (
    title: String,
    subTitle: String = "",
    onClosed: (() -> Unit)? = null
) {
    val isLoading = remember { mutableStateOf(true) }
    // The back press is intercepted even when onClosed is null, so in that case it is consumed and
    // nothing happens.
    BackHandler {
        onClosed?.invoke()
    }

    // TopStart alignment places the close icon, drawn after the Column, at the top-left corner on
    // top of the full-size centered content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(secondaryBg),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This inner Column wraps its content, so the outer Column centers the icon, title and
            // subtitle vertically as one block.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SmartIcon(
                    barHeight = 52.dp,
                    animateWave = isLoading.value,
                    background = Color.White
                )
                // Together with the title's 10dp top padding, this leaves a 30dp gap below the
                // icon.
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = title,
                    color = midGrey,
                    fontWeight = FontWeight.Normal,
                    fontSize = 22.sp
                )
                // subTitle is a non-null String, so this only checks for empty; the default ""
                // hides the second line.
                if (subTitle.isNullOrEmpty() == false) {
                    Text(
                        modifier = Modifier.padding(top = 10.dp),
                        text = subTitle,
                        color = midGrey,
                        fontWeight = FontWeight.Normal,
                        fontSize = 15.sp
                    )
                }
            }
        }

        Icon(
            painter = painterResource(id = R.drawable.icon_close_24dp),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 16.dp, top = 42.dp)
                .size(24.dp)
                .clickable {
                    // A tap does nothing when onClosed is null.
                    onClosed?.invoke()
                },
            tint = midGrey
        )
    }
}

@Preview
@Composable
fun Preview_JumpstartLoadingView() {
    // No subtitle is passed, so the preview shows only the title.
    JumpstartLoadingView("Getting parts data...", onClosed = {})
}

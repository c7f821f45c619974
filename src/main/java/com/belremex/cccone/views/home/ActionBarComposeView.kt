package com.belremex.cccone.views.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.belremex.cccone.R
import com.belremex.cccone.app.beamer.BeamerFeedViewModel
import com.belremex.cccone.app.beamer.mockBeamerVM
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.views.main.navigation.RootNavigator

@Composable
fun ActionBarComposeView(
    rootNavigator: RootNavigator? = null,
    delegate: ActionBarViewController.Delegate? = null,
    analyticsDelegate: ActionBarViewController.AnalyticsDelegate? = null,
    beamerFeedViewModel: BeamerFeedViewModel? = null,
    actionsDelegate: ActionBarActionsDelegate? = null,
) {
    Row(
        Modifier
            .background(primaryBlue)
            .fillMaxWidth()
            .height(65.dp)
            .padding(horizontal = 16.dp),
        Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(R.drawable.ic_nav_home),
            contentDescription = "",
            Modifier
                .size(23.dp)
                .clickable { delegate?.onHamburgerButtonClicked() },
            tint = Color.White,
        )

        Spacer(Modifier.width(13.dp))

        Icon(
            painterResource(com.belremex.framework.ui.R.drawable.ic_logo),
            contentDescription = "",
            Modifier
                .width(61.dp)
                .height(23.dp),
            tint = Color.White,
        )

        Spacer(Modifier.weight(1f))

        val url = beamerFeedViewModel?.url?.collectAsState()?.value
        val isNew = beamerFeedViewModel?.isNew?.collectAsState()?.value ?: false
        Box(
            Modifier
                .width(23.dp)
                .height(33.dp),
            contentAlignment = Alignment.Center,
        ) {

            Icon(
                painterResource(R.drawable.ic_announcements),
                contentDescription = "",
                Modifier
                    .width(23.dp)
                    .height(21.dp)
                    .clickable {
                        if (url != null) {
                            actionsDelegate?.viewAnnouncements()
                        } else {
                            actionsDelegate?.showAnnouncementsError()
                        }
                    },
                tint = Color.White,
            )

            // Red dot marking unread announcements
            if (isNew) {
                Box(
                    Modifier
                        .padding(start = 5.dp, bottom = 18.dp)
                        .clip(CircleShape)
                        .background(Color.Red)
                        .size(7.dp)
                )
            }

        }

        Spacer(Modifier.width(13.dp))

        Icon(
            painterResource(R.drawable.ic_help_toolbar),
            contentDescription = "",
            Modifier
                .width(13.dp)
                .height(21.dp)
                .clickable {
                    analyticsDelegate?.trackHelpSelected()
                    rootNavigator?.navTo(NavigationTarget.HELP)
                },
            tint = Color.White,
        )

    }
}

@Preview
@Composable
fun Preview_ActionBarComposeView() {
    val model = mockBeamerVM()
    Surface(onClick = {}) {
        ActionBarComposeView(
            beamerFeedViewModel = model,
        )
    }
}

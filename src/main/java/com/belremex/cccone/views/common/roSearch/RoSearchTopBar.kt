package com.belremex.cccone.views.common.roSearch

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.framework.ui.R

/**
 * Stored as a composable lambda so it can be passed where a slot takes an icon. The fixed 7 by 12
 * dp size keeps the chevron drawable at its narrow shape instead of the default square icon size.
 */
internal val backNavigationIcon: @Composable () -> Unit = {
    Icon(
        tint = midGrey,
        painter = painterResource(id = R.drawable.ic_chevron_left),
        contentDescription = "Back",
        modifier = Modifier
            .size(width = 7.dp, height = 12.dp)
    )
}

/**
 * Uses the default icon size, unlike the back chevron; both share midGrey tint.
 */
internal val clearSearchIcon: @Composable () -> Unit = {
    Icon(
        tint = midGrey,
        imageVector = Icons.Default.Close,
        contentDescription = "Clear"
    )
}

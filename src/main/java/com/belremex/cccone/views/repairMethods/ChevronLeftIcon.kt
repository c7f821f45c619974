/*
 * Shows the framework's left-chevron drawable as a fixed 9 by 16 dp image tinted with the theme's
 * midGrey colour, with no parameters for size, colour or modifier.
 */
package com.belremex.cccone.views.repairMethods

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.framework.ui.R

@Composable
fun ChevronLeftIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_chevron_left),
        contentDescription = "",
        modifier = Modifier
            .size(width = 9.dp, height = 16.dp),
        colorFilter = ColorFilter.tint(midGrey)
    )
}

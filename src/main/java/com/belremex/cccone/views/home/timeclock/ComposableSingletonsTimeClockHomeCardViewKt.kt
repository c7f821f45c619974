/*
 * Holds one composable lambda that draws the ic_more icon at 12 dp, tinted grey46 and with a
 * content description for accessibility. Because it is kept in an object, every reference shares
 * the same lambda instance.
 */
package com.belremex.cccone.views.home.timeclock

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.grey46

object ComposableSingletonsTimeClockHomeCardViewKt {
  internal val detailsIcon: @Composable () -> Unit = {
    Icon(painterResource(id = R.drawable.ic_more), contentDescription =
        "Time card details", modifier = Modifier.size(12.dp), tint = grey46)
  }
}

/*
 * Holds one prebuilt composable lambda that draws an empty full-width spacer. Its height comes
 * from the sub tab height dimension resource, so content placed below it starts one sub tab lower.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.belremex.cccone.R

internal object ComposableSingletonsVehicleOptionsView {
  // Full-width spacer as tall as a sub tab.
  internal val subTabSpacer: @Composable () -> Unit =
    {
      Spacer(
        modifier =
          Modifier
            .height(height = dimensionResource(id = R.dimen.subtabHeight))
            .fillMaxWidth(fraction = 1f),
      )
    }
}

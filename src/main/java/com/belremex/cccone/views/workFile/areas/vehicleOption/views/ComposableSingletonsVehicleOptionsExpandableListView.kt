/*
 * Holds one prebuilt composable lambda for the empty state of the vehicle options list: a layout
 * filling its parent on the primary background, with the no-options view centered in it and the
 * report button drawn over it. The report button has no constraints, so the layout puts it at the
 * parent's top-start corner. Its click handler does nothing. Because the lambda is a val on an
 * object, it is created once and shared by every caller.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.belremex.cccone.app.ui.compose.theme.primaryBg

internal object ComposableSingletonsVehicleOptionsExpandableListView {
  // The no-options view filling the parent, with the vehicle report button on top.
  internal val noOptionsContent: @Composable () -> Unit =
    {
      ConstraintLayout(
        modifier =
          Modifier
            .fillMaxSize()
            .background(
                color = primaryBg,
            ),
        content = {
          val (content) = createRefs()
          VehicleOptionsNoOptionsView(
            false,
            modifier =
              Modifier
                .constrainAs(content, {
                  // Linking both top and bottom to the parent makes the layout centre the
                  // no-options view vertically.
                  top.linkTo(
                      parent.top,
                  )
                  bottom.linkTo(
                      parent.bottom,
                  )
                  // Linking both start and end to the parent also centres it horizontally.
                  start.linkTo(
                      parent.start,
                  )
                  end.linkTo(
                      parent.end,
                  )
                }),
          )
          VehicleReportButton(
            modifier =
              Modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    top = 20.dp,
                    end = 12.dp,
                ),
            onCardClick = {},
          )
        },
      )
    }
}

/*
 * Holds a shared composable lambda that fills all available space with a white Spacer, usable
 * wherever a blank white screen is needed.
 */
package com.belremex.cccone.app.beamer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletons {
  val whiteBackground: @Composable () -> Unit = {
    Spacer(
      modifier =
      Modifier
            .fillMaxSize()
            .background(Color.White)
    )
  }
}

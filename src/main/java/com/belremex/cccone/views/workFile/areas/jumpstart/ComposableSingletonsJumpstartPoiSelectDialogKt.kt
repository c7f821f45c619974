/*
 * Holds two fixed button captions as shared composable lambdas for RowScope content, such as the
 * body of a Button, so the same instances are reused on each composition.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsJumpstartPoiSelectDialogKt {
  internal val cancelButtonText: @Composable() (RowScope.() -> Unit) = {
    Text(text = "CANCEL")
  }

  internal val okButtonText: @Composable() (RowScope.() -> Unit) = {
    Text(text = "OK")
  }
}

/*
 * Supplies an IDrawerController through composition, and reading it outside a provider throws an
 * error.
 */
package com.belremex.cccone.app.ui.compose.compositionLocal

import androidx.compose.runtime.compositionLocalOf
import com.belremex.framework.ui.widget.IDrawerController

val LocalDrawerController = compositionLocalOf<IDrawerController> {
    error("No DrawerController provided")
}

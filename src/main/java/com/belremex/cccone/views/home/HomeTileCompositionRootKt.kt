/*
 * Wraps home tile Compose content so that it can read the hosting context's application dialog
 * through LocalAppDialog.
 */
package com.belremex.cccone.views.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.belremex.cccone.app.ui.compose.appDialog
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog

@Composable
fun HomeTileCompositionRoot(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // A null dialog fails right here, during composition, instead of later when a tile reads
    // LocalAppDialog.
    val dialog = context.appDialog()
        ?: throw IllegalStateException("Home tiles must be hosted in a BaseActivity that provides an ApplicationDialog")
    CompositionLocalProvider(LocalAppDialog provides dialog, content = content)
}

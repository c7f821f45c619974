/*
 * Supplies an ApplicationDialog through composition, and reading it without a provider throws.
 */
package com.belremex.cccone.app.ui.compose.compositionLocal

import androidx.compose.runtime.compositionLocalOf
import com.belremex.framework.ui.android.ApplicationDialog

val LocalAppDialog = compositionLocalOf<ApplicationDialog> {
    error("No AppDialog provided")
}

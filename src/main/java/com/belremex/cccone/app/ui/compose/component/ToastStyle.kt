/*
 * Lists the two styles a toast can take: Normal and Error.
 */
package com.belremex.cccone.app.ui.compose.component

enum class ToastStyle {
    Normal,
    Error
}

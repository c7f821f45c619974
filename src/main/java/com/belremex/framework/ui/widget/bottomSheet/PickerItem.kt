/*
 * Anything shown in a picker exposes its row text as display.
 */
package com.belremex.framework.ui.widget.bottomSheet

interface PickerItem {
    val display: String
}

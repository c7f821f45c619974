/*
 * Gives a picker entry its optional display text for a row.
 */
package com.belremex.cccone.views.workFile.areas.common.bottomSheet

interface PickerItem {
    val display: String?
}

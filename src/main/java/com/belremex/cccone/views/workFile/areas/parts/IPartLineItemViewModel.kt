/*
 * Text, colour, status and image values that a part line item row exposes for display.
 * imageOptions defaults to null, so implementers supply options only when their row shows an
 * image.
 */
package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.core.android.objectModel.Resource

interface IPartLineItemViewModel : PartsItemsModel {
    fun lineNumberText(): String
    fun partNumberText(): String
    fun partDescriptionText(): String
    fun roQuantityText(): String
    fun orderedQuantityText(): String
    fun receivedQuantityText(): String
    fun dueDateText(): String
    fun dueDateTextColor(): Int
    fun partStatus(): PartStatus
    fun statusText(): String
    fun statusIndicatorResource(): Resource?

    fun imageOptions(): Options? {
        return null
    }
}

/*
 * Camera kinds Normal, FastPhoto and FusionAI, each with a fixed integer id.
 */
package com.belremex.cccone.views.workFile.photoCapture

import com.belremex.framework.core.common.objectmodel.Identifiable

enum class CameraType(override val id: Int) : Identifiable<Int> {
    Normal(1),
    FastPhoto(2),
    FusionAI(3)
}

/*
 * Camera modes AI, Manual and Video, each carrying a fixed integer id.
 */
package com.belremex.cccone.views.workFile.photoCapture

import com.belremex.framework.core.common.objectmodel.Identifiable

enum class CameraMode(override val id: Int) : Identifiable<Int> {
    AI(1),
    Manual(2),
    Video(3)
}

/*
 * Lists the places a photo capture can be started from. Each place has a numeric id for
 * Identifiable and a display label.
 */
package com.belremex.cccone.views.workFile.photoCapture

import com.belremex.framework.core.common.objectmodel.Identifiable

enum class WorkfilePhotoCaptureContextOrigin(private val enumVal:Int): Identifiable<Int> {
    PhotosTabPlaceHolder(1),
    PhotoCard(2),
    PhotosTabAdditional(3),
    Menu(4),
    FastPhoto360(5),
    OverviewTab(6);

    override val id: Int
        get() = enumVal

    /**
     * The labels differ from the constant names, so parceling must use name and not toString.
     */
    override fun toString(): String {
        return when (this) {
            PhotosTabPlaceHolder -> "Photos tab"
            PhotoCard -> "Photos Card"
            PhotosTabAdditional -> "Additional Photos"
            Menu -> "Menu"
            FastPhoto360 -> "Fast Photo 360"
            OverviewTab -> "Overview tab"
        }
    }
}

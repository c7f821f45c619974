/*
 * Names the four photo areas an image can be sourced from.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

enum class ImageSource {
    Exterior,
    Damage,
    Vehicle,
    Additional
}

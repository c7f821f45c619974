/*
 * Contract for anything that supplies the text shown when no photos exist.
 */
package com.belremex.cccone.views.workFile.areas.photos.controls

interface NoPhotosModel {

    val noPhotosText: String
}

/*
 * Declares a model contract that exposes only a title string.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

interface IPartExpandableCardModel {
    val title: String
}

/*
 * Adapts a plain click callback into a function object that forwards each call.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

internal class OnAddVinClickedAction(private val onAddVinClicked: () -> Unit) : () -> Unit {
    override fun invoke() = onAddVinClicked()
}

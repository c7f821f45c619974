/*
 * Callback that the toggleState adapter calls with the toggle button's new checked state.
 */
package com.belremex.cccone.views.workFile.photoDetail.views

interface OnCheckedStateChangedListener {
    fun onCheckedChanged(isChecked : Boolean)
}

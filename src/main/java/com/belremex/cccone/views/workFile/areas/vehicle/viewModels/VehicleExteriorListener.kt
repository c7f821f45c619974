/*
 * Contract for the host of the exterior card. It supplies text controllers and focus listeners for
 * the paint code and trim code fields, and it receives taps on the exterior color along with the
 * color currently shown.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import android.view.View
import com.belremex.framework.ui.widget.ClearableEditTextController

interface VehicleExteriorListener {
    val paintCodeTextController: ClearableEditTextController
    val paintCodeTextFocusListener: View.OnFocusChangeListener

    val trimCodeTextController: ClearableEditTextController
    val trimCodeTextFocusListener: View.OnFocusChangeListener

    fun onExteriorColorClicked(currentExteriorColor: String)
}

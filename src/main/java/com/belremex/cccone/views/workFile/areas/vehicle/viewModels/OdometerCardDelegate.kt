/*
 * Gives an odometer card a focus listener and a controller for its clearable text field.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import android.view.View
import com.belremex.framework.ui.widget.ClearableEditTextController

interface OdometerCardDelegate {
    val odometerTextFocusListener: View.OnFocusChangeListener
    val odometerTextController: ClearableEditTextController
}

package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import android.text.InputFilter
import android.view.View
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BaseBottomSheetPickerListener
import com.belremex.framework.ui.widget.ClearableEditTextController

/**
 * Callbacks from the vehicle license card to its host, covering the license number field,
 * expiration date and state picker.
 */
interface VehicleLicenseCardDelegate : BaseBottomSheetPickerListener {
	/**
	 * Marks the focus and blur listener for the license number text field.
	 * @return Focus change listener for license number text field.
	 */
	val licenseNumberTextFocusListener: View.OnFocusChangeListener?
	val licenseFilters: Array<InputFilter>?
	val licenseNumberTextController: ClearableEditTextController?
	fun onExpirationDateClicked()

	/**
	 * Show a bottom sheet that displays a list of state license plates to choose from.
	 */
	fun showLicenseStateBottomSheet(vm: VehicleLicenseViewModel)
	/**
	 * The position refers to an entry in the state list shown by the bottom sheet for this view
	 * model.
	 */
	fun onLicenseStateItemClicked(position: Int, vm: VehicleLicenseViewModel)
}

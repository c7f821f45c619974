/*
 * Holds what the odometer card displays. It keeps the raw mileage and formats it through a
 * NumberFormatter built from the odometerNumberFormat and odometerDigitsLength resources.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.strings.NumberFormatter
import com.belremex.framework.ui.android.base.BindableViewModel

data class VehicleOdometerViewModel(
	val mileageIn: Long?,
	val thumbnail: ThumbnailViewModel,
	val resolver: ResourceResolver,
	val isEditable: Boolean = true
) : BindableViewModel(), WorkfileCardTitleViewModel
{
	override val title: String = resolver.getString(R.string.titleCardVehicleOdometer)

	val digitsLength = resolver.getInteger(R.integer.odometerDigitsLength)

	private val numberFormat = resolver.getString(R.string.odometerNumberFormat)

	private val formatter = NumberFormatter(numberFormat, digitsLength)

	// The number is formatted again on each call, and a null mileage is passed to the formatter
	// unchanged.
	fun mileageDisplay(): String = formatter.formatNumberValue(mileageIn)

	companion object
}

/*
 * Builds what the vehicle license card displays from an optional license plate, the list of US
 * states and a fallback state code. Every display value is computed once at construction from
 * these inputs. The state dropdown lists the state abbreviations, and the thumbnail shows license
 * plate attachments.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailType
import com.belremex.cccone.views.workFile.models.ImmutableLicensePlate
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleIdViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.domainObjects.USState
import com.belremex.framework.ui.android.base.BindableViewModel
import org.threeten.bp.format.DateTimeFormatter

data class VehicleLicenseViewModel(
	private val licensePlate: ImmutableLicensePlate?,
	override val resources: ResourceResolver,
	private val attachments: List<WorkFileAttachment>,
	private val states: List<USState>,
	private val defaultStateCode: String?,
	val isEditable: Boolean = true
) : BindableViewModel(), WorkfileCardTitleIdViewModel {

	/**
	 * This pattern is used only for the expiration date text.
	 */
	private val formatter = DateTimeFormatter.ofPattern(resources.getString(R.string.monthYearDateFormat))

	override val titleStringRes: Int = R.string.vehicleLicense
	val licenseNumber : String? = licensePlate?.number
	val thumbnail : ThumbnailViewModel = ThumbnailViewModel.Factory.create(
		PhotoThumbnailType.VehicleTab(AttachmentClassificationType.LicensePlate),
		isEditable,
		attachments)
	val dropdownEntries = states.map { it.abbrev }
	/**
	 * The plate's own state code wins, and defaultStateCode applies only when the plate or its
	 * code is null.
	 */
	val selectedDropdownItemText = licensePlate?.stateCode ?: defaultStateCode
	/**
	 * With entries AL, AK, AZ and text "AK" the index is 1. Text "ZZ" gives -1, which takeUnless
	 * turns into null, so the index becomes 0. A null text also gives 0.
	 */
	val selectedDropdownItemIndex = selectedDropdownItemText?.let { dropdownEntries.indexOf(it) }
		?.takeUnless { it == -1 }
		?: 0
	/**
	 * Null when there is no plate or the plate has no expiration date.
	 */
	val expirationDate: String? = licensePlate?.expirationDate?.format(formatter)
}

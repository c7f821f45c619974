/*
 * Holds what the vehicle interior card displays: the interior color, the production date as text,
 * and a photo thumbnail for interior attachments. The companion create reads these from an
 * ImmutableVehicle and takes the date pattern from the monthYearDateFormat resource string. The
 * constructor turns that pattern into the formatter used for the date text. The production date
 * can be edited only when the card is editable and the vehicle is valid.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailType
import com.belremex.cccone.views.workFile.models.ImmutableVehicle
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.ui.android.base.BindableViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

data class VehicleInteriorViewModel(
	val interiorColor: String = "",
	val productionDate: LocalDate? = null,
	val thumbnail: ThumbnailViewModel,
	val resolver: ResourceResolver,
	val dateFormat: String,
	val isEditable: Boolean = true,
	val isVehicleValid: Boolean
) : BindableViewModel(), WorkfileCardTitleViewModel {

	/**
	 * The pattern is parsed as the object is built, so an invalid dateFormat makes construction
	 * throw IllegalArgumentException.
	 */
	private val formatter = DateTimeFormatter.ofPattern(dateFormat)

	override val title: String = resolver.getString(R.string.titleCardVehicleInterior)

	/**
	 * Computed once at construction; a null production date shows as an empty string.
	 */
	val productionDateDisplay: String = productionDate?.format(formatter) ?: ""

	val isProductionDateEditable = isEditable && isVehicleValid

	companion object {
		fun create(
			vehicle: ImmutableVehicle,
			attachments: Collection<WorkFileAttachment>?,
			resolver: ResourceResolver,
			isEditable: Boolean
		): VehicleInteriorViewModel {
			// A missing interior color becomes an empty string, and a missing production date
			// stays null.
			return VehicleInteriorViewModel(
				interiorColor = vehicle.interiorColor ?: "",
				productionDate = vehicle.productionDate?.toLocalDate(),
				thumbnail = ThumbnailViewModel.Factory.create(
					PhotoThumbnailType.VehicleTab(AttachmentClassificationType.Interior),
					isEditable,
					attachments
				),
				resolver = resolver,
				dateFormat = resolver.getString(R.string.monthYearDateFormat),
				isEditable = isEditable,
				isVehicleValid = vehicle.isVehicleValid
			)
		}
	}
}

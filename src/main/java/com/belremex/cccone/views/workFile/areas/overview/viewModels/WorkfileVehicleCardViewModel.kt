/*
 * Builds the vehicle card shown on the work file overview, set once at construction from an
 * immutable vehicle and its attachments. Properties initialize in declaration order, so the
 * default title and the isVehicleInfoAvailable flag must be declared before thumbnail and
 * cardTitle, whose initializers read or set them. The thumbnail comes from the first primary
 * attachment. The title is built from year and make when model or body style is present. Missing
 * model, body style and VIN values become empty strings.
 */
package com.belremex.cccone.views.workFile.areas.overview.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailType
import com.belremex.cccone.views.workFile.models.ImmutableVehicle
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel
import com.belremex.cccone.views.workFile.viewModels.WorkfileCardTitleViewModel
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.base.BindableViewModel

data class WorkfileVehicleCardViewModel(
    private val resourceResolver: ResourceResolver,
    private val vehicle: ImmutableVehicle,
    private val attachments: Collection<WorkFileAttachment>?,
    private val isEditable: Boolean = true
) : BindableViewModel(), WorkfileCardTitleViewModel {

    private val defaultCardTitle = resourceResolver.getString(R.string.overview_default_title_vehicle_card)

    /**
     * Set to true only inside renderTitle. If it were declared below cardTitle, its false
     * initializer would run afterwards and overwrite that result.
     */
    var isVehicleInfoAvailable: Boolean = false
        private set

    /**
     * Computed once; later changes to the attachments collection are not reflected.
     */
    val thumbnail: ThumbnailViewModel = createThumbnailViewModel(attachments)
    /**
     * Title for the card - either the default title or a formatted title using vehicle info.
     */
    val cardTitle: String = renderTitle(vehicle)
    /**
     * @see [ImmutableVehicle.getModelName]
     */
    val vehicleModel: String = vehicle.modelName ?: ""
    /**
     * @see [ImmutableVehicle.getBodyStyleName]
     */
    val vehicleBodyStyle: String = vehicle.bodyStyleName ?: ""
    /**
     * @see [ImmutableVehicle.getVinNumber]
     */
    val vin: String = vehicle.vinNumber ?: ""
    /**
     * Title to render [renderTitle]
     */
    override val title: String = cardTitle

    private fun createThumbnailViewModel(attachments: Collection<WorkFileAttachment>?): ThumbnailViewModel {
        // Only an attachment whose isPrimary is exactly true matches; a null or empty collection
        // gives no primary.
        val primaryAttachment = attachments?.find {
            it.isPrimary == true
        }

        Tracer.traceDebug("Thumbnail for Primary is ${primaryAttachment?.guid}")

        // With no primary attachment the thumbnail gets the Undefined classification and a null
        // attachment.
        val classificationType = primaryAttachment?.classification
            ?: AttachmentClassificationType.Undefined

        return ThumbnailViewModel.create(
            thumbnailType = PhotoThumbnailType.PrimaryPhoto(classificationType),
            isEditable = isEditable,
            attachment = primaryAttachment
        )
    }

    /**
     * If [vehicle] model name or body style name information present - build a formatted Title based on [vehicle] and
     * found information.
     * If not - return [defaultCardTitle]
     */
    private fun renderTitle(vehicle: ImmutableVehicle): String {
        val defaultTitle by lazy {
            defaultCardTitle
        }

        // The title is built from year and make only, but this check uses model and body style; if
        // both are blank the default is returned and the flag stays false.
        if (vehicle.modelName.isNullOrBlank() && vehicle.bodyStyleName.isNullOrBlank()) {
            return defaultTitle
        }

        val year = vehicle.year?.toString().orEmpty()

        // makeName is preferred and makeCode is the fallback; an empty value is skipped, but a
        // whitespace-only one is kept.
        val make = when {
            vehicle.makeName.isNullOrEmpty().not() -> vehicle.makeName
            vehicle.makeCode.isNullOrEmpty().not() -> vehicle.makeCode
            else -> ""
        } ?: ""

        // Example: year 2020 and makeCode "MK" give "2020 MK"; null year and no make give "",
        // which is blank, so the default title is used.
        return "$year $make".trim()
            .takeIf {
                it.isNotBlank()
            }
            ?.also {
                isVehicleInfoAvailable = true
            }
            ?: defaultTitle
    }
}

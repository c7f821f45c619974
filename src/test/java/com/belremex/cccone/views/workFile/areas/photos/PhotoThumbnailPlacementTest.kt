/*
 * Plain JUnit checks of the photos tab's thumbnail builders over a fixed list of five attachments.
 * createThumbnailViewModels fills each requested classified slot: the Front slot gets the Front
 * photo, counts two photos in its group and offers no camera. The empty Odometer slot offers
 * capture only when editing is allowed. The additional and checklist builders split the
 * unclassified photos: the one with code "S" goes to the checklist, and the rest are ordered by
 * creation time.
 */
package com.belremex.cccone.views.workFile.areas.photos

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoSharingType
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailType
import com.belremex.cccone.views.workFile.areas.photos.viewModels.createAdditionalThumbnailViewModels
import com.belremex.cccone.views.workFile.areas.photos.viewModels.createChecklistThumbnailViewModels
import com.belremex.cccone.views.workFile.areas.photos.viewModels.createThumbnailViewModels
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** Where the photos tab puts a workfile's photos: its classified slots (with the count badge), the additional photos, the checklist photos. */
class PhotoThumbnailPlacementTest {
    /**
     * The created value becomes the Date, and every other positional argument is the same for each
     * photo, so only guid, time, label, type and code vary.
     */
    private fun photo(guid: String, created: Long, label: String?, type: AttachmentClassificationType? = null, code: String? = null) =
        WorkFileAttachment(Date(created), guid, 501, label, null, null, type, false, true, code, false)

    /**
     * Listed out of creation order (times 1, 4, 2, 3, 5), so the ordering checks have something to
     * sort.
     */
    private val photos = listOf(
        photo("front", 1, "Front", AttachmentClassificationType.Front),
        photo("second", 4, "Photo 02"),
        photo("first", 2, "Photo 01"),
        photo("sop", 3, "Tire", code = "S"),
        photo("front2", 5, "Front (2)"),
    )

    @Test
    fun aSlotShowsItsClassifiedPhotoAndCountsItsGroup() {
        val slots = createThumbnailViewModels(
            listOf(PhotoThumbnailType.Exterior(AttachmentClassificationType.Front), PhotoThumbnailType.Exterior(AttachmentClassificationType.Odometer)),
            photos, PhotoSharingType.All, true, enablePhotoCountBadge = true,
        )
        val (front, odometer) = slots
        // The count is 2 even though only one photo carries the Front type, so the unclassified
        // "Front (2)" photo is counted in the group.
        assertEquals(listOf("front", "Front", 2, true, false), listOf(front.guid, front.label, front.photoCount, front.shouldShowPhotoCountBadge, front.canCaptureNewPhoto))
        assertEquals(listOf(null, "Odometer", 0, true), listOf(odometer.guid, odometer.label, odometer.photoCount, odometer.canCaptureNewPhoto))
        // A read-only workfile offers no camera on an empty slot.
        val readOnly = createThumbnailViewModels(listOf(PhotoThumbnailType.Exterior(AttachmentClassificationType.Odometer)), photos, PhotoSharingType.All, false)
        assertEquals(false to false, readOnly.single().canCaptureNewPhoto to readOnly.single().isClickable)
    }

    @Test
    fun unclassifiedPhotosGoToAdditionalOrChecklistOldestFirst() {
        // Creation times 2, 4 and 5 give this order, and front2 lands in the additional list
        // despite its label.
        assertEquals(listOf("first", "second", "front2"), createAdditionalThumbnailViewModels(photos, PhotoSharingType.All, true).map { it.guid })
        assertEquals(listOf("sop"), createChecklistThumbnailViewModels(photos, PhotoSharingType.All, true).map { it.guid })
    }
}

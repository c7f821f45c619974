/*
 * Keeps one set of repair order details as observable state, seeded from the constructor and
 * replaced through onValueChanged, and downloads the photo named by its primaryPhotoGuid through
 * the injected attachment service.
 */
package unnamed

import com.belremex.cccone.rfmobilx.feature.common.IPhotoDownloader
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.inject

class InvoiceDetailRepairOrderDetailViewModel(
    roDetails: RepairOrderDetails?
) : CCCSharedViewModelBase(), IPhotoDownloader {
    /**
     * May start as null; every read of the state goes through repairOrderDetails.
     */
    private val _repairOrderDetails = MutableStateFlow(roDetails)
    private val attachmentService: IAttachmentService by inject()
    val repairOrderDetails: StateFlow<RepairOrderDetails?> = _repairOrderDetails.asStateFlow()

    fun onValueChanged(value: RepairOrderDetails?) {
        // Passing null clears the state rather than keeping the previous details.
        _repairOrderDetails.value = value?.copy()
    }

    override  suspend fun downloadPhoto(): ByteArray? {
        // Reads the current state at call time and returns null without any download when the
        // details or their primaryPhotoGuid are null.
        return repairOrderDetails.value?.primaryPhotoGuid?.let {
            attachmentService.downloadBitmap(it, true)
        }
    }

    override suspend fun downloadPhoto(guid: String): ByteArray? {
        // The guid is ignored; this always downloads the primary photo.
        return downloadPhoto()
    }
}

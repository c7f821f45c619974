/*
 * Wraps one repair order's model in a StateFlow that the UI observes, and fetches that order's
 * primary photo through the attachment service on request. Selection toggles and whole-model
 * replacements write straight to the flow. loadImage moves imageLoadState to Loading, then to
 * Success or Error, inside viewModelScope, so the download is cancelled along with the view model.
 * Repeated loadImage calls during a download share one request.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import androidx.lifecycle.viewModelScope
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.ImageLoadState.ImageLoadStateErrorReason
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TimeClockRepairOrderViewModel(
    initialState: TimeClockRepairOrderModel,
    val attachmentService: IAttachmentService
) : CCCSharedViewModelBase() {

    /**
     * Every loadImage call that has a photo GUID overwrites this, so a running download hands its
     * bytes to the newest onSuccess.
     */
    private var loadingCallback: ((ByteArray) -> Unit)? = null

    private val _model = MutableStateFlow<TimeClockRepairOrderModel>(initialState)
    val model: StateFlow<TimeClockRepairOrderModel> = _model.asStateFlow()

    val id get() = _model.value.id

    fun toggleSelection() {
        val updated = _model.value.copy(isSelected = !_model.value.isSelected)
        _model.value = updated
    }

    fun update(model: TimeClockRepairOrderModel) {
        _model.value = model
    }

    fun loadImage(
        onSuccess: (ByteArray) -> Unit,
        onError: (ImageLoadStateErrorReason) -> Unit
    ) {
        val photoGuid = _model.value.primaryPhotoGuid

        if (photoGuid == null) {
            onError(ImageLoadStateErrorReason.NullGuid)
            return
        }

        loadingCallback = onSuccess

        // A download is already running; it will deliver to the latest callback.
        val isLoading = _model.value.imageLoadState == ImageLoadState.Loading

        if (isLoading) {
            return
        }

        // This is set before launching, so a second call made before the coroutine runs sees
        // Loading and returns early.
        _model.value = _model.value.copy(
            imageLoadState = ImageLoadState.Loading)

        viewModelScope.launch {
            try {
                val data = attachmentService.downloadImage(photoGuid, true)
                _model.value = _model.value.copy(imageLoadState = ImageLoadState.Success)
                loadingCallback?.invoke(data)
            } catch (e: Exception) {
                val state = ImageLoadState.Error(ImageLoadStateErrorReason.LoadFailed)
                _model.value = _model.value.copy(imageLoadState = state)
                // Failures go to the onError of the call that started this download, not to the
                // callers that joined it later.
                onError(state.reason)
            }
        }
    }
}

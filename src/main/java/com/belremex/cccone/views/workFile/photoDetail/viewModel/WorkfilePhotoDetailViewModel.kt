/*
 * Keeps the shared state and rules for a photo detail screen that subclasses specialise.
 * Subclasses build view states and pass them through updateState, which publishes them on state
 * and republishes the attachment guid only when it changes. The share, retake and delete
 * permissions come only from the constructor flags. convertToModel overlays the current view state
 * onto a fresh domain attachment, and syncViewStateToWorkfile hands that result to the business
 * logic.
 */
package com.belremex.cccone.views.workFile.photoDetail.viewModel

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.license.IPhotoDetailCommandHandler
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfileAttachmentViewModel
import com.belremex.cccone.views.workFile.photoViewer.viewModel.toAttachment
import com.belremex.framework.core.common.analytics.IAnalyticsService

import javax.inject.Inject

abstract class WorkfilePhotoDetailViewModel<out T: WorkfilePhotoDetailViewState>(
    open val attachment: WorkfileAttachmentViewModel,
    open val title: String? = "",
    open val isAssignment: Boolean = false,
    open val isTech: Boolean = false,
    open val isCheckListItem: Boolean = false,
    open val isCarwiseEnabled: Boolean = false) : ViewModel(), Parcelable, IPhotoDetailCommandHandler {

    @Inject
    lateinit var analyticsService: IAnalyticsService

    protected val liveViewState: MutableLiveData<@UnsafeVariance T> = MutableLiveData()
    /**
     * Lazy so that attachment, which subclasses may override, is read on first access rather than
     * during base-class construction. It starts with the attachment's own guid until a state
     * supplies another.
     */
    private val _attachmentGuid by lazy {
        MutableLiveData<String>().apply { value = attachment.guid }
    }

    val state: LiveData<@UnsafeVariance T>
        get() = liveViewState

    val attachmentGuid: LiveData<String>
        get() = _attachmentGuid

    /**
     * Both flags must be false: a checklist item with isTech false still gets false here.
     */
    val isRetakePhotoAllowed: Boolean
        get() = !isTech && !isCheckListItem

    val isDeletePhotoAllowed: Boolean
        get() = true

    /**
     * For example, isCarwiseEnabled true with isTech true gives false.
     */
    fun canShareWithCustomer(): Boolean = isCarwiseEnabled && !isTech

    fun canShareWithInsurance(): Boolean = isAssignment && !isTech

    private fun setState(newState: @UnsafeVariance T) {
        val oldState= liveViewState.value
        liveViewState.value = newState
        // On the first call oldState is null, so any new guid is emitted. After that,
        // attachmentGuid observers fire only when the guid really changes, not on every state
        // update.
        if(oldState?.attachmentGuid != newState.attachmentGuid) {
            _attachmentGuid.value = newState.attachmentGuid
        }
    }

    /**
     * A null state leaves the current state untouched. Otherwise the same object is returned, so a
     * subclass method can set and return its result in one expression.
     */
    fun updateState(newState: @UnsafeVariance T?): T? {
        if(newState == null) {
            return null
        }

        setState(newState)
        return newState
    }

    fun convertToModel(): WorkFileAttachment = syncToModel(attachment.toAttachment())

    @Suppress("UNCHECKED_CAST")
    protected open fun syncToModel(workfileAttachment: WorkFileAttachment): WorkFileAttachment {
        // Mutates and returns the attachment passed in. With no state yet, it is returned
        // unchanged. The current originalTagType and originalIsVisibleCustomer values are passed
        // along with the new flags from the sharing state.
        return (state.value as? WorkfilePhotoDetailViewState)?.let {
            workfileAttachment.guid = it.attachmentGuid
            workfileAttachment.isPrimary = it.isPrimaryPhoto
            workfileAttachment.copySetIsVisibleInsurance(
                it.photoSharingState.isSentExternally,
                workfileAttachment.originalTagType)

            workfileAttachment.copySetIsVisibleCustomer(
                it.photoSharingState.isVisibleCustomer,
                workfileAttachment.originalIsVisibleCustomer)

            workfileAttachment
        } ?: workfileAttachment
    }

    abstract fun trackDirtyStateAnalytics()
    abstract fun updateAttachment(attachment: WorkfileAttachmentViewModel): T?
    abstract fun initializeViewState(): T?
    open fun syncViewStateToWorkfile(workfileBusinessLogic: IWorkfileBusinessLogic) {
        // convertToModel rebuilds the domain attachment from attachment and then applies the
        // current view state, so the update carries any edits made on screen.
        workfileBusinessLogic.updateAttachment(convertToModel())
    }
    abstract fun isDirty(): Boolean
}

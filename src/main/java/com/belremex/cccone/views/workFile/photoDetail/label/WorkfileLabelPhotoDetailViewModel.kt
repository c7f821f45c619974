/*
 * Holds the view model for a photo detail screen whose main field is a photo label, plus primary
 * and sharing flags. It starts from the attachment's current values, then updates an immutable
 * view state by copying it whenever a handler receives a value that differs. syncToModel writes
 * the edited label back onto the domain attachment, and isDirty compares that label with the
 * attachment's original one. The constructor arguments are flattened into a Parcel and read back
 * in the same order, so the object can be rebuilt.
 */
package com.belremex.cccone.views.workFile.photoDetail.label

import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter

import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoNamedChanged
import com.belremex.cccone.views.workFile.createPhotoLabelInputFilters
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfileAttachmentViewModel

class WorkfileLabelPhotoDetailViewModel(
    private val _isEditable: Boolean,
    override val attachment: WorkfileAttachmentViewModel,
    override val title: String?,
    override val isAssignment: Boolean,
    override val isTech: Boolean,
    override val isCheckListItem: Boolean,
    override val isCarwiseEnabled: Boolean
) : WorkfilePhotoDetailViewModel<WorkfileLabelPhotoDetailViewState>(
    attachment,
    title,
    isAssignment,
    isTech,
    isCheckListItem,
    isCarwiseEnabled
),
    IWorkfilePhotoDetailLabelCommandHandler, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkfileLabelPhotoDetailViewModel> = object : Parcelable.Creator<WorkfileLabelPhotoDetailViewModel> {
            // Reads fields in exactly the order writeToParcel writes them; adding or reordering a
            // field on one side only would misread every later value.
            override fun createFromParcel(parcel: Parcel): WorkfileLabelPhotoDetailViewModel {
                // The raw editable flag is stored, not the derived isEditable, so the derived
                // value is recomputed after restore.
                val _isEditable = parcel.readInt() != 0
                val attachment = WorkfileAttachmentViewModel.CREATOR.createFromParcel(parcel)
                val title = parcel.readString()
                val isAssignment = parcel.readInt() != 0
                val isTech = parcel.readInt() != 0
                val isCheckListItem = parcel.readInt() != 0
                val isCarwiseEnabled = parcel.readInt() != 0

                return WorkfileLabelPhotoDetailViewModel(
                    _isEditable,
                    attachment,
                    title,
                    isAssignment,
                    isTech,
                    isCheckListItem,
                    isCarwiseEnabled
                )
            }

            override fun newArray(size: Int): Array<WorkfileLabelPhotoDetailViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Mutable analytics flags; didRetake decides which label is reported when a dirty label is
     * tracked.
     */
    class Analytics(var didRetake: Boolean = false)

    val analytics = Analytics()

    /**
     * Editing is allowed only if the caller permits it and the photo is neither a tech photo nor a
     * checklist item; for example, true, false, true gives false.
     */
    val isEditable = _isEditable && !isTech && !isCheckListItem

    /**
     * Built lazily on first access; a read-only screen gets an empty array, so no input filtering
     * is applied.
     */
    val labelFilters: Array<InputFilter> by lazy { if (isEditable) createPhotoLabelInputFilters() else arrayOf() }

    /**
     * Seeds the live view state from the attachment so the handlers below have a state to copy
     * from.
     */
    init {
        liveViewState.value = initializeViewState()
    }

    /**
     * Dirty only means the label changed; primary and sharing changes are not compared here.
     */
    override fun isDirty(): Boolean {
        return attachment.label != state.value?.label
    }

    /**
     * Copies the label, guid, primary flag and visibility flags from the attachment; the sharing
     * view is hidden for tech photos.
     */
    override fun initializeViewState(): WorkfileLabelPhotoDetailViewState? {
        return WorkfileLabelPhotoDetailViewState(
            label = attachment.label,
            isEditable = isEditable,
            photoSharingState = WorkfilePhotoDetailSharingViewState(
                canShareWithCustomer = canShareWithCustomer(),
                canShareWithInsurance = canShareWithInsurance(),
                isVisibleCustomer = attachment.isVisibleCustomer,
                isSentExternally = attachment.isSentExternally,
                isPhotoSharingViewVisible = !isTech
            ),
            attachmentGuid = attachment.guid,
            isPrimaryPhoto = attachment.isPrimary
        )
    }

    /**
     * Equal labels return early, so no state update is issued for an unchanged value.
     */
    override fun onPhotoLabelChanged(label: String?) {
        if (label == state.value?.label) {
            return
        }

        updateState(state.value?.copy(label = label))
    }

    /**
     * Reports "Retake" if the photo was retaken and "Edit" otherwise, and only when the label
     * differs from the original.
     */
    override fun trackDirtyStateAnalytics() {
        if (isDirty()) {
            val fields = if (analytics.didRetake) "Retake" else "Edit"
            analyticsService.track(PhotoNamedChanged(fields))
        }
    }

    /**
     * A matching guid returns the current state unchanged; otherwise only the guid is replaced and
     * the label and flags stay as they were.
     */
    override fun updateAttachment(attachment: WorkfileAttachmentViewModel): WorkfileLabelPhotoDetailViewState? {
        if (attachment.guid == state.value?.attachmentGuid) {
            return state.value
        }

        return updateState(state.value?.copy(attachmentGuid = attachment.guid))!!
    }

    /**
     * Skips the update when the primary flag is unchanged, null included.
     */
    override fun onIsPrimaryPhotoChanged(isPrimary: Boolean?) {
        if (isPrimary == state.value?.isPrimaryPhoto) {
            return
        }

        updateState(state.value?.copy(isPrimaryPhoto = isPrimary))
    }

    /**
     * Replaces only isVisibleCustomer inside the nested sharing state, keeping the other sharing
     * fields.
     */
    override fun onShareWithCustomerChanged(shareWithCustomer: Boolean) {

        if (shareWithCustomer == state.value?.photoSharingState?.isVisibleCustomer) {
            return
        }

        updateState(
                state.value?.copy(
                        photoSharingState = state.value!!.photoSharingState.copy(
                                isVisibleCustomer = shareWithCustomer
                        )
                )
        )
    }

    /**
     * Same pattern as the customer toggle, but for isSentExternally.
     */
    override fun onShareWithInsuranceChanged(shareWithInsurance: Boolean) {

        if (shareWithInsurance == state.value?.photoSharingState?.isSentExternally) {
            return
        }

        updateState(
                state.value?.copy(
                        photoSharingState = state.value!!.photoSharingState.copy(
                                isSentExternally = shareWithInsurance
                        )
                )
        )
    }

    /**
     * The base sync runs first, so the label from the edited state overrides whatever the base
     * wrote.
     */
    override fun syncToModel(workfileAttachment: WorkFileAttachment): WorkFileAttachment {
        val attachment = super.syncToModel(workfileAttachment)
        attachment.label = state.value?.label
        return attachment
    }

    final override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order that CREATOR depends on; booleans are stored as 1 or
     * 0.
     */
    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (_isEditable) 1 else 0)
        attachment.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeInt(if (isAssignment) 1 else 0)
        dest.writeInt(if (isTech) 1 else 0)
        dest.writeInt(if (isCheckListItem) 1 else 0)
        dest.writeInt(if (isCarwiseEnabled) 1 else 0)
    }
}

package com.belremex.cccone.views.workFile.photoDetail.odometer

import android.os.Parcel
import android.os.Parcelable

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoOdometerChanged
import com.belremex.cccone.views.workFile.models.copy
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfileVehiclePhotoDetailEditor
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfileAttachmentViewModel

/**
 * A view model for the workfile odometer detail.
 *
 * @property _mileageIn The initial value for the Workfile's ingoing mileage to be converted to the view state.
 * @property attachment The Workfile attachment data.
 * @property title The title of the photo detail header.
 * @property isAssignment Indicates whether the Workfile is an assignment.
 * @property isTech A tech flag of the Workfile (true if is a tech workfile, otherwise false)
 * @param isCheckListItem Indicates whether the photo is a checklist item's photo
 * @param isCarwiseEnabled Indicates whether the carwise photos functionality is enabled for the current dealer
 */
class WorkfileOdometerDetailViewModel(
    private val _mileageIn: Long?,
    override val attachment: WorkfileAttachmentViewModel,
    override val title: String?,
    override val isAssignment: Boolean = false,
    override val isTech: Boolean = false,
    override val isCheckListItem: Boolean = false,
    override val isCarwiseEnabled: Boolean = false
) : WorkfilePhotoDetailViewModel<OdometerViewState>(
    attachment, title, isAssignment, isTech, isCheckListItem, isCarwiseEnabled), IWorkfileOdometerCommandHandler,
    IWorkfileVehiclePhotoDetailEditor {

    /**
     * A shortcut to check is the detail dirty state.
     * The view model is dirty when its current mileage differs from the initial one.
     */
    override fun isDirty(): Boolean
        = _mileageIn != state.value?.mileageIn

    /**
     * The state is seeded here so isDirty and every handler below see a non-null state from the
     * start.
     */
    init {
        liveViewState.value = initializeViewState()
    }

    /**
     * Initializes the view state.
     */
    override fun initializeViewState() =
        OdometerViewState(
            _mileageIn,
            WorkfilePhotoDetailSharingViewState(
                canShareWithCustomer(),
                canShareWithInsurance(),
                attachment.isVisibleCustomer,
                attachment.isSentExternally,
                !isTech),
            !isTech,
            attachment.guid,
            attachment.isPrimary)

    /**
     * Sends the analytics event when the detail is dirty.
     */
    override fun trackDirtyStateAnalytics() {
        // Dirty means the current mileage differs from the constructor value, so editing and then
        // restoring the original number sends no event.
        if (isDirty()) {
            analyticsService.track(PhotoOdometerChanged)
        }
    }

    /**
     * Synchronize the model's view state to the Workfile entity.
     */
    override fun syncViewStateToWorkfile(workfileBusinessLogic: IWorkfileBusinessLogic) {
        /* Synchronize the mileage in value and share flags to the Workfile. */
        workfileBusinessLogic.workfileState.value?.vehicleInfo
            ?.copy()
            ?.let {
                // Without a current state the vehicle info is left untouched, but the base sync
                // still runs for the sharing flags.
                state.value?.let { photoViewState ->
                    it.mileageIn = photoViewState.mileageIn
                    // The vehicle info was copied above, so the change reaches the Workfile only
                    // through this call.
                    workfileBusinessLogic.updateVehicleInfo(it)
                }
                super.syncViewStateToWorkfile(workfileBusinessLogic)
            }
    }

    /**
     * Only the attachment guid is carried into the state; other attachment fields are not re-read
     * here.
     */
    override fun updateAttachment(attachment: WorkfileAttachmentViewModel): OdometerViewState? {
        val oldState = state.value

        // The same guid means nothing changed, so the existing state is returned without an
        // update.
        if (attachment.guid == oldState?.attachmentGuid)
            return oldState

        // The !! assumes updateState returns a state for a non-null argument.
        return oldState
            ?.copy(attachmentGuid = attachment.guid)
            .let { updateState(it)!! }
    }

    /**
     * Unchanged values return early so no redundant state update is emitted.
     */
    override fun onIsPrimaryPhotoChanged(isPrimary: Boolean?) {
        if (isPrimary == state.value?.isPrimaryPhoto)
            return

        val oldState = state.value

        updateState(oldState
            ?.copy(isPrimaryPhoto = isPrimary))
    }

    /**
     * Called when the odometer value is changed.
     */
    override fun onOdometerChanged(mileageInText: String?) {
        val oldState = state.value
        // Grouping commas from the mask are stripped before parsing, e.g. "123,456" becomes
        // 123456. Empty, null or non-numeric text yields null, which clears the mileage.
        val mileageIn = mileageInText?.replace(",", "")?.toLongOrNull()

        // This skips the update when the parsed value is unchanged, e.g. when the text edit only
        // reformats the same number.
        if (mileageIn == oldState?.mileageIn)
            return

        updateState(
            oldState
                ?.copy(mileageIn = mileageIn))
    }

    /**
     * Called when a share with customer flag is changed.
     */
    override fun onShareWithCustomerChanged(shareWithCustomer: Boolean) {
        // The sharing handlers compare against the nested sharing state and replace it with a
        // copy, leaving the original state object unchanged.
        val oldState = state.value

        if (shareWithCustomer == oldState?.photoSharingState?.isVisibleCustomer)
            return

        updateState(
            oldState
                ?.copy(
                    photoSharingState = oldState.photoSharingState.copy(
                        isVisibleCustomer = shareWithCustomer)))
    }

    /**
     * Called when a share with insurance flag is changed.
     */
    override fun onShareWithInsuranceChanged(shareWithInsurance: Boolean) {
        val oldState = state.value

        if (shareWithInsurance == oldState?.photoSharingState?.isSentExternally)
            return

        updateState(
            oldState
                ?.copy(
                    photoSharingState = oldState.photoSharingState.copy(
                        isSentExternally = shareWithInsurance)))
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation. For example, if the
     * object will include file descriptors in the output of [writeToParcel], the return value of this method must include the
     * [Parcelable.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return A bitmask indicating the set of special object types marshaled by the [Parcelable].
     */
    override fun describeContents() = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or
     * [PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write a presence flag followed by the mileageIn value, if any.
        if (_mileageIn == null) {
            // The 0/1 flag comes first so the reader knows whether a long follows;
            // createFromParcel relies on this order.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(_mileageIn)
        }

        // Write the attachment view model to the parcel.
        attachment.writeToParcel(dest, flags)

        // The field order here must match createFromParcel exactly, because a Parcel is read by
        // position. Booleans are stored as 1 or 0, and any nonzero value reads back as true.
        dest.apply {
            writeString(title)
            writeInt(if (isAssignment) 1 else 0)
            writeInt(if (isTech) 1 else 0)
            writeInt(if (isCheckListItem) 1 else 0)
            writeInt(if (isCarwiseEnabled) 1 else 0)
        }
    }

    /**
     * Instantiates instances of [Parcelable].
     */
    class Creator : Parcelable.Creator<WorkfileOdometerDetailViewModel> {
        /**
         * Create a new instance of the Parcelable class, instantiating it from the given Parcel whose data had previously
         * been written by [WorkfileOdometerDetailViewModel.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return A new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel) =
            WorkfileOdometerDetailViewModel(
                _mileageIn = if (parcel.readInt() == 0) null else parcel.readLong(),
                attachment = WorkfileAttachmentViewModel.CREATOR.createFromParcel(parcel),
                title = parcel.readString(),
                isAssignment = parcel.readInt() != 0,
                isTech = parcel.readInt() != 0,
                isCheckListItem = parcel.readInt() != 0,
                isCarwiseEnabled = parcel.readInt() != 0)

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return An array of the Parcelable class, with every entry initialized to null.
         */
        override fun newArray(size: Int): Array<WorkfileOdometerDetailViewModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkfileOdometerDetailViewModel> = Creator()
    }
}

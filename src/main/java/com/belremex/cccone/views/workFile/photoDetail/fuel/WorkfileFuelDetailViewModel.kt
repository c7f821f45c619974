/*
 * Backs the fuel-level photo detail screen: it builds a view state from the stored fuel level and
 * the attachment's sharing flags, replaces that state with modified copies as the user issues
 * commands, and writes the chosen level back into the workfile's vehicle info. Each change handler
 * compares against the current state first and returns early when nothing differs. The constructor
 * value stays fixed, so isDirty and analytics compare against it. Parceling writes the constructor
 * arguments in a fixed order that the nested Creator reads back in the same order.
 */
package com.belremex.cccone.views.workFile.photoDetail.fuel

import android.os.Parcel
import android.os.Parcelable
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.toFuelLevel
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.toInt
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoFuelChanged
import com.belremex.cccone.views.workFile.models.copy
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfileVehiclePhotoDetailEditor
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfileAttachmentViewModel

/**
 * The constructor fuel level is the saved baseline; it is never reassigned, and user edits live
 * only in the view state.
 */
class WorkfileFuelDetailViewModel(private val _fuelLevel: Int?,
                                  override val attachment: WorkfileAttachmentViewModel,
                                  override val title: String?,
                                  override val isAssignment : Boolean = false,
                                  override val isTech: Boolean = false,
                                  override val isCheckListItem: Boolean = false,
                                  override val isCarwiseEnabled: Boolean = false) :
        WorkfilePhotoDetailViewModel<WorkfileFuelPhotoDetailViewState>(attachment, title, isAssignment, isTech, isCheckListItem, isCarwiseEnabled),
        IWorkfileFuelPhotoCommandHandler,
        IWorkfileVehiclePhotoDetailEditor {

    init {
        // Seeds the state at construction so the handlers and isDirty have a selection to compare
        // against from the start.
        liveViewState.value = initializeViewState()
    }

    override fun isDirty(): Boolean {
        // Dirty when the selected level, converted back to Int, differs from the baseline; e.g.
        // built with 2, a selection whose Int form is 3 gives true.
        return _fuelLevel != state.value?.fuelLevel.toInt()
    }

    override fun initializeViewState(): WorkfileFuelPhotoDetailViewState {
        // A tech user gets a disabled view and a disabled sharing state, since both enabled flags
        // are !isTech.
        val newState = WorkfileFuelPhotoDetailViewState(
                _fuelLevel.toFuelLevel(),
                WorkfilePhotoDetailSharingViewState(
                        canShareWithCustomer(),
                        canShareWithInsurance(),
                        attachment.isVisibleCustomer,
                        attachment.isSentExternally,
                        !isTech),
                !isTech,
                attachment.guid,
                attachment.isPrimary
                )

        return newState
    }

    override fun trackDirtyStateAnalytics() {
        // Tracks only when the selection differs from the baseline, so reopening the screen
        // without a change sends nothing.
        if (isDirty()) {
            analyticsService.track(PhotoFuelChanged)
        }
    }

    override fun syncViewStateToWorkfile(workfileBusinessLogic: IWorkfileBusinessLogic) {
        // Returns before the base sync too when there is no workfile state or vehicle info, so
        // nothing is written in that case.
        val vehicle = workfileBusinessLogic.workfileState.value?.vehicleInfo?.copy() ?: return

        // The level is set on the vehicle value obtained above and passed to updateVehicleInfo;
        // with a null state this step is skipped, but the base sync still runs.
        state.value?.let {
            viewState ->

            vehicle.fuelLevel = viewState.fuelLevel.toInt()
            workfileBusinessLogic.updateVehicleInfo(vehicle)
        }

        // Also perform baseclass sync.
        super.syncViewStateToWorkfile(workfileBusinessLogic)
    }

    override fun updateAttachment(attachment: WorkfileAttachmentViewModel): WorkfileFuelPhotoDetailViewState {
        val currentState = state.value
        if (currentState != null && attachment.guid == currentState.attachmentGuid) {
            // Same photo, keep the current state.
            return currentState
        }

        // Switching to a different photo only swaps the guid; the chosen fuel level, sharing flags
        // and primary flag carry over.
        return updateState(currentState?.copy(attachmentGuid = attachment.guid))!!
    }

    override fun onIsPrimaryPhotoChanged(isPrimary: Boolean?) {
        val currentState = state.value
        if (isPrimary == currentState?.isPrimaryPhoto)
            return
        updateState(currentState?.copy(isPrimaryPhoto = isPrimary))
    }

    override fun onFuelLevelChanged(fuelLevel: FuelLevelBar.FuelLevel) {
        val currentState = state.value
        if (fuelLevel == currentState?.fuelLevel) {
            // Nothing changed, don't redraw.
            return
        }

        updateState(currentState?.copy(fuelLevel = fuelLevel))
    }

    /**
     * Sharing toggles replace one flag inside a copied sharing state and leave the other sharing
     * fields as they were.
     */
    override fun onShareWithCustomerChanged(shareWithCustomer: Boolean) {
        val currentState = state.value
        if (shareWithCustomer == currentState?.photoSharingState?.isVisibleCustomer) {
            return
        }

        updateState(currentState?.copy(photoSharingState = currentState.photoSharingState.copy(isVisibleCustomer = shareWithCustomer)))
    }

    override fun onShareWithInsuranceChanged(shareWithInsurance: Boolean) {
        val currentState = state.value
        if (shareWithInsurance == currentState?.photoSharingState?.isSentExternally) {
            return
        }

        updateState(currentState?.copy(photoSharingState = currentState.photoSharingState.copy(isSentExternally = shareWithInsurance)))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in Creator.createFromParcel; a present level takes two
     * ints, e.g. 3 is written as 1 then 3.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null fuel level is written as a single 0 marker.
        if (_fuelLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_fuelLevel)
        }
        attachment.writeToParcel(dest, flags)
        dest.writeString(title)
        // Booleans are written as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (isAssignment) 1 else 0)
        dest.writeInt(if (isTech) 1 else 0)
        dest.writeInt(if (isCheckListItem) 1 else 0)
        dest.writeInt(if (isCarwiseEnabled) 1 else 0)
    }


    class Creator : Parcelable.Creator<WorkfileFuelDetailViewModel> {
        override fun createFromParcel(parcel: Parcel): WorkfileFuelDetailViewModel {
            // The first int is a presence marker: 0 means no level, and any other value means the
            // next int is the level.
            val fuel = if (parcel.readInt() == 0) null else parcel.readInt()
            // The attachment reads its own fields from the current parcel position, so it must
            // stay between the fuel level and the title, as in writeToParcel.
            val attachment = WorkfileAttachmentViewModel.CREATOR.createFromParcel(parcel)
            val title = parcel.readString()
            val isAssignment = parcel.readInt()!=0
            val isTech = parcel.readInt()!=0
            val isCheckListItem = parcel.readInt()!=0
            val isCarwiseEnabled = parcel.readInt()!=0
            return WorkfileFuelDetailViewModel(fuel, attachment, title, isAssignment, isTech, isCheckListItem, isCarwiseEnabled)
        }

        override fun newArray(size: Int): Array<WorkfileFuelDetailViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the form the Android Parcelable framework
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorkfileFuelDetailViewModel> = Creator()
    }

}

/*
 * Keeps the license plate state code, number and expiration date of a photo detail screen as a
 * view state, and compares them with the constructor's initial values to decide dirtiness and
 * which analytics events to send. The constructor seeds the live state from those initial values,
 * and each UI handler then replaces the state with a copy holding the new value.
 * syncViewStateToWorkfile writes the edited values into a copy of the workfile's vehicle info,
 * hands it to the business logic and then runs the base sync. The parcel creator and writeToParcel
 * must keep the same field order.
 */
package com.belremex.cccone.views.workFile.photoDetail.license

import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.views.workFile.createLicensePlateInputFilters
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoLicensePlateChanged
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoLicensePlateExpirationChanged
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoLicenseStateChanged
import com.belremex.cccone.views.workFile.models.copy
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfileVehiclePhotoDetailEditor
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfileAttachmentViewModel
import com.belremex.framework.core.android.tools.nullIfBlank
import com.belremex.framework.core.common.tools.toDate
import com.belremex.framework.core.common.tools.toLocalDate

import java.util.Date

import org.threeten.bp.LocalDate

/**
 * License plate photo detail view model implementation.
 */
class WorkfileLicensePlatePhotoDetailViewModel(
    private val initialStateCode: String,
    private val defaultStateCode: String,
    private val initialPlateNumber: String?,
    private val initialExpirationDate: Date?,
    private val stateCodes: List<String>,
    override val attachment: WorkfileAttachmentViewModel,
    override val title: String?,
    override val isAssignment: Boolean = false,
    override val isTech: Boolean = false,
    override val isCheckListItem: Boolean = false,
    override val isCarwiseEnabled: Boolean = false) :
    WorkfilePhotoDetailViewModel<WorkfileLicensePlatePhotoDetailViewState>(
        attachment,
        title,
        isAssignment,
        isTech,
        isCheckListItem,
        isCarwiseEnabled),
    ILicensePlateUIActionHandler,
    IWorkfileVehiclePhotoDetailEditor {

    /** The object used when reading and writing the object to and from a parcel. */
    companion object CREATOR : Parcelable.Creator<WorkfileLicensePlatePhotoDetailViewModel> {
        /**
         * Fields are read in exactly the order writeToParcel writes them, with the attachment read
         * from the middle of the same parcel. Both state codes and the code list are asserted
         * non-null, so a parcel without them throws. Each boolean comes back as an int, and any
         * non-zero value means true.
         */
        override fun createFromParcel(parcel: Parcel) =
            WorkfileLicensePlatePhotoDetailViewModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.createStringArrayList()!!,
                WorkfileAttachmentViewModel.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0)

        /**
         * Returns an array of the requested size filled with nulls, which the parcel framework
         * fills in.
         */
        override fun newArray(size: Int) = arrayOfNulls<WorkfileLicensePlatePhotoDetailViewModel?>(size)
    }

    /**
     * Seeds the state once at construction so the handlers and dirty checks have a value to
     * compare against; initializeViewState reads only constructor properties, which are already
     * set here.
     */
    init {
        liveViewState.value = initializeViewState()
    }

    /** Holds the input filters that the UI should use. */
    val licenseFilters: Array<InputFilter> = createLicensePlateInputFilters()

    /**
     * @see WorkfilePhotoDetailViewModel.trackDirtyStateAnalytics
     */
    override fun trackDirtyStateAnalytics() {
        // Each changed field is tracked on its own, so a save that changed both the number and the
        // date sends two events.
        if (stateCodeChanged()) {
            analyticsService.track(PhotoLicenseStateChanged)
        }
        if (plateNumberChanged()) {
            analyticsService.track(PhotoLicensePlateChanged)
        }
        if (expirationDateChanged()) {
            analyticsService.track(PhotoLicensePlateExpirationChanged)
        }
    }

    /**
     * @see WorkfilePhotoDetailViewModel.isDirty
     */
    override fun isDirty(): Boolean {
        // Plate number and date are compared inline, with the same result as the helpers below. If
        // the state is null, each comparison is against null, so any non-null initial value counts
        // as a change.
        return stateCodeChanged() ||
            initialPlateNumber != state.value?.plateNumber ||
            initialExpirationDate != state.value?.let { viewState -> viewState.expirationDate?.toDate() }
    }

    /**
     * Returns whether or not the state code has changed.
     */
    private fun stateCodeChanged(): Boolean {
        // A null state yields a null code here, which never equals the non-null initial code, so
        // it counts as changed.
        return state.value?.stateCode != initialStateCode
    }

    /**
     * Returns whether or not the plate number has changed.
     */
    private fun plateNumberChanged(): Boolean {
        return state.value?.plateNumber != initialPlateNumber
    }

    /**
     * Returns whether or not the expiration date has changed.
     */
    private fun expirationDateChanged(): Boolean {
        // The current LocalDate is turned back into a Date because the initial value is held as a
        // Date.
        return state.value?.expirationDate?.toDate() != initialExpirationDate
    }

    /**
     * @see WorkfilePhotoDetailViewModel.initializeViewState
     */
    override fun initializeViewState(): WorkfileLicensePlatePhotoDetailViewState {
        // isTech turns off both editing and the sharing view, because isEnabled and
        // isPhotoSharingViewVisible are both set to its negation.
        return WorkfileLicensePlatePhotoDetailViewState(
            initialStateCode,
            initialPlateNumber?.uppercase(),
            initialExpirationDate?.toLocalDate(),
            stateCodes,
            WorkfilePhotoDetailSharingViewState(
                canShareWithCustomer(),
                canShareWithInsurance(),
                attachment.isVisibleCustomer,
                attachment.isSentExternally,
                isPhotoSharingViewVisible = !isTech),
            isEnabled = !isTech,
            attachmentGuid = attachment.guid,
            isPrimaryPhoto = attachment.isPrimary)
    }

    /**
     * @see WorkfilePhotoDetailViewModel.syncViewStateToWorkfile
     */
    override fun syncViewStateToWorkfile(workfileBusinessLogic: IWorkfileBusinessLogic) {
        /*
         * Only save vehicle changes if we have a workfile with vehicle info and a view state.
         */
        val vehicleInfo = workfileBusinessLogic.workfileState.value?.vehicleInfo?.copy() ?: return
        // With no view state, the vehicle info is left alone, but the base sync below still runs.
        state.value?.run {
            // The date and the number are written on every sync, even when unchanged, and
            // nullIfBlank turns a blank number such as "  " into null.
            vehicleInfo.licensePlateExpirationDate = expirationDate?.toDate()
            vehicleInfo.licensePlateNumber = plateNumber.nullIfBlank()

            // The state code is written only when the user changed it. Otherwise, if some other
            // field is dirty and the vehicle has no code yet, the default is set. For example,
            // typing only a number for a vehicle with a null code stores defaultStateCode. With
            // nothing dirty, the existing code stays, even when it is null.
            when {
                stateCodeChanged() -> vehicleInfo.licensePlateStateCode = stateCode
                isDirty() && vehicleInfo.licensePlateStateCode == null -> {
                    vehicleInfo.licensePlateStateCode = defaultStateCode
                }
            }

            // vehicleInfo is a copy, so edits reach the workfile only through this call.
            workfileBusinessLogic.updateVehicleInfo(vehicleInfo)
        }

        // Reached only when the workfile has vehicle info, because the elvis return above exits
        // first.
        super.syncViewStateToWorkfile(workfileBusinessLogic)
    }

    /**
     * Used to rehydrate an attachment from its save view state, with an updated attachment model. This is used
     * when we've created an attachment for a photo and need to update our view state to reflect the attachment.
     */
    override fun updateAttachment(attachment: WorkfileAttachmentViewModel) =
        updateState(newState = state.value?.copy(attachmentGuid = attachment.guid))!!

    /**
     * @see IPhotoDetailCommandHandler.onIsPrimaryPhotoChanged
     */
    override fun onIsPrimaryPhotoChanged(isPrimary: Boolean?) {
        // Returning early on an equal value keeps an identical state from being emitted again; the
        // handlers below follow the same rule.
        if (isPrimary == state.value?.isPrimaryPhoto) return

        updateState(newState = state.value?.copy(isPrimaryPhoto = isPrimary))
    }

    /**
     * @see IPhotoDetailCommandHandler.onShareWithCustomerChanged
     */
    override fun onShareWithCustomerChanged(shareWithCustomer: Boolean) {
        // When the state is null, the comparison with a Boolean fails, and updateState is then
        // passed null from the let.
        if (shareWithCustomer == state.value?.photoSharingState?.isVisibleCustomer) return

        updateState(newState = state.value?.let { viewState ->
            viewState.copy(photoSharingState = viewState.photoSharingState.copy(isVisibleCustomer = shareWithCustomer))
        })
    }

    /**
     * @see IPhotoDetailCommandHandler.onShareWithInsuranceChanged
     */
    override fun onShareWithInsuranceChanged(shareWithInsurance: Boolean) {
        if (shareWithInsurance == state.value?.photoSharingState?.isSentExternally) return

        updateState(newState = state.value?.let { viewState ->
            viewState.copy(photoSharingState = viewState.photoSharingState.copy(isSentExternally = shareWithInsurance))
        })
    }

    /**
     * @see ILicensePlateUIActionHandler.onStateCodeChanged
     */
    override fun onStateCodeChanged(stateCode: String) {
        // Unlike the other handlers, the code is non-null, so a null state always falls through to
        // updateState with null.
        if (stateCode == state.value?.stateCode) return

        updateState(newState = state.value?.copy(stateCode = stateCode))
    }

    /**
     * @see ILicensePlateUIActionHandler.onPlateNumberChanged
     */
    override fun onPlateNumberChanged(plateNumber: String?) {
        if (plateNumber == state.value?.plateNumber) return

        updateState(newState = state.value?.copy(plateNumber = plateNumber))
    }

    /**
     * @see ILicensePlateUIActionHandler.onExpirationDateChanged
     */
    override fun onExpirationDateChanged(expirationDate: LocalDate?) {
        if (expirationDate == state.value?.expirationDate) return

        updateState(newState = state.value?.copy(expirationDate = expirationDate))
    }

    /**
     * Returns the object's description.
     */
    override fun describeContents() = 0

    /**
     * Writes the object to the specified parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match createFromParcel. A new field has to go in at the same position in
        // both places.
        dest.writeString(initialStateCode)
        dest.writeString(defaultStateCode)
        dest.writeString(initialPlateNumber)
        dest.writeSerializable(initialExpirationDate)
        dest.writeStringList(stateCodes)
        attachment.writeToParcel(dest, flags)
        dest.writeString(title)
        // Booleans are written as 1 or 0 because the creator reads each one back as readInt() !=
        // 0.
        dest.writeInt(if (isAssignment) 1 else 0)
        dest.writeInt(if (isTech) 1 else 0)
        dest.writeInt(if (isCheckListItem) 1 else 0)
        dest.writeInt(if (isCarwiseEnabled) 1 else 0)
    }
}

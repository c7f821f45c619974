/*
 * Loads the signed-in worker's employee details for the selected repair facility, downloads an
 * optional thumbnail photo, and publishes each piece of account state through a read-only
 * StateFlow. Each piece of state is a private backing field paired with a MutableStateFlow, and
 * its private setter writes both, so synchronous checks such as isProfileImageSet and flow
 * collectors see the same value. The views hold their constructor defaults until load runs. load
 * fetches the worker, sets the photo, spreads the worker across the text and model flows in
 * updateState, then caches it. dispose clears the photo once and sets the flag that isDisposed
 * reports.
 */
package com.belremex.cccone.views.myAccount.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.RepairFacility
import com.belremex.cccone.domainobjects.worker.Worker
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.worker.IWorkerService
import com.belremex.cccone.views.myAccount.MyAccountCache

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Defines a view model for working with a worker's account details. */
class MyAccountViewModel(
    private val workerService: IWorkerService,
    private val appVM: AppViewModel,
    private val attachmentService: AttachmentService,
    private val cache: MyAccountCache
) : ViewModel(), IMyAccountViewModel {
    override var worker: Worker? = null
    private var photo : Bitmap? = null
    private var didDispose: Boolean = false
    // Evaluated once when the view model is created.
    private val isEditAllowed: Boolean = appVM.user.hasPermission("EDIT_MY_ACCOUNT_INFORMATION")

    override fun isEditAllowed(): Boolean {
        return isEditAllowed
    }

    /**
     * Resolved at construction; its id drives the service call in load and its name is the
     * fallback when the worker has no facility name.
     */
    val repairFacility: RepairFacility = appVM.requireSelectedRepairFacility()

    private val _displayNameFlow = MutableStateFlow("")
    /**
     * Each setter updates the backing field before the flow, keeping the two in step; write
     * through the setter rather than to either one alone.
     */
    private fun setDisplayName(value: String) {
        displayName = value
        _displayNameFlow.value = value
    }

    override val displayNameFlow: StateFlow<String>
        get() = _displayNameFlow
    private var displayName: String = ""

    private val _repairFacilityNameFlow = MutableStateFlow("")
    private fun setRepairFacilityName(value: String) {
        repairFacilityName = value
        _repairFacilityNameFlow.value = value
    }

    override val repairFacilityNameFlow: StateFlow<String>
        get() = _repairFacilityNameFlow
    private var repairFacilityName: String = ""

    private val _jobTitleFlow = MutableStateFlow("")
    private fun setJobTitle(value: String) {
        jobTitle = value
        _jobTitleFlow.value = value
    }

    override val jobTitleFlow: StateFlow<String>
        get() = _jobTitleFlow
    private var jobTitle: String = ""

    private val _contactInfoFlow = MutableStateFlow(ContactInfoModel(appVM))
    private fun setContactInfo(value: ContactInfoModel) {
        contactInfo = value
        _contactInfoFlow.value = value
    }

    override val contactInfoFlow: StateFlow<ContactInfoModel>
        get() = _contactInfoFlow

    private var contactInfo: ContactInfoModel = ContactInfoModel(appVM)

    private val _emergencyContactInfoFlow = MutableStateFlow(EmergencyContactInfoModel(appVM))
    private fun setEmergencyContactInfo(value: EmergencyContactInfoModel) {
        emergencyContactInfo = value
        _emergencyContactInfoFlow.value = value
    }

    override val emergencyContactInfoFlow: StateFlow<EmergencyContactInfoModel>
        get() = _emergencyContactInfoFlow
    private var emergencyContactInfo: EmergencyContactInfoModel =
        EmergencyContactInfoModel(appVM)

    private val _workplaceInfoFlow = MutableStateFlow(MyWorkplaceModel(appVM))
    private fun setWorkplaceInfo(value: MyWorkplaceModel) {
        workplaceInfo = value
        _workplaceInfoFlow.value = value
    }

    override val workplaceInfoFlow: StateFlow<MyWorkplaceModel>
        get() = _workplaceInfoFlow
    private var workplaceInfo: MyWorkplaceModel = MyWorkplaceModel(appVM)

    private val _photoFlow = MutableStateFlow<Bitmap?>(null)
    private fun setPhoto(value: Bitmap?) {
        photo = value
        _photoFlow.value = value
    }

    override val photoFlow: StateFlow<Bitmap?>
        get() = _photoFlow

    /**
     * Reads the backing field written by setPhoto, so it matches the current photoFlow value.
     */
    override fun isProfileImageSet(): Boolean {
        return photo != null
    }

    /** Loads the current worker's account information. */
    override suspend fun load() {
        // If the service returns null, the photo step is skipped and the worker!! assertion below
        // throws NullPointerException before any flow or the cache is updated.
        val worker = workerService.getEmployeeInfo(repairFacility.id)
        this.worker = worker
        // The photo is fetched before updateState, so a DownloadPhotoError thrown here leaves the
        // text state and the cache untouched.
        worker?.attachmentGuid?.let { guid: String ->
            setPhoto(downloadPhoto(guid))
        }
        updateState(worker!!)
        cache.saveWorker(worker!!)
    }

    private fun updateState(worker: Worker) {
        setDisplayName(worker.displayName ?: "")
        setRepairFacilityName(worker.repairFacilityName ?: repairFacility.name)
        setJobTitle(worker.jobTitle ?: "")
        // The updated model is copied into a new instance, so the flow is never handed the object
        // it already holds; MutableStateFlow ignores a value equal to its current one.
        setContactInfo(copyContact(appVM, contactInfo.update(appVM, worker)))
        setEmergencyContactInfo(copyEmergencyContact(appVM, emergencyContactInfo.update(appVM, worker)))
        setWorkplaceInfo(workplaceInfo.update(appVM, worker, repairFacility))
    }

    private fun copyContact(appVM: AppViewModel, update: ContactInfoModel): ContactInfoModel {
        val model = ContactInfoModel(appVM)
        model.email = update.email
        model.address = update.address
        model.primaryPhone = update.primaryPhone
        model.alternatePhone = update.alternatePhone
        return model
    }
    private fun copyEmergencyContact(appVM: AppViewModel, update: EmergencyContactInfoModel): EmergencyContactInfoModel {
        val model = EmergencyContactInfoModel(appVM)
        model.name = update.name
        model.relationshipType = update.relationshipType
        model.primaryPhone = update.primaryPhone
        model.alternatePhone = update.alternatePhone
        return model
    }

    suspend fun downloadPhoto(attachmentGuid: String?): Bitmap? {
        // A null or blank guid returns null without calling the attachment service, so the photo
        // is cleared.
        if (attachmentGuid.isNullOrBlank()) {
            return null
        }

        return try {
            attachmentService.downloadThumbnailBitmapAsync(attachmentGuid).await()
        } catch(e: CancellationException) {
            throw e
        } catch(e: Exception) {
            throw MyAccountError.DownloadPhotoError(e)
        }
    }

    override suspend fun updatePhoto(guid: String?) {
        // Reads from the attachment service's bitmap cache instead of downloading; a null or empty
        // guid clears the photo.
        setPhoto(if (guid != null && guid.isNotEmpty()) {
            attachmentService.getCachedBitmap(guid, false, null)
        } else {
            null
        })
    }

    override fun isDisposed(): Boolean {
        return didDispose
    }

    /** Cleans up view models resources. */
    override fun dispose() {
        // The flag makes dispose run only once; later calls do nothing.
        if (!isDisposed()) {
            didDispose = true
            setPhoto(null)
            _photoFlow.value = null
        }
    }
}

/*
 * Defines the My Account screen's view model: read-only StateFlows for the header values and the
 * three section models, a mutable worker, and suspend functions to load data and change the photo,
 * with disposal inherited from IDisposable.
 */
package com.belremex.cccone.views.myAccount.viewmodel

import android.graphics.Bitmap

import com.belremex.cccone.domainobjects.worker.Worker
import com.belremex.cccone.services.worker.WorkerServiceError
import com.belremex.framework.core.android.objectModel.IDisposable

import kotlinx.coroutines.flow.StateFlow

interface IMyAccountViewModel : IDisposable {

    val displayNameFlow: StateFlow<String>
    val repairFacilityNameFlow: StateFlow<String>
    val photoFlow: StateFlow<Bitmap?>
    val jobTitleFlow: StateFlow<String>
    var worker: Worker?
    val workplaceInfoFlow: StateFlow<MyWorkplaceModel>
    val contactInfoFlow: StateFlow<ContactInfoModel>
    val emergencyContactInfoFlow: StateFlow<EmergencyContactInfoModel>

    /**
     * Callers must handle a worker service failure or a photo download failure.
     */
    @Throws(WorkerServiceError::class, MyAccountError.DownloadPhotoError::class)
    suspend fun load()
    fun isProfileImageSet(): Boolean
    suspend fun updatePhoto(guid: String?)
    fun isEditAllowed(): Boolean
}

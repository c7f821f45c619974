package com.belremex.cccone.views.workFile.photoDetail.license

import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BaseBottomSheetPickerListener

/** Interface to be implemented to handle picking of a license plate state from the bottom sheet. */
interface IPhotoLicenseStateHandler : BaseBottomSheetPickerListener {

    /** Called when a license state item is picked. */
    fun onLicenseStateItemClicked(stateCode: String, vm: WorkfileLicensePlatePhotoDetailViewModel)

}

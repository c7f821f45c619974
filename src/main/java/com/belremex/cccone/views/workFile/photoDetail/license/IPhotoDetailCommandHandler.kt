package com.belremex.cccone.views.workFile.photoDetail.license

/** Handles photo detail commands such as primary photo and sharing changes. */
interface IPhotoDetailCommandHandler {

    /** Called when the photo is flagged as the primary photo. */
    fun onIsPrimaryPhotoChanged(isPrimary: Boolean?)

    /** Called when the customer sharing setting is changed in the share menu control. */
    fun onShareWithCustomerChanged(shareWithCustomer: Boolean)

    /** Called when the insurance sharing setting is changed in the share menu control. */
    fun onShareWithInsuranceChanged(shareWithInsurance: Boolean)

}

package com.belremex.cccone.views.workFile.photoDetail.license

import org.threeten.bp.LocalDate

/** Handles user actions coming from the license plate editor. */
interface ILicensePlateUIActionHandler {

    /** Called when the license plate state code is changed. */
    fun onStateCodeChanged(stateCode: String)

    /** Called when the license plate number is changed. */
    fun onPlateNumberChanged(plateNumber: String?)

    /** Called when the license plate expiration date is changed. */
    fun onExpirationDateChanged(expirationDate: LocalDate?)

}

package com.belremex.cccone.views.myAccount.viewmodel

import com.belremex.framework.core.common.exceptions.CCCException

/** Defines exceptions related to the account view model. */
sealed class MyAccountError {
    /** Denotes when an error is downloading the profile photo for the worker. */
    class DownloadPhotoError(cause: Throwable) : CCCException(innerException = cause)

    /** Denotes when an error occurs saving the profile photo for the worker. */
    class SavePhotoError(cause: Throwable) : CCCException(innerException = cause)

    /** Denotes when an error occurs deleting a profile photo for the worker. */
    class DeletePhotoError(cause: Throwable) : CCCException(innerException = cause)

    /** Denotes when an error occurs updating the employee information. */
    class UpdateEmployeeInfoError(cause: Throwable) : CCCException(innerException = cause)
}

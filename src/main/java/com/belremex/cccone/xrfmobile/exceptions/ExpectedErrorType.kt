/*
 * Enumerates the error categories that IErrorTypeChecker.isErrorOfType can test an error against.
 */
package com.belremex.cccone.xrfmobile.exceptions

enum class ExpectedErrorType {
    AttachmentDownloadError,
    DeviceOfflineError,
    InvalidSessionError,
    NetworkError,
    CCCHttpError,
    CCCBusinessLogicError,
    UnauthorizedError,
    SSLError,
    BackgroundTaskError,
    NetworkRequestForbiddenError
}

/*
 * Build sheet error marked IExpectedError; EaaSErrorFactory returns it for ERR-1227.
 */
package com.belremex.cccone.services.estimating

import com.belremex.cccone.xrfmobile.core.exceptions.IExpectedError

class BuildSheetGeneralError(message: String, innerEx: Exception): EaaSError(message, innerEx), IExpectedError

package com.belremex.cccone.views.workFile.areas.jumpstart

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.framework.core.common.tools.ExceptionUtilKt.unwrapExceptionToTypes
import com.belremex.framework.core.common.tools.ExceptionUtilKt.unwrappedExceptionIsType
import retrofit2.HttpException

/**
 * True only when the exception, or a wrapped cause reached by unwrapping, is an HTTP 400 response;
 * any other status or type gives false.
 */
fun Exception.isBadRequest(): Boolean {
    val unwrappedEx = this.unwrapExceptionToTypes(HttpException::class)
    if (unwrappedEx.unwrappedExceptionIsType(HttpException::class) && (unwrappedEx as HttpException).code() == 400) return true
    return false
}

const val JUMPSTART_REQUEST_CODE = 9001
const val JUMPSTART_IS_UNSUPPORTED_EXTRA_KEY = "JUMPSTART_IS_UNSUPPORTED"
const val JUMPSTART_IS_ESTIMATE_READY_EXTRA_KEY = "JUMPSTART_IS_ESTIMATE_READY"
const val JUMPSTART_VALIDATION_ERROR_TITLE_EXTRA_KEY = "JUMPSTART_VALIDATION_ERROR_TITLE"
const val JUMPSTART_VALIDATION_ERROR_MESSAGE_EXTRA_KEY = "JUMPSTART_VALIDATION_ERROR_MESSAGE"

@Preview
@Composable
fun Preview_JumpstartActivity() {
    CCCOneTheme {
    }
}

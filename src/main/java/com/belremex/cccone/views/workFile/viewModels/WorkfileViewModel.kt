package com.belremex.cccone.views.workFile.viewModels

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.estimating.EaaSError
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.core.common.tools.ExceptionUtilKt

import retrofit2.HttpException

/**
 * True when unwrapping the chain for HttpException yields one, so wrapped HTTP failures also
 * count.
 */
val Throwable.isHttpError: Boolean
    get() = with(ExceptionUtilKt) { this@isHttpError.unwrapExceptionToTypes(HttpException::class) } is HttpException

val Throwable.isEaaSError: Boolean
    get() = with(ExceptionUtilKt) { this@isEaaSError.unwrapExceptionToTypes(EaaSError::class) } is EaaSError

/**
 * False when features or enabledModels is null; the model code match ignores case.
 */
fun WorkFile.isTotalLossFeatureEnabled() = features?.enabledModels?.let { enabledModels ->
    CollectionUtil.contains(enabledModels) {
        AssignmentFeatureCode.PredictTotalLoss.value.equals(it, ignoreCase = true)
    }
} ?: false

@file:JvmName("CCCHttpExceptionKt")

package com.belremex.cccone.app.net

import com.belremex.framework.core.common.tools.unwrapExceptionToTypes

/**
 * Unwraps a CCCHttpException from a given exception, if it exists.
 */
fun Exception.getInnerCCCHttpException(): CCCHttpException?
    = unwrapExceptionToTypes(this, CCCHttpException::class.java) as? CCCHttpException

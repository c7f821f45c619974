/*
 * Tests whether a throwable, after ExceptionUtilKt unwraps it, is an EaaSSessionOpenConflictError.
 */
@file:JvmName("EaaSErrorFactoryKt")

package com.belremex.cccone.services.estimating

import com.belremex.framework.core.common.tools.ExceptionUtilKt

fun Throwable.isEaaSSessionOpenConflictError() =
    ExceptionUtilKt.unwrapExceptionToTypes(this, EaaSSessionOpenConflictError::class) is EaaSSessionOpenConflictError

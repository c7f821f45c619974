/*
 * Extension checks that report whether an exception matches a VinScanProcessorError case, handing
 * each case's class to ExceptionUtilKt.unwrappedExceptionIsType to do the matching.
 */
@file:JvmName("VinScanProcessorKt")

package com.belremex.cccone.views.vinScan

import com.belremex.framework.core.common.tools.ExceptionUtilKt

fun Exception.isAssignmentConversionFailed(): Boolean = ExceptionUtilKt.unwrappedExceptionIsType(this, VinScanProcessorError.AssignmentConversionFailed::class)

fun Exception.isConvertedAssignmentWorkfileLoadFailed(): Boolean =
    ExceptionUtilKt.unwrappedExceptionIsType(this, VinScanProcessorError.ConvertedAssignmentWorkfileLoadFailed::class)

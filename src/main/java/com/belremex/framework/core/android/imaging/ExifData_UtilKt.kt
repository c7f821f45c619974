/*
 * Extension that copies this ExifData's tags into the given file via ExifUtil and the content
 * resolver.
 */
@file:JvmName("ExifData_UtilKt")

package com.belremex.framework.core.android.imaging

import android.content.Context
import com.belremex.framework.core.common.exceptions.CCCIOException
import java.io.File

@Throws(CCCIOException::class)
fun ExifData.saveToFile(context: Context, file: File) {
    ExifUtil.copyExifData(this, file.absolutePath, context.contentResolver)
}

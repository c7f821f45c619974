/*
 * Wraps an I/O failure and adds to the message the FileInfo built from the given path.
 */
package com.belremex.framework.core.common.exceptions

import com.belremex.framework.core.common.io.FileInfo

import java.io.File

class CCCIOException(filePath: String, message: String, innerException: Exception?) :
    CCCException("$message\nFileInfo: ${FileInfo(File(filePath))}", innerException) {
}

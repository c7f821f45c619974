/*
 * Snapshots a file's path, length, type, access flags and last-modified value into one string when
 * constructed; toString returns that string unchanged.
 */
package com.belremex.framework.core.common.io

import java.io.File

class FileInfo (file:File) {
    val info:String = "filePath=${file.path}, byteCount=${file.length()}, isDirectory=${file.isDirectory}, isFile=${file.isFile}, isReadable=${file.canRead()}, isWritable=${file.canWrite()}, fileExists=${file.exists()}, lastModifiedDateTicks=${file.lastModified()}"

    override fun toString():String {
        return info
    }
}

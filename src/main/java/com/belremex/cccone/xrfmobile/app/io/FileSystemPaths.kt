/*
 * Returns the path of the app-private directory named "default", which Context.getDir creates when
 * it is absent.
 */
package com.belremex.cccone.xrfmobile.app.io

import android.content.Context

import com.belremex.cccone.xrfmobile.core.io.IFileSystemPaths

class FileSystemPaths(private val context: Context) : IFileSystemPaths {
    override fun getPrivateCacheDirectory(): String {
        return context.getDir("default", Context.MODE_PRIVATE).path
    }
}

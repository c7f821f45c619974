package com.belremex.cccone.xrfmobile.core.io

/**
 * Platform specific access paths to the local file system
 */
interface IFileSystemPaths {
    /**
     * Base directory meant to be handed to IFileSystemCache.configure as its path.
     */
    fun getPrivateCacheDirectory(): String
}

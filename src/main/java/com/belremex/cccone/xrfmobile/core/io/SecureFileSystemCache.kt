/*
 * Builds a file-system cache configured at construction with the private cache directory from the
 * given paths.
 */
package com.belremex.cccone.xrfmobile.core.io

class SecureFileSystemCache
constructor(
    fileSystemPaths: IFileSystemPaths,
) :
    FileSystemCache(), ISecureFileSystemCache {
    init {
        this.configure(fileSystemPaths.getPrivateCacheDirectory())
    }
}

package com.belremex.cccone.xrfmobile.core.io

/**
 * A specialized [IFileSystemCache] that can cache data in some secure portion of the File System.
 */
interface ISecureFileSystemCache: IFileSystemCache

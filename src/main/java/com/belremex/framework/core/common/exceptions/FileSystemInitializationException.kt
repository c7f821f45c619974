/*
 * Reports a failed file system setup by joining thirteen labeled storage and directory values into
 * the message, one per line, so the device state at the failure can be read from the message
 * alone.
 */
package com.belremex.framework.core.common.exceptions

class FileSystemInitializationException @JvmOverloads constructor(
    innerException: Throwable? = null,
    cacheName: String,
    freeSpace: Long,
    storageState: String,
    cacheQuotaBytes: Long,
    externalCacheQuotaBytes: Long,
    cacheSizeBytes: Long,
    externalCacheSizeBytes: Long,
    primaryStorageState: String,
    primaryStorageIsEmulated: String,
    primaryStorageIsRemovable: String,
    filesDir: String?,
    cacheDir: String?,
    externalCacheDir: String?
) : CCCException(
    message = listOf(
        "cacheName: $cacheName",
        "freeSpace: $freeSpace",
        "storageState: $storageState",
        "cacheQuotaBytes: $cacheQuotaBytes",
        "externalCacheQuotaBytes: $externalCacheQuotaBytes",
        "cacheSizeBytes: $cacheSizeBytes",
        "externalCacheSizeBytes: $externalCacheSizeBytes",
        "primaryStorageState: $primaryStorageState",
        "primaryStorageIsEmulated: $primaryStorageIsEmulated",
        "primaryStorageIsRemovable: $primaryStorageIsRemovable",
        "filesDir: $filesDir",
        "cacheDir: $cacheDir",
        "externalCacheDir: $externalCacheDir"
    ).joinToString("\n"),
    innerException
)

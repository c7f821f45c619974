/*
 * Keeps work files in an in-memory list, backed by a disk cache keyed by the id as a decimal
 * string. A lookup by id checks memory only, while a disk read also adds its result to memory.
 * removeAll clears both, with the disk part on the IO dispatcher.
 */
package com.belremex.cccone.modules.workfile

import android.content.Context
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkfileCache(val context: Context) {
    private val workfiles = mutableListOf<WorkFile>()
    private val fsCache: SecureFileSystemCache<WorkFile> =
        SecureFileSystemCache(context, "workfile_cache")

    fun getWorkfile(key: Long): WorkFile? = workfiles.firstOrNull { it.id == key }

    fun putWorkfile(workfile: WorkFile) {
        // Duplicates are found by equality, but getWorkfile matches by id and returns the first
        // hit.
        if (workfiles.contains(workfile)) return
        workfiles.add(workfile)
    }

    fun removeWorkfile(workfile: WorkFile) {
        workfiles.remove(workfile)
    }

    suspend fun removeAll() {
        workfiles.clear()
        removeAllFromDisk()
    }

    private suspend fun removeAllFromDisk() {
        withContext(Dispatchers.IO) {
            fsCache.clear()
        }
    }

    suspend fun saveWorkfileToDisk(workfile: WorkFile): Boolean = withContext(Dispatchers.IO) {
        fsCache.put(workfile.id.toString(), workfile)
    }

    fun getWorkfileFromDisk(key: Long): WorkFile? {
        return fsCache.get(WorkFile::class.java, key.toString())
            ?.also {
                // A disk hit joins the in-memory list, so later getWorkfile calls find it without
                // reading the disk.
                putWorkfile(it)
            }
    }
}

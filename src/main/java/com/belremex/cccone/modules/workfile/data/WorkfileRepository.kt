/*
 * Serves work files from WorkfileCache, memory first and then disk, and posts each work file added
 * through addWorkfile to workfileUpdated. addWorkfileToBothCaches replaces everything cached with
 * a single work file, stored in memory and on disk. The coroutine scope runs on
 * Dispatchers.Default under its own Job.
 */
package com.belremex.cccone.modules.workfile.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.modules.workfile.WorkfileCache
import com.belremex.framework.camera.ui.thumbnails.asMutable
import com.belremex.framework.core.common.exceptions.CCCException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class WorkfileRepository @Inject constructor(
    private val workfileCache: WorkfileCache,
) : IWorkfileRepository, CoroutineScope {

    override val workfileUpdated: LiveData<WorkFile?> = MutableLiveData()

    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    override fun getWorkfile(workfileId: Long, preferCache: Boolean): WorkFile? =
        workfileCache.getWorkfile(workfileId) ?: workfileCache.getWorkfileFromDisk(workfileId)

    /**
     * When neither memory nor disk has the id, this throws CCCException, where getWorkfile returns
     * null.
     */
    override suspend fun getWorkfileAsync(workfileId: Long): WorkFile {
        val workfile = workfileCache.getWorkfile(workfileId)
        if (workfile != null) {
            return workfile
        }
        return workfileCache.getWorkfileFromDisk(workfileId)
            ?: throw CCCException("Failed to download workfile by ID [$workfileId]")
    }

    /**
     * Only the in-memory entry is removed and the disk cache is left alone, so getWorkfile may
     * still load the work file from disk.
     */
    override fun clearWorkfile(workfileId: Long): Boolean {
        val workfile = workfileCache.getWorkfile(workfileId)
        if (workfile != null) {
            workfileCache.removeWorkfile(workfile)
            return true
        }
        return false
    }

    override suspend fun clearAll() {
        workfileCache.removeAll()
    }

    override fun addWorkfile(workfile: WorkFile) {
        workfileCache.putWorkfile(workfile)
        setState(workfile)
    }

    private fun setState(workfile: WorkFile) {
        // postValue works from any thread and hands the value to the main thread later, so
        // observers may see only the last of several quick posts.
        workfileUpdated.asMutable().postValue(workfile)
    }

    override suspend fun addWorkfileToBothCaches(workfile: WorkFile) {
        // Clearing first leaves this work file as the only entry in memory and on disk.
        workfileCache.removeAll()
        addWorkfile(workfile)
        workfileCache.saveWorkfileToDisk(workfile)
    }
}

/*
 * Keeps one Worker in a file-system cache keyed by its display name, running cache work on the IO
 * dispatcher; saveWorker replaces any earlier entry and loadWorker reads it back by that name.
 */
package com.belremex.cccone.views.myAccount

import android.content.Context
import com.belremex.cccone.domainobjects.worker.Worker
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.core.common.exceptions.CCCException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyAccountCache(context: Context) {

    private val cache = SecureFileSystemCache<Worker>(context, "worker_cache")

    suspend fun saveWorker(worker: Worker) = withContext(Dispatchers.IO) {
        // Clearing first leaves only the newest worker, so an entry stored under an older name
        // can't linger.
        removeAll()
        // displayName must be non-null, since it is the key; a false result from put becomes a
        // CCCException.
        if(!cache.put(worker.displayName!!, worker)) {
            throw CCCException("Failed to cache my account "+worker.displayName)
        }else{
            Tracer.traceDebug("Successfully cached my account "+worker.displayName)
        }
    }



    suspend fun loadWorker(display:String):Worker? = withContext(Dispatchers.IO){
        // The lookup key must equal the displayName used in saveWorker.
        return@withContext this@MyAccountCache.cache[Worker::class.java, display]
    }


    private fun removeAll() {
        this.cache.clear()
    }

}

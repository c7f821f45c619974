/*
 * Tracks watched objects in one list guarded by locking on that list. Each new watch first drops
 * entries already collected, traces the descriptions of those still alive, then adds the new
 * object. Reports therefore appear only when a later watch is made.
 */
package com.belremex.framework.core

import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.instrumentation.ILeakDetector
import java.lang.ref.WeakReference

/**
 * Keeps weak references to objects that are expected to be collected, and traces the ones still
 * reachable each time another object is watched.
 */
class LeakDetector : ILeakDetector {

    private val watched = ArrayList<Pair<WeakReference<Any>, String>>()

    override fun expectWeaklyReachable(watchedObject: Any, description: String): ILeakDetector {
        synchronized(watched) {
            // A cleared WeakReference means the object was collected, so its entry is dropped.
            watched.removeAll { it.first.get() == null }
            if (watched.isNotEmpty()) {
                Tracer.traceDebugC("LeakDetector", "%d watched objects still reachable: %s", watched.size,
                    watched.joinToString { it.second })
            }
            watched.add(WeakReference(watchedObject) to description)
        }
        // Returns itself so watches can be chained.
        return this
    }
}

/*
 * Base activity for screens that edit one workfile whose id comes from the launching intent and
 * which is loaded through an injected repository. Saving instance state reloads the workfile and
 * writes it back synchronously, and destroy cancels job before the normal teardown.
 */
package com.belremex.cccone.views.workFile.common

import android.app.Activity
import android.os.Bundle
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.framework.core.android.async.CoroutineActivity
import com.belremex.framework.core.common.api.Tracer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.runBlocking

const val EXTRA_WORKFILE_ID = "WORKFILE_ID"

/**
 * Base class for workfile activities which
 * implements a coroutine scope
 */
open class WorkfileActivityBase : BaseRFActivity(), IWorkfileStateController, CoroutineScope, CoroutineActivity {

    override val activity: Activity
        get() = this

    @Inject
    override lateinit var workfileRepository: IWorkfileRepository



    override fun getWorkfile(): WorkFile? {
        // Returns null instead of throwing while the lateinit repository has not yet been
        // injected.
        if(this::workfileRepository.isInitialized) {
            return loadWorkfileFromRepository(getWorkfileId())
        }
        return null
    }

    override fun getWorkfileId(): Long {
        // A missing id throws IllegalArgumentException, which also propagates out of getWorkfile
        // once the repository is injected.
        return getWorkfileIdFromIntent(intent) ?:
        throw IllegalArgumentException("WorkfileId is required")
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getWorkfile()?.let {
            // Blocks until the workfile has been saved to the repository
            runBlocking(NonCancellable) {
                try {
                    saveWorkfileToRepository(it)
                    Tracer.traceInfo("Done saving workfile to repository")
                } catch (ex: Exception) {
                    Tracer.traceError(ex,"Failed to save workfile to repo from saved instance state")
                }
            }
        }
    }


    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }
}

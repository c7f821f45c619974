/*
 * Joins workfile saving and restoring for an activity, with default implementations that go
 * through the injected workfileRepository. A save writes the workfile to both caches, and a load
 * reads it by id with true as the second argument. getWorkfileIdFromIntent returns null only when
 * the intent or its extras are null; if the extras exist but the key is absent, Bundle.getLong
 * returns 0. When a required extra is missing, traceMissingParamErrorAndFinish logs an error,
 * marks the activity cancelled and finishes it.
 */
package com.belremex.cccone.views.workFile.common

import android.app.Activity
import android.content.Intent

import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException

import java.util.concurrent.CancellationException

interface IWorkfileStateController : IWorkfileStateSaver, IWorkfileStateRestorer {

    val activity: Activity

    var workfileRepository: IWorkfileRepository

    fun getWorkfileId(): Long

    fun getWorkfile(): WorkFile?
    // region Virtual methods

    fun getWorkfileIdFromIntent(intent: Intent?) = intent?.extras?.getLong("WORKFILE_ID")

    override suspend fun saveWorkfileToRepository(workfile: WorkFile) {
        val errorMessage = "Failed to save workfile to cache while saving ${this::class.java.simpleName} InstanceState"
        // A cancelled coroutine is only logged as a warning and is not rethrown. Any other failure
        // is wrapped in a CCCException that carries the same message.
        try {
            workfileRepository.addWorkfileToBothCaches(workfile)
        } catch (ex : CancellationException) {
            Tracer.traceWarning("$errorMessage.  Coroutine has been cancelled.")
        } catch (ex : Throwable ) {
            throw CCCException(errorMessage, ex)
        }
    }

    override fun loadWorkfileFromRepository(workfileId: Long): WorkFile? =
        workfileRepository.getWorkfile(workfileId, true)
    // endregion

    // region Helper methods

    fun traceMissingParamErrorAndFinish(paramName: String) {
        Tracer.traceError(IllegalArgumentException("$paramName is not present in the Activity Intent extended data.  Activity was cancelled."),
            "$paramName is missing")
        // The cancelled result is set before finish, so the calling activity receives a
        // cancellation.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
    // endregion
}

/*
 * Starts a workfile photo viewer activity from a suspending call and hands the viewer's outcome
 * back to the caller as a PhotoViewerDialogResult. launchPhotoViewer checks a client feature to
 * choose the FusionAI viewer or the legacy one. Either path starts the activity with
 * REQUEST_PHOTO_VIEWER and parks the caller's continuation. onActivityResult then resumes that
 * caller with PhotoViewerCancelled, or, on RESULT_OK, reloads the workfile, pushes its attachments
 * and vehicle info into the business logic and resumes with PhotoViewerResult. When no
 * continuation is stored, the result goes to the weakly held delegate. The workfile id and the
 * FusionAI flag survive instance state saving, but the continuation does not.
 */
package com.belremex.cccone.views.workFile.photoViewer.controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleObserver

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.camera.fusionai.FusionAIUtil
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.views.workFile.common.updateSharedWorkfileViewModel
import com.belremex.cccone.views.workFile.common.WorkfileKoinFallbackModuleStore
import com.belremex.cccone.views.workFile.common.photoViewer.createWorkfileFusionAIPhotoViewerIntent
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.tools.ContractUtils
import com.belremex.framework.core.common.api.Tracer.traceDebug
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.BaseActivity

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

/**
 * Request code used by both launch paths; onActivityResult handles only results carrying this code
 * and passes any other code to the superclass.
 */
internal const val REQUEST_PHOTO_VIEWER = 8001
/**
 * Bundle key for launchedFusionAIPhotoViewer, so a recreated launcher still knows which viewer it
 * started.
 */
private const val EXTRA_IS_FUSION_AI_PHOTO_VIEWER_LAUNCH = "EXTRA_IS_FUSION_AI_PHOTO_VIEWER_LAUNCH"

class PhotoViewerLauncher(parent: ActivityViewController<BaseActivity, View>, activity: BaseActivity, delegate: IPhotoViewerDelegate) :
    ActivityViewController<BaseActivity, View>(activity, View(activity), parent),
    CoroutineScope, LifecycleObserver, KoinComponent {
    private val job = Job()

    /**
     * Coroutines run on the main thread under the one job, so the cancel call in onDispose stops
     * all of them together.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * These fields are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException; injection must therefore happen before any launch or
     * result handling.
     */
    @Inject
    lateinit var workfileViewModel: WorkfileViewModel

    @Inject
    lateinit var workfileRepository: IWorkfileRepository

    @Inject
    lateinit var workfileBusinessLogic: IWorkfileBusinessLogic

    @Inject
    lateinit var clientFeatureService: IClientFeatureService

    @Inject
    lateinit var appViewModel: AppViewModel

    /**
     * Held weakly so the launcher does not keep the delegate alive; if the delegate has been
     * collected, a result meant for it is dropped.
     */
    private val delegateRef = WeakReference(delegate)
    private var workfileId : Long? = null
    private var photoViewerContinuation: Continuation<PhotoViewerDialogResult>? = null
    /**
     * Blocks a second viewer: a launch call made while this is true starts no activity and does
     * not store its continuation.
     */
    private var isPhotoViewerShowing = false
    private var launchedFusionAIPhotoViewer = false

    override fun run() {
        traceDebug("Running PhotoViewerLauncher $this")
    }

    override fun onDispose() {
        // Cancelling the job also cancels a pending onPhotoViewerDismissed coroutine; the stored
        // continuation is then dropped.
        coroutineContext.cancel()

        photoViewerContinuation = null
        super.onDispose()
        traceDebug("Disposed PhotoViewerLauncher $this")
    }

    /**
     * Leverages a Continuation to simulate a Synchronous behavior for launching an Activity and waiting for a result.
     */
    suspend fun launchPhotoViewer(workfileId: Long, selectedPhotoGuid: String, isSinglePhoto: Boolean = false): PhotoViewerDialogResult {
        // The feature check runs on each call; launchFusionAIPhotoViewer is private, so outside
        // callers can reach it only through this method.
        val isFusionAIPhotoViewerEnabled = FusionAIUtil.isFusionAIPhotoFeatureEnabled(clientFeatureService)
        return if (isFusionAIPhotoViewerEnabled) {
            launchFusionAIPhotoViewer(workfileId, selectedPhotoGuid, isSinglePhoto)
        } else {
            launchLegacyPhotoViewer(workfileId, selectedPhotoGuid, isSinglePhoto)
        }
    }

    /**
     * Leverages a Continuation to simulate a Synchronous behavior for launching an Activity and waiting for a result.
     */
    suspend fun launchLegacyPhotoViewer(workfileId: Long, selectedPhotoGuid: String, isSinglePhoto: Boolean = false): PhotoViewerDialogResult {
        return suspendCoroutine {
            // The id is assigned before the showing check, so even a call that launches nothing
            // replaces the stored id.
            this.workfileId = workfileId
            if (!isPhotoViewerShowing) {
                isPhotoViewerShowing = true
                launchedFusionAIPhotoViewer = false
                val intent = Intent(context, WorkfilePhotoViewerActivity::class.java)
                intent.putExtra("WORKFILE_ID", workfileId)
                intent.putExtra("selectedPhotoGuid", selectedPhotoGuid)
                intent.putExtra("isSinglePhoto", isSinglePhoto)
                activity.startActivityForResult(intent, REQUEST_PHOTO_VIEWER)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.hold)
                // Stored so that onPhotoViewerCancelled or onPhotoViewerDismissed can resume this
                // caller when the activity reports back.
                photoViewerContinuation = it
            }
        }
    }

    /**
     * Leverages a Continuation to simulate a Synchronous behavior for launching an Activity and waiting for a result.
     */
    private suspend fun launchFusionAIPhotoViewer(workfileId: Long, selectedPhotoGuid: String, isSinglePhoto: Boolean = false): PhotoViewerDialogResult {
        return suspendCoroutine {
            this.workfileId = workfileId
            if (!isPhotoViewerShowing) {
                isPhotoViewerShowing = true
                launchedFusionAIPhotoViewer = true
                // Refreshes the shared workfile view model and reads its attachments; the guid is
                // taken from the matching attachment, or is the given guid when no attachment
                // matches.
                val currentAttachments = updateSharedWorkfileViewModel(workfileViewModel, appViewModel, workfileBusinessLogic)
                    .model.value.attachments
                val selectedPhotoStringGuid =
                    currentAttachments.find { header -> header.guid == selectedPhotoGuid }?.guid ?: selectedPhotoGuid
                val intent = activity.createWorkfileFusionAIPhotoViewerIntent(workfileId, selectedPhotoStringGuid)
                activity.startActivityForResult(intent, REQUEST_PHOTO_VIEWER)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.hold)
                photoViewerContinuation = it
            }
        }
    }

    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)
        // The id is written only when it is known; on restore, a missing key is read back as -1.
        workfileId?.also { outBundle.putLong("WORKFILE_ID", it) }
        outBundle.putBoolean(EXTRA_IS_FUSION_AI_PHOTO_VIEWER_LAUNCH, launchedFusionAIPhotoViewer)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // A bundle without a saved id gives -1 and no bundle gives null; onPhotoViewerDismissed
        // treats both as missing and then reads WORKFILE_ID from the result intent.
        workfileId = savedInstanceState?.getLong("WORKFILE_ID", -1)
        launchedFusionAIPhotoViewer = savedInstanceState?.getBoolean(EXTRA_IS_FUSION_AI_PHOTO_VIEWER_LAUNCH, false) ?: false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_PHOTO_VIEWER -> {
                isPhotoViewerShowing = false
                // The flag in the result intent takes priority; if the intent lacks it, or there
                // is no intent, the flag recorded at launch or restored from the bundle is used.
                val isFusionAIPhotoViewerResult = data?.getBooleanExtra("EXTRA_IS_FUSION_AI_PHOTO_VIEWER_RESULT", launchedFusionAIPhotoViewer) ?: launchedFusionAIPhotoViewer
                when (resultCode) {
                    // Only RESULT_OK and RESULT_CANCELED are acted on; the OK branch runs in a
                    // coroutine because reloading the workfile suspends.
                    Activity.RESULT_OK ->
                        launch {
                            onPhotoViewerDismissed(data, isFusionAIPhotoViewerResult)
                        }
                    Activity.RESULT_CANCELED ->
                        onPhotoViewerCancelled()
                }
            }
            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Photo Viewer is Cancelled
     */
    private fun onPhotoViewerCancelled() {
        // A FusionAI launch is cleaned up here; the dismissed path does the same cleanup in its
        // finally block.
        if (launchedFusionAIPhotoViewer) {
            WorkfileKoinFallbackModuleStore.unloadAndClear()
        }

        launchedFusionAIPhotoViewer = false
        // there's a continuation waiting for the result, resume it
        photoViewerContinuation?.resume(PhotoViewerCancelled)
        photoViewerContinuation = null

        launchedFusionAIPhotoViewer = false

    }

    /**
     * Photo Viewer is dismissed.
     *
     * The Workfile is loaded from the repository, synced to the business logic and delivered
     * to the waiting continuation or, if there is none, to the delegate.
     */
    private suspend fun onPhotoViewerDismissed(data: Intent?, isFusionAIResult: Boolean) {
        try {
            traceDebug("PhotoViewerLauncher Dismissed")

            // -1 is the default from restore and from the intent; for example, a launcher restored
            // from a bundle without WORKFILE_ID holds -1 and takes the id from the intent here.
            if (workfileId == null || workfileId == -1L) {
                workfileId = data?.getLongExtra("WORKFILE_ID", -1)
            }
            // Checked before the !! below; an id that is -1 from both sources fails here.
            ContractUtils.require(workfileId != null && workfileId != -1L, "WorkfileId is missing or invalid")

            // If no workfile is returned, syncing is skipped and neither the continuation nor the
            // delegate receives a result.
            val workfile = workfileRepository.getWorkfile(workfileId!!)?.also { workfile ->
                traceDebug("Syncing State to WorkfileBusinessLogic")

                PhotoViewerResultHelper.syncPhotoViewerStateToCurrent(workfile, workfileBusinessLogic)
            }

            traceDebug("Resuming Continuation...")

            launchedFusionAIPhotoViewer = false

            workfile?.also {
                val result = PhotoViewerResult(it)
                // A waiting caller gets the result; when no continuation is stored, for example
                // after the launcher was recreated, the delegate receives it instead.
                photoViewerContinuation?.also { continuation ->
                    continuation.resume(result)
                    photoViewerContinuation = null
                } ?: kotlin.run {
                    delegateRef.get()?.onPhotoViewerDismissed(result)
                }
            }

        } finally {
            // Runs even when the id check or the reload fails, so the FusionAI module store is
            // still cleared for a FusionAI result.
            if (isFusionAIResult) {
                WorkfileKoinFallbackModuleStore.unloadAndClear()
            }
        }
    }
}

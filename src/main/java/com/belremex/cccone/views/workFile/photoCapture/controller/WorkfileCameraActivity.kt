/*
 * Hosts a WorkfileCameraFragment that captures photos for the workfile whose id comes from the
 * launching intent. It builds a Dagger component from that workfile and a parcelled capture
 * context, and injects the fragment when it attaches. On back or done it waits off the main thread
 * for the fragment's in-flight capture and pending saves, then sets a result intent, tracks
 * analytics and finishes. Saved-state handling writes the workfile to the repository and carries
 * the captured-photo count across recreation.
 */
package com.belremex.cccone.views.workFile.photoCapture.controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belremex.cccone.R
import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.workFile.areas.photos.analytics.AdditionalPhotosCaptured
import com.belremex.cccone.views.workFile.common.IWorkfileStateController
import com.belremex.cccone.views.workFile.photoCapture.WorkfileCameraComponent
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext
import com.belremex.framework.camera.CameraActivity
import com.belremex.framework.core.android.objectModel.use
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.serialization.JsonSerializer
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * createCaptureContext reads this key with non-null assertions, so a launch without this
 * parcelable extra throws.
 */
internal const val EXTRA_PHOTO_CAPTURE_CONTEXT: String = "photoCaptureContext"
/**
 * updateActivityResult and the saved-state methods write string literals equal to these values, so
 * a change here must be made there too.
 */
const val WORKFILE_CAMERA_ACTIVITY_RESULT: String = "workfile_camera_attachments_result_json"
const val WORKFILE_CAMERA_NEW_PHOTOS_CAPTURED_QUANTITY: String = "workfile_camera_new_photos_captured_quantity"
const val SAVED_STATE_PHOTOS_CAPTURED: String = "workfile_camera_photos_captured"

//TODO: Make [WorkfileCameraFragment] Module constructor-injectable.
open class WorkfileCameraActivity : CameraActivity<WorkfileCameraFragment>(), IWorkfileStateController,
    CoroutineScope {

    /**
     * Assigned in onAttachFragment and null until then; every use in this class checks for null or
     * runs after a null check.
     */
    private var cameraFragment: WorkfileCameraFragment? = null

    /**
     * Each launch in this class starts on the main thread under this Job.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    @Inject
    override lateinit var workfileRepository: IWorkfileRepository

    override val activity: Activity
        get() = this

    /** get the workFile for this activity. */
    override fun getWorkfile(): WorkFile? {
            // Each call loads from the repository again; nothing is cached in this class.
            val workfileId = getWorkfileId()
            return loadWorkfileFromRepository(workfileId)
        }

    override fun getWorkfileId(): Long {
            val workfileId = getWorkfileIdFromIntent(intent)
            // An intent without a workfile id throws here, and onCreate calls this, so such a
            // launch fails while the activity is created.
            if (workfileId == null) {
                // Trace Error and finish?
                throw IllegalArgumentException("WorkfileId is required")
            }

            return workfileId
        }

    override val layoutResourceID: Int = R.layout.activity_workfile_camera

    protected fun getCameraFragment(): WorkfileCameraFragment? {
        return cameraFragment
    }

    protected fun setCameraFragment(cameraFragment: WorkfileCameraFragment?) {
        this.cameraFragment = cameraFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so back presses run the
        // save-and-finish sequence instead of the default finish.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        if (savedInstanceState == null) {
            Tracer.traceInfo("onCreate called with no saved state with workfileId= ${getWorkfileId()}")
        } else {
            Tracer.traceInfo("onCreate called with saved state with workfileId= ${getWorkfileId()}")
        }

        // javaClass is the runtime class, so a subclass registers its own type.
        CCCOneApplication.getCCCOneApplication(this).registerPhotoCaptureActivityType(javaClass)
    }

    // The system calls this only when creating the Fragment.
    // The Fragment is re-created any time the Activity is recreated, but the Activity is not recreated each time the Fragment is recreated.
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is WorkfileCameraFragment) {
            // Injection runs before the null check below, so a null component is only traced after
            // injection was attempted with it.
            this.inject(fragment, daggerComponent)
            cameraFragment = fragment
            if (this.daggerComponent == null) {
                Tracer.traceError(
                    CCCException("Null DaggerComponent"),
                    "injected cameraFragment using NULL daggerComponent"
                )
            } else {
                Tracer.traceInfo("injected cameraFragment using valid daggerComponent")
            }
        }
    }

    /**
     * Injects [WorkfileCameraFragment] fields & properties
     * */
    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)
        // Fragment fields are injected only when the component is a WorkfileCameraComponent; any
        // other component gets only the base injection.
        if (component is WorkfileCameraComponent) {
            WorkfileCameraComponent.inject(instance, component)
        }
    }

    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        // When the parent is not an AuthenticatedActivityComponent, or the workfile cannot be
        // loaded, control falls through to the base component.
        if (parentComponent is AuthenticatedActivityComponent) {
            if (getWorkfile() != null) {
                Tracer.traceInfo("created WorkfileCameraComponent")
                // getWorkfile is called a second time here, so the repository is read twice.
                return parentComponent.workfileCameraComponentFactory.create(
                    this as AppCompatActivity,
                    getWorkfile()!!,
                    this.createCaptureContext(),
                )
            } else {
                val ex = CCCException("Workfile is null")

                Tracer.traceError(
                    ex,
                    "Workfile is null during createComponent for WorkfileCameraActivity"
                )
            }
        }
        return super.createComponent(parentComponent)
    }

    override fun onDonePressed() {
        launch {
            onBackPressedInternal()
        }
    }

    internal open suspend fun onBackPressedInternal() {
        // The whole sequence runs on the Default dispatcher and switches to Main only for the
        // dialog and finishing.
        withContext(Dispatchers.Default){

            val cameraFragment = cameraFragment
            if (cameraFragment != null) {
                cameraFragment.setExitOverrides()

                val action = cameraFragment.checkTakePhotoStatus()

                // If a capture is still in progress, its deferred is awaited before the
                // pending-save list is read.
                if (action.isBusy) {
                    action.deferred?.await()
                }

                val deferredList = cameraFragment.photosPendingSave

                if (deferredList.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        // awaitAll suspends rather than blocking the main thread while the dialog
                        // shows. If any save throws, the exception leaves this method and the
                        // result, analytics and finish steps do not run.
                        LoadingViewController.Factory.create(this@WorkfileCameraActivity, "Saving photos, please wait...").use { loadingViewDialog ->
                            loadingViewDialog.show()
                            deferredList.awaitAll()
                            loadingViewDialog.hide()
                        }
                    }
                }
            }

            // The result is set before finishing so the launching activity receives it.
            updateActivityResult()
            trackAnalytics()

            withContext(Dispatchers.Main) {
                finishAfterTransition()
            }
        }
    }

    fun trackAnalytics() {
        val cameraFragment = cameraFragment
        if (cameraFragment != null) {
            val photosTaken = cameraFragment.numberPhotosTaken
            analyticsService.track(AdditionalPhotosCaptured(photosTaken))
        }

        if (cameraFragment != null) {
            // When duration is null the function returns here, so only the photo count is tracked.
            val duration = cameraFragment.duration?.toLong() ?: return

            analyticsService.trackTiming(
                "Photos",
                duration!!,
                "additional_photo_captured_duration_time_sec", null
            )
        }
    }


    /**
     * The callback starts enabled, so it handles every back press for as long as this activity is
     * alive.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            launch {
                onBackPressedInternal()
            }
        }
    }

    open fun updateActivityResult() {
        //TODO: is this in an if simply to check if it's null? if so, null safety refactor
        if (cameraFragment != null && cameraFragment!!.isMultiShot && cameraFragment!!.photosCaptured.get() > 0) {
            //TODO: add a lock for this workflow object state
            val workfileModel = cameraFragment!!.workfileBusinessLogic.workfileState.value!!

            // The attachments list from the current workfile state is sent back to the caller as
            // JSON.
            val attachmentsJson = JsonSerializer<List<WorkFileAttachment>>()
                .serialize(workfileModel.attachments)

            val resultIntent = Intent()

            //TODO: does the [attachmentsJson] object do anything? bizlogic maybe?
            resultIntent.putExtra(
                "workfile_camera_attachments_result_json",
                attachmentsJson
            )

            resultIntent.putExtra(
                "workfile_camera_new_photos_captured_quantity",
                cameraFragment!!.photosCaptured
            )

            //Flag result intent so activity that launched this one can determine if the photos were taken using the native
            // Android camera app or our custom camera activity.
            resultIntent.putExtra(
                "IS_CUSTOM_CAMERA",
                true
            )

            setResult(RESULT_OK, resultIntent)
        } else {
            setResult(RESULT_CANCELED)
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        val workFile = getWorkfile()

        if (workFile != null) {
            // The save is launched, so onSaveInstanceState returns before it completes.
            // NonCancellable lets the repository write finish even if the scope's Job is
            // cancelled, and a failure is traced rather than thrown.
            launch {
                try {
                    withContext(NonCancellable) {
                        saveWorkfileToRepository(workFile)
                    }
                } catch (ex: Exception) {
                    Tracer.traceError(ex, "Failed to save workfile to repo from saved instance state")
                }
            }
        }

        val cameraFragment = cameraFragment
        if (cameraFragment != null){
            // The count is stored only when a fragment is attached; onRestoreInstanceState then
            // falls back to 0.
            savedInstanceState.putInt("workfile_camera_photos_captured", cameraFragment.photosCaptured.get())
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The count is restored only if the fragment has already attached by the time state is
        // restored.
        cameraFragment?.setPhotoCaptured(savedInstanceState.getInt("workfile_camera_photos_captured", 0))
    }

    private fun createCaptureContext(): WorkfilePhotoCaptureContext {
        // Throws if the intent has no extras or no capture context under this key.
        return intent.extras!!.getParcelable("photoCaptureContext")!!
    }
}

package com.belremex.cccone.views.workFile

import android.os.Bundle

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.services.workfile.IMruWorkfilesService
import com.belremex.cccone.services.workfile.WorkfileMetaData
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.android.ActivityUINavigator
import com.squareup.otto.Bus

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

/**
 * A wrapper to launch a work file
 */
class WorkfileLauncher @Inject constructor
(
    /**
     * UI navigator
     */
    val uiNavigator: ActivityUINavigator,

    /**
     * Event bus used for post work file view event
     */
    val eventBus: Bus,

    /**
     * The most recently used work files service (used for adding the launched work file to the MRU list)
     */
    val mruWorkfilesService: IMruWorkfilesService,

    val workfileRepository: IWorkfileRepository,

    val appViewModel: AppViewModel
) : IWorkfileLauncher, CoroutineScope
{
    // Read once at construction, so a change of user role afterwards is not reflected in the MRU
    // metadata saved by this instance.
    val hidePII: Boolean = appViewModel.isUserTechnician()

    // Main dispatcher so coroutines launched on this scope can touch views; the Job is never
    // cancelled here.
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    /**
     * Launch a workfile

     * @param workfile Workfile to launch
     */
    override suspend fun launchWorkfileAsync(workfile: WorkFile)
    {
        withContext(Dispatchers.Main)
        {
            try
            {
                // A cache failure is only traced, so the workfile still opens even if caching
                // throws.
                workfileRepository.addWorkfileToBothCaches(workfile)
            }
            catch (ex: Exception)
            {
                Tracer.traceError(ex, "Failed to save workfile to cache while launching workfile [ID: " + workfile.id + "]")
            }

            // Set up the next activity
            uiNavigator.setNextUI(WorkfileActivity::class.java)
            // The current screen holds still while the workfile slides up from the bottom and
            // later slides back down.
            uiNavigator.setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
            uiNavigator.setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_bottom)
            uiNavigator.setSubsequentTransitions(
                com.belremex.framework.ui.R.anim.hold,
                com.belremex.framework.ui.R.anim.slide_out_bottom
            )

            // Launch the new activity
            val bundle = Bundle()
            // The workfile activity reads its workfile by this key, so the key must match on both
            // sides.
            bundle.putLong("WORKFILE_ID", workfile.id)
            uiNavigator.showNextUI(6842, bundle)

            // The MRU save runs off the main thread; the launched event is posted only after it
            // completes.
            withContext(Dispatchers.Default)
            {
                // Add to MRU
                mruWorkfilesService.saveAsync(workfile.id.toString(), WorkfileMetaData(workfile, hidePII))
            }

            // Post event that we have viewed a work file
            eventBus.post(WorkfileLaunchedEvent())
        }
    }
}

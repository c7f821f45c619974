/*
 * Drives a jumpstart flow for one captured video: onVideoCaptured starts a session through the
 * parent view model, uploads the artifacts, runs a chain of workflow steps and then ends the
 * session. All state lives in one FusionAIJumpstartModel held in a MutableStateFlow, and every
 * change replaces it with a copy so observers of model see each update. Workflow steps are found
 * by id, skipped when already Completed, and changed only through updateWorkflowStep on the main
 * thread. onActivated reruns the steps for a session the parent still reports as in process, and
 * onDismissed hands the model to the parent as JSON under the session id.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart

import androidx.lifecycle.viewModelScope
import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifact
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifactStatus
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifactType
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.PhotoPredictionClassification
import com.belremex.cccone.rfmobilex.fusionai.viewModels.FusionAIViewModel
import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.FusionAIAgentType
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraModelFactory
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraViewModel
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.poiClassifications
import com.belremex.cccone.rfmobilex.fusionai.viewModels.core.BaseFusionAIViewModel
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds jumpstart state and forwards session work (start, save, upload, end) to parent, which owns
 * the sessions.
 */
class FusionAIJumpstartViewModel internal constructor(
    initialState: FusionAIJumpstartModel,
    private val parent: FusionAIViewModel
) : BaseFusionAIViewModel() {

    /**
     * The only writable copy of the state; each writer builds a new model with copy instead of
     * changing fields in place.
     */
    private val _model = MutableStateFlow(initialState)
    val model: StateFlow<FusionAIJumpstartModel> = _model.asStateFlow()

    /**
     * Each jumpstart view model builds its own camera view model from a fresh model made by the
     * factory.
     */
    val cameraViewModel = FusionAICameraViewModel(FusionAICameraModelFactory().createInstance())

    override suspend fun onActivated() {
        super.onActivated()
        // Launched rather than awaited, so activation returns at once even though a full run of
        // the steps takes about 19 seconds.
        viewModelScope.launch {
            if(parent.isSessionInProcess(model.value.fusionSessionId)) {
                runWorkflowSteps()
            }
        }
    }

    fun onDismissed() {
        // Read once so the launched save uses the id seen at dismissal; without a session id
        // nothing is saved.
        val currentSessionId = model.value.fusionSessionId
        if (currentSessionId != null) {
            viewModelScope.launch {
                // Serialized inside the coroutine, so the JSON reflects the model when the
                // coroutine runs, not when dismissal was called.
                val json = model.value.toJson()
                tracerX.traceDebug("Saving Jumpstart State: $json")
                parent.saveFusionSession(currentSessionId, json)
            }
        }
    }

    override fun getCurrentArtifacts(): List<FusionAIArtifact> {
        return model.value.artifacts
    }

    override fun updateArtifacts(artifacts: List<FusionAIArtifact>) {
        // Replaces the whole artifact list; fields other than artifacts keep their values.
        _model.value = model.value.copy(artifacts = artifacts)
    }

    override fun getCurrentClassifiedArtifacts(): List<FusionAIClassifiedPhotoArtifact> {
        return model.value.classifiedArtifacts
    }

    override fun updateClassifiedArtifacts(classifiedArtifacts: List<FusionAIClassifiedPhotoArtifact>) {
        _model.value = model.value.copy(classifiedArtifacts = classifiedArtifacts)
    }

    override fun onClassificationWorkflowUpdated(classifiedCount: Int) {
        // A set of the classifications seen so far, so several photos with the same classification
        // count once.
        val allClassifications = model.value.classifiedArtifacts.map { it.classification }.toSet()
        // True only when every POI classification has at least one classified photo; if one is
        // still missing, the step is left unchanged.
        val allPoi = poiClassifications.all { poi -> poi in allClassifications }
        if(!allPoi) {
            return
        }
        viewModelScope.launch {
            // Can run on each later update too; setting Completed again leaves the list the same.
            updateWorkflowStep(FusionAIJumpstartWorkflowStepId.ClassifyPhotos.id, FusionAIWorkflowStepStatus.Completed)
        }
    }

    /**
     * A constant true that overrides the base class flag.
     */
    override val shouldCachePhotos: Boolean
        get() = true



    suspend fun getCachedArtifactImage(key: String): ByteArray? {
        // The cache read runs on IO so disk access stays off the main thread; the result is
        // returned as given.
        return withContext(Dispatchers.IO) {
            fileSystemCache.getBytes(key)
        }
    }


    suspend fun uploadArtifacts() {
        withContext(Dispatchers.IO) {
            // The step goes to Started before the first upload and to Completed only after the
            // last; if an upload throws, it stays Started and the exception reaches the caller.
            updateWorkflowStep(FusionAIJumpstartWorkflowStepId.UploadArtifacts.id, FusionAIWorkflowStepStatus.Started)
            // The list is read once when the loop starts, and artifacts are uploaded one at a time
            // in list order.
            for (artifact in model.value.artifacts) {
                parent.uploadArtifact(artifact)
            }
            updateWorkflowStep(FusionAIJumpstartWorkflowStepId.UploadArtifacts.id, FusionAIWorkflowStepStatus.Completed)
        }
    }

    fun onClassifiedArtifactSelected(classifiedArtifact: FusionAIClassifiedPhotoArtifact) {
        // Selecting a classified photo clears the plain selection, so at most one of the two is
        // set.
        _model.value = model.value.copy(
            selectedArtifact = null,
            selectedClassifiedArtifact = classifiedArtifact
        )
    }

    fun onArtifactSelected(artifact: FusionAIArtifact) {
        // The reverse of onClassifiedArtifactSelected: sets the plain artifact and clears the
        // classified one.
        _model.value = model.value.copy(
            selectedArtifact = artifact,
            selectedClassifiedArtifact = null
        )
    }

    fun onVideoCaptured(videoUrl: String) {
            // A random UUID gives each captured video its own artifact id.
            val id = Uuid.random().toString()
            val newArtifact = FusionAIArtifact(
                id = id,
                type = FusionAIArtifactType.Video,
                name = "Video",
                probability = null,
                data = videoUrl,
                status = FusionAIArtifactStatus.New
            )
            // Computed now but stored only after the session starts; if startFusionSession throws,
            // the video is never added to the model.
            val updatedArtifacts = model.value.artifacts + newArtifact
            viewModelScope.launch {
                try {
                    val session = parent.startFusionSession(FusionAIAgentType.JumpstartAgent)
                    // A separate coroutine, so the session id and the new artifact are stored
                    // below without waiting for upload and analysis.
                    viewModelScope.launch {
                        // Errors from the upload, the workflow or from ending the session are logged
                        // and not rethrown, so they do not cancel viewModelScope's other work.
                        try{
                            uploadArtifacts()
                            // Marks the new video as the selected artifact with status Uploaded
                            // once uploads finish.
                            _model.value = model.value.copy(
                                artifacts = model.value.artifacts,
                                selectedArtifact = newArtifact.copy(status = FusionAIArtifactStatus.Uploaded),
                                selectedClassifiedArtifact = null
                            )
                            withContext(Dispatchers.IO) {
                                // The session is ended only after the upload and every workflow
                                // step succeed; an exception from either skips endFusionSession.
                                runWorkflowSteps()
                                parent.endFusionSession(session.sessionId)
                            }
                        } catch (e: Exception) {
                            tracerX.traceError("Failed to start FusionAi session", e)
                        }
                    }
                    // Stores the session id, which onDismissed needs before it will save anything.
                    _model.value = model.value.copy(
                        fusionSessionId = session.sessionId,
                        artifacts = updatedArtifacts,
                        selectedArtifact = newArtifact.copy(status = FusionAIArtifactStatus.Uploaded),
                        selectedClassifiedArtifact = null
                    )
                } catch (e: Exception) {
                    tracerX.traceError("Failed to start FusionAi session", e)
                }
            }

    }

    private suspend fun runWorkflowSteps() {
        // Each step is skipped when already Completed, so a rerun from onActivated continues with
        // the first step not yet finished.
        if (!isWorkflowStepCompleted(FusionAIJumpstartWorkflowStepId.AnalyzeVideo)) {
            updateWorkflowStep(FusionAIJumpstartWorkflowStepId.AnalyzeVideo.id, FusionAIWorkflowStepStatus.Started)
            //TODO Analyse Video and check for completion
            delay(5000)
            updateWorkflowStep(
                FusionAIJumpstartWorkflowStepId.AnalyzeVideo.id,
                FusionAIWorkflowStepStatus.Completed
            )
        }
        // The sub-steps start only after AnalyzeVideo, and the sequential group only after both
        // concurrent ones finish.
        runConcurrentAnalyzeVideoSubSteps()
        runSequentialAnalyzeVideoSubSteps()

        // Outputs and workfile info are fixed values, except the primary photo, which comes from
        // the classified photos.
        _model.value = model.value.copy(
            workflowOutputs = listOf(
                FusionAIWorkflowutputItem("VIN:", "Decoded VIN from image KM8JU3AG3FU995926."),
                FusionAIWorkflowutputItem("Photos:", "Labelled photos for easy identification."),
                FusionAIWorkflowutputItem("Audio:", "Analyzed audio and found notes and damage descriptions."),
                FusionAIWorkflowutputItem("Assignment:", "Merged assignment with Northwind Mutual claim #CA-90191-L."),
                FusionAIWorkflowutputItem("Build Sheet:", "Applied options and attached Vehicle Equipment Report VIN KM8JU3AG3FU995926"),
                FusionAIWorkflowutputItem("Estimate:", "Created a preliminary estimate from the damage identified."),
                FusionAIWorkflowutputItem("Parts:", "Searched your suppliers for alternative parts.")
            ),
            workfileInfo = FusionAIWorkfileInfo(
                workfileId = 123421,
                ownerName = "Jordan Reyes",
                primaryPhoto = model.value.classifiedArtifacts.firstOrNull { it.classification == PhotoPredictionClassification.Front }?.artifact?.id ?: model.value.classifiedArtifacts.firstOrNull()?.artifact?.id ?: "5b42e9dc-faa2-4717-9327-bb619169d1f8",
                vehicle = Vehicle(
                    vin = "KM8JU3AG3FU995926",
                    year = 2024,
                    makeName = "ACURA",
                    makeCode = "ACUR",
                    modelName = "Type S",
                    modelCode = "S"
                )
            ),
        )
    }

    /**
     * Returns the Unit results of awaitAll; callers only need the suspension to last until both
     * branches end.
     */
    private suspend fun runConcurrentAnalyzeVideoSubSteps(): List<Unit> {
        // coroutineScope waits for both children, and a failure in one cancels the other and is
        // rethrown to runWorkflowSteps.
        return coroutineScope {
            val labelPhotos = async {
                if (isWorkflowStepCompleted(FusionAIJumpstartWorkflowStepId.LabelPhotos)) {
                    return@async
                }
                updateWorkflowStep(
                    FusionAIJumpstartWorkflowStepId.LabelPhotos.id,
                    FusionAIWorkflowStepStatus.Started
                )
                //TODO call api and check for completion
                delay(3000)
                updateWorkflowStep(
                    FusionAIJumpstartWorkflowStepId.LabelPhotos.id,
                    FusionAIWorkflowStepStatus.Completed
                )
            }
            val decodeVin = async {
                if (isWorkflowStepCompleted(FusionAIJumpstartWorkflowStepId.DecodeVin)) {
                    return@async
                }
                updateWorkflowStep(
                    FusionAIJumpstartWorkflowStepId.DecodeVin.id,
                    FusionAIWorkflowStepStatus.Started
                )
                //TODO call api and check for completion
                delay(1000)
                updateWorkflowStep(
                    FusionAIJumpstartWorkflowStepId.DecodeVin.id,
                    FusionAIWorkflowStepStatus.Completed
                )
            }
            // Both branches run together, so the wait is set by the longer one, 3000 ms when
            // neither is done.
            awaitAll(labelPhotos, decodeVin)
        }
    }

    private suspend fun runSequentialAnalyzeVideoSubSteps() {
        // The four steps run in a fixed order, each waiting for the one before it.
        if(!isWorkflowStepCompleted(FusionAIJumpstartWorkflowStepId.LocateAssignment)) {
            updateWorkflowStep(
                FusionAIJumpstartWorkflowStepId.LocateAssignment.id,
                FusionAIWorkflowStepStatus.Started
            )
            //TODO call api and check for completion
            delay(2000)
            updateWorkflowStep(
                FusionAIJumpstartWorkflowStepId.LocateAssignment.id,
                FusionAIWorkflowStepStatus.Completed
            )
        }
        if(!isWorkflowStepCompleted(FusionAIJumpstartWorkflowStepId.ApplyBuildsheet)) {
            updateWorkflowStep(
                FusionAIJumpstartWorkflowStepId.ApplyBuildsheet.id,
                FusionAIWorkflowStepStatus.Started
            )
            //TODO call api and check for completion
            delay(3000)
            updateWorkflowStep(
                FusionAIJumpstartWorkflowStepId.ApplyBuildsheet.id,
                FusionAIWorkflowStepStatus.Completed
            )
        }
        if(!isWorkflowStepCompleted(FusionAIJumpstartWorkflowStepId.MergeAssignment)) {
            updateWorkflowStep(
                FusionAIJumpstartWorkflowStepId.MergeAssignment.id,
                FusionAIWorkflowStepStatus.Started
            )
            //TODO call api and check for completion
            delay(1500)
            updateWorkflowStep(
                FusionAIJumpstartWorkflowStepId.MergeAssignment.id,
                FusionAIWorkflowStepStatus.Completed
            )
        }
        if(!isWorkflowStepCompleted(FusionAIJumpstartWorkflowStepId.CreateEstimate)) {
            updateWorkflowStep(
                FusionAIJumpstartWorkflowStepId.CreateEstimate.id,
                FusionAIWorkflowStepStatus.Started
            )
            //TODO call api and check for completion
            delay(4500)
            updateWorkflowStep(
                FusionAIJumpstartWorkflowStepId.CreateEstimate.id,
                FusionAIWorkflowStepStatus.Completed
            )
        }
    }

    private fun isWorkflowStepCompleted(stepId: FusionAIJumpstartWorkflowStepId): Boolean {
        // A step absent from the list gives null here, so it counts as not completed and runs on
        // every pass.
        return getWorkflowStep(stepId)?.status == FusionAIWorkflowStepStatus.Completed
    }

    private fun getWorkflowStep(stepId: FusionAIJumpstartWorkflowStepId): FusionAIJumpstartWorkflowStep? {
        // Matches the enum value's id string against the stored steps and takes the first match.
        return model.value.workflowSteps.firstOrNull { s -> s.id == stepId.id }
    }

    /**
     * Runs on Main so that every read-modify-write of workflowSteps happens on one thread. Without
     * this, the two concurrent branches in runConcurrentAnalyzeVideoSubSteps could each copy the same old
     * list, and one status change would be lost. An id that matches no step leaves the list
     * unchanged.
     */
    private suspend fun updateWorkflowStep(stepId: String, status: FusionAIWorkflowStepStatus, error: Exception? = null) {
        // A step whose id matches nothing leaves the list unchanged.
        withContext(Dispatchers.Main) {
            val updatedSteps = model.value.workflowSteps.map {
                if (it.id == stepId) it.copy(status = status) else it
            }
            _model.value = model.value.copy(workflowSteps = updatedSteps)
        }
    }
}

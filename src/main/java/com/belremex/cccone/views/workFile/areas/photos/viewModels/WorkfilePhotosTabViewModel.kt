/*
 * Runs the photos tab of a work file. A view model keeps a WorkfilePhotosModel in a
 * MediatorLiveData and rebuilds it each time WorkfileBusinessLogic publishes a new work file
 * state. The rebuild keeps the tab's own flags and reads the FusionAI feature flag again. Taps on
 * thumbnails, the add button, the library button and the 360 entry become ViewEvent values written
 * through trigger, and most of them are also tracked in analytics. Sharing toggles go through the
 * business logic, and its updated state then flows back into the tab. A nested Factory holds the
 * shared services and builds the initial state.
 */
package com.belremex.cccone.views.workFile.areas.photos.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.camera.fusionai.FusionAIUtil
import com.belremex.cccone.app.databinding.SingleLiveEvent
import com.belremex.cccone.businessLogic.WorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.views.workFile.areas.photos.AddPhotosFromLibrary
import com.belremex.cccone.views.workFile.areas.photos.Launch360FastPhoto
import com.belremex.cccone.views.workFile.areas.photos.LaunchCamera
import com.belremex.cccone.views.workFile.areas.photos.ViewEvent
import com.belremex.cccone.views.workFile.areas.photos.ViewPhoto
import com.belremex.cccone.views.workFile.areas.photos.analytics.LaunchedFromPhotoTabAddButton
import com.belremex.cccone.views.workFile.areas.photos.analytics.LaunchedFromPhotoTabAddFromLibrary
import com.belremex.cccone.views.workFile.areas.photos.analytics.LaunchedFromPhotoTabPlaceholder
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoEnter
import com.belremex.cccone.views.workFile.models.PhotoSharingChange
import com.belremex.cccone.views.workFile.models.WorkFileModel
import com.belremex.cccone.views.workFile.models.WorkfilePhotosModel
import com.belremex.framework.camera.ui.thumbnails.asMutable
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.base.BindableViewModel

data class WorkfilePhotosTabViewModel(
  private val initialState: WorkfilePhotosModel,
  private val workfile: WorkFile,
  private val userSettingsService: UserSettingsService,
  private val analyticsService: IAnalyticsService,
  private val clientFeatureService: IClientFeatureService,
  private val workfileRepository: IWorkfileRepository,
) : BindableViewModel() {
  
  /**
   * Typed as LiveData but created as MediatorLiveData, so init can attach the business logic
   * source and refreshState can write through asMutable. Seeding it with initialState means
   * currentState has a value from construction on.
   */
  val state: LiveData<WorkfilePhotosModel> = MediatorLiveData<WorkfilePhotosModel>().apply {
    value = initialState
  }
  
  val events: LiveData<ViewEvent> = SingleLiveEvent()
  
  /**
   * Built from the constructor's workfile and repository. Its workfileState is the only source the
   * mediator listens to.
   */
  private val workfileBusinessLogic = WorkfileBusinessLogic(workfile, workfileRepository)
  
  private val shouldStart360PhotoIntro: Boolean
    get() {
      // A count that defaults to 0 when the setting is unset. With 4 the intro still shows, and
      // with 5 it does not. Nothing in this class increments the count.
      val timesIntroHasBeenShown = userSettingsService.getSetting("times360PhotoCaptureIntroShown.userSettingKey", 0)
      return timesIntroHasBeenShown < 5
    }
  
  private val currentState: WorkfilePhotosModel
    get() = this.state.value ?: error("Photos current state is null")
  
  init {
    // Property initializers run before init in declaration order, so workfileBusinessLogic already
    // exists here, and the cast holds because state was built as a MediatorLiveData.
    val mediator = state as MediatorLiveData<WorkfilePhotosModel>
    
    @Suppress("LeakingThis")
    mediator.addSource(workfileBusinessLogic.workfileState) {
      // Null work file states are ignored. As with any MediatorLiveData source, values arrive only
      // while state has an active observer.
      if (it != null) {
        refreshState()
      }
    }
  }
  
  // state
  
  fun refreshState() {
    // Leaves state unchanged when the business logic has no value yet. Otherwise the work file
    // comes from the business logic and every other field is copied from the current state, except
    // the FusionAI flag, which is read again on each call.
    workfileBusinessLogic.workfileState.value?.let {
      state.asMutable().value = WorkfilePhotosModel(
        it,
        currentState.isEditable,
        currentState.isCarwiseEnabled,
        currentState.isCommunicating,
        currentState.sharingViewType,
        currentState.hasChecklistFeature,
        currentState.resources,
        FusionAIUtil.isFusionAIPhotoFeatureEnabled(clientFeatureService),
      )
    }
  }
  
  fun onPhotoThumbnailClicked(thumbnail: PhotoThumbnailViewModel) {
    // In sharing edit mode a tap flips sharing for the selected view type. For example,
    // sharingTypeEnabled true sends a change with false. A tap on a thumbnail without a displayed
    // image or without a guid does nothing.
    if (thumbnail.sharingEditMode) {
      if (thumbnail.isImageResourceDisplayed) {
        thumbnail.guid?.let {
          val change = PhotoSharingChange(
            currentState.sharingViewType.toSharingType(),
            !thumbnail.sharingTypeEnabled,
          )
          workfileBusinessLogic.updateSharingOnAttachment(it, change)
        }
      }
    } else {
      // An empty slot opens the camera for that slot. Multi-shot follows the FusionAI flag, and
      // only the Additional source scrolls to the bottom.
      if (thumbnail.canCaptureNewPhoto) {
        events.trigger(createLaunchCameraEvent(
          thumbnailModel = thumbnail,
          isMultiShot = FusionAIUtil.isFusionAIPhotoFeatureEnabled(clientFeatureService),
          scrollToBottom = shouldScrollToBottom(thumbnail.type.toImageSource()),
        ))
        analyticsService.track(LaunchedFromPhotoTabPlaceholder)
      } else {
        events.trigger(ViewPhoto(thumbnail))
      }
    }
  }
  
  fun onAddPhotoClicked() {
    // Uses every default: a new Additional thumbnail, multi-shot on and scroll to bottom, whatever
    // the FusionAI flag says.
    events.trigger(createLaunchCameraEvent())
    analyticsService.track(LaunchedFromPhotoTabAddButton)
  }
  
  fun onSharingTypeChanged(selectedSharingType: PhotoSharingViewType) {
    // Writes the new sharing type before calling refreshState, because refreshState copies
    // sharingViewType from the current state. In the reverse order the rebuilt model would keep
    // the old type.
    val oldState = state.value
    if (oldState != null) {
      state.asMutable().value = oldState.copy(
        sharingViewType = selectedSharingType
      )
      refreshState()
    }
  }
  
  fun onSelectFromLibraryClicked() {
    events.trigger(AddPhotosFromLibrary(true))
    analyticsService.track(LaunchedFromPhotoTabAddFromLibrary)
  }
  
  fun goToFastPhoto() {
    // Both paths send Launch360FastPhoto and differ only by its flag. FastPhotoEnter is tracked on
    // either path.
    if (shouldStart360PhotoIntro) {
      start360PhotoIntro()
    } else {
      start360PhotoCapture()
    }
    analyticsService.track(FastPhotoEnter)
  }
  
  private fun start360PhotoCapture() {
    events.trigger(Launch360FastPhoto())
  }
  
  private fun start360PhotoIntro() {
    events.trigger(Launch360FastPhoto(true))
  }
  
  // helpers
  
  private fun shouldScrollToBottom(source: ImageSource): Boolean {
    // The when is exhaustive, so any new ImageSource value must be handled here before the code
    // compiles.
    return when (source) {
      ImageSource.Additional -> true
      ImageSource.Vehicle -> false
      ImageSource.Damage -> false
      ImageSource.Exterior -> false
    }
  }
  
  private fun createLaunchCameraEvent(
    thumbnailModel: PhotoThumbnailViewModel? = null,
    isMultiShot: Boolean = true,
    scrollToBottom: Boolean = true,
  ): LaunchCamera {
    // Create a thumbnail of an additional photo if not provided
    return LaunchCamera(
      viewModel = thumbnailModel
        ?: createAdditionalPhotoThumbnailModel(),
      isMultiShot = isMultiShot,
      scrollToBottom = scrollToBottom,
    )
  }
  
  // Create a thumbnail of an additional photo
  private fun createAdditionalPhotoThumbnailModel(): PhotoThumbnailViewModel {
    // A placeholder with no attachment, shared with All, used whenever a camera launch has no
    // thumbnail of its own.
    return PhotoThumbnailViewModel.create(
      thumbnailType = PhotoThumbnailType.Additional(),
      sharingType = PhotoSharingType.All,
      attachment = null,
    )
  }
  
  /**
   * Holds the screen-level flags and services. Each create call returns a new view model with its
   * own state and business logic.
   */
  class Factory constructor(
    private val isEditable: Boolean,
    private val isCarwiseEnabled: Boolean,
    private val isCommunicating: Boolean,
    private val resources: ResourceResolver,
    private val appViewModel: AppViewModel,
    private val userSettingsService: UserSettingsService,
    private val analyticsService: IAnalyticsService,
    private val clientFeatureService: IClientFeatureService,
    private val workfileRepository: IWorkfileRepository,
  ) {
    
    fun create(workfile: WorkFile): WorkfilePhotosTabViewModel {
      // The sharing view defaults to PhotoSharingType.All.
      return create(workfile, PhotoSharingType.All)
    }
    
    fun create(workfile: WorkFile, sharingType: PhotoSharingViewType): WorkfilePhotosTabViewModel {
      return WorkfilePhotosTabViewModel(
        initialState = WorkfilePhotosModel(
          workfile = WorkFileModel.Factory.fromWorkfile(workfile),
          isEditable = isEditable,
          isCarwiseEnabled = isCarwiseEnabled,
          isCommunicating = isCommunicating,
          sharingViewType = sharingType,
          hasChecklistFeature = hasChecklistFeature,
          resources = resources,
          isFusionAIEnabled = FusionAIUtil.isFusionAIPhotoFeatureEnabled(clientFeatureService),
        ),
        workfile = workfile,
        userSettingsService = userSettingsService,
        analyticsService = analyticsService,
        clientFeatureService = clientFeatureService,
        workfileRepository = workfileRepository,
      )
    }
    
    /**
     * Read from appViewModel on every create call, not cached.
     */
    private val hasChecklistFeature: Boolean
      get() = appViewModel.hasChecklistFeature()
  }
}

// region LiveEvents

internal fun LiveData<ViewEvent>.trigger(event: ViewEvent) {
  // Every event in this view model goes through here and is written as the new value of the events
  // LiveData.
  asMutable().value = event
}

// endregion

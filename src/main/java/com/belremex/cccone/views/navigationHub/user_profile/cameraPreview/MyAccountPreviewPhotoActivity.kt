/*
 * Hosts the account photo preview screen for a user profile guid. The guid is read from the launch
 * intent, falling back to the saved state. A preview view controller is then built with this
 * activity's coroutine context, registered for disposal, executed and set as the content view. The
 * companion reads and writes the guid under one bundle key, and the guid is saved again on state
 * save.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import android.content.Intent
import android.os.Bundle
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class MyAccountPreviewPhotoActivity : BaseRFActivity() {
  /**
   * Work launched in this scope runs on the main thread under one Job.
   */
  override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

  private var previewPhotoGuid = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The intent is checked before savedInstanceState, so a guid in the launch intent wins over a
    // restored one.
    val userProfileGuid = getGuidParameter(savedInstanceState)

    if (userProfileGuid != null) {
      init(userProfileGuid)
    } else {
      // Without a guid the screen cannot be built, so the error is traced and the activity closes.
      Tracer.traceError(Exception(NO_GUID_ERROR), NO_GUID_ERROR)
      finishAfterTransition()
    }
  }

  private fun init(userProfileGuid: String) {
    previewPhotoGuid = userProfileGuid
    val previewController = MyAccountPreviewPhotoViewController(this, previewPhotoGuid, coroutineContext)
    // Registered before execute so the controller is disposed along with the activity.
    addDisposable(previewController)
    previewController.execute()
    setContentView(previewController.view)
  }

  override fun finishAfterTransition() {
    super.finishAfterTransition()
    // Replaces the exit animation: the old screen holds while this one slides out to the right.
    overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
  }

  private fun getGuidParameter(savedInstanceState: Bundle?): String? {
    return MyAccountPreviewPhotoActivity.getGuid(intent)
      ?: MyAccountPreviewPhotoActivity.getGuid(savedInstanceState)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Stores the current guid so getGuidParameter can find it after the activity is recreated.
    MyAccountPreviewPhotoActivity.setupGuidBundle(outState, previewPhotoGuid)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    val guid = MyAccountPreviewPhotoActivity.getGuid(savedInstanceState)
    if (guid != null) {
      MyAccountPreviewPhotoActivity.setupGuidBundle(savedInstanceState, guid)
    }
  }

  companion object {
    const val USER_PROFILE_GUID_KEY = "USER_PROFILE_GUID_KEY"
    const val NO_GUID_ERROR = "no userProfileGuid passed in bundle to MyAccountPreviewPhotoActivity"
    const val USER_PROFILE_AGREEMENT_REQUEST = 7000

    fun createGuidBundle(guid: String): Bundle =
      setupGuidBundle(Bundle(), guid)

    fun setupGuidBundle(bundle: Bundle, guid: String): Bundle {
      bundle.putString(USER_PROFILE_GUID_KEY, guid)

      return bundle
    }

    fun createGuidIntent(guid: String): Intent =
      Intent().putExtras(createGuidBundle(guid))

    fun getGuid(bundle: Bundle?) = bundle?.getString(USER_PROFILE_GUID_KEY)

    /**
     * A null intent gives null; otherwise the key is looked up in the extras bundle, then read
     * directly as a string extra.
     */
    fun getGuid(intent: Intent?): String? = intent?.let {
      getGuid(intent.extras) ?: intent.getStringExtra(USER_PROFILE_GUID_KEY)
    }
  }
}

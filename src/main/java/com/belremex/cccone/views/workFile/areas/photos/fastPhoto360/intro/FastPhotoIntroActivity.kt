/*
 * Shows an intro screen before 360 photo capture and reports the user's choice back to the caller
 * as an activity result. The close icon and system back both return RESULT_CANCELED. The start
 * button first records one more showing of the intro in user settings through the view model, then
 * returns RESULT_OK. The view model is built lazily through a factory that needs the injected
 * settings service, so its first access must come after userSettingsService has been injected.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.databinding.ActivityFastPhotoIntroBinding
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.tools.AndroidUtil
import com.belremex.framework.ui.R
import javax.inject.Inject

class FastPhotoIntroActivity : BaseRFActivity() {

    private lateinit var binding: ActivityFastPhotoIntroBinding

    @Inject
    internal lateinit var userSettingsService: UserSettingsService

    private val vmFactory by lazy {
        FastPhotoIntroViewModelFactory(userSettingsService)
    }

    private val viewModel: FastPhotoIntroViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(FastPhotoIntroViewModel::class.java)
    }

    /**
     * Handles system back once onCreate registers it, and the close icon calls it directly, so
     * both exits give the same cancel result.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding = ActivityFastPhotoIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AndroidUtil.setSystemBarTheme(this, false)
        // Slides this screen up from the bottom while the previous screen holds still.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold)

        // Falls back to 0 when the launcher passed no work file id.
        viewModel.workFileId = intent.getLongExtra(FAST_PHOTOS_WORK_FILE_ID, 0)

        binding.ivClose.setOnClickListener {
            backPressedCallback.handleOnBackPressed()
        }
        binding.btnStart.setOnClickListener {
            start360PhotoCapture()
        }
    }

    /**
     * The shown-count is saved before the screen finishes, so the setting is already updated when
     * the caller handles RESULT_OK.
     */
    private fun start360PhotoCapture() {
        viewModel.plusOneIntroShown()
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Plays the slide-out to the bottom, the reverse of the entry animation, but only when the
     * screen closes through this method.
     */
    override fun finishAfterTransition() {
        super.finishAfterTransition()
        overridePendingTransition(R.anim.hold, R.anim.slide_out_bottom)
    }
}

/*
 * Shows the fast-photo completion screen, which closes itself after five seconds unless the user
 * taps done first. onCreate reads time, count and work file id from the intent into completeExtra,
 * which the lazily built factory hands to the view model, so the view model must not be touched
 * before that extra is set. A CountDownTimer started in onResume fills a progress bar and finishes
 * the activity when it runs out; done, onDestroy and onFinish cancel it. Finishing slides the
 * screen out downward.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.databinding.ActivityFastPhotoCompleteBinding
import com.belremex.framework.core.android.tools.AndroidUtil
import com.belremex.framework.ui.R as UiR

class FastPhotoCompleteActivity : BaseRFActivity() {

    lateinit var binding: ActivityFastPhotoCompleteBinding

    private lateinit var completeExtra: FastPhotoCompleteExtra

    private val vmFactory: FastPhotoCompleteViewModelFactory by lazy { FastPhotoCompleteViewModelFactory(completeExtra) }
    private val viewModel by lazy { ViewModelProvider(this, vmFactory)[FastPhotoCompleteViewModel::class.java] }

    private val timer by lazy {
        @Suppress("MagicNumber")
        object : CountDownTimer(5000, 50) {
            override fun onTick(millisUntilFinished: Long) {
                // this is to update percentage on the smooth progress bar
                val progress = millisUntilFinished / 50

                binding.progress5Sec.progress = binding.progress5Sec.max - progress.toInt()
            }

            override fun onFinish() {
                cancel()
                finishAfterTransition()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fast_photo_complete)
        AndroidUtil.setSystemBarTheme(this, false)
        overridePendingTransition(UiR.anim.slide_in_bottom, UiR.anim.hold)

        // Missing extras default to 0, which leads the view model to the under-60 title and the
        // one-photo text.
        intent!!.let {
            completeExtra = FastPhotoCompleteExtra(
                photosTime = it.getIntExtra(FAST_PHOTOS_TIME_SECONDS, 0),
                photosCount = it.getIntExtra(FAST_PHOTOS_COUNT, 0),
                workFileId = it.getLongExtra("fast_photos_work_file_id", 0)
            )
        }

        // Reading viewModel here forces the lazy factory, which needs completeExtra to be assigned
        // just above.
        inject(viewModel, daggerComponent)
        bindData()
    }

    fun bindData() = binding.apply {
        this.viewModel = this@FastPhotoCompleteActivity.viewModel
        this.imageLoader = this@FastPhotoCompleteActivity.viewModel.imageLoader
        this.resolver = this@FastPhotoCompleteActivity.viewModel.resolver
    }

    @Suppress("UNUSED_PARAMETER")
    fun done(v: View) {
        timer.cancel()
        finishAfterTransition()
    }

    override fun onResume() {
        super.onResume()

        timer.start()
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()
        overridePendingTransition(UiR.anim.hold, UiR.anim.slide_out_bottom)
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}

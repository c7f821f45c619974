/*
 * Shows one estimate note full screen as read-only text. The note's view model travels as a
 * Parcelable in the fragment arguments: createArgsBundle stores it under the same key that
 * argumentBundleKey exposes, and viewModelProvider reads it back. onBind hands the view model to
 * the data binding, and onViewCreated then sets up the toolbar and status bar and turns off
 * typing. onAttach registers a finish listener with a SingleFragmentActivity host, so closing the
 * screen plays a slide-out animation.
 */
package com.belremex.cccone.views.workFile.areas.estimate.notes

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import com.belremex.cccone.databinding.WorkfileEstimateNoteViewBinding
import com.belremex.framework.core.android.tools.configureStatusBarWithResources
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.base.ActivityFinishListener
import com.belremex.framework.ui.android.base.BindingViewControllerFragment
import com.belremex.framework.ui.android.base.SingleFragmentActivity
import com.belremex.framework.ui.android.base.TraitToolbarViewController

private const val ESTIMATE_NOTE_PARCEL_KEY = "key-estimate-note"

@ColorRes val ESTIMATE_NOTE_TITLE_COLOR = com.belremex.cccone.R.color.overview_details_title_text_color

@StyleRes val ESTIMATE_NOTE_THEME = com.belremex.cccone.R.style.AppTheme_NoActionBar_NoTitle_TranslucentDecor_Light_SecondaryBg


/**
 *  Fullscreen fragment that represents the viewing experience of an estimate note.
 */
class EstimateNoteViewControllerFragment: BindingViewControllerFragment<EstimateLineNoteViewModel, WorkfileEstimateNoteViewBinding>(), TraitToolbarViewController {
    override val activity: Activity? get() = getActivity()

    override val argumentBundleKey: String = ESTIMATE_NOTE_PARCEL_KEY

    /**
     * The !! makes a fragment started without the argument bundle throw a NullPointerException
     * when its view model is first requested, so launch it with createArgsBundle.
     */
    override val viewModelProvider: () -> EstimateLineNoteViewModel = {
        viewModelBundleArgumentProvider()!!
    }

    override val onBind: (WorkfileEstimateNoteViewBinding) -> Unit = { viewBinding ->
        viewBinding.viewModel = viewModel
    }

    override fun layoutResourceId(): Int = com.belremex.cccone.R.layout.workfile_estimate_note_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbarBinding.toolbar

        // The title is nullable in the view model, so the toolbar may be given no title text.
        configureToolbar(toolbar, viewModel.title, ESTIMATE_NOTE_TITLE_COLOR)

        requireActivity().configureStatusBarWithResources(false, android.R.color.white)

        // Makes the note not editable
        binding.editText.keyListener = null
    }

    private val activityFinishListener = object: ActivityFinishListener {
        override fun onActivityFinishing() {
            // The finishing screen slides out to the right while the one beneath holds still, the
            // reverse of the slide-in that startEstimateNoteActivity plays on launch.
            activity?.overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items that the toolbar trait handles are consumed here, and super never sees them.
        if (this.handleOptionsItemSelected(item)) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Lets the hosting activity play the slide-out transition when it finishes
        (context as? SingleFragmentActivity)?.listener = activityFinishListener
    }

    companion object {
        /**
         * Callers build the fragment arguments here so the key always matches argumentBundleKey.
         */
        fun createArgsBundle(viewModel: EstimateLineNoteViewModel): Bundle =
                Bundle().apply { putParcelable(ESTIMATE_NOTE_PARCEL_KEY, viewModel) }
    }
}

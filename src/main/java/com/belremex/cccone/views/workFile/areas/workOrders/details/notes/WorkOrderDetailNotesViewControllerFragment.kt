/*
 * Shows one work-order note read-only, inside a single-fragment host activity. The view model
 * comes in parcelled in the argument bundle, is read back through viewModelProvider, and is bound
 * to the layout by onBind. onAttach gives the host a finish listener, so closing the screen plays
 * a slide-out animation. onViewCreated sets the toolbar title and colour, makes the status bar
 * white and blocks typing in the text field.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details.notes

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.belremex.cccone.databinding.WorkfileWorkorderDetailNoteViewBinding
import com.belremex.framework.core.android.tools.AndroidUtilKt.configureStatusBarWithResources
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.base.ActivityFinishListener
import com.belremex.framework.ui.android.base.BindingViewControllerFragment
import com.belremex.framework.ui.android.base.SingleFragmentActivity
import com.belremex.framework.ui.android.base.TraitToolbarViewController

class WorkOrderDetailNotesViewControllerFragment :
    BindingViewControllerFragment<WorkOrderDetailNotesViewModel, WorkfileWorkorderDetailNoteViewBinding>(),
    TraitToolbarViewController {
    override val activity: Activity? get() = getActivity()

    companion object {

        fun createArgsBundle(viewModel: WorkOrderDetailNotesViewModel): Bundle = Bundle().apply {
            putParcelable(WORKORDER_DETAIL_NOTE_PARCEL_KEY, viewModel)
        }
    }

    override val argumentBundleKey: String = WORKORDER_DETAIL_NOTE_PARCEL_KEY

    /**
     * The `!!` makes a missing argument throw, so the fragment must be started with arguments
     * built by createArgsBundle.
     */
    override val viewModelProvider: () -> WorkOrderDetailNotesViewModel = {
        viewModelBundleArgumentProvider<WorkOrderDetailNotesViewModel>()!!
    }

    override fun layoutResourceId(): Int = com.belremex.cccone.R.layout.workfile_workorder_detail_note_view

    override val onBind: (WorkfileWorkorderDetailNoteViewBinding) -> Unit = { viewBinding ->
        viewBinding.viewModel = viewModel
    }

    /**
     * This listener is kept in a field so that onAttach can hand the same instance to the host. On
     * finish it plays hold and slide-out-right, which reverses the slide-in used when the screen
     * opens.
     */
    private val activityFinishListener = object : ActivityFinishListener {

        override fun onActivityFinishing() {
            activity?.overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureToolbar(
            binding.toolbarBinding.toolbar,
            viewModel.title,
            WORKORDER_DETAIL_NOTE_TITLE_COLOR
        )

        requireActivity().configureStatusBarWithResources(false, android.R.color.white)
        binding.editText.keyListener = null // Disable Input when in READONLY mode
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar trait handles the item first, and only items it does not handle go on to the
        // default fragment handling.
        if (handleOptionsItemSelected(item)) return true
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        // Only a SingleFragmentActivity host receives the listener. With any other host the safe
        // cast gives null, so no finish animation is set.
        super.onAttach(context)
        (context as? SingleFragmentActivity)?.listener = activityFinishListener
    }
}

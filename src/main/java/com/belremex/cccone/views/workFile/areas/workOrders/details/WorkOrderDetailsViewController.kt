/*
 * Shows a work order's detail lines in a swipeable, elastic bottom sheet. Construction sets the
 * system bar theme and the title. run() then observes the view model's lines LiveData, and each
 * emission rebinds the view model, pushes the list into the recycler adapter and marks the content
 * ready. The adapter getter builds the adapter from the current lines and passes this controller
 * as the command handler, whose loadWorkOrderDetailNotes opens the note screen for an item.
 * onDispose drops the observers before the base teardown.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.ViewModelDiffCallback
import com.belremex.cccone.databinding.WorkfileWorkorderDetailBinding
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabMaterialSheetViewController
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.ElasticCoordinatorLayout
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.SwipeLayoutEx
import com.belremex.cccone.views.workFile.areas.workOrders.details.notes.startWorkOrderDetailNoteActivity
import com.belremex.cccone.views.workFile.areas.workOrders.details.notes.WorkOrderDetailNotesViewModel
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AndroidUtil
import com.belremex.framework.ui.android.BaseActivity
import javax.inject.Inject

open class WorkOrderDetailsViewController(
    override val viewModel: WorkOrderDetailsViewModel,
    activity: BaseActivity
) :
        WorkfileTabMaterialSheetViewController<WorkOrderDetailsViewModel, WorkfileWorkorderDetailBinding>(
            viewModel,
            activity,
            null,
            null,
            R.layout.workfile_workorder_detail
        ),
        IWorkOrderDeailsCommandHandler {

    /**
     * Field injection fills this lateinit field, and the adapter getter reads it, so injection
     * must happen before the adapter is first requested or the read throws.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        AndroidUtil.setSystemBarTheme(activity, false)
        setTitle(viewModel.title)
    }

    override fun run() {
        super.run()
        // The activity is the lifecycle owner, so updates arrive only while it is started. Because
        // the view model sets lines in its init, the current list is delivered as soon as the
        // observer becomes active, which gives the first render.
        viewModel.lines.observe(activity) {
            bindViewModel(viewModel)
            renderUI()
            renderContentReadyState()
        }
    }

    override fun onDispose() {
        // This removes every observer on lines that is registered under this activity, not only
        // the one added in run().
        viewModel.lines.removeObservers(activity)
        super.onDispose()
    }

    private fun renderUI() {
        // A null value renders as an empty list rather than failing.
        val items = viewModel.lines.value ?: emptyList()
        // The cast expects the recycler to hold the WorkOrderDetailsViewAdapter created by the
        // adapter getter below.
        val adapter: WorkOrderDetailsViewAdapter = binding?.recyclerView?.adapter as WorkOrderDetailsViewAdapter
        adapter.submitList(items as List<androidx.lifecycle.ViewModel>)
        // Called after submitList, this rebinds every row even where the differ finds no change.
        adapter.notifyDataSetChanged()
    }

    override val swipeIndicatorView: View? get() = binding?.swipeIndicatorView

    override val elasticRecyclerView: RecyclerView? get() = binding?.recyclerView

    override val elasticCoordinatorLayout: ElasticCoordinatorLayout? get() =
            binding?.coordinatorLayout

    override val swipeLayout: SwipeLayoutEx? get() = binding?.foregroundView

    override fun shouldReloadContent() {}

    /**
     * Content comes only from the lines LiveData, so there is nothing to load here.
     */
    override fun loadContent() {

    }

    /**
     * Each access builds a new adapter from the current lines, with a differ that compares items
     * through ViewModelDiffCallback.
     */
    @Suppress("UNCHECKED_CAST")
    override val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> get() {
        val items = viewModel.lines.value ?: emptyList()
        return WorkOrderDetailsViewAdapter(
                items as List<androidx.lifecycle.ViewModel>, activity, viewModel.lines as LiveData<List<WorkOrderDetailItemViewModel>>,
                AsyncDifferConfig.Builder(ViewModelDiffCallback<androidx.lifecycle.ViewModel>()).build(),
                this, imageLoader
        )
    }

    override fun bindViewModel(viewModel: WorkOrderDetailsViewModel) {
        binding?.viewModel = viewModel
    }

    /**
     * Jumps to the start of the elastic content without animation, for setting the initial
     * position.
     */
    fun initialScrollToElasticContentStart(){
        super.scrollToElasticContentStartPosition(animated = false)
    }

    override fun loadWorkOrderDetailNotes(item: WorkOrderDetailItemViewModel) {
        // Items without a note open nothing.
        item.note?.let { note ->
            activity.startWorkOrderDetailNoteActivity(
                    WorkOrderDetailNotesViewModel(
                            note,
                            item.originalDescription
                    )
            )
        }
    }
}

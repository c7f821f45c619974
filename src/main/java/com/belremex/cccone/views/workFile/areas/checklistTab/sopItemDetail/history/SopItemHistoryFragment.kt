/*
 * Shows the history of one SOP item as a vertical list with dividers. The model arrives through
 * either the constructor or the viewModel property, and both store it in the base class's
 * baseModel. initViews binds the layout and builds the adapter from the model's history items.
 * onDestroyView tears the list down and drops the binding, so binding and historyList work only
 * between those two calls.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history

import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belremex.cccone.R
import com.belremex.cccone.databinding.WorkFileChecklistSopitemHistoryListBinding
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemBaseFragment
import com.belremex.framework.core.android.imaging.BitmapProviderFactory

import javax.inject.Inject

/**
 * Displays a list of SopItem history items.
 */
class SopItemHistoryFragment: SopItemBaseFragment
{
    // This is null outside the initViews-to-onDestroyView window, and the binding getter throws
    // when it is null.
    private var _binding: WorkFileChecklistSopitemHistoryListBinding? = null

    // This must be set before initViews runs, because building the adapter reads it and reading a
    // lateinit property before assignment throws.
    @Inject
    lateinit var bitmapProviderFactory: BitmapProviderFactory

    /**
     * Creates the fragment.
     */
    constructor() { }

    /**
     * Creates the fragment.
     *
     * @param vm: The view model for the fragment.
     */
    constructor(vm: SopItemHistoryModel) : super()
    {
        // Goes through the viewModel setter, so the model ends up in baseModel.
        this@SopItemHistoryFragment.viewModel = vm
    }

    // <editor-fold desc="== SopItemHistoryFragment properties ==">
    var viewModel: SopItemHistoryModel?
        get() = baseModel as SopItemHistoryModel?
        set(value)
        {
            baseModel = value
        }
    // </editor-fold>

    // <editor-fold desc="== SopItemBaseFragment method implementations ==">
    @get:LayoutRes
    override val layoutRes: Int get() = R.layout.work_file_checklist_sopitem_history_list

    override fun initViews(rootView: View)
    {
        _binding = WorkFileChecklistSopitemHistoryListBinding.bind(rootView)

        // If either the activity or the model is missing, no adapter is set and the list stays
        // empty.
        activity?.let { context ->

            viewModel?.let { model ->

                historyList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                historyList.adapter = SopItemHistoryAdapter(context, bitmapProviderFactory, model.historyItems)

                // The divider is added only when the drawable resolves; otherwise rows are drawn
                // without separators.
                ContextCompat.getDrawable(context, com.belremex.framework.ui.R.drawable.divider_line_horizontal)?.let { divider ->

                    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    dividerItemDecoration.setDrawable(divider)

                    historyList.addItemDecoration(dividerItemDecoration)
                }
            }
        }
    }

    override fun bindViews(rootView: View)
    {
    }

    override fun onDestroyView()
    {
        // This is done before _binding is cleared, because historyList reads through binding and
        // would throw afterwards.
        historyList.adapter = null
        historyList.layoutManager = null

        _binding = null

        super.onDestroyView()
    }
    // </editor-fold>

    // <editor-fold desc="== Properties ==">
    private val binding: WorkFileChecklistSopitemHistoryListBinding get()
    {
        return _binding!!
    }

    private val historyList: RecyclerView get()
    {
        return binding.historyList
    }
    // </editor-fold>
}

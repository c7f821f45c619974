/*
 * A view with the list of work files and a button for starting a new one. setDataSource stores the
 * cell models and installs a ListDataSource adapter. That adapter's getView ignores convertView
 * and builds a new SelectWorkfileCellView for each position. Callers reach the list and the button
 * through the exposed properties so they can attach listeners.
 */
package com.belremex.cccone.views.vinScan.selectWorkfile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import com.belremex.cccone.databinding.SelectWorkfileViewBinding
import com.belremex.framework.ui.android.ListDataSource

class SelectWorkfileView : LinearLayout {

    constructor(ctx: Context) : super(ctx) {
        initView(ctx)
    }
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        initView(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) : super(ctx, attrs, defStyle) {
        initView(ctx)
    }

    private lateinit var binding: SelectWorkfileViewBinding
    /**
     * Holds the last list passed to setDataSource; it is null until that first call.
     */
    var viewModels: List<SelectWorkfileCellViewModel>? = null

    val workfilesList: ListView
        get() = binding.workfilesList

    val newWorkfileBtn: Button
        get() = binding.newWorkfileBtn

    private fun initView(ctx: Context) {
        binding = SelectWorkfileViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setDataSource(dataSource: List<SelectWorkfileCellViewModel>) {
        this.viewModels = dataSource
        bindData(dataSource)
    }

    private fun bindData(dataSource: List<SelectWorkfileCellViewModel>) {
        // Each call installs a new adapter, so showing a different list means calling
        // setDataSource again.
        binding.workfilesList.adapter = object: ListDataSource<SelectWorkfileCellViewModel>(dataSource) {
            override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
                // The adapter reads the list captured here, not viewModels, so reassigning
                // viewModels by itself does not change what is shown.
                val model = dataSource[position]
                val cellView = SelectWorkfileCellView(context)
                cellView.setDataSource(model)
                return cellView
            }

        }
    }
}

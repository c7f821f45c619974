/*
 * Feeds a fixed list of color-cell binding models to a BaseAdapter grid, inflating
 * epoxy_select_color_cell through data binding. A new row stores its binding in the root view's
 * tag, so a recycled convertView returns that same binding. getView then only rebinds viewModel
 * and delegate from the model at that position.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.controls

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belremex.cccone.R
import com.belremex.cccone.SelectColorCellBindingModel_
import com.belremex.cccone.databinding.EpoxySelectColorCellBinding

class ColorPickerGridAdapter(ctx: Context, val models: List<SelectColorCellBindingModel_>) : BaseAdapter() {

    private val inflator = LayoutInflater.from(ctx)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            (DataBindingUtil.inflate<ViewDataBinding>(inflator, R.layout.epoxy_select_color_cell, parent, false) as EpoxySelectColorCellBinding).also {
                // The else branch recovers the binding from this tag; a convertView without it
                // would fail the cast.
                it.root.tag = it
            }
        } else {
            convertView.tag as EpoxySelectColorCellBinding
        }

        val cellModel = getItem(position) as SelectColorCellBindingModel_

        binding.viewModel = cellModel.viewModel()
        binding.delegate = cellModel.delegate()

        return binding.root
    }

    override fun getItem(position: Int): Any {
        return models[position]
    }

    override fun getItemId(position: Int): Long {
        // Row ids come straight from each model's id().
        return models[position].id()
    }

    override fun getCount() = models.size
}

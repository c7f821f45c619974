/*
 * A list row that shows one trim vehicle's description and engine name. Every constructor inflates
 * the row layout into the view, and each assignment to dataSource rewrites both labels.
 */
package com.belremex.cccone.views.vinScan.selectModel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.belremex.cccone.databinding.SelectVehicleModelListviewItemBinding
import com.belremex.cccone.domainobjects.vehicle.ITrimVehicle

class VinModelListViewItem : LinearLayout {

    private lateinit var binding: SelectVehicleModelListviewItemBinding

    constructor(ctx: Context) : super(ctx) {
        initView(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        initView(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) : super(ctx, attrs, defStyle) {
        initView(ctx)
    }

    private fun initView(ctx: Context) {
        // Passing true attaches the inflated layout to this view, so no addView call follows.
        binding = SelectVehicleModelListviewItemBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )
    }

    var dataSource: ITrimVehicle? = null
        set(value) {
            field = value
            // Because the setter rebinds on every assignment, the labels always match the current
            // vehicle; assigning null clears both labels, since the safe calls give null text.
            bindData()
        }

    private fun bindData() {
        binding.vehicleDescription.text = dataSource?.vehicleDescription()
        binding.engineDescription.text = dataSource?.engineName()
    }
}

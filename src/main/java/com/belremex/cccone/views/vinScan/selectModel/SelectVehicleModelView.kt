package com.belremex.cccone.views.vinScan.selectModel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.belremex.cccone.databinding.SelectVehicleModelViewBinding
import com.belremex.cccone.domainobjects.vehicle.ITrimVehicle
import com.belremex.framework.ui.android.ListDataSource

/**
 * View Implementation of [SelectVehicleModelViewController]
 *
 * @param ctx context that is hosting the view
 * @param attrs attribute set
 * @param defStyle default style
 */
class SelectVehicleModelView(
    ctx: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : LinearLayout(ctx, attrs, defStyle) {

    /**
     * Creates a new instance of the view
     */
    constructor(ctx: Context) : this(ctx, null, 0)

    /**
     * Creates a new instance of the view
     */
    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    // View binding
    private val binding = SelectVehicleModelViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // Reference to the vehicles list
    val modelsList: ListView
        get() = binding.modelsList

    // Reference to VIN text view
    val vinTextView: TextView
        get() = binding.vinTextView

    // Reference to vehicle description text view
    val vehicleDescriptionTextView: TextView
        get() = binding.vehicleDescription

    // Vehicles list datasource
    var dataSource: List<ITrimVehicle>? = null

    // Current vin being estimated
    var vin: String? = null

    /**
     * Binds the current view to the specified datasource and prepares list items
     *
     * @param vin vin being estimated
     * @param dataSource datasource supplied to the list
     */
    fun setDataSource(vin: String, dataSource: List<ITrimVehicle>) {
        // Both fields are stored before binding because bindData reads them from the instance
        // rather than from its arguments.
        this.dataSource = dataSource
        this.vin = vin
        bindData()
    }

    /**
     * Prepares view list items
     */
    private fun bindData() {
        // bindData is only reached after setDataSource assigns the list, so this check fails only
        // if that order changes.
        val dataSource = checkNotNull(this.dataSource)

        // Bind VIN value
        binding.vinTextView.text = vin

        // A fresh adapter is set on every bind, replacing any previous list contents.
        binding.modelsList.adapter = object : ListDataSource<ITrimVehicle>(dataSource) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // convertView is never reused; each row builds a new item view, which keeps rows
                // independent at the cost of extra allocations on long lists.
                return VinModelListViewItem(context).also { item ->
                    item.dataSource = dataSource[position]
                }
            }
        }
    }
}

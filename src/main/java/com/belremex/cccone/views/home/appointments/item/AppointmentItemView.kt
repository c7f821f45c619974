/*
 * Shows one appointment row: the layout is inflated into this FrameLayout at construction, and
 * bindData copies an AppointmentItemViewModel's texts into the labels. It chooses whether the
 * insurance label shows the insurer or the vehicle, tints both indicators green and sizes a
 * progress overlay from the model's progress fraction. Both branches set the vehicle label's and
 * the overlay's visibility, so a row rebound with another model does not keep the previous one's
 * visibility.
 */
package com.belremex.cccone.views.home.appointments.item

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.belremex.cccone.R
import com.belremex.cccone.databinding.AppointmentsItemViewBinding

class AppointmentItemView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(ctx, attrs, defStyleAttr)  {

    /**
     * Passing true attaches the inflated layout as this view's child, so the binding fields below
     * exist as soon as construction runs.
     */
    private val binding = AppointmentsItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Full row height in pixels, which the overlay height is scaled from.
     */
    private val defaultHeight = ctx.resources.getDimension(R.dimen.appointment_item_height)
    private val startTime = binding.startTime
    private val description = binding.description
    private val nameLabel = binding.nameLabel
    private val vehicleLabel = binding.vehicleLabel
    private val insuranceLabel = binding.insuranceLabel
    private val progressView = binding.progressView
    private val ivCalendar = binding.ivCalendar

    fun bindData(vm: AppointmentItemViewModel) {
        startTime.setText(vm.startTimeString())
        description.setText(vm.description)
        nameLabel.setText(vm.name)
        // Show insuranceCompanyName if it is available.
        // If not, then show vehicle info
        if (vm.insuranceCompanyName.isNullOrEmpty()) {
            insuranceLabel.setText(vm.vehicleInfo)
            // INVISIBLE keeps the label's space in the layout, unlike GONE.
            vehicleLabel.visibility = View.INVISIBLE
        } else {
            insuranceLabel.setText(vm.insuranceCompanyName)
            vehicleLabel.setText(vm.vehicleInfo)
            vehicleLabel.visibility = View.VISIBLE
        }
        // Indicator colors
        progressView.setBackgroundColor(ContextCompat.getColor(context, R.color.secondaryGreen))
        ImageViewCompat.setImageTintList(ivCalendar, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.secondaryGreen)))
        val progress = vm.progress()

        if (progress > 0) {
            // The overlay shrinks as time passes: progress 0.25 on a 100px row gives a height of
            // 75px. At progress 0 the overlay is hidden.
            progressView.layoutParams.height = ((1-progress) * defaultHeight).toInt()
            progressView.visibility = View.VISIBLE
        } else {
            progressView.visibility = View.GONE
        }
    }

}

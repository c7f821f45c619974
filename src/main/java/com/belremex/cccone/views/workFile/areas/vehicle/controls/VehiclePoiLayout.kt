/*
 * Shows a vehicle image with floating action buttons, one per point of impact, and reports taps as
 * PointOfImpactIndicator values. The init block inflates the binding into this layout, then hooks
 * each direct child FloatingActionButton to onClick and tints its background white. onClick maps
 * the tapped view's id through poiMap to an indicator for the listener. select and deselect map an
 * indicator back to its button through viewMap and recolour it, so selection lives only in the
 * button tints.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.belremex.cccone.R
import com.belremex.cccone.databinding.VehiclePoiControlBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * JvmOverloads also generates a two-argument (Context, AttributeSet?) constructor, which is the
 * one XML inflation uses.
 */
class VehiclePoiLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0):
        ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val binding: VehiclePoiControlBinding

    /**
     * Each accessor reads the binding on every call, so these work only after init has assigned
     * binding.
     */
    private val vehicleImage get() = binding.vehicleImage
    private val frontRight get() = binding.frontRight
    private val pillarRight get() = binding.pillarRight
    private val sideRight get() = binding.sideRight
    private val qpRight get() = binding.qpRight
    private val rearRight get() = binding.rearRight
    private val rear get() = binding.rear
    private val rearLeft get() = binding.rearLeft
    private val qpLeft get() = binding.qpLeft
    private val sideLeft get() = binding.sideLeft
    private val pillarLeft get() = binding.pillarLeft
    private val frontLeft get() = binding.frontLeft
    private val front get() = binding.front
    private val roof get() = binding.roof

    private var listener: OnPoiSelectedListener? = null

    /**
     * Copies the current direct children into a list before exposing them as a sequence; nested
     * views are not visited.
     */
    private val children inline get() = (0 until this.childCount)
            .map { index -> this.getChildAt(index) }
            .asSequence()

    /**
     * Performs per view operations to enable clicking, etc...
     */
    init {

        val layoutInflater = LayoutInflater.from(context)
        // Passing this as parent places the inflated views under this layout, which the children
        // loop below depends on.
        binding = VehiclePoiControlBinding.inflate(layoutInflater, this);

        children
                .filter { it is FloatingActionButton }
                .map { it as FloatingActionButton }
                .forEach {
                    it.setOnClickListener(this)
                    // Buttons without a content background are skipped rather than tinted.
                    it.contentBackground?.let { thisBackground ->
                        //initialize the button colors
                        thisBackground.tint(R.color.white)
                    }
                }
    }

    /**
     * Sets a listener for when the [FloatingActionButton]s are clicked.
     */
    fun setOnPoiSelectedListener(listener: OnPoiSelectedListener?) {
        this.listener = listener
    }

    /**
     * Sets the image drawable
     * @param imageResourceId
     */
    fun setVehicleImageResId(@DrawableRes imageResourceId: Int) =
            vehicleImage.setImageResource(imageResourceId)

    /**
     * select a vehicle button
     */
    fun select(poi: PointOfImpactIndicator, @ColorRes resId: Int) {
        // An indicator with no button in viewMap is ignored; passing R.color.white gives the same
        // look as deselect.
        viewMap[poi]?.let {
            it.contentBackground?.tint(resId)
        }
    }

    /**
     * deselect button
     */
    fun deselect(poi: PointOfImpactIndicator) {
        viewMap[poi]?.let {
            it.deselect()
        }
    }

    /**
     * Sets the flag on each direct child present at call time, so disabled buttons stop delivering
     * clicks to onClick.
     */
    override fun setEnabled(enabled: Boolean) {
        children.forEach { child -> child.isEnabled = enabled }
    }

    override fun onClick(v: View) {
        // An id missing from poiMap, or no listener set, makes the tap do nothing.
        poiMap[v.id]?.let {
            listener?.onSelected(it)
        }
    }

    private fun FloatingActionButton.deselect() {
        contentBackground?.let {
            it.tint(R.color.white)
        }
    }

    /**
     * Resolves the colour resource against this view's context to an int, then applies it as the
     * drawable's tint.
     */
    private fun Drawable.tint(@ColorRes resId: Int) = DrawableCompat.setTint(this, ContextCompat.getColor(context, resId))

    /**
     * Built on first click, mapping each button's view id to its indicator.
     */
    private val poiMap by lazy {
        SparseArray<PointOfImpactIndicator>().apply {
            append(frontRight.id, PointOfImpactIndicator.FrontRight)
            append(pillarRight.id, PointOfImpactIndicator.PillarRight)
            append(sideRight.id, PointOfImpactIndicator.SideRight)
            append(qpRight.id, PointOfImpactIndicator.QPRight)
            append(rearRight.id, PointOfImpactIndicator.RearRight)
            append(rear.id, PointOfImpactIndicator.Rear)
            append(rearLeft.id, PointOfImpactIndicator.RearLeft)
            append(qpLeft.id, PointOfImpactIndicator.QPLeft)
            append(sideLeft.id, PointOfImpactIndicator.SideLeft)
            append(pillarLeft.id, PointOfImpactIndicator.PillarLeft)
            append(frontLeft.id, PointOfImpactIndicator.FrontLeft)
            append(front.id, PointOfImpactIndicator.Front)
            append(roof.id, PointOfImpactIndicator.Roof)
        }
    }

    /**
     * Reverse of poiMap, from indicator to button; both maps list the same thirteen buttons and
     * must be edited together.
     */
    private val viewMap by lazy {
        mapOf(
                PointOfImpactIndicator.FrontRight to frontRight,
                PointOfImpactIndicator.PillarRight to pillarRight,
                PointOfImpactIndicator.SideRight to sideRight,
                PointOfImpactIndicator.QPRight to qpRight,
                PointOfImpactIndicator.RearRight to rearRight,
                PointOfImpactIndicator.Rear to rear,
                PointOfImpactIndicator.RearLeft to rearLeft,
                PointOfImpactIndicator.QPLeft to qpLeft,
                PointOfImpactIndicator.SideLeft to sideLeft,
                PointOfImpactIndicator.PillarLeft to pillarLeft,
                PointOfImpactIndicator.FrontLeft to frontLeft,
                PointOfImpactIndicator.Front to front,
                PointOfImpactIndicator.Roof to roof
        )
    }
}

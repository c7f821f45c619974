/*
 * Turns a seek bar into a zoom slider whose thumb shows the zoom as text, drawn a quarter turn
 * rotated over the unrotated thumb. The control listens to its own progress: each change reads
 * progress as the zoom level, offers it to the zoom listener, and shows the listener's text or
 * else a label from zoomDisplayMap.
 */
package com.belremex.framework.camera.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.ui.drawable.TextDrawable

class ZoomControl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

    private var listener: IZoomListener? = null
    private var thumbTextDrawable: TextDrawable? = null
    /**
     * Labels are looked up by list position, not by the item's zoom field; setting a non-null list
     * redraws the current label at once.
     */
    var zoomDisplayMap: List<ZoomDisplayItem>? = null
        set(value) {
            field = value
            if (field != null) {
                thumbTextDrawable?.setText(getCurrentZoomText(getZoomLevel()))
            }
        }

    init {
        // Progress is limited to 0..1 unless a caller raises max.
        max = 1
        thumbTextDrawable = TextDrawable(resources, "")

        // Layer two drawables on the Thumb, the original and the one that gets rotated.
        // That way the original thumb stays still and only the "text" drawable is rotated
        val thumbLayerDrawable = LayerDrawable(arrayOf(thumb, createRotatedDrawable(getCurrentRotation(), thumbTextDrawable!!)))

        thumb = thumbLayerDrawable
        // The control is its own seek bar listener; replacing it would stop the thumb label from
        // updating, so callers register through setZoomListener.
        setOnSeekBarChangeListener(this@ZoomControl)
    }

    private fun createRotatedDrawable(degrees: Int, childDrawable: Drawable): RotateDrawable {
        return RotateDrawable().apply {
            fromDegrees = 0f
            toDegrees = 360f
            pivotX = 0.525f
            pivotY = 0.55f
            // Level runs 0 to 10000 across 0 to 360 degrees, so 2500 gives 90 degrees.
            level = degrees
            drawable = childDrawable
        }
    }

    fun setZoomListener(listener: IZoomListener) {
        this.listener = listener
    }

    private fun getCurrentZoomText(zoomLevel: Float): String {
        // With level 3 and a two-item map, getOrNull finds nothing and the label falls back to
        // "3x".
        return zoomDisplayMap?.getOrNull(zoomLevel.toInt())?.zoomText ?: "${zoomLevel.toInt()}x"
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val zoomLevel = getZoomLevel()
        val zoomText = listener?.onZoomChanged(zoomLevel)
        Tracer.traceDebug("Zoom TextOverride = $zoomText")

        // A non-null text from the listener overrides the map lookup.
        this.thumbTextDrawable?.setText(zoomText ?: getCurrentZoomText(zoomLevel))
    }

    private fun getZoomLevel(): Float {
        return progress.toFloat()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit

    // A quarter of a full rotation of the text drawable
    private fun getCurrentRotation(): Int {
        return ROTATED_DRAWABLE_MAX_LEVEL / 4
    }
}

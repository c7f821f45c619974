/*
 * Draws a five-segment fuel gauge whose buttons light up cumulatively from empty to the chosen
 * level, with an invisible seek bar laid over them as the touch input. Dragging sets the private
 * level, whose observer repaints the buttons on every assignment. The registered listener hears
 * only the final level, when the touch ends. Callers push a level through setFuelLevel, which
 * repaints the buttons without moving the seek bar's progress.
 */
package com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.belremex.cccone.databinding.VehicleFuelLevelBarBinding
import com.belremex.framework.core.android.tools.setViewsEnabled
import com.belremex.framework.core.android.tools.setViewsSelected
import com.belremex.framework.core.android.tools.setViewsUnselected
import kotlin.properties.Delegates

class FuelLevelBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class FuelLevel {
        UNSET,
        EMPTY,
        LEVEL_25,
        LEVEL_50,
        LEVEL_75,
        FULL
    }

    private val binding = VehicleFuelLevelBarBinding.inflate(LayoutInflater.from(context), this)

    private val fuelControl: SeekBar
    private val buttonEmpty: FrameLayout
    private val buttonLevel25: FrameLayout
    private val buttonLevel50: FrameLayout
    private val buttonLevel75: FrameLayout
    private val buttonLevelFull: FrameLayout

    /**
     * Optional; while it is null, finished drags are reported to no one.
     */
    private var listener: OnFuelBarChangeListener? = null

    /**
     * Delegates.observable runs its callback on every assignment, even when the value is
     * unchanged, so each progress step repaints the buttons.
     */
    private var level: FuelLevel by Delegates.observable(FuelLevel.UNSET) { _, _, newValue ->
        updateViews(newValue)
    }

    init {
        fuelControl = binding.fuelControl
        buttonEmpty = binding.buttonEmpty
        buttonLevel25 = binding.buttonLevel25
        buttonLevel50 = binding.buttonLevel50
        buttonLevel75 = binding.buttonLevel75
        buttonLevelFull = binding.buttonLevelFull

        // The observable's initial value never fires the callback, so the starting UNSET state is
        // painted here explicitly, leaving every button unselected.
        updateViews(level)

        // The seek bar is kept invisible and only serves as the touch input over the level buttons.
        fuelControl.max = 100
        fuelControl.alpha = 0f
        fuelControl.background = null
        fuelControl.setPadding(0, 0, 0, 0)

        fuelControl.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for programmatic progress changes too, since fromUser is ignored; only the
            // visuals change here and the listener is not called.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                level = fuelLevelFromProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            // Reports once per gesture using the final progress, so a drag from 10 to 85 yields a
            // single FULL callback.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener?.onFuelLevelChanged(fuelLevelFromProgress(fuelControl.progress))
            }
        })
    }

    /**
     * Selects every button up to and including the given level, like a filled bar; LEVEL_50
     * selects the empty, 25 and 50 buttons and unselects 75 and full. The else branch covers
     * UNSET.
     */
    private fun updateViews(fuelLevel: FuelLevel) {
        when (fuelLevel) {
            FuelLevel.EMPTY -> {
                setViewsSelected(buttonEmpty)
                setViewsUnselected(buttonLevel25, buttonLevel50, buttonLevel75, buttonLevelFull)
            }
            FuelLevel.LEVEL_25 -> {
                setViewsSelected(buttonEmpty, buttonLevel25)
                setViewsUnselected(buttonLevel50, buttonLevel75, buttonLevelFull)
            }
            FuelLevel.LEVEL_50 -> {
                setViewsSelected(buttonEmpty, buttonLevel25, buttonLevel50)
                setViewsUnselected(buttonLevel75, buttonLevelFull)
            }
            FuelLevel.LEVEL_75 -> {
                setViewsSelected(buttonEmpty, buttonLevel25, buttonLevel50, buttonLevel75)
                setViewsUnselected(buttonLevelFull)
            }
            FuelLevel.FULL -> {
                setViewsSelected(buttonEmpty, buttonLevel25, buttonLevel50, buttonLevel75, buttonLevelFull)
            }
            else -> {
                setViewsUnselected(buttonEmpty, buttonLevel25, buttonLevel50, buttonLevel75, buttonLevelFull)
            }
        }
    }

    /**
     * UNSET only clears the highlight and leaves level as it was; any other value is assigned and
     * goes through the observer.
     */
    fun setFuelLevel(fuelLevel: FuelLevel) {
        when (fuelLevel) {
            FuelLevel.UNSET -> {
                setViewsUnselected(buttonEmpty, buttonLevel25, buttonLevel50, buttonLevel75, buttonLevelFull)
            }
            else -> {
                level = fuelLevel
            }
        }
    }

    /**
     * Splits 0..100 into five bands of twenty, with the top band taking 80 to 100, so 45 gives
     * LEVEL_50. Null or anything outside 0..100 yields UNSET.
     */
    private fun fuelLevelFromProgress(progress: Int?): FuelLevel {
        return when {
            progress in 0..19 -> FuelLevel.EMPTY
            progress in 20..39 -> FuelLevel.LEVEL_25
            progress in 40..59 -> FuelLevel.LEVEL_50
            progress in 60..79 -> FuelLevel.LEVEL_75
            progress in 80..100 -> FuelLevel.FULL
            else -> FuelLevel.UNSET
        }
    }

    fun setOnFuelBarChangeListener(listener: OnFuelBarChangeListener?) {
        this.listener = listener
    }

    /**
     * Passing the flag to the seek bar as well stops it from taking touches, so a disabled bar
     * can't be dragged.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setViewsEnabled(enabled,
            fuelControl,
            buttonEmpty,
            buttonLevel25,
            buttonLevel50,
            buttonLevel75,
            buttonLevelFull
        )
    }
}
